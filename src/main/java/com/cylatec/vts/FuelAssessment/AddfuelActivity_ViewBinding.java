/*
 * Wires an AddfuelActivity to its layout. The constructor looks up each required view by resource
 * id, stores it in the activity's fields, and routes clicks on eight views to the activity's
 * single onClick(View). Views that carry a listener are also kept in this object's own fields,
 * because unbind needs them to detach the listeners after the activity's fields are cleared.
 * Construct the binding once the layout is in place, and call unbind at most once, since a second
 * call throws.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddfuelActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private AddfuelActivity target;

  /**
   * These eight fields each keep a clicked view so unbind can remove its listener. They include
   * five views (back, rl1, rl2, rl3, rl5) that the activity has no field for.
   */
  private View headingAmountView;

  private View tvsubmitView;

  private View rlApprovedStatusView;

  private View backView;

  private View rl1View;

  private View rl2View;

  private View rl3View;

  private View rl5View;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set, or every required lookup fails.
   */
  public AddfuelActivity_ViewBinding(AddfuelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups are by id within source. A missing view, or one of the wrong class, stops construction
   * with an exception naming the field, and the fields after it are left unassigned.
   */
  public AddfuelActivity_ViewBinding(final AddfuelActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.headingassetgroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
    target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
    target.headingasset = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
    target.headinglitre = Utils.findRequiredViewAsType(source, R.id.headinglitre, "field 'headinglitre'", TView.class);
    target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
    target.etlitre = Utils.findRequiredViewAsType(source, R.id.etlitre, "field 'etlitre'", EView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EView.class);
    target.etreceiptnumber = Utils.findRequiredViewAsType(source, R.id.etreceiptnumber, "field 'etreceiptnumber'", EView.class);
    target.etManualMeterReadin = Utils.findRequiredViewAsType(source, R.id.etManualMeterReadin, "field 'etManualMeterReadin'", EView.class);
    target.headingpayment = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
    target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
    // A view that is both a field and clickable takes two steps: findRequiredView fetches the
    // plain View kept for the listener, and castView converts it to TView for the activity's
    // field.
    view = Utils.findRequiredView(source, R.id.headingAmount, "field 'headingAmount' and method 'onClick'");
    target.headingAmount = Utils.castView(view, R.id.headingAmount, "field 'headingAmount'", TView.class);
    headingAmountView = view;
    // Every listener hands the clicked view to the same onClick(View), so the activity must tell
    // the sources apart by view id. The debouncing base class drops a click that arrives too soon
    // after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.valueAmount = Utils.findRequiredViewAsType(source, R.id.valueAmount, "field 'valueAmount'", TView.class);
    target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
    target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
    target.headingmeter = Utils.findRequiredViewAsType(source, R.id.headingmeter, "field 'headingmeter'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
    tvsubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headingrefilldatetime = Utils.findRequiredViewAsType(source, R.id.headingrefilldatetime, "field 'headingrefilldatetime'", TView.class);
    target.valuerefilldatetime = Utils.findRequiredViewAsType(source, R.id.valuerefilldatetime, "field 'valuerefilldatetime'", TView.class);
    target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
    target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
    // The ids rl8, rl9 and rl10 feed fields with different names, so a rename on either side has
    // to be matched here.
    target.rlMeterReading = Utils.findRequiredViewAsType(source, R.id.rl8, "field 'rlMeterReading'", RelativeLayout.class);
    target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rl9, "field 'rlApprovedAmount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl10, "field 'rlApprovedStatus' and method 'onClick'");
    target.rlApprovedStatus = Utils.castView(view, R.id.rl10, "field 'rlApprovedStatus'", RelativeLayout.class);
    rlApprovedStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views are bound only for clicks. The activity gets no field for them, and they
    // are referenced only from this object.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl1, "method 'onClick'");
    rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    rl5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddfuelActivity target = this.target;
    // A second unbind throws rather than repeating silently, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads any of these fields gets null, so it must not touch
    // them once unbind has run.
    target.Ttitle = null;
    target.headingassetgroup = null;
    target.valueassetgroup = null;
    target.headingasset = null;
    target.headinglitre = null;
    target.valueasset = null;
    target.etlitre = null;
    target.etComment = null;
    target.etreceiptnumber = null;
    target.etManualMeterReadin = null;
    target.headingpayment = null;
    target.valuepayment = null;
    target.etprice = null;
    target.headingAmount = null;
    target.valueAmount = null;
    target.headingcomment = null;
    target.headingreceipt = null;
    target.headingmeter = null;
    target.tvsubmit = null;
    target.headingrefilldatetime = null;
    target.valuerefilldatetime = null;
    target.valueApprovedStatus = null;
    target.etApprovedamount = null;
    target.rlMeterReading = null;
    target.rlApprovedAmount = null;
    target.rlApprovedStatus = null;

    // Removing each listener drops that listener's reference to the activity, which the anonymous
    // listeners captured through the final target parameter.
    headingAmountView.setOnClickListener(null);
    headingAmountView = null;
    tvsubmitView.setOnClickListener(null);
    tvsubmitView = null;
    rlApprovedStatusView.setOnClickListener(null);
    rlApprovedStatusView = null;
    backView.setOnClickListener(null);
    backView = null;
    rl1View.setOnClickListener(null);
    rl1View = null;
    rl2View.setOnClickListener(null);
    rl2View = null;
    rl3View.setOnClickListener(null);
    rl3View = null;
    rl5View.setOnClickListener(null);
    rl5View = null;
  }
}
