/*
 * Finds the six views of one over-speed row inside the inflated item view and stores them in the
 * holder's fields, and unbind clears them again. Every lookup is required, so a layout without one
 * of these ids fails as soon as the holder is built.
 */
package com.cylatec.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class OverSpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private OverSpeedAdapter.ViewSpeed target;

  public OverSpeedAdapter$ViewSpeed_ViewBinding(OverSpeedAdapter.ViewSpeed target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // The row counter field is filled from the view with id imgFirstStart, and that id must hold a
    // TView.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  public void unbind() {
    OverSpeedAdapter.ViewSpeed target = this.target;
    // The target is set to null before the fields are cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.txtDistanceSpeed = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
