/*
 * Wires a TrackCouponActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. Clicks on the error exit, try-again,
 * back and create-coupon views go through a debouncing listener into the activity's single
 * onViewClicked handler. Those four clickable views are also kept here so that unbind can detach
 * their listeners. The lookups search the given view tree, so construction must come after the
 * activity's content view is set, and unbind may run only once.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TrackCouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already released.
   */
  private TrackCouponActivity target;

  /**
   * These four fields exist only so unbind can remove the listeners installed on them. The back
   * and create-coupon views have no activity field, so this is the only reference to them.
   */
  private View errorExitView;
  private View errorTryAgainView;
  private View backImageView;
  private View fabCreateCouponView;

  public TrackCouponActivity_ViewBinding(TrackCouponActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public TrackCouponActivity_ViewBinding(final TrackCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has the wrong type. A layout that lacks any of these ids therefore fails
    // at bind time instead of later.
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. All four listeners share that one handler, which tells them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeLayoutSearch = Utils.findRequiredViewAsType(source, R.id.relativeLayoutSearch, "field 'relativeLayoutSearch'", RelativeLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    // The back image is bound for its click only, and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCreateCoupon, "method 'onViewClicked'");
    fabCreateCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackCouponActivity target = this.target;
    // this.target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorMessage = null;
    target.errorExit = null;
    target.errorLayout = null;
    target.txtAssetName = null;
    target.txtAssetTimeRange = null;
    target.txtAssetDate = null;
    target.cardProgressBar = null;
    target.recycleView = null;
    target.errorTryAgain = null;
    target.relativeLayoutSearch = null;
    target.editTextSearch = null;

    // Each anonymous listener captures the activity, so they are detached here. Otherwise the
    // activity would stay reachable through these views.
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    fabCreateCouponView.setOnClickListener(null);
    fabCreateCouponView = null;
  }
}
