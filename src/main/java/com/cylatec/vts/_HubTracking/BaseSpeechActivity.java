/*
 * Base activity for tracking screens that sets up text-to-speech, speaks messages, hides the soft
 * keyboard and shows a pick/drop dialog for a JobTable record. onCreate has to run before any
 * other method here, because it fills activity, preferences and tts, and the later calls read all
 * three. showStudentProfileDialog speaks a greeting and fills the dialog from the record. It loads
 * the photo through loadProfileImage and hands the record's tagKey to the subclass's
 * onPickRequested when the pick button is tapped.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import app.common.PrefsManager;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import app.util.AppUtils;

import app.image.ImageLoader;

import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.RoutingListener;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.cylatec.vts.R;

import java.util.List;
import java.util.Locale;

public abstract class BaseSpeechActivity extends AppCompatActivity implements RoutingListener {
    /**
     * Loaded once in onCreate; loadProfileImage reads the "hostname" string from it to build photo
     * URLs.
     */
    protected PrefsManager preferences;
    protected Activity activity;

    /**
     * Created in onCreate; its language, pitch and rate are set only after the engine's
     * asynchronous onInit reports a status other than ERROR.
     */
    protected TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        preferences = PrefsManager.getInstance(this);
        initTextToSpeech();
    }

    private void initTextToSpeech() {
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    try {
                        // Any exception from setting this locale is swallowed, so the engine keeps
                        // its default language and the pitch and rate setup below still runs.
                        tts.setLanguage(new Locale("hin", "IND", "variant"));
                    } catch (Exception e) {
                    }
                    try {
                        // A value of 1 is the normal pitch and the normal speech rate, so these
                        // put the engine back to neutral values.
                        tts.setPitch(1);
                        tts.setSpeechRate(1);
                    } catch (Exception ex) {
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    protected void speakMessage(String message) {
        // Stop TTS if is speaking
        if (tts != null && tts.isSpeaking())
            tts.stop();

        // Speak out the generated message
        speakText(message);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakText(String text) {
        // The id is this activity's hash code, so every utterance from one instance shares the
        // same id; QUEUE_FLUSH drops anything still queued before this text is spoken.
        String utteranceId = hashCode() + "";
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    protected void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    protected void loadProfileImage(JobTable student, ImageView imageView) {
        // Any gender other than "F", in any letter case, gets the male placeholder. The URL joins
        // the stored hostname, "/images/" and the photo name, e.g. "host" and "p1.jpg" give
        // "host/images/p1.jpg".
        int imageRes = student.gender.equalsIgnoreCase("F") ?
                R.drawable.ic_femalepro : R.drawable.ic_malepro;
        ImageLoader.with(activity)
                .load(preferences.getString("hostname") + "/images/" + student.photo)
                .centerCrop()
                .dontAnimate()
                .placeholder(imageRes)
                .into(imageView);
    }

    /**
     * Package-private, so only subclasses in this package can implement it; it receives the
     * record's tagKey after the dialog has been dismissed.
     */
    abstract void onPickRequested(String number);

    public void showStudentProfileDialog(final JobTable student) {
        speakMessage("Welcome! " + student.name);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_pick_drop, null);
        builder.setView(dialogView);

        TextView profileName = (TView) dialogView.findViewById(R.id.profileName);
        TextView profilePhoneNumber = (TView) dialogView.findViewById(R.id.profilePhoneNumber);
        TextView profileClass = (TView) dialogView.findViewById(R.id.profileClass);
        TextView profileAddress = (TView) dialogView.findViewById(R.id.profileAddress);
        TView profilePick = dialogView.findViewById(R.id.profilePick);

        // A switch on a null status throws NullPointerException; any status other than these three
        // leaves the button visible with its layout text.
        switch (student.status) {
            case "RUNNING":
                profilePick.setText(AppUtils.getLocalizedString("TXT_DROP"));
                break;
            case "UPCOMING":
                profilePick.setText(AppUtils.getLocalizedString("TXT_PICK"));
                break;
            case "COMPLETED":
                profilePick.setVisibility(View.GONE);
                break;
        }
        AppCompatImageView profileImage = dialogView.findViewById(R.id.profileImage);

        profileName.setText(student.name);
        // tagKey is shown in the phone-number field and is also the value later passed to
        // onPickRequested.
        profilePhoneNumber.setText(student.tagKey);
        profileClass.setText(student.gender.equals("F") ? "Female" : "Male");
        profileAddress.setText(student.stoppageName);
        loadProfileImage(student, profileImage);

        // The dialog is built before the listeners are attached so that both listeners can capture
        // it as a final local and dismiss it.
        final android.app.AlertDialog dialog = builder.create();

        (dialogView.findViewById(R.id.profilePick)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the subclass callback runs.
                dialog.dismiss();
                onPickRequested(student.tagKey);
            }
        });
        (dialogView.findViewById(R.id.profileDismiss)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The four routing callbacks do nothing here and satisfy RoutingListener; subclasses override
     * only the ones they use.
     */
    @Override
    public void onRoutingStart() {
    }

    @Override
    public void onRoutingSuccess(List<Route> list, int i) {
    }

    @Override
    public void onRoutingFailure(RouteException e) {
    }

    @Override
    public void onRoutingCancelled() {
    }
}
