/*
 * Binds the view fields of a vehicle list row holder to the children of its inflated row layout,
 * and clears them again. The constructor looks up each id in the source view and casts it to the
 * field's declared type, so a missing or mistyped view fails at construction. unbind may run only
 * once after construction; it drops the holder reference first and then nulls every field it set.
 */
package fragments.HomeVehicle;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class VehicleAdapter$ViewVehicle_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same fields; null after unbind, which marks this binding as
   * spent.
   */
  private VehicleAdapter.ViewVehicle holder;

  public VehicleAdapter$ViewVehicle_ViewBinding(VehicleAdapter.ViewVehicle target, View source) {
    this.holder = target;

    // The quoted string only names the field in the error Butterknife raises when the id is absent
    // from the row layout or has another type.
    target.txtAssetSpeed = Utils.findRequiredViewAsType(source, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtSubAssetName = Utils.findRequiredViewAsType(source, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TView.class);
    target.txtDateTime = Utils.findRequiredViewAsType(source, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    target.txtLiveTime = Utils.findRequiredViewAsType(source, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TView.class);
    target.topReltv = Utils.findRequiredViewAsType(source, R.id.topReltv, "field 'topReltv'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TView.class);
    target.txtsos = Utils.findRequiredViewAsType(source, R.id.txtsos, "field 'txtsos'", TView.class);
    target.statusdatetime = Utils.findRequiredViewAsType(source, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    target.statusimg = Utils.findRequiredViewAsType(source, R.id.statusimg, "field 'statusimg'", ImageView.class);
    target.headingTravelled = Utils.findRequiredViewAsType(source, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  public void unbind() {
    VehicleAdapter.ViewVehicle target = this.holder;
    // A second unbind call reaches this check and throws instead of nulling fields on an already
    // cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.txtAssetSpeed = null;
    target.txtAssetName = null;
    target.txtSubAssetName = null;
    target.txtDistance = null;
    target.txtDateTime = null;
    target.txtLiveTime = null;
    target.speedLayout = null;
    target.txtAddress = null;
    target.topReltv = null;
    target.status = null;
    target.txtsos = null;
    target.statusdatetime = null;
    target.statusimg = null;
    target.headingTravelled = null;
  }
}
