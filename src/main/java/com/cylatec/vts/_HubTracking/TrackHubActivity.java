/*
 * Runs a map-based tracking screen with a navigation mode and a driver mode. The stored value of
 * "CURRENT_SELECTED_MODE" picks between them. onCreate binds the views, registers three broadcast
 * receivers and asks for the map; onMapReady then opens the voucher check, and its result decides
 * whether the tracker switch and the driver button appear before applySelectedMode draws the
 * chosen mode. Location fixes come in through the "activity" broadcast and are kept in
 * currentLocation, which most actions need before they run. In driver mode RouteController loads
 * vehicles, routes, waypoints and jobs through the callback methods. A scanned NFC tag or a typed
 * code then marks attendance in the local job store and starts the attendance upload service.
 * prefs and settings hold the persistent state that the dialogs, receivers and services share.
 */
package com.cylatec.vts._HubTracking;

import MYView.EView;
import MYView.TView;

import AldeRia.DAddVoucher;
import AldeRia.HNextJob;

import animation.MarkerAnimations;
import animation.MarkerHelper;
import callbacks.JobListCallback;
import callbacks.RouteCallback;
import callbacks.RoutingCallback;
import callbacks.WayPointCallback;
import app.common.PrefsManager;
import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.NetworkChecker;
import app.common.ProgressDialogHelper;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import com.cylatec.vts.Voila.AttendanceSystem.DbAttentContoller;
import nfc.NfcTagReader;
import nfc.NfcUtils;
import app.util.AppUtils;
import app.util.FlagStore;
import app.vehicle.RouteController;
import app.vehicle.ChooserItem;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.Attendance.AttendanceFramelayout;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import com.cylatec.vts.Voila.AttendanceSystem.StudentAdapter;
import com.cylatec.vts.Voila.AttendanceSystem.UpdateAttendanceService;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.cylatec.vts.Voila.Pojo.HJobHist;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;
import com.cylatec.vts._HubTracking.PlacePicker.PlacePickerActivity;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.UpdateDetailsService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelRegister;
import com.cylatec.vts.xssecure_mobile_tracker_pro.Pojo.ModelUpload;
import com.cylatec.vts.xssecure_mobile_tracker_pro.revicer.GPSDetector;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.Routing;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.gun0912.tedpermission.TedPermissionBase;
import com.mikhaellopez.circularimageview.CircularImageView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The interfaces let RouteController, the routing library, the map fragment and GPSDetector call
 * back into this screen, so most of the flow is a chain of these callbacks rather than direct
 * calls.
 */
public class TrackHubActivity extends BaseSpeechActivity implements RouteCallback, JobListCallback, OnMapReadyCallback, WayPointCallback, RoutingCallback, GPSDetector.GpsStateListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Persistent key-value store for the selected mode, phone number, SOS number and voucher code.
     * It is assigned in onCreate, so it is null before that point.
     */
    PrefsManager prefs;
    /**
     * Car marker that follows the device; each new fix removes the old one, and
     * refreshCurrentMarker replaces it after clearing the map.
     */
    Marker carMarker;
    /**
     * Loads vehicles, routes, waypoints and jobs and reports them back through this activity's
     * callback methods.
     */
    RouteController routeController;
    /**
     * Null until onMapReady runs; the marker, camera and polyline code dereferences it without a
     * check, so it assumes the map is ready.
     */
    GoogleMap googleMap;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.baseLayout)
    CoordinatorLayout baseLayout;
    @BindView(R.id.bottomSheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.btnStartNavigation)
    TView btnStartNavigation;
    @BindView(R.id.btnStartRoute)
    TView btnStartRoute;
    @BindView(R.id.bottomMessageTitle)
    TView bottomMessageTitle;
    @BindView(R.id.fabBusDriver)
    FloatingActionButton fabBusDriver;
    @BindView(R.id.fabLod)
    FloatingActionButton fabLod;
    @BindView(R.id.fabMobileTracker)
    FloatingActionButton fabMobileTracker;
    @BindView(R.id.txtUserName)
    TView txtUserName;
    @BindView(R.id.txtUserNumber)
    TView txtUserNumber;
    @BindView(R.id.txtUserRating)
    TView txtUserRating;
    @BindView(R.id.txtUserTime)
    TView txtUserTime;
    @BindView(R.id.progressBottomBar)
    ProgressBar progressBottomBar;
    @BindView(R.id.profilePic)
    CircularImageView profilePic;
    @BindView(R.id.cardTop)
    RelativeLayout cardTop;
    @BindView(R.id.popStudentCard)
    CardView popStudentCard;
    @BindView(R.id.popStudentName)
    TView popStudentName;
    @BindView(R.id.popStudentAddress)
    TView popStudentAddress;
    @BindView(R.id.popStudentNumber)
    TView popStudentNumber;
    @BindView(R.id.popStudentStatus)
    TView popStudentStatus;
    @BindView(R.id.popStudentProfileImage)
    AppCompatImageView popStudentProfileImage;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.crntAccurcy)
    TView crntAccurcy;
    @BindView(R.id.deviceTimeTrack)
    TView deviceTimeTrack;
    @BindView(R.id.mobileSyncControl)
    LinearLayout mobileSyncControl;
    @BindView(R.id.mobileSyncSwitch)
    AppCompatImageView mobileSyncSwitch;
    @BindView(R.id.centerSource)
    ImageView centerSource;
    @BindView(R.id.tvAccuracy)
    TView tvAccuracy;
    @BindView(R.id.locationProgressbar)
    LinearLayout locationProgressbar;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.textCode)
    EditText textCode;
    /**
     * The literal "sos_number" used in showSosMenu, showSosDialog and the SOS button reads the
     * same preference as this key.
     */
    public final String sosNumberKey = "sos_number";
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Turns the stored failure time into relative text for the last-sync label.
     */
    PrettyTime dateFormatter = new PrettyTime();
    /**
     * Local store of per-route attendance jobs, read to fill the student list and updated when a
     * tag or code is picked.
     */
    private DbAttentContoller jobRepository;

    /**
     * Created in onMapReady and passed to every car-marker animation.
     */
    private MarkerHelper latLngInterpolator;
    /**
     * Null until onRouteSelected. onPickRequested and the finish-route button return early while
     * it is null, but updateRouteInfo and refreshStudentList read it directly.
     */
    private PDGetRoute currentRoute;
    /**
     * Holds the tracker state "activity" (ACTIVE or SLEEP), the "is_key" flag, the accuracy
     * setting and the stored travelled distance.
     */
    private FlagStore settings;
    /**
     * Most recent fix from activityReceiver. It stays null until the first broadcast, which is why
     * several buttons show a waiting message instead of acting.
     */
    private Location currentLocation;
    /**
     * Picked in the place picker (request 100). The start-navigation button does not clear it, so
     * fabNavigation can still navigate after the route is hidden.
     */
    private LatLng destination;
    /**
     * Set when a navigation route is drawn and cleared two seconds after the start-navigation tap;
     * showNavigationMode uses it to decide whether to show that button.
     */
    private boolean hasDestination;
    private String destinationAddress;
    /**
     * Used when the SOS button finds the call permission missing. Once the permission is granted
     * it dials the stored SOS number directly.
     */
    PermissionListener callPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("DENIED_CALL_PERM"));
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onPermissionGranted() {
            String phoneNumber = prefs.getString(sosNumberKey);
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        }
    };
    /**
     * Listens for "reg_cast". A missing "code" extra defaults to 500, so only an explicit 100 sets
     * "is_key" true; any other value sets it false.
     */
    BroadcastReceiver castReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int code = intent.getIntExtra("code", 500);
            if (code == 100) {
                settings.setFlag("is_key", true);
                // With code 100 the tracker state itself is not changed here; only the switch icon
                // and the sync-time label follow the stored "activity" value.
                if (settings.getString("activity").equalsIgnoreCase("ACTIVE")) {
                    settings.putString("activity", "ACTIVE");
                    mobileSyncSwitch.setImageResource(R.drawable.active);
                    deviceTimeTrack.setVisibility(View.VISIBLE);
                } else {
                    mobileSyncSwitch.setImageResource(R.drawable.sleep);
                    deviceTimeTrack.setVisibility(View.GONE);
                }
            } else {
                settings.setFlag("is_key", false);
            }
        }
    };
    /**
     * Refreshes the last-sync label whenever a "sync_location" broadcast arrives.
     */
    BroadcastReceiver syncLocationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLastSyncText();
        }
    };
    /**
     * Handles each location fix. The first fix centres the map and places the car; later fixes
     * move and rotate the car and update speed and distance from the previous fix.
     */
    BroadcastReceiver activityReceiver = new BroadcastReceiver() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logDebug("Calling cast ");
            Location mLocation = intent.getParcelableExtra("LOCATION");
            // The accuracy shown here is the raw fix accuracy in metres. It is separate from the
            // accuracy threshold stored under "accuracy".
            String accuracy = String.valueOf(mLocation.getAccuracy());
            tvAccuracy.setText(AppUtils.formatWholeNumber(accuracy) + "m");

            // The old car marker is removed before a new one is added, so the map keeps a single
            // car marker.
            if (carMarker != null) {
                carMarker.remove();
            }
            if (currentLocation != null) {
                // Bearing, speed and the animation all use the previous fix, so currentLocation is
                // overwritten only after they have been computed.
                double bearing = AppUtils.bearingBetween(mLocation, currentLocation);
                carMarker = addCarMarker(toLatLng(mLocation), bearing);
                txtSpeedValue.setText(AppUtils.calculateSpeed(mLocation, currentLocation));
                // The animation runs for 5000 ms from the previous stored position toward the new fix.
                MarkerAnimations.animateMarker(carMarker, new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), latLngInterpolator, 5000);
                currentLocation = mLocation;
                // Only navigation mode refreshes the distance label on each fix; driver mode
                // leaves it unchanged.
                switch (prefs.getString("CURRENT_SELECTED_MODE")) {
                    case "MODE_NAVIGATION":
                        updateDistanceText(); // setting distance
                        break;
                }
            } else {
                // First fix: the loading bar is hidden, the camera jumps to zoom 12, and the start
                // address is reverse-geocoded into the source label.
                locationProgressbar.setVisibility(View.GONE);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()), 12));
                carMarker = googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_map_new)).position(toLatLng(mLocation)));
                currentLocation = mLocation;
                AppUtils.reverseGeocodeToText(toLatLng(currentLocation), activity, new AppUtils.TextResultHandler(txtSource));
            }
        }
    };
    /**
     * Holds at most one enable-GPS dialog; onGpsStateChanged dismisses the old one before it shows
     * another, and onStop dismisses it.
     */
    private androidx.appcompat.app.AlertDialog gpsDialog;
    /**
     * Tracks whether the top card has been hidden by a map tap; toggleCardTop flips it.
     */
    private boolean cardHidden;
    private NetworkChecker networkChecker;

    /**
     * Static flag, reset to false on every onCreate.
     */
    public static boolean isHubActive = false;
    /**
     * A denial triggers another permission request together with a toast, so the prompt comes back
     * until the permission is granted. Granting starts the location service.
     */
    PermissionListener locationPermissionListener = new PermissionListener() {
        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            requestLocationPermission();
            Toast.makeText(activity, AppUtils.getLocalizedString("DENIED_PERM"), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPermissionGranted() {
            startLocationService();
        }
    };

    /**
     * Sends on demand location to server based on check-in or check-out
     *
     * @param key    check type without spaces
     * @param latLng latitude and longitude
     */
    private void sendLocationOnDemand(String key, LatLng latLng) {
        ProgressDialogHelper progressDialogHelper = ProgressDialogHelper.create(activity);
        progressDialogHelper.show();
        // "phoneN_um" is the preference key for the user's phone number throughout this class.
        String phoneNumber = prefs.getString("phoneN_um");
        GlobalApp.getRestService().setLocationOnDemand(phoneNumber, key, latLng.latitude, latLng.longitude, currentLocation.getAccuracy(), new Callback<HNextJob>() {
            @Override
            public void success(HNextJob hNextJob, Response response) {
                progressDialogHelper.dismiss();
                AppUtils.showLocalizedMessage(activity, hNextJob.message);
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialogHelper.dismiss();
                AppUtils.showLocalizedMessage(activity, "Internet connection error");
            }
        });
    }

    private void showAccuracyDialog() {
        // The slider starts at the saved threshold. Only the OK button stores a new value through
        // onAccuracySet, so dismissing the dialog leaves the setting unchanged.
        int savedAccuracy = settings.getInt("accuracy");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View rootView = View.inflate(activity, R.layout.dialog_seekbar, null);
        builder.setView(rootView);
        SeekBar seekBar = rootView.findViewById(R.id.mSeekbar);
        TView textView = rootView.findViewById(R.id.crntAccurcy);
        seekBar.setProgress(savedAccuracy);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label live while the slider moves; nothing is saved until OK is
                // pressed.
                textView.setText(progress + " meters");
            }

            @Override
            public void onStartTrackingTouch(SeekBar sBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar sBar) {
            }
        });
        textView.setText(savedAccuracy + " meters");
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), (dia, whic) -> onAccuracySet(seekBar, dia, whic));
        builder.show();
    }

    private void showStudentCard(JobTable jsDoMyJob) {
        // Announces the picked job, slides in the pop-up card, and then refreshes the bottom-sheet
        // summary from the store.
        speakMessage("Thank you! " + jsDoMyJob.name);
        AppUtils.animateLeftToRight(activity, popStudentCard);
        popStudentCard.setVisibility(View.VISIBLE);
        popStudentName.setText(jsDoMyJob.name);
        popStudentAddress.setText(jsDoMyJob.stoppageName);
        popStudentNumber.setText(jsDoMyJob.tagKey);
        loadProfileImage(jsDoMyJob, popStudentProfileImage);
        // Statuses other than RUNNING and COMPLETED leave the status text as the previous card set
        // it.
        switch (jsDoMyJob.status) {
            case "RUNNING":
                popStudentStatus.setText(AppUtils.getDisplayName("PICKED_SUCCESSFULLY"));
                break;
            case "COMPLETED":
                popStudentStatus.setText(AppUtils.getDisplayName("TXT_COMPLETED"));
                break;
        }
        // The card hides itself 2500 ms after being shown; a second pick inside that window shows
        // new data, but the earlier timer still hides the card on its own schedule.
        new Handler().postDelayed(() -> hidePopStudentCard(), 2500);
        updateRouteInfo();
    }

    private void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setMessage(AppUtils.getDisplayName("DO_YOU_WANT_TO_EXIT"));
        // Three outcomes: change profile logs out to service selection, exit finishes this screen,
        // and minimize sends the task to the background.
        builder.setPositiveButton(AppUtils.getDisplayName("CHANGE_PROFILE"), (dialog, which) -> onChangeProfile(dialog, which));
        builder.setNegativeButton(AppUtils.getDisplayName("TXT_EXIT"), (dialog, which) -> onExitConfirmed(dialog, which));
        builder.setNeutralButton(AppUtils.getDisplayName("MINIMIZE"), (dialog, which) -> onMinimizeConfirmed(dialog, which));
        builder.show();
    }

    @SuppressLint("SetTextI18n")
    private void showOtpDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // The shared input layout is reused; its centre button is hidden and the positive button
        // submits the OTP through onOtpSubmit.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false);
        builder.setView(rootView);
        TextView textView = rootView.findViewById(R.id.dialog_description);
        textView.setText(AppUtils.getDisplayName("ENTER_OTP ") + " (" + prefs.getStringOrNa("phoneN_um") + ")");
        rootView.findViewById(R.id.center).setVisibility(View.GONE);
        AppCompatButton btn = rootView.findViewById(R.id.positive);
        AppCompatEditText editText = rootView.findViewById(R.id.dialog_editText);
        editText.setHint(AppUtils.getLocalizedString("OTP"));
        btn.setOnClickListener(view -> onOtpSubmit(editText, view));
        builder.show();
    }

    private Marker addCarMarker(LatLng lng, double bearing) {
        // The camera is animated to the new position at the current zoom, so a zoom level the user
        // has set is kept.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, googleMap.getCameraPosition().zoom));
        Marker marker = googleMap.addMarker(new MarkerOptions().position(lng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map_new))).flat(true));

        // The marker is anchored at its centre and drawn flat, so the rotation turns the icon on
        // the map surface; for example, a bearing of 90 rotates it a quarter turn clockwise.
        marker.setAnchor(0.5f, 0.5f);
        marker.setFlat(true);
        marker.setRotation((float) bearing);
        return marker;
    }

    private void showSosMenu(View view) {
        // The SOS menu item reads "Edit" when a number is stored and "Add" when the stored string
        // is empty.
        String phoneNumber = prefs.getString("sos_number");
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_employee_tracker, popupMenu.getMenu());
        if (phoneNumber.length() > 0) {
            popupMenu.getMenu().findItem(R.id.menuSOS).setTitle("Edit SOS Contact");
        } else if (phoneNumber.length() == 0) {
            popupMenu.getMenu().findItem(R.id.menuSOS).setTitle("Add SOS Contact");
        }
        popupMenu.show();
        popupMenu.setOnMenuItemClickListener(this);
    }

    private void updateRouteInfo() {
        // Shows the most recently updated job of the current route, or a placeholder when there is
        // none. currentRoute must be set before this runs.
        JobTable info = jobRepository.getLastUpdated(currentRoute.getRouteID());
        if (info != null) {
            txtUserRating.setVisibility(View.VISIBLE);
            txtUserName.setText(info.name);
            txtUserNumber.setText(info.tagKey);
            txtUserRating.setText(info.status);
            txtUserTime.setText("");
            loadProfileImage(info, profilePic);
        } else {
            txtUserName.setText(AppUtils.getDisplayName("TXT_JOB_INFO"));
            txtUserRating.setVisibility(View.GONE);
            txtUserNumber.setText("");
            txtUserTime.setText("");
        }
    }

    private void addIconMarker(int resource, LatLng position) {
        googleMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(resource)).position(position));
    }

    private void showSwitchModeDialog(boolean switchToNavi) {
        // Asks the user to confirm a mode change. A true argument is passed from navigation mode:
        // the dialog then shows navigation as the current mode and driver as the target, and
        // confirming stores MODE_DRIVER.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View rootView = View.inflate(activity, R.layout.dialog_switch_hub, null);
        builder.setView(rootView);

        Button btnSwitch = rootView.findViewById(R.id.switchOn);
        btnSwitch.setText(AppUtils.getLocalizedString("YES_SWITCH"));

        Button btnDismiss = rootView.findViewById(R.id.switchDismiss);
        btnDismiss.setText(AppUtils.getLocalizedString("TXT_DISMISS"));

        TView txtMessage = rootView.findViewById(R.id.switchTitle);
        txtMessage.setText(AppUtils.getLocalizedString("SWITCH_SERVICE"));

        TView currntFace = rootView.findViewById(R.id.switchCrntface);
        TView changeProcess = rootView.findViewById(R.id.switchChangeProcess);

        String message;
        if (switchToNavi) {
            currntFace.setText(AppUtils.getDisplayName("NAVIGATION_MODE"));
            message = AppUtils.getDisplayName("DRIVER_MODE");
        } else {
            currntFace.setText(AppUtils.getDisplayName("DRIVER_MODE"));
            message = AppUtils.getDisplayName("NAVIGATION_MODE");
        }
        changeProcess.setText(message);
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        btnDismiss.setOnClickListener(view -> dismissAlert(alertDialog, view));
        // The confirm button stores the new mode and redraws the screen through onModeSelected;
        // the dismiss button only closes the dialog.
        btnSwitch.setOnClickListener(view -> onModeSelected(switchToNavi, alertDialog, view));
        alertDialog.show();
    }

    private void showSleepDialog() {
        // The positive button cancels and the neutral button puts the tracker to sleep through
        // sendSleepUpdate.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getLocalizedString("WANT_SLEEP_TRACKER"));
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_CANCEL"), (dialog, whic) -> dismissDialog(dialog, whic));
        builder.setNeutralButton(AppUtils.getLocalizedString("TXT_SLEEP"), (dialog, which) -> onSleepConfirmed(dialog, which));
        builder.show();
    }

    private void showFinishJobDialog(int count) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        // With pending jobs the message includes their count, for example 3 gives the
        // remaining-jobs text, then "3", then the finish question. A count of 0 or less uses the
        // plain finish-job question.
        String msg = count > 0 ? AppUtils.getLocalizedString("NOT_COMPLETED_REMAINING") + " " + count + " " + AppUtils.getLocalizedString("WANT_TO_FINISH") : AppUtils.getLocalizedString("WANT_TO_FINISH_JOB");
        builder.setMessage(msg);
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_FINISH"), (dialog, whic) -> onFinishJobConfirmed(dialog, whic));
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), (dialog, whic) -> onCancelDialog(dialog, whic));
        builder.show();
    }

    private void makeStatusBarTransparent() {
        // Lets the window draw the status-bar background itself and paints it black.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
    }

    private void startLocationService() {
        // A running instance is stopped first, so each call restarts the service. Any exception
        // from the foreground start is ignored, leaving no service and no message.
        if (AppUtils.isServiceRunning(activity, SmartLocationService.class)) {
            stopService(new Intent(activity, SmartLocationService.class));
        }
        try {
            activity.startForegroundService(new Intent(activity, SmartLocationService.class));
        } catch (Exception ignored) {
        }
    }

    private void handleBackExit() {
        // A stored "DisAllowExit" value of "0" blocks leaving the screen with a message; any other
        // value opens the exit choices.
        if (prefs.getString("DisAllowExit").equalsIgnoreCase("0")) {
            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("CANT_EXIT"));
        } else {
            showExitDialog();
        }
    }

    // Requests a driving route through the given points
    private void drawRoute(List<LatLng> points) {
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this)
                .waypoints(points).build().execute();
    }

    private void requestLocationPermission() {
        // Asks for coarse and fine location together; the outcome goes to
        // locationPermissionListener.
        TedPermission.with(this)
                .setPermissionListener(locationPermissionListener)
                .setDeniedMessage(AppUtils.getLocalizedString("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    private void openVoucherCheck() {
        // Request code 101 is the one onActivityResult treats as the voucher result.
        startActivityForResult(new Intent(activity, CheckVoucherActivity.class), 101);
    }

    private void refreshCurrentMarker() {
        if (googleMap != null && currentLocation != null) {
            // Clearing the map also removes route polylines, the destination marker and waypoint
            // markers; only a new car marker, rotated 90, is added back.
            googleMap.clear();
            carMarker = addCarMarker(toLatLng(currentLocation), 90);
        }
    }

    // Getting location and sending to Tracking service
    private void sendCurrentLocation() {
        // Builds the bracketed fields for the tracking upload from the current fix. Each value is
        // wrapped in square brackets, and the temperature and power fields are fixed strings.
        // currentLocation must be non-null, which the callers check.
        FlagStore settings = FlagStore.getInstance(this);
        String crntVelocity = "[" + currentLocation.getLatitude() + "]";
        String currentLocations = "[" + currentLocation.getLongitude() + "]";
        String direction = "[" + currentLocation.getSpeed() + "]";
        String dateTime = "[" + AppUtils.formatDateTime(currentLocation.getTime()) + "]";
        String battery = "[" + AppUtils.getBatteryLevel(activity) + "]";
        String temprature = "[01000000]";
        String powerStatus = "[NEW]";
        // The stored travelled distance is sent as its raw value, without the division by 1000
        // applied in the on-screen label.
        String insr = "[" + settings.getDistance() + "]";
        uploadTracking(crntVelocity, currentLocations, direction, dateTime, battery, temprature, powerStatus, insr);
    }

    // For picking location
    private void openPlacePicker() {
        // The current position goes to the picker under "latlng" inside a "data" bundle; the
        // request-100 branch of onActivityResult reads the chosen point back under the same keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable("latlng", toLatLng(currentLocation));
        Intent intent = new Intent(activity, PlacePickerActivity.class);
        intent.putExtra("data", bundle);
        startActivityForResult(intent, 100);
    }

    /**
     * Uploads the current location to the tracking server
     *
     * @param crntVelocity     current latitude of device
     * @param currentLocations current longitude of device
     * @param direction        current speed of device
     * @param dateTime         fix time of the location
     * @param battery          battery percentage of device
     * @param temprature       temperature field
     * @param powerStatus      power status of device
     * @param insr             stored distance
     */
    private void uploadTracking(String crntVelocity, String currentLocations, String direction, String dateTime, String battery, String temprature,
                                String powerStatus, String insr) {
        FlagStore settings = FlagStore.getInstance(this);
        // Element 2 of the account parameters is sent as the second argument. The server's reply
        // message is shown on success and the error text on failure.
        String[] list = AppUtils.getAccountParams(PrefsManager.getInstance(this));
        String deviceKey = settings.getString("device_key");
        GlobalApp.getRestServiceSecondary().doTrackingWork(prefs.getStringOrNa("phoneN_um"), list[2], deviceKey, crntVelocity, currentLocations, dateTime, direction,
                battery, temprature, powerStatus, insr, new Callback<ModelUpload>() {
                    @Override
                    public void success(ModelUpload modelUpload, Response response) {
                        AppUtils.showLocalizedMessage(activity, modelUpload.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void verifyDriverOtp(String otp) {
        // Checks that GPS is on and a fix exists before calling the server, because the OTP is
        // sent together with the current coordinates.
        if (!AppUtils.isGpsEnabled(activity)) {
            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ON_GPS_FROM_SETTINGS"));
            return;
        }
        if (!AppUtils.isNotNull(currentLocation)) {
            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("GETTING_YOUR_LOCATION"));
            return;
        }
        ProgressDialogHelper progressDialog = ProgressDialogHelper.create(activity);
        progressDialog.show();
        GlobalApp.getRestServiceSecondary().driverOTPVerify(prefs.getStringOrNa("KEY_DRIVER_REGID"), otp, currentRoute.getRoutePlanID(),
                String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), new Callback<HJobHist>() {
                    @Override
                    public void success(HJobHist response, Response response2) {
                        progressDialog.dismiss();
                        if (AppUtils.isNotNull(response)) {
                            // Reply code 1001 deletes this route's local jobs and shows the
                            // trip-complete dialog; other codes show the server message.
                            if (response.getCode() == 1001) {
                                jobRepository.deleteJobsByRouteID(currentRoute.getRouteID());
                                showTripCompleteDialog();
                            } else {
                                AppUtils.showLocalizedMessage(activity, response.getMessage());
                            }
                        } else {
                            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    private void finishTrip3() {
        // Asks the server to finish the current route plan. A 1001 reply with isOTP "1" opens the
        // OTP dialog, and the local jobs are kept until verifyDriverOtp succeeds; a 1001 reply
        // otherwise clears them and completes the trip.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.create(activity);
        progressDialog.show();
        GlobalApp.getRestServiceSecondary().finishTrip(currentRoute.getRoutePlanID(), prefs.getStringOrNa("KEY_DRIVER_REGID"), "AUTO", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob response, Response response2) {
                progressDialog.dismiss();
                if (response != null) {
                    if (response.getCode() == 1001) {
                        if (AppUtils.isNonEmpty(response.getIsOTP()) && response.getIsOTP().equalsIgnoreCase("1")) {
                            showOtpDialog();
                        } else {
                            jobRepository.deleteJobsByRouteID(currentRoute.getRouteID());
                            showTripCompleteDialog();
                        }
                    } else {
                        AppUtils.showLocalizedMessage(activity, response.getMessage());
                    }
                } else {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void toggleCardTop() {
        // Showing the card again brings back the bottom sheet only in driver mode, since
        // navigation mode keeps it hidden; hiding the card always hides both.
        if (cardHidden) {
            cardTop.setVisibility(View.VISIBLE);
            AppUtils.animateDefault(activity, cardTop);
            if (prefs.getString("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_DRIVER")) {
                bottomSheet.setVisibility(View.VISIBLE);
            }
            cardHidden = false;
        } else {
            AppUtils.animateU(activity, cardTop);
            cardTop.setVisibility(View.GONE);
            bottomSheet.setVisibility(View.GONE);
            cardHidden = true;
        }
    }

    private void drawNavigationRoute() {
        // With no picked destination nothing is drawn. When one exists, currentLocation must also
        // be set, because it is the start point of the two-point route.
        if (destination == null) return;
        txtDestination.setText(destinationAddress);
        List<LatLng> points = new ArrayList<>(2);
        points.add(toLatLng(currentLocation));
        points.add(destination);
        // The two-point route is requested asynchronously, while the destination marker and the
        // start-navigation button appear at once.
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this)
                .waypoints(points).build().execute();
        addIconMarker(R.drawable.ic_source_polygone, destination);
        btnStartNavigation.setVisibility(View.VISIBLE);
        hasDestination = true;
        AppUtils.reverseGeocodeToText(toLatLng(currentLocation), activity, new AppUtils.TextResultHandler(txtSource));
    }

    private void startGpsDetector() {
        // Registers this activity to receive GPS on/off changes through onGpsStateChanged.
        GPSDetector gpsDetector = new GPSDetector();
        gpsDetector.register(this);
    }

    private void applySelectedMode() {
        String mode = prefs.getString("CURRENT_SELECTED_MODE");
        // A missing or unknown stored mode falls back to navigation and is written back, so later
        // reads see MODE_NAVIGATION.
        switch (mode) {
            case "MODE_DRIVER":
                showDriverMode();
                break;
            case "MODE_NAVIGATION":
                showNavigationMode();
                break;
            default:
                prefs.putString("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                showNavigationMode();
                break;
        }
    }

    private void setupCodeInput() {
        // Submits typed codes without a button. Text containing a newline, for example "A12\n", is
        // trimmed to "A12", passed to onPickRequested, and the field is cleared.
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = textCode.getText().toString();
                // Clearing the field fires onTextChanged again with empty text; the length check
                // stops that second call from submitting anything.
                if (string.length() > 0 && string.contains("\n")) {
                    onPickRequested(string.trim());
                    textCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                AppUtils.logDebug(" ##### " + s.toString());
            }
        });
        hideKeyboard();
    }

    private static void onRadioChecked(AtomicReference atomicReference, RadioGroup radioGroup, int id) {
        // Maps the checked radio button to "CHECK IN", "CHECK OUT" or, for any other id, "OTHER".
        String type = id == R.id.rdIn ? "CHECK IN" : id == R.id.rdOut ? "CHECK OUT" : "OTHER";
        atomicReference.set(type);
    }

    private void onSubmitLocation(AtomicReference atomicReference, LatLng latLng, androidx.appcompat.app.AlertDialog alertDialog, View view2) {
        // A fix must be more accurate than 50 m. For example, an accuracy of 62.4 shows a wait
        // message with the whole-number value instead of sending, and the dialog closes either
        // way.
        if (currentLocation.getAccuracy() < 50) {
            if (((String) atomicReference.get()).equalsIgnoreCase("other")) {
                sendCurrentLocation();
            } else {
                // Spaces are removed before sending, so "CHECK IN" goes out as "CHECKIN"; "OTHER"
                // instead sends a full tracking upload.
                String checkType = ((String) atomicReference.get()).replace(" ", "");
                sendLocationOnDemand(checkType, latLng);
            }
        } else {
            String accuracy = String.valueOf(currentLocation.getAccuracy());
            AppUtils.showLocalizedMessage(activity, "Your current location accuracy is " + AppUtils.formatWholeNumber(accuracy) + " meter  but you need less than 50. Please wait and try again later.");
        }
        alertDialog.dismiss();
    }

    private void onShareLocation(AtomicReference atomicReference, LatLng latLng, TView tView, View view2) {
        // Shares the selected type, the position captured when the dialog opened, and whatever
        // address text the geocoder has filled in so far.
        shareLocation((String) atomicReference.get(), latLng, tView.getText().toString());
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onSleepConfirmed(DialogInterface dialog, int whic) {
        dialog.dismiss();
        sendSleepUpdate();
    }

    private void onSyncSwitchClicked(View view) {
        // Turning the tracker on needs a network connection; it sets "is_key", restarts the
        // location service and stores ACTIVE. Turning it off goes through the sleep confirmation
        // and a server call.
        if (!settings.getString("activity").equalsIgnoreCase("ACTIVE")) {
            if (!networkChecker.isNetworkConnected()) {
                Snackbar.make(baseLayout, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
                return;
            }
            settings.setFlag("is_key", true);
            startLocationService();
            mobileSyncSwitch.setImageResource(R.drawable.active);
            settings.putString("activity", "ACTIVE");
            deviceTimeTrack.setVisibility(View.VISIBLE);

        } else {
            showSleepDialog();
        }
    }

    private void onMapClicked(LatLng lng) {
        toggleCardTop();
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onAccuracySet(SeekBar bar, DialogInterface dialog, int whic) {
        // The value is stored first and the label is then filled from the stored setting.
        int progress = bar.getProgress();
        settings.putInt("accuracy", progress);
        crntAccurcy.setText(settings.getInt("accuracy") + "m");
        dialog.dismiss();
    }

    private void hidePopStudentCard() {
        AppUtils.animateRightToLeft(activity, popStudentCard);
        popStudentCard.setVisibility(View.GONE);
    }

    private void onChangeProfile(DialogInterface dialog, int which) {
        // Leaves for service selection without dismissing the dialog; finishAffinity closes this
        // screen and its task stack.
        logoutToServiceSelection();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.finish();
    }

    private void onMinimizeConfirmed(DialogInterface dialog, int which) {
        moveTaskToBack(true);
    }

    private LatLng toLatLng(Location loc) {
        return new LatLng(loc.getLatitude(), loc.getLongitude());
    }

    private void onTripFinished(DialogInterface dialog, int which) {
        // Reopens this screen through AppUtils.navigateTo after the trip ends.
        dialog.dismiss();
        AppUtils.navigateTo(activity, TrackHubActivity.class, true);
    }

    private void showSosDialog() {
        // Opens the SOS number editor. It is not cancellable by back or an outside tap, and only a
        // non-empty trimmed number is saved.
        String phoneNumber = prefs.getString("sos_number");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_box_edittext, null);
        builder.setView(view);
        EView editText = view.findViewById(R.id.edtSOS);
        TextView title = view.findViewById(R.id.textViewTitle);
        TView cancel = view.findViewById(R.id.cancel);
        if (phoneNumber.length() > 0) {
            editText.setText(phoneNumber);
            title.setText("Edit Contact");
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        View save = view.findViewById(R.id.saveSOS);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sosNum = editText.getText().toString().trim();
                if (AppUtils.isNonEmpty(sosNum)) {
                    prefs.putString(sosNumberKey, sosNum);
                    dialog.dismiss();
                } else {
                    AppUtils.showLocalizedMessage(activity, "Please enter valid number");
                }
            }
        });
        dialog.show();
    }

    private void onOtpSubmit(AppCompatEditText editText, View view) {
        // An empty OTP is rejected with a message; any non-empty text goes to verifyDriverOtp.
        String otp = editText.getText().toString();
        if (otp.length() > 0) {
            verifyDriverOtp(otp);
        } else {
            AppUtils.showLocalizedMessage(activity, AppUtils.getDisplayName("PLEASE_ENTER_OTP"));
        }
    }

    private void showLocationDemandDialog() {
        // The holder starts as "CHECK IN" and is updated by onRadioChecked; the dialog's button
        // lambdas read it. The coordinates are taken once when the dialog opens, so later fixes do
        // not change what is submitted or shared.
        AtomicReference<String> data = new AtomicReference<String>("CHECK IN");
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        View rootView = View.inflate(activity, R.layout.dialog_location_demand, null);
        builder.setView(rootView);
        androidx.appcompat.app.AlertDialog dialog = builder.create();
        RadioGroup rdGroup = rootView.findViewById(R.id.rdGroup);
        TView txtLocation = rootView.findViewById(R.id.txtLocation);
        LatLng latLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        AppUtils.reverseGeocodeToText(latLng, activity, new AppUtils.TextResultHandler(txtLocation));
        TView btnSubmit = rootView.findViewById(R.id.btnSubmit);
        TView btnShare = rootView.findViewById(R.id.btnShare);
        TView btnCancel = rootView.findViewById(R.id.btnCancel);
        rdGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            onRadioChecked(data, radioGroup, id);
        });
        btnSubmit.setOnClickListener(view5 -> onSubmitLocation(data, latLng, dialog, view5));
        btnShare.setOnClickListener(view6 -> onShareLocation(data, latLng, txtLocation, view6));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void onModeSelected(boolean switchToNavi, androidx.appcompat.app.AlertDialog alertDialog, View view) {
        // A true argument comes from navigation mode and stores MODE_DRIVER; false stores
        // MODE_NAVIGATION. applySelectedMode then redraws the screen for the new mode.
        if (switchToNavi) {
            prefs.putString("CURRENT_SELECTED_MODE", "MODE_DRIVER");
        } else {
            prefs.putString("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
        }
        applySelectedMode();
        alertDialog.dismiss();
    }

    private static void dismissAlert(androidx.appcompat.app.AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private void onFinishJobConfirmed(DialogInterface dialog, int which) {
        finishTrip3();
    }

    private static void onCancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void updateSyncSwitchIcon() {
        // The switch icon follows the stored "activity" state: active for ACTIVE, sleep for
        // anything else.
        if (settings.getString("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDriverMode() {
        refreshCurrentMarker();
        progressBottomBar.setVisibility(View.VISIBLE);
        routeController.loadVehicles(this);
        btnStartRoute.setVisibility(View.VISIBLE);
        bottomSheet.setVisibility(View.VISIBLE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_NORMAL);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.white));
        fabMobileTracker.setSize(FloatingActionButton.SIZE_MINI);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.black));

        if (currentRoute != null) {
            updateRouteInfo();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showNavigationMode() {
        refreshCurrentMarker();
        drawNavigationRoute();
        centerSource.setVisibility(View.VISIBLE);
        fabMobileTracker.setSize(FloatingActionButton.SIZE_NORMAL);
        fabMobileTracker.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.status_green)));
        fabMobileTracker.setColorFilter(getResources().getColor(R.color.white));
        settings.setFlag("is_key", false);
        if (hasDestination) {
            btnStartNavigation.setVisibility(View.VISIBLE);
        }
        btnStartRoute.setVisibility(View.GONE);
        bottomSheet.setVisibility(View.GONE);
        fabBusDriver.setSize(FloatingActionButton.SIZE_MINI);
        fabBusDriver.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        fabBusDriver.setColorFilter(getResources().getColor(R.color.black));
        // The distance label is refreshed here only when no destination address is set.
        if (AppUtils.isNonEmpty(destinationAddress)) {
            txtDestination.setText(destinationAddress);
        } else {
            txtDestination.setText(AppUtils.getDisplayName("TAP_TO_SELECT_DESTINATION"));
            updateDistanceText();
        }
    }

    private void logoutToServiceSelection() {
        // Clears this task's activities before opening service selection.
        finishAffinity();
        AppUtils.navigateTo(this, ServiceSelectionActivity.class, true);
    }

    private void startUpdateDetailsService(String myVoucherCode) {
        // Passes the voucher code to the details service as "key", with a fixed "code" extra of
        // "1001".
        Intent intent = new Intent(this, UpdateDetailsService.class);
        intent.putExtra("code", "1001");
        intent.putExtra("key", myVoucherCode);
        startService(intent);

    }

    private void stopTrackingIfInactive() {
        // Runs from onDestroy: when "is_key" is false or the tracker is asleep, all notifications
        // are cancelled and the location service is stopped; otherwise tracking keeps running
        // after the screen closes.
        if (settings.getBoolean("is_key") == false || settings.getString("activity").equalsIgnoreCase("SLEEP")) {
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancelAll();
            }
            stopService(new Intent(activity, SmartLocationService.class));
        }
    }

    private void refreshStudentList() {
        // Builds a new adapter over this route's jobs on each call, so the list reflects the
        // latest store contents; currentRoute must be set.
        List<JobTable> students = jobRepository.getAllAttendance(currentRoute.getRouteID());
        StudentAdapter adapter = new StudentAdapter(activity, students);
        recycleView.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private void updateLastSyncText() {
        // Nothing is shown unless the tracker is ACTIVE.
        if (!settings.getString("activity").equalsIgnoreCase("ACTIVE")) {
            deviceTimeTrack.setVisibility(View.GONE);
            return;
        }
        // The sync row appears only when the tracker controls are visible. A stored success time
        // is preferred; failing that, the failure time is shown as relative text, for example "5
        // minutes ago", in red.
        if (mobileSyncControl.isShown()) {
            deviceTimeTrack.setVisibility(View.VISIBLE);
            String lastSyncTxt = settings.getString("LAST_SYNK_TIME");
            if (AppUtils.isNonEmpty(lastSyncTxt)) {
                deviceTimeTrack.setText(AppUtils.getLocalizedString("LAST_SYNC") + " " + lastSyncTxt);
                deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
            } else {
                String lastFailTxt = settings.getString("LAST_FAIL_TIME");
                deviceTimeTrack.setText(AppUtils.getLocalizedString("LAST_FAILED") + " " + dateFormatter.format(DateUtils.parseDateTime(lastFailTxt)));
                deviceTimeTrack.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
            }
        } else {
            AppUtils.logDebug("MSG *********** 4");
        }

    }

    /**
     * Shows the stored travelled distance in kilometres
     */
    private void updateDistanceText() {
        // The stored distance is divided by 1000 for display; for example, 2500 becomes 2.5.
        double distance = settings.getDistance();
        txtDistanceValue.setText(String.valueOf(AppUtils.roundTwoDecimals(distance / 1000d)));
    }

    private void sendSleepUpdate() {
        // Asks the server to put the device to sleep. Reply code 99 stops the notify service,
        // stores SLEEP and clears "is_key"; other replies only show the message.
        ProgressDialogHelper progressDialog = ProgressDialogHelper.create(activity);
        progressDialog.show();
        String[] list = AppUtils.getAccountParams(PrefsManager.getInstance(this));
        GlobalApp.getRestService().doSleepUpdate(list[1], list[2], settings.getString("device_key"), "1000", new Callback<ModelRegister>() {
            @Override
            public void success(ModelRegister modelRegister, Response response) {
                progressDialog.dismiss();
                if (modelRegister != null) {
                    if (modelRegister.getSuccess().intValue() == 99) {
                        stopService(new Intent(activity, GpsNotify.class));
                        settings.putString("activity", "SLEEP");
                        deviceTimeTrack.setVisibility(View.GONE);
                        settings.setFlag("is_key", false);
                        updateSyncSwitchIcon();
                    } else {
                        AppUtils.showLocalizedMessage(activity, modelRegister.getMessage());
                    }
                } else {
                    AppUtils.showLocalizedMessage(activity, "Internet connection error");
                }
                // The icon is refreshed in every outcome, so it always matches the stored state
                // after the call.
                updateSyncSwitchIcon();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                updateSyncSwitchIcon();
                AppUtils.showLocalizedMessage(activity, "Internet connection error");
            }
        });
    }

    private void shareLocation(String type, LatLng latLng, String address) {
        // "Other" is worded as "sent location"; check-in and check-out types appear as they are.
        String status = type.equalsIgnoreCase("Other") ? "sent location" : type;
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Location on Demand");
            // The first name, last name and phone number are joined without separators, followed
            // by the status, the address and the whole-number accuracy. A maps query link with the
            // coordinates is appended after the text.
            String message = "\nHi, " + prefs.getString("KEY_FIRSTNAME") + prefs.getString("KEY_LASTNAME") + prefs.getString("phoneN_um") + " is " + status + " at "
                    + address + " with accuracy " + (int) currentLocation.getAccuracy() + " meter:\n";
            intent.putExtra(Intent.EXTRA_TEXT, message + "http://maps.google.com/maps?q=" + latLng.latitude + "," + latLng.longitude);
            // Any exception while building or starting the share chooser is ignored.
            startActivity(Intent.createChooser(intent, "Choose One"));
        } catch (Exception ignored) {
        }
    }

    protected void showTripCompleteDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getLocalizedString("TXT_FINISH"));
        builder.setMessage(AppUtils.getLocalizedString("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        // Not cancellable, so the only way out is the exit button, which reopens this screen.
        builder.setCancelable(false);
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_EXIT"), (dialog, which) -> onTripFinished(dialog, which));
        builder.show();
    }

    @Override
    public void onGpsStateChanged(boolean isTurnedOn) {
        AppUtils.logDebug("GPS IS ON OR OFF " + isTurnedOn);
        // activity is set to null in onDestroy, so a GPS change that arrives later is ignored.
        if (activity == null) {
            return;
        }
        // The previous dialog is closed on every change, and a new one is shown only when GPS is
        // off, so turning GPS on removes the prompt.
        if (gpsDialog != null) {
            gpsDialog.dismiss();
        }
        if (!isTurnedOn) {
            gpsDialog = AppUtils.showGpsEnableDialog(activity);
        }
    }

    @Override
    public void showMessage(String jobType) {
        // Replaces the route controls with a blinking message. Tapping that message reloads
        // vehicles through onViewClicked.
        centerSource.setVisibility(View.GONE);
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.VISIBLE);
        btnStartRoute.setVisibility(View.GONE);
        txtDestination.setText(AppUtils.getDisplayName("DESTINATION"));
        AppUtils.startBlinkAnimation(activity, bottomMessageTitle);
        bottomMessageTitle.setText(jobType);
    }

    @Override
    void onPickRequested(String key) {
        if (currentRoute == null) {
            return;
        }
        JobTable info = jobRepository.getLastUpdated(key, currentRoute.getRouteID());
        if (info == null) {
            AppUtils.logDebug("No Scan data Found");
            return;
        }
        if (AppUtils.isNotNull(currentLocation)) {
            int status = jobRepository.updateAttendanceStatus(info.tagKey, currentLocation.getLatitude(), currentLocation.getLongitude(), currentLocation.getTime());
            // The job is read again after the update so the card shows the status it was just
            // given.
            JobTable final_ = jobRepository.getLastUpdated(key, currentRoute.getRouteID());
            showStudentCard(final_);
            refreshStudentList();
            // A zero result from the update skips the upload queue and the attendance service. The
            // card and list are still refreshed.
            if (status != 0) {
                jobRepository.insertOfflineRecords(final_);
                startService(new Intent(activity, UpdateAttendanceService.class));
            }
        } else {
            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("LOCATION_NOT_AVAILABLE"));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The interpolator and the map are set up before the voucher screen opens, so the voucher
        // result can apply a mode that draws on the map.
        latLngInterpolator = new MarkerHelper.Builder();
        this.googleMap = googleMap;
        openVoucherCheck();
        // Every map tap toggles the top card; the tapped position is not used.
        this.googleMap.setOnMapClickListener(lat -> onMapClicked(lat));
    }

    /**
     * Draw all way points
     * the last one as the destination marker, displayed middle ones as pins and the rest as dots
     *
     * @param points way points
     */
    protected void drawWayPoints(List<PDWayPoint> points) {
        // The last waypoint gets the destination icon, and its address is geocoded into the
        // destination label. Middle waypoints flagged isDisplayed "1" get pins, and the first
        // waypoint and unflagged ones get dots.
        int size = points.size();
        for (int i = 0; i < size; i++) {
            PDWayPoint entity = points.get(i);
            if (i == size - 1) {
                addWayPointMarker(AppUtils.parseLatLng(entity.getLatitude(), entity.getLongitude()), R.drawable.ic_source_polygone, entity.getSource());
                AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(entity.latitude, entity.longitude), activity, new AppUtils.TextResultHandler(txtDestination));
                break;
            }
            LatLng pos;
            int icon;
            if (i != size - 1 && i != 0 && entity.getIsDisplayed().equalsIgnoreCase("1")) {
                icon = R.drawable.ic_srcpin;
                pos = AppUtils.parseLatLng(entity.getLatitude(), entity.getLongitude());
            } else {
                icon = R.drawable.ic_dot;
                pos = AppUtils.parseLatLng(entity.getLatitude(), entity.getLongitude());
            }
            addWayPointMarker(pos, icon, entity.getSource());
        }
        List<List<PDWayPoint>> mutatedList;
        // Lists of more than four points are split with AppUtils.partitionList, passing a fifth of
        // the size (12 points pass 2). Smaller lists form a single group, and each group becomes
        // its own routing request.
        if (points.size() > 4) {
            mutatedList = AppUtils.partitionList(points, points.size() / 5);
        } else {
            mutatedList = new ArrayList<>();
            mutatedList.add(points);
        }
        LatLng lastPosition = null;
        int count = mutatedList.size();
        for (int i = 0; i < count; i++) {
            List<PDWayPoint> points1 = mutatedList.get(i);
            int size1 = points1.size();
            List<LatLng> latLngList = new ArrayList<>();
            for (int j = 0; j < size1; j++) {
                PDWayPoint entity = points1.get(j);
                // Each group after the first starts at the previous group's last point, so the
                // drawn segments join with no gaps.
                if (j == 0 && AppUtils.isNotNull(lastPosition)) {
                    latLngList.add(lastPosition); //LastPosition
                }
                latLngList.add(AppUtils.parseLatLng(entity.getLatitude(), entity.getLongitude()));
                if (j == size1 - 1) {
                    lastPosition = AppUtils.parseLatLng(entity.getLatitude(), entity.getLongitude());
                }
            }
            drawRoute(latLngList);
        }
    }

    protected Marker addWayPointMarker(LatLng pos, int iconId, String markerTitle) {
        // Adds a titled marker and returns it; the callers here do not keep the result.
        return googleMap.addMarker(new MarkerOptions().position(pos).title(markerTitle).icon(BitmapDescriptorFactory.fromResource(iconId)));
    }

    @Override
    public void onJobsLoaded(List<DMyJobInfo> jobs) {
        // Saving links the jobs to currentRoute. onRouteSelected assigns that route before it
        // requests jobs, so it is set when this runs.
        if (jobs != null) {
            jobRepository.saveAttendanceLocal(jobs, currentRoute);
            refreshStudentList();
        } else {
            AppUtils.logDebug("");
        }
    }

    @Override
    public void onItemChosen(int mode, ChooserItem data) {
        // Only mode 11 is handled, loading routes for the chosen item's id; any other mode is
        // ignored.
        switch (mode) {
            case 11:
                routeController.loadRoutes(data.id);
                break;
        }
    }

    @Override
    public void onRouteSelected(PDGetRoute route) {
        progressBottomBar.setVisibility(View.GONE);
        bottomMessageTitle.setVisibility(View.GONE);
        centerSource.setVisibility(View.VISIBLE);
        txtDestination.setText(route.destinationAddress);
        // currentRoute is stored before the waypoint and job loads start, because their callbacks
        // and updateRouteInfo read it.
        currentRoute = route;
        routeController.loadWayPoints(route.routePlanID, this);
        routeController.loadJobs(currentRoute.routeID, this);
        updateRouteInfo();

    }

    @Override
    public void onWayPointsLoaded(List<PDWayPoint> points) {
        // The camera centres on the first waypoint, so an empty list is skipped.
        if (points != null && !points.isEmpty()) {
            // The camera centres on the first waypoint, so an empty list is skipped.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AppUtils.parseLatLng(points.get(0).latitude, points.get(0).longitude), 15));
            drawWayPoints(points);
        }
    }

    @Override
    public void onRoutingSuccess(List<Route> routes, int shortestRouteIndex) {
        // Routing results go straight to onRoutesDrawn, with the shortest-route index passed as
        // its second argument.
        onRoutesDrawn(routes, shortestRouteIndex);
    }

    @Override
    public void onRoutesDrawn(List<Route> routes, int source) {
        int count = routes.size();
        for (int i = 0; i < count; i++) {
            Route route = routes.get(i);
            Polyline polyline = googleMap.addPolyline(route.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activity, R.color.black));
            polyline.setWidth(7);
            googleMap.setLatLngBoundsForCameraTarget(route.getLatLgnBounds());
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppUtils.logDebug(resultCode);
        AppUtils.logDebug(requestCode);
        // Only RESULT_OK is handled: 100 is the place picker, 101 is the voucher check. Any other
        // result, such as a cancelled voucher screen, skips the applySelectedMode call below.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The map is cleared first so the old route and destination marker go before the
                // new route is drawn.
                refreshCurrentMarker();
                Bundle bundle = data.getBundleExtra("data");
                destination = bundle.getParcelable("latlng");
                destinationAddress = bundle.getString("address");
                drawNavigationRoute();
            }
            if (requestCode == 101) {
                DAddVoucher addVoucher = (DAddVoucher) data.getSerializableExtra("data");
                prefs.putString("MVOUCHERCODE", addVoucher.getVoucherCode());
                // A tracker voucher shows the sync control and starts the details service unless
                // the tracker is asleep; a non-tracker voucher clears "is_key" and hides the
                // control.
                if (addVoucher.isTracker.equalsIgnoreCase("1")) {
                    if (!settings.getString("activity").equalsIgnoreCase("SLEEP")) {
                        startUpdateDetailsService(addVoucher.getVoucherCode());
                        mobileSyncControl.setVisibility(View.VISIBLE);
                    }
                } else {
                    settings.setFlag("is_key", false);
                    mobileSyncControl.setVisibility(View.GONE);
                }
                // A non-driver voucher hides the driver button and forces navigation mode before
                // the mode is applied.
                if (addVoucher.isDriver.equalsIgnoreCase("1")) {
                    fabBusDriver.setVisibility(View.VISIBLE);
                } else {
                    prefs.putString("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
                    fabBusDriver.setVisibility(View.GONE);
                }
                applySelectedMode();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key never leaves directly; it goes through the exit checks.
        handleBackExit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on and shows it above the lock screen, so the map stays visible during
        // a trip.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        makeStatusBarTransparent();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_hub_tracking);
        // Views are bound before the receivers are registered, because the receivers write to
        // them. Broadcasts are delivered on the main thread after onCreate returns, by which time
        // settings and prefs are assigned.
        ButterKnife.bind(this);
        isHubActive = false;

        // RECEIVER_NOT_EXPORTED limits these receivers to broadcasts sent from within the app.
        registerReceiver(syncLocationReceiver, new IntentFilter("sync_location"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(castReceiver, new IntentFilter("reg_cast"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(activityReceiver, new IntentFilter("activity"), Context.RECEIVER_NOT_EXPORTED);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        jobRepository = DbAttentContoller.getInstance(activity);
        settings = FlagStore.getInstance(activity);
        prefs = PrefsManager.getInstance(activity);
        networkChecker = new NetworkChecker(activity);
        // A stored accuracy of 0 is treated as unset and replaced with 30, so 0 can never be kept
        // as a setting.
        if (settings.getInt("accuracy") == 0) {
            settings.putInt("accuracy", 30);
        }
        crntAccurcy.setText(settings.getInt("accuracy") + "m");
        routeController = RouteController.getInstance(activity, this);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        SupportMapFragment mSupportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Map setup finishes later in onMapReady; until then googleMap is null.
        mSupportMapFragment.getMapAsync(this);
        startGpsDetector();
        setupCodeInput();
        hideKeyboard();
        mobileSyncSwitch.setOnClickListener((view) -> onSyncSwitchClicked(view));
        // The switch icon and sync label are set from the stored state so they match before any
        // broadcast arrives.
        if (settings.getString("activity").equalsIgnoreCase("ACTIVE")) {
            mobileSyncSwitch.setImageResource(R.drawable.active);
            deviceTimeTrack.setVisibility(View.VISIBLE);
        } else {
            mobileSyncSwitch.setImageResource(R.drawable.sleep);
            deviceTimeTrack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The three receivers registered in onCreate are removed here. activity is cleared
        // afterwards so late callbacks such as onGpsStateChanged return early.
        unregisterReceiver(castReceiver);
        unregisterReceiver(syncLocationReceiver);
        unregisterReceiver(activityReceiver);
        stopTrackingIfInactive();
        activity = null;
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Handles the settings menu: attendance report, the SOS editor, or a profile dialog
        // listing the stored voucher flags. The click is always reported as handled.
        int itemId = item.getItemId();
        if (itemId == R.id.menuAttendanceReport) {
            AppUtils.navigateTo(activity, AttendanceFramelayout.class, false);
        } else if (itemId == R.id.menuSOS) {
            showSosDialog();
        } else if (itemId == R.id.menuUserProfile) {
            // The profile dialog cannot be dismissed by back or an outside tap; only its okay
            // button closes it.
            Dialog custom_dialog = new Dialog(this);
            custom_dialog.setContentView(R.layout.dialog_tracker_profile);
            custom_dialog.setCancelable(false);
            custom_dialog.setCanceledOnTouchOutside(false);
            custom_dialog.show();
            TextView title = custom_dialog.findViewById(R.id.textViewTitle);
            TextView textViewVoucherCode = custom_dialog.findViewById(R.id.textViewVoucherCode);
            TextView textViewIsDriver = custom_dialog.findViewById(R.id.textViewIsDriver);
            TextView textViewIsJobPlan = custom_dialog.findViewById(R.id.textViewIsJobPlan);
            TextView textViewIsPetrol = custom_dialog.findViewById(R.id.textViewIsPetrol);
            TextView textViewIsTracker = custom_dialog.findViewById(R.id.textViewIsTracker);
            TextView textViewValidity = custom_dialog.findViewById(R.id.textViewValidity);
            TextView textViewIsAttendance = custom_dialog.findViewById(R.id.textViewIsAttendance);
            title.setText("My Profile (" + prefs.getStringOrNa("phoneN_um") + ")");
            textViewVoucherCode.setText("Voucher Code : " + prefs.getStringOrNa("MVOUCHERCODE"));
            textViewIsDriver.setText("IsDriver : " + prefs.getStringOrNa("isDriver"));
            textViewIsJobPlan.setText("IsJob Plan : " + prefs.getStringOrNa("isJobPlan"));
                textViewIsPetrol.setText("IsPetrol : " + prefs.getStringOrNa("isPetrol"));
                textViewIsTracker.setText("IsTracker : " + prefs.getStringOrNa("isTracker"));
                textViewValidity.setText("Validity : " + prefs.getStringOrNa("validTill"));
                textViewIsAttendance.setText("IsAttendance : " + prefs.getStringOrNa("isAttendance"));
                Button okay = custom_dialog.findViewById(R.id.buttonOkay);
                okay.setOnClickListener(view -> closeDialog(custom_dialog, view));
            }
            return true;
            }

            @Override
            protected void onNewIntent(Intent intent)
            {
            super.onNewIntent(intent);
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NfcTagReader reader = NfcTagReader.from(tag);
            byte[] rawId=reader.getId();
            String code = NfcUtils.bytesToString(rawId);
            onPickRequested(code);
            }
            }

            @Override
            protected void onResume()
            {
            super.onResume();
            updateLastSyncText();
            if (!TedPermissionBase.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocationPermission();
            } else {
            startLocationService();
            }
            }

            @Override
            protected void onStop()
            {
            if (gpsDialog != null && gpsDialog.isShowing()) {
            gpsDialog.dismiss();
            }
            super.onStop();
            }

            @SuppressLint("MissingPermission")
            @OnClick({R.id.backImage, R.id.fabSOS, R.id.locationOnDemand, R.id.bottomMessageTitle, R.id.fabAccuracy, R.id.btnStartRoute, R.id.menuSettings, R.id.fabNavigation, R.id.fabHeartBeat, R.id.fabBusDriver, R.id.btnStartNavigation, R.id.txtDestination, R.id.fabMobileTracker, R.id.fabLod})
            public void onViewClicked(View view)
            {
            switch (view.getId()) {
            case R.id.bottomMessageTitle:
            // Tapping the blinking message restarts vehicle loading with the progress bar shown.
            progressBottomBar.setVisibility(View.VISIBLE);
            routeController.loadVehicles(this);
            break;
            case R.id.backImage:
            onBackPressed();
            break;
            case R.id.fabLod:
            // The location-on-demand dialog reads coordinates from currentLocation on open, so it
            // is blocked until a fix arrives.
            if (currentLocation == null) {
            Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
            return;
            }
            showLocationDemandDialog();
            break;
            case R.id.locationOnDemand:
            if (currentLocation != null) {
            sendCurrentLocation();
            } else {
            Toast.makeText(activity, "Getting current location. Please wait", Toast.LENGTH_LONG).show();
            }
            break;
            case R.id.menuSettings:
            showSosMenu(view);
            break;
            // The tap hides the route after 2000 ms: it clears hasDestination and the button,
            // wipes the map back to the car, and resets the label. destination itself stays set.
            case R.id.btnStartNavigation: {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
            public void run()
            {
            hasDestination = false;
            btnStartNavigation.setVisibility(View.GONE);
            refreshCurrentMarker();
            txtDestination.setText(AppUtils.getDisplayName("TAP_TO_SELECT_DESTINATION"));
            }
            }, 2000);
            }
            break;
            case R.id.fabAccuracy:
            showAccuracyDialog();
            break;
            case R.id.fabSOS:
            // With a stored number the SOS button calls at once if the call permission is held,
            // and otherwise requests it; without a number it opens the editor.
            String ownerNumber = prefs.getString("sos_number");
            if (AppUtils.isNonEmpty(ownerNumber)) {
            if (TedPermissionBase.isGranted(activity, Manifest.permission.CALL_PHONE) == true) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + ownerNumber));
            startActivity(intent);
            } else {
            TedPermission.with(this)
            .setPermissionListener(callPermissionListener)
            .setDeniedMessage(AppUtils.getLocalizedString("REJECT_SOS_PERM"))
            .setPermissions(Manifest.permission.CALL_PHONE)
            .check();
            }
            } else {
            showSosDialog();
            }

            break;
            case R.id.fabBusDriver:
            // The mode buttons act only when they would change mode: the driver button works in
            // navigation mode, and the tracker button works in driver mode.
            if (prefs.getString("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_NAVIGATION")) {
            showSwitchModeDialog(true);
            }
            break;
            case R.id.btnStartRoute:
            if (currentRoute == null) {
            return;
            }
            // The number of unfinished jobs on the route sets the wording of the finish
            // confirmation.
            int pendingCount = jobRepository.getUncomletedJob(currentRoute.getRouteID());
            showFinishJobDialog(pendingCount);
            break;
            case R.id.fabMobileTracker:
            if (prefs.getString("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_DRIVER")) {
            showSwitchModeDialog(false);
            }
            break;
            case R.id.fabHeartBeat:
            if (currentLocation != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(currentLocation), 15f));
            }
            break;
            case R.id.fabNavigation:
            // Opens external navigation to the last picked destination, even after the
            // start-navigation tap has hidden the route.
            if (destination != null) {
            routeController.openNavigation(destination);
            }
            break;
            case R.id.txtDestination:
            // Destination picking is available only in navigation mode and needs a fix, because
            // the picker starts at the current position.
            if (prefs.getString("CURRENT_SELECTED_MODE").equalsIgnoreCase("MODE_NAVIGATION")) {
            if (AppUtils.isNotNull(currentLocation)) openPlacePicker();
            else AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("GETTING_LOCATION"));
            }
            break;
            }
            }
            }
