/*
 * Binds JobRuningFragment's layout views to the fragment's fields by id and routes taps on five of
 * them to one shared onClick. The constructor needs the inflated layout root as source and runs
 * once per view creation. It keeps those five clickable views so that unbind can detach their
 * listeners later. unbind clears the fragment's fields and this binding's own references, and it
 * may be called only once.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Holds the listeners' views and the fragment until unbind, so the binding should be released when
 * the fragment's view is destroyed.
 */
public class JobRuningFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound-state flag: it is non-null from the constructor until unbind, and unbind
   * uses a null value to detect a second call.
   */
  private JobRuningFragment target;

  /**
   * The clickable views are kept separately from the fragment's fields because unbind nulls those
   * fields first and still has to reach the views to remove their listeners.
   */
  private View layComntView;

  private View layUploadView;

  private View layCancelView;

  private View imgNavgteMapView;

  private View layFinishView;

  /**
   * Each required lookup throws an IllegalStateException naming the field when the id is missing
   * from source, and castView throws when the view has another class, so a layout change fails at
   * bind time rather than at first use.
   */
  public JobRuningFragment_ViewBinding(final JobRuningFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layComnt, "field 'layComnt' and method 'onClick'");
    target.layComnt = Utils.castView(view, R.id.layComnt, "field 'layComnt'", LinearLayout.class);
    layComntView = view;
    // A debouncing listener drops a repeated tap that arrives before the previous debounced click
    // has been processed, so a double tap on these actions fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share the fragment's single onClick, so that method must tell them apart
        // by the view it receives, most likely by v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layUpload, "field 'layUpload' and method 'onClick'");
    target.layUpload = Utils.castView(view, R.id.layUpload, "field 'layUpload'", LinearLayout.class);
    layUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layCancel, "field 'layCancel' and method 'onClick'");
    target.layCancel = Utils.castView(view, R.id.layCancel, "field 'layCancel'", LinearLayout.class);
    layCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layFinish, "field 'layFinish' and method 'onClick'");
    target.layFinish = Utils.castView(view, R.id.layFinish, "field 'layFinish'", LinearLayout.class);
    layFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNavgteMap, "field 'imgNavgteMap' and method 'onClick'");
    target.imgNavgteMap = Utils.castView(view, R.id.imgNavgteMap, "field 'imgNavgteMap'", ImageView.class);
    imgNavgteMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only looked up and cast; they get no listener and so need no separate
    // reference for unbind.
    target.layData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'layData'", RelativeLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.layBottom, "field 'layBottom'", LinearLayout.class);
    target.txtAssgnAtRun = Utils.findRequiredViewAsType(source, R.id.txtAssgnAtRun, "field 'txtAssgnAtRun'", AppCompatTextView.class);
    target.txtTypeRun = Utils.findRequiredViewAsType(source, R.id.txtTypeRun, "field 'txtTypeRun'", AppCompatTextView.class);
    target.txtNameRun = Utils.findRequiredViewAsType(source, R.id.txtNameRun, "field 'txtNameRun'", AppCompatTextView.class);
    target.txtTcktRun = Utils.findRequiredViewAsType(source, R.id.txtTcktRun, "field 'txtTcktRun'", TextView.class);
    target.txtDistRun = Utils.findRequiredViewAsType(source, R.id.txtDistRun, "field 'txtDistRun'", AppCompatTextView.class);
    target.textAddressRun = Utils.findRequiredViewAsType(source, R.id.textAddressRun, "field 'textAddressRun'", AppCompatTextView.class);
    target.txtDescRun = Utils.findRequiredViewAsType(source, R.id.txtDescRun, "field 'txtDescRun'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtEstTime = Utils.findRequiredViewAsType(source, R.id.txtEstTime, "field 'txtEstTime'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txtCancel, "field 'txtCancel'", TextView.class);
    target.txtFinish = Utils.findRequiredViewAsType(source, R.id.txtFinish, "field 'txtFinish'", TextView.class);
    target.txtHeadCancel = Utils.findRequiredViewAsType(source, R.id.txtHeadCancel, "field 'txtHeadCancel'", TextView.class);
    target.txtCncelReasn = Utils.findRequiredViewAsType(source, R.id.txtCncelReasn, "field 'txtCncelReasn'", TextView.class);
    target.jobrun = Utils.findRequiredViewAsType(source, R.id.jobrun, "field 'jobrun'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtClientnum = Utils.findRequiredViewAsType(source, R.id.txtClientnum, "field 'txtClientnum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    JobRuningFragment target = this.target;
    // Guards against a double unbind, which would otherwise hit the view references below after
    // they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view without keeping the old view tree
    // reachable.
    target.layComnt = null;
    target.layUpload = null;
    target.layCancel = null;
    target.layFinish = null;
    target.imgNavgteMap = null;
    target.layData = null;
    target.layBottom = null;
    target.txtAssgnAtRun = null;
    target.txtTypeRun = null;
    target.txtNameRun = null;
    target.txtTcktRun = null;
    target.txtDistRun = null;
    target.textAddressRun = null;
    target.txtDescRun = null;
    target.txtStartTime = null;
    target.txtEstTime = null;
    target.txtCancel = null;
    target.txtFinish = null;
    target.txtHeadCancel = null;
    target.txtCncelReasn = null;
    target.jobrun = null;
    target.noData = null;
    target.progressBar = null;
    target.txtClientnum = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous listener;
    // the reference is then dropped.
    layComntView.setOnClickListener(null);
    layComntView = null;
    layUploadView.setOnClickListener(null);
    layUploadView = null;
    layCancelView.setOnClickListener(null);
    layCancelView = null;
    imgNavgteMapView.setOnClickListener(null);
    imgNavgteMapView = null;
    layFinishView.setOnClickListener(null);
    layFinishView = null;
  }
}
