/*
 * Shows the driver settings screen. Four service flags from preferences appear as check boxes, and
 * the driver can set an SOS number. onCreate binds the views, then fills the boxes from the keys
 * DriverSettingsService writes after fetching them from the server, and shows any stored SOS
 * number. Taps arrive through onViewClicked, which the generated binding class wires up. Tapping
 * the layoutDisable area only shows a no-access toast.
 */
package com.cylatec.vts.Voila.DriverServices;

import MYView.EView;
import MYView.TView;

import com.cylatec.vts.BaseActivity;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.Attendance.AttendanceFramelayout;
import com.cylatec.vts.R;

public class DriverPrivacyActivity extends BaseActivity {

    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.ck_reboot)
    AppCompatCheckBox ckReboot;
    @BindView(R.id.ck_wake)
    AppCompatCheckBox ckWake;
    @BindView(R.id.ck_wake_on_charging)
    AppCompatCheckBox ckWakeOnCharging;
    @BindView(R.id.ck_allowExit)
    AppCompatCheckBox ckAllowExit;

    @BindView(R.id.sosTitle)
    TView sosTitle;
    @BindView(R.id.sosValue)
    TView sosValue;

    /**
     * Save stores the trimmed text under "sos_number" and shows it on screen. Blank input such as
     * "  " trims to "", which keeps the dialog open and shows a message instead. Nothing is
     * checked beyond non-emptiness.
     */
    private void showSosDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_box_edittext, null);
        alertDialog.setView(view);
        final EView etProofName = view.findViewById(R.id.edtSOS);
        // The dialog is created before the listener so the listener can dismiss it.
        final AlertDialog dialog = alertDialog.create();
        view.findViewById(R.id.saveSOS).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sosNumber = etProofName.getText().toString().trim();
                if (AppUtils.isNonEmpty(sosNumber)) {
                    session.putString("sos_number", sosNumber);
                    sosValue.setText(sosNumber);
                    dialog.dismiss();
                } else AppUtils.showLocalizedMessage(activity, "Please enter valid number");

            }
        });
        dialog.show();
    }

    private void loadSettings() {
        // A box is checked only when the stored value equals "1", ignoring case. Any other value,
        // including an empty one, leaves it unchecked.
        ckReboot.setChecked(session.getString("DisRunOnStartup").equalsIgnoreCase("1"));
        ckWake.setChecked(session.getString("DisNeverSleep").equalsIgnoreCase("1"));
        ckWakeOnCharging.setChecked(session.getString("DisChargingWakeup").equalsIgnoreCase("1"));
        ckAllowExit.setChecked(session.getString("DisAllowExit").equalsIgnoreCase("1"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drive_settings_layout);
        // Must follow setContentView, because the binding looks up views in the window content.
        // The @BindView fields stay null until this call.
        ButterKnife.bind(this);
        Ttitle.setText("Settings");
        loadSettings();
        // The displayed value is replaced only when a non-empty number is stored. Otherwise the
        // layout's own text stays.
        if (AppUtils.isNonEmpty(session.getString("sos_number")))
            sosValue.setText(session.getStringOrNa("sos_number"));
    }

    @OnClick({R.id.Tback, R.id.cardEditSOS, R.id.attendanceCard, R.id.layoutDisable})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                // Tback closes this screen.
                finish();
                break;
            case R.id.cardEditSOS:
                showSosDialog();
                break;
            case R.id.attendanceCard:
                // The activity is not finished here, so Back on the attendance screen returns to
                // these settings.
                Intent intent = new Intent(this, AttendanceFramelayout.class);
                intent.putExtra("isFromMTracker", true);
                startActivity(intent);
                break;
            case R.id.layoutDisable:
                Toast.makeText(activity, "You don't have access to change these services", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
