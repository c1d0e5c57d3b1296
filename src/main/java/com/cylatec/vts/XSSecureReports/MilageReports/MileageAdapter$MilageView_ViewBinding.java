/*
 * Connects the four text fields of a mileage row holder to their views in the row layout, and
 * later releases them. The constructor looks up each view by id and casts it, throwing if one is
 * missing. unbind clears the fields.
 */
package com.cylatec.vts.XSSecureReports.MilageReports;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class MileageAdapter$MilageView_ViewBinding implements Unbinder {
  private MileageAdapter.MilageView target;

  public MileageAdapter$MilageView_ViewBinding(MileageAdapter.MilageView target, View source) {
    this.target = target;

    // ButterKnife.bind in the holder's constructor finds this class by the holder's nested class
    // name, so the name must stay in step with MilageView.
    target.txtOnlyTime = Utils.findRequiredViewAsType(source, R.id.txtOnlyTime, "field 'txtOnlyTime'", TView.class);
    target.txtOnlyDate = Utils.findRequiredViewAsType(source, R.id.txtOnlyDate, "field 'txtOnlyDate'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.txtFuelValue = Utils.findRequiredViewAsType(source, R.id.txtFuelValue, "field 'txtFuelValue'", TView.class);
  }

  @Override
  public void unbind() {
    MileageAdapter.MilageView target = this.target;
    // A second unbind finds target already null, so releasing twice fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOnlyTime = null;
    target.txtOnlyDate = null;
    target.txtDistanceValue = null;
    target.txtFuelValue = null;
  }
}
