/*
 * Profile screen where the user edits first name, last name and password. onCreate binds the views
 * with ButterKnife, loads the stored names and password from PrefsManager into fields and onto the
 * screen, and sets localized labels. A click on save copies the inputs into those same fields and,
 * if the first name is non-empty, calls updateProfile. updateProfile shows a progress dialog,
 * sends the values with the stored user id to updateDetail, and dismisses the dialog on both
 * success and failure.
 */
package com.cylatec.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import app.common.ProgressDialogHelper;

import response.ApiResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangeProfileDetails extends AppCompatActivity {
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.txt_heading)
    AppCompatTextView txtHeading;
    @BindView(R.id.toolbarProfile)
    Toolbar toolbarProfile;
    @BindView(R.id.hfirstname)
    TView hfirstname;
    @BindView(R.id.efirstname)
    EView efirstname;
    @BindView(R.id.hlastname)
    TView hlastname;
    @BindView(R.id.elasttname)
    EView elasttname;
    @BindView(R.id.hcurrntpass)
    TView hcurrntpass;
    /**
     * A read-only text view showing the stored password; the editable new password is epassword.
     */
    @BindView(R.id.vcurrntpass)
    TView vcurrntpass;
    @BindView(R.id.hpassword)
    TView hpassword;
    @BindView(R.id.epassword)
    EView epassword;
    @BindView(R.id.save)
    TView save;

    private Activity activity;

    private PrefsManager preferences;
    /**
     * Seeded from preferences in onCreate, overwritten by onClick and sent by updateProfile.
     */
    private String firstName;
    private String lastName;
    /**
     * Keeps the stored password unless the new-password field is non-empty, so leaving it blank
     * resends the current password.
     */
    private String password;
    private ProgressDialogHelper loadingDialog;

    private void setLabelTexts() {
        txtHeading.setText(AppUtils.getLocalizedString("UPDATE_PROFILE"));
        hfirstname.setText(AppUtils.getLocalizedString("FIRST_NAME"));
        hlastname.setText(AppUtils.getLocalizedString("LAST_NAME"));
        hcurrntpass.setText(AppUtils.getLocalizedString("CURRENT_PASS"));
        hpassword.setText(AppUtils.getLocalizedString("NEW_PASSWORD"));
        save.setText(AppUtils.getLocalizedString("UPDATE"));

    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                // Names are trimmed; the password is taken exactly as typed.
                firstName = efirstname.getText().toString().trim();
                lastName = elasttname.getText().toString().trim();
                if (AppUtils.isNonEmpty(epassword.getText().toString())) {
                    password = epassword.getText().toString();
                }

                // Only the first name is required; an empty last name is sent as an empty string.
                if (AppUtils.isNonEmpty(firstName)) {
                    updateProfile();
                } else {
                    AppUtils.showToast(activity, AppUtils.getLocalizedString("ENTER_VALID_NAME"));
                }

                break;
        }

    }

    /**
     * Relies on onCreate having set loadingDialog and preferences and on onClick having filled the
     * fields.
     */
    public void updateProfile() {
        loadingDialog.show();

        GlobalApp.getRestService().updateDetail(preferences.getString("xssecure_userid"), firstName, lastName, password, new Callback<ApiResponse>() {
            @Override
            public void success(ApiResponse apiResponse, Response response) {
                loadingDialog.dismiss();
                if (apiResponse.getCode() == 1001) {
                    apiResponse.getData();
                    // the new names and password replace the stored ones, and the screen closes
                    preferences.putString("KEY_FIRSTNAME", firstName);
                    preferences.putString("KEY_LASTNAME", lastName);
                    preferences.putString("Password", password);
                    AppUtils.showToast(activity, apiResponse.getMessage());
                    finish();
                } else {

                    // For any code other than 1001 the server's message is shown, preferences are
                    // unchanged and the screen stays open.
                    AppUtils.showToast(activity, apiResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.dismiss();
                // Any transport error gets the generic connection message, not the server's text.
                AppUtils.showToast(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeprofile);

        // Must run before any view field is used; until then every bound field is null.
        ButterKnife.bind(this);

        activity = this;
        preferences = PrefsManager.getInstance(this);
        loadingDialog = ProgressDialogHelper.create(activity);


        // These loaded values double as the defaults sent if the user changes nothing.
        firstName = preferences.getString("KEY_FIRSTNAME");
        lastName = preferences.getString("KEY_LASTNAME");
        password = preferences.getString("Password");

        efirstname.setText(firstName);
        elasttname.setText(lastName);
        vcurrntpass.setText(password);
        setLabelTexts();

    }
}
