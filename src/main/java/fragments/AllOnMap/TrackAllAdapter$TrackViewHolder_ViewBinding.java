/*
 * Binds the eight views of one TrackAllAdapter row into a TrackAllAdapter.TrackViewHolder and
 * clears them again on unbind. Views are found by resource id in the row passed to the
 * constructor; unbind nulls the same fields and may run only once.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TrackAllAdapter$TrackViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private TrackAllAdapter.TrackViewHolder holder;

  public TrackAllAdapter$TrackViewHolder_ViewBinding(TrackAllAdapter.TrackViewHolder holder, View view) {
    this.holder = holder;

    holder.txtAssetSpeed = Utils.findRequiredViewAsType(view, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    holder.speedLayout = Utils.findRequiredViewAsType(view, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    holder.vehicleName = Utils.findRequiredViewAsType(view, R.id.vehicleName, "field 'vehicleName'", TView.class);
    holder.status = Utils.findRequiredViewAsType(view, R.id.status, "field 'status'", TView.class);
    holder.vehicleTiming = Utils.findRequiredViewAsType(view, R.id.vehicleTiming, "field 'vehicleTiming'", TView.class);
    holder.vehicleDistanceTravelled = Utils.findRequiredViewAsType(view, R.id.vehicleDistanceTravelled, "field 'vehicleDistanceTravelled'", TView.class);
    // mView is kept as a plain View, so only its presence is checked, not its type.
    holder.mView = Utils.findRequiredView(view, R.id.mView, "field 'mView'");
    holder.relativeLayoutSOS = Utils.findRequiredViewAsType(view, R.id.relativeLayoutSOS, "field 'relativeLayoutSOS'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrackAllAdapter.TrackViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws rather than clearing fields again.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.txtAssetSpeed = null;
    holder.speedLayout = null;
    holder.vehicleName = null;
    holder.status = null;
    holder.vehicleTiming = null;
    holder.vehicleDistanceTravelled = null;
    holder.mView = null;
    holder.relativeLayoutSOS = null;
  }
}
