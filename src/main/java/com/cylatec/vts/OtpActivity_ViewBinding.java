/*
 * Binds OtpActivity's layout views to its fields and sends clicks on the phone number, verify and
 * resend views to onViewClicked. The constructor looks each view up by id in a source view, which
 * is the window's decor view by default. It stores each view on the target and keeps its own
 * reference to the three clickable ones. unbind undoes all of this and may be called only once.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaos.view.PinView;

public class OtpActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private OtpActivity target;

  private View txtOTPPhoneNumberView;

  private View btnVerifyOTPView;

  private View btnResendOTPView;

  public OtpActivity_ViewBinding(OtpActivity target) {
    // Searches the whole window's view tree, so every bound id must already be in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public OtpActivity_ViewBinding(final OtpActivity target, View source) {
    this.target = target;

    View view;
    target.txtOTPheading = Utils.findRequiredViewAsType(source, R.id.txtOTPheading, "field 'txtOTPheading'", TView.class);
    // A required lookup: a missing id fails with an exception quoting this description, and the
    // view is then cast to TView.
    view = Utils.findRequiredView(source, R.id.txtOTPPhoneNumber, "field 'txtOTPPhoneNumber' and method 'onViewClicked'");
    target.txtOTPPhoneNumber = Utils.castView(view, R.id.txtOTPPhoneNumber, "field 'txtOTPPhoneNumber'", TView.class);
    txtOTPPhoneNumberView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click is handled.
    // All three views call the same onViewClicked, which has to tell them apart by the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.mPinView = Utils.findRequiredViewAsType(source, R.id.mPinView, "field 'mPinView'", PinView.class);
    target.llOTP = Utils.findRequiredViewAsType(source, R.id.llOTP, "field 'llOTP'", LinearLayout.class);
    target.OTPLayout = Utils.findRequiredViewAsType(source, R.id.OTPLayout, "field 'OTPLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyOTP, "field 'btnVerifyOTP' and method 'onViewClicked'");
    target.btnVerifyOTP = Utils.castView(view, R.id.btnVerifyOTP, "field 'btnVerifyOTP'", TView.class);
    btnVerifyOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResendOTP, "field 'btnResendOTP' and method 'onViewClicked'");
    target.btnResendOTP = Utils.castView(view, R.id.btnResendOTP, "field 'btnResendOTP'", TView.class);
    btnResendOTPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OtpActivity target = this.target;
    // target is nulled next, so a second unbind call stops here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOTPheading = null;
    target.txtOTPPhoneNumber = null;
    target.topLayout = null;
    target.mPinView = null;
    target.llOTP = null;
    target.OTPLayout = null;
    target.btnVerifyOTP = null;
    target.btnResendOTP = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes that captured it.
    txtOTPPhoneNumberView.setOnClickListener(null);
    txtOTPPhoneNumberView = null;
    btnVerifyOTPView.setOnClickListener(null);
    btnVerifyOTPView = null;
    btnResendOTPView.setOnClickListener(null);
    btnResendOTPView = null;
  }
}
