/*
 * Connects the annotated view fields and the onClick handler of CreateCouponActivity to a layout.
 * The constructor looks up each view by ID and writes it into the activity's package-visible
 * fields. It also sends clicks on Next, Reset and Back to the activity's onClick. unbind reverses
 * all of it and may run only once.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class CreateCouponActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private CreateCouponActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; Back has no activity
   * field, so this is the only reference to it.
   */
  private View viewReset;

  private View viewNext;

  private View viewBack;

  public CreateCouponActivity_ViewBinding(CreateCouponActivity target) {
    // With an activity, lookups start from the window's decor view, so setContentView must already
    // have run, as it does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCouponActivity_ViewBinding(final CreateCouponActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the ID is absent from the
    // layout or the view has another type, so a layout change shows up at bind time.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TView.class);
    target.timerheading = Utils.findRequiredViewAsType(source, R.id.timerheading, "field 'timerheading'", TView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TView.class);
    viewNext = view;
    // A debouncing listener drops further clicks until the main thread has handled the first,
    // which keeps a quick double press from being delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", EView.class);
    target.numberCard = Utils.findRequiredViewAsType(source, R.id.numberCard, "field 'numberCard'", CardView.class);
    target.datePickerstart = Utils.findRequiredViewAsType(source, R.id.datePickerstart, "field 'datePickerstart'", DatePicker.class);
    target.timePickerstart = Utils.findRequiredViewAsType(source, R.id.timePickerstart, "field 'timePickerstart'", TimePicker.class);
    target.timeCard = Utils.findRequiredViewAsType(source, R.id.timeCard, "field 'timeCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", ImageView.class);
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCouponActivity target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.tv1 = null;
    target.timerheading = null;
    target.next = null;
    target.edtPhoneNumber = null;
    target.numberCard = null;
    target.datePickerstart = null;
    target.timePickerstart = null;
    target.timeCard = null;
    target.reset = null;

    // Listeners are removed so the views no longer hold the activity through them.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
