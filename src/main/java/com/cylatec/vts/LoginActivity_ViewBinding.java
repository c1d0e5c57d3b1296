/*
 * Binds the login screen's views into LoginActivity's fields and routes clicks on five of them to
 * the activity's single onViewClicked(View) handler. The constructor finds each view by id under a
 * root view and casts it to the field's type. It also keeps its own reference to each clickable
 * view. unbind reverses all of this: it clears the activity's fields, detaches the listeners and
 * drops its own references. It may run only once per binding.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Each clickable view is also kept here so unbind can detach its listener after the activity's
   * fields are nulled.
   */
  private View imgChangeSettingsView;

  private View btnPasswordVisibleView;

  private View submitView;

  private View skipLoginView;

  private View privacyPolicyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root of the whole window, so any id in the activity's layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when no view under source has
    // the id, so a layout missing the id breaks binding at startup rather than later.
    view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
    // castView checks that the found view is an AppCompatImageView and fails with the field
    // description otherwise.
    target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
    imgChangeSettingsView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view, so the activity's handler must tell them apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    target.userpass = Utils.findRequiredViewAsType(source, R.id.userpass, "field 'userpass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnPasswordVisible, "field 'btnPasswordVisible' and method 'onViewClicked'");
    target.btnPasswordVisible = Utils.castView(view, R.id.btnPasswordVisible, "field 'btnPasswordVisible'", AppCompatImageView.class);
    btnPasswordVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", CardView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skipLogin, "field 'skipLogin' and method 'onViewClicked'");
    target.skipLogin = Utils.castView(view, R.id.skipLogin, "field 'skipLogin'", TView.class);
    skipLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtServiceProvider = Utils.findRequiredViewAsType(source, R.id.txtServiceProvider, "field 'txtServiceProvider'", TView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.privacyPolicyTermsConditions, "field 'privacyPolicyTermsConditions' and method 'onViewClicked'");
    target.privacyPolicyTermsConditions = Utils.castView(view, R.id.privacyPolicyTermsConditions, "field 'privacyPolicyTermsConditions'", TextView.class);
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBoxPolicyTermsConditions = Utils.findRequiredViewAsType(source, R.id.checkBoxPolicyTermsConditions, "field 'checkBoxPolicyTermsConditions'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgChangeSettings = null;
    target.logo = null;
    target.userid = null;
    target.userpass = null;
    target.btnPasswordVisible = null;
    target.submit = null;
    target.skipLogin = null;
    target.txtServiceProvider = null;
    target.llLogin = null;
    target.privacyPolicyTermsConditions = null;
    target.checkBoxPolicyTermsConditions = null;

    // Each anonymous listener captures target, so removing the listeners lets the views stop
    // holding the activity.
    imgChangeSettingsView.setOnClickListener(null);
    imgChangeSettingsView = null;
    btnPasswordVisibleView.setOnClickListener(null);
    btnPasswordVisibleView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    skipLoginView.setOnClickListener(null);
    skipLoginView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
