/*
 * Connects a DistanceReportAdapter.DistanceView holder's nine annotated fields to views in one
 * list row, and clears them again on unbind. Each view is looked up by its id in the row's view
 * and stored straight into the holder. No listeners are attached, so unbinding only clears
 * references.
 */
package com.cylatec.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Keeps the holder until unbind, which is the only method that clears it.
 */
public class DistanceReportAdapter$DistanceView_ViewBinding implements Unbinder {
  private DistanceReportAdapter.DistanceView target;

  /**
   * Every lookup is required: a missing id or a view of the wrong type fails here rather than on
   * first use.
   */
  public DistanceReportAdapter$DistanceView_ViewBinding(DistanceReportAdapter.DistanceView target,
      View source) {
    this.target = target;

    // Fields are assigned before the holder's bind code reads them, so the holder must be built
    // from a row inflated from the matching layout.
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", AppCompatImageView.class);
    target.imgLastStop = Utils.findRequiredViewAsType(source, R.id.imgLastStop, "field 'imgLastStop'", AppCompatImageView.class);
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
    target.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
  }

  /**
   * Sets every view field back to null so the holder no longer keeps the row's views.
   */
  @Override
  public void unbind() {
    DistanceReportAdapter.DistanceView target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dottedView = null;
    target.imgFirstStart = null;
    target.imgLastStop = null;
    target.txtDeviceTime = null;
    target.txtDeviceAddress1 = null;
    target.txtDistanceTravelled = null;
    target.txtTimeTaken = null;
    target.txtDeviceAddress2 = null;
    target.txtDeviceTime2 = null;
  }
}
