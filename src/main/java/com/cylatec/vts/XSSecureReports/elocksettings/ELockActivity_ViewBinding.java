/*
 * Binds ELockActivity's views from its layout and routes taps on three views to onViewClicked. The
 * one-argument constructor uses the window's decor view as the lookup root. The three clickable
 * views are also kept in fields so unbind can detach their listeners. unbind clears the activity's
 * bound fields and may run only once.
 */
package com.cylatec.vts.XSSecureReports.elocksettings;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ELockActivity_ViewBinding implements Unbinder {
  private ELockActivity target;

  /**
   * These three references exist only so unbind can remove the click listeners it installed.
   */
  private View viewTxtUnlocking;

  private View viewTxtCheckUnlocking;

  private View viewCardBack;

  public ELockActivity_ViewBinding(ELockActivity target) {
    // The decor view covers the whole window, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public ELockActivity_ViewBinding(final ELockActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener; castView then checks that the
    // view is a TView.
    view = Utils.findRequiredView(source, R.id.txtUnlocking, "field 'txtUnlocking' and method 'onViewClicked'");
    target.txtUnlocking = Utils.castView(view, R.id.txtUnlocking, "field 'txtUnlocking'", TView.class);
    viewTxtUnlocking = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap yields at most one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progUnlocking = Utils.findRequiredViewAsType(source, R.id.progUnlocking, "field 'progUnlocking'", ProgressBar.class);
    target.statusUnlocking = Utils.findRequiredViewAsType(source, R.id.statusUnlocking, "field 'statusUnlocking'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking' and method 'onViewClicked'");
    target.txtCheckUnlocking = Utils.castView(view, R.id.txtCheckUnlocking, "field 'txtCheckUnlocking'", TView.class);
    viewTxtCheckUnlocking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.progCheckUnlocking, "field 'progCheckUnlocking'", ProgressBar.class);
    target.statusCheckUnlocking = Utils.findRequiredViewAsType(source, R.id.statusCheckUnlocking, "field 'statusCheckUnlocking'", AppCompatImageView.class);
    target.lockFinalStatusImage = Utils.findRequiredViewAsType(source, R.id.lockFinalStatusImage, "field 'lockFinalStatusImage'", AppCompatImageView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.firstRl, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.lastRl, "field 'rl2'", RelativeLayout.class);
    target.txtLockCount = Utils.findRequiredViewAsType(source, R.id.txtLockCount, "field 'txtLockCount'", TView.class);
    // cardBack has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.cardBack, "method 'onViewClicked'");
    viewCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ELockActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUnlocking = null;
    target.progUnlocking = null;
    target.statusUnlocking = null;
    target.txtCheckUnlocking = null;
    target.progCheckUnlocking = null;
    target.statusCheckUnlocking = null;
    target.lockFinalStatusImage = null;
    target.rl1 = null;
    target.rl2 = null;
    target.txtLockCount = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer refer to it.
    viewTxtUnlocking.setOnClickListener(null);
    viewTxtUnlocking = null;
    viewTxtCheckUnlocking.setOnClickListener(null);
    viewTxtCheckUnlocking = null;
    viewCardBack.setOnClickListener(null);
    viewCardBack = null;
  }
}
