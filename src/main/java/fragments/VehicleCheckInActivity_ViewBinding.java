/*
 * Binds the check-in activity's seven view fields and wires its three clickable views to the
 * activity's shared onClick. The one-argument constructor binds against the window's decor view,
 * so it needs the content view already set, as onCreate does before ButterKnife.bind. unbind
 * clears the fields and listeners and can run only once.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class VehicleCheckInActivity_ViewBinding implements Unbinder {
  private VehicleCheckInActivity target;

  private View txtShowView;

  private View imgBackView;

  private View imgFilterTripView;

  public VehicleCheckInActivity_ViewBinding(VehicleCheckInActivity target) {
    // The decor view is the root of the whole window, so views added through setContentView are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public VehicleCheckInActivity_ViewBinding(final VehicleCheckInActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the view once as a plain View for the listener, then casts it for the field; a view
    // of another type throws at bind time.
    view = Utils.findRequiredView(source, R.id.txtShow, "field 'txtShow' and method 'onClick'");
    target.txtShow = Utils.castView(view, R.id.txtShow, "field 'txtShow'", TView.class);
    txtShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clicks go to the same onClick, which chooses the action by the view's id.
        target.onClick(p0);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.rcyleTripSumary = Utils.findRequiredViewAsType(source, R.id.rcyleTripSumary, "field 'rcyleTripSumary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFilterTrip, "field 'imgFilterTrip' and method 'onClick'");
    target.imgFilterTrip = Utils.castView(view, R.id.imgFilterTrip, "field 'imgFilterTrip'", ImageView.class);
    imgFilterTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // This id comes from butterknife.R rather than the app's R class.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TView.class);
  }

  @Override
  public void unbind() {
    VehicleCheckInActivity target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShow = null;
    target.noData = null;
    target.rcyleTripSumary = null;
    target.imgBack = null;
    target.imgFilterTrip = null;
    target.swipe = null;
    target.title = null;

    // Only the three clickable views were stored, so they are the only listeners to remove.
    txtShowView.setOnClickListener(null);
    txtShowView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgFilterTripView.setOnClickListener(null);
    imgFilterTripView = null;
  }
}
