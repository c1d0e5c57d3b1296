/*
 * Wires each view field of a CreatedRouteAdapter.RouteView row holder to a child of the row view
 * and later clears them. The constructor looks each view up by id inside source and stores it on
 * the holder. unbind nulls the same seven fields and may run only once.
 */
package fragments.route_association;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class CreatedRouteAdapter$RouteView_ViewBinding implements Unbinder {
  private CreatedRouteAdapter.RouteView target;

  public CreatedRouteAdapter$RouteView_ViewBinding(CreatedRouteAdapter.RouteView target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type, so
    // the row layout must contain all seven ids with matching types.
    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.txtSourceAddress = Utils.findRequiredViewAsType(source, R.id.txtSourceAddress, "field 'txtSourceAddress'", TView.class);
    target.txtDestinationAddress = Utils.findRequiredViewAsType(source, R.id.txtDestinationAddress, "field 'txtDestinationAddress'", TView.class);
    target.assign = Utils.findRequiredViewAsType(source, R.id.assign, "field 'assign'", TView.class);
    // showroute is fetched without a type check because the holder declares it as a plain View.
    target.showroute = Utils.findRequiredView(source, R.id.showroute, "field 'showroute'");
    target.txtRouteDistance = Utils.findRequiredViewAsType(source, R.id.txtRouteDistance, "field 'txtRouteDistance'", TView.class);
  }

  @Override
  public void unbind() {
    CreatedRouteAdapter.RouteView target = this.target;
    // The first unbind sets this.target to null, so a second call ends here with the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRouteName = null;
    target.left = null;
    target.txtSourceAddress = null;
    target.txtDestinationAddress = null;
    target.assign = null;
    target.showroute = null;
    target.txtRouteDistance = null;
  }
}
