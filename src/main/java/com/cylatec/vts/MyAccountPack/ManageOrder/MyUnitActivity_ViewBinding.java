/*
 * Binds the views of MyUnitActivity's layout to that activity's fields, sends taps on eight views
 * to its onViewClicked(View), and undoes both in unbind. The constructor looks up each view by id
 * in the source view tree and assigns it to the matching activity field. For each clickable view
 * it also keeps the View in a private field so unbind can detach the listener later. unbind may
 * run only once after construction; a second call throws. All eight handlers pass the tapped view
 * itself, so the activity tells them apart by that view's id.
 */
package com.cylatec.vts.MyAccountPack.ManageOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyUnitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released and makes any later unbind
   * throw.
   */
  private MyUnitActivity target;

  /**
   * The eight views with click listeners are kept here only so unbind can remove those listeners;
   * addVoucherCard is also stored on the activity, while the other seven have no activity field.
   */
  private View viewAddVoucherCard;

  private View viewTback;

  private View viewUnitSetting;

  private View viewUnitShare;

  private View viewUnitReset;

  private View viewDriverMode;

  private View viewMobileTrackerMode;

  private View viewJobplanMode;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public MyUnitActivity_ViewBinding(MyUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException that includes its quoted description if the id is
   * absent under source, so a layout missing any of these ids stops binding at that point, and the
   * fields assigned before it stay set.
   */
  public MyUnitActivity_ViewBinding(final MyUnitActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup and its listener registration.
    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", LinearLayout.class);
    target.bottomTitle = Utils.findRequiredViewAsType(source, R.id.bottomTitle, "field 'bottomTitle'", TextView.class);
    target.mobileTrackerModeImage = Utils.findRequiredViewAsType(source, R.id.mobileTrackerModeImage, "field 'mobileTrackerModeImage'", ImageView.class);
    target.jobPlanImage = Utils.findRequiredViewAsType(source, R.id.jobPlanImage, "field 'jobPlanImage'", ImageView.class);
    target.driverModeImage = Utils.findRequiredViewAsType(source, R.id.driverModeImage, "field 'driverModeImage'", ImageView.class);
    target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
    // addVoucherCard is both a field and a click target: findRequiredView fetches it once,
    // castView checks that it is a CardView, and the same View then gets the listener.
    view = Utils.findRequiredView(source, R.id.addVoucherCard, "field 'addVoucherCard' and method 'onViewClicked'");
    target.addVoucherCard = Utils.castView(view, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
    viewAddVoucherCard = view;
    // Taps go through DebouncingOnClickListener, which drops repeat taps that arrive while an
    // earlier one is still being handled, and then pass the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.textResetVoucher = Utils.findRequiredViewAsType(source, R.id.text_reset_voucher, "field 'textResetVoucher'", TextView.class);
    target.txtResetDevice = Utils.findRequiredViewAsType(source, R.id.txt_reset_device, "field 'txtResetDevice'", TextView.class);
    target.txtMobileTrackerMode = Utils.findRequiredViewAsType(source, R.id.txt_mobile_tracker_mode, "field 'txtMobileTrackerMode'", TextView.class);
    target.txtDriverMode = Utils.findRequiredViewAsType(source, R.id.txt_driver_mode, "field 'txtDriverMode'", TextView.class);
    target.txtAddVoucher = Utils.findRequiredViewAsType(source, R.id.txt_add_voucher, "field 'txtAddVoucher'", TextView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.txtJobPlan = Utils.findRequiredViewAsType(source, R.id.txt_jobPlan, "field 'txtJobPlan'", TextView.class);
    // Tback and the six ids after it are looked up only for clicks; no activity field receives
    // them, so their only reference is the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onViewClicked'");
    viewTback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The R id is spelled unitSeeting while the stored field is viewUnitSetting; renaming the
    // layout id means changing this lookup as well.
    view = Utils.findRequiredView(source, R.id.unitSeeting, "method 'onViewClicked'");
    viewUnitSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitShare, "method 'onViewClicked'");
    viewUnitShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unitReset, "method 'onViewClicked'");
    viewUnitReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.driverMode, "method 'onViewClicked'");
    viewDriverMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobileTrackerMode, "method 'onViewClicked'");
    viewMobileTrackerMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobplanMode, "method 'onViewClicked'");
    viewJobplanMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUnitActivity target = this.target;
    // target is set to null before anything else, so a second call always reaches this throw
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.errorText = null;
    target.errorLayout = null;
    target.toolbar = null;
    target.bottomSheet = null;
    target.bottomTitle = null;
    target.mobileTrackerModeImage = null;
    target.jobPlanImage = null;
    target.driverModeImage = null;
    target.addOrder = null;
    target.addVoucherCard = null;
    target.Ttitle = null;
    target.txtShare = null;
    target.textResetVoucher = null;
    target.txtResetDevice = null;
    target.txtMobileTrackerMode = null;
    target.txtDriverMode = null;
    target.txtAddVoucher = null;
    target.swipe = null;
    target.txtJobPlan = null;

    // The anonymous listeners capture target, so if they stayed attached the views would keep the
    // activity reachable and still deliver taps to it after unbind.
    viewAddVoucherCard.setOnClickListener(null);
    viewAddVoucherCard = null;
    viewTback.setOnClickListener(null);
    viewTback = null;
    viewUnitSetting.setOnClickListener(null);
    viewUnitSetting = null;
    viewUnitShare.setOnClickListener(null);
    viewUnitShare = null;
    viewUnitReset.setOnClickListener(null);
    viewUnitReset = null;
    viewDriverMode.setOnClickListener(null);
    viewDriverMode = null;
    viewMobileTrackerMode.setOnClickListener(null);
    viewMobileTrackerMode = null;
    viewJobplanMode.setOnClickListener(null);
    viewJobplanMode = null;
  }
}
