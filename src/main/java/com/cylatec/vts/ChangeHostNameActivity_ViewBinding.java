/*
 * Generated view binding for ChangeHostNameActivity: the constructor looks up each required view
 * in a root view and assigns it to the activity's fields, failing if an id is missing or has the
 * wrong type. It also wires the hostname button to onViewClicked, and unbind reverses all of this.
 * The one-argument constructor uses the window's decor view as the root.
 */
package com.cylatec.vts;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeHostNameActivity_ViewBinding implements Unbinder {
  private ChangeHostNameActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View changeHostnameButton;

  public ChangeHostNameActivity_ViewBinding(ChangeHostNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHostNameActivity_ViewBinding(final ChangeHostNameActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", AppCompatImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", AppCompatImageView.class);
    target.edtEnterHostname = Utils.findRequiredViewAsType(source, R.id.edtEnterHostname, "field 'edtEnterHostname'", EView.class);
    target.txtHint = Utils.findRequiredViewAsType(source, R.id.txtHint, "field 'txtHint'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnChangeHostname, "method 'onViewClicked'");
    changeHostnameButton = view;
    // The debouncing listener ignores clicks that arrive too quickly after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeHostNameActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.logo = null;
    target.edtEnterHostname = null;
    target.txtHint = null;
    target.llLogin = null;

    changeHostnameButton.setOnClickListener(null);
    changeHostnameButton = null;
  }
}
