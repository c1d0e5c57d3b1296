/*
 * Wires ManualTripFragment to its inflated layout. The constructor looks up each bound view by id,
 * stores it in the fragment's fields, and routes clicks on fabAddDate, cardSearch and startTrip to
 * onViewClicked. unbind undoes this once by nulling the fields and detaching the listeners, and a
 * second call throws.
 */
package fragments.tripmanager.manual;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ManualTripFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private ManualTripFragment target;

  /**
   * Views that hold click listeners, kept so unbind can detach them; startTrip has no field in the
   * fragment, so this is its only reference.
   */
  private View cardSearchView;

  private View startTripView;

  private View fabAddDateView;

  public ManualTripFragment_ViewBinding(final ManualTripFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when source lacks the id or the view has another type, and its
    // message names the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.headingStartTrip = Utils.findRequiredViewAsType(source, R.id.headingStartTrip, "field 'headingStartTrip'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // This view is both a field and a click target, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
    target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
    fabAddDateView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before handing a
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
    target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    cardSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // startTrip is only a click target, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.startTrip, "method 'onViewClicked'");
    startTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ManualTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipe = null;
    target.errorTitle = null;
    target.headingStartTrip = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddDate = null;
    target.txtVehicleName = null;
    target.cardSearch = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
    cardSearchView.setOnClickListener(null);
    cardSearchView = null;
    startTripView.setOnClickListener(null);
    startTripView = null;
  }
}
