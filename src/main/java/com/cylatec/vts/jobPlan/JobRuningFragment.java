/*
 * Shows the user's running job on a map and lets them give feedback, upload documents, open
 * navigation, cancel or finish it. onCreateView binds the views, adds a child map, and starts a
 * location-settings check; onMapReady then reads the last device location and calls
 * loadRunningJobs. That REST call fills jobs, and showJobDetails draws the first job with its
 * start and destination markers, a driving route and a fitted camera. The action handlers all read
 * jobs.get(0). Finish and cancel, on response code 1001, clear the "isrun" flag and broadcast tab
 * 2, which the receiver registered in onResume turns into a fresh load.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PdMyJobs;
import AldeRia.PempFeedback;
import AldeRia.PfinshJob;
import AldeRia.PhMyJobs;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.common.DateUtils;

import app.util.AppUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class JobRuningFragment extends Fragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnCameraIdleListener, RoutingListener {
    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and are null until it has
     * run.
     */
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.layData)
    RelativeLayout layData;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;
    @BindView(R.id.txtCancel)
    TextView txtCancel;
    @BindView(R.id.txtFinish)
    TextView txtFinish;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    /**
     * Supplies the "phoneN_um" and "VOUCHERCODE" values that loadRunningJobs sends, and stores the
     * "isrun" flag that the load, finish and cancel callbacks write.
     */
    private PrefsManager prefs;
    /**
     * Jobs from the last response with code 1001, or null after any other code; a network failure
     * leaves it unchanged. Only the first entry is ever shown or acted on.
     */
    private List<PdMyJobs> jobs;
    private Activity activity;
    /**
     * Assigned in onMapReady; showJobDetails, checkLocationAndLoad and onRoutingSuccess all draw
     * on or configure this map.
     */
    private GoogleMap googleMap;
    /**
     * The marker most recently added by addMarker.
     */
    private Marker marker;
    private FusedLocationProviderClient locationClient;
    /**
     * Markers of the job now shown, read only to build the camera bounds in showJobDetails.
     */
    private List<Marker> markers;
    /**
     * Built once in onCreateView, guarded by a null check, and disconnected in onDestroy.
     */
    private GoogleApiClient apiClient;
    /**
     * Serves only to build the location-settings check in onCreateView: high accuracy, every 5 *
     * 1000 = 5000 ms.
     */
    private LocationRequest locationRequest;
    private ProgressDialogHelper progressDialog;
    private LatLng currentLatLng;
    /** The device's last known position, which finishJob sends; null until a fix is found. */
    private LatLng deviceLatLng;

    /**
     * Text last typed into any of the three dialogs; each submit handler overwrites it before
     * testing it for emptiness.
     */
    String comment;

    // Reloads the running job whenever a tab-switch broadcast arrives.
    BroadcastReceiver jobReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // With -1 as the default, a broadcast without "settab" is ignored, while any tab value
            // that is present, including the 2 from sendTabBroadcast, triggers a reload.
            int i = intent.getIntExtra("settab", -1);
            if (i != -1) {
                loadRunningJobs();
            }
        }
    };


    /**
     * Set-up order matters: prefs, markers, locationClient and progressDialog must exist before
     * the map callback can start a load.
     */
    @Override
    public View onCreateView(LayoutInflater linflater, ViewGroup container, Bundle lsavedInstanceState) {
        View view = linflater.inflate(R.layout.layout_runjob, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        prefs = new PrefsManager(activity);
        markers = new ArrayList<>();
        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        progressDialog = ProgressDialogHelper.create(activity);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        SupportMapFragment mapFragment = new SupportMapFragment();
        // The map goes into R.id.mapView as a child fragment; getMapAsync later calls onMapReady
        // on this class, and that is where loading begins.
        transaction.add(R.id.mapView, mapFragment);
        transaction.commit();
        mapFragment.getMapAsync(this);
        // The guard means a second view creation on the same fragment instance reuses the existing
        // client and skips the settings check.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(activity).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            apiClient.connect();
            locationRequest = new LocationRequest();
            locationRequest.setInterval(5 * 1000);
            locationRequest.setFastestInterval(5 * 1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            // The result callback runs asynchronously after the client connects; it only prompts
            // the user and does not block the job load.
            LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();
                    // Only code 6 is acted on; every other status code falls through the switch
                    // with no action.
                    switch (status.getStatusCode()) {
                        case 6:
                            // Location settings are not satisfied. But could be fixed by showing the user
                            // a dialog.
                            try {
                                // Ask the user to resolve the location settings.
                                status.startResolutionForResult(activity, 1000);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                    }
                }
            });
        }
        txtCancel.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
        txtFinish.setText(AppUtils.getLocalizedString("TXT_FINISH"));
        return view;
    }

    /**
     * Reuses the dialog_action layout and hides its cancel button, so the start button serves as
     * Finish. An empty comment shows a toast and leaves the dialog open; otherwise finishJob is
     * called and the dialog closes before the server replies.
     */
    private void showFinishDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = view.findViewById(R.id.txtHead);
        AppCompatTextView start = view.findViewById(R.id.startJob);
        AppCompatTextView cncel = view.findViewById(R.id.cancelJob);
        EditText cmnt = view.findViewById(R.id.edtComntStart);
        // The finish dialog keeps only the start button.
        cncel.setVisibility(View.GONE);
        txtHead.setText(AppUtils.getLocalizedString("COMPLETE_YOUR_JOB"));
        start.setText(AppUtils.getLocalizedString("TXT_FINISH"));
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = cmnt.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    finishJob(cmnt.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows the admin and employee feedback of the first job and lets the user add their own. The
     * input area stays hidden until the plus button slides it up and hides the button row. Send
     * uses the same empty-comment check as the finish and cancel dialogs.
     */
    private void showFeedbackDialog(String adfeedback, String empfeedback) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialogfedshow, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();

        TextView emp = view.findViewById(R.id.txtEmpFed);
        TextView ad = view.findViewById(R.id.txtAdminFed);
        LinearLayout lay = view.findViewById(R.id.layClient);
        ImageView ima = view.findViewById(R.id.imgAdmin2);
        EditText edt = view.findViewById(R.id.edtFeedback);
        TextView text = view.findViewById(R.id.addFEd);
        LinearLayout layFeed = view.findViewById(R.id.layFeedback);
        TextView fab = view.findViewById(R.id.fabPlus);
        LinearLayout fabLayout = view.findViewById(R.id.laypoutFab);
        // This dialog hides the client section and the admin image.
        lay.setVisibility(View.GONE);
        ima.setVisibility(View.GONE);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layFeed.setVisibility(View.VISIBLE);
                slideUpAndHide(layFeed, fabLayout);
            }
        });
        // A null or empty value shows the NO_FEEDBACK text; any other value is shown trimmed, so "
        // ok " appears as "ok".
        ad.setText(adfeedback != null && !TextUtils.isEmpty(adfeedback) ? adfeedback.trim() : AppUtils.getLocalizedString("NO_FEEDBACK"));
        emp.setText(empfeedback != null && !TextUtils.isEmpty(empfeedback) ? empfeedback.trim() : AppUtils.getLocalizedString("NO_FEEDBACK"));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = edt.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    sendFeedback(edt.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.setView(view);
        dialog.show();
    }

    /**
     * Posts feedback for the first job's employee, job and assignment IDs. The server message is
     * shown whatever code comes back, and no reload follows.
     */
    private void sendFeedback(String feedback) {
        GlobalApp.getRestService().empFeedback(jobs.get(0).getEmployeeID(), jobs.get(0).getJobID(), feedback, jobs.get(0).getAssignmentID(), new Callback<PempFeedback>() {
            @Override
            public void success(PempFeedback pempFeedback, Response response) {
                pempFeedback.getCode();
                // Concatenating with "" turns a null message into the text "null".
                Toast.makeText(activity, "" + pempFeedback.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCameraIdle() {

    }

    @Override
    public void onPause() {
        super.onPause();
        activity.unregisterReceiver(jobReceiver);
    }

    /**
     * Disconnects the client built in onCreateView; the null check covers a destroy that happens
     * before the view was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (apiClient != null) {
            apiClient.disconnect();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same action that sendTabBroadcast uses. onResume registers and onPause unregisters, so
        // the two must stay paired, or unregisterReceiver throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter("com.toxy.LOAD_URL");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app, which
        // includes the one sent by sendTabBroadcast.
        ContextCompat.registerReceiver(activity, jobReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onRoutingCancelled() {

    }

    /**
     * Returns at once when neither fine nor coarse location permission is granted; only when one
     * of them is held does it go on to call connect.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        apiClient.connect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Handles the five bound action views. Each branch works on jobs.get(0), either directly or
     * through the dialog it opens.
     */
    @OnClick({R.id.layComnt, R.id.layUpload, R.id.layCancel, R.id.imgNavgteMap, R.id.layFinish})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgNavgteMap:
                openNavigation();
                break;
            case R.id.layComnt:
                showFeedbackDialog(jobs.get(0).getFeedbackAdmin(), jobs.get(0).getFeedbackEmp());
                break;
            case R.id.layUpload:
                // DocListClass gets the first job's assignment ID as "assgn" and its status as
                // "use".
                Intent intent = new Intent(activity, DocListClass.class);
                intent.putExtra("assgn", jobs.get(0).getAssignmentID());
                intent.putExtra("use", jobs.get(0).getStatus());
                startActivity(intent);
                break;
            case R.id.layCancel:
                showCancelDialog();
                break;
            case R.id.layFinish:
                showFinishDialog();
                break;
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * The first load starts here, after googleMap has been assigned, so showJobDetails has a map
     * to draw on. The progress bar stays visible until the location lookup completes.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        progressBar.setVisibility(View.VISIBLE);
        this.googleMap = googleMap;
        checkLocationAndLoad();
    }


    /**
     * Asks the server for RUNNING jobs, identified by the stored phone number, the device's
     * Android ID and the voucher code. The progress dialog is dismissed in both callbacks before
     * any view is updated.
     */
    public void loadRunningJobs() {
        progressDialog.show();
        GlobalApp.getRestService().getJobs(prefs.getString("phoneN_um"), AppUtils.getAndroidId(activity), prefs.getString("VOUCHERCODE"), "RUNNING", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs hMyJobs, Response response) {
                progressDialog.dismiss();
                // Code 1001 replaces jobs and any other code clears them. On failure, the list
                // from the previous load is kept, and showJobDetails renders whatever it holds
                // while "isrun" is set to false.
                if (hMyJobs.getCode() == 1001) {
                    jobs = hMyJobs.getData();
                    showJobDetails();
                    prefs.putBooleanFlag("isrun", true);
                } else {
                    jobs = null;
                    showJobDetails();
                    prefs.putBooleanFlag("isrun", false);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                showJobDetails();
                prefs.putBooleanFlag("isrun", false);
            }
        });
    }

    // Loads the running job once the last-location lookup completes, with or without a fix.
    public void checkLocationAndLoad() {
        // With the activity as the listener's scope, the Tasks API drops the listener when that
        // activity stops.
        locationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                if (task.isSuccessful()) {
                    Location location = task.getResult();
                    // A fix whose latitude is exactly 0 counts as no location. In that case, or
                    // when the task fails, the jobs are still loaded below.
                    if (location != null && location.getLatitude() != 0) {
                        // If a later lookup finds no fix, the earlier deviceLatLng is kept,
                        // because nothing here clears it.
                        deviceLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        progressBar.setVisibility(View.GONE);
                        loadRunningJobs();
                        return;
                    }
                }
                progressBar.setVisibility(View.GONE);
                loadRunningJobs();
            }
        });
        // Runs right after the listener is registered, before the location result arrives.
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

    }


    /**
     * Draws each returned route as a polyline in the accent colour. The next showJobDetails
     * removes them through googleMap.clear().
     */
    @Override
    public void onRoutingSuccess(List<Route> route, int which) {
        progressBar.setVisibility(View.GONE);
        int polylineSize = route.size();
        for (int i = 0; i < polylineSize; i++) {
            Route routes = route.get(i);
            googleMap.addPolyline(routes.getPolyOptions()).setColor(ContextCompat.getColor(activity, R.color.colorAccent));
        }
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRoutingStart() {

    }


    /**
     * Routes from start to end in driving mode. The request runs asynchronously and reports back
     * to this class through the RoutingListener callbacks.
     */
    private void drawRoute(LatLng start, LatLng end) {
        // The progress bar stays visible until onRoutingSuccess or onRoutingFailure, the routing callbacks in this class, hides
        // it.
        progressBar.setVisibility(View.VISIBLE);
        ArrayList<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(start);
        waypoints.add(end);
        new Routing.Builder().travelMode(AbstractRouting.TravelMode.DRIVING).withListener(this).waypoints(waypoints).build().execute();
    }

    /**
     * Does nothing when the request latitude is null. Locale.US keeps a dot as the decimal
     * separator, so a destination of 12.5, 77.25 becomes "google.navigation:q=12.500000,
     * 77.250000".
     */
    private void openNavigation() {
        if (jobs.get(0).getReqLatitude() != null) {
            LatLng lnt = toLatLng(jobs.get(0).getReqLatitude(), jobs.get(0).getReqLongitude());
            Intent gmmIntentUri = new Intent(Intent.ACTION_VIEW, Uri
                    .parse(String.format(Locale.US, "google.navigation:q=%f, %f", lnt.latitude, lnt.longitude)));
            startActivity(gmmIntentUri);
        }
    }

    /**
     * Uses the same action as the receiver registered in onResume, so while this fragment is
     * resumed the broadcast makes it reload its running job.
     */
    private void sendTabBroadcast(int tab) {
        Intent intent = new Intent();
        intent.putExtra("settab", tab);
        intent.setAction("com.toxy.LOAD_URL");
        activity.sendBroadcast(intent);
    }

    /**
     * A null jobs shows the no-data text. Otherwise the first job is rendered into the views, its
     * markers and route replace the old ones, and the camera is fitted to them.
     */
    private void showJobDetails() {
        if (jobs != null) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            PdMyJobs data = jobs.get(0);
            txtNameRun.setText(data.getName());
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(data.getAssignedBy());
            txtDescRun.setText(data.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(data.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            txtTcktRun.setText("(" + data.getTicketNo() + ")");
            txtClientnum.setText(data.getUniqueID());
            textAddressRun.setText(data.getAddress());
            // startedAt is expected to read "date time" with a single space, so del[1] is the time
            // part passed to the formatter.
            String del[] = data.getStartedAt().split(" ");
            txtStartTime.setText(DateUtils.formatTimeOfDay(del[1]));
            // Distance comes as whole metres: "2500" becomes 2.5, which is followed by the
            // R.string.meter text.
            txtDistRun.setText(toKilometers(data.getDistance()) + " " + getResources().getString(R.string.meter));
            txtHeadCancel.setText(AppUtils.getLocalizedString("ADMIN_FEEDBACK") + ":");
            txtCncelReasn.setText(AppUtils.isNonEmpty(jobs.get(0).getFeedbackAdmin()) ? jobs.get(0).getFeedbackAdmin() : AppUtils.getLocalizedString("NO_FEEDBACK"));
            // Estimated time is a count of minutes, so "135" is shown as "2h :15m" by
            // formatDuration.
            txtEstTime.setText(formatDuration(Integer.parseInt(jobs.get(0).getEstimatedTime())));

            // currentLatLng holds the job's start coordinates, not the device position. finishJob
            // sends it only when the device had no fix, so it is null until a job has been shown.
            currentLatLng = toLatLng(jobs.get(0).getStartLat(), jobs.get(0).getStartLong());
            LatLng endl = toLatLng(jobs.get(0).getReqLatitude(), jobs.get(0).getReqLongitude());
            // Clearing the map removes the previous markers and route polylines, and clearing
            // markers keeps the list in step with the map.
            googleMap.clear();
            markers.clear();
            addMarker(AppUtils.getLocalizedString("TXT_CURRENT"), currentLatLng, R.drawable.strtjob);
            addMarker(AppUtils.getLocalizedString("TXT_DEST"), endl, R.drawable.destjobb);
            drawRoute(currentLatLng, endl);

            // This first move at zoom 0 is replaced by the bounds animation below whenever the
            // bounds can be built.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 0));

            // Fit the camera around all markers.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // markers is cleared before each load adds its two, so the bounds cover only the
            // markers of the job shown now.
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // Padding is 40% of the shorter screen side: on a 1080 x 1920 screen, 1080 * 0.40 =
            // 432 px.
            int padding = (int) (Math.min(width, height) * 0.40);

            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // for example when both addMarker calls were skipped. The catch then leaves the camera
            // at the zoom 0 view.
            try {
                LatLngBounds bounds = builder.build();
                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
            } catch (Exception e) {
            }
        } else {
            noData.setVisibility(View.VISIBLE);
            jobrun.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the slideup animation on the first layout and hides the second at once, without
     * waiting for the animation to end.
     */
    private void slideUpAndHide(LinearLayout forSlideUp, LinearLayout forhide) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slideup);
        forSlideUp.startAnimation(slideUpAnimation);
        forhide.setVisibility(View.GONE);
    }

    /**
     * A null position is skipped. Any exception while adding is swallowed, so that marker is left
     * out of markers and therefore out of the camera bounds.
     */
    private void addMarker(String title, LatLng latLng, int drawable) {
        if (latLng != null) {
            try {
                marker = googleMap.addMarker(new MarkerOptions().title(title).position(latLng).icon(BitmapDescriptorFactory.fromResource(drawable)));
                markers.add(marker);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number and
     * NullPointerException for null, so both strings must hold numbers.
     */
    private LatLng toLatLng(String lati, String longi) {
        return new LatLng(Double.parseDouble(lati), Double.parseDouble(longi));
    }

    /**
     * Integer.parseInt accepts only whole numbers, so "1250" gives 1.25, while "12.5" throws
     * NumberFormatException.
     */
    private double toKilometers(String distance) {
        return Integer.parseInt(distance) / 1000.0;
    }

    /**
     * Mirrors showFinishDialog: here the start button is hidden, and the cancel button submits the
     * comment to cancelJob.
     */
    private void showCancelDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = view.findViewById(R.id.txtHead);
        AppCompatTextView start = view.findViewById(R.id.startJob);
        AppCompatTextView cncel = view.findViewById(R.id.cancelJob);
        EditText cmnt = view.findViewById(R.id.edtComntStart);
        start.setVisibility(View.GONE);
        txtHead.setText(AppUtils.getLocalizedString("WANT_CANCEL_JOB"));
        cncel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comment = cmnt.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    cancelJob(cmnt.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Reports the device's last fix when one was found, and otherwise the job's start coordinates.
     * Each coordinate is sent as its decimal string, so 12.5 becomes "12.5". On code 1001 the
     * running flag is cleared and tab 2 is broadcast; the server message is shown in every case.
     */
    private void finishJob(String comm) {
        LatLng finishedAt = deviceLatLng != null ? deviceLatLng : currentLatLng;
        GlobalApp.getRestService().finishJob(jobs.get(0).getEmployeeID(), jobs.get(0).getJobID(), finishedAt.latitude + "", finishedAt.longitude + ""
, comm, jobs.get(0).getAssignmentID(), new Callback<PfinshJob>() {
            @Override
            public void success(PfinshJob finshJobModel, Response response) {
                if (finshJobModel.getCode() == 1001) {
                    prefs.putBooleanFlag("isrun", false);
                    sendTabBroadcast(2);
                }
                Toast.makeText(activity, "" + finshJobModel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the first job's employee ID, job ID, the comment, its assignment ID and its employee
     * ID again, in that order. On success it handles the response the same way finishJob does.
     */
    private void cancelJob(String comm) {
        GlobalApp.getRestService().cancelJob(jobs.get(0).getEmployeeID(), jobs.get(0).getJobID(), comm, jobs.get(0).getAssignmentID(), jobs.get(0).getEmployeeID(), new Callback<PCancelJob>() {
            @Override
            public void success(PCancelJob cancelJobModel, Response response) {
                if (cancelJobModel.getCode() == 1001) {
                    prefs.putBooleanFlag("isrun", false);
                    sendTabBroadcast(2);
                }
                Toast.makeText(activity, "" + cancelJobModel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    // Formats a duration given in minutes as hours and minutes.
    private String formatDuration(int duration) {
        int hours = (duration / 60) + Integer.parseInt("0");
        int minutes = (duration % 60) + Integer.parseInt("0");
        String showMin = minutes + "m";
        String texth = hours + "h :" + showMin;
        String text = hours + "h";
        return (minutes == 0) ? text : texth;
    }

}
