/*
 * Binds DocumentViewActivity: it fills the tab strip, view pager, header, toolbar and back-arrow
 * fields from the window and sends taps on the arrow to the activity's no-argument onClick(). The
 * constructor binds everything at once. unbind clears the fields, removes the arrow's listener and
 * throws if called a second time.
 */
package com.cylatec.vts.Complaints;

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

public class DocumentViewActivity_ViewBinding implements Unbinder {
  private DocumentViewActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's imageArrowMyjobs field is
   * set to null.
   */
  private View imageArrowMyjobsView;

  public DocumentViewActivity_ViewBinding(DocumentViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id below or the lookup throws; the one-argument constructor
   * passes the window's decor view.
   */
  public DocumentViewActivity_ViewBinding(final DocumentViewActivity target, View source) {
    this.target = target;

    View view;
    target.tabsMyjobs = Utils.findRequiredViewAsType(source, R.id.tabs_myjobs, "field 'tabsMyjobs'", TabLayout.class);
    target.viewpagerMyjobs = Utils.findRequiredViewAsType(source, R.id.viewpager_myjobs, "field 'viewpagerMyjobs'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs' and method 'onClick'");
    target.imageArrowMyjobs = Utils.castView(view, R.id.image_arrow_myjobs, "field 'imageArrowMyjobs'", AppCompatImageView.class);
    imageArrowMyjobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The arrow's tap calls onClick with no argument, unlike the other bindings in this
        // package, which pass the tapped view.
        target.onClick();
      }
    });
    target.myorderHeader = Utils.findRequiredViewAsType(source, R.id.myorder_header, "field 'myorderHeader'", RelativeLayout.class);
    target.toolbarMyjobs = Utils.findRequiredViewAsType(source, R.id.toolbar_myjobs, "field 'toolbarMyjobs'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DocumentViewActivity target = this.target;
    // target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsMyjobs = null;
    target.viewpagerMyjobs = null;
    target.imageArrowMyjobs = null;
    target.myorderHeader = null;
    target.toolbarMyjobs = null;

    imageArrowMyjobsView.setOnClickListener(null);
    imageArrowMyjobsView = null;
  }
}
