/*
 * Sign-in screen that asks for a phone number and the country it belongs to. On start it fetches
 * the country list from the server at the stored host name, picks the first entry by default and
 * saves that country's fields to preferences. The login button checks the number's length against
 * the saved country's length, then sends a login request and, on success, moves to the OTP screen.
 * A country picker dialog, a host-name settings button and a skip option that goes to the email
 * login or the main screen complete the screen. The country list and selected country are shared
 * by the loader, the picker and the validator.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import AldeRia.CountryHeader;
import AldeRia.CountryResponse;
import AldeRia.HNextJob;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.cylatec.vts.BaseActivity;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.HostNameSettingActivity;
import com.cylatec.vts.LoginActivity;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.OtpActivity;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ProgressDialogHelper;

import app.image.ImageLoader;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class StartupLoginActivity extends BaseActivity {

    @BindView(R.id.input_email)
    EditText inputEmail;
    @BindView(R.id.btn_login)
    TView btnLogin;
    @BindView(R.id.txtCountryCode)
    TView txtCountryCode;
    @BindView(R.id.txtCountryname)
    TView txtCountryname;
    @BindView(R.id.llLogin)
    LinearLayout llLogin;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.imgChangeSettings)
    AppCompatImageView imgChangeSettings;
    @BindView(R.id.skipLogin)
    TView skipLogin;
    @BindView(R.id.txtServiceProvider)
    TView txtServiceProvider;
    @BindView(R.id.changeCountry)
    LinearLayout changeCountry;
    private ProgressDialogHelper loader;
    private Activity activity;
    private PrefsManager prefs;
    /**
     * Null until the first successful country fetch; the picker indexes it by the row the user
     * taps.
     */
    private List<CountryResponse> countries;
    /**
     * Non-null only after a fetch or a picker choice, and each time it is set its fields are also
     * written to preferences by saveCountry.
     */
    private CountryResponse selectedCountry;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so the no-title and fullscreen
        // settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        setContentView(R.layout.sleflogin_activity);
        ButterKnife.bind(this);
        activity = StartupLoginActivity.this;
        loader = ProgressDialogHelper.create(this);
        prefs = PrefsManager.getInstance(this);
        logo.setVisibility(View.VISIBLE);
        AppUtils.animateLeftToRight(activity, imgChangeSettings);
        AppUtils.animateLeftToRight(activity, logo);
        AppUtils.animateLeftToRight(activity, llLogin);
        // Passing true fills in the default country without opening the picker on launch.
        loadCountries(true);
        loadLogo();
    }

    // When isExpend is false, the country picker opens once the list has loaded.
    private void loadCountries(boolean isExpend) {
        // The REST client's base URL is reset from the "hostname" preference before every fetch,
        // so a host changed in the settings screen takes effect on the next call.
        GlobalApp.setBaseUrl(prefs.getStringOrNa("hostname"));
        GlobalApp.getRestService().getcountry("", new Callback<CountryHeader>() {
            @Override
            public void success(CountryHeader countryHeader, Response response) {
                if (countryHeader == null)
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                else {
                    // Only code 1001 takes the success path; any other code shows the server's
                    // message as a toast.
                    if (countryHeader.getCode() == 1001) {
                        countries = countryHeader.getData();
                        // The first country in the server's list becomes the default selection.
                        selectedCountry = countries.get(0);
                        txtCountryCode.setText(selectedCountry.getSmsCode());
                        txtCountryname.setText(selectedCountry.getName().toUpperCase());
                        // Saving here stores "numbrlength", which validatePhoneAndLogin later
                        // parses to check the number's length.
                        saveCountry(selectedCountry);
                        if (!isExpend) showCountryPicker();
                    } else toast(countryHeader.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void loginWithPhone(final String phoneNo) {
        // The progress dialog is dismissed in both the success and failure callbacks.
        loader.show();
        String parentId = prefs.getStringOrNa("PARENT_ID");
        String deviceId = AppUtils.getAndroidId(activity);
        GlobalApp.getRestServiceSecondary().loginUser(deviceId, parentId, phoneNo,phoneNo, "ANDROID", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob lgnResponse, Response response) {
                loader.dismiss();
                if (lgnResponse == null)
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                else if (lgnResponse.getCode() == 1001) {
                    // The phone number and the ISOTP flag are stored before moving on, so the OTP
                    // screen can read them from preferences.
                    prefs.storeString("phoneN_um", phoneNo);
                    prefs.putBooleanFlag("ISOTP", true);
                    AppUtils.navigateTo(StartupLoginActivity.this, OtpActivity.class, true);
                } else toast(lgnResponse.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void validatePhoneAndLogin() {
        // With no country selected yet, the tap fetches the countries and opens the picker instead
        // of logging in; the user must tap login again afterwards.
        if (!AppUtils.isNotNull(selectedCountry)) {
            loadCountries(false);
            return;
        }
        String phoneNo = inputEmail.getText().toString().trim();
        // A selected country means saveCountry has already stored "numbrlength". For example, with
        // "10" stored, " 9876543210 " trims to 10 characters and passes, while 9 characters sets
        // an error on the field.
        int length = Integer.parseInt(prefs.getStringOrNa("numbrlength"));
        // Only the length is checked here, not whether the characters are digits.
        if (phoneNo.length() != length) {
            inputEmail.setError("Invalid Phone Number");
            return;
        }
        loginWithPhone(phoneNo);
    }

    private void loadLogo() {
        if (prefs.getStringOrNa("logoname") != null) {
            String logoPath = prefs.getStringOrNa("logoPath");
            // An empty or missing logo path leaves the layout's own logo image in place.
            if (!TextUtils.isEmpty(logoPath)) {
                ImageLoader.with(activity)
                        .load(logoPath)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(logo);
            }
        }
    }

    private void showCountryPicker() {
        // Each row reads "code | name", for example "+44 | United Kingdom", in the same order as
        // countries, so the tapped row index maps straight onto the list.
        ArrayList<String> cntryList = new ArrayList<>(countries.size());
        for (CountryResponse country : countries) {
            cntryList.add(country.getSmsCode() + " | " + country.getName());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getLocalizedString("TXT_SELECT"));
        if (!AppUtils.isNotNull(countries))
            builder.setCancelable(false);
        ArrayAdapter<String> simAdapter = new ArrayAdapter<String>(activity, R.layout.layout_text, cntryList);
        builder.setAdapter(simAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing a row updates both text views and preferences, exactly as the default
                // selection does in loadCountries.
                selectedCountry = countries.get(which);
                txtCountryCode.setText(selectedCountry.getSmsCode());
                txtCountryname.setText(selectedCountry.getName().toUpperCase());
                saveCountry(selectedCountry);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void skipLogin() {
        // The IsSkip flag is stored first, and then the IsLoggedIn flag chooses the destination:
        // MainActivity if set, LoginActivity otherwise.
        prefs.putBooleanFlag("IsSkip", true);
        AppUtils.navigateTo(this, prefs.getFlag("IsLoggedIn") ? MainActivity.class : LoginActivity.class, true);
        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
    }

    private void saveCountry(CountryResponse selectedCountry1) {
        // These keys hold the active country's values and are overwritten on every selection;
        // "numbrlength" is the one this screen reads back.
        prefs.storeString("id", selectedCountry1.getId());
        prefs.storeString("sortname", selectedCountry1.getSortname());
        prefs.storeString("name", selectedCountry1.getName());
        prefs.storeString("smscode", selectedCountry1.getSmsCode());
        prefs.storeString("numbrlength", selectedCountry1.getMobileNumberLength());
        prefs.storeString("offset", selectedCountry1.getUtcTimeOffset());
    }

    /**
     * One handler serves all four clickable views, and the view id chooses the action.
     */
    @OnClick({R.id.btn_login, R.id.imgChangeSettings, R.id.skipLogin, R.id.changeCountry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                validatePhoneAndLogin();
                break;
            case R.id.imgChangeSettings:
                AppUtils.navigateTo(activity, HostNameSettingActivity.class, false);
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
            case R.id.skipLogin:
                skipLogin();
                break;
            case R.id.changeCountry:
                // If the list has not loaded yet, it is fetched and the picker opens when the
                // fetch succeeds; otherwise the picker opens at once.
                if (!AppUtils.isNotNull(countries))
                    loadCountries(false);
                else showCountryPicker();
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Labels are set on every resume rather than once in onCreate, so they always show the
        // current localized strings.
        inputEmail.setHint(AppUtils.getLocalizedString("TXT_MOBILE"));
        btnLogin.setText(AppUtils.getDisplayName("TXT_LOGIN").toUpperCase());
        skipLogin.setText(AppUtils.getLocalizedString("LOGIN_WITH_EMAIL"));
        String parentName = prefs.getString("parentname");
        // Without a non-empty parent name, the provider text keeps whatever the layout gives it.
        if (AppUtils.isNonEmpty(parentName)) {
            txtServiceProvider.setText("Powered by " + parentName);
        }
    }

}
