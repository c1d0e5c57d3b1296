/*
 * Copies the views of one job-list row into the fields of a RecycleJobLIst.MyViewHolder, looking
 * each one up by id in the inflated row, and clears those fields again on unbind. The constructor
 * must run once per holder before any field is read, and unbind may run only once.
 */
package com.cylatec.vts.jobPlan.Assignjob.Adapter;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class RecycleJobLIst$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private RecycleJobLIst.MyViewHolder target;

  public RecycleJobLIst$MyViewHolder_ViewBinding(RecycleJobLIst.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a row layout that lacks one of these ids, or holds a
    // view of another class under it, fails here instead of leaving a null field.
    target.CategoryName = Utils.findRequiredViewAsType(source, R.id.CategoryName, "field 'CategoryName'", TView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", TView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", TView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TView.class);
    target.imghome = Utils.findRequiredViewAsType(source, R.id.imghome, "field 'imghome'", AppCompatImageView.class);
    target.addressjob = Utils.findRequiredViewAsType(source, R.id.addressjob, "field 'addressjob'", TView.class);
    target.imgTime = Utils.findRequiredViewAsType(source, R.id.imgTime, "field 'imgTime'", AppCompatImageView.class);
    target.dateTimejob = Utils.findRequiredViewAsType(source, R.id.dateTimejob, "field 'dateTimejob'", TView.class);
    target.asignImage = Utils.findRequiredViewAsType(source, R.id.asignImage, "field 'asignImage'", AppCompatImageView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", TView.class);
    target.txtCancell = Utils.findRequiredViewAsType(source, R.id.txtCancell, "field 'txtCancell'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardInfo = Utils.findRequiredViewAsType(source, R.id.cardInfo, "field 'cardInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecycleJobLIst.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views; any field read after this
    // is null.
    target.CategoryName = null;
    target.jobTittle = null;
    target.TcktNmbr = null;
    target.userName = null;
    target.imghome = null;
    target.addressjob = null;
    target.imgTime = null;
    target.dateTimejob = null;
    target.asignImage = null;
    target.assignJob = null;
    target.txtCancell = null;
    target.txtStatus = null;
    target.cardInfo = null;
  }
}
