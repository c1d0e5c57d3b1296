/*
 * Connects DriverPrivacyActivity's seven display fields to its inflated layout and routes taps on
 * four views to its onViewClicked method. unbind undoes both. The one-argument constructor uses
 * the window's decor view as the lookup root, so it must run after setContentView. Each tap
 * handler is a DebouncingOnClickListener, which ignores taps arriving in quick succession.
 */
package com.cylatec.vts.Voila.DriverServices;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class DriverPrivacyActivity_ViewBinding implements Unbinder {
  private DriverPrivacyActivity target;

  /**
   * The four clickable views are kept only here, not on the activity, so unbind can detach their
   * listeners.
   */
  private View backView;

  private View editSosView;

  private View attendanceCardView;

  private View layoutDisableView;

  public DriverPrivacyActivity_ViewBinding(DriverPrivacyActivity target) {
    // Searches the whole window from the decor view, so ids anywhere in the content view are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call it. They hold the activity until unbind
   * detaches them.
   */
  public DriverPrivacyActivity_ViewBinding(final DriverPrivacyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn before being stored in its own field.
    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.ckReboot = Utils.findRequiredViewAsType(source, R.id.ck_reboot, "field 'ckReboot'", AppCompatCheckBox.class);
    target.ckWake = Utils.findRequiredViewAsType(source, R.id.ck_wake, "field 'ckWake'", AppCompatCheckBox.class);
    target.ckWakeOnCharging = Utils.findRequiredViewAsType(source, R.id.ck_wake_on_charging, "field 'ckWakeOnCharging'", AppCompatCheckBox.class);
    target.ckAllowExit = Utils.findRequiredViewAsType(source, R.id.ck_allowExit, "field 'ckAllowExit'", AppCompatCheckBox.class);
    target.sosTitle = Utils.findRequiredViewAsType(source, R.id.sosTitle, "field 'sosTitle'", TView.class);
    target.sosValue = Utils.findRequiredViewAsType(source, R.id.sosValue, "field 'sosValue'", TView.class);
    // Throws when the id is absent, naming onViewClicked in the message.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardEditSOS, "method 'onViewClicked'");
    editSosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.attendanceCard, "method 'onViewClicked'");
    attendanceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDisable, "method 'onViewClicked'");
    layoutDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DriverPrivacyActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.ckReboot = null;
    target.ckWake = null;
    target.ckWakeOnCharging = null;
    target.ckAllowExit = null;
    target.sosTitle = null;
    target.sosValue = null;

    // Each listener is detached before its reference is dropped, so the view no longer calls into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    editSosView.setOnClickListener(null);
    editSosView = null;
    attendanceCardView.setOnClickListener(null);
    attendanceCardView = null;
    layoutDisableView.setOnClickListener(null);
    layoutDisableView = null;
  }
}
