/*
 * Fills a SnapStep2Adapter.SnapView holder's image and time fields from its item view and clears
 * them again on unbind.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SnapStep2Adapter$SnapView_ViewBinding implements Unbinder {
  private SnapStep2Adapter.SnapView target;

  public SnapStep2Adapter$SnapView_ViewBinding(SnapStep2Adapter.SnapView target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or it is not an AppCompatImageView.
    target.imgSnap = Utils.findRequiredViewAsType(source, R.id.img_snap, "field 'imgSnap'", AppCompatImageView.class);
    target.txtSnaptime = Utils.findRequiredViewAsType(source, R.id.txt_snaptime, "field 'txtSnaptime'", TView.class);
  }

  @Override
  public void unbind() {
    SnapStep2Adapter.SnapView target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSnap = null;
    target.txtSnaptime = null;
  }
}
