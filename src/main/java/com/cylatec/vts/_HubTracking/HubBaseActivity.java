/*
 * Base for hub-tracking screens: onCreate stores the activity and the PrefsManager session and
 * starts a TextToSpeech engine, which onDestroy stops and shuts down. Subclasses use speak for
 * voice prompts, loadImage to fetch a job's photo from the stored host, and showAttendanceDialog,
 * which greets the person aloud and shows their details with a Pick, Drop or no action depending
 * on the job's status. Tapping that action dismisses the dialog and calls the abstract
 * onAttendancePunch with the job's tagKey. The RoutingListener callbacks are empty, so routing
 * events do nothing unless a subclass overrides them.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import app.common.PrefsManager;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.DriverServices.DriverPrivacyActivity;
import com.cylatec.vts.Voila.DriverServices.DriverSettingsService;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.RoutingListener;
import app.util.AppUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public abstract class HubBaseActivity extends AppCompatActivity implements RoutingListener {
    public static final int DESTINATION_REQ_CODE = 100;
    public static final int VALIDATE_VOUCHER_CODE = 101;
    public static final String MODE_DRIVER = "MODE_DRIVER";
    public static final String MODE_NAVIGATION = "MODE_NAVIGATION";
    public static final String CURRENT_SELECTED_MODE = "CURRENT_SELECTED_MODE";
    public static final String DATA = "data";
    public static final String ADDRESS = "address";
    public static final String LATLNG = "latlng";
    /**
     * Job status values; showAttendanceDialog switches on JobTable.status against these three
     * strings.
     */
    public static final String COMPLETED = "COMPLETED";
    public static final String RUNNING = "RUNNING";
    public static final String UPCOMING = "UPCOMING";
    public static final String SOSNUMBER = "sos_number";
    public static final String MVOUCHERCODE = "MVOUCHERCODE";
    protected TextToSpeech textSpeech;
    protected Activity activity;
    protected PrefsManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity and session are set before anything else because speak, loadImage and the
        // dialogs rely on them, so subclasses must call super.onCreate before using those helpers.
        activity = this;
        session = PrefsManager.getInstance(this);
        setUpVoice();
    }

    private void setUpVoice() {
        // The engine starts asynchronously; language, pitch and rate are applied only once onInit
        // reports a status other than ERROR.
        textSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // The language call and the pitch and rate calls are wrapped separately, so an
                    // exception from setLanguage still lets pitch and rate be set.
                    try {
                        textSpeech.setLanguage(new Locale("hin", "IND", "variant"));
                    } catch (Exception e) {
                    }

                    try {
                        textSpeech.setPitch(1.0f);
                        textSpeech.setSpeechRate(1.0f);
                    } catch (Exception e) {
                    }
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // stop ends any utterance in progress and shutdown releases the engine, both before the
        // activity's own teardown in super.onDestroy.
        if (textSpeech != null) {
            textSpeech.stop();
            textSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onRoutingFailure(RouteException e) {
    }

    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(List<Route> route, int i) {
    }

    @Override
    public void onRoutingCancelled() {
    }

    protected void loadImage(JobTable data, ImageView userPic) {
        // Any gender other than F or f uses the male placeholder. The image address is the saved
        // hostname preference plus "/images/" plus the photo name, so hostname H and photo p.jpg
        // give H/images/p.jpg; the placeholder shows until the image loads.
        int def = data.gender.equalsIgnoreCase("F") ? R.drawable.ic_femalepro : R.drawable.ic_malepro;
        Glide.with(activity).load(session.getString("hostname") + "/images/" + data.photo).centerCrop()
                .dontAnimate().placeholder(def).into(userPic);

    }

    protected void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showAttendanceDialog(final JobTable data) {
        // speak stops any current speech first, so this greeting replaces whatever was being said.
        speak("Welcome! " + data.name);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = View.inflate(activity, R.layout.dialog_pick_drop, null);
        builder.setView(v);
        final TView profileName = (TView) v.findViewById(R.id.profileName);
        TView profilePhoneNumber = (TView) v.findViewById(R.id.profilePhoneNumber);
        TView profileClass = (TView) v.findViewById(R.id.profileClass);
        TView profileAddress = (TView) v.findViewById(R.id.profileAddress);
        TView profilePick = (TView) v.findViewById(R.id.profilePick);
        // A status matching none of the three constants leaves profilePick visible with the
        // layout's own text.
        switch (data.status) {
            case UPCOMING:
                profilePick.setText(AppUtils.getLocalizedString("TXT_PICK"));
                break;
            case RUNNING:
                profilePick.setText(AppUtils.getLocalizedString("TXT_DROP"));
                break;
            case COMPLETED:
                profilePick.setVisibility(View.GONE);
                break;
        }

        AppCompatImageView profileImage = (AppCompatImageView) v.findViewById(R.id.profileImage);
        profileName.setText(data.name);
        profilePhoneNumber.setText(data.tagKey);
        // Only an exact uppercase "F" shows Female here, while loadImage also accepts "f".
        profileClass.setText(data.gender.equals("F") ? "Female" : "Male");
        profileAddress.setText(data.stoppageName);
        loadImage(data, profileImage);
        final AlertDialog dialog = builder.create();
        // The dialog is dismissed before onAttendancePunch runs, so it is already closed whatever
        // the subclass's handler then does.
        v.findViewById(R.id.profilePick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onAttendancePunch(data.tagKey);
            }
        });
        v.findViewById(R.id.profileDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    abstract void onAttendancePunch(String tagKey);

    /**
     * Needs onCreate to have run, since both paths call textSpeech without a null check; both use
     * QUEUE_FLUSH, which also drops any queued utterances.
     */
    protected void speak(String textToSpeech) {
        if (textSpeech != null && textSpeech.isSpeaking()) {
            textSpeech.stop();
        }
        // API 21 added the speak overload taking a Bundle and an utterance ID string; older
        // versions only take the HashMap form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(textToSpeech);
        } else {
            ttsUnder20(textToSpeech);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The utterance ID is this activity's hash code as text, so every utterance from one
        // activity shares the same ID.
        String utteranceId = this.hashCode() + "";
        textSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    /**
     * Points the user to DriverPrivacyActivity when no SOS number is configured; Cancel only
     * closes the dialog.
     */
    private void showSOSConfigurationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("SOS ");
        builder.setMessage("You don't configure any SOS Number. Please add one in settings");
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                AppUtils.navigateTo(activity, DriverPrivacyActivity.class, false);
            }
        });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        builder.show();
    }

    /**
     * Starts DriverSettingsService with the given id under the "id" extra.
     */
    private void startPrivacyService(String id) {
        Intent intent = new Intent(activity, DriverSettingsService.class);
        intent.putExtra("id", id);
        startService(intent);
    }

}
