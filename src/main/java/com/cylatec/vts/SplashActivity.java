/*
 * Runs the app's startup screen, from device checks through an optional full-screen ad to the
 * first real screen. onCreate stores root, emulator and developer-options results in prefs, and
 * securityCheck either shows a blocking alert or continues. After a one-second delay it needs a
 * host and a language, then calls the version service; the reply leads to an in-app Play update,
 * an update dialog, an account check, or straight to goNext. The account check can start
 * GetAdService, whose "ad_data" broadcast shows an HTML or image ad. A countdown shared through
 * handler, elapsedMs, skipAfterMs and adDurationMs controls when the ad can be skipped and when it
 * ends.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.SetAlertResponse;
import AldeRia.GetVersionResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import app.common.ErrorMessages;
import app.common.PrefsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.db.AssetCache;
import app.ui.styles.AlertHelper;
import app.util.AppUtils;
import app.util.FlagStore;

import com.google.android.gms.tasks.Task;

import com.cylatec.vts.Adsplash.GetAdService;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import com.cylatec.vts._HubTracking.TrackHubActivity;
import com.cylatec.vts.jobPlan.JobListActivity;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;


import java.util.List;

import app.image.ImageLoader;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import security.DeviceChecks;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import adnet.AdData;
import adnet.ContactResponse;

/**
 * Startup activity that chains asynchronous callbacks (Retrofit, Play Tasks, a broadcast,
 * Picasso). Each callback either moves to the next step or stops. A stopped chain stays on the
 * splash screen or shows a dialog.
 */
public class SplashActivity extends BaseActivity {

    ImageView crossImage;
    private PrefsManager prefs;

    private Activity activity;

    RelativeLayout webClickLayout, adView,actionLayout;

    TView debugView;
    private WebView webView;
    private ImageView logoImage;
    private ImageView adImage;
    private AppCompatTextView skipAdButton;
    private AppCompatTextView poweredByText;

    private ProgressDialog progressDialog;

    private final int zero = 0;
    private RelativeLayout mainLayout;
    RelativeLayout skipAdLayout;

    private String appVersion;

    /**
     * Milliseconds after which the skip button is enabled: the ad's skip time in seconds times
     * 1000.
     */
    private int skipAfterMs;
    /**
     * Milliseconds after which the ad ends on its own: the ad's duration in seconds times 1000.
     */
    private int adDurationMs;
    /**
     * Milliseconds of ad shown so far, raised by 1000 on each skipRunnable tick. It is compared by
     * equality, so it must step onto the exact multiples of 1000 held in the two fields above.
     */
    private int elapsedMs;

    /**
     * Set by the WebViewClient to tell a finished page from one still redirecting. It starts true,
     * so the first bindViews call attaches the web click listener.
     */
    boolean pageReady = true;
    /**
     * Marks a page load that was overridden before the previous page finished. Its onPageFinished
     * then clears the mark instead of starting the ad timer.
     */
    boolean redirecting = false;

    private String clickUrl;

    /**
     * Created when the activity is constructed, so it posts to the main thread. Only skipRunnable
     * is posted or removed through it.
     */
    Handler handler = new Handler();

    ImageView callButton;
    private String phoneNumber;
    /**
     * Sent unchanged as the last argument of the checkversion request.
     */
    String extraParam ="0";
    private String adId;
    private String adText;

    /**
     * Update info requested once in initUpdateAndNext. forceUpdate attaches its listeners to it
     * later.
     */
    private Task<AppUpdateInfo> updateTask;
    private AppUpdateManager updateManager;
    /**
     * Set by handleVersionResponse. From then on skipRunnable returns without rescheduling, so the
     * ad countdown stops for good.
     */
    private boolean updateShown = false;
    Boolean isEmulator;
    Boolean isRooted;

    /**
     * One-second ad countdown tick. Example with skip time 5 s and duration 10 s: tick 1 gives
     * elapsed 1000 and the text "Skip ad in 4 Sec". Tick 5 enables "Skip Ad". Tick 10 removes
     * pending ticks and calls goNext.
     */
    Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {

            // Stops the countdown while the update dialog owns the screen, without posting another
            // tick.
            if (updateShown) return;

            elapsedMs += 1000;

            // The duration test comes first, so the ad ends on time even when the skip time is
            // equal to or larger than the duration.
            if (elapsedMs == adDurationMs) {
                handler.removeCallbacks(skipRunnable);
                goNext();
                return;
            }
            if (elapsedMs == skipAfterMs) {
                skipAdButton.setEnabled(true);
                skipAdButton.setText("Skip Ad");
            } else {
                // Integer division is exact because both values are whole seconds in milliseconds,
                // e.g. (5000 - 2000) / 1000 = 3.
                if (elapsedMs < skipAfterMs) {
                    skipAdButton
                            .setText("Skip ad in " + (skipAfterMs - elapsedMs) / 1000 + " Sec");
                }
            }
            // Reposts itself; removeCallbacks(skipRunnable) elsewhere cancels the pending tick.
            handler.postDelayed(skipRunnable, 1000);
        }
    };

    /**
     * Reports a call-button press for the current adId to the ad network service. Only on result
     * 1001 with a non-empty phoneNumber does it open the dialer with the number filled in;
     * ACTION_DIAL does not place the call. A failure reply, and any exception in the success path,
     * is silently ignored.
     */
    private void sendContact() {
        GlobalApp.getAdNetService().contactClicked("1gywg0vz7G",adId,
                new Callback<ContactResponse>() {

                    @Override
                    public void success(ContactResponse _resp, Response arg1) {
                        try {
                            if (_resp.getSuccess() == 1001) {
                                if(!TextUtils.isEmpty(phoneNumber)){
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",
                                            phoneNumber, null)));
                                    // Leaving for the dialer stops the countdown. It also marks
                                    // the skip time as reached and turns the button into an
                                    // enabled "SKIP", so the user can move on after returning.
                                    handler.removeCallbacks(skipRunnable);
                                    elapsedMs=skipAfterMs;
                                    skipAdButton.setEnabled(true);
                                    skipAdButton.setText("SKIP");

                                }


                            }
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {

                    }

                });
    }

    /**
     * Enforces the order host, then language, then version check. Without a saved host the user is
     * sent to ChangeHostNameActivity and nothing else runs here. A missing language is fetched
     * first; fetchLanguage calls checkVersion itself when the server answers 1001.
     */
    private void checkHostAndLang() {

        if (prefs.getFlag("IsSetHost")) {
            if (prefs.getFlag("IS_LangSet")) {
                checkVersion();
            } else {
                fetchLanguage(prefs.getStringOrNa("LANG_ID"));
            }
        } else {
            AppUtils.navigateTo(activity, ChangeHostNameActivity.class, true);
            overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        }
    }

    /**
     * Must run before the delayed steps. bindViews supplies poweredByText, logoImage and
     * mainLayout, which they and later callbacks use. appVersion is the versionCode string (flag
     * false) sent to the version service.
     */
    private void initUpdateAndNext() {
        updateManager = AppUpdateManagerFactory.create(activity);
        updateTask = updateManager.getAppUpdateInfo();
        bindViews();
        appVersion = getAppVersion(false);
        // A new main-thread Handler delays the branding and host/language steps by 1000 ms. It is
        // not the ad handler, so removeCallbacks(skipRunnable) does not affect it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                updatePoweredBy();
                loadLogo();
                checkHostAndLang();

            }
        }, 1000);

    }

    /**
     * Shows the "powered by" text only when showpoweredby is "1". "NA" or "0" hides it, and any
     * other value leaves the layout's visibility as it is.
     */
    private void updatePoweredBy() {

        String isPoweredEnabled = prefs.getStringOrNa("showpoweredby");
        String poweredValue = prefs.getStringOrNa("textpoweredby");

        if (isPoweredEnabled.equals("NA") || isPoweredEnabled.equals("0")) {
            poweredByText.setVisibility(View.GONE);

        } else if (isPoweredEnabled.equals("1")) {
            poweredByText.setVisibility(View.VISIBLE);
            poweredByText.setText(poweredValue);
        }
    }

    /**
     * Called from every onResume. Only on a device with no root, no emulator and developer options
     * off, it asks the update manager for fresh update info and hands it to onUpdateAvailable.
     */
    private void checkDevOptions() {
        if (!prefs.getFlag("ROOTED") && !prefs.getFlag("EMULATOR")) {
            if(prefs.getInt("DEV_OPTIONS")==0){
                updateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateAvailable);
            }
        }
    }


    /*
     * ================================== SECURITY CHECK
     * ==================================
     */

    private void securityCheck() {
        // Root or enabled developer options, and in the next branch an emulator, show an alert.
        // initUpdateAndNext is not called, so the startup chain goes no further.
        if (prefs.getFlag("ROOTED") || prefs.getInt("DEV_OPTIONS") == 1) {
            new AlertHelper().showAlert(SplashActivity.this,"Your device is rooted or Developer Options is Enabled, which may pose a Security Risk.\n\nSo we can't Continue this App.");
        } else if (prefs.getFlag("EMULATOR")) {
            new AlertHelper().showAlert(SplashActivity.this,"Your device is an Emulator, which may pose a Security Risk.\n\nSo we can't Continue this App.");
        } else {
            initUpdateAndNext();
        }
    }

    /*
     * ================================== NAVIGATION
     * ==================================
     */

    private void goNext() {

        // Destination rules: with IsSkip, a logged-in user goes home and any other user to
        // LoginActivity. Without IsSkip, isphoneN_um goes home; otherwise ISOTP picks OtpActivity
        // over LoginActivity.
        if (prefs.getFlag("IsSkip")) {
            if (prefs.getFlag("IsLoggedIn")) {
                openHome();
            } else {
                AppUtils.navigateTo(activity, LoginActivity.class, true);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
            }
        } else {
            if (prefs.getFlag("isphoneN_um")) {
                openHome();
            } else {
                Class<?> next = prefs.getFlag("ISOTP")
                        ? OtpActivity.class
                        : LoginActivity.class;
                AppUtils.navigateTo(this, next, true);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
            }
        }
    }

    private void openHome() {
        // Maps the stored voucher type to the home screen, ignoring case. For example "modeMobile"
        // leads to TrackHubActivity and "ModeJobPlan" to JobListActivity. Any unmatched value,
        // including "NA", falls through to ServiceSelectionActivity.
        String voucherType = prefs.getStringOrNa("SR_VOUCHER_TYPE");
        AppUtils.logError(voucherType);

        Class<?> next = voucherType.equalsIgnoreCase("MODEDRIVER")
                || voucherType.equalsIgnoreCase("MODEMOBILE") ? TrackHubActivity.class
                : voucherType.equalsIgnoreCase("MODEXSSECURE") ? MainActivity.class
                        : voucherType.equalsIgnoreCase("MODEJOBPLAN") ? JobListActivity.class  : ServiceSelectionActivity.class;

        AppUtils.navigateTo(this, next, true);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    /*
     * ================================== LANGUAGE FETCH RETROFIT
     * ==================================
     */

    private void fetchLanguageContent(final String langId) {

        GlobalApp.getRestService()
                .getLanguage(langId, new Callback<LanguageContentHeader>() {

                    @Override
                    public void success(LanguageContentHeader _resp, Response arg1) {

                        if (_resp != null && _resp.getSuccess() == 1001) {
                            int success = _resp.getSuccess();

                            if (success == 1001) {
                                List<LanguageContentResponse> contentList = _resp.getData();

                                for (LanguageContentResponse item : contentList) {
                                    // Each content code becomes a preference key holding its text.
                                    // A code repeated in the list keeps the text of its last
                                    // occurrence.
                                    prefs.putString(item.getContentCode(),
                                            item.getLangContentText());
                                }

                            } else {
                                new StringBuilder().append("error.toString()").append(success);
                            }
                        } else {
                            new StringBuilder().append("error.toString()")
                                                .append(_resp != null ? String.valueOf(_resp.getSuccess()) : "null");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        error.toString();
                    }
                });

    }

    /*
     * ================================== UPDATE & VERSION
     * ==================================
     */

    private String getAppVersion(boolean flag) {
        String version = null;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = flag ? String.valueOf(pInfo.versionName) : String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /*
     * ================================== ADS
     * ==================================
     */

    @SuppressLint("SetTextI18n")
    private void openUrl(String url) {

        if (url.length() > 2) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));

            // The countdown is only stopped and the button only set to "SKIP" when an app accepts
            // the VIEW intent. If startActivity throws, the ad keeps running unchanged.
            try {
                startActivity(i);
                handler.removeCallbacks(skipRunnable);
                elapsedMs=skipAfterMs;
                skipAdButton.setEnabled(true);
                skipAdButton.setText("SKIP");

            } catch (Exception ignored) {

            }
        }
    }

    /*
     * ================================== FORCE UPDATE
     * ==================================
     */

    private void forceUpdate() {
        // Used when the server demands a forced update. A Play Tasks listener added to an already
        // completed task is called right away, so this works whether or not the info request made
        // at startup has finished.
        updateTask.addOnSuccessListener(this::onUpdateInfo);
        updateTask.addOnFailureListener(SplashActivity::logFailure);
    }

    /**
     * Closing the ad cancels the pending countdown tick before navigating, so the tick cannot call
     * goNext a second time.
     */
    private void onCrossClick(View v) {
        handler.removeCallbacks(skipRunnable);
        goNext();
    }

    private void onWebClick(View v) {
        if (!TextUtils.isEmpty(clickUrl)) {
            openUrl(clickUrl);
        }
    }

    /**
     * Request code 111 is the immediate update flow started in onUpdateInfo. Any result other than
     * RESULT_OK, such as the user cancelling, finishes the splash, so startup does not continue on
     * the old version.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 111) {
            if (resultCode != Activity.RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Device checks are written to prefs before securityCheck, which reads them back from prefs
     * rather than from the fields. Developer settings are read with a default of 0 when the
     * setting is absent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        isEmulator = DeviceChecks.isEmulator();
        isRooted = DeviceChecks.isRooted();

        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);

        activity = SplashActivity.this;
        prefs = new PrefsManager(activity);

        prefs.putBooleanFlag("ROOTED", isRooted);
        prefs.putBooleanFlag("EMULATOR", isEmulator);
        int dev = Settings.Secure.getInt(getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        prefs.saveInt("DEV_OPTIONS",dev);

        securityCheck();
    }

    @Override
    protected void onDestroy() {
        // Cleanup only runs for a logged-in or phone-verified user, the case in which checkAccount
        // may have registered adReceiver.
        if (prefs.getFlag("IsLoggedIn")
                || prefs.getFlag("isphoneN_um")) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered; the catch absorbs that case.
            try {
                handler.removeCallbacks(skipRunnable);
                unregisterReceiver(adReceiver);
            } catch (Exception ignored) {

            }
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the update-info request on every resume; the first one runs right after
        // onCreate.
        checkDevOptions();
    }

    /*
     * ================================== LOGGED IN CHECK
     * ==================================
     */

    private void checkAccount() {

        GlobalApp.getRestServiceSecondary()
                .checkAccountUpdate(prefs.getStringOrNa("accountID"),
                        prefs.getStringOrNa("accountUpdateTime"),
                        prefs.getStringOrNa("xssecure_userid"),
                        prefs.getStringOrNa("UserID"),
                        prefs.getStringOrNa("Password"),
                        new Callback<SetAlertResponse>() {

                            @Override
                            public void success(SetAlertResponse _resp,
                                    Response response) {
                                String accountUpdateStatus;

                                if (_resp.getSuccess() == 1001) {
                                    accountUpdateStatus = "on";
                                    prefs.storeString("accountUpdateStatus",
                                            accountUpdateStatus);
                                    AssetCache cache = AssetCache.getInstance(activity);
                                    cache.clearAll();
                                    // fetchLanguageContent is asynchronous and goNext does not
                                    // wait for it, so new strings may arrive after the next screen
                                    // has opened.
                                    fetchLanguageContent(
                                            prefs.getStringOrNa("LANG_ID"));
                                    AppUtils.logError(cache.getActiveAssets().size());
                                    goNext();
                                } else if (_resp.getSuccess() == 1002) {
                                    accountUpdateStatus = "off";
                                    prefs.storeString("accountUpdateStatus",
                                            accountUpdateStatus);
                                    if (prefs.getFlag("IsLoggedIn")
                                            || prefs.getFlag("ISOTP")) {

                                        // The receiver is registered before the service starts,
                                        // because a broadcast sent while no receiver is registered
                                        // is lost. RECEIVER_NOT_EXPORTED limits it to broadcasts
                                        // from this app.
                                        registerReceiver(adReceiver, new IntentFilter("ad_data"),
                                                Context.RECEIVER_NOT_EXPORTED);
                                        startService(new Intent(SplashActivity.this, GetAdService.class));
                                    }else {

                                        goNext();
                                    }

                                } else if (_resp.getSuccess() == 2003) {

                                    // Returns right after logout, so nothing else in this callback
                                    // runs.
                                    AppUtils.logout(activity);
                                    return;
                                } else {

                                    AppUtils.showFinishDialog(activity, _resp.getMessage());

                                    int i = _resp.getSuccess();
                                }
                            }

                            @Override
                            public void failure(RetrofitError arg0) {

                                AppUtils.showFinishDialog(activity,
                                        "Internet connection error.Please try again");
                            }
                        });
    }

    /*
     * ================================== BROADCAST RECEIVER
     * ==================================
     */

    BroadcastReceiver adReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context c, Intent intent) {

            // A broadcast arriving while the activity is finishing, e.g. after navigation, is
            // dropped so goNext cannot run twice.
            if (activity.isFinishing()) {
                return;
            }

            // A broadcast with no "data" extra means there is no ad to show, so startup continues
            // at once.
            if (intent.getExtras()
                    .getSerializable("data") == null) {
                goNext();
                return;
            }

            AdData ad = (AdData) intent.getExtras()
                    .getSerializable("data");

            if (ad != null) {

                mainLayout.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);

                // Times arrive as whole seconds in text, e.g. "5" becomes 5000 ms. This keeps them
                // on the 1000 ms steps that skipRunnable compares exactly.
                skipAfterMs = Integer.parseInt(ad.getSkipTime()) * 1000;
                adDurationMs = Integer.parseInt(ad.getDuration()) * 1000;

                phoneNumber=ad.getPhoneNumber();
                adText=ad.getAdText();

                // Binding again resets the skip button to a disabled "Loading..." and installs a
                // new WebViewClient before the ad content loads.
                bindViews();
                actionLayout.setVisibility(View.VISIBLE);

                // HTML ads start the countdown from onPageFinished, and clicks go through
                // webClickLayout to clickUrl. IMAGE ads hide the web view and its click overlay,
                // and start the countdown only after Picasso loads the image. Any other type is
                // skipped.
                switch (ad.getAdType()) {
                    case "HTML":

                        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
                        webView.getSettings().setBuiltInZoomControls(true);
                        webView.getSettings().setUseWideViewPort(true);
                        webView.getSettings().setLoadWithOverviewMode(true);


                        adId = ad.getAdId();

                        clickUrl = ad.getWebClickUrl();
                        webView.loadUrl(ad.getAdUrl());
                        break;

                    case "IMAGE":

                        String imgUrl = ad.getAdUrl();

                        webView.setVisibility(View.GONE);
                        webClickLayout.setVisibility(View.GONE);
                        adImage.setVisibility(View.VISIBLE);

                        adId = ad.getAdId();

                        Picasso.get().load(imgUrl).into(adImage, new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onError(Exception e) {
                                        // A failed image load skips the ad entirely instead of
                                        // showing an empty ad with a countdown.
                                        goNext();
                                    }
                                    @Override
                                    public void onSuccess() {
                                        scheduleTimer();
                                    }
                                });

                        // Image clicks use the ad's click URL through openUrl, which does nothing
                        // for URLs of two characters or fewer.
                        adImage.setOnClickListener(v -> onAdClick(ad, v));
                        break;

                    default:
                        goNext();
                        break;
                }

            } else {
                goNext();
            }
        }

        private void onAdClick(AdData ad, View v) {
            openUrl(ad.getClickUrl());
        }
    };

    /**
     * Blocking language fetch used when no language is stored. On 1001, IS_LangSet becomes true
     * only if the list has entries, but checkVersion is called either way. On any other code or a
     * network failure, IS_LangSet is cleared and the chain stops on the splash screen; a failure
     * also shows a toast.
     */
    private void fetchLanguage(final String langId) {
        showProgress();

        GlobalApp.getRestService().getLanguage(langId, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader _resp, Response arg1) {

                // The progress dialog is dismissed and cleared first, so it does not stay on
                // screen whatever the result.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                if (_resp.getSuccess() == 1001) {
                    List<LanguageContentResponse> contentList = _resp.getData();

                    int size = contentList.size();

                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            LanguageContentResponse content = contentList.get(i);
                            prefs.storeString(content.getContentCode(), content.getLangContentText());
                        }
                        prefs.putBooleanFlag("IS_LangSet", true);

                    }
                    checkVersion();
                } else {
                    prefs.putBooleanFlag("IS_LangSet", false);
                }
            }

            @Override
            public void failure(RetrofitError error) {

                prefs.putBooleanFlag("IS_LangSet", false);

                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                Toast.makeText(activity, ErrorMessages.slowConnectionMessage + " Lang info", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same cancel-then-navigate order as the close button, so a pending countdown tick cannot call
     * goNext again.
     */
    private void onSkipClick(View v) {
        handler.removeCallbacks(skipRunnable);
        goNext();

    }
    /**
     * Sends versionCode, Android id, package name, stored hostname, "android" and extraParam. A
     * 1001 reply with force flag "1" goes to the Play update flow; any other 1001 reply shows the
     * update dialog. A non-1001 reply continues with checkAccount for logged-in users and goNext
     * for others.
     */
    private void checkVersion() {

        String hostName = prefs
                .getStringOrNa("hostname");
        GlobalApp
                .getRestServiceSecondary().checkversion(appVersion, AppUtils.getAndroidId(activity), AppUtils.getAppPackageName(activity), hostName, "android",extraParam, new Callback<GetVersionResponse>() {

                    @Override
                    public void success(GetVersionResponse _resp, Response response) {
                        if (_resp.getSuccess() == 1001) {

                            if (_resp.getIsForceUpdate()
                                    .equalsIgnoreCase("1")) {
                                forceUpdate();
                            } else {
                                handleVersionResponse(_resp);
                            }
                        } else {

                            if (prefs.getFlag("IsLoggedIn")) {
                                checkAccount();
                            } else {
                                goNext();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError arg0) {
                        // A network failure only shows a snackbar, and any exception from it is
                        // ignored. The chain is not retried and stays on the splash screen.
                        try {
                            Snackbar.make(mainLayout, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
                        } catch (Exception ignored) {
                        }

                    }
                });
    }

    /**
     * The dialog is always created and stored, so fetchLanguage can dismiss it. It is only shown
     * while isActive is true.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);

        if (isActive)
            progressDialog.show();

    }

    /**
     * Non-cancelable dialog offering the download URL. The Later button is made visible and wired
     * only when isForceUpdate is not "1". The label shows versionName, e.g. "v 2.3 " for version
     * 2.3.
     */
    private void showUpdateDialog(final String downloadUrl, final String isForceUpdate) {
        final Dialog dialog = new Dialog(SplashActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_app);
        dialog.setCancelable(false);

        // Showing a dialog on a finishing activity can fail with a window token error, so it is
        // only shown while the activity is alive. The views are still looked up and wired either
        // way.
        if (!isFinishing()) {
            dialog.show();
        }

        TView head = dialog.findViewById(R.id.txt_mob_heading);
        TextView version = dialog.findViewById(R.id.tvVersion);
        TView btnUpdate = dialog.findViewById(R.id.btnupdate);
        TView btnlater = dialog.findViewById(R.id.btnlater);

        version.setText("v " + getAppVersion(true) + " ");

        if (!isForceUpdate.equalsIgnoreCase("1")) {
            btnlater.setVisibility(View.VISIBLE);
            btnlater.setOnClickListener(v -> onLaterClick(dialog, v));
        }

        btnUpdate.setOnClickListener(v -> onUpdateClick(downloadUrl, dialog, v));
    }

    /**
     * Opens the download URL, then finishes the splash, so startup does not continue on this
     * version.
     */
    private void onUpdateClick(String downloadUrl, Dialog dialog, View v) {
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW);
        gotoMarket.setData(Uri.parse(downloadUrl));
        startActivity(gotoMarket);
        dialog.dismiss();
        finish();
    }


    /**
     * Only builds the failure text; nothing is logged or shown.
     */
    private static void logFailure(Exception e) {
        e.toString();
    }

    /**
     * Loads the stored logo URL with disk and memory caches turned off, so every launch fetches
     * the image again. An empty logoPath leaves the layout's default image in place.
     */
    private void loadLogo() {
        if (prefs.getStringOrNa("logoname") != null) {
            String logoUrl = prefs.getStringOrNa("logoPath");
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageLoader.with(activity)
                           .load(logoUrl)
                           .diskCacheStrategy(DiskCacheStrategy.NONE)
                           .skipMemoryCache(true)
                           .into(logoImage);
            }
        }
    }

    /**
     * When an immediate update is available it starts the Play flow with request code 111, whose
     * result onActivityResult handles. Otherwise it continues just as a non-1001 version reply
     * does.
     */
    private void onUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // 2: update available, 1: immediate update type
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
            try {
                // If the flow cannot start, the exception is only printed and startup does not
                // continue.
                updateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 111);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            if (prefs.getFlag("IsLoggedIn")) {
                checkAccount();
            } else {
                goNext();
            }
        }
    }

    private void onUpdateAvailable(AppUpdateInfo appUpdateInfo) {

    }

    /**
     * Continues straight to goNext, skipping the account check that the other version branches run
     * for logged-in users.
     */
    private void onLaterClick(Dialog dialog, View v) {
        goNext();
        dialog.dismiss();
    }

    // ---------- VIEW BINDING ----------

    private void bindViews() {
        skipAdLayout = (RelativeLayout) findViewById(R.id.rlSkipAd);
        debugView = (TView) findViewById(com.cylatec.vts.R.id.isDebug);
        poweredByText = (AppCompatTextView) findViewById(R.id.powered);
        mainLayout = (RelativeLayout) findViewById(R.id.lay_splashmain);
        logoImage = (ImageView) findViewById(R.id.splashlogo);
        callButton = (ImageView) findViewById(R.id.call);
        crossImage = (ImageView) findViewById(R.id.crossImg);
        webClickLayout = (RelativeLayout) findViewById(R.id.webClick);
        webView = (WebView) findViewById(R.id.myweb);
        adImage = (ImageView) findViewById(R.id.myadImage);
        actionLayout = (RelativeLayout) findViewById(R.id.action);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.requestFocusFromTouch();
        adView = (RelativeLayout) findViewById(R.id.adView);
        skipAdButton = findViewById(R.id.AdskipTime);
        skipAdButton.setEnabled(false);
        skipAdButton.setText("Loading...");
        skipAdButton.setOnClickListener(v -> onSkipClick(v));
        crossImage.setOnClickListener(v -> onCrossClick(v));

        // onPageStarted clears pageReady. An overridden URL is loaded in the same WebView, and if
        // the current page had not finished it is marked as a redirect. The redirect's
        // onPageFinished only clears that mark. A later finished load with no redirect pending
        // shows the ad and starts the countdown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!redirecting) pageReady = true;
                if (pageReady && !redirecting) {
                    adView.setVisibility(View.VISIBLE);
                    scheduleTimer();
                } else {
                    redirecting = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageReady = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!pageReady) redirecting = true;
                pageReady = false;
                view.loadUrl(url);
                return true;
            }
        });

        // The click overlay gets its listener only if pageReady is true at bind time; otherwise a
        // "Please wait" toast is shown and that bind leaves it unwired.
        if (pageReady) {
            webClickLayout.setOnClickListener(v -> onWebClick(v));
        } else {
            Toast.makeText(this, "Please wait", Toast.LENGTH_LONG).show();
        }

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call-button presses go through the ad network first; the dialer opens only after
                // a 1001 reply.
                sendContact();
            }
        });

    }

    /**
     * The first tick comes one second after the ad content is ready, so elapsedMs counts whole
     * seconds of visible ad.
     */
    private void scheduleTimer() {
        handler.postDelayed(skipRunnable, 1000);
    }

    /**
     * Sets updateShown first, so any running ad countdown stops before the dialog appears.
     * Language strings refresh in the background while the dialog is shown, and the "apptour" flag
     * is set in FlagStore.
     */
    private void handleVersionResponse(GetVersionResponse resp) {
        String downloadUrl = resp.getUpdateurl();
        updateShown = true;
        fetchLanguageContent(prefs.getStringOrNa("LANG_ID"));
        showUpdateDialog(
                downloadUrl,
                resp.getIsForceUpdate());
        FlagStore.getInstance(activity).setFlag("apptour",true);
    }
}
