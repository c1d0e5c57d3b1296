/*
 * Shows a tracked asset's live speed, distance, battery, power, ignition, AC and fuel on a gauge
 * screen, refreshed from the server every 20 seconds while the screen is in front. onResume starts
 * a Timer whose task posts to a main-thread Handler, which calls fetchLiveTracking. Its success
 * callback stores speed and mileage in fields and passes the rest to updateDisplay. The MPH, KNOT
 * and KM/H buttons set the mphMode and knotMode flags and reconvert the stored values, and
 * updateDisplay reads the same flags so later polls keep the chosen unit. The relay icons open a
 * dialog that asks the server for an immobilizer command and, on code 1001, sends it by SMS from
 * the device.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;

import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.NetworkChecker;
import app.common.PrefsManager;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import gaugeView.GaugeView;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpeedViewActivity extends AppCompatActivity {
    private GaugeView gaugeView;
    private CoordinatorLayout rootLayout;
    private PrefsManager strings;
    private TextView powerText, batteryText, fuelText, distanceText, ignitionText, acText, speedText, unitText;
    private TextView mphButton, knotButton, kmhButton, distanceLabel, fuelLabel, batteryLabel, ignitionLabel, powerLabel, acLabel;
    private TView addressView;
    private AppCompatTextView nameView, dateView;
    private ImageView backIcon;
    String rawInput, minVoltage, maxVoltage;
    private String relayState, acRelayState;
    double speed;
    /**
     * Last polled speed in km/h as String.valueOf(double), e.g. "45.0"; the unit buttons and
     * updateDisplay parse it back for conversion.
     */
    private String speedString;
    private Timer pollTimer;
    private Bundle intentData;
    /**
     * Set true at the end of onCreate and cleared by either callback of fetchLiveTracking and by
     * onStop; a fetch that starts while it is true opens the blocking progress dialog, and later
     * polls run without one.
     */
    private boolean loading = false;
    /**
     * mphMode or knotMode true selects that unit and both false means km/h; the button handlers
     * keep at most one of them true.
     */
    private boolean mphMode = false, knotMode = false;
    public String assetId, assetName,deviceId;
    private Activity activity;
    private NetworkChecker network;
    private Calendar calendar;
    private ProgressDialog progressDialog;
    /**
     * Last converted texts produced by the unit buttons and by fetchLiveTracking.
     */
    String mphValue;
    String mphText,knotDistance;
    String mileage,mileageKm;
    String knotValue;
    ImageView mobilizerIcon,acMobilizerIcon;

    /**
     * Reads the asset id, name and device id from the "data" bundle extra; without that bundle the
     * fields keep their defaults.
     */
    private void readIntentData() {
        strings = new PrefsManager(this);
        intentData = getIntent().getBundleExtra("data");
        if (intentData != null) {
            assetId = intentData.getString("assetid");
            assetName = intentData.getString("assname");
            deviceId = intentData.getString("devid");
            acRelayState = intentData.getString("acRelay");
            // Each relay state is read from the extra and then overwritten with "1", so whenever
            // the bundle is present updateDisplay shows both immobilizer icons whatever the intent
            // carried.
            acRelayState = "1" ;
            relayState = intentData.getString("relay");
            relayState = "1";
            nameView.setText(assetName);
        }
    }

    /**
     * Asks the server for the command that switches the given relay type "ON" or "OFF". On success
     * code 1001 the reply carries a SIM number and message text, which are sent as an SMS from
     * this phone. Any other code shows the server's message, and a network failure shows the
     * slow-connection message.
     */
    private void sendImmobilizerCommand(String assetID, String relayState, String relayType) {
        GlobalApp.getRestService().immobilizer(assetID, relayState, relayType, new Callback<ImmobilizerHeader>() {
            @Override
            public void success(ImmobilizerHeader immobilizerHeader, Response response) {
                if (immobilizerHeader.getSuccess() == 1001) {
                    sendSms(immobilizerHeader.getSimPhoneNumber(), immobilizerHeader.getMessageText());
                } else {
                    Snackbar.make(rootLayout, immobilizerHeader.getMessage(), Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Snackbar.make(rootLayout, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Multiplies by 0.54 (5400/10000), e.g. 100 km/h gives 54 knots and 100 km gives 54 nautical
     * miles; the callers truncate the result with an int cast.
     */
    private static double convertToKnots(double kilometres) {
        return kilometres * 5400.0 / 10000.0;
    }

    /**
     * Converts kilometres to miles, e.g. 100 becomes 62.1371, which the callers truncate to 62.
     */
    private static double convertToMph(double kilometres) {
        return kilometres * 0.621371;
    }


    /**
     * Removes every occurrence of suffix, not only a trailing one; e.g. "125.4km" becomes "125.4",
     * ready for Double.parseDouble.
     */
    public static String removeSuffix(String input, String suffix) {
        return input.replace(suffix, "");
    }

    /**
     * Hands the text to the default SmsManager and reports the outcome in a Snackbar. true only
     * means the send call returned without an exception, not that the message was delivered.
     */
    private boolean sendSms(String phone, String message) {
        try {
            SmsManager.getDefault().sendTextMessage(phone, null, message, null, null);
            Snackbar.make(rootLayout, "SMS sent", Snackbar.LENGTH_LONG).show();
            return true;
        } catch (Exception e) {
            Snackbar.make(rootLayout, "Unable to send message", Snackbar.LENGTH_LONG).show();
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fills the six captions from text stored in PrefsManager under fixed keys; it runs on each
     * onResume, after onCreate has bound the label views.
     */
    private void applyLabels() {

        batteryLabel.setText(strings.getStringOrNa("TXT_BATTERY"));
        fuelLabel.setText(strings.getStringOrNa("MENU_FUEL"));
        distanceLabel.setText(strings.getStringOrNa("TXT_DISTANCE_TRAVELLED"));
        ignitionLabel.setText(strings.getStringOrNa("TXT_ACC"));
        acLabel.setText(strings.getStringOrNa("TXT_AC"));
        powerLabel.setText(strings.getStringOrNa("TXT_POWER"));

    }

    /**
     * Builds a new non-cancelable dialog with the rotate drawable; fetchLiveTracking keeps it in
     * progressDialog, and both of its callbacks dismiss it and null the field.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait. It may take time...");
        progressDialog.setCancelable(false);
        Drawable progressDrawable = getResources().getDrawable(R.drawable.rotate);
        progressDialog.setIndeterminateDrawable(progressDrawable);
        progressDialog.show();
    }


    /**
     * Requests the live state of assetId with the account, user and password stored in
     * PrefsManager. Only a reply with code 1001 updates the screen. Any other code shows a
     * message, and a failure only closes the dialog.
     */
    public void fetchLiveTracking() {
        if (loading) {
            showProgress();
        }

        GlobalApp.getRestService().getLiveTracking(strings.getStringOrNa("accountID"),
                strings.getStringOrNa("UserID"),
                strings.getStringOrNa("Password"),assetId, new Callback<LiveTrackingHeader>() {
                    @Override
                    public void success(LiveTrackingHeader liveTrackingHeader, Response response) {
                        if (liveTrackingHeader.getSuccess() == 1001) {
                            LiveTrackingResponse data = liveTrackingHeader.getData();
                            String deviceTime = data.getDeviceTime();
                            data.getLastUpdatedAt();
                            double latitude = Double.parseDouble(data.getLatitude());
                            double longitude = Double.parseDouble(data.getLongitude());
                            // speed stays in km/h here; conversion to mph or knots happens later
                            // in updateDisplay or in the button handlers.
                            speed = Double.parseDouble(data.getSpeed());
                            mileage = data.getMileAge();
                            String rawInputs = data.getRawInputs();
                            String minVolt = data.getMinVoltage(), maxVolt = data.getMaxVoltage();
                            String displayName = data.getDisplayName();
                            String battery = data.getBatteryLevel();

                            // These two strings are the unit-neutral source that every later
                            // conversion parses, e.g. mileage "125.4km" gives mileageKm "125.4".
                            speedString=String.valueOf(speed);
                            mileageKm=removeSuffix(mileage,"km");

                           nameView.setText(displayName);
                            dateView.setText(DateUtils.formatDateTimeWithSeconds(deviceTime));
                            // The gauge first gets the km/h value; updateDisplay replaces it when
                            // mph or knot mode is active.
                            gaugeView.setTargetValue((float) speed);

                            updateDisplay(latitude, longitude, battery, (speed + ""), deviceTime, mileage, rawInputs, minVolt, maxVolt);

                        } else {
                            Snackbar.make(rootLayout, "Tracking is in Progress......", Snackbar.LENGTH_LONG).show();
                        }

                        // Closing the dialog and clearing loading here and in failure keeps later
                        // polls from reopening it.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        loading = false;
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        loading = false;
                    }
                });
    }

    /**
     * Refreshes the value views from one poll result. distance is the raw mileage text, while the
     * mph and knot branches read the speedString and mileageKm fields instead, so
     * fetchLiveTracking sets those before calling.
     */
    public void updateDisplay(double latitude, double longitude, String battery, String speedStr, String deviceTime, String distance,
                              String rawState, String minVolt, String maxVolt) {

        // A relay icon is visible only when its state is "1"; tapping it opens
        // showImmobilizerDialog.
        if (acRelayState.equals("1")) {
            acMobilizerIcon.setVisibility(View.VISIBLE);
        } else {
            acMobilizerIcon.setVisibility(View.INVISIBLE);
        }

        if (relayState.equals("1")) {
            mobilizerIcon.setVisibility(View.VISIBLE);
        } else {
            mobilizerIcon.setVisibility(View.INVISIBLE);
        }

        batteryText.setText(battery + " %");
        distanceText.setText("" + distance);

        if (mphMode) {
            double mphmileageKm  = Double.parseDouble(mileageKm);
            double mphspeedString = Double.parseDouble(speedString);
            // Example: speedString "80.0" gives 49.70968 and the text "49"; mileageKm "125.4"
            // gives 77.92, shown as "77 mi".
            mphText = String.valueOf((int) convertToMph(mphspeedString));
            String miText = String.valueOf((int) convertToMph(mphmileageKm));
            distanceText.setText(miText+" mi");
            speedText.setText(mphText);
            // The gauge gets the truncated whole-number speed, matching the text.
            gaugeView.setTargetValue(Float.parseFloat(mphText));

        } else if (knotMode) {
            // Example: "80.0" km/h gives 43.2 and the text "43"; "125.4" km gives 67.716, shown as
            // "67 N mi".
            double knotspeedString = Double.parseDouble(speedString);
            double derivedKnotValue = convertToKnots(knotspeedString);
            String knotText = String.valueOf((int) derivedKnotValue);

            double nmiText = Double.parseDouble(mileageKm);
            int nmi = (int) convertToKnots(nmiText);
            String knotDistance = String.valueOf(nmi);

            distanceText.setText(knotDistance+" N mi");
            speedText.setText(knotText);
            gaugeView.setTargetValue(Float.parseFloat(knotText));
        } else {
            // In km/h mode the text is the unconverted value, and the gauge keeps the value the
            // caller set.
            speedText.setText(speedStr);
        }

        LatLng location = new LatLng(latitude, longitude);
        // AppUtils turns the coordinates into text, and TextResultHandler writes it into
        // addressView.
        AppUtils.reverseGeocodeToText(location, activity, new AppUtils.TextResultHandler(addressView));

        // Raw inputs: power, ignition and AC flags, then the fuel sensor reading in hex at positions 5-7
        if (rawState.length() == 8) {
            // Indices 3 and 4 of the raw string are not read.
            String powerStatus = rawState.substring(0, 1);
            String ignitionStatus = rawState.substring(1, 2);
            String acStatus = rawState.substring(2, 3);
            String hexFuel = rawState.substring(5);
            // substring(5) of an 8-character string already has 3 characters, so hexFuelVolt
            // equals hexFuel.
            String hexFuelVolt = hexFuel.substring(0, 3);

            // The power flag reads inverted: "0" shows On and any other character shows Off, while
            // ignition and AC show On only for "1".
            if (powerStatus.equalsIgnoreCase("0")) {
                powerText.setText("On");
            } else {
                powerText.setText("Off");
            }

            if (ignitionStatus.equalsIgnoreCase("1")) {
                ignitionText.setText("On");
            } else {
                ignitionText.setText("Off");
            }

            if (acStatus.equalsIgnoreCase("1")) {
                acText.setText("On");
            } else {
                acText.setText("Off");
            }

            if (ignitionStatus.equalsIgnoreCase("1")) {
                // Fuel is computed only when ignition is on and the reading is usable. A leading
                // "00" in the hex value, a voltage bound of "-1", or equal bounds (which would
                // divide by zero) show "--" instead.
                if (hexFuelVolt.substring(0, 2).equalsIgnoreCase("00") || minVolt.equalsIgnoreCase("-1") || maxVolt.equalsIgnoreCase("-1") || minVolt.equalsIgnoreCase(maxVolt)) {
                    fuelText.setText("--");
                } else {
                    // The hex value is parsed in base 16 and divided by 100 in integer arithmetic,
                    // so its fraction is dropped before the double math. E.g. "1F4" is 500, giving
                    // 5; with minVolt "1" and maxVolt "9", curr is (5-1)*100/8 = 50.
                    double curr = (Integer.parseInt(hexFuelVolt,16)/100-Double.parseDouble(minVolt))*100/(Double.parseDouble(maxVolt) - Double.parseDouble(minVolt));
                    double defaultFuel = 100-curr;
                    // Shows 100 minus curr, rounded to two decimals; with curr 50 the text is
                    // "50.0".
                    fuelText.setText((Math.round(defaultFuel*100.0) / 100.0)+"");
                }
            } else {
                fuelText.setText("--");
            }

        } else {
            // Any raw-input length other than 8, including empty, blanks all four status values.
            fuelText.setText("--");
            powerText.setText("--");
            ignitionText.setText("--");
            acText.setText("--");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gauge);
        strings = new PrefsManager(this);
        activity = this;

        fetchLiveTracking();

        Typeface digitalFont= Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
        distanceLabel = (TextView) findViewById(R.id.txtDistance);
        distanceLabel.setTypeface(digitalFont);
        fuelLabel = (TextView) findViewById(R.id.txtFuel);
        fuelLabel.setTypeface(digitalFont);
        batteryLabel = (TextView) findViewById(R.id.txtBattery);
        batteryLabel.setTypeface(digitalFont);
        ignitionLabel= (TextView) findViewById(R.id.txtIgnition);
        ignitionLabel.setTypeface(digitalFont);
        powerLabel= (TextView) findViewById(R.id.txtPower);
        powerLabel.setTypeface(digitalFont);
        acLabel= (TextView) findViewById(R.id.txtAc);
        acLabel.setTypeface(digitalFont);

        gaugeView = (GaugeView) findViewById(R.id.gauge_view);
        rootLayout = (CoordinatorLayout) findViewById(R.id.layrooot);
        powerText = (TextView) findViewById(R.id.assetpower);
        batteryText = (TextView) findViewById(R.id.assetBattery);
        fuelText = (TextView) findViewById(R.id.assetFuel);
        distanceText = (TextView) findViewById(R.id.assetDistance);
        ignitionText = (TextView) findViewById(R.id.assetIgnition);
        acText = (TextView) findViewById(R.id.assetac);
        speedText = (TextView) findViewById(R.id.tv1);
        unitText = (TextView) findViewById(R.id.tv2);
        unitText.setTypeface(digitalFont);
        addressView = (TView) findViewById(R.id.assetaddresss);
        nameView = (AppCompatTextView) findViewById(R.id.assestNameLivee);
        dateView = (AppCompatTextView) findViewById(R.id.assestDateLivee);
        backIcon = findViewById(R.id.imgBackSpeed);
        speedText.setTypeface(digitalFont);
        speedText.setText(speedString);

        rawInput = strings.getStringOrNa("rawinput");
        maxVoltage = strings.getStringOrNa("maxvolt");
        minVoltage = strings.getStringOrNa("minvolt");
        mobilizerIcon = (ImageView) findViewById(R.id.lay_assetmobilizer);
        acMobilizerIcon = (ImageView) findViewById(R.id.lay_assetacmobilizer);

        // "RELAY" and "ACDVR" are passed unchanged as the relay type of the server request.
        mobilizerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImmobilizerDialog("RELAY");
            }
        });

        acMobilizerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImmobilizerDialog("ACDVR");
            }
        });
        mphButton = (TextView) findViewById(R.id.tv3);
        knotButton = (TextView) findViewById(R.id.tv4);
        kmhButton = (TextView) findViewById(R.id.tv5);

        // Each unit button sets the flags so that later polls, through updateDisplay, keep
        // converting to the same unit. It then converts the current values at once and highlights
        // itself in orange.
        mphButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaugeView.showMphScale();
                mphMode = true;
                knotMode = false;

                // Parses the fields set by the last successful poll, e.g. speedString "100.0"
                // shows "62" and mileageKm "10" shows "6 mi".
                double kmhValue = Double.parseDouble(speedString);
                double mphValue1 = convertToMph(kmhValue);
                mphValue = String.valueOf((int) mphValue1);
                double mphValue11 = Double.parseDouble(mileageKm);
                int mphValue111 = (int) convertToMph(mphValue11);
                String milesmph = String.valueOf(mphValue111);
                speedText.setTypeface(digitalFont);
                speedText.setText(mphValue);
                gaugeView.setTargetValue(Float.parseFloat(String.valueOf((int) mphValue1)));
                unitText.setText("MPH");
                distanceText.setText(milesmph+" mi");
                mphButton.setTextColor(Color.rgb(255, 102, 51));
                knotButton.setTextColor(Color.WHITE);
                kmhButton.setTextColor(Color.WHITE);
            }
        });

        knotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gaugeView.showKnotScale();
                knotMode = true;
                mphMode = false;

                // Example: speedString "100.0" gives 54.0, shown as "54"; mileageKm "10" gives
                // 5.4, shown as "5 N mi".
                double knotspeedString = Double.parseDouble(speedString);
                double derivedKnotValue = convertToKnots(knotspeedString);
                knotValue = String.valueOf((int) derivedKnotValue);

                double nmiText = Double.parseDouble(mileageKm);
                int nmi = (int) convertToKnots(nmiText);
                knotDistance = String.valueOf(nmi);


                speedText.setTypeface(digitalFont);
                speedText.setText(knotValue);
                gaugeView.setTargetValue(Float.parseFloat(knotValue));
                unitText.setText("KNOT");
                distanceText.setText(knotDistance+" N mi");
                knotButton.setTextColor(Color.rgb(255, 102, 51));
                kmhButton.setTextColor(Color.WHITE);
                mphButton.setTextColor(Color.WHITE);
            }
        });

        // Km/h needs no conversion, so the stored speedString and the original mileage text,
        // suffix included, are shown as received.
        kmhButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                knotMode = false; mphMode = false;
                gaugeView.showKmhScale();
                speedText.setTypeface(digitalFont);
                speedText.setText(speedString);
                gaugeView.setTargetValue(Float.parseFloat(speedString));
                unitText.setText("KM/H");
                distanceText.setText(mileage);
                kmhButton.setTextColor(Color.rgb(255, 102, 51));
                knotButton.setTextColor(Color.WHITE);
                mphButton.setTextColor(Color.WHITE);

            }
        });

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        calendar = Calendar.getInstance();
        readIntentData();
        // Set only after the fetchLiveTracking call above, so that call opens no progress dialog.
        loading = true;
        network = new NetworkChecker(this);
    }

    @Override
    protected void onResume() {
        // Restarts polling each time the activity returns to the front; startPolling cancels any
        // existing timer first, so timers do not pile up.
        startPolling();
        applyLabels();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here pauses the 20-second requests while the screen is hidden, and onResume
        // restarts them.
        try {
            stopPolling();
            loading = false;
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens a cancelable dialog with switch-on and switch-off choices for the given type; the
     * heading text depends on whether the type is "RELAY".
     */
    public void showImmobilizerDialog(final String mobilizerType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_immobilizer);
        dialog.setCancelable(true);
        dialog.show();

        AppCompatTextView immobilzerHeading = dialog.findViewById(R.id.txt_mob_heading);
        AppCompatTextView onBtn = dialog.findViewById(R.id.txt_switchon);
        AppCompatTextView offBtn = dialog.findViewById(R.id.txt_switchoff);

        immobilzerHeading.setText(mobilizerType.equalsIgnoreCase("RELAY") ? strings.getStringOrNa("TXT_TAP_TO_IMMOBILIZER") : strings.getStringOrNa("TXT_TAP_TO_AC_DVR"));

        onBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice sends its command for assetId and closes the dialog; the result
                // arrives later as a Snackbar or an SMS.
                sendImmobilizerCommand(assetId, "ON", mobilizerType);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        offBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendImmobilizerCommand(assetId, "OFF", mobilizerType);
                dialog.dismiss();
            }
        });
    }



    /**
     * Must run on a thread with a Looper, because the Handler created here binds to it. The
     * Timer's background thread only posts to that Handler, so the network check,
     * fetchLiveTracking and the Snackbar run on the main thread when this is called from onResume.
     */
    public void startPolling() {
        final Handler handler = new Handler();
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
        }
        pollTimer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // With no network the poll is skipped, and a Snackbar appears each period
                        // until the connection returns.
                        if (network.isNetworkConnected()) {
                            try {
                                fetchLiveTracking();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Snackbar.make(rootLayout, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
            }
        };
        // The first run starts immediately (delay 0) and then repeats every 20000 ms, i.e. every
        // 20 seconds, until stopPolling cancels the timer.
        pollTimer.schedule(task, 0L, 20000L);
    }

    /**
     * Cancels the timer and drops its queued tasks; any exception, such as when no timer has been
     * created yet, is ignored.
     */
    public void stopPolling() {
        try {
            pollTimer.cancel();
            pollTimer.purge();
        } catch (Exception ignored) {
        }
    }
}
