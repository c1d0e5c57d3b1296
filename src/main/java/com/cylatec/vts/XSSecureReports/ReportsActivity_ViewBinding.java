/*
 * Binds the report chooser screen to ReportsActivity: the constructor finds every view in the
 * given root, stores it in the activity's fields, and gives six of them a click listener that
 * calls onViewClicked with the clicked view. unbind must run once, after binding, and clears those
 * fields and listeners so the activity no longer holds the views.
 */
package com.cylatec.vts.XSSecureReports;

import MYView.TView;

import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * Binds the report chooser's views and routes the back, time, apply and slot clicks to
 * onViewClicked.
 */
public class ReportsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to tell a first call from a repeat.
   */
  private ReportsActivity target;

  /**
   * The clickable views are kept here as plain Views so unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View selectFromTimeView;

  private View selectToTimeView;

  private View actionApplyDateView;

  private View timSlotRlView;

  private View overSpeedSlotRlView;

  /**
   * Tback has a listener but no activity field, so this is the only reference to it.
   */
  private View TbackView;

  public ReportsActivity_ViewBinding(ReportsActivity target) {
    // Uses the decor view as root, so it must be called after setContentView; any missing id fails
    // the required lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ReportsActivity_ViewBinding(final ReportsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType finds the id and casts it; the quoted text names the field in
    // the error raised when the view is missing or of another type.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.reportsRecycleView = Utils.findRequiredViewAsType(source, R.id.reportsRecycleView, "field 'reportsRecycleView'", RecyclerView.class);
    target.cardDateTimeSelection = Utils.findRequiredViewAsType(source, R.id.cardDateTimeSelection, "field 'cardDateTimeSelection'", CardView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    // For a view that is both a field and a click source, it is found once, then castView types it
    // for the field while the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.selectFromTime, "field 'selectFromTime' and method 'onViewClicked'");
    target.selectFromTime = Utils.castView(view, R.id.selectFromTime, "field 'selectFromTime'", LinearLayout.class);
    selectFromTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can tell the six sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectToTime, "field 'selectToTime' and method 'onViewClicked'");
    target.selectToTime = Utils.castView(view, R.id.selectToTime, "field 'selectToTime'", LinearLayout.class);
    selectToTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.actionApplyDate, "field 'actionApplyDate' and method 'onViewClicked'");
    target.actionApplyDate = Utils.castView(view, R.id.actionApplyDate, "field 'actionApplyDate'", TView.class);
    actionApplyDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eight views from here to llTimeSelection are bound as fields only, with no click
    // listener.
    target.dateHint = Utils.findRequiredViewAsType(source, R.id.dateHint, "field 'dateHint'", TView.class);
    target.txtFromTime = Utils.findRequiredViewAsType(source, R.id.txtFromTime, "field 'txtFromTime'", TView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TView.class);
    target.reportName = Utils.findRequiredViewAsType(source, R.id.reportName, "field 'reportName'", TView.class);
    target.edtOverSpeedSlot = Utils.findRequiredViewAsType(source, R.id.edtOverSpeedSlot, "field 'edtOverSpeedSlot'", TView.class);
    target.hintOverSpeed = Utils.findRequiredViewAsType(source, R.id.hintOverSpeed, "field 'hintOverSpeed'", TView.class);
    target.actionTimeSlot = Utils.findRequiredViewAsType(source, R.id.actionTimeSlot, "field 'actionTimeSlot'", TView.class);
    target.llTimeSelection = Utils.findRequiredViewAsType(source, R.id.llTimeSelection, "field 'llTimeSelection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.timSlotRl, "field 'timSlotRl' and method 'onViewClicked'");
    target.timSlotRl = Utils.castView(view, R.id.timSlotRl, "field 'timSlotRl'", LinearLayout.class);
    timSlotRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl' and method 'onViewClicked'");
    target.overSpeedSlotRl = Utils.castView(view, R.id.overSpeedSlotRl, "field 'overSpeedSlotRl'", LinearLayout.class);
    overSpeedSlotRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tback is bound only for its click; its description names just the method.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onViewClicked'");
    TbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportsActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling covers all seventeen bound fields, so the activity holds no view after unbind.
    target.Ttitle = null;
    target.reportsRecycleView = null;
    target.cardDateTimeSelection = null;
    target.datePicker = null;
    target.selectFromTime = null;
    target.selectToTime = null;
    target.actionApplyDate = null;
    target.dateHint = null;
    target.txtFromTime = null;
    target.txtToTime = null;
    target.reportName = null;
    target.edtOverSpeedSlot = null;
    target.hintOverSpeed = null;
    target.actionTimeSlot = null;
    target.llTimeSelection = null;
    target.timSlotRl = null;
    target.overSpeedSlotRl = null;

    // Listeners are removed through the stored views, since the activity fields above are already
    // null.
    selectFromTimeView.setOnClickListener(null);
    selectFromTimeView = null;
    selectToTimeView.setOnClickListener(null);
    selectToTimeView = null;
    actionApplyDateView.setOnClickListener(null);
    actionApplyDateView = null;
    timSlotRlView.setOnClickListener(null);
    timSlotRlView = null;
    overSpeedSlotRlView.setOnClickListener(null);
    overSpeedSlotRlView = null;
    TbackView.setOnClickListener(null);
    TbackView = null;
  }
}
