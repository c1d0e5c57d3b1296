/*
 * Connects AssignTODetailActvity's @BindView fields to the views of its layout. Clicks on
 * txtCancel, txtBack, the assignment RecyclerView and the add button are routed to the activity's
 * onClick. Every lookup is required, so a missing id or a view of the wrong type stops
 * construction with an IllegalStateException. The four clickable views are also held here, so
 * unbind can detach their listeners after it has nulled the activity's fields; unbind works only
 * once.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AssignTODetailActvity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first and uses that to reject a repeat call.
   */
  private AssignTODetailActvity target;

  /**
   * References to the four views that carry listeners, kept apart from the target's fields, which
   * unbind nulls before it reaches these.
   */
  private View txtCancelView;

  private View txtBackView;

  private View recycleViewAssignJobListView;

  private View btnAddAssignjobListView;

  /**
   * Searches the whole window from its decor view, so it must run after setContentView, as
   * AssignTODetailActvity.onCreate does by calling ButterKnife.bind right after it.
   */
  public AssignTODetailActvity_ViewBinding(AssignTODetailActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller supply a different root view. Lookups and casts run in field order, and the
   * first failure aborts the rest.
   */
  public AssignTODetailActvity_ViewBinding(final AssignTODetailActvity target, View source) {
    this.target = target;

    View view;
    target.toolbarJoblist = Utils.findRequiredViewAsType(source, R.id.toolbar_joblist, "field 'toolbarJoblist'", Toolbar.class);
    target.uniqueId = Utils.findRequiredViewAsType(source, R.id.uniqueId, "field 'uniqueId'", AppCompatTextView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", AppCompatTextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.CategoryJob = Utils.findRequiredViewAsType(source, R.id.CategoryJob, "field 'CategoryJob'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AppCompatTextView.class);
    txtCancelView = view;
    // The debouncing listener ignores rapid repeat taps, which helps keep a quick double tap from
    // opening two cancel dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txtJobDate, "field 'txtJobDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtBack, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txtBack, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.jobDetailLayout = Utils.findRequiredViewAsType(source, R.id.jobDetailLayout, "field 'jobDetailLayout'", RelativeLayout.class);
    // The RecyclerView's click also reaches onClick, which acts only on the cancel, back and add
    // ids, so a tap here changes nothing.
    view = Utils.findRequiredView(source, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList' and method 'onClick'");
    target.recycleViewAssignJobList = Utils.castView(view, R.id.recycle_viewAssignJobList, "field 'recycleViewAssignJobList'", RecyclerView.class);
    recycleViewAssignJobListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList' and method 'onClick'");
    target.btnAddAssignjobList = Utils.castView(view, R.id.btn_add_AssignjobList, "field 'btnAddAssignjobList'", FloatingActionButton.class);
    btnAddAssignjobListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgClient = Utils.findRequiredViewAsType(source, R.id.imgClient, "field 'imgClient'", ImageView.class);
  }

  /**
   * Nulls all seventeen bound fields of the activity, then detaches and drops the four listeners,
   * so no view or listener keeps the activity reachable.
   */
  @Override
  public void unbind() {
    AssignTODetailActvity target = this.target;
    // Calling unbind twice throws here instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarJoblist = null;
    target.uniqueId = null;
    target.assignJob = null;
    target.clientName = null;
    target.TcktNmbr = null;
    target.jobTittle = null;
    target.CategoryJob = null;
    target.address = null;
    target.txtStatus = null;
    target.txtCancel = null;
    target.txtJobDate = null;
    target.txtBack = null;
    target.topLayout = null;
    target.jobDetailLayout = null;
    target.recycleViewAssignJobList = null;
    target.btnAddAssignjobList = null;
    target.imgClient = null;

    // The listener must be removed explicitly because the anonymous class captured the activity
    // through the constructor's final parameter.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    recycleViewAssignJobListView.setOnClickListener(null);
    recycleViewAssignJobListView = null;
    btnAddAssignjobListView.setOnClickListener(null);
    btnAddAssignjobListView = null;
  }
}
