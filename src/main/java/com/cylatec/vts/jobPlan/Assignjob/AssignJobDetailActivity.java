/*
 * Shows one assigned job passed in through the launching intent, on a map and in text, and lets
 * the user cancel it, read or add feedback, or open its documents. onCreate binds the views, reads
 * the job, asks for the map and starts a Play services location client, a settings check and a
 * permission request. The map callback reads the last known location and then calls
 * bindJobDetails, which fills the text and status views and draws markers and, for jobs in
 * progress or completed, a driving route whose result arrives in onRoutingSuccess. Cancel and
 * feedback go to the REST service through Retrofit callbacks that close the screen when the reply
 * code is 1001.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;
import AldeRia.PojoAssignJob.pojoFeedback;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.DateUtils;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.DocListClass;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class AssignJobDetailActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener, RoutingListener, GoogleMap.OnMarkerClickListener {
    /**
     * Request code passed to requestPermissions in onCreate and matched again in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 104;
    private Activity context;
    private PrefsManager session;
    @BindView(R.id.btnCancel)
    AppCompatTextView btnCancel;
    @BindView(R.id.textDistance)
    AppCompatTextView textDistance;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.imgBackAssgn)
    ImageView imgBackAssgn;
    @BindView(R.id.txtHeadCancel)
    TextView txtHeadCancel;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    PdviewassignJobList jobData;
    String comment;
    private GoogleMap map;
    /**
     * Markers added through addMarker; fitRouteBounds frames the camera on exactly these, so a
     * marker placed with map.addMarker directly is left out of the bounds.
     */
    private List<Marker> markers;
    private GoogleApiClient apiClient;
    private FusedLocationProviderClient locationClient;
    private LatLng startLatLng;
    private LatLng destLatLng;
    private LocationRequest locationRequest;
    private Marker lastMarker;
    private SupportMapFragment mapFragment1;
    /**
     * Set on the first call to bindJobDetails so the details and map markers are built only once,
     * even though both onMapReady and onResume call it.
     */
    private boolean detailsBound;

    /**
     * A null location is skipped and any exception from the map is swallowed, so a marker that
     * fails is neither shown nor counted in markers; map must already be set by onMapReady.
     */
    private void addMarker(String title, LatLng location, int icon) {
        if (location == null) return;

        try {
            lastMarker = map.addMarker(new MarkerOptions()
                    .title(title)
                    .position(location)
                    .icon(BitmapDescriptorFactory.fromResource(icon)));
            markers.add(lastMarker);
        } catch (Exception e) {
        }
    }

    /**
     * Sends the stored ELEMENTID value, the job and assignment ids and the typed text; a reply
     * code of 1001 closes the screen, any other code shows the server's message, and a network
     * failure shows the localized connection error.
     */
    private void submitFeedback(String comment) {
        GlobalApp.getRestService().adminFeedback(
                session.getStringOrNa("ELEMENTID"),
                jobData.getJobID(),
                comment,
                jobData.getAssignmentID(),
                new Callback<pojoFeedback>() {
                    @Override
                    public void success(pojoFeedback response, Response response2) {
                        if (response.getCode() == 1001) {
                            finish();
                        } else {
                            Toast.makeText(context, response.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * ELEMENTID from preferences is sent twice, as the first and the last argument. On code 1001
     * the cancel button is hidden and the screen finishes; the server's message is toasted
     * whatever the code.
     */
    private void cancelJob(String reason) {
        GlobalApp.getRestService().cancelAssignmentJob(
                session.getStringOrNa("ELEMENTID"),
                jobData.getJobID(),
                jobData.getAssignmentID(),
                reason,
                session.getStringOrNa("ELEMENTID"),
                new Callback<pojoCancelAssignJob>() {
                    @Override
                    public void success(pojoCancelAssignJob response, Response response2) {
                        if (response.getCode() == 1001) {
                            btnCancel.setVisibility(View.GONE);
                            finish();
                        }
                        Toast.makeText(context, response.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reuses the shared action layout: the start button is hidden, the dismiss button is shown,
     * and the cancel button sends whatever is in the text box, even empty, before closing the
     * dialog.
     */
    private void showCancelDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_action, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setView(dialogView);
        // This local EditText shadows the String field named comment; the field is not touched
        // here.
        EditText comment = dialogView.findViewById(R.id.edtComntStart);
        TextView btnRun = dialogView.findViewById(R.id.cancelJob);
        TextView btnstart = dialogView.findViewById(R.id.startJob);
        TextView txtAlert = dialogView.findViewById(R.id.txtHead);
        TextView txtdismis = dialogView.findViewById(R.id.dismiss);
        txtdismis.setVisibility(View.VISIBLE);
        txtdismis.setOnClickListener(v -> dialog.dismiss());
        btnstart.setVisibility(View.GONE);
        txtAlert.setText(AppUtils.getLocalizedString("CANCEL_JOB"));
        btnRun.setOnClickListener(v3 -> {
            cancelJob(comment.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Each of the three feedback texts falls back to the localized NO_FEEDBACK string when it is
     * null or empty, and the input row stays hidden until the plus button is tapped.
     */
    private void showFeedbackDialog(String adminFeedback, String staffFeedback, String customerFeedback) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialogfedshow, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        TextView txtStaffFeedback = dialogView.findViewById(R.id.txtEmpFed);
        TextView txtAdminFeedback = dialogView.findViewById(R.id.txtAdminFed);
        TextView txtCustomerFeedback = dialogView.findViewById(R.id.txtClientFed);
        EditText edtFeedback = dialogView.findViewById(R.id.edtFeedback);
        TextView btnAdd = dialogView.findViewById(R.id.addFEd);
        LinearLayout layFeedback = dialogView.findViewById(R.id.layFeedback);
        TextView fabPlus = dialogView.findViewById(R.id.fabPlus);

        fabPlus.setOnClickListener(v1 -> {
            layFeedback.setVisibility(View.VISIBLE);
            fabPlus.setVisibility(View.GONE);
        });

        // Set feedback texts with fallbacks
        txtAdminFeedback.setText(
                adminFeedback == null || TextUtils.isEmpty(adminFeedback) ?
                        AppUtils.getLocalizedString("NO_FEEDBACK") :
                        adminFeedback
        );

        txtStaffFeedback.setText(
                staffFeedback != null && !TextUtils.isEmpty(staffFeedback) ?
                        staffFeedback :
                        AppUtils.getLocalizedString("NO_FEEDBACK")
        );

        txtCustomerFeedback.setText(
                customerFeedback != null && !TextUtils.isEmpty(customerFeedback) ?
                        customerFeedback :
                        AppUtils.getLocalizedString("NO_FEEDBACK")
        );


        btnAdd.setOnClickListener(v12 -> {
            // The text is saved in the comment field before the check, so the field holds the last
            // attempt even when it is empty and nothing is sent.
            comment = edtFeedback.getText().toString();
            if (!TextUtils.isEmpty(comment)) {
                submitFeedback(edtFeedback.getText().toString());
                dialog.cancel();
            } else {
                Toast.makeText(context, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
            }
        });

        dialog.setView(dialogView);
        dialog.show();
    }


    /**
     * Expects a whole number of meters as text; for example "12345" gives 12345 / 1000.0 = 12.345.
     * A decimal or empty string makes Integer.parseInt throw NumberFormatException.
     */
    private double parseDistanceKm(String meters) {
        return Integer.parseInt(meters) / 1000.0;
    }

    /**
     * Requests a driving route between exactly two waypoints; the result comes back asynchronously
     * through the RoutingListener methods of this activity.
     */
    private void drawRoute(LatLng start, LatLng end) {
        List<LatLng> waypoints = new ArrayList<>(2);
        waypoints.add(start);
        waypoints.add(end);

        new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(waypoints)
                .build()
                .execute();
    }

    /**
     * Both strings must parse as doubles, or NumberFormatException is thrown.
     */
    private LatLng toLatLng(String lat, String lng) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    }

    /**
     * Needs map to be set, since the branches below add markers and move the camera. With a null
     * job only the no-data view is shown.
     */
    private void bindJobDetails() {
        if (detailsBound) return;
        detailsBound = true;
        if (jobData != null) {
            jobrun.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);

            txtNameRun.setText(jobData.getName());
            txtClientnum.setText(jobData.getUniqueID());
            textAddressRun.setText(jobData.getAddress());
            txtTypeRun.setText(jobData.getJobDetails());
            txtDescRun.setText(jobData.getJobDetails());
            // The estimated time must be an integer string, and the distance line relies on
            // parseDistanceKm, so a malformed value here throws while the screen is being filled.
            txtStartTime.setText(DateUtils.formatHoursMinutes(Integer.parseInt(jobData.getEstimatedTime())));
            textDistance.setText(parseDistanceKm(jobData.getDistance()) + " Km");

            // Status is compared case-insensitively. CANCEL shows the reason card and hides
            // cancel, NEW and PROCESSING hide only the card, COMPLETED hides both, and any other
            // status leaves the layout defaults.
            if (!jobData.getStatus().equalsIgnoreCase("PROCESSING")) {
                if (jobData.getStatus().equalsIgnoreCase("CANCEL")) {
                    cardCncelREasn.setVisibility(View.VISIBLE);
                    txtCncelReasn.setText(jobData.getCancelReason());
                    btnCancel.setVisibility(View.GONE);
                } else if (jobData.getStatus().equalsIgnoreCase("NEW")) {
                    cardCncelREasn.setVisibility(View.GONE);
                } else if (jobData.getStatus().equalsIgnoreCase("COMPLETED")) {
                    cardCncelREasn.setVisibility(View.GONE);
                    btnCancel.setVisibility(View.GONE);
                }

            } else {
                cardCncelREasn.setVisibility(View.GONE);
            }
            // Jobs not yet in progress show only the destination at street zoom 14; that marker
            // goes straight onto the map and is not stored in markers.
            if (!jobData.getStatus().equalsIgnoreCase("PROCESSING")&&!jobData.getStatus().equalsIgnoreCase("COMPLETED") ) {
                destLatLng = new LatLng(
                        Double.parseDouble(jobData.getReqLatitude()),
                        Double.parseDouble(jobData.getReqLongitude())
                );
                map.addMarker(new MarkerOptions()
                        .title("Destination")
                        .position(destLatLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.destjobb)));
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(destLatLng, 14));
            } else {
                // In-progress and completed jobs need the recorded start coordinates as well; both
                // markers go through addMarker so fitRouteBounds can frame them.
                startLatLng = toLatLng(jobData.getStartLat(), jobData.getStartLong());
                destLatLng = toLatLng(jobData.getReqLatitude(), jobData.getReqLongitude());
                addMarker(AppUtils.getLocalizedString("TXT_START"), startLatLng, R.drawable.strtjob);
                addMarker(AppUtils.getLocalizedString("TXT_DEST"), destLatLng, R.drawable.destjobb);
                drawRoute(startLatLng, destLatLng);
                // The zoom-0 move is replaced at once by the bounds animation in fitRouteBounds.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 0));
                fitRouteBounds();
            }
        } else {
            jobrun.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        // map is stored before this check, so when permission is missing nothing is bound here,
        // but a later onResume still calls bindJobDetails because map is no longer null.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The listener runs bound to the activity, so it is not delivered after the activity is
        // stopped.
        locationClient.getLastLocation().addOnCompleteListener(context, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                // Details are bound here whether or not a last location is available.
                if (task.isSuccessful() && task.getResult() != null && jobData != null) {
                    Location location = task.getResult();
                    // destLatLng is computed from the job's coordinates only; the last known
                    // location itself is read but not used.
                    destLatLng = toLatLng(jobData.getReqLatitude(), jobData.getReqLongitude());
                }
                bindJobDetails();
            }
        });
    }


    @Override
    public void onCameraIdle() {

    }


    @Override
    public void onConnectionFailed(ConnectionResult i) {

    }

    /**
     * Comments opens the feedback dialog, upload opens the document list with the assignment id as
     * "assgn" and the status as "use", cancel asks for a reason, and back closes the screen.
     */
    @OnClick({R.id.btnCancel, R.id.imgBackAssgn, R.id.layComnt, R.id.layUpload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layComnt:
                showFeedbackDialog(jobData.getFeedbackAdmin(), jobData.getFeedbackEmp(), jobData.getFeedbackCustomer());
                break;
            case R.id.layUpload:
                Intent intent = new Intent(this, DocListClass.class);
                intent.putExtra("assgn", jobData.getAssignmentID());
                intent.putExtra("use", jobData.getStatus());
                startActivity(intent);
                break;
            case R.id.btnCancel:
                showCancelDialog();
                break;
            case R.id.imgBackAssgn:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjobassgn);
        // Views must be bound before anything touches the annotated fields, including
        // bindJobDetails.
        ButterKnife.bind(this);
        context = this;

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        session = new PrefsManager(this);
        markers = new ArrayList<>();
        // The job arrives as a Parcelable under "pojo"; when it is absent jobData stays null and
        // bindJobDetails shows the no-data view.
        jobData = getIntent().getParcelableExtra("pojo");
        mapFragment1 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        // The map arrives later in onMapReady, which is where the job details are first bound.
        mapFragment1.getMapAsync(this);

        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiClient.connect();

            // High-accuracy updates every 5000 ms, used both for the settings check below and for
            // the updates requested once permission is granted.
            locationRequest = new LocationRequest();
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // setAlwaysShow keeps the dialog for turning location on from offering a never option.
            builder.setAlwaysShow(true);
            LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    // 6: resolution required, ask the user to change location settings
                    if (status.getStatusCode() == 6) {
                        try {
                            // Opens the system dialog that asks the user to turn location on; 1000
                            // is only the request code for its result.
                            status.startResolutionForResult(AssignJobDetailActivity.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                    }
                }
            });
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            // Coarse is listed first and fine second; onRequestPermissionsResult reads the grant
            // results in this same order.
            requestPermissions(new String[]{
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_PERMISSION);
        }
    }

    @Override
    public void onLocationChanged(final Location location) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION:
                // Both entries must be granted, so granting only coarse location still counts as
                // denied here.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission granted", Toast.LENGTH_SHORT).show();
                    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                    PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Starts updates every 5 seconds on apiClient with this activity as listener;
                    // onLocationChanged ignores them and onDestroy removes them.
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                    apiClient.connect();
                } else {
                    Toast.makeText(context, "Permission denied", Toast.LENGTH_SHORT).show();
                }
        }
        // The superclass is still called for every request code, after the switch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRoutingCancelled() {
    }

    @Override
    public void onRoutingFailure(RouteException e) {

    }

    /**
     * LatLngBounds.Builder.build throws IllegalStateException when nothing was included, so this
     * needs at least one marker in markers.
     */
    public void fitRouteBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }

        // Padding is 40% of the shorter screen side; on a 1080 by 2340 screen that is (int)(1080 *
        // 0.4) = 432 pixels on each edge.
        int padding = (int) (Math.min(
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels) * 0.4); // 40% padding

        LatLngBounds bounds = builder.build();
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        // The bounds are fitted to the full display size rather than to the map fragment's own
        // size.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        // Every returned route is drawn in the accent color, not only the one at
        // shortestRouteIndex.
        for (int i = 0, l = route.size(); i < l; i++) {
            Route currentRoute = route.get(i);

            map.addPolyline(currentRoute.getPolyOptions()).setColor(ContextCompat.getColor(context, R.color.colorAccent));
        }


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker behaviour of showing the info window and
        // centring on the marker.
        return false;
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Returns early without location permission; with it, connect is called again on the
        // client that just reported connected.
        apiClient.connect();
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // map is null until onMapReady has run, so this call only happens after the map is ready,
        // and detailsBound stops it from binding a second time.
        if (map != null) {
            bindJobDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Updates are removed only while the client is connected, and the client is disconnected
        // before the superclass tears the activity down.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            apiClient.disconnect();
        }
        super.onDestroy();
    }
}
