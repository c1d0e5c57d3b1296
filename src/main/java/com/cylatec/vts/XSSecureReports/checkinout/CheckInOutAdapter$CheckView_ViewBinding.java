/*
 * Wires a CheckView holder to the seven text views of one row layout and later releases them. The
 * constructor looks up each id under the source view and stores it in the matching holder field;
 * ButterKnife's required lookup throws if a view is absent or of another type. unbind nulls the
 * same fields and may run only once per binding.
 */
package com.cylatec.vts.XSSecureReports.checkinout;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class CheckInOutAdapter$CheckView_ViewBinding implements Unbinder {
  private CheckInOutAdapter.CheckView target;

  /**
   * Called from ButterKnife.bind in the CheckView constructor, so every field is set before the
   * adapter binds data to the holder.
   */
  public CheckInOutAdapter$CheckView_ViewBinding(CheckInOutAdapter.CheckView target, View source) {
    this.target = target;

    target.txtDateOut = Utils.findRequiredViewAsType(source, R.id.txtDateOut, "field 'txtDateOut'", TView.class);
    target.txtOutAddres = Utils.findRequiredViewAsType(source, R.id.txtOutAddres, "field 'txtOutAddres'", TView.class);
    target.txtTimeTaken = Utils.findRequiredViewAsType(source, R.id.txtTimeTaken, "field 'txtTimeTaken'", TView.class);
    target.txtInAddress = Utils.findRequiredViewAsType(source, R.id.txtInAddress, "field 'txtInAddress'", TView.class);
    target.txtDateIn = Utils.findRequiredViewAsType(source, R.id.txtDateIn, "field 'txtDateIn'", TView.class);
    target.txtRouteName = Utils.findRequiredViewAsType(source, R.id.txtRouteName, "field 'txtRouteName'", TView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TView.class);
  }

  @Override
  public void unbind() {
    CheckInOutAdapter.CheckView target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDateOut = null;
    target.txtOutAddres = null;
    target.txtTimeTaken = null;
    target.txtInAddress = null;
    target.txtDateIn = null;
    target.txtRouteName = null;
    target.count = null;
  }
}
