/*
 * Connects the five text views of a SosReportAdapter.IgnitionView row to its fields, finding each
 * id under the row's item view, and nulls them all on unbind. It keeps no click listeners, so
 * unbind only clears fields.
 */
package com.cylatec.vts.XSSecureReports.SosReport;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SosReportAdapter$IgnitionView_ViewBinding implements Unbinder {
  private SosReportAdapter.IgnitionView target;

  public SosReportAdapter$IgnitionView_ViewBinding(SosReportAdapter.IgnitionView target,
      View source) {
    this.target = target;

    // Each lookup throws if item_sos_reports lacks the id or the view is not a TView, so that
    // layout must hold all five.
    target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
    target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
  }

  @Override
  public void unbind() {
    SosReportAdapter.IgnitionView target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceTime = null;
    target.txtDeviceTimeOff = null;
    target.txtDistanceTravelled = null;
    target.txtDeviceAddressOn = null;
    target.txtDeviceAddressOff = null;
  }
}
