/*
 * Wires a TripReportActivity to its layout. The constructor looks up the required views by id
 * under a root view and stores them in the activity's fields, failing at once if any id is missing
 * or has the wrong type. Clicks on try again, exit and back are routed through a debouncing
 * listener into the activity's single onViewClicked handler. Those three views are also kept here
 * so that unbind can later detach their listeners and clear every field. unbind may run only once
 * per binding.
 */
package com.cylatec.vts.XSSecureReports.TripReports;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TripReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private TripReportActivity target;

  /**
   * Kept so unbind can remove the click listeners. The back image has no activity field, so
   * backImageView is the only reference to it.
   */
  private View errorTryAgainView;
  private View errorExitView;
  private View backImageView;

  public TripReportActivity_ViewBinding(TripReportActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public TripReportActivity_ViewBinding(final TripReportActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is missing or the view is not of the given class. A layout that lacks any of these ids
    // therefore fails here, not on first use.
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
    target.txtMaxSpeed = Utils.findRequiredViewAsType(source, R.id.txtMaxSpeed, "field 'txtMaxSpeed'", TView.class);
    target.txtAvgSpeed = Utils.findRequiredViewAsType(source, R.id.txtAvgSpeed, "field 'txtAvgSpeed'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.llInfoTop = Utils.findRequiredViewAsType(source, R.id.ll_infoTop, "field 'llInfoTop'", LinearLayout.class);
    target.rlInformation = Utils.findRequiredViewAsType(source, R.id.rlInformation, "field 'rlInformation'", RelativeLayout.class);
    target.txtTotalRunning = Utils.findRequiredViewAsType(source, R.id.txtTotalRunning, "field 'txtTotalRunning'", TView.class);
    target.txtTotalStoppage = Utils.findRequiredViewAsType(source, R.id.txtTotalStoppage, "field 'txtTotalStoppage'", TView.class);
    // errorTryAgain is both stored and made clickable, so the lookup and the cast are done in two
    // steps that share the one view.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on try again starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only read by the activity, so they get a plain lookup without a listener.
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    target.hintMaxSpeed = Utils.findRequiredViewAsType(source, R.id.hintMaxSpeed, "field 'hintMaxSpeed'", TView.class);
    target.hintAvgSpeed = Utils.findRequiredViewAsType(source, R.id.hintAvgSpeed, "field 'hintAvgSpeed'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // The back image is bound for its click only and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TripReportActivity target = this.target;
    // Because target is nulled on the next line, a second unbind call throws here instead of
    // running the clean-up again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared, so any code touching them after unbind sees null.
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtDistanceTravelled = null;
    target.txtMaxSpeed = null;
    target.txtAvgSpeed = null;
    target.recycleView = null;
    target.errorTitle = null;
    target.errorMessage = null;
    target.errorLayout = null;
    target.cardProgressBar = null;
    target.llInfoTop = null;
    target.rlInformation = null;
    target.txtTotalRunning = null;
    target.txtTotalStoppage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.txtReportType = null;
    target.hintTravelled = null;
    target.hintMaxSpeed = null;
    target.hintAvgSpeed = null;
    target.txtProgressLoading = null;

    // Each listener captures the activity, so detaching them keeps the views from holding it after
    // unbind.
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
