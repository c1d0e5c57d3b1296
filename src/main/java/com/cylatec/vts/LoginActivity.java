/*
 * Collects a user id and password, checks them locally, and logs in against the primary REST
 * service with the stored PARENT_ID. onCreate binds the views, takes the shared PrefsManager,
 * loads an optional logo and starts the entry animations. onResume refreshes the hints and labels
 * from preferences every time the screen shows. The terms checkbox sets termsAccepted, and submit
 * calls performLogin only when the id, password and that flag all pass. A 1001 result writes
 * session, profile and default settings, registers the device with its Firebase token, and moves
 * to ServiceSelectionActivity.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.LoginResponse;
import AldeRia.LoginXSGTResponse;

import app.common.DeviceRegistrar;
import app.common.ErrorMessages;
import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.ui.styles.PolicyViewer;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import com.cylatec.vts.StartupLogin.StartupLoginActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import app.common.ProgressDialogHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.userid)
    EditText userid;
    @BindView(R.id.userpass)
    EditText userpass;
    @BindView(R.id.btnPasswordVisible)
    AppCompatImageView btnPasswordVisible;
    @BindView(R.id.privacyPolicyTermsConditions)
    TextView privacyPolicyTermsConditions;
    @BindView(R.id.checkBoxPolicyTermsConditions)
    CheckBox checkBoxPolicyTermsConditions;
    @BindView(R.id.submit)
    CardView submit;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    /**
     * Created in onCreate; performLogin shows it, and both of its callbacks dismiss it.
     */
    private ProgressDialogHelper loadingDialog;
    private Activity activity;
    private PrefsManager prefs;
    /**
     * Tracks whether the password is shown as plain text. It starts false, matching the masking
     * applied in onCreate.
     */
    private boolean passwordVisible;
    /**
     * Mirrors the terms checkbox through onCheckedChanged; submit is refused while this is false.
     */
    private boolean termsAccepted = false;

    private void saveLoginSession(String userId, String password, String xssgtUserId) {
        // Writes the login flag, the credentials and the server-side user id, and resets
        // selected_group to "0". The IsLoggedIn flag set here is the one HostNameSettingActivity
        // reads to choose its restart target.
        prefs.putBooleanFlag("IsLoggedIn", true);
        prefs.storeString("UserID", userId);
        prefs.storeString("Password", password);
        prefs.storeString("xssecure_userid", xssgtUserId);
        prefs.storeString("selected_group", "0");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    private void loadLogo() {
        // Loads the stored logo path with Glide into the logo view. Disk and memory caching are
        // both skipped, so the image is fetched again on every load. Nothing is loaded when the
        // path is empty.
        String logoName = prefs.getStringOrNa("logoname");
        if (logoName == null) return;
        String logoPath = prefs.getStringOrNa("logoPath");
        if (!TextUtils.isEmpty(logoPath)) {
            Glide.with(activity)
                    .load(logoPath)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(logo);


        }
    }

    private void performLogin(final String userId, final String password) {
        // Sends the credentials along with the stored PARENT_ID. On success value 1001, it saves
        // the first XSGT entry's ids, account name, location and phone, plus default settings. It
        // then registers the device, opens ServiceSelectionActivity and finishes. Any other value
        // shows the server message, and a transport failure shows the slow-connection message.
        loadingDialog.show();

        GlobalApp.getRestService().login(userId, password, prefs.getString("PARENT_ID"), new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                loadingDialog.dismiss();
                if (loginResponse.getSuccess() == 1001) {
                    prefs.putBooleanFlag("IsSkip", true);
                    // isloggedin here and IsLoggedIn in saveLoginSession are separate keys; both
                    // end up true after a successful login.
                    prefs.putBooleanFlag("isloggedin", true);
                    prefs.putBooleanFlag("wifi", true);
                    prefs.putBooleanFlag("mobiledata", true);

                    // Extract XSGT info
                    LoginXSGTResponse user = loginResponse.getXsgts().get(0);
                    String xssgtUserId = user.getUserID();
                    String accountID = user.getAccountID();
                    String isAdShow = user.getViewAdMob();

                    prefs.storeString("KEY_ACCOUNTNAME", user.getAccountName());

                    saveLoginSession(userId, password, xssgtUserId);
                    prefs.putString("slat", user.getLatitude());
                    prefs.putString("slng", user.getLongitude());
                    prefs.putString("KEY_FIRSTNAME", user.getFirstName());
                    prefs.putString("KEY_LASTNAME", user.getLastName());
                    prefs.storeString("phoneN_um", user.getMobile());
                    prefs.storeString("accountID", accountID);
                    prefs.storeString("updatetime", null);
                    prefs.storeString("accountUpdateStatus", "on");
                    // Defaults for a new session: auto refresh is on with refreshduration 10,
                    // notifications are shown, and AI_ON is true.
                    prefs.putBooleanFlag("AUTO_REFRESH", true);
                    prefs.storeString("IS_ADSHOW", isAdShow);
                    prefs.saveInt("refreshduration", 10);
                    prefs.putBooleanFlag("shownotifications", true);
                    prefs.putBoolean("AI_ON", Boolean.TRUE);
                    // Register device
                    new DeviceRegistrar(activity, FirebaseInstanceId.getInstance().getToken(), userId, password, "android");

                    // Navigate to service selection

                    Intent intent = new Intent(activity, ServiceSelectionActivity.class);
                    startActivity(intent);
                    // Finishing removes the login screen from the stack, so Back from service
                    // selection does not return here.
                    finish();
                } else {
                    AppUtils.showLocalizedMessage(activity, loginResponse.getMessage());
                }


            }

            @Override
            public void failure(RetrofitError error) {
                AppUtils.showLocalizedMessage(activity, ((ErrorMessages) null).slowConnectionMessage);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features must be requested before setContentView, so the fullscreen setup comes
        // first.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        ButterKnife.bind(this);

        // The listener is attached right after binding, so every later change of the checkbox
        // reaches termsAccepted.
        checkBoxPolicyTermsConditions.setOnCheckedChangeListener(this);

        activity = this;
        loadingDialog = ProgressDialogHelper.create(this);
        // This screen takes the shared instance from getInstance, while HostNameSettingActivity
        // constructs its own PrefsManager.
        prefs = PrefsManager.getInstance(activity);
        // loadLogo uses both activity and prefs, so it must run after both are assigned.
        loadLogo();
        // The password starts masked, consistent with passwordVisible starting false.
        userpass.setTransformationMethod(new PasswordTransformationMethod());


        logo.setVisibility(View.VISIBLE);
        AppUtils.animateLeftToRight(activity, imgChangeSettings);
        AppUtils.animateLeftToRight(activity, logo);
        AppUtils.animateLeftToRight(activity, llLogin);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Labels are re-read on every resume, so texts changed while this screen was in the
        // background show as soon as it returns.
        applyLabels();

    }

    private void applyLabels() {
        // Hints and the skip-login text come from stored label keys. The provider line is replaced
        // only when parentname is non-empty; otherwise the layout's own text stays.
        userid.setHint(prefs.getStringOrNa("TXT_EMAIL"));
        userpass.setHint(prefs.getStringOrNa("TXT_PASSWORD"));
        skipLogin.setText(prefs.getStringOrNa("LOGIN_WITH_PHONE_NUMBER"));

        String providerName = prefs.getString("parentname");
        if (AppUtils.isNonEmpty(providerName)) {
            txtServiceProvider.setText("Powered by " + providerName);
        }
    }

    // ========================= LISTENERS =========================

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        termsAccepted = isChecked;
    }

    @OnClick({R.id.submit, R.id.skipLogin, R.id.privacyPolicyTermsConditions,
            R.id.btnPasswordVisible,
            R.id.imgChangeSettings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // Both inputs are trimmed, so a field holding only spaces, such as "   ", becomes
                // "" and fails the check below.
                String userId = userid.getText().toString().trim();
                String password = userpass.getText().toString().trim();

                // Checks run in the order id, password, terms, and only the first failing one is
                // reported; for example, an empty id with an unchecked box shows only the email
                // message.
                if (!AppUtils.isNonEmpty(userId)) {
                    AppUtils.showLocalizedMessage(activity, "Please enter valid email");
                } else if (!AppUtils.isNonEmpty(password)) {
                    AppUtils.showLocalizedMessage(activity, "Please enter valid password");
                } else if (!termsAccepted) {
                    AppUtils.showLocalizedMessage(activity, "Please accept Privacy Policy to Continue.");
                } else {
                    performLogin(userId, password);
                }
                break;
            case R.id.skipLogin:
                AppUtils.navigateTo(activity, StartupLoginActivity.class, true);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
            case R.id.imgChangeSettings:
                AppUtils.navigateTo(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
            case R.id.privacyPolicyTermsConditions:
                // The privacy policy address is read from preferences and opened by PolicyViewer.
                String privacyUrl = prefs.getStringOrNa("PRIVACY_POLICY_URL");
                new PolicyViewer().open(this, privacyUrl);
                break;
            case R.id.btnPasswordVisible:
                // A null transformation method shows the password as plain text, and a new
                // PasswordTransformationMethod masks it again. The eye icon's alpha switches
                // between 1 and 0.1 to show which state is active.
                if (!passwordVisible) {
                    passwordVisible = true;
                    btnPasswordVisible.setAlpha(1f);

                    userpass.setTransformationMethod(null);
                } else {
                    passwordVisible = false;
                    btnPasswordVisible.setAlpha(0.1f);

                    userpass.setTransformationMethod(new PasswordTransformationMethod());
                }
                break;

        }
    }
}
