/*
 * Binds the toolbar, tab bar and pager fields of OfferSerivcesActivity from a view tree and sends
 * clicks on addOrder to its onViewClicked method. unbind clears those fields and detaches the
 * click listener, and it can run only once.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

public class OfferSerivcesActivity_ViewBinding implements Unbinder {
  private OfferSerivcesActivity target;

  private View addOrderView;

  public OfferSerivcesActivity_ViewBinding(OfferSerivcesActivity target) {
    // Roots the lookup at the window's decor view, so the content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfferSerivcesActivity_ViewBinding(final OfferSerivcesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // addOrder is looked up only for its click, with no field assigned; the view is kept so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.addOrder, "method 'onViewClicked'");
    addOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OfferSerivcesActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.viewpager = null;

    // Removing the listener drops its reference to the activity held through target.
    addOrderView.setOnClickListener(null);
    addOrderView = null;
  }
}
