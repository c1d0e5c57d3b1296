/*
 * Wires JobDescActivity's fields to views found in the inflated layout, and routes clicks on four
 * of those views to the activity's single onClick method. Each lookup fails with an exception if
 * the view is missing or has another type. The constructor fills every field and attaches
 * listeners, and unbind later nulls the same fields and detaches the listeners. The binding object
 * keeps the target and the four clickable views between these two calls, and unbind may run only
 * once.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class JobDescActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private JobDescActivity target;

  /**
   * The raw clickable views are kept here, and not read back from the target, because unbind nulls
   * the target's fields before it removes the listeners.
   */
  private View layUploadView;

  private View layComntView;

  private View imgNavgteMap2View;

  private View imgBackJobView;

  /**
   * Searches the window's decor view, so the whole content tree is covered; the activity's content
   * view must already be set or every required lookup fails.
   */
  public JobDescActivity_ViewBinding(JobDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobDescActivity_ViewBinding(final JobDescActivity target, View source) {
    this.target = target;

    // Reused as scratch space for each view that gets both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the tree or
    // the view cannot be cast to the given class; the quoted string only names the member in that
    // message.
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.layStartTime = Utils.findRequiredViewAsType(source, R.id.layStartTime, "field 'layStartTime'", LinearLayout.class);
    // Found first as a plain View so the same object can be cast into the field, stored for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending, so two fast taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners forward to the same onClick, so the activity must tell the sources
        // apart by the view it is passed, for example by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.card1 = Utils.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.layCancel = Utils.findRequiredViewAsType(source, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    target.txtCncelTime = Utils.findRequiredViewAsType(source, R.id.txtCncelTime, "field 'txtCncelTime'", TextView.class);
    target.layCancel2 = Utils.findRequiredViewAsType(source, R.id.layCancel2, "field 'layCancel2'", LinearLayout.class);
    target.layFinish = Utils.findRequiredViewAsType(source, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    target.txtFinishTime2 = Utils.findRequiredViewAsType(source, R.id.txtFinishTime2, "field 'txtFinishTime2'", TextView.class);
    target.txtTimeTYpe = Utils.findRequiredViewAsType(source, R.id.txtTimeTYpe, "field 'txtTimeTYpe'", TextView.class);
    target.layFinish2 = Utils.findRequiredViewAsType(source, R.id.layFinish2, "field 'layFinish2'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgNavgteMap2, "field 'imgNavgteMap2' and method 'onClick'");
    target.imgNavgteMap2 = Utils.castView(view, R.id.imgNavgteMap2, "field 'imgNavgteMap2'", ImageView.class);
    imgNavgteMap2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgNavgteMap = Utils.findRequiredViewAsType(source, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.toolbarJob = Utils.findRequiredViewAsType(source, R.id.toolbarJob, "field 'toolbarJob'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackJob, "field 'imgBackJob' and method 'onClick'");
    target.imgBackJob = Utils.castView(view, R.id.imgBackJob, "field 'imgBackJob'", ImageView.class);
    imgBackJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardCncelREasn = Utils.findRequiredViewAsType(source, R.id.cardCncelREasn, "field 'cardCncelREasn'", CardView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.txtUpload = Utils.findRequiredViewAsType(source, R.id.txtUpload, "field 'txtUpload'", TextView.class);
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.imgUpload, "field 'imgUpload'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
  }

  @Override
  public void unbind() {
    JobDescActivity target = this.target;
    // A second call to unbind fails here instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.txtAssgnAtRun = null;
    target.desc = null;
    target.txtTcktRun = null;
    target.txtDescRun = null;
    target.txtStartTime = null;
    target.layStartTime = null;
    target.layUpload = null;
    target.layComnt = null;
    target.card1 = null;
    target.txtNameRun = null;
    target.txtClientnum = null;
    target.txtTypeRun = null;
    target.textAddressRun = null;
    target.layData = null;
    target.layCancel = null;
    target.txtCncelTime = null;
    target.layCancel2 = null;
    target.layFinish = null;
    target.txtFinishTime2 = null;
    target.txtTimeTYpe = null;
    target.layFinish2 = null;
    target.layBottom = null;
    target.imgNavgteMap2 = null;
    target.imgNavgteMap = null;
    target.txtDistRun = null;
    target.jobrun = null;
    target.noData = null;
    target.toolbarJob = null;
    target.imgBackJob = null;
    target.cardCncelREasn = null;
    target.txtCncelReasn = null;
    target.txtUpload = null;
    target.imgUpload = null;
    target.progressBar = null;
    target.txtEstTime = null;

    // Detaching the listeners drops their references to the activity; the views are then nulled so
    // this binding holds nothing.
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    layComntView.setOnClickListener(null);
    layComntView = null;
    imgNavgteMap2View.setOnClickListener(null);
    imgNavgteMap2View = null;
    imgBackJobView.setOnClickListener(null);
    imgBackJobView = null;
  }
}
