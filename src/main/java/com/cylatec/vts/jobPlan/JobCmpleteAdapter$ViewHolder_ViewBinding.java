/*
 * Fills the eight TView fields of a JobCmpleteAdapter row from its inflated view, and clears them
 * again on unbind. The constructor must be given the row's root view, and each lookup throws at
 * once if an id is missing from the layout or its view is not a TView.
 */
package com.cylatec.vts.jobPlan;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Holds only the view holder; no click listeners are set on the row, so unbind has no views of its
 * own to release.
 */
public class JobCmpleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JobCmpleteAdapter.ViewHolder viewHolder;

  public JobCmpleteAdapter$ViewHolder_ViewBinding(JobCmpleteAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
    viewHolder.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TView.class);
    viewHolder.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", TView.class);
    viewHolder.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
    viewHolder.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    viewHolder.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
    viewHolder.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    viewHolder.txtCancell = Utils.findRequiredViewAsType(source, R.id.txtCancell, "field 'txtCancell'", TView.class);
  }

  @Override
  public void unbind() {
    JobCmpleteAdapter.ViewHolder viewHolder = this.viewHolder;
    // The first unbind sets the reference to null, so a second call ends here with an exception.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.jobTittle = null;
    viewHolder.userName = null;
    viewHolder.TcktNmbr = null;
    viewHolder.addressjob = null;
    viewHolder.dateTimejob = null;
    viewHolder.assignJob = null;
    viewHolder.txtStatus = null;
    viewHolder.txtCancell = null;
  }
}
