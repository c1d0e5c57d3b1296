/*
 * Offers two settings on one screen. The first clears every stored preference and restarts at the
 * splash screen to pick another host. The second chooses a new interface language. onCreate binds
 * the views, then checkDeviceSecurity either shows a blocking alert or calls applyLabels, which
 * fills the labels and loads parentId from preferences. Tapping the language card runs
 * fetchLanguageCodes, whose list feeds showLanguageDialog. Picking an item calls
 * loadLanguageContent, which writes each returned content code and text into preferences and then
 * restarts at SplashActivity or MainActivity depending on the IsLoggedIn flag.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.LanguageCodeResponse;
import AldeRia.LanguageContentHeader;
import AldeRia.LanguageContentResponse;
import AldeRia.LanguageResponse;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import app.address.LanguageSpinnerAdapter;
import app.ui.styles.AlertHelper;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HostNameSettingActivity extends BaseActivity {

    /**
     * Preference store read for the labels and written by the host reset and language loading; it
     * is created in onCreate, so no click handler or callback here can run before it exists.
     */
    private PrefsManager prefs;
    /**
     * Parent identifier sent with the language-code request; it is assigned only in applyLabels,
     * so it stays null whenever checkDeviceSecurity stops the screen with an alert.
     */
    private String parentId;
    /**
     * Holds this activity for use as a Context inside the anonymous listeners and callbacks, where
     * this would refer to the listener object.
     */
    private Activity activity;
    @BindView(R.id.txtChangeHost)
    TView txtChangeHost;
    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.txtConfiguration)
    TView txtConfiguration;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    // ========================= LIFECYCLE =========================

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Using the same stay animation for both enter and exit replaces the platform's default
        // transition when this screen closes.
        overridePendingTransition(com.cylatec.vts.R.anim.stay_anim, com.cylatec.vts.R.anim.stay_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, which is why the title and
        // fullscreen setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_host);

        overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
        // Binding has to follow setContentView so the annotated fields can be found in the
        // inflated layout; applyLabels, reached through checkDeviceSecurity, depends on these
        // fields.
        ButterKnife.bind(this);

        activity = this;
        prefs = new PrefsManager(this);
        // Runs after prefs is set because the security check and applyLabels both read flags and
        // texts from it.
        checkDeviceSecurity();
    }


    // ========================= OPTION SELECT =========================

    private void showChangeHostDialog() {

        // Asks for confirmation first. Confirming clears all preferences, starts SplashActivity
        // and calls finishAffinity, which finishes this activity and those below it in the task
        // with the same affinity.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to change host?");

        builder.setPositiveButton("Change Host", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing happens before the splash starts, so it finds no stored host, language
                // or login data.
                prefs.clear();
                Intent intent = new Intent(activity, SplashActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        });

        builder.setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    private void fetchLanguageCodes() {
        // Shows the progress indicator and asks the primary REST service for language codes under
        // parentId. Each callback path hides the progress first. Only a success value of 1001
        // opens the picker; any other value toasts the server's message.
        showP();
        GlobalApp.getRestService().getLanguageCodes(parentId, new Callback<LanguageCodeResponse>() {
            @Override
            public void success(LanguageCodeResponse langCodeResponse, Response response) {
                hideP();
                // A null body is reported the same way as a network failure.
                if (langCodeResponse == null) {
                    toast("Internet connection error");
                    return;
                }

                if (langCodeResponse.getSuccess() == 1001) {
                    List<LanguageResponse> languages = langCodeResponse.getLang();
                    showLanguageDialog(languages);

                } else {
                    toast(langCodeResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
            }
        });
    }

    private void showLanguageDialog(final List<LanguageResponse> languages) {
        // Builds the picker from the dialog_filter layout. builder.show() runs before the title
        // and list are filled, and the returned dialog is kept so the item listener can close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_filter, null);
        builder.setView(layout);

        final AlertDialog dialog = builder.show();

        AppCompatTextView title = (AppCompatTextView) layout.findViewById(R.id.titlefilter);
        ListView listView = (ListView) layout.findViewById(R.id.listfilter);

        // The title comes from the stored label text, so it follows whichever language was loaded
        // last.
        title.setText(prefs.getStringOrNa("TXT_SELECT_LANGUAGE"));
        listView.setAdapter(new LanguageSpinnerAdapter(activity, languages));
        listView.setTextFilterEnabled(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed on every tap, after the content load for the chosen
                // language has been started.
                if (languages.size() > 0) {
                    LanguageResponse selectedLanguage = languages.get(position);
                    loadLanguageContent(selectedLanguage);
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void loadLanguageContent(final LanguageResponse language) {
        // Fetches the texts for the chosen language from the secondary REST service. On a 1001
        // success with at least one entry, it saves the language id and name and stores each
        // content code as a preference key with its text as the value. That is how later
        // getStringOrNa lookups, such as TXT_SELECT_LANGUAGE, return the new wording. An empty
        // list clears IS_LangSet instead.
        showP();
        GlobalApp.getRestServiceSecondary().getLanguage(language.getLangID(), new Callback<LanguageContentHeader>() {
            @Override
            public void success(LanguageContentHeader languageContentResponse, Response response) {
                hideP();
                if (languageContentResponse == null) {
                    toast("Internet connection error");
                    return;
                }

                if (languageContentResponse.getSuccess() == 1001) {

                    List<LanguageContentResponse> langContents = languageContentResponse.getData();
                    int size = langContents.size();

                    if (size > 0) {
                        saveLanguage(language.getLangID(), language.getLangName());
                        LanguageContentResponse content = null;
                        // Entries are written in list order, one preference per content code.
                        for (int i = 0; i < size; i++) {
                            content = langContents.get(i);
                            prefs.storeString(content.getContentCode(), content.getLangContentText());
                        }
                    } else {
                        prefs.putBooleanFlag("IS_LangSet", false);
                    }

                    // For any 1001 response, a logged-out user restarts at the splash with the
                    // activities below it in the task finished. A logged-in user opens
                    // MainActivity, and only this screen is finished.
                    if (!prefs.getFlag("IsLoggedIn")) {
                        Intent intent = new Intent(activity, SplashActivity.class);
                        startActivity(intent);
                        androidx.core.app.ActivityCompat.finishAffinity(activity);
                    } else {
                        Intent intent = new Intent(activity, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                } else {
                    toast(languageContentResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast("Internet connection error");
                // A transport failure clears IS_LangSet; nothing else in preferences is removed
                // here.
                prefs.putBooleanFlag("IS_LangSet", false);
            }
        });
    }

    // ========================= HELPERS =========================

    private void saveLanguage(String langId, String langName) {
        // Records the selected id and name and marks a language as set; it is called only when at
        // least one content entry arrived.
        prefs.storeString("LANG_ID", langId);
        prefs.putBooleanFlag("IS_LangSet", true);
        prefs.storeString("LANG_NAME", langName);
    }

    private void applyLabels() {
        // Loads parentId and the screen texts from preferences, with the configuration title
        // upper-cased. It then animates the back button and main layout in from the left.
        parentId = prefs.getStringOrNa("PARENT_ID");

        txtConfiguration.setText(prefs.getStringOrNa("TXT_APP_CONFIGURATION").toUpperCase());
        txtChangeHost.setText(prefs.getStringOrNa("TXT_CHANGE_HOSTNAME"));
        txtChangeLanguage.setText(prefs.getStringOrNa("TXT_CHANGELANGUAGE"));

        AppUtils.animateLeftToRight(activity, imgBack);
        AppUtils.animateLeftToRight(activity, llMain);
    }

    // ========================= SECURITY =========================

    // Refuses to go on when the device is rooted, has developer options enabled or is an emulator
    private void checkDeviceSecurity() {
        // The rooted or developer-options check comes first, so a device that also reports
        // EMULATOR sees only the first message. DEV_OPTIONS counts only when it equals exactly 1.
        if (prefs.getFlag("ROOTED") || prefs.getInt("DEV_OPTIONS") == 1) {
            new AlertHelper().show(this,
                    "Your device is rooted or Developer Options is Enabled, which may pose a Security Risk.\n\nSo we can't Continue this App.");

        } else if (prefs.getFlag("EMULATOR")) {
            new AlertHelper().show(this,
                    "Your device is an Emulator, which may pose a Security Risk.\n\nSo we can't Continue this App.");

        } else {
            // Only this branch fills the labels and sets parentId; after either alert, both stay
            // unset.
            applyLabels();
        }
    }

    // ========================= BUTTER KNIFE =========================

    @OnClick({R.id.hostCard, R.id.LangCard,
            R.id.imgBack})
    public void onViewClicked(View view) {
        // Every bound view routes here. imgBack finishes the screen directly rather than going
        // through onBackPressed, and applies the same stay transition.
        switch (view.getId()) {
            case R.id.hostCard:
                showChangeHostDialog();
                break;
            case R.id.LangCard:
                fetchLanguageCodes();
                break;
            case R.id.imgBack:
                finish();
                overridePendingTransition(R.anim.stay_anim, R.anim.stay_anim);
                break;
        }
    }
}
