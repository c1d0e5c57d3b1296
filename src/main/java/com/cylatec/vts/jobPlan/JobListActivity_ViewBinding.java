/*
 * Wires JobListActivity's tab bar, pager, toolbar, arrow and header fields to views in its layout,
 * and sends clicks on the arrow and the header to the activity's onClick. unbind nulls those
 * fields, detaches both listeners and throws if it is called again.
 */
package com.cylatec.vts.jobPlan;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

public class JobListActivity_ViewBinding implements Unbinder {
  private JobListActivity target;

  /**
   * The clickable views are kept separately because unbind nulls the target's fields before
   * removing the listeners.
   */
  private View imageArrowView;

  private View myorderHeaderView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public JobListActivity_ViewBinding(JobListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobListActivity_ViewBinding(final JobListActivity target, View source) {
    this.target = target;

    View view;
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    imageArrowView = view;
    // The debouncing listener drops a second tap that arrives before an earlier debounced click
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myorder_header, "field 'myorderHeader' and method 'onClick'");
    target.myorderHeader = Utils.castView(view, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    myorderHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  public void unbind() {
    JobListActivity target = this.target;
    // A second unbind fails here, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    imageArrowView.setOnClickListener(null);
    imageArrowView = null;
    myorderHeaderView.setOnClickListener(null);
    myorderHeaderView = null;
  }
}
