/*
 * Binds each view field of a complaint-list row holder to its child view inside an inflated row,
 * and clears those fields again when asked. The constructor looks up every view by resource id,
 * stores it on the holder and keeps the holder in its own field. unbind reads that field, clears
 * it, and then sets every view field on the holder back to null. The held reference doubles as the
 * bound-or-cleared state, so one binding can be released only once.
 */
package com.cylatec.vts.Complaints;

import Utils.DottedLine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Implements the Unbinder contract, so the code that owns the row can release all of its views
 * through one unbind call.
 */
public class RecycleViewAssignComplaintList$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. It goes back to null on unbind, which is how a second
   * unbind is detected.
   */
  private RecycleViewAssignComplaintList.MyViewHolder target;

  /**
   * Fills all thirty-one view fields from source in one pass. Each lookup finds the child by id,
   * requires it to exist and casts it to the given class. The quoted field name is what a failed
   * lookup reports, so a missing or mistyped view in the layout fails here, during row creation.
   */
  public RecycleViewAssignComplaintList$MyViewHolder_ViewBinding(
      RecycleViewAssignComplaintList.MyViewHolder target, View source) {
    this.target = target;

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
    // These two time fields read from the ids tvCircle and tvCircle2 rather than ids matching
    // their field names, so renaming those views in the layout means changing the ids used here.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvCircle, "field 'tvTime'", AppCompatTextView.class);
    target.tvAMPM = Utils.findRequiredViewAsType(source, R.id.tvCircle2, "field 'tvAMPM'", AppCompatTextView.class);
    target.dateTimelayout = Utils.findRequiredViewAsType(source, R.id.dateTimelayout, "field 'dateTimelayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", RelativeLayout.class);
    target.txtCancelAssignJob = Utils.findRequiredViewAsType(source, R.id.txtCancel_AssignJob, "field 'txtCancelAssignJob'", AppCompatTextView.class);
    target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancelLayout, "field 'cancelLayout'", RelativeLayout.class);
    target.txtPhnjob = Utils.findRequiredViewAsType(source, R.id.txtPhnjob, "field 'txtPhnjob'", AppCompatTextView.class);
    target.timeAssignjob = Utils.findRequiredViewAsType(source, R.id.time_assignjob, "field 'timeAssignjob'", AppCompatTextView.class);
    target.durationAssignjob = Utils.findRequiredViewAsType(source, R.id.duration_assignjob, "field 'durationAssignjob'", AppCompatTextView.class);
    target.distanceAssignjob = Utils.findRequiredViewAsType(source, R.id.distance_assignjob, "field 'distanceAssignjob'", AppCompatTextView.class);
    target.empfeedback = Utils.findRequiredViewAsType(source, R.id.empfeedback, "field 'empfeedback'", AppCompatTextView.class);
    target.Hfeedback = Utils.findRequiredViewAsType(source, R.id.headingFeedback, "field 'Hfeedback'", AppCompatTextView.class);
    // The separator is cast to the custom DottedLine view class, so the layout element with id
    // dottedView2 must be of that class or the lookup fails.
    target.dottedLine = Utils.findRequiredViewAsType(source, R.id.dottedView2, "field 'dottedLine'", DottedLine.class);
    target.headingCancelReason = Utils.findRequiredViewAsType(source, R.id.headingCancelReason, "field 'headingCancelReason'", AppCompatTextView.class);
    target.cancelreason = Utils.findRequiredViewAsType(source, R.id.cancelreason, "field 'cancelreason'", AppCompatTextView.class);
    target.headingAdminFeedback = Utils.findRequiredViewAsType(source, R.id.headingAdminFeedback, "field 'headingAdminFeedback'", AppCompatTextView.class);
    target.adminfeedback = Utils.findRequiredViewAsType(source, R.id.adminfeedback, "field 'adminfeedback'", AppCompatTextView.class);
  }

  /**
   * Can succeed once per binding. The first call clears target before touching any field, and any
   * later call finds it null and throws IllegalStateException instead of writing to a holder that
   * was already released.
   */
  @Override
  public void unbind() {
    RecycleViewAssignComplaintList.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder keeps no
    // reference to the row's views once it is unbound.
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
    target.tvTime = null;
    target.tvAMPM = null;
    target.dateTimelayout = null;
    target.topLayout = null;
    target.infoCard = null;
    target.txtCancelAssignJob = null;
    target.cancelLayout = null;
    target.txtPhnjob = null;
    target.timeAssignjob = null;
    target.durationAssignjob = null;
    target.distanceAssignjob = null;
    target.empfeedback = null;
    target.Hfeedback = null;
    target.dottedLine = null;
    target.headingCancelReason = null;
    target.cancelreason = null;
    target.headingAdminFeedback = null;
    target.adminfeedback = null;
  }
}
