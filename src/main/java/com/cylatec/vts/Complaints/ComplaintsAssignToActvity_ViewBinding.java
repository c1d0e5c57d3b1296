/*
 * Looks up the views of a ComplaintsAssignToActvity screen by resource id, stores them in the
 * activity's fields and sends taps on five of them to the activity's onClick(View). The
 * constructor does all the binding at once and unbind reverses it, so the two run in that order
 * and unbind runs only once. The five clickable views are also held here, so unbind can still
 * detach their listeners after the activity's fields are cleared.
 */
package com.cylatec.vts.Complaints;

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

public class ComplaintsAssignToActvity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private ComplaintsAssignToActvity target;

  /**
   * Each of these five fields keeps a view that was given a click listener, so unbind can remove
   * that listener after the activity's own field for the view is set to null.
   */
  private View txtCancelView;

  private View viewdocumentView;

  private View recycleViewAssignJobListView;

  private View btnAddAssignjobListView;

  private View imgClientView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public ComplaintsAssignToActvity_ViewBinding(ComplaintsAssignToActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsAssignToActvity_ViewBinding(final ComplaintsAssignToActvity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from the source tree or the
    // view is not of the given class; the quoted text only names the field in that error message.
    target.toolbarJoblist = Utils.findRequiredViewAsType(source, R.id.toolbar_joblist, "field 'toolbarJoblist'", Toolbar.class);
    target.uniqueId = Utils.findRequiredViewAsType(source, R.id.uniqueId, "field 'uniqueId'", AppCompatTextView.class);
    target.assignJob = Utils.findRequiredViewAsType(source, R.id.assignJob, "field 'assignJob'", AppCompatTextView.class);
    target.clientName = Utils.findRequiredViewAsType(source, R.id.clientName, "field 'clientName'", AppCompatTextView.class);
    target.TcktNmbr = Utils.findRequiredViewAsType(source, R.id.TcktNmbr, "field 'TcktNmbr'", AppCompatTextView.class);
    target.jobTittle = Utils.findRequiredViewAsType(source, R.id.jobTittle, "field 'jobTittle'", AppCompatTextView.class);
    target.CategoryJob = Utils.findRequiredViewAsType(source, R.id.CategoryJob, "field 'CategoryJob'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", AppCompatTextView.class);
    // For clickable views the lookup and the cast are split, so the raw view can be saved in
    // txtCancelView and given a listener; the description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.txtCancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = Utils.castView(view, R.id.txtCancel, "field 'txtCancel'", AppCompatTextView.class);
    txtCancelView = view;
    // The debouncing listener forwards the tap to the activity's onClick with the tapped view, so
    // the view's id tells which of the five sources was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtJobDate = Utils.findRequiredViewAsType(source, R.id.txtJobDate, "field 'txtJobDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.viewdocument, "field 'viewdocument' and method 'onClick'");
    target.viewdocument = Utils.castView(view, R.id.viewdocument, "field 'viewdocument'", AppCompatTextView.class);
    viewdocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    target.jobDetailLayout = Utils.findRequiredViewAsType(source, R.id.jobDetailLayout, "field 'jobDetailLayout'", RelativeLayout.class);
    // The list view is bound like the buttons: a click on the view as a whole is forwarded to the
    // same onClick.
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
    view = Utils.findRequiredView(source, R.id.imgClient, "field 'imgClient' and method 'onClick'");
    target.imgClient = Utils.castView(view, R.id.imgClient, "field 'imgClient'", ImageView.class);
    imgClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintsAssignToActvity target = this.target;
    // The first call nulls target, so a second call finds it null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later access through them gets null
    // rather than a view from the old layout.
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
    target.viewdocument = null;
    target.topLayout = null;
    target.jobDetailLayout = null;
    target.recycleViewAssignJobList = null;
    target.btnAddAssignjobList = null;
    target.imgClient = null;

    // Listeners are removed through the saved views because the activity's fields were cleared
    // above and can no longer reach them.
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    viewdocumentView.setOnClickListener(null);
    viewdocumentView = null;
    recycleViewAssignJobListView.setOnClickListener(null);
    recycleViewAssignJobListView = null;
    btnAddAssignjobListView.setOnClickListener(null);
    btnAddAssignjobListView = null;
    imgClientView.setOnClickListener(null);
    imgClientView = null;
  }
}
