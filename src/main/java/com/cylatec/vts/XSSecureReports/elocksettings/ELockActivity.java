/*
 * Runs a two-step remote unlock for the device id passed in the "data" intent extra. On creation
 * it sends an UNLOCK command. When the server answers 1001, the second step is shown and a
 * lock-status request is scheduled 10 seconds later. An OPEN status shows the unlock count, marks
 * success, animates the final image and plays a tone. Tapping a failed step's text retries that
 * step, and the flags unlocked and unlockCommandSent block retries once a step has succeeded.
 * onDestroy cancels a pending status check and releases the tone generator.
 */
package com.cylatec.vts.XSSecureReports.elocksettings;

import MYView.TView;

import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.ImmobilizerHeader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.common.ErrorMessages;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ELockActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed, so it posts to the main thread. It is the only
     * scheduler for statusRetryRunnable, which lets onDestroy cancel it.
     */
    Handler handler = new Handler();
    /*  Bind Views */
    @BindView(R.id.progCheckUnlocking)
    ProgressBar progCheckUnlocking;
    @BindView(R.id.progUnlocking)
    ProgressBar progUnlocking;
    @BindView(R.id.statusUnlocking)
    AppCompatImageView statusUnlocking;
    @BindView(R.id.statusCheckUnlocking)
    AppCompatImageView statusCheckUnlocking;
    @BindView(R.id.lockFinalStatusImage)
    AppCompatImageView lockFinalStatusImage;
    @BindView(R.id.txtUnlocking)
    TView txtUnlocking;
    @BindView(R.id.txtCheckUnlocking)
    TView txtCheckUnlocking;
    @BindView(R.id.firstRl)
    RelativeLayout rl1;
    @BindView(R.id.lastRl)
    RelativeLayout rl2;
    @BindView(R.id.txtLockCount)
    TView txtLockCount;
    private String deviceId;
    private Activity selfActivity;
    /**
     * Set to true only when the status reads OPEN; after that, taps on the status text are
     * ignored.
     */
    private boolean unlocked;
    /**
     * Set to true only after the unlock command returns 1001; after that, taps on the unlock text
     * do not resend.
     */
    private boolean unlockCommandSent;
    private ToneGenerator toneGen1;
    /**
     * One shared instance is posted every time, so a single removeCallbacks in onDestroy drops any
     * pending status check.
     */
    Runnable statusRetryRunnable = new Runnable() {
        @Override
        public void run() {
            fetchLockStatus();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elock_unlock);
        ButterKnife.bind(this);
        selfActivity = this;
        // getStringExtra gives null when the extra is absent; the value is passed unchanged to
        // both requests.
        deviceId = getIntent().getStringExtra("data");
        // The status step stays hidden until the unlock command is accepted.
        rl2.setVisibility(View.GONE);

        sendUnlockCommand();

    }

    private void sendUnlockCommand() {

        txtUnlocking.setText(AppUtils.getDisplayName("Sending request to unlock"));
        progUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setVisibility(View.GONE);

        GlobalApp.getRestService().immobilizer(deviceId, "UNLOCK",
                "NK_Lock", new Callback<ImmobilizerHeader>() {
                    @Override
                    public void success(ImmobilizerHeader immobilizerHeader, Response response) {
                        progUnlocking.setVisibility(View.GONE);
                        // 1001 is the success value for both requests. Any other value shows the
                        // server message as an error and leaves unlockCommandSent false, so
                        // tapping the text sends again.
                        if (immobilizerHeader.getSuccess() == 1001) {
                            unlockCommandSent = true;
                            rl2.setVisibility(View.VISIBLE);
                            txtUnlocking.setText(AppUtils.getDisplayName("Command sent successfully"));
                            statusUnlocking.setVisibility(View.VISIBLE);
                            statusUnlocking.setImageResource(R.drawable.ic_checkbox);
                            // The first status check runs 10000 ms (10 s) after the command is
                            // accepted.
                            handler.postDelayed(statusRetryRunnable, 10000);
                        } else {
                            showUnlockError(immobilizerHeader.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A network failure shows the slow-connection message and also marks the
                        // step as failed with a retry hint.
                        AppUtils.showLocalizedMessage(selfActivity, ErrorMessages.slowConnectionMessage);
                        showUnlockError(AppUtils.getDisplayName("Failed! Tap to retry"));
                    }
                });

    }

    private void fetchLockStatus() {
        // The status row is reset to its in-progress look before every request, including retries.
        txtCheckUnlocking.setText(AppUtils.getDisplayName("Getting lock status"));
        progCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setVisibility(View.GONE);

        GlobalApp.getRestService().getLockStatus(deviceId, new Callback<ELockHead>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(ELockHead eLockHead, Response response) {
                progCheckUnlocking.setVisibility(View.GONE);
                if (eLockHead.getCode() == 1001) {
                    ELockData data = eLockHead.getData();
                    txtLockCount.setText(AppUtils.getDisplayName("Total Unlock Number") + " " + data.getLockCount());
                    // The comparison ignores case, so "open" and "Open" also count as unlocked.
                    if (data.getLockStatus().equalsIgnoreCase("OPEN")) {
                        unlocked = true;
                        txtCheckUnlocking.setText(AppUtils.getDisplayName("Unlocked successfully"));
                        statusCheckUnlocking.setVisibility(View.VISIBLE);
                        statusCheckUnlocking.setImageResource(R.drawable.ic_checkbox);

                        showFinalStatus(true);
                    } else {
                        // A non-open status still shows the final image and tone, with false, and
                        // then marks the step as failed so the user can tap to check again.
                        showFinalStatus(false);
                        showStatusError(AppUtils.getDisplayName("Unable to open, Tap to retry"));
                    }
                } else {
                    // A non-1001 code shows the server message only, with no final image or tone.
                    showStatusError(eLockHead.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Unlike the unlock step, a failed status request shows no slow-connection
                // message.
                showStatusError(AppUtils.getDisplayName("Failed! Tap to retry"));
            }
        });
    }

    private void showUnlockError(String msg) {
        txtUnlocking.setText(msg);
        statusUnlocking.setVisibility(View.VISIBLE);
        statusUnlocking.setImageResource(R.drawable.vc_error_red);
    }

    private void showStatusError(String msg) {
        txtCheckUnlocking.setText(msg);
        statusCheckUnlocking.setVisibility(View.VISIBLE);
        statusCheckUnlocking.setImageResource(R.drawable.vc_error_red);
    }


    @OnClick({R.id.cardBack, R.id.txtCheckUnlocking, R.id.txtUnlocking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cardBack:
                finish();
                break;
            case R.id.txtCheckUnlocking:
                // Status retries are allowed only until an OPEN status has been seen. A retry
                // shows the in-progress state at once but requests the status 5000 ms later.
                if (!unlocked) {
                    unlocked = false;
                    txtCheckUnlocking.setText(AppUtils.getDisplayName("Getting lock status"));
                    progCheckUnlocking.setVisibility(View.VISIBLE);
                    statusCheckUnlocking.setVisibility(View.GONE);
                    handler.postDelayed(statusRetryRunnable, 5000);
                }
                break;
            case R.id.txtUnlocking:
                // The command is resent only while no earlier send has returned 1001.
                if (!unlockCommandSent) {
                    sendUnlockCommand();
                }
                break;

        }
    }

    /**
     * The parameter shadows the unlocked field and decides only which image is shown.
     */
    private void showFinalStatus(boolean unlocked) {

        if (!unlocked) {
            lockFinalStatusImage.setImageResource(R.drawable.vc_green_lock);
        } else {
            lockFinalStatusImage.setImageResource(R.drawable.vc_lock_black);
        }

        lockFinalStatusImage.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(selfActivity, lockFinalStatusImage);

        // Created on first use and reused for later calls; released in onDestroy.
        if (toneGen1 == null) {
            toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, 500);
        }
        // The tone plays for 1000 ms.
        toneGen1.startTone(41, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops a status request from starting after the activity is
        // gone. Releasing the generator frees its audio resources.
        handler.removeCallbacks(statusRetryRunnable);
        if (toneGen1 != null) {
            toneGen1.release();
            toneGen1 = null;
        }
        super.onDestroy();
    }
}
