/*
 * Lets the user pick http or https, enter a server host name and register the app against that
 * server. onCreate binds the views, loads preferences and runs checkSecurity, which either shows a
 * blocking alert or calls setupViews. A button click may first ask for notification permission,
 * then submitHostName queries the server and applyHostname stores its settings in preferences.
 * Next, fetchLanguages stores the server's texts and restarts at SplashActivity. The protocol
 * field, set by the radio listener, prefixes every URL built here, and prefs carries all state
 * between steps.
 */
package com.cylatec.vts;

import MYView.EView;
import MYView.TView;

import AldeRia.DHostname;
import AldeRia.HHostName;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;

import Retrofit.RestService;

import app.common.ErrorMessages;
import app.common.PrefsManager;
import app.ui.styles.AlertHelper;
import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.common.ProgressDialogHelper;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

@SuppressWarnings("ResultOfMethodCallIgnored")
public class ChangeHostNameActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;

    @BindView(R.id.logo)
    AppCompatImageView logo;

    @BindView(R.id.edtEnterHostname)
    EView edtEnterHostname;

    @BindView(R.id.txtHint)
    TView txtHint;

    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    /**
     * Looked up by hand in setupViews rather than bound, so it stays null when checkSecurity stops
     * early.
     */
    RadioGroup radioGroup;
    /**
     * Read when the endpoint is built and read again in applyHostname when the reply arrives, so
     * both follow the radio choice current at that moment.
     */
    String protocol = "http://";
    private Activity activity;
    private PrefsManager prefs;
    /**
     * Created in setupViews; shown before each request and dismissed in every callback.
     */
    private ProgressDialogHelper loader;
    /**
     * Runs only after checkSecurity passes; it creates the loader and registers this activity as
     * the radio listener.
     */
    private void setupViews() {
        radioGroup = findViewById(R.id.radioGroup);
        loader = ProgressDialogHelper.create(activity);
        AppUtils.animateLeftToRight(activity, imgBack);
        AppUtils.animateLeftToRight(activity, llLogin);
        AppUtils.animateLeftToRight(activity, radioGroup);
        AppUtils.animateLeftToRight(activity, logo);
        // Pre-filled default that the user may overwrite before submitting.
        edtEnterHostname.setText("tracker.example");
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * The stored ROOTED flag or a DEV_OPTIONS value of 1 is checked first, then EMULATOR; either
     * match shows a security alert and returns before setupViews.
     */
    private void checkSecurity() {
        if (prefs.getFlag("ROOTED") || prefs.getInt("DEV_OPTIONS") == 1) {
            AlertHelper alertHelper = new AlertHelper();
            alertHelper.showSecurityAlert(this, "Your device is rooted or Developer Options is Enabled, which may pose a Security Risk.\n\nSo we can't Continue this App.");
            return;
        }

        if (prefs.getFlag("EMULATOR")) {
            AlertHelper alertHelper = new AlertHelper();
            alertHelper.showSecurityAlert(this, "Your device is an Emulator, which may pose a Security Risk.\n\nSo we can't Continue this App.");
            return;
        }

        setupViews();
    }

    /**
     * Called by applyHostname with the stored LANG_ID, after it has shown the loader; both
     * callbacks dismiss it.
     */
    private void fetchLanguages(String langId) {
        GlobalApp.getRestService().getLanguage(langId, new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader languageResponse, Response response) {
                loader.dismiss();
                // Only a reply whose success value is 1001 is accepted; a null reply or any other
                // value goes to onLanguagesNotLoaded.
                if (languageResponse != null && languageResponse.getSuccess() == 1001) {
                    if (languageResponse.getSuccess() == 1001) {
                        List<LanguageContentResponse> resultData = languageResponse.getData();
                        // Each text is stored under its own content code.
                        for (LanguageContentResponse language : resultData) {
                            prefs.storeString(language.getContentCode(), language.getLangContentText());
                        }
                        // Set before restarting, so a later failed load takes the finishAffinity
                        // path in onLanguagesNotLoaded instead of clearing IsSetHost.
                        prefs.putBooleanFlag("IS_LangSet", true);
                        // finishAffinity closes this activity and those below it in the task, so
                        // SplashActivity starts with a fresh stack.
                        androidx.core.app.ActivityCompat.finishAffinity(activity);
                        AppUtils.navigateTo(activity, SplashActivity.class, true);
                    } else {
                        onLanguagesNotLoaded();
                    }
                } else {
                    onLanguagesNotLoaded();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // Failure hides the loader and is handled like an unsuccessful response.
                loader.dismiss();
                String msg = error.toString();
                onLanguagesNotLoaded();
            }
        });
    }

    /**
     * With texts already stored, a failed language load just calls finishAffinity; otherwise
     * IsSetHost is cleared, undoing applyHostname, and an error is shown.
     */
    private void onLanguagesNotLoaded() {
        if (prefs.getFlag("IS_LangSet")) {
            androidx.core.app.ActivityCompat.finishAffinity(activity);
        } else {
            prefs.putBooleanFlag("IsSetHost", false);
            // The message key is resolved through getDisplayName before it is shown.
            AppUtils.showLocalizedMessage(activity,
                    AppUtils.getDisplayName("TXT_INTERNET_CONNECTION_ERROR"));
        }
    }

    private RestService createRestService(String url) {
        String endPoint = protocol + url + "/API/xssecure_xts/";
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setReadTimeout(2, TimeUnit.MINUTES);
        okHttpClient.setConnectTimeout(2, TimeUnit.MINUTES);

        // The HTTP client comes from GlobalApp.createHttpClient, and request logging is turned
        // off.
        RestAdapter.Builder restAdapter = new RestAdapter.Builder().setClient(new OkClient(GlobalApp.createHttpClient()))
                .setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(endPoint);

        return restAdapter.build().create(RestService.class);
    }

    private void applyHostname(DHostname data, String url) {
        String lourl = protocol + url + "/images/" + data.logoPath.trim();
        prefs.putString("logoPath", lourl);
        prefs.putBooleanFlag("IsSetHost", true);
        prefs.putString("hostname", this.protocol + url);
        prefs.putString("PARENT_ID", data.parentID);
        prefs.putString("parentname", data.parentName);
        prefs.putString("parentemail", data.email);
        prefs.putString("parentaddress", data.address);
        prefs.putString("parentsalemob", data.salemobile);
        prefs.putString("parentsaleemailid", data.salesEmailID);
        prefs.putString("weburl", data.webURL);
        prefs.putString("website", data.website);
        prefs.putString("showpoweredby", data.showPoweredBy);
        prefs.putString("textpoweredby", data.textPoweredBy);
        prefs.putString("LANG_ID", data.defaultLangID);
        prefs.putString("LANG_NAME", data.langName);

        // The global base URL is protocol plus host only, without the API path used by
        // createRestService.
        GlobalApp.setBaseUrl(prefs.getString("hostname"));

        loader.show();
        // LANG_ID was written a few lines above from the server's default language, so this loads
        // that language.
        fetchLanguages(prefs.getString("LANG_ID"));
    }

    /**
     * The input is trimmed first; an empty result shows an alert and sends no request.
     */
    private void submitHostName() {
        String hostname = edtEnterHostname.getText().toString().trim();

        if (AppUtils.isNonEmpty(hostname)) {
            loader.show();

            RestService restService = createRestService(hostname);

            // The host name is used twice: as part of the endpoint and as the request argument.
            restService.changeHostName(hostname, new Callback<HHostName>() {
                @Override
                public void success(HHostName hostNameResponse, Response response) {
                    loader.dismiss();

                    if (response != null && hostNameResponse != null) {
                        if (hostNameResponse.getSuccess() == 1001) {
                            prefs.putString("PRIVACY_POLICY_URL", hostNameResponse.getPrivacyPolicy());
                            // Only the first element of the returned data list is used, cast to
                            // DHostname.
                            DHostname data = (DHostname) hostNameResponse.getData().get(0);
                            applyHostname(data, hostname);
                        } else {
                            loader.dismiss();
                            // Shows the server's own message when its success value is not 1001.
                            AppUtils.showAlertDialog(activity, hostNameResponse.getMessage());
                        }
                    } else {
                        ErrorMessages errorMessages = null;
                        AppUtils.showAlertDialog(activity, errorMessages.connectionErrorMessage);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loader.dismiss();
                    // A transport or parsing failure shows Retrofit's error message.
                    AppUtils.showAlertDialog(activity, error.getMessage());
                }
            });
        } else {
            AppUtils.showAlertDialog(activity, "Please Enter Valid Host Name");
        }
    }

    /**
     * The radio group holds a secured and an unsecured button; any other checked id leaves
     * protocol unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton radioButton = findViewById(checkedId);
        if (radioButton.getId() == R.id.radioButtonSecured) {
            protocol = "https://";
        } else if (radioButton.getId() == R.id.radioButtonNotSecured) {
            protocol = "http://";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so these calls come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_hostname);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        // Binding follows setContentView so the bound views exist; setupViews uses them.
        ButterKnife.bind(this);

        // activity and prefs are assigned before checkSecurity, which reads prefs and may call
        // setupViews.
        activity = this;
        prefs = new PrefsManager(this);
        checkSecurity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called through the generated binding, whose listener drops rapid repeat clicks.
     */
    @OnClick(R.id.btnChangeHostname)
    public void onViewClicked() {
        com.gun0912.tedpermission.PermissionListener permissionlistener = new com.gun0912.tedpermission.PermissionListener() {
            @Override
            public void onPermissionGranted() {
                // Permission granted
                submitHostName();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                Toast.makeText(ChangeHostNameActivity.this, "Permission Denied\n" + deniedPermissions.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        // On Android 13 and later, when isGranted returns false, submission waits for
        // onPermissionGranted(); onPermissionDenied() only shows the denied list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !com.gun0912.tedpermission.TedPermissionBase.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            // Requests POST_NOTIFICATIONS; the result is reported to permissionlistener.
            com.gun0912.tedpermission.TedPermission.with(this)
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .check();
        } else {
            // Below Android 13, or when the permission is already granted, the host name is
            // submitted at once.
            submitHostName();
        }
    }


}
