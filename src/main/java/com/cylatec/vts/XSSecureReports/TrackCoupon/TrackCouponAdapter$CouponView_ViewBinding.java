/*
 * Binds the four text views of one coupon row into a TrackCouponAdapter.CouponView holder, looking
 * each up by id under the row's root view. It fails with IllegalStateException if any is missing
 * or is not a TView. unbind nulls the four fields once.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TrackCouponAdapter$CouponView_ViewBinding implements Unbinder {
  private TrackCouponAdapter.CouponView target;

  public TrackCouponAdapter$CouponView_ViewBinding(TrackCouponAdapter.CouponView target, View source) {
    this.target = target;

    target.cpCouponCode = Utils.findRequiredViewAsType(source, R.id.cpCouponCode, "field 'cpCouponCode'", TView.class);
    target.cpPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cpPhoneNumber, "field 'cpPhoneNumber'", TView.class);
    target.cpStatus = Utils.findRequiredViewAsType(source, R.id.cpStatus, "field 'cpStatus'", TView.class);
    target.cpExpireOn = Utils.findRequiredViewAsType(source, R.id.cpExpireOn, "field 'cpExpireOn'", TView.class);
  }

  @Override
  public void unbind() {
    TrackCouponAdapter.CouponView target = this.target;
    // The first unbind nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpCouponCode = null;
    target.cpPhoneNumber = null;
    target.cpStatus = null;
    target.cpExpireOn = null;
  }
}
