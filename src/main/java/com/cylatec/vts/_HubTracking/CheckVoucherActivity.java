/*
 * Checks whether the phone number saved in preferences has a voucher, registers it, and then
 * returns it to the caller. onCreate and the Retry button both run checkVoucher, which shows a
 * loading panel and queries the secondary REST service. On code 1001 it saves the voucher and
 * feature flags and calls registerVoucher on the primary service. The screen closes with RESULT_OK
 * and the voucher in the "data" extra only when that second call also returns 1001. Any other
 * outcome goes through showError, which swaps the loading panel for an error panel where the user
 * can retry or leave for service selection.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HAddVoucher;

import app.common.PrefsManager;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckVoucherActivity extends AppCompatActivity {

    /**
     * Error panel views: showError writes the message into veTitle, which sits in veLayout.
     */
    @BindView(R.id.veImage)
    AppCompatImageView veImage;
    @BindView(R.id.veTitle)
    TView veTitle;
    /**
     * All three buttons are routed to onViewClicked, which decides what to do from the view id.
     */
    @BindView(R.id.btnChangeProfile)
    TView btnChangeProfile;
    @BindView(R.id.heading_loadingconfig)
    TView headingloadingconfig;
    @BindView(R.id.btnRetry)
    TView btnRetry;
    @BindView(R.id.btnExit)
    TView btnExit;
    @BindView(R.id.veLayout)
    RelativeLayout veLayout;
    @BindView(R.id.txtTitle)
    TView txtTitle;
    /**
     * Loading panel, shown while a request runs; checkVoucher and showError swap it with veLayout.
     */
    @BindView(R.id.bottomConfigLayout)
    LinearLayout bottomConfigLayout;

    /**
     * Assigned in onCreate before the first checkVoucher call, because the network callbacks write
     * voucher data and flags through it.
     */
    private PrefsManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_voucher);
        // Binding must come before checkVoucher below, since that method immediately toggles
        // bottomConfigLayout and veLayout.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        prefs = PrefsManager.getInstance(this);
        // Retry rereads the same key, so a number saved elsewhere in the meantime is picked up.
        String MobileNo = prefs.getStringOrNa("phoneN_um");
        checkVoucher(MobileNo);

        // Labels are set after the request starts; this is harmless because the request's
        // callbacks arrive later.
        btnChangeProfile.setText(AppUtils.getLocalizedString("CHANGE_PROFILE"));
        btnExit.setText(AppUtils.getLocalizedString("TXT_EXIT"));
        btnRetry.setText(AppUtils.getLocalizedString("TXT_RETRY"));
        headingloadingconfig.setText(AppUtils.getLocalizedString("LOADING_CONFIG"));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @OnClick({R.id.btnChangeProfile, R.id.btnRetry, R.id.btnExit})
    public void onViewClicked(View view) {
        // Change Profile and Exit take the same path. Retry repeats the whole check with the
        // number read again from preferences.
        switch (view.getId()) {
            case R.id.btnChangeProfile:
            case R.id.btnExit:
                goToServiceSelection();
                break;
            case R.id.btnRetry:
                String MobileNo = prefs.getStringOrNa("phoneN_um");

                checkVoucher(MobileNo);
                break;
        }
    }

    private void goToServiceSelection() {

        // Closes this activity and those beneath it in the task before opening service selection,
        // so Back cannot return to the voucher check.
        finishAffinity();
        AppUtils.navigateTo(this, ServiceSelectionActivity.class, true);
    }


    /**
     * Hands the registered voucher back to the activity that started this one for a result.
     */
    private void finishWithVoucher(DAddVoucher DAddVoucher) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("data", DAddVoucher);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Back is ignored, so the screen closes only through finishWithVoucher or the Change Profile
     * and Exit buttons.
     */
    @Override
    public void onBackPressed() {
    }


    private void checkVoucher(String MobileNo) {


        // Shows the loading panel and hides any earlier error, so a retry visibly starts over.
        bottomConfigLayout.setVisibility(View.VISIBLE);
        veLayout.setVisibility(View.GONE);
        String deviceId = AppUtils.getAndroidId(this);


        GlobalApp.getRestServiceSecondary().checkVoucherCode(MobileNo, deviceId, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher mainResponse, Response response) {
                if (mainResponse != null) {
                    int code = mainResponse.getCode();
                    DAddVoucher DAddVoucher = mainResponse.getData();
                    // Code 1001 is the only success value. The voucher code and account ID are
                    // saved before registration begins.
                    if (code == 1001) {
                        prefs.putString("MVOUCHERCODE", DAddVoucher.getVoucherCode());
                        prefs.putString("accountID", DAddVoucher.getAccountID());
                        // Registration is asynchronous, so the flags below are written before its
                        // reply arrives and before finishWithVoucher can close the screen.
                        registerVoucher(MobileNo, DAddVoucher, AppUtils.getAndroidId(CheckVoucherActivity.this));

                        // Each server flag becomes "Enabled" only when it equals "1" ignoring
                        // case; any other string gives "Disabled". The server's isAttandance field
                        // is saved under the key isAttendance.
                        if (mainResponse.getData().isDriver.equalsIgnoreCase("1")) {
                            prefs.putString("isDriver", "Enabled");
                        } else {
                            prefs.putString("isDriver", "Disabled");
                        }
                        if (mainResponse.getData().isJobPlan.equalsIgnoreCase("1")) {
                            prefs.putString("isJobPlan", "Enabled");
                        } else {
                            prefs.putString("isJobPlan", "Disabled");
                        }
                        if (mainResponse.getData().isPetrol.equalsIgnoreCase("1")) {
                            prefs.putString("isPetrol", "Enabled");
                        } else {
                            prefs.putString("isPetrol", "Disabled");
                        }
                        if (mainResponse.getData().isTracker.equalsIgnoreCase("1")) {
                            prefs.putString("isTracker", "Enabled");
                        } else {
                            prefs.putString("isTracker", "Disabled");
                        }
                        if (mainResponse.getData().isAttandance.equalsIgnoreCase("1")) {
                            prefs.putString("isAttendance", "Enabled");
                        } else {
                            prefs.putString("isAttendance", "Disabled");
                        }
                        prefs.putString("validTill", mainResponse.getData().validTill);



                    } else {
                        // For a non-success code, the server's own message is shown.
                        showError(mainResponse.getMessage());
                    }
                } else {
                    // A null body is reported with the same connection message as a network
                    // failure.
                    showError(AppUtils.getDisplayName("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }


            @Override
            public void failure(RetrofitError error) {
                showError(AppUtils.getDisplayName("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Reverses the first two steps of checkVoucher. The loading panel stays hidden until Retry
     * runs again.
     */
    private void showError(String message) {
        bottomConfigLayout.setVisibility(View.GONE);
        veLayout.setVisibility(View.VISIBLE);
        veTitle.setText(message);
    }


    /**
     * Sends the voucher code from the check to the primary service, with the same phone number and
     * device ID, to complete the second step.
     */
    private void registerVoucher(String MobileNo, DAddVoucher DAddVoucher, String deviceId) {
        GlobalApp.getRestService().setVoucherCode(MobileNo, deviceId, DAddVoucher.voucherCode, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher mainResponse, Response response) {

                if (mainResponse != null) {
                    if (mainResponse.getCode() == 1001) {
                        DAddVoucher data = mainResponse.getData();
                        // Replaces the code saved by checkVoucher with the one this server
                        // returned, then closes with RESULT_OK.
                        prefs.putString("MVOUCHERCODE", data.getVoucherCode());
                        finishWithVoucher(data);
                    } else {
                        showError(mainResponse.getMessage());
                    }
                } else {
                    showError(AppUtils.getDisplayName("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                showError(AppUtils.getDisplayName("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


}
