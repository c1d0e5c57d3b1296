/*
 * Binds MainActivity's views into its fields by looking up each id under a root view. Only btnMenu
 * gets a click listener, which calls the activity's no-argument onViewClicked. unbind nulls every
 * field, detaches that listener and may run only once. viewMenu and viewfilter are bound as plain
 * Views without a cast.
 */
package com.cylatec.vts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can remove btnMenu's listener after the activity's field is nulled.
   */
  private View btnMenuView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, failing with the field description if
    // the id is absent or the type differs.
    target.btnMic = Utils.findRequiredViewAsType(source, R.id.btnMic, "field 'btnMic'", AppCompatImageView.class);
    target.settings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'settings'", ImageView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu' and method 'onViewClicked'");
    target.btnMenu = Utils.castView(view, R.id.btnMenu, "field 'btnMenu'", AppCompatImageView.class);
    btnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; the handler takes no arguments because only this one
        // button routes to it.
        target.onViewClicked();
      }
    });
    target.moreMenuRecycle = Utils.findRequiredViewAsType(source, R.id.moreMenuRecycle, "field 'moreMenuRecycle'", RecyclerView.class);
    target.moreMenuClose = Utils.findRequiredViewAsType(source, R.id.moreMenuClose, "field 'moreMenuClose'", AppCompatImageView.class);
    target.moreMenuTitle = Utils.findRequiredViewAsType(source, R.id.moreMenuTitle, "field 'moreMenuTitle'", TextView.class);
    target.cardMoreMenu = Utils.findRequiredViewAsType(source, R.id.cardMoreMenu, "field 'cardMoreMenu'", RelativeLayout.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", AppCompatImageView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", AppCompatImageView.class);
    // findRequiredView does no cast here, so these two fields take any View subclass.
    target.viewMenu = Utils.findRequiredView(source, R.id.viewMenu, "field 'viewMenu'");
    target.viewfilter = Utils.findRequiredView(source, R.id.viewfilter, "field 'viewfilter'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind after the bindings are cleared throws rather than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMic = null;
    target.settings = null;
    target.home = null;
    target.btnMenu = null;
    target.moreMenuRecycle = null;
    target.moreMenuClose = null;
    target.moreMenuTitle = null;
    target.cardMoreMenu = null;
    target.searchBtn = null;
    target.addBtn = null;
    target.viewMenu = null;
    target.viewfilter = null;

    // The anonymous listener captures target, so detaching it stops the button from holding the
    // activity.
    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
  }
}
