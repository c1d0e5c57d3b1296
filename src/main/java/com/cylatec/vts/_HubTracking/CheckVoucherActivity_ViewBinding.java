/*
 * Connects CheckVoucherActivity's annotated fields and its click handler to views in the
 * activity's layout, and later disconnects them. The one-argument constructor uses the window's
 * decor view as the search root. The two-argument constructor looks up each id, fails if a
 * required view is missing or has the wrong type, and assigns it to the field. The three button
 * views are kept so that unbind can detach their listeners; unbind clears every field and can run
 * only once.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class CheckVoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private CheckVoucherActivity target;

  /**
   * Button views are kept only so unbind can remove their click listeners.
   */
  private View viewBtnChangeProfile;

  private View viewBtnExit;

  private View viewBtnRetry;

  public CheckVoucherActivity_ViewBinding(CheckVoucherActivity target) {
    // Searches the whole window, so any view in the activity's content can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public CheckVoucherActivity_ViewBinding(final CheckVoucherActivity target, View source) {
    this.target = target;

    View view;
    target.veImage = Utils.findRequiredViewAsType(source, R.id.veImage, "field 'veImage'", AppCompatImageView.class);
    target.veTitle = Utils.findRequiredViewAsType(source, R.id.veTitle, "field 'veTitle'", TView.class);
    // The description string names both the field and the handler, so the error for a missing view
    // says which binding failed.
    view = Utils.findRequiredView(source, R.id.btnChangeProfile, "field 'btnChangeProfile' and method 'onViewClicked'");
    target.btnChangeProfile = Utils.castView(view, R.id.btnChangeProfile, "field 'btnChangeProfile'", TView.class);
    viewBtnChangeProfile = view;
    // Each button's listener forwards to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.headingloadingconfig = Utils.findRequiredViewAsType(source, R.id.heading_loadingconfig, "field 'headingloadingconfig'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btnRetry, "field 'btnRetry'", TView.class);
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "field 'btnExit' and method 'onViewClicked'");
    target.btnExit = Utils.castView(view, R.id.btnExit, "field 'btnExit'", TView.class);
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.veLayout = Utils.findRequiredViewAsType(source, R.id.veLayout, "field 'veLayout'", RelativeLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
    target.bottomConfigLayout = Utils.findRequiredViewAsType(source, R.id.bottomConfigLayout, "field 'bottomConfigLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckVoucherActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released before the individual fields
    // are nulled.
    this.target = null;

    target.veImage = null;
    target.veTitle = null;
    target.btnChangeProfile = null;
    target.headingloadingconfig = null;
    target.btnRetry = null;
    target.btnExit = null;
    target.veLayout = null;
    target.txtTitle = null;
    target.bottomConfigLayout = null;

    // Listeners are removed so the button views no longer reference the activity through them.
    viewBtnChangeProfile.setOnClickListener(null);
    viewBtnChangeProfile = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
