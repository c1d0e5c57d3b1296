/*
 * Connects each view in a complaint row to the matching ViewHolder field and releases those views
 * again on unbind. The constructor looks up every view by resource id with findRequiredViewAsType,
 * which fails when a view is absent or of another type. The quoted field name is used in that
 * error message. unbind may run only once, because it drops the holder reference it checks.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ViewComplaintsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewComplaintsAdapter.ViewHolder holder;

  public ViewComplaintsAdapter$ViewHolder_ViewBinding(ViewComplaintsAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;
    // assetname is filled from R.id.userName, so this field name and its id differ.
    holder.assetname = Utils.findRequiredViewAsType(view, R.id.userName, "field 'assetname'", TView.class);
    holder.txtTicketNumber = Utils.findRequiredViewAsType(view, R.id.TcktNmbr, "field 'txtTicketNumber'", TView.class);
    holder.dateTimejob = Utils.findRequiredViewAsType(view, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    holder.addressjob = Utils.findRequiredViewAsType(view, R.id.addressjob, "field 'addressjob'", TView.class);
    holder.jobTittle = Utils.findRequiredViewAsType(view, R.id.jobTittle, "field 'jobTittle'", TView.class);
    holder.assignJob = Utils.findRequiredViewAsType(view, R.id.assignJob, "field 'assignJob'", TView.class);
    holder.txtStatus = Utils.findRequiredViewAsType(view, R.id.txtStatus, "field 'txtStatus'", TView.class);
    // cardInfo is the only RelativeLayout here; the adapter hangs its click listener on it.
    holder.cardInfo = Utils.findRequiredViewAsType(view, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewComplaintsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before nulling the fields makes a second unbind call fail at the null
    // check above instead of quietly passing.
    this.holder = null;

    holder.assetname = null;
    holder.txtTicketNumber = null;
    holder.dateTimejob = null;
    holder.addressjob = null;
    holder.jobTittle = null;
    holder.assignJob = null;
    holder.txtStatus = null;
    holder.cardInfo = null;
  }
}
