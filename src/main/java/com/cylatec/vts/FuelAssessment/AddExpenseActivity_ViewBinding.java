/*
 * Binds views from an AddExpenseActivity layout into that activity's fields and sends taps on nine
 * views to the activity's single onClick(View); unbind() undoes both. The constructor finds each
 * id under a root view and casts it to the field's type. For each clickable id, it also keeps the
 * view in a private field so the listener can be removed later. The binding must be built after
 * the layout holding these ids is in place, or the required lookups throw. onClick must branch on
 * the clicked view's id, because every listener forwards to that one method.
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

public class AddExpenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Setting it to null marks the binding as
   * cleared.
   */
  private AddExpenseActivity target;

  /**
   * Each view* field holds a view whose click listener was set here, so unbind() can detach it.
   * Views that are only bound to fields keep no such reference.
   */
  private View viewSubmit;

  private View viewRenewDatetime;

  private View viewApprovedStatus;

  private View viewBack;

  private View viewRl2;

  private View viewRl9;

  private View viewRl3;

  private View viewRl5;

  private View viewRl10;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's current content
   * can be found.
   */
  public AddExpenseActivity_ViewBinding(AddExpenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order. A missing id or a view of the wrong type makes ButterKnife throw
   * IllegalStateException, with the quoted description naming the field. The activity is then left
   * partly bound.
   */
  public AddExpenseActivity_ViewBinding(final AddExpenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the result to the given class in one call.
    // Any id that is absent from the layout fails here, not later as a null field.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.headingassetgroup = Utils.findRequiredViewAsType(source, R.id.headingassetgroup, "field 'headingassetgroup'", TView.class);
    target.valueassetgroup = Utils.findRequiredViewAsType(source, R.id.valueassetgroup, "field 'valueassetgroup'", TView.class);
    target.headingasset = Utils.findRequiredViewAsType(source, R.id.headingasset, "field 'headingasset'", TView.class);
    target.valueasset = Utils.findRequiredViewAsType(source, R.id.valueasset, "field 'valueasset'", TView.class);
    target.headingselectoption = Utils.findRequiredViewAsType(source, R.id.headingselectoption, "field 'headingselectoption'", TView.class);
    target.valueoption = Utils.findRequiredViewAsType(source, R.id.valueoption, "field 'valueoption'", TView.class);
    target.headingDatetime = Utils.findRequiredViewAsType(source, R.id.headingDatetime, "field 'headingDatetime'", TView.class);
    target.valuedatetime = Utils.findRequiredViewAsType(source, R.id.valuedatetime, "field 'valuedatetime'", TView.class);
    target.headingpayment = Utils.findRequiredViewAsType(source, R.id.headingpayment, "field 'headingpayment'", TView.class);
    target.valuepayment = Utils.findRequiredViewAsType(source, R.id.valuepayment, "field 'valuepayment'", TView.class);
    target.headingexpensetype = Utils.findRequiredViewAsType(source, R.id.headingexpensetype, "field 'headingexpensetype'", TView.class);
    target.valueexpensetype = Utils.findRequiredViewAsType(source, R.id.valueexpensetype, "field 'valueexpensetype'", TView.class);
    target.headingDistance = Utils.findRequiredViewAsType(source, R.id.headingDistance, "field 'headingDistance'", TView.class);
    target.etDistance = Utils.findRequiredViewAsType(source, R.id.etDistance, "field 'etDistance'", EView.class);
    target.headingprice = Utils.findRequiredViewAsType(source, R.id.headingprice, "field 'headingprice'", TView.class);
    target.etprice = Utils.findRequiredViewAsType(source, R.id.etprice, "field 'etprice'", EView.class);
    target.headingcomment = Utils.findRequiredViewAsType(source, R.id.headingcomment, "field 'headingcomment'", TView.class);
    target.etcomment = Utils.findRequiredViewAsType(source, R.id.etcomment, "field 'etcomment'", EView.class);
    target.headingreceipt = Utils.findRequiredViewAsType(source, R.id.headingreceipt, "field 'headingreceipt'", TView.class);
    target.etreceiptnum = Utils.findRequiredViewAsType(source, R.id.etreceiptnum, "field 'etreceiptnum'", EView.class);
    // Clickable views that are also fields are found first as plain View. The same reference then
    // serves both the cast field and the stored listener view.
    view = Utils.findRequiredView(source, R.id.tvsubmit, "field 'tvsubmit' and method 'onClick'");
    // castView checks the view against TView and puts the field name in the error if the types do
    // not match.
    target.tvsubmit = Utils.castView(view, R.id.tvsubmit, "field 'tvsubmit'", TView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession. A fast double
    // tap on submit therefore reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.valuerenewdatetime = Utils.findRequiredViewAsType(source, R.id.valuerenewdatetime, "field 'valuerenewdatetime'", TView.class);
    view = Utils.findRequiredView(source, R.id.rlRenewDatetime, "field 'rlRenewDatetime' and method 'onClick'");
    target.rlRenewDatetime = Utils.castView(view, R.id.rlRenewDatetime, "field 'rlRenewDatetime'", RelativeLayout.class);
    viewRenewDatetime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlDistance and rlApprovedAmount are bound as fields only and get no listener. Taps on them
    // never reach onClick.
    target.rlDistance = Utils.findRequiredViewAsType(source, R.id.rlDistance, "field 'rlDistance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlApprovedStatus, "field 'rlApprovedStatus' and method 'onClick'");
    target.rlApprovedStatus = Utils.castView(view, R.id.rlApprovedStatus, "field 'rlApprovedStatus'", RelativeLayout.class);
    viewApprovedStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlApprovedAmount = Utils.findRequiredViewAsType(source, R.id.rlApprovedAmount, "field 'rlApprovedAmount'", RelativeLayout.class);
    target.valueApprovedStatus = Utils.findRequiredViewAsType(source, R.id.valueApprovedStatus, "field 'valueApprovedStatus'", TView.class);
    target.etApprovedamount = Utils.findRequiredViewAsType(source, R.id.etApprovedamount, "field 'etApprovedamount'", EView.class);
    // Tback has no matching field. Only its listener is set, so the activity can react to it but
    // cannot refer to the view directly.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl2, rl9, rl3, rl5 and rl10 are listener-only like Tback. The activity tells them apart in
    // onClick only by v.getId().
    view = Utils.findRequiredView(source, R.id.rl2, "method 'onClick'");
    viewRl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl9, "method 'onClick'");
    viewRl9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl3, "method 'onClick'");
    viewRl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl5, "method 'onClick'");
    viewRl5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl10, "method 'onClick'");
    viewRl10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases every reference this binding gave out, so the activity's fields and listeners no
   * longer hold views.
   */
  @Override
  public void unbind() {
    AddExpenseActivity target = this.target;
    // A second unbind() fails fast here. Without this check it would throw NullPointerException
    // later, when it reached the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below means that even a partial failure leaves the binding
    // marked as cleared.
    this.target = null;

    // Every field set in the constructor is set back to null. Code in the activity that runs after
    // unbind() must therefore not touch these fields.
    target.Ttitle = null;
    target.headingassetgroup = null;
    target.valueassetgroup = null;
    target.headingasset = null;
    target.valueasset = null;
    target.headingselectoption = null;
    target.valueoption = null;
    target.headingDatetime = null;
    target.valuedatetime = null;
    target.headingpayment = null;
    target.valuepayment = null;
    target.headingexpensetype = null;
    target.valueexpensetype = null;
    target.headingDistance = null;
    target.etDistance = null;
    target.headingprice = null;
    target.etprice = null;
    target.headingcomment = null;
    target.etcomment = null;
    target.headingreceipt = null;
    target.etreceiptnum = null;
    target.tvsubmit = null;
    target.valuerenewdatetime = null;
    target.rlRenewDatetime = null;
    target.rlDistance = null;
    target.rlApprovedStatus = null;
    target.rlApprovedAmount = null;
    target.valueApprovedStatus = null;
    target.etApprovedamount = null;

    // Each stored view drops its listener, so a late tap cannot call onClick on an unbound
    // activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewRenewDatetime.setOnClickListener(null);
    viewRenewDatetime = null;
    viewApprovedStatus.setOnClickListener(null);
    viewApprovedStatus = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRl2.setOnClickListener(null);
    viewRl2 = null;
    viewRl9.setOnClickListener(null);
    viewRl9 = null;
    viewRl3.setOnClickListener(null);
    viewRl3 = null;
    viewRl5.setOnClickListener(null);
    viewRl5 = null;
    viewRl10.setOnClickListener(null);
    viewRl10 = null;
  }
}
