/*
 * Wires the views of one nearby-vehicle row into the fields of a NearByAssetAdapter.NearByView,
 * and later clears them. Each lookup checks that the id exists in the row and has the expected
 * type. unbind drops every reference and may be called once.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class NearByAssetAdapter$NearByView_ViewBinding implements Unbinder {
  private NearByAssetAdapter.NearByView target;

  /**
   * A missing id or a view of the wrong type throws here, naming the field. A broken row layout
   * therefore fails when the holder is created, not later when a field is used.
   */
  public NearByAssetAdapter$NearByView_ViewBinding(NearByAssetAdapter.NearByView target,
      View source) {
    this.target = target;

    target.txtNearDistance = Utils.findRequiredViewAsType(source, R.id.txtNearDistance, "field 'txtNearDistance'", TView.class);
    target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
    target.imgFirstStart = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'imgFirstStart'", TView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
    target.txtNearAssetName = Utils.findRequiredViewAsType(source, R.id.txtNearAssetName, "field 'txtNearAssetName'", TView.class);
    target.txtNearTime = Utils.findRequiredViewAsType(source, R.id.txtNearTime, "field 'txtNearTime'", TView.class);
    target.txtNearAddress = Utils.findRequiredViewAsType(source, R.id.txtNearAddress, "field 'txtNearAddress'", TView.class);
  }

  @Override
  public void unbind() {
    NearByAssetAdapter.NearByView target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any repeat call.
    this.target = null;

    target.txtNearDistance = null;
    target.dottedView = null;
    target.imgFirstStart = null;
    target.left = null;
    target.txtNearAssetName = null;
    target.txtNearTime = null;
    target.txtNearAddress = null;
  }
}
