/*
 * Connects CheckInOutActivity's annotated fields to the views in its layout and sends clicks on
 * four views to onViewClicked. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each view by id, type-checks it and stores it; for
 * the clickable views it also keeps the raw view so that unbind can detach the listener. unbind
 * nulls all fields and listeners and throws if called twice.
 */
package com.cylatec.vts.XSSecureReports.checkinout;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CheckInOutActivity_ViewBinding implements Unbinder {
  private CheckInOutActivity target;

  /**
   * Raw views kept with their click listeners so unbind can detach them; backImage has no field in
   * the activity, so backView is the only reference to it.
   */
  private View tryAgainView;

  private View exitView;

  private View sortView;

  private View backView;

  public CheckInOutActivity_ViewBinding(CheckInOutActivity target) {
    // Using the window's decor view as the root means every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckInOutActivity_ViewBinding(final CheckInOutActivity target, View source) {
    this.target = target;

    View view;
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    // Found as a plain View first so the same reference can get the click listener; the
    // description names both the field and the method for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    tryAgainView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.txtBTime = Utils.findRequiredViewAsType(source, R.id.txtBTime, "field 'txtBTime'", TView.class);
    target.txtBValue = Utils.findRequiredViewAsType(source, R.id.txtBValue, "field 'txtBValue'", TView.class);
    target.viewBottomSheet = Utils.findRequiredViewAsType(source, R.id.viewBottomSheet, "field 'viewBottomSheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sortRoute, "field 'sortRoute' and method 'onViewClicked'");
    target.sortRoute = Utils.castView(view, R.id.sortRoute, "field 'sortRoute'", FloatingActionButton.class);
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Method-only binding: the back image gets a click handler but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CheckInOutActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.errorTryAgain = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtAssetDate = null;
    target.txtReportType = null;
    target.txtProgressLoading = null;
    target.cardProgressBar = null;
    target.recycleView = null;
    target.txtBTime = null;
    target.txtBValue = null;
    target.viewBottomSheet = null;
    target.sortRoute = null;

    // The listeners are removed so the views no longer reference this binding or the activity
    // after unbind.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
