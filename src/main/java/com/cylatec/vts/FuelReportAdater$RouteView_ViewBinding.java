/*
 * Fills the three text fields of one fuel report row holder from its item view and clears them in
 * unbind, which may run only once per binding.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FuelReportAdater$RouteView_ViewBinding implements Unbinder {
  private FuelReportAdater.RouteView target;

  public FuelReportAdater$RouteView_ViewBinding(FuelReportAdater.RouteView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, so any layout change must keep
    // all three ids.
    target.tvfuelLitre = Utils.findRequiredViewAsType(source, R.id.tvfuelLitre, "field 'tvfuelLitre'", TView.class);
    target.tvfueltime = Utils.findRequiredViewAsType(source, R.id.tvfueltime, "field 'tvfueltime'", TView.class);
    target.tvfueldistance = Utils.findRequiredViewAsType(source, R.id.tvfueldistance, "field 'tvfueldistance'", TView.class);
  }

  @Override
  public void unbind() {
    FuelReportAdater.RouteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvfuelLitre = null;
    target.tvfueltime = null;
    target.tvfueldistance = null;
  }
}
