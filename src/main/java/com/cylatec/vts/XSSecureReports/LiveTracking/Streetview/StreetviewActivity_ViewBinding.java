/*
 * ButterKnife binder for StreetviewActivity: the constructor looks up the views in the given root
 * and wires them to the activity, and unbind undoes this once.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Binds the title, and forwards Tback clicks to onClick. Tback is only a listener source here,
 * not a field.
 */
public class StreetviewActivity_ViewBinding implements Unbinder {
  private StreetviewActivity target;

  private View tbackView;

  /**
   * Binds against the window's decor view, so it must run after setContentView or the required
   * lookups fail.
   */
  public StreetviewActivity_ViewBinding(StreetviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StreetviewActivity_ViewBinding(final StreetviewActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    tbackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    StreetviewActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;

    tbackView.setOnClickListener(null);
    tbackView = null;
  }
}
