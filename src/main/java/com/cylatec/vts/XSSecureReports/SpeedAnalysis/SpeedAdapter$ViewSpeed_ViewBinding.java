/*
 * Connects a SpeedAdapter.ViewSpeed holder to the views inside its row layout and releases them
 * again. The constructor fills the holder's five view fields from the row's view tree, and unbind
 * nulls those same fields. Unbinding works once only: a second call finds target already null and
 * throws.
 */
package com.cylatec.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SpeedAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SpeedAdapter.ViewSpeed target;

  public SpeedAdapter$ViewSpeed_ViewBinding(SpeedAdapter.ViewSpeed target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout lacking one of these ids fails here, when the
    // holder is built, and the message names the field. txtCount is filled from the view with id
    // imgFirstStart.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  public void unbind() {
    SpeedAdapter.ViewSpeed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
