/*
 * Connects a MapAssetList.MapHolder to the views inside one inflated row and later releases them.
 * The constructor looks up fifteen views by resource id and stores each in the matching holder
 * field, and unbind sets those same fields back to null. Between the two calls the holder can use
 * its views; after unbind the fields are null.
 */
package fragments.AllOnMap;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.gms.maps.MapView;

public class MapAssetList$MapHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MapAssetList.MapHolder holder;

  public MapAssetList$MapHolder_ViewBinding(MapAssetList.MapHolder holder, View view) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the view tree or the view is not of
    // the given class; the quoted field name goes into that error message.
    holder.txtDistance = Utils.findRequiredViewAsType(view, R.id.txtDistance, "field 'txtDistance'", TView.class);
    holder.txtAssetSpeed = Utils.findRequiredViewAsType(view, R.id.txtAssetSpeed, "field 'txtAssetSpeed'", TView.class);
    holder.speedLayout = Utils.findRequiredViewAsType(view, R.id.speed_layout, "field 'speedLayout'", RelativeLayout.class);
    holder.ll = Utils.findRequiredViewAsType(view, R.id.ll, "field 'll'", RelativeLayout.class);
    holder.relativeLayoutSOS = Utils.findRequiredViewAsType(view, R.id.relativeLayoutSOS, "field 'relativeLayoutSOS'", RelativeLayout.class);
    holder.txtAssetName = Utils.findRequiredViewAsType(view, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    holder.txtSubAssetName = Utils.findRequiredViewAsType(view, R.id.txtSubAssetName, "field 'txtSubAssetName'", TView.class);
    holder.txtLiveTime = Utils.findRequiredViewAsType(view, R.id.txtLiveTime, "field 'txtLiveTime'", TView.class);
    holder.txtDateTime = Utils.findRequiredViewAsType(view, R.id.txtDateTime, "field 'txtDateTime'", TView.class);
    holder.txtAddress = Utils.findRequiredViewAsType(view, R.id.txtAddress, "field 'txtAddress'", TView.class);
    // The map widget is only looked up here; its lifecycle calls are made by the holder and the
    // adapter.
    holder.mapView = Utils.findRequiredViewAsType(view, R.id.map, "field 'mapView'", MapView.class);
    holder.txtStatus = Utils.findRequiredViewAsType(view, R.id.status, "field 'txtStatus'", TView.class);
    holder.statusdatetime = Utils.findRequiredViewAsType(view, R.id.statusdatetime, "field 'statusdatetime'", TView.class);
    holder.statusimg = Utils.findRequiredViewAsType(view, R.id.statusimg, "field 'statusimg'", ImageView.class);
    holder.headingTravelled = Utils.findRequiredViewAsType(view, R.id.headingTravelled, "field 'headingTravelled'", TView.class);
  }

  @Override
  public void unbind() {
    MapAssetList.MapHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call hits the exception above.
    this.holder = null;

    holder.txtDistance = null;
    holder.txtAssetSpeed = null;
    holder.speedLayout = null;
    holder.ll = null;
    holder.relativeLayoutSOS = null;
    holder.txtAssetName = null;
    holder.txtSubAssetName = null;
    holder.txtLiveTime = null;
    holder.txtDateTime = null;
    holder.txtAddress = null;
    holder.mapView = null;
    holder.txtStatus = null;
    holder.statusdatetime = null;
    holder.statusimg = null;
    holder.headingTravelled = null;
  }
}
