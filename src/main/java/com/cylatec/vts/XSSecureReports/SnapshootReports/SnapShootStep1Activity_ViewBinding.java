/*
 * Fills a SnapShootStep1Activity's view fields from a root view and sends clicks on Try again,
 * Exit and Back to onViewClicked. Try again and Exit are both fields and click targets, so each is
 * looked up once and cast. Back only gets a listener. The three clickable views are kept so that
 * unbind can detach their listeners. unbind clears the fields and throws IllegalStateException if
 * it is called a second time.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SnapShootStep1Activity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private SnapShootStep1Activity target;

  /**
   * These three fields exist only so unbind can remove their listeners.
   */
  private View viewErrorTryAgain;

  private View viewErrorExit;

  private View viewBack;

  public SnapShootStep1Activity_ViewBinding(SnapShootStep1Activity target) {
    // With the decor view as the root, every id must be somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public SnapShootStep1Activity_ViewBinding(final SnapShootStep1Activity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing, so activity_recycle_title, or whatever layout
    // the root holds, must contain all of them.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
    target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
    // A single lookup gives both the errorTryAgain field and its click target.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    viewErrorTryAgain = view;
    // Each of the three listeners passes the clicked view, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    viewErrorExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // Back has no field, so only a listener is attached and the lookup message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SnapShootStep1Activity target = this.target;
    // This guard stops a second unbind before it can call setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.txtTitleReport = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtProgressLoading = null;

    // Removing the listeners stops clicks from reaching the activity after it is unbound.
    viewErrorTryAgain.setOnClickListener(null);
    viewErrorTryAgain = null;
    viewErrorExit.setOnClickListener(null);
    viewErrorExit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
