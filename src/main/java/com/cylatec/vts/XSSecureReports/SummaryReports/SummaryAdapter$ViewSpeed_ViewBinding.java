/*
 * Wires the six view fields of a SummaryAdapter row holder to views in the inflated row, and
 * clears them again. The constructor looks up each view by id in the row, casts it to its field
 * type, and fails if the view is missing. unbind resets every field to null and may run only once
 * per binding.
 */
package com.cylatec.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SummaryAdapter$ViewSpeed_ViewBinding implements Unbinder {
  private SummaryAdapter.ViewSpeed target;

  public SummaryAdapter$ViewSpeed_ViewBinding(SummaryAdapter.ViewSpeed target, View source) {
    this.target = target;

    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDistanceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDistanceSpeed, "field 'txtDistanceSpeed'", TView.class);
    target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    // The txtCount field is bound to the view with id imgFirstStart, matching the @BindView on
    // that field.
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
  }

  @Override
  public void unbind() {
    SummaryAdapter.ViewSpeed target = this.target;
    // Because target is nulled on the next line, a second unbind call lands here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDistanceTravelled = null;
    target.txtDistanceSpeed = null;
    target.txtDeviceAddress = null;
    target.dottedView = null;
    target.txtCount = null;
  }
}
