/*
 * Copies the views of one assignment row into the fields of a
 * RecycleViewAssignJobList.MyViewHolder by looking each one up by id in the row, and nulls them
 * all again on unbind. Text views are bound as AppCompatTextView and containers as RelativeLayout,
 * so the row layout must declare those classes under these ids. The constructor runs once per
 * holder and unbind may run only once.
 */
package com.cylatec.vts.jobPlan.Assignjob.Adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class RecycleViewAssignJobList$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind clears this reference, which is how a repeat unbind is detected.
   */
  private RecycleViewAssignJobList.MyViewHolder target;

  /**
   * source is the inflated row root, and every lookup below searches within it.
   */
  public RecycleViewAssignJobList$MyViewHolder_ViewBinding(RecycleViewAssignJobList.MyViewHolder target,
                                                           View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, fails at this point instead of leaving the field
    // null.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.tittleLayout = Utils.findRequiredViewAsType(source, R.id.tittleLayout, "field 'tittleLayout'", RelativeLayout.class);
    target.imgUser = Utils.findRequiredViewAsType(source, R.id.imgUser, "field 'imgUser'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.userNameLayout, "field 'userNameLayout'", RelativeLayout.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", AppCompatTextView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", RelativeLayout.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", AppCompatTextView.class);
    target.dateTimelayout = Utils.findRequiredViewAsType(source, R.id.dateTimelayout, "field 'dateTimelayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", RelativeLayout.class);
    // Layout ids with underscores, such as txtCancel_AssignJob, map to camel-case fields. The
    // field name in the message is the one reported if the lookup fails.
    target.txtCancelAssignJob = Utils.findRequiredViewAsType(source, R.id.txtCancel_AssignJob, "field 'txtCancelAssignJob'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtPhnjob = Utils.findRequiredViewAsType(source, R.id.txtPhnjob, "field 'txtPhnjob'", AppCompatTextView.class);
    target.timeAssignjob = Utils.findRequiredViewAsType(source, R.id.time_assignjob, "field 'timeAssignjob'", AppCompatTextView.class);
    target.durationAssignjob = Utils.findRequiredViewAsType(source, R.id.duration_assignjob, "field 'durationAssignjob'", AppCompatTextView.class);
    target.distanceAssignjob = Utils.findRequiredViewAsType(source, R.id.distance_assignjob, "field 'distanceAssignjob'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RecycleViewAssignJobList.MyViewHolder target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row views; any field read after
    // this is null.
    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.tittleLayout = null;
    target.imgUser = null;
    target.userName = null;
    target.txtStatus = null;
    target.userNameLayout = null;
    target.imghome = null;
    target.addressjob = null;
    target.addressLayout = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.dateTimelayout = null;
    target.topLayout = null;
    target.infoCard = null;
    target.txtCancelAssignJob = null;
    target.cancelLayout = null;
    target.txtPhnjob = null;
    target.timeAssignjob = null;
    target.durationAssignjob = null;
    target.distanceAssignjob = null;
  }
}
