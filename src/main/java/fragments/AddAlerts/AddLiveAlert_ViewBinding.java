/*
 * Wires AddLiveAlert's annotated view fields to views found under a given root and routes clicks
 * on five views to its onViewClicked. The one-argument constructor uses the activity window's
 * decor view as that root, so it must run after setContentView. Each required lookup throws when
 * its ID is missing or the view has the wrong type, and the quoted field name appears in the
 * message. unbind reverses this once: it nulls each field and detaches the click listeners, and a
 * second call throws.
 */
package fragments.AddAlerts;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddLiveAlert_ViewBinding implements Unbinder {
  private AddLiveAlert target;

  /**
   * Views that carry click listeners are kept here so unbind can detach them; back has no field in
   * the activity, so backView is its only reference.
   */
  private View errorTryAgainView;

  private View viewAlertView;

  private View errorExitView;

  private View addAlertView;

  private View backView;

  public AddLiveAlert_ViewBinding(AddLiveAlert target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddLiveAlert_ViewBinding(final AddLiveAlert target, View source) {
    this.target = target;

    View view;
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    target.txtVehicleTitle = Utils.findRequiredViewAsType(source, R.id.txtVehicleTitle, "field 'txtVehicleTitle'", TView.class);
    target.cardSearch = Utils.findRequiredViewAsType(source, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // findRequiredView followed by castView is used where a view both fills a field and gets a
    // listener, so the same View instance can be kept for detaching later.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // A DebouncingOnClickListener ignores a click that follows another before the next frame is
    // posted, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.viewAlert, "field 'viewAlert' and method 'onViewClicked'");
    target.viewAlert = Utils.castView(view, R.id.viewAlert, "field 'viewAlert'", TView.class);
    viewAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.addAlert, "field 'addAlert' and method 'onViewClicked'");
    target.addAlert = Utils.castView(view, R.id.addAlert, "field 'addAlert'", TView.class);
    addAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.prgressBar = Utils.findRequiredViewAsType(source, R.id.prgressBar, "field 'prgressBar'", ProgressBar.class);
    target.txtLiveAlertHeading = Utils.findRequiredViewAsType(source, R.id.txtLiveAlertHeading, "field 'txtLiveAlertHeading'", TView.class);
    // Only a listener is bound for back, since the activity declares no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddLiveAlert target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtVehicleName = null;
    target.txtVehicleTitle = null;
    target.cardSearch = null;
    target.recycleView = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.viewAlert = null;
    target.addAlert = null;
    target.prgressBar = null;
    target.txtLiveAlertHeading = null;

    // Removing the listeners stops clicks from reaching the activity after unbind, since each
    // anonymous listener still holds target.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    viewAlertView.setOnClickListener(null);
    viewAlertView = null;
    addAlertView.setOnClickListener(null);
    addAlertView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
