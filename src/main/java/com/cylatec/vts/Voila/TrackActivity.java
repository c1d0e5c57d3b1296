/*
 * Runs one route trip on a map: it draws the route's way points and road directions, lists the
 * trip's jobs by status in a bottom sheet, and lets jobs be picked up, dropped or received from a
 * list row or from a tag scan through NFC or a text field. The route arrives as the "pojo" intent
 * extra in onCreate, and later steps read it, so it must be present. Loading runs as a chain: the
 * map becomes ready, then way points load, then markers and direction requests are made, then the
 * job list loads; the first job response auto-selects the All tab after two seconds. Job actions
 * and the trip finish need GPS on and a cached last location. Finishing goes from the server
 * finish call to an OTP dialog, then the OTP check, then a closing dialog that ends the activity.
 */
package com.cylatec.vts.Voila;

import AldeRia.HNextJob;

import Retrofit.RestService;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.cylatec.vts.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.JobAdapter.MyJobInfoAdapter;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.cylatec.vts.Voila.Pojo.DParentEle;
import com.cylatec.vts.Voila.Pojo.HJobHist;
import com.cylatec.vts.Voila.Pojo.HJobInfo;
import com.cylatec.vts.Voila.Pojo.HParentEle;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;
import com.cylatec.vts.Voila.Pojo.PHWayPoint;
import com.cylatec.vts.Voila.bubbles.BubbleLayout;
import com.cylatec.vts.Voila.bubbles.BubbleServiceConnector;
import com.cylatec.vts.Voila.bubbles.BubblesService;
import com.bumptech.glide.Glide;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nfc.NfcTagReader;
import nfc.NfcUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import app.util.AppUtils;

/**
 * Acts as its own map-ready callback and as the listener for every direction request it builds, so
 * routing results arrive in the onRouting methods below.
 */
public class TrackActivity extends BaseActivity implements RoutingListener, OnMapReadyCallback {

    /**
     * Selected tab: RUNNING, COMPLETED, UPCOMING or ALL. refreshJobList and the row click handler
     * both switch on it, so they read the same list. Being static, it is shared by all instances
     * and keeps its value when the activity is recreated.
     */
    private static String currentFilter = "RUNNING";
    /**
     * Jobs split by status from the latest successful job response. allJobs holds the whole
     * response, so each job also appears there, and a job whose status matches none of the three
     * names appears only in allJobs.
     */
    private final List<DMyJobInfo> completedJobs = new ArrayList<>();
    private final List<DMyJobInfo> runningJobs = new ArrayList<>();
    private final List<DMyJobInfo> upcomingJobs = new ArrayList<>();
    private final List<DMyJobInfo> allJobs = new ArrayList<>();
    /**
     * On "nfc_cast" broadcasts this only logs and toasts the "code" extra; tag handling happens in
     * onNewIntent and in the text field listener instead.
     */
    BroadcastReceiver codeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String code = intent.getStringExtra("code");
            AppUtils.logError(code);
            Toast.makeText(context, code, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Inflated by showBubble and null until then; removeBubble checks for that before removing it.
     */
    private BubbleLayout bubbleView = null;
    /**
     * Each "battery_cast" broadcast re-evaluates the wake setting, so a switch between charging
     * and discharging takes effect while the screen is open.
     */
    BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            keepScreenAwake();
        }
    };

    /**
     * On "gps_cast" the "isG" extra defaults to true when absent, so a broadcast without it still
     * shows the GPS reminder. The permission check runs either way, which refreshes lastLocation
     * when permission is held.
     */
    BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            boolean isG = intent.getBooleanExtra("isG", true);
            if (isG) {
                showToast("Please turn on gps from phone settings");
            }
            checkLocationPermission();
        }
    };

    @BindView(R.id.trackCardView)
    CardView trackCardView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.track_job)
    AppCompatButton trackJob;
    @BindView(R.id.track_Navigate)
    AppCompatButton trackNavigate;
    @BindView(R.id.track_startButton)
    AppCompatButton trackStartButton;
    @BindView(R.id.track_source)
    AppCompatTextView trackSource;
    @BindView(R.id.track_distance)
    AppCompatTextView trackDistance;
    @BindView(R.id.track_destination)
    AppCompatTextView trackDestination;
    @BindView(R.id.jobLayout)
    LinearLayout jobLayout;
    @BindView(R.id.jobCompleted)
    AppCompatTextView jobCompleted;

    /**
     * Set in onMapReady. Markers, polylines and the camera all need it, which is why way points
     * are only loaded from there.
     */
    private GoogleMap map;
    @BindView(R.id.recycleoffer11)
    RecyclerView expandableList;
    @BindView(R.id.warnText)
    AppCompatTextView warnText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Controls the bottom sheet holding the job list; it starts collapsed at the peek height set
     * in onCreate and is expanded by each tab click.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Trip being tracked. Its plan ID keys the job, finish and OTP calls, and its coordinates and
     * addresses feed the markers, navigation and job dialogs.
     */
    private PDGetRoute route;

    @BindView(R.id.textCode)
    EditText textCode;
    private BubbleServiceConnector bubbleManager;
    /**
     * Builder and dialog used only by showGpsDialog. That method dismisses the previous dialog
     * before creating a new one, so repeated GPS prompts do not stack.
     */
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private Activity context;
    @BindView(R.id.jobRunning)
    AppCompatTextView jobRunning;
    @BindView(R.id.jobUpcoming)
    AppCompatTextView jobUpcoming;
    @BindView(R.id.jobAll)
    AppCompatTextView jobAll;
    @BindView(R.id.wayPointLayout)
    LinearLayout wayPointLayout;
    @BindView(R.id.wayPointText)
    AppCompatTextView wayPointText;
    private FusedLocationProviderClient locationClient;
    /**
     * Filled asynchronously by fetchLastLocation. completeJob and verifyOtp refuse to call the
     * server while it is still null.
     */
    private Location lastLocation;
    @BindView(R.id.stripJobComplete)
    View stripJobComplete;
    @BindView(R.id.stripJobAll)
    View stripJobAll;
    @BindView(R.id.stripJobRunning)
    View stripJobRunning;
    @BindView(R.id.stripJobUpcoming)
    View stripJobUpcoming;
    @BindView(R.id.cordinateLay)
    CoordinatorLayout cordinateLay;
    @BindView(R.id.trackjobAll)
    LinearLayout trackjobAll;
    /**
     * Created in onCreate; its language and rates are set only once initialisation reports
     * success, and it is shut down in onDestroy.
     */
    private TextToSpeech tts;
    /**
     * True until the first job response arrives. It makes the auto click on the All tab happen
     * once per instance, because that click reloads jobs again.
     */
    private Boolean firstLoad = true;

    /**
     * Adds a marker with a drawable resource as its icon; callers also set the title on the
     * returned marker.
     */
    private Marker addMarker(LatLng latlng, String title, int icon) {
        return map.addMarker(new MarkerOptions()
                .position(latlng)
                .title(title)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * Clicks the All tab two seconds after the first job load, which switches the filter to ALL,
     * reloads the jobs and highlights that tab. The Handler binds to the calling thread's looper,
     * so this must run on a looper thread such as the main thread.
     */
    private void scheduleAutoClick() {
        int delay = 2000; // 1 second = 1000 ms
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                trackjobAll.performClick();
            }
        }, delay);
    }

    /**
     * Only coarse location is checked and requested here, while the my-location layer in
     * onMapReady also needs fine location.
     */
    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Splits the list into threshold consecutive parts whose sizes differ by at most one, with
     * earlier parts taking the extra items. Example: 11 items and threshold 2 give baseSize 5 and
     * remainder 1, so parts of 6 and 5. A threshold above size gives one item per part, and a
     * threshold of 0 throws ArithmeticException at the division. Each part is copied into a new
     * ArrayList, so it does not depend on the source list.
     */
    private <T> List<List<T>> splitList(List<T> list, int threshold) {
        List<List<T>> parts = new ArrayList<>();
        int size = list.size();
        int baseSize = size / threshold;
        int remainder = size % threshold;
        int startIndex = 0;
        while (startIndex < size) {
            int sublistSize = baseSize;
            if (remainder > 0) {
                sublistSize++;
                remainder--;
            }
            int endIndex = Math.min(startIndex + sublistSize, size);
            List<T> sublist = new ArrayList<>(list.subList(startIndex, endIndex));
            parts.add(sublist);
            startIndex = endIndex;
        }
        return parts;
    }

    /**
     * Draws one route's way points, starts direction requests for the path through them, and then
     * loads the jobs.
     */
    private void showWayPoints(List<PDWayPoint> data) {
        StringBuilder pointStr = new StringBuilder();
        // The camera centres on the route's own source coordinates at zoom 15, not on the first
        // way point.
        LatLng start = toLatLng(route.getsLatitude(), route.getsLongitude());
        CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngZoom(start, 15);
        map.animateCamera(cameraPosition);
        LatLng end = toLatLng(route.getdLatitude(), route.getdLongitude());
        Marker marker;
        int size = data.size();
        // The first way point is drawn at the route's source and the last at its destination,
        // using those coordinates rather than the way point's own. Middle points whose
        // getIsDisplayed is "1" get a pin and join the marquee text; the rest get a dot. With a
        // single way point only the source marker is drawn.
        for (int i = 0; i < size; i++) {
            PDWayPoint pdWayPoint = data.get(i);
            if (i == 0) {
                marker = addMarker(start, route.getSourceAddress(), R.drawable.ic_green_source);
                marker.setTitle(route.getSourceAddress());
            } else if (i == size - 1) {
                marker = addMarker(end, route.getDestinationAddress(), R.drawable.ic_red_des);
                marker.setTitle(route.getDestinationAddress());
            } else if (pdWayPoint.getIsDisplayed().equalsIgnoreCase("1")) {
                addMarker(toLatLng(pdWayPoint.getLatitude(), pdWayPoint.getLongitude()), pdWayPoint.getSource(), R.drawable.ic_pin_way).setTitle(pdWayPoint.getSource());
                pointStr.append(pdWayPoint.getSource());
                pointStr.append(" | ");
            } else {
                addMarker(toLatLng(pdWayPoint.getLatitude(), pdWayPoint.getLongitude()), pdWayPoint.getSource(), R.drawable.ic_dot).setTitle(pdWayPoint.getSource());

            }
        }
        // Displayed middle stops scroll as one line, each name followed by " | ", for example "A |
        // B | ".
        if (AppUtils.isNotNull(pointStr)) {
            wayPointText.setText(pointStr.toString());
            wayPointText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            wayPointText.setSingleLine(true);
            wayPointText.setMarqueeRepeatLimit(1000);
            wayPointText.setSelected(true);
            wayPointLayout.setVisibility(View.VISIBLE);
        }
        // Long lists go out as several direction requests. Above 4 points the list is cut into
        // size/5 parts. For example, 10 points give 2 parts of 5, and 23 points give parts of 6,
        // 6, 6 and 5. Lists of 5 to 9 points still make a single part.
        List<List<PDWayPoint>> partition;
        if (data.size() > 4) {
            partition = splitList(data, data.size() / 5);
        } else {
            partition = new ArrayList<>();
            partition.add(data);
        }

        // The last point of each part is prepended to the next part, so consecutive routed
        // segments share an end point and the drawn polylines join up.
        LatLng prevPoint = null;
        for (List<PDWayPoint> listParition : partition) {
            int size1 = listParition.size();
            List<LatLng> pointsList = new ArrayList<>();
            for (int j = 0; j < size1; j++) {
                PDWayPoint pdWayPoint = listParition.get(j);
                if (j == 0 && AppUtils.isNotNull(prevPoint)) {
                    pointsList.add(prevPoint);
                }
                pointsList.add(toLatLng(pdWayPoint.getLatitude(), pdWayPoint.getLongitude()));
                if (j == size1 - 1) {
                    prevPoint = toLatLng(pdWayPoint.getLatitude(), pdWayPoint.getLongitude());
                }
            }
            // Each request reports back to onRoutingSuccess, which adds its polylines to the map.
            requestDirections(pointsList);
        }
        // Until a tab is tapped, this is the only path that first loads the jobs, so a failed way
        // point call leaves the list empty.
        reloadJobs();
    }

    private void showError(String error) {
        showToast(error);
    }

    /**
     * First step of finishing the trip: the server is asked to finish the route plan for this
     * driver with "AUTO". A 1001 code opens the OTP dialog, whose entry goes to verifyOtp; any
     * other code shows the server's message. A null body and a network failure both show the
     * connection error.
     */
    private void finishTrip2() {
        showP();
        GlobalApp.getRestServiceSecondary().finishTrip(route.getRoutePlanID(), session.getString("KEY_DRIVER_REGID"), "AUTO", new Callback<HNextJob>() {
            @Override
            public void success(HNextJob job, Response response) {
                hideP();
                if (job != null) {
                    if (job.getCode() == 1001) {
                        showOtpDialog();
                    } else {
                        showError(job.getMessage());
                    }
                } else {
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Shows a reminder when GPS is off but still asks for the last location. The result arrives
     * later and is stored only if the task succeeded with a non-null location; otherwise the older
     * cached value is kept.
     */
    private void fetchLastLocation() {
        if (!AppUtils.isGpsEnabled(context))
            showToast("Please turn on GPS from settings");

        locationClient.getLastLocation().addOnCompleteListener(this, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task1) {
                if (task1.isSuccessful() && task1.getResult() != null) {
                    lastLocation = task1.getResult();
                }
            }
        });
    }

    private void openNavigation() {
        startNavigation();
    }

    /**
     * Fetches the parent details of a job's element. On code 1001 it shows the first returned
     * entry's name and mobile number as an HTML-formatted toast; other codes show the server
     * message.
     */
    private void loadParentInfo(String elementID) {
        showP();
        RestService restService = GlobalApp.getRestServiceSecondary();
        restService.getElementParents(elementID, new Callback<HParentEle>() {
            @Override
            public void success(HParentEle parentEle, Response response) {
                hideP();
                String TAG = "<html> <b>Parent Name = " + "%s" + " </b> <br> <b>Mobile Number = " + "%s" + " </b><br>  </html>";
                if (AppUtils.isNotNull(parentEle)) {
                    if (parentEle.getCode() == 1001) {
                        DParentEle parentEle1 = (DParentEle) parentEle.getData().get(0);
                        String parent1 = String.format(TAG, parentEle1.getUsername(), parentEle1.getMobileNumber());
                        Toast.makeText(context, HtmlCompat.fromHtml(parent1, HtmlCompat.FROM_HTML_MODE_LEGACY), Toast.LENGTH_SHORT).show();
                    } else {
                        showToast(parentEle.getMessage());
                    }
                } else {
                    showToast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                showToast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Reloads the jobs for a route plan. The list is detached and the spinner shown at once. Only
     * a non-null response with code 1001 replaces the four lists, so any other answer keeps the
     * previous jobs. refreshJobList runs in every case to redraw the current tab.
     */
    private void loadJobs(String routePlanID) {
        expandableList.setAdapter(null);
        warnText.setText("");
        progressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestServiceSecondary().getRouteJobs(routePlanID, "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo jobInfo, Response response) {
                progressBar.setVisibility(View.GONE);
                if (AppUtils.isNotNull(jobInfo) && jobInfo.getCode() == 1001) {
                    List<DMyJobInfo> data = jobInfo.getData();
                    runningJobs.clear();
                    completedJobs.clear();
                    allJobs.clear();
                    upcomingJobs.clear();
                    // allJobs gets every job, while the loop below sorts each one, by
                    // case-insensitive status, into one of the three status lists.
                    allJobs.addAll(jobInfo.getData());
                    for (int i = 0; i < data.size(); i++) {
                        DMyJobInfo info = data.get(i);
                        String status = info.getStatus();
                        if (status.equalsIgnoreCase("RUNNING")) {
                            runningJobs.add(info);
                        } else if (status.equalsIgnoreCase("COMPLETED")) {
                            completedJobs.add(info);
                        } else if (status.equalsIgnoreCase("UPCOMING")) {
                            upcomingJobs.add(info);
                        }
                    }
                }
                // Checked after the lists are filled, so the auto click sees loaded data. Clearing
                // the flag stops the click's own reload from scheduling another click.
                if (firstLoad) {
                    scheduleAutoClick();
                    firstLoad = false;
                }

                refreshJobList();
            }

            @Override
            public void failure(RetrofitError error) {
                progressBar.setVisibility(View.GONE);
                // The warning shows the connection error, but the refresh below replaces it with
                // the no-jobs text when the current tab's list is empty.
                showWarning(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                refreshJobList();
            }
        });
    }

    /**
     * Requests the route's way points, passing the second and third entries of ids along with the
     * route ID. A 1001 code hands the points to showWayPoints; anything else shows an error.
     */
    private void loadWayPoints(PDGetRoute data) {
        GlobalApp.getRestServiceSecondary().getRouteWayPoints(ids[1], ids[2], data.getRouteID(), new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint phWayPoint, Response response) {
                if (phWayPoint != null && response != null) {
                    if (phWayPoint.getCode() == 1001) {
                        showWayPoints(phWayPoint.getData());
                    } else {
                        showError(phWayPoint.getMessage());
                    }
                } else {
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                }
            }

            @Override
            public void failure(RetrofitError error) {
                showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * With overlay permission the bubble is shown and, if navigate is true, navigation starts.
     * Without it, the overlay settings screen opens under request code 2000. onActivityResult then
     * only shows the bubble, so navigation needs another tap.
     */
    private void checkOverlayPermission(boolean navigate) {
        if (!Settings.canDrawOverlays(this)) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 2000);
        } else {
            showBubble();
            if (navigate)
                openNavigation();
        }
    }

    /**
     * Builds a driving-mode directions request through all points in order and runs it with this
     * activity as the listener.
     */
    private void requestDirections(List<LatLng> list) {
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(list).build().execute();
    }

    /**
     * Central entry point for location: requests permission when it is missing, otherwise
     * refreshes lastLocation. It is called from onCreate, onResume, every view click, the GPS
     * broadcast, and job actions that find no location.
     */
    private void checkLocationPermission() {
        if (!hasLocationPermission()) {
            requestLocationPermission();
        } else {
            fetchLastLocation();
        }
    }

    /**
     * Picks the session flag by charging state: "DisChargingWakeup" when charging, "DisNeverSleep"
     * otherwise. wakeUp is called only when that flag equals "1", ignoring case.
     */
    private void keepScreenAwake() {
        boolean val;
        if (AppUtils.isCharging(context)) {
            val = session.getString("DisChargingWakeup").equalsIgnoreCase("1") || session.getString("DisChargingWakeup").equalsIgnoreCase("1");
        } else {
            val = session.getString("DisNeverSleep").equalsIgnoreCase("1");
        }
        if (val)
            wakeUp();
    }

    /**
     * Hides the card and job layout and runs their exit animations. showTrackingViews does the
     * reverse, and map taps toggle between the two.
     */
    private void hideTrackingViews() {
        trackCardView.setVisibility(View.GONE);
        jobLayout.setVisibility(View.GONE);
        AppUtils.animateU1(context, jobLayout);
        AppUtils.animateU(context, trackCardView);
    }

    /**
     * Stops the bubble service and removes the bubble view. Any exception is swallowed, so
     * onResume can call this even when no bubble was shown.
     */
    private void removeBubble() {
        try {
            stopService(new Intent(this, BubblesService.class));
            if (bubbleManager != null && bubbleView != null)
                bubbleManager.removeBubble(bubbleView);
        } catch (Exception e) {

        }
    }

    /**
     * Creates and binds a new connector on each call, then inflates and wires the bubble. Removing
     * the bubble detaches it from the connector. Tapping it brings the existing TrackActivity to
     * the front instead of starting a new one, then removes the bubble.
     */
    private void showBubble() {
        bubbleManager = new BubbleServiceConnector.Builder(this)
                .setMode(R.layout.headremove_layout)
                .build();
        bubbleManager.bindService();
        LayoutInflater layInf = LayoutInflater.from(this);
        View bubbleView2 = layInf.inflate(R.layout.bubble_layout, null);
        bubbleView = (BubbleLayout) bubbleView2.findViewById(R.id.bubble);
        bubbleView.setOnBubbleRemoveListener(new BubbleLayout.OnBubbleRemoveListener() {
            @Override
            public void onBubbleRemoved(BubbleLayout bubble) {
                bubbleManager.removeBubble(bubbleView);
            }
        });
        // calling the onClick listener on the bubble.
        bubbleView.setOnBubbleClickListener(new BubbleLayout.OnBubbleClickListener() {
            @Override
            public void onBubbleClick(BubbleLayout bubble) {
                Intent selectionIntent = new Intent(TrackActivity.this, TrackActivity.class);
                selectionIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(selectionIntent);
                bubbleManager.removeBubble(bubbleView);
            }
        });
    }

    /**
     * Coordinates arrive as strings: a value that does not parse throws NumberFormatException, and
     * a null throws NullPointerException.
     */
    private LatLng toLatLng(String latitude, String longitude) {
        return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
    }

    private void requestLocationPermission() {
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Both branches end in requestPermission; this branch just waits for the snackbar's OK
            // first.
            showSnackbar(R.string.permission_rationale, android.R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestPermission();
                }
            });

        } else {
            requestPermission();
        }
    }

    /**
     * Finds the job whose tag key equals the scanned tag, ignoring case, and acts on it. The
     * status lists are searched before allJobs, and the loop stops at the first match, so each
     * scan handles at most one job. A tag that matches no job does nothing.
     */
    private void handleTagScan(String tag) {
        List<DMyJobInfo> allJobsTemp = new ArrayList<>();
        if (AppUtils.isNotNull(runningJobs))
            allJobsTemp.addAll(runningJobs);
        if (AppUtils.isNotNull(upcomingJobs))
            allJobsTemp.addAll(upcomingJobs);
        allJobsTemp.addAll(completedJobs);
        allJobsTemp.addAll(allJobs);

        for (int i = 0; i < allJobsTemp.size(); i++) {
            DMyJobInfo jobInfo = allJobsTemp.get(i);
            if (jobInfo.getTagKey().equalsIgnoreCase(tag)) {
                String status = jobInfo.getStatus();
                String actionType = jobInfo.getActionType();

                // "AUTO" jobs complete at once, RUNNING ones as a drop and UPCOMING ones as a
                // pickup. Manual jobs and any other status open the job dialog instead.
                if (status.equalsIgnoreCase("RUNNING")) {
                    if (actionType.equalsIgnoreCase("AUTO"))
                        completeJob(jobInfo, session.getString("KEY_DRIVER_REGID"), "DROP");
                    else
                        showJobDialog(jobInfo, route.getSourceAddress());

                } else if (status.equalsIgnoreCase("UPCOMING")) {
                    if (actionType.equalsIgnoreCase("AUTO"))
                        completeJob(jobInfo, session.getString("KEY_DRIVER_REGID"), "PICKUP");
                    else
                        showJobDialog(jobInfo, route.getSourceAddress());
                } else {
                    showJobDialog(jobInfo, route.getSourceAddress());
                }
                break;
            }
        }
    }

    /**
     * Shows the list for currentFilter; the default branch serves ALL and any unknown filter. An
     * empty list hides the recycler and shows the no-jobs text. Each call builds a new adapter on
     * the live list, so row positions match what the row click handler indexes.
     */
    private void refreshJobList() {
        expandableList.setAdapter(null);
        expandableList.setVisibility(View.VISIBLE);
        switch (currentFilter) {
            case "RUNNING":
                if (AppUtils.isNotNull(runningJobs) && runningJobs.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(runningJobs));
                    return;
                }
                break;
            case "COMPLETED":
                if (AppUtils.isNotNull(completedJobs) && completedJobs.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(completedJobs));
                    return;
                }
                break;
            case "UPCOMING":
                if (AppUtils.isNotNull(upcomingJobs) && upcomingJobs.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(upcomingJobs));
                    return;
                }
                break;
            default:
                if (AppUtils.isNotNull(allJobs) && allJobs.size() > 0) {
                    expandableList.setAdapter(new MyJobInfoAdapter(allJobs));
                    return;
                }
                break;
        }
        expandableList.setVisibility(View.GONE);
        warnText.setVisibility(View.VISIBLE);
        warnText.setText(AppUtils.getLocalizedString("TXT_NO_JOB_FOUND"));
    }

    /**
     * Skips loading when no route is set; otherwise reloads the jobs for its plan ID.
     */
    private void loadAllJobs() {
        if (AppUtils.isNotNull(route))
            loadJobs(route.getRoutePlanID());

    }

    /**
     * Only sets the filter and highlights the Completed strip; the caller redraws the list.
     */
    private void selectCompletedTab() {
        currentFilter = "COMPLETED";
        stripJobAll.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        stripJobRunning.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        stripJobComplete.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    private void showWarning(String warning) {
        warnText.setText(warning);
        warnText.setVisibility(View.VISIBLE);
    }

    /**
     * Reports a pickup, drop or receipt to the server with the cached location. Without GPS a
     * settings dialog opens. Without a cached location a refresh starts and the driver is told to
     * wait; nothing is sent, so the action must be repeated. On code 1001 the job's name is spoken
     * and the jobs reload, so the job moves to its new tab.
     */
    private void completeJob(DMyJobInfo job, String regID, String actionType) {
        if (!AppUtils.isGpsEnabled(context)) {
            showGpsDialog("Please on gps from settings");
        } else if (!AppUtils.isNotNull(lastLocation)) {
            checkLocationPermission();
            showToast("Please wait getting your location.");
        } else {
            showP();
            RestService restService = GlobalApp.getRestServiceSecondary();
            String assocID = job.getAssocID();
            // The job's association ID is sent in the route-plan position of the call.
            String routePlanID = assocID;
            String driverID = regID;
            String jobType = actionType;
            String lat = String.valueOf(lastLocation.getLatitude());
            String lng = String.valueOf(lastLocation.getLongitude());
            // The date-time and last arguments are sent as the fixed strings "DateTime" and "0".
            restService.setJobCompletion(routePlanID, driverID, jobType, lat, lng, "DateTime", "0", new Callback<HJobInfo>() {
                @Override
                public void success(HJobInfo jobInfo, Response response) {
                    hideP();
                    if (AppUtils.isNotNull(jobInfo)) {
                        if (jobInfo.getCode() == 1001) {
                            speak("Thanks " + job.getName());
                            reloadJobs();
                        } else {
                            toast(jobInfo.getMessage());
                        }
                    } else {
                        toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    hideP();
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            });
        }
    }

    private void reloadJobs() {
        if (AppUtils.isNotNull(route))
            loadJobs(route.getRoutePlanID());
    }

    /**
     * Moves the bubble to x 0, y 300 before navigation opens. Failures, including a bubble that
     * was never created, are logged and ignored.
     */
    private void moveBubbleToRoute() {
        try {
            bubbleManager.moveBubble(bubbleView, 0, 300);
        } catch (Exception e) {
            AppUtils.logError("$$$$$ " + e);
        }
    }

    /**
     * Last step of finishing: a non-cancelable dialog whose Exit button closes this activity.
     */
    private void showTripFinishedDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(AppUtils.getLocalizedString("TXT_FINISH"));
        dialogBuilder.setMessage(AppUtils.getLocalizedString("TXT_TRIP_SUCCESSFULLY_FINISHED"));
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(AppUtils.getLocalizedString("TXT_EXIT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Shows the message with a button that opens the system location settings.
     */
    private void showGpsDialog(String msg) {
        if (AppUtils.isNotNull(dialog)) {
            dialog.dismiss();
        }
        dialogBuilder.setCancelable(false);
        dialogBuilder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        dialogBuilder.setMessage(msg);
        dialogBuilder.setPositiveButton("GPS SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Shows a job's details in a non-cancelable dialog. The main button reads pick for UPCOMING
     * and drop for RUNNING and completes the job accordingly. For other statuses it is disabled
     * and shows the status, and the second button is hidden. The second button reports RECEIVED
     * and leaves the dialog open. The photo URL is the session "hostname" plus "/images/" plus the
     * job's photo.
     */
    private void showJobDialog(DMyJobInfo job, String address) {
        speak("Welcome " + job.getName());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.job_pickup_dialog, null, false);
        dialogBuilder.setView(view);
        TextView jd_UserName = view.findViewById(R.id.jd_UserName);
        TextView jd_UserPhoneNumber = view.findViewById(R.id.jd_UserPhoneNumber);
        TextView jd_UserClass = view.findViewById(R.id.jd_UserClass);
        TextView jd_JobAddress = view.findViewById(R.id.jd_JobAddress);
        TextView jd_JobStoppage = view.findViewById(R.id.jd_JobStoppage);
        ImageView dialogCross = view.findViewById(R.id.jd_CrossButton);
        CircularImageView userIMg = view.findViewById(R.id.jd_ProfilePic);
        Glide.with(context).load(session.getString("hostname") + "/images/" + job.getPhoto()).centerCrop().dontAnimate().placeholder(R.drawable.ic_malepro).into(userIMg);
        Button jobUpcoming = view.findViewById(R.id.jd_PickupButton);
        Button jobReceived = view.findViewById(R.id.jd_PickupButton2);
        if (job.getStatus().equalsIgnoreCase("UPCOMING")) {
            jobUpcoming.setVisibility(View.VISIBLE);
            jobUpcoming.setText(AppUtils.getLocalizedString("TXT_PICK"));
        } else if (job.getStatus().equalsIgnoreCase("RUNNING")) {
            jobUpcoming.setVisibility(View.VISIBLE);
            AppUtils.animateSlideUp(context, jobUpcoming);
            jobUpcoming.setText(AppUtils.getLocalizedString("TXT_DROP"));
        } else {
            jobUpcoming.setEnabled(false);
            jobUpcoming.setBackgroundResource(R.drawable.rect_shape);
            jobUpcoming.setText(job.getStatus());
            jobUpcoming.setTextColor(ContextCompat.getColor(context, R.color.status_green));
            jobReceived.setVisibility(View.GONE);
        }
        AppUtils.animateSlideDown(context, dialogCross);
        AppUtils.animateSlideUp(context, jd_JobAddress);
        AppUtils.animateSlideDown(context, userIMg);
        jd_UserName.setText(job.getName());
        // The phone number field is filled with the job's tag key.
        jd_UserPhoneNumber.setText(job.getTagKey());
        jd_UserClass.setText(job.getCategoryName());
        jd_JobAddress.setText(address);
        jd_JobStoppage.setText(job.getStoppageName());
        AlertDialog bookPickup = dialogBuilder.create();
        bookPickup.setCancelable(false);
        jobUpcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status is read again on click; anything other than RUNNING is sent as PICKUP.
                if (job.getStatus().equalsIgnoreCase("RUNNING")) {
                    completeJob(job, session.getString("KEY_DRIVER_REGID"), "DROP");
                } else {
                    completeJob(job, session.getString("KEY_DRIVER_REGID"), "PICKUP");
                }
                bookPickup.dismiss();
            }
        });
        jobReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeJob(job, session.getString("KEY_DRIVER_REGID"), "RECEIVED");
            }
        });
        dialogCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookPickup.dismiss();
            }
        });
        View moreInfo = view.findViewById(R.id.jd_moreInfo);
        moreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Opens the parent details toast for this job's element, leaving the dialog open.
                loadParentInfo(job.getElementID());
            }
        });
        bookPickup.show();
    }

    private void showTrackingViews() {
        AppUtils.animateAlternate(context, jobLayout);
        AppUtils.animateDefault(context, trackCardView);
        trackCardView.setVisibility(View.VISIBLE);
        jobLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Collects the OTP once finishTrip2 succeeds. An empty entry only shows a prompt; otherwise
     * verifyOtp runs with the typed text.
     */
    @SuppressLint("MissingInflatedId")
    private void showOtpDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_input, null, false);
        dialogBuilder.setView(view);
        TextView textView = view.findViewById(R.id.dialog_description);
        textView.setText("Enter OTP" + "\nwe have send OTP on your register mobile number (" + session.getString("phoneN_um") + ")");
        view.findViewById(R.id.center).setVisibility(View.GONE);
        AppCompatButton positive = view.findViewById(R.id.positive);
        AppCompatEditText editText = view.findViewById(R.id.dialog_editText);
        editText.setHint("OTP");
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otp = editText.getText().toString();
                if (otp.length() > 0) {
                    verifyOtp(otp);
                } else {
                    showToast("Please enter OTP");
                }
            }
        });
        dialogBuilder.show();
    }

    private void showSnackbar(int mainTextStringId, int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Confirms finishing while upcoming jobs remain: Finish continues to finishTrip2, and Cancel
     * just closes the dialog.
     */
    private void showUnfinishedJobsDialog(int remaningJobs) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        dialogBuilder.setMessage("You have not completed your remaining " + remaningJobs + " job. Do you want to finish?");
        dialogBuilder.setPositiveButton("Finish", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishTrip2();
            }
        });
        dialogBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Stops any current speech first; speakText also flushes the queue, so each new message
     * replaces the previous one.
     */
    private void speak(String msg) {
        tts.stop();
        speakText(msg);
    }

    /**
     * Request code 100 is matched in onRequestPermissionsResult.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                100);
    }

    /**
     * Opens turn-by-turn navigation to the route destination. Locale.US keeps a dot as the decimal
     * separator, so the URI reads like "google.navigation:q=12.345600, 77.654300".
     */
    private void startNavigation() {
        moveBubbleToRoute();
        LatLng end = toLatLng(route.getdLatitude(), route.getdLongitude());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", end.latitude, end.longitude)));
        startActivity(intent);
    }

    /**
     * Uses the speak overload that takes an utterance ID, which needs API 21. The activity's hash
     * code serves as the ID for every utterance.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void speakText(String txt) {
        String utteranceId = String.valueOf(this.hashCode());
        tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    private void expandSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Second step of finishing: sends the OTP with the driver, plan ID and cached location, under
     * the same GPS and location checks as completeJob. Code 1001 shows the finished dialog; other
     * codes show the server message.
     */
    private void verifyOtp(String otp) {
        if (!AppUtils.isGpsEnabled(context)) {
            showGpsDialog("Please on gps from settings");
        } else if (!AppUtils.isNotNull(lastLocation)) {
            checkLocationPermission();
            showToast("Please wait getting your location.");
        } else {
            showP();
            RestService restService = GlobalApp.getRestServiceSecondary();
            String driverID = session.getString("KEY_DRIVER_REGID");
            String routePlainID = route.getRoutePlanID();
            String lat = String.valueOf(lastLocation.getLatitude());
            String lng = String.valueOf(lastLocation.getLongitude());
            restService.driverOTPVerify(driverID, otp, routePlainID, lat, lng, new Callback<HJobHist>() {
                @Override
                public void success(HJobHist hJobHist, Response response) {
                    hideP();
                    if (AppUtils.isNotNull(hJobHist)) {
                        if (hJobHist.getCode() == 1001) {
                            showTripFinishedDialog();
                        } else {
                            showToast(hJobHist.getMessage());
                        }
                    } else {
                        showToast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    hideP();
                    showToast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            });
        }
    }

    /**
     * Stores the map and enables the my-location layer only when both fine and coarse location are
     * granted. It then sets tap toggling and starts the way point load that leads to markers,
     * directions and jobs.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // infoVisible is true while the views are hidden, so a tap shows them; otherwise
                // the tap hides them.
                if (infoVisible) {
                    infoVisible = false;
                    showTrackingViews();
                } else {
                    hideTrackingViews();
                    infoVisible = true;
                }
            }
        });
        loadWayPoints(route);
    }

    @Override
    public void onRoutingStart() {
        AppUtils.logError("ROUTING START");

    }

    @Override
    public void onRoutingFailure(RouteException e) {
        AppUtils.logError("ROUTING ERRORRR " + e);
    }


    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private boolean infoVisible = false;

    /**
     * Called once per direction request. Each returned route's polyline is added in the accent
     * colour, so several parts build up the full path.
     */
    @Override
    public void onRoutingSuccess(List<Route> arrayList, int i) {
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            Route route = arrayList.get(i2);
            map.addPolyline(route.getPolyOptions()).setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingCancelled() {
        AppUtils.logError("ROUTING CANCEL");

    }

    /**
     * Handles the overlay settings screen opened with code 2000. The permission is read again
     * instead of trusting resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            if (Settings.canDrawOverlays(this)) {
                showBubble();
            } else {
                showToast("Permission Denied");
            }
        }
    }

    /**
     * Does not call super, so back never closes the screen directly; exit goes through
     * AppUtils.confirmExitSimple.
     */
    @Override
    public void onBackPressed() {
        AppUtils.confirmExitSimple(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three receivers are unregistered in onDestroy. The pairing must stay matched, or
        // unregisterReceiver throws IllegalArgumentException.
        registerReceiver(gpsReceiver, new IntentFilter("gps_cast"), RECEIVER_EXPORTED);
        registerReceiver(batteryReceiver, new IntentFilter("battery_cast"), RECEIVER_EXPORTED);
        registerReceiver(codeReceiver, new IntentFilter("nfc_cast"), RECEIVER_EXPORTED);
        // Keeps the screen on for the whole trip and keeps the soft keyboard hidden when the
        // window opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.map_tracking_layout);
        ButterKnife.bind(this);
        context = this;
        // The GPS dialog pair must exist before any completeJob or verifyOtp call reaches
        // showGpsDialog.
        dialogBuilder = new AlertDialog.Builder(this);
        dialog = dialogBuilder.create();
        // Initialisation is asynchronous, so speech requested before onInit runs uses an engine
        // without these settings.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("hin", "IND", "variant"));
                    tts.setPitch(0.90f);
                    tts.setSpeechRate(0.90f);
                }
            }
        });
        expandableList.setLayoutManager(new LinearLayoutManager(this));
        expandableList.setVisibility(View.VISIBLE);
        // Later code reads the route without null checks, so the caller must put it in the "pojo"
        // extra.
        route = getIntent().getParcelableExtra("pojo");
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen._45ROR));
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        trackDistance.setVisibility(View.GONE);
        // Shows the bubble at start if overlays are allowed, without opening navigation.
        checkOverlayPermission(false);
        trackJob.setText(AppUtils.getLocalizedString("TXT_FINISH"));
        trackNavigate.setText(AppUtils.getLocalizedString("TXT_NAVIGATION"));
        // Row taps map the position into the list of the current filter, the same list
        // refreshJobList gave the adapter.
        expandableList.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                DMyJobInfo info = null;
                switch (currentFilter) {
                    case "RUNNING":
                        info = runningJobs.get(position);
                        break;
                    case "COMPLETED":
                        info = completedJobs.get(position);
                        break;
                    case "UPCOMING":
                        info = upcomingJobs.get(position);
                        break;
                    case "ALL":
                        info = allJobs.get(position);
                        break;
                }
                showJobDialog(info, route.getSourceAddress());
            }
        }));
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        checkLocationPermission();
        jobCompleted.setText(AppUtils.getLocalizedString("TXT_COMPLETED"));
        jobRunning.setText(AppUtils.getLocalizedString("TXT_RUNNING"));
        jobUpcoming.setText(AppUtils.getLocalizedString("TXT_UPCOMING"));
        jobAll.setText(AppUtils.getLocalizedString("TXT_VIEW_ALL"));
        // Scan input: once the field's text contains a newline, the trimmed text is handled as a
        // tag and the field is cleared. The clearing calls this listener again with empty text,
        // which the length check ignores.
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int at, int start, int count) {
                String str = textCode.getText().toString();
                if (str.length() > 0 && str.contains("\n")) {
                    String tag = str.trim();
                    handleTagScan(tag);
                    textCode.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        hideKeyboard();
        trackSource.setText(route.getSourceAddress());
        trackDestination.setText(route.getDestinationAddress());
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's registrations, unbinds the bubble service if showBubble ran, and
        // releases the speech engine.
        unregisterReceiver(gpsReceiver);
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(codeReceiver);
        if (bubbleManager != null)
            bubbleManager.unbindService();
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NFC tag discoveries delivered to this running activity become a formatted ID and are
        // handled like a typed scan.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            NfcTagReader mNfcTagReader = NfcTagReader.fromTag(tag);
            String nfc = NfcUtils.formatId(mNfcTagReader.getId());
            handleTagScan(nfc);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Answers request code 100 from requestPermission. A grant refreshes the location; a
        // denial leaves an indefinite snackbar that opens the app's details settings page.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check if the only required permission has been granted
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation();
            } else {
                // Permission denied, show SnackBar with a settings actions to allow the user to
                // go to the settings screen and manually allow the permission.
                showSnackbar(R.string.permission_denied_explanation, R.string.settings,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", "com.cylatec.vts", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refreshes the location, reapplies the wake setting and removes
        // the bubble. Exceptions are caught and dropped.
        try {
            checkLocationPermission();
            keepScreenAwake();
            removeBubble();
        } catch (Exception e) {
            String no_internet = e + "";
        }
    }

    @OnClick({R.id.track_startButton, R.id.track_Navigate, R.id.jobCompleted_LL,
            R.id.jobUpcoming_LL, R.id.trackRunning, R.id.trackjobAll, R.id.track_job,
            R.id.shareNavigation, R.id.sosNavigation})
    public void onViewClicked(View view) {
        // Every tab and button click first refreshes the location. Completed and Running only
        // redraw the cached lists, and Upcoming reloads from the server. All reloads and redraws
        // at once, so the old list shows until the response redraws it.
        checkLocationPermission();
        switch (view.getId()) {
            case R.id.track_startButton:
                // Start only hides its own button.
                trackStartButton.setVisibility(View.GONE);
                break;
            case R.id.track_Navigate:
                checkOverlayPermission(true);
                break;
            case R.id.jobCompleted_LL:
                expandSheet();
                selectCompletedTab();
                refreshJobList();
                break;
            case R.id.jobUpcoming_LL:
                expandSheet();
                currentFilter = "UPCOMING";
                reloadJobs();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                break;
            case R.id.trackRunning:
                expandSheet();
                currentFilter = "RUNNING";
                stripJobAll.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                refreshJobList();
                break;
            case R.id.trackjobAll:
                expandSheet();
                currentFilter = "ALL";
                loadAllJobs();
                stripJobAll.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
                stripJobRunning.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobComplete.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                stripJobUpcoming.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                refreshJobList();
                break;
            case R.id.track_job:
                // Finishing asks for confirmation only while upcoming jobs remain; running jobs
                // are not counted.
                int size = upcomingJobs.size();
                if (size > 0) {
                    showUnfinishedJobsDialog(size);
                } else {
                    finishTrip2();
                }
                break;
        }
    }
}
