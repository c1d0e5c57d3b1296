/*
 * Screen where the user enters a one-time password sent to their phone. onCreate starts a
 * two-minute countdown that blocks resending until it finishes. Verify sends the device id, stored
 * parent id, stored phone number and the entered code to the secondary REST service. On result
 * code 1001 it writes the login session and account details to preferences and opens
 * ServiceSelectionActivity; any other code shows the server's message. A successful resend
 * restarts the countdown. onDestroy cancels any running timer.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.DOtp;
import AldeRia.HNextJob;
import AldeRia.HOtp;

import app.common.DeviceRegistrar;
import app.common.PrefsManager;

import app.util.AppUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import com.cylatec.vts.StartupLogin.StartupLoginActivity;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtpActivity extends BaseActivity {
    private Activity activity;
    private PrefsManager prefs;
    @BindView(R.id.mPinView)
    PinView mPinView;
    @BindView(R.id.btnResendOTP)
    TView btnResendOTP;
    @BindView(R.id.btnVerifyOTP)
    TView btnVerifyOTP;
    @BindView(R.id.OTPLayout)
    RelativeLayout OTPLayout;
    @BindView(R.id.llOTP)
    LinearLayout llOTP;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.txtOTPheading)
    TView txtOTPheading;
    @BindView(R.id.txtOTPPhoneNumber)
    TView txtOTPPhoneNumber;
    /**
     * Starts as the launching intent's "password" extra, if any, and is replaced by the server's
     * value after a successful verify.
     */
    private String password;
    private ProgressDialog progressDialog;

    // Countdown before another OTP may be requested
    private final int resendIntervalMs = 2 * 60 * 1000;
    /**
     * Replaced by each successful resend; cancelled in onDestroy.
     */
    private ResendTimer resendTimer = null;
    /**
     * False until the countdown finishes; set false again after a successful resend, so only one
     * resend is allowed per interval.
     */
    private boolean canResend = false;
    private String userId;
    private String email;

    /**
     * Inner class so its callbacks can change the activity's resend button and canResend flag.
     */
    public class ResendTimer extends CountDownTimer {

        ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            canResend = true;
            btnResendOTP.setText(prefs.getStringOrNa("TXT_RESEND_OTP"));
            btnResendOTP.setTextColor(getResources().getColor(R.color.textprimary));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnResendOTP.setTextColor(getResources().getColor(R.color.colorAccent));

            // Minutes, then the leftover seconds. Example: 95000 ms gives 1 minute and 95 - 60 =
            // 35 seconds, shown as "01:35".
            String hms = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

            btnResendOTP.setText(hms);

        }
    }

    //constructor
    public OtpActivity() {
    } //default constructor

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so Back cannot return to an
        // earlier screen.
        moveTaskToBack(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        // Bind before setupLabels, which writes to the bound views.
        ButterKnife.bind(this);
        activity = OtpActivity.this; //get activity
        prefs = PrefsManager.getInstance(this);

        setupLabels(); //set labels against variables

        // Ticks every second for two minutes; until onFinish runs, taps on resend only show a
        // toast.
        resendTimer = new ResendTimer(resendIntervalMs, 1000);
        resendTimer.start();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            password = extras.getString("password");
        }
        // A zero delay still posts the Runnable, so the reveal animation runs after onCreate
        // returns.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                llOTP.setVisibility(View.VISIBLE);
                AppUtils.animateLeftToRight(activity, llOTP);
                AppUtils.animateLeftToRight(activity, topLayout);
            }
        }, 0);
    }


    @OnClick({R.id.txtOTPPhoneNumber, R.id.btnVerifyOTP, R.id.btnResendOTP})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtOTPPhoneNumber:
                // Clears the OTP flag before going back to login, so the number can be entered
                // again.
                prefs.putBooleanFlag("ISOTP", false);
                AppUtils.navigateTo(activity, StartupLoginActivity.class, true);
                break;
            case R.id.btnVerifyOTP:
                String otp = mPinView.getText().toString();
                // An empty pin is caught here and never sent to the server.
                if (AppUtils.isNonEmpty(otp)) {
                    verifyOtp(otp); //OTP verification
                } else {
                    toast("Please enter otp");
                }
                break;
            case R.id.btnResendOTP:
                if (canResend) {
                    resendOtp();
                } else {
                    toast("Please wait we have already sent an OTP on your given mobile number");
                }
                break;
        }
    }

    private void verifyOtp(String otp) {
        showP();
        // The Android id is sent as the device token.
        String deviceToken = AppUtils.getAndroidId(this);
        String parentId = prefs.getStringOrNa("PARENT_ID");
        String phone_number = prefs.getStringOrNa("phoneN_um");
        GlobalApp.getRestServiceSecondary().checkOTP(deviceToken, parentId, phone_number, otp, "ANDROID", new Callback<HOtp>() {
            @Override
            public void success(final HOtp hOtp, Response response) {
                hideP();
                // An empty response body is reported the same way as a network failure.
                if (hOtp == null) {
                    toast("Internet connection error");
                    return;
                }
                final int code = hOtp.getCode();
                AppUtils.logError(code);
                // 1001 is the only code treated as success; any other code shows the server's
                // message.
                if (code == 1001) {
                    prefs.putBooleanFlag("isloggedin", true);
                    prefs.putBooleanFlag("wifi", true);
                    prefs.putBooleanFlag("mobiledata", true);
                    final DOtp otpData = hOtp.getData();

                    String isNotification = otpData.getIsNotification();
                    // Notifications turn on only when the value is "1", ignoring case; null turns
                    // them off.
                    prefs.putBooleanFlag("shownotifications", (isNotification != null && isNotification.equalsIgnoreCase("1")));

                    userId = otpData.getUserID();

                    String accoundId = otpData.getAccountID();
                    String ViewAdMob = otpData.getViewAdMob();
                    email = otpData.getEmail();
                    password = otpData.getPassword();
                    // Passes the email as the userName argument, so it is stored under the
                    // "UserID" key.
                    saveLoginSession(email, password, userId);
                    prefs.putString("slat", otpData.getLatitude());
                    prefs.putString("slng", otpData.getLongitude());
                    prefs.putString("KEY_FIRSTNAME", otpData.getFirstName());
                    prefs.putString("KEY_LASTNAME", otpData.getLastName());
                    prefs.putString("diyaUrl", otpData.getDiya());
                    prefs.storeString("phoneN_um", otpData.getMobile());
                    prefs.storeString("accountID", accoundId);
                    prefs.storeString("KEY_ACCOUNTNAME", otpData.getAccountName());
                    // Stores null under "updatetime" as part of the fresh session state.
                    prefs.storeString("updatetime", null);
                    prefs.storeString("accountUpdateStatus", "on");
                    prefs.putBooleanFlag("AUTO_REFRESH", true);
                    prefs.storeString("IS_ADSHOW", ViewAdMob);
                    //Set refresh duration
                    prefs.saveInt("refreshduration", 15);
                    //set AI_ON While login
                    prefs.putBoolean("AI_ON", Boolean.TRUE);
                    if (prefs.getStringOrNa("gcmid") != null) {
                        new DeviceRegistrar(activity, prefs.getStringOrNa("gcmid"), email, password, "android");
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    prefs.putBooleanFlag("isphoneN_um", true);
                    // Writes the same user id that saveLoginSession already stored under this key.
                    prefs.storeString("xssecure_userid", hOtp.getData().getUserID());
                    prefs.storeString("KEY_DRIVER_REGID", hOtp.getData().getRegID());
                    final Intent intent = new Intent(activity, ServiceSelectionActivity.class);
                    startActivity(intent);
                    // Finishing removes the OTP screen, so Back from the next screen cannot reopen
                    // it.
                    finish();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    toast(hOtp.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Any Retrofit failure, network or HTTP, produces the same toast.
                hideP();
                toast("Internet connection error");
            }
        });

    }

    private void saveLoginSession(String userName, String password, String userID) {
        prefs.putBooleanFlag("IsLoggedIn", true);
        prefs.storeString("UserID", userName);
        prefs.storeString("Password", password);
        prefs.storeString("xssecure_userid", userID);
        prefs.storeString("selected_group", "0");
    }

    private void resendOtp() {
        showP();
        String phone_number = prefs.getStringOrNa("phoneN_um");
        GlobalApp.getRestServiceSecondary().resendotp(phone_number, new Callback<HNextJob>() {
            @Override
            public void success(HNextJob notifiData, Response response) {
                hideP();
                if (notifiData == null) {
                    toast("Internet connection error");
                    return;
                }
                final int code = notifiData.getCode();

                // Only a successful resend restarts the countdown; the server's message is shown
                // either way.
                if (code == 1001) {
                    canResend = false;
                    // Resend is reachable only after the old timer finished, so a new timer is
                    // created instead of restarting it.
                    resendTimer = new ResendTimer(resendIntervalMs, 1000);
                    resendTimer.start();
                }
                AppUtils.logError("%%%%%%%%%%%%%%%%");
                toast(notifiData.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                AppUtils.logError("&&&&&&&&&&&&&&&&&&&7");
                toast("Internet connection error");
                hideP();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    //Setup labels
    private void setupLabels() {
        // Upper-cases with the device's default locale.
        btnVerifyOTP.setText(prefs.getStringOrNa("TXT_SUBMIT").toUpperCase());
        // Uses getString, not getStringOrNa as the other label reads do.
        txtOTPPhoneNumber.setText(prefs.getString("phoneN_um"));
    }
}
