/*
 * Binds the seven views of one trip report row to the fields of its view holder, and clears them
 * again. The constructor looks up each view by id under the row's root and checks its type,
 * failing at bind time if one is missing or of another type; unbind nulls every field and may run
 * only once.
 */
package com.cylatec.vts.XSSecureReports.TripReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TripReportsAdapter$VTrip_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind is detected.
   */
  private TripReportsAdapter.VTrip target;

  public TripReportsAdapter$VTrip_ViewBinding(TripReportsAdapter.VTrip target, View source) {
    this.target = target;

    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", AppCompatImageView.class);
    target.imgLastStop = Utils.findRequiredViewAsType(source, R.id.imgLastStop, "field 'imgLastStop'", AppCompatImageView.class);
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
  }

  @Override
  public void unbind() {
    TripReportsAdapter.VTrip target = this.target;
    // A second call throws, so each binding can be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFirstStart = null;
    target.imgLastStop = null;
    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtTimeTaken = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
  }
}
