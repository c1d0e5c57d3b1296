/*
 * Wires the views of one area-fence list row into the fields of an
 * AdapterViewAreafence.ViewHolder, and later clears them. The constructor looks up each id in the
 * row view with a check on presence and, except for vwshowareafence, on type. unbind releases the
 * holder's views and may be called once.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AdapterViewAreafence$ViewHolder_ViewBinding implements Unbinder {
  private AdapterViewAreafence.ViewHolder target;

  /**
   * Each required lookup throws if the row layout lacks the id or holds a view of another type.
   * The field name in the message shows which binding failed.
   */
  public AdapterViewAreafence$ViewHolder_ViewBinding(AdapterViewAreafence.ViewHolder target,
      View source) {
    this.target = target;

    target.areafencename = Utils.findRequiredViewAsType(source, R.id.areafencename, "field 'areafencename'", TView.class);
    target.layStatus = Utils.findRequiredViewAsType(source, R.id.layStatus, "field 'layStatus'", LinearLayout.class);
    target.createdat = Utils.findRequiredViewAsType(source, R.id.createdat, "field 'createdat'", TView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TView.class);
    target.tvstatus = Utils.findRequiredViewAsType(source, R.id.tvstatus, "field 'tvstatus'", TView.class);
    target.deleteAreafence = Utils.findRequiredViewAsType(source, R.id.deleteAreafence, "field 'deleteAreafence'", ImageView.class);
    // Uses the untyped lookup because vwshowareafence is declared as a plain View, so any view
    // type is accepted.
    target.vwshowareafence = Utils.findRequiredView(source, R.id.vwshowareafence, "field 'vwshowareafence'");
  }

  @Override
  public void unbind() {
    AdapterViewAreafence.ViewHolder target = this.target;
    // A second unbind fails loudly instead of passing silently, which exposes double-release bugs
    // in the adapter's lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.areafencename = null;
    target.layStatus = null;
    target.createdat = null;
    target.tvaddress = null;
    target.tvstatus = null;
    target.deleteAreafence = null;
    target.vwshowareafence = null;
  }
}
