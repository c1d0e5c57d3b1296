/*
 * Runs the app's settings screen: it shows localized labels and account figures, and saves each
 * switch, checkbox, seekbar and radio choice to PrefsManager as it changes. onCreateView binds the
 * views, attaches listeners, restores saved states after those listeners are in place, and starts
 * a one-time guided tour. onResume then fills the labels and re-checks the saved tab and ringtone
 * buttons before setting resumed, so only later ringtone picks play a preview. The notification
 * switch is confirmed with the server through syncNotificationSetting, which flips the switch back
 * on failure. Enabling voice commands may first open the overlay-permission screen, which
 * onActivityResult completes, and the preview MediaPlayer is shared by the ringtone listener,
 * onStop and onDestroyView.
 */
package fragments;

import MYView.TView;

import AldeRia.ContorlNotificationHeader;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import dalvolia.UserTypeActivity;

import app.db.AssetCache;

import app.util.AppUtils;
import app.util.FlagStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.ChatHeadService;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.ProfileDetails.ChangeProfileDetails;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import com.cylatec.vts.ble.preferences.PreferencesActivity;
import com.squareup.picasso.Picasso;


import fragments.settings.ChangeLanguageActivity;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own listener for the four switches and the refresh seekbar, while the radio groups,
 * checkboxes and click targets get separate listeners.
 */
public class SettingsFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, DiscreteSeekBar.OnProgressChangeListener {


    @BindView(R.id.txtChangeLanguage)
    TView txtChangeLanguage;
    @BindView(R.id.radio_dashboard)
    AppCompatRadioButton radioDashboard;
    @BindView(R.id.radio_viewall)
    AppCompatRadioButton radioViewall;
    @BindView(R.id.radio_beacon)
    AppCompatRadioButton radioBeacon;
    @BindView(R.id.txtusername)
    TView txtusername;
    @BindView(R.id.txt_refresh_duration_heading)
    TView txtRefreshDurationHeading;
    @BindView(R.id.txt_notification_heading)
    TView txtNotificationHeading;
    @BindView(R.id.txt_general_heading)
    TView txtGeneralHeading;
    @BindView(R.id.txt_defaultscreen_heading)
    TView txtDefaultscreenHeading;
    @BindView(R.id.txt_ble_heading)
    TView txtBleHeading;

    @BindView(R.id.txt_default_content)
    TView txtDefaultContent;
    @BindView(R.id.txt_notification_content)
    TView txtNotificationContent;
    @BindView(R.id.txt_refresh_content)
    TView txtRefreshContent;
    @BindView(R.id.txt_auotrefresh_heading)
    TView txtAuotrefreshHeading;
    @BindView(R.id.txt_asset_heading)
    TView txtAssetHeading;
    @BindView(R.id.radio_status)
    AppCompatRadioButton radio_status;
    @BindView(R.id.radio_group_screen)
    RadioGroup radioGroupScreen;
    @BindView(R.id.switch_autorefresh)
    SwitchCompat switchAutorefresh;
    @BindView(R.id.switch_notification)
    SwitchCompat switchNotification;
    @BindView(R.id.seekbar)
    DiscreteSeekBar seekbar;
    @BindView(R.id.txt_duration)
    TView txtDuration;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Host activity captured in onCreateView and used as the Context for preferences, dialogs,
     * toasts, the media player and navigation, so every method that uses it needs onCreateView to
     * have run first.
     */
    private Activity activity;
    @BindView(R.id.txtChangeProfile)
    TView txtChangeProfile;
    @BindView(R.id.logout)
    TView logout;
    @BindView(R.id.hintGroup)
    TView hintGroup;
    @BindView(R.id.hintVehicle)
    TView hintVehicle;
    @BindView(R.id.txtVehicleValue)
    TView txtVehicleValue;
    @BindView(R.id.txtGroupValue)
    TView txtGroupValue;
    @BindView(R.id.txtAccountName)
    TView txtAccountName;
    @BindView(R.id.txtAccountEmail)
    TView txtAccountEmail;
    @BindView(R.id.cardpreference)
    CardView cardpreference;
    @BindView(R.id.cardrefresh)
    CardView cardrefresh;
    @BindView(R.id.settingsImg)
    ImageView settingsImg;
    @BindView(R.id.lay_ble)
    LinearLayout layBle;
    @BindView(R.id.editProfile)
    ImageView editProfile;
    @BindView(R.id.lay_refreshduration)
    LinearLayout layRefreshduration;
    @BindView(R.id.checkwifi)
    AppCompatCheckBox checkwifi;
    @BindView(R.id.chckMobile)
    AppCompatCheckBox chckMobile;
    @BindView(R.id.switch_refreshwifi)
    SwitchCompat switchRefreshwifi;
    @BindView(R.id.radio_ring1)
    AppCompatRadioButton radio_ring1;
    @BindView(R.id.radio_ring2)
    AppCompatRadioButton radio_ring2;
    @BindView(R.id.radio_group_ringtone)
    RadioGroup radio_group_ringtone;
    @BindView(R.id.txt_refreshwifi)
    TView txtRefreshwifi;
    @BindView(R.id.cardmode)
    CardView cardmode;
    @BindView(R.id.txt_defaultdata_heading)
    TView txtDefaultdataHeading;
    @BindView(R.id.txt_defaultdata_content)
    TView txtDefaultdataContent;
    @BindView(R.id.switch_ai)
    SwitchCompat switch_ai;
    @BindView(R.id.txt_xssecure_ai)
    TView txt_xssecure_ai;
    @BindView(R.id.txt_xssecure_chathead)
    TView txt_xssecure_chathead;
    @BindView(R.id.switch_voicecommands)
    SwitchCompat switch_voicecommands;
    @BindView(R.id.layVoiceCommand)
    LinearLayout layVoiceCommand;
    @BindView(R.id.txt_AppMode_heading)
    TView txt_AppMode_heading;
    @BindView(R.id.heading_profile)
    TView txtheadingProfile;
    @BindView(R.id.heading_account)
    TView txtheadingAccount;
    /**
     * Ringtone preview player, replaced on each ringtone selection, stopped in onStop and released
     * in onDestroyView.
     */
    MediaPlayer mediaPlayer;
    /**
     * Stays false until onResume has restored the saved ringtone, so that programmatic selection plays
     * no preview sound.
     */
    private boolean resumed = false;
    /**
     * Holds the one-time flag that decides whether the guided tour runs in onCreateView.
     */
    private FlagStore flagStore;
    /**
     * Settings store read and written by nearly every method here; it is created in onCreateView,
     * so populateLabels, restoreSettings and the listeners depend on that having run.
     */
    private PrefsManager appPreferences;
    private GuideView tourPrompt;
    /**
     * One builder is reused for every tour step: onDismiss retargets it and rebuilds tourPrompt,
     * so the listener set once in showMainScreenTour stays attached to each step.
     */
    private GuideView.Builder tourPromptBuilder;

    @BindView(R.id.txt_AppMode_hint)
    TView txtAppModeHint;


    /**
     * Fills every label from stored localized strings, plus the group and asset counts from
     * AssetCache. onResume calls it on each resume, so strings changed while another screen was
     * open show on return.
     */
    private void populateLabels() {
        AssetCache cache = AssetCache.getInstance(activity);
        radioDashboard.setText(appPreferences.getStringOrNa("PAGE_DASHBOARD"));
        radioViewall.setText(appPreferences.getStringOrNa("TXT_LIVE_MAP"));
        radioBeacon.setText(appPreferences.getStringOrNa("TXT_BLE"));
        // The name line shows only when a first name is stored, and the last name is appended
        // after a space even if it is empty, e.g. "Ann" and "" give "Ann ".
        if (AppUtils.isNonEmpty(appPreferences.getString("KEY_FIRSTNAME"))) {
            txtusername.setVisibility(View.VISIBLE);
            txtusername.setText(appPreferences.getString("KEY_FIRSTNAME") + " " + appPreferences.getString("KEY_LASTNAME"));
        } else {
            txtusername.setVisibility(View.GONE);
        }

        // replace removes every "NA" substring, so a stored value of exactly NA displays as an
        // empty field.
        txtAccountName.setText(appPreferences.getStringOrNa("KEY_ACCOUNTNAME").replace("NA", ""));
        txtAccountEmail.setText(appPreferences.getStringOrNa("UserID"));
        txtGroupValue.setText(String.valueOf(cache.getGroupCount()));
        txtVehicleValue.setText(String.valueOf(cache.getAssetCount()));
        radio_status.setText(appPreferences.getStringOrNa("TXT_STATUS"));
        txtheadingProfile.setText(appPreferences.getStringOrNa("TXT_PROFILE"));
        txtheadingAccount.setText(appPreferences.getStringOrNa("TXT_ACCOUNT"));

        txtGeneralHeading.setText(appPreferences.getStringOrNa("TXT_GENERAL"));
        txtNotificationHeading.setText(appPreferences.getStringOrNa("TXT_NOTIFICATIONS"));
        txtNotificationContent.setText(appPreferences.getStringOrNa("TXT_SHOW_NOTIFICATION_QUICKLY"));
        txtDefaultscreenHeading.setText(appPreferences.getStringOrNa("TXT_DEFAULT_SCREEN"));
        txtDefaultContent.setText(appPreferences.getStringOrNa("TXT_SELECTED_DEFAULT_SCREEN"));
        txtAssetHeading.setText(appPreferences.getStringOrNa("MENU_ASSETS"));
        txtAuotrefreshHeading.setText(appPreferences.getStringOrNa("TXT_AUTO_REFRESH"));
        txtRefreshContent.setText(appPreferences.getStringOrNa("TXT_GET_CURRENT_DATA_VEHICLES"));
        txtRefreshDurationHeading.setText(appPreferences.getStringOrNa("TXT_AUTO_REFRESH") + " " + appPreferences.getStringOrNa("TXT_DURATION"));
        txtBleHeading.setText(appPreferences.getStringOrNa("TXT_BLE_SETTINGS"));
        txtChangeProfile.setText(AppUtils.getLocalizedString("CHANGE_PROFILE"));
        hintGroup.setText(AppUtils.getLocalizedString("TXT_GROUP"));
        hintVehicle.setText(AppUtils.getLocalizedString("TXT_ASSETS"));
        logout.setText(AppUtils.getLocalizedString("LOGOUT"));
        txtChangeLanguage.setText(AppUtils.getLocalizedString("TXT_CHANGELANGUAGE"));
        checkwifi.setText(AppUtils.getDisplayName("WIFI"));
        chckMobile.setText(AppUtils.getDisplayName("MOBILE_DATA"));
        txtDefaultdataHeading.setText(AppUtils.getDisplayName("SYNC_ONLY"));
        txtDefaultdataContent.setText(AppUtils.getDisplayName("SYNC_ONLY_SUBTITLE"));
        txt_xssecure_ai.setText(getResources().getString(R.string.app_name) + " " + AppUtils.getDisplayName("Ai"));
        txt_xssecure_chathead.setText(AppUtils.getDisplayName("Enable_voice_commands"));
        txt_AppMode_heading.setText(AppUtils.getDisplayName("Change_app_mode"));

        // Only modes 1 to 3 set the hint; any other stored value leaves the hint text and color as
        // they already were.
        switch (appPreferences.getInt("app_mode")) {
            case 1:
                txtAppModeHint.setText("Basic");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
                break;

            case 2:
                txtAppModeHint.setText("Intermediate");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_yellow));
                break;

            case 3:
                txtAppModeHint.setText("Advance");
                txtAppModeHint.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                break;
        }


    }

    /**
     * Listeners are attached in onCreateView before this runs, so a setChecked call here that
     * changes a switch's state runs onCheckedChanged just as a tap would. For example, restoring
     * ischathead as true goes through the overlay-permission check there.
     */
    private void restoreSettings() {
        switchAutorefresh.setChecked(appPreferences.getFlag("AUTO_REFRESH"));
        // A stored duration of 0 is treated as unset and shown as 10 seconds; a non-zero value
        // such as 30 sets the seekbar to 30 and the label to "30 sec".
        if (appPreferences.getIntValue("refreshduration") != 0) {
            seekbar.setProgress(appPreferences.getIntValue("refreshduration"));
            txtDuration.setText(appPreferences.getIntValue("refreshduration") + " sec");
        } else {
            seekbar.setProgress(10);
            txtDuration.setText("10 sec");
        }
        switchNotification.setChecked(appPreferences.getFlag("shownotifications"));
        switch_ai.setChecked(appPreferences.getBoolean("AI_ON"));
        // The voice-command row is visible only when is_voicetour is set, while its switch still
        // reflects ischathead either way.
        layVoiceCommand.setVisibility(appPreferences.getBoolean("is_voicetour") ? View.VISIBLE : View.GONE);
        switch_voicecommands.setChecked(appPreferences.getBoolean("ischathead"));
    }

    /**
     * Sends the notification choice to the server as "1" or "0" for the stored user id and keeps
     * the switch consistent with the reply. The local flag changes only on success, and any other
     * outcome flips the switch back.
     */
    private void syncNotificationSetting(boolean enable) {
        String notificationType = enable ? "1" : "0";

        GlobalApp.getRestService().controlNotifications(appPreferences.getString("xssecure_userid"), notificationType,
                new Callback<ContorlNotificationHeader>() {
                    @Override
                    public void success(ContorlNotificationHeader controlNotificationHeader, Response response) {
                        // 1001 is the only response code treated as success; enabling with any
                        // other code stores nothing, unchecks the switch and toasts the server
                        // message.
                        if (controlNotificationHeader.getCode() == 1001) {
                            appPreferences.putBooleanFlag("shownotifications", enable);
                            switchNotification.setChecked(enable);
                        } else {
                            // Reverting runs onCheckedChanged again with the opposite state, which
                            // resets the ringtone group visibility and calls back here only when
                            // the stored shownotifications value differs from that state.
                            switchNotification.setChecked(!enable);
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null to makeText.
                            Toast.makeText(activity, "" + controlNotificationHeader.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        switchNotification.setChecked(!enable);
                        Toast.makeText(activity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for confirmation before logout. Only a positive button is added, so cancelling is by
     * back press or by tapping outside, which AlertDialog allows by default.
     */
    private void showLogoutDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setMessage(AppUtils.getDisplayName("WANT_LOGOUT"));
        dialog.setPositiveButton(appPreferences.getStringOrNa("MENU_LOGOUT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.logout(activity);
            }
        });
        dialog.show();
    }


    /**
     * Loads the stored logo path into the header image; both callbacks are empty, so a failed load
     * leaves the image as the layout set it.
     */
    private void loadLogo() {
        Picasso.get().load(appPreferences.getStringOrNa("logoPath")).into(settingsImg, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // If permission is still missing, nothing is stored and the switch is left as it is.
            if(!Settings.canDrawOverlays(activity)) {
                return;
            }
            appPreferences.putBoolean("ischathead", true);
            // Checking the switch runs onCheckedChanged, which now finds the permission and stores
            // ischathead true again.
            switch_voicecommands.setChecked(true);
        } else {
            // Any other request code turns voice commands off, and unchecking the switch also
            // stops ChatHeadService through onCheckedChanged.
            appPreferences.putBoolean("ischathead", false);
            switch_voicecommands.setChecked(false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        appPreferences = new PrefsManager(activity);
        flagStore = new FlagStore(activity);
        switchAutorefresh.setOnCheckedChangeListener(this);
        switchNotification.setOnCheckedChangeListener(this);
        switch_ai.setOnCheckedChangeListener(this);
        switch_voicecommands.setOnCheckedChangeListener(this);
        seekbar.setOnProgressChangeListener(this);
        restoreSettings();
        // The radio group listeners are attached here, but the saved selections are applied in
        // onResume, so checking those buttons there runs these listeners.
        radioGroupScreen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The saved tab is the child's position in the group: 0 dashboard, 1 live map, 2
                // status, 3 beacon. Reordering the buttons in the layout changes what each stored
                // value means, and onResume must map the values back the same way.
                View radioButton = radioGroupScreen.findViewById(checkedId);
                // indexOfChild counts only direct children, so a button nested in another layout,
                // or a cleared group, gives -1 and falls to the default Dashboard value.
                int index = radioGroupScreen.indexOfChild(radioButton);
                switch (index) {
                    case 0:
                        // first button: Dashboard
                        appPreferences.saveInt("currentTab", 0);
                        break;
                    case 1:
                        // second button: live map
                        appPreferences.saveInt("currentTab", 1);
                        break;
                    case 2:
                        // third button: status
                        appPreferences.saveInt("currentTab", 2);
                        break;
                    case 3:
                        // fourth button: beacon
                        appPreferences.saveInt("currentTab", 3);
                        break;

                    default:
                        appPreferences.saveInt("currentTab", 0);
                        // default is : Dashboard
                        break;
                }
            }

        });

        // An empty player exists from the start, so the isPlaying checks below and in onStop never act
        // on null before a ringtone is picked.
        mediaPlayer = new MediaPlayer();
        // Selecting a ringtone saves its index as default_ring and, after the first onResume,
        // plays a preview. Index 1 uses reminderalarm, while index 0 and any unexpected index use
        // ring.
        radio_group_ringtone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View radioButton = radio_group_ringtone.findViewById(checkedId);
                int index = radio_group_ringtone.indexOfChild(radioButton);
                switch (index) {

                    case 0:
                        // Stops and releases the previous preview before the player is replaced. The
                        // new player plays only once resumed is true.
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(activity, R.raw.ring);
                        if (resumed) {
                            mediaPlayer.start();
                        }
                        // The saved index must match the mapping in onResume, where 0 selects
                        // radio_ring1 and 1 selects radio_ring2.
                        appPreferences.saveInt("default_ring", 0);
                        break;

                    case 1:
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(activity, R.raw.reminderalarm);
                        if (resumed) {
                            mediaPlayer.start();
                        }
                        appPreferences.saveInt("default_ring", 1);
                        break;

                    default:
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = MediaPlayer.create(activity, R.raw.ring);
                        if (resumed) {
                            mediaPlayer.start();
                        }
                        appPreferences.saveInt("default_ring", 0);
                        break;
                }
            }

        });

        // These two checkboxes save straight to their flags. The listeners are attached before the
        // restore below, so restoring a changed state writes the same value back.
        checkwifi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appPreferences.putBooleanFlag("wifi", isChecked);
            }
        });
        chckMobile.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appPreferences.putBooleanFlag("mobiledata", isChecked);
            }
        });
        checkwifi.setChecked(appPreferences.getFlag("wifi"));
        chckMobile.setChecked(appPreferences.getFlag("mobiledata"));

        loadLogo();

        // show the tour prompt only the first time
        if (!flagStore.getBoolean("settings_fragment")) {
            // The flag is set as soon as the tour starts, so leaving the screen mid-tour does not
            // show it again.
            showMainScreenTour();
            flagStore.setFlag("settings_fragment", true);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mediaPlayer.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        populateLabels();
        CompoundButton defaultCheckedButton;
        // Mirrors the index mapping in the tab listener, and an unknown stored value selects
        // Dashboard. Checking the button runs that listener, which saves the same index back.
        switch (appPreferences.getIntValue("currentTab")) {
            case 0:
                defaultCheckedButton = radioDashboard;
                break;

            case 1:
                defaultCheckedButton = radioViewall;
                break;

            case 2:
                defaultCheckedButton = radio_status;
                break;


            case 3:
                defaultCheckedButton = radioBeacon;
                break;

            default:
                defaultCheckedButton = radioDashboard;
                break;
        }
        defaultCheckedButton.setChecked(true);
        int defaultRing = appPreferences.getIntValue("default_ring");
        AppCompatRadioButton defaultRingButton;
        switch (defaultRing) {
            case 0:
                defaultRingButton=radio_ring1;
                break;

            case 1:
                defaultRingButton=radio_ring2;
                break;

            default:
                defaultRingButton=radio_ring1;
                break;
        }
        // On the first resume this runs the ringtone listener while resumed is still false, so the
        // player is created without sound. If the button is already checked, setChecked does
        // nothing and no listener runs.
        defaultRingButton.setChecked(true);
        resumed = true;

    }

    /**
     * Info dialog for the AI feature. The message joins the app name, "Ai" and a localized
     * explanation, and the button only dismisses it.
     */
    private void showAiInfoDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setMessage(getResources().getString(R.string.app_name) + " Ai " + AppUtils.getLocalizedString("XSSECURE_AI_WORKS"));
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(AppUtils.getLocalizedString("GOT_IT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekbar, int value, boolean fromUser) {
        appPreferences.saveInt("refreshduration", value);
        txtDuration.setText(value + " sec");
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_autorefresh:
                appPreferences.putBooleanFlag("AUTO_REFRESH", isChecked);
                break;

            case R.id.switch_notification:
                // The ringtone choices are visible only while the switch is on. The server is
                // contacted only when the stored flag differs from the new state, so turning the
                // switch on while shownotifications is already true makes no request.
                if (isChecked) {
                    radio_group_ringtone.setVisibility(View.VISIBLE);
                    if (!appPreferences.getBoolean("shownotifications")) {
                        syncNotificationSetting(true);
                    }
                } else {
                    radio_group_ringtone.setVisibility(View.GONE);

                    if (appPreferences.getBoolean("shownotifications")) {
                        syncNotificationSetting(false);
                    }
                }
                break;

            case R.id.switch_ai:
                appPreferences.putBoolean("AI_ON", isChecked);
                break;
            case R.id.switch_voicecommands:
                if (isChecked) {
                    // Without overlay permission, the system settings screen opens with request
                    // code 100 and the method returns before saving, leaving onActivityResult to
                    // finish the change.
                    if(!Settings.canDrawOverlays(activity)) {
                       startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())),100);
                       return;
                    }
                    appPreferences.putBoolean("ischathead", true);
                }else {
                    // Turning the switch off both clears the flag and stops ChatHeadService.
                    appPreferences.putBoolean("ischathead", false);
                    activity.stopService(new Intent(activity, ChatHeadService.class));

                }
                break;

        }

    }

    @OnClick({R.id.lay_refreshduration, R.id.lay_ble, R.id.lay_AppMode, R.id.cardChangeProfile, R.id.logout, R.id.changeLanguage, R.id.editProfile, R.id.questionAi})
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.cardChangeProfile:
                showChangeProfileDialog();
                break;

            case R.id.editProfile:
                AppUtils.navigateTo(activity, ChangeProfileDetails.class, false);
                break;
            case R.id.logout:
                showLogoutDialog();
                break;
            case R.id.lay_ble:
                Intent intentBle = new Intent(activity, PreferencesActivity.class);
                startActivity(intentBle);
                break;

            case R.id.changeLanguage:
                Intent intent1 = new Intent(activity, ChangeLanguageActivity.class);
                startActivity(intent1);
                break;

            case R.id.questionAi:
                showAiInfoDialog();
                break;

            case R.id.lay_AppMode:
                intent = new Intent(activity, UserTypeActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Asks for confirmation before going to ServiceSelectionActivity; the negative button only
     * dismisses the dialog.
     */
    private void showChangeProfileDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setMessage(AppUtils.getDisplayName("WANT_CHANGEPROFILE"));
        alertDialogBuilder.setTitle(AppUtils.getDisplayName("TXT_MESAGE"));

        alertDialogBuilder.setPositiveButton(AppUtils.getDisplayName("CHANGE_PROFILE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.navigateTo(activity, ServiceSelectionActivity.class, true);
            }
        });
        alertDialogBuilder.setNegativeButton(AppUtils.getDisplayName("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
    }

    /**
     * Guided tour across three cards: cardpreference, then cardrefresh, then cardmode. Each
     * dismissal reaches onDismiss, which retargets the shared builder to the next card and then
     * builds and shows a new prompt, and dismissing the cardmode step ends the tour.
     */
    private void showMainScreenTour() {
        tourPromptBuilder = new GuideView.Builder(activity)
                .setContentText("Manage default main screen and notifications")
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(cardpreference)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View tappedTarget) {
                        // tappedTarget is the view the dismissed prompt pointed at, so its id
                        // tells which step just ended. An id not listed falls through and shows
                        // the builder's current step again.
                        switch (tappedTarget.getId()) {
                            case R.id.cardpreference:
                                tourPromptBuilder.setTargetView(cardrefresh).build();
                                // The new text is read by the build after the switch, which
                                // produces the prompt that is shown.
                                tourPromptBuilder.setContentText("Vehicle data refresh duration");
                                // Scrolls the ScrollView to the first card's bottom coordinate
                                // before the next prompt appears.
                                scrollview.scrollTo(0, cardpreference.getBottom());

                                break;
                            case R.id.cardrefresh:
                                tourPromptBuilder.setTargetView(cardmode).build();
                                tourPromptBuilder.setContentText("Choose App mode and manage your profile");
                                break;

                            case R.id.cardmode:
                                // last step of the tour
                                return;
                        }

                        tourPrompt = tourPromptBuilder.build();
                        tourPrompt.show();

                    }
                });
        // First step of the tour; the later steps are built in onDismiss.
        tourPrompt = tourPromptBuilder.build();
        tourPrompt.show();


    }

}
