/*
 * Binds AutoTripFragment's fields to views inside the fragment's inflated root and forwards clicks
 * on the add button and the search card to onViewClicked. It has only the root-view constructor,
 * which matches the ButterKnife.bind(this, view) call in onCreateView. unbind nulls every bound
 * field and removes both click listeners; onDestroyView calls it, and a second call throws
 * IllegalStateException.
 */
package fragments.tripmanager.auto;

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

public class AutoTripFragment_ViewBinding implements Unbinder {
  private AutoTripFragment target;

  /**
   * Hold the add button and search card so unbind can detach their click listeners.
   */
  private View view2, view3;

  public AutoTripFragment_ViewBinding(final AutoTripFragment target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // Try-again and exit are bound only as fields with no click handling; the fragment hides them
    // after binding.
    target.errorTryAgain = Utils.findRequiredViewAsType(source, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    target.errorExit = Utils.findRequiredViewAsType(source, R.id.errorExit, "field 'errorExit'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    // The lookup message names both the field and the method, because this one view supplies
    // fabAddDate and also triggers onViewClicked.
    view = Utils.findRequiredView(source, R.id.fabAddDate, "field 'fabAddDate' and method 'onViewClicked'");
    target.fabAddDate = Utils.castView(view, R.id.fabAddDate, "field 'fabAddDate'", FloatingActionButton.class);
    view2 = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the vehicle picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
    view = Utils.findRequiredView(source, R.id.cardSearch, "field 'cardSearch' and method 'onViewClicked'");
    target.cardSearch = Utils.castView(view, R.id.cardSearch, "field 'cardSearch'", CardView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTrip = Utils.findRequiredViewAsType(source, R.id.startTrip, "field 'startTrip'", CardView.class);
  }

  @Override
  public void unbind() {
    AutoTripFragment target = this.target;
    // Fails fast on a second unbind, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipe = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.fabAddDate = null;
    target.txtVehicleName = null;
    target.cardSearch = null;
    target.startTrip = null;

    // Listeners are removed after the fields are cleared; the views still hold them, so they are
    // detached here.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
