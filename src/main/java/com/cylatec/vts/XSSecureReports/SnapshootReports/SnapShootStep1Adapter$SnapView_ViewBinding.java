/*
 * Fills one SnapShootStep1Adapter.SnapView's two time labels from its item view, and clears them
 * in unbind.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SnapShootStep1Adapter$SnapView_ViewBinding implements Unbinder {
  private SnapShootStep1Adapter.SnapView target;

  /**
   * The required lookups throw if item_snapstep1, or whatever view is passed, lacks either id.
   */
  public SnapShootStep1Adapter$SnapView_ViewBinding(SnapShootStep1Adapter.SnapView target, View source) {
    this.target = target;

    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
  }

  @Override
  public void unbind() {
    SnapShootStep1Adapter.SnapView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFromTime = null;
    target.txtToTime = null;
  }
}
