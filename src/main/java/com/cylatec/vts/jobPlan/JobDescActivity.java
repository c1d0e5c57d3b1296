/*
 * Shows one job's details on a map screen: the route from the job's start point to its request
 * location, its times, distance and cancel reason, plus actions for feedback, navigation and
 * attachments. onCreate binds the views, reads the job from the intent, adds a map fragment,
 * builds the location clients, checks location settings and asks for location permission. When the
 * map is ready, onMapReady reaches showStartDetails, either directly or after a last-location
 * lookup. showStartDetails fills the views, places start and destination markers, fits the camera
 * around them, and starts an asynchronous driving-route request whose callbacks draw the polylines
 * and hide the progress bar. The job, map and markers fields are shared by these steps, so map
 * must be set before showJobDetails runs.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PojoClientFed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.common.DateUtils;
import app.util.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobDescActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, GoogleMap.OnMapLoadedCallback, RoutingListener {
    /**
     * Read from the "pojo" intent extra in onCreate; almost every method reads it afterwards.
     */
    private PdMyJobs job;
    /**
     * Set to this in onCreate and used as the Context for toasts, dialogs, permission checks and
     * listeners.
     */
    private Activity activity;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.jobrun)
    RelativeLayout jobrun;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.noData)
    TextView noData;
    @BindView(R.id.layData)
    RelativeLayout layData;
    @BindView(R.id.imgBackJob)
    ImageView imgBackJob;
    @BindView(R.id.txtDistRun)
    AppCompatTextView txtDistRun;
    @BindView(R.id.txtTimeTYpe)
    TextView txtTimeTYpe;
    @BindView(R.id.txtCncelTime)
    TextView txtCncelTime;
    @BindView(R.id.txtEstTime)
    TextView txtEstTime;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.layCancel)
    LinearLayout layCancel;
    @BindView(R.id.layFinish)
    LinearLayout layFinish;
    @BindView(R.id.txtNameRun)
    AppCompatTextView txtNameRun;
    @BindView(R.id.txtAssgnAtRun)
    AppCompatTextView txtAssgnAtRun;
    @BindView(R.id.txtDescRun)
    TextView txtDescRun;
    @BindView(R.id.txtTypeRun)
    AppCompatTextView txtTypeRun;
    @BindView(R.id.txtTcktRun)
    TextView txtTcktRun;
    @BindView(R.id.layStartTime)
    LinearLayout layStartTime;
    @BindView(R.id.txtFinishTime2)
    TextView txtFinishTime2;
    @BindView(R.id.layFinish2)
    LinearLayout layFinish2;
    @BindView(R.id.txtClientnum)
    AppCompatTextView txtClientnum;
    @BindView(R.id.textAddressRun)
    AppCompatTextView textAddressRun;
    @BindView(R.id.txtCncelReasn)
    TextView txtCncelReasn;
    @BindView(R.id.cardCncelREasn)
    CardView cardCncelREasn;
    @BindView(R.id.txtUpload)
    TextView txtUpload;
    @BindView(R.id.layUpload)
    LinearLayout layUpload;
    @BindView(R.id.imgUpload)
    ImageView imgUpload;
    @BindView(R.id.layComnt)
    LinearLayout layComnt;
    @BindView(R.id.layBottom)
    LinearLayout layBottom;
    @BindView(R.id.imgNavgteMap)
    ImageView imgNavgteMap;
    @BindView(R.id.imgNavgteMap2)
    ImageView imgNavgteMap2;
    @BindView(R.id.toolbarJob)
    RelativeLayout toolbarJob;
    @BindView(R.id.layCancel2)
    LinearLayout layCancel2;
    @BindView(R.id.desc)
    TextView desc;
    private GoogleMap map;
    /**
     * Collects every marker added by addMarker, so that showJobDetails can build camera bounds
     * that include them all.
     */
    private List<Marker> markers;
    private Marker lastMarker;
    private LatLng startLatLng;
    private GoogleApiClient apiClient;
    private FusedLocationProviderClient locationClient;
    private LocationRequest locationRequest;
    /**
     * Holds the text last read from the feedback dialog's edit box when the add button is pressed.
     */
    private String feedbackText;

    /**
     * Adds a titled marker with the given drawable as its icon, records it in markers and keeps it
     * as lastMarker; a null position adds nothing.
     */
    private void addMarker(String markerTxt, LatLng latLng, int availableDrawable) {
        try {
            if (latLng != null) {
                lastMarker = map.addMarker(new MarkerOptions()
                        .title(markerTxt)
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(availableDrawable)));
                markers.add(lastMarker);
            }

        } catch (Exception ex) {

        }

    }

    /**
     * Splits a count of minutes into whole hours and leftover minutes, e.g. 135 gives "2h :15m",
     * and 120 gives "2h" because the remainder is zero.
     */
    private String formatDuration(int time) {
        int mins = (time / 60) + Integer.parseInt("0");
        int rem = (time % 60) + Integer.parseInt("0");
        String formattedTime = mins + "h :" + rem + "m";
        if (rem == 0) {
            formattedTime = mins + "h";
        }
        return formattedTime;
    }

    /**
     * Posts the feedback text for this job's employee, job and assignment IDs to the REST service;
     * on success the server's message is shown as a toast, and on failure a localized
     * connection-error toast is shown.
     */
    private void sendClientFeedback(String fedBack) {
        GlobalApp.getRestService().clientFeedback(job.getEmployeeID(), job.getJobID(), fedBack, job.getAssignmentID(), new Callback<PojoClientFed>() {
            @Override
            public void success(PojoClientFed pojoAddFed, Response response) {
                int code = pojoAddFed.getCode();
                Toast.makeText(activity, "" + pojoAddFed.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a custom dialog that shows the admin, employee and customer feedback and holds a
     * hidden form for entering customer feedback.
     */
    private void showFeedbackDialog(String adminFedBack, String empFedBack, String customerFedBack) {
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(activity);
        View mView = layoutInflaterAndroid.inflate(R.layout.dialogfedshow, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        final TextView txtEmpFeed = (TextView) mView.findViewById(R.id.txtEmpFed);
        final TextView txtAdmnFeed = (TextView) mView.findViewById(R.id.txtAdminFed);
        final TextView txtClientFeed = (TextView) mView.findViewById(R.id.txtClientFed);
        final EditText editText = (EditText) mView.findViewById(R.id.edtFeedback);
        final TextView btnAddFeed = (TextView) mView.findViewById(R.id.addFEd);
        final TextView txtHead = (TextView) mView.findViewById(R.id.txtHead);
        final LinearLayout layFeedback = (LinearLayout) mView.findViewById(R.id.layFeedback);
        final TextView fabPlus = (TextView) mView.findViewById(R.id.fabPlus);
        txtHead.setText(AppUtils.getLocalizedString("CUSTOMER_FEED"));
        // The plus button reveals the feedback form, plays the slide-up animation on it and hides
        // itself, so it works only once per dialog.
        fabPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layFeedback.setVisibility(View.VISIBLE);
                slideUpAndHide(layFeedback, fabPlus);
            }
        });
        // Each of the three texts falls back to the localized NO_FEEDBACK string when it is null
        // or empty.
        if (adminFedBack == null || TextUtils.isEmpty(adminFedBack)) {
            txtAdmnFeed.setText(AppUtils.getLocalizedString("NO_FEEDBACK"));
        } else {
            txtAdmnFeed.setText(adminFedBack);
        }
        if (empFedBack == null || TextUtils.isEmpty(empFedBack)) {
            txtEmpFeed.setText(AppUtils.getLocalizedString("NO_FEEDBACK"));
        } else {
            txtEmpFeed.setText(empFedBack);
        }
        if (customerFedBack == null || TextUtils.isEmpty(customerFedBack)) {
            txtClientFeed.setText(AppUtils.getLocalizedString("NO_FEEDBACK"));
        } else {
            txtClientFeed.setText(customerFedBack);
            // Existing customer feedback also prefills the edit box, so submitting again sends an
            // edited version of it.
            editText.setText(customerFedBack);
        }

        btnAddFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackText = editText.getText().toString();
                // Only non-empty text is sent, and then the dialog is closed; empty text shows a
                // toast and leaves the dialog open.
                if (!TextUtils.isEmpty(feedbackText)) {
                    sendClientFeedback(editText.getText().toString());
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.setView(mView);
        dialog.show();
    }

    /**
     * Parses a whole number of meters and divides it by 1000, e.g. "2500" gives 2.5; text with a
     * decimal point makes Integer.parseInt throw NumberFormatException.
     */
    private double toKilometers(String distance) {
        return Integer.parseInt(distance) / 1000.0;
    }

    /**
     * Formats the time between the job's start and finish as days, hours and minutes; the absolute
     * difference is used, so the order of the two timestamps does not matter.
     */
    private String getJobDuration() {
        String datePattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
        Date d1 = null;
        Date d2 = null;

        try {
            d1 = sdf.parse(job.getStartedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            d2 = sdf.parse(job.getFinishedAt());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diffInMs = Math.abs(d1.getTime() - d2.getTime());
        StringBuffer text = new StringBuffer("");
        // The comparisons are strict, so exactly 86400000 ms (one day) skips this branch and
        // appears as "24hr ". As an example, 90061000 ms gives "1d 1hr 1m ", with the one second
        // left over dropped.
        if (diffInMs > 86400000L) {
            long diff = diffInMs / 86400000L;
            text.append(diff);
            text.append("d ");
            diffInMs %= 86400000L;
        }
        if (diffInMs > 3600000L) {
            long diff = diffInMs / 3600000L;
            text.append(diff);
            text.append("hr ");
            diffInMs %= 3600000L;
        }
        if (diffInMs > 60000L) {
            long diff = diffInMs / 60000L;
            text.append(diff);
            text.append("m ");
            diffInMs %= 60000L;
        }
        // A span under one minute leaves the buffer empty and is shown as "1m"; otherwise the
        // result keeps its trailing space.
        if (TextUtils.isEmpty(text.toString())) {
            return "1m";
        } else {
            return text.toString();
        }
    }

    /**
     * Starts an asynchronous driving-route request between the two points with this activity as
     * listener; the progress bar shown here is hidden again by onRoutingSuccess or
     * onRoutingFailure.
     */
    private void drawRoute(LatLng pickUpLatLng, LatLng destLatlng) {
        this.progressBar.setVisibility(View.VISIBLE);
        ArrayList<LatLng> wayPoints = new ArrayList<>(2);
        wayPoints.add(pickUpLatLng);
        wayPoints.add(destLatlng);
        Routing routing = new Routing.Builder()
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(wayPoints)
                .build();
        routing.execute();
    }

    /**
     * Both strings must parse as doubles; otherwise Double.parseDouble throws
     * NumberFormatException.
     */
    private LatLng toLatLng(String lat, String longitude) {
        return new LatLng(Double.parseDouble(lat), Double.parseDouble(longitude));
    }

    /**
     * Opens turn-by-turn navigation to the job's request location through a google.navigation URI;
     * nothing happens when the request latitude is null.
     */
    private void openNavigation() {
        if (job.getReqLatitude() != null) {
            LatLng latLng = toLatLng(job.getReqLatitude(), job.getReqLongitude());
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", latLng.latitude, latLng.longitude)));
            startActivity(intent);
        }

    }

    /**
     * Switches the layout to the details view, fills it from the job, draws the route and markers,
     * and sets the time fields according to the job status. It requires map to be set already.
     */
    private void showJobDetails(LatLng pickUpLatlng) {
        layCancel.setVisibility(View.GONE);
        layFinish.setVisibility(View.GONE);
        imgNavgteMap.setVisibility(View.GONE);
        layFinish2.setVisibility(View.VISIBLE);
        layCancel2.setVisibility(View.VISIBLE);
        toolbarJob.setVisibility(View.VISIBLE);
        imgNavgteMap2.setVisibility(View.VISIBLE);
        if (job != null) {
            noData.setVisibility(View.GONE);
            txtNameRun.setText(job.getName());
            txtAssgnAtRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtAssgnAtRun.setSelected(true);
            txtAssgnAtRun.setText(job.getAssignedBy());
            txtDescRun.setText(job.getJobDetails());
            txtTypeRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTypeRun.setSelected(true);
            txtTypeRun.setText(job.getCategoryName());
            txtTcktRun.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            txtTcktRun.setSelected(true);
            txtTcktRun.setText("(" + job.getTicketNo() + ")");
            txtClientnum.setText(job.getUniqueID());
            textAddressRun.setText(job.getAddress());
            // startedAt is expected as "date time" separated by a space; index 1 is the time part,
            // and a value without a space throws ArrayIndexOutOfBoundsException.
            String[] separated = job.getStartedAt().split(" ");
            txtCncelTime.setText(DateUtils.formatTimeOfDay(separated[1]));
            txtEstTime.setText(formatDuration(Integer.parseInt(job.getEstimatedTime())));
            txtDistRun.setText(toKilometers(job.getDistance()) + " " + getResources().getString(R.string.meter));
            LatLng workGLatlng = toLatLng(job.getReqLatitude(), job.getReqLongitude());
            drawRoute(pickUpLatlng, workGLatlng);
            // This zoom-8 view is replaced a few lines below by the bounds-fitting camera move.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(pickUpLatlng, 8));
            addMarker(AppUtils.getLocalizedString("TXT_START"), pickUpLatlng, R.drawable.strtjob);
            addMarker(AppUtils.getLocalizedString("TXT_DEST"), workGLatlng, R.drawable.destjobb);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // The bounds cover every marker in markers, including any left from earlier calls, and
            // LatLngBounds.Builder.build throws IllegalStateException if no point was included.
            for (Marker m : markers) {
                builder.include(m.getPosition());
            }
            LatLngBounds bounds = builder.build();
            int width = this.getResources().getDisplayMetrics().widthPixels;
            int height = this.getResources().getDisplayMetrics().heightPixels;
            // For a 1080 by 1920 screen this gives 432 pixels.
            int padding = (int) (Math.min(width, height) * 0.4); // offset from edges of the map: 40% of the smaller screen side
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding));
            // Only COMPLETED, CANCEL and ABORTED set the finish time, label and duration fields,
            // compared without regard to case; any other status leaves them as the layout had
            // them.
            if (job.getStatus().equalsIgnoreCase("COMPLETED")) {
                txtFinishTime2.setText(DateUtils.formatTimeAmPm(job.getFinishedAt()));
                txtTimeTYpe.setText(AppUtils.getLocalizedString("TXT_FINISH"));
                txtStartTime.setText(getJobDuration());
            } else if (job.getStatus().equalsIgnoreCase("CANCEL") || job.getStatus().equalsIgnoreCase("ABORTED")) {
                txtFinishTime2.setText(DateUtils.formatTimeAmPm(job.getCanceledAt()));
                txtTimeTYpe.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
                txtStartTime.setText("00:00");
            }
            // The cancel-reason card is shown only when the reason is non-empty and is hidden
            // otherwise, whatever the status.
            if (AppUtils.isNonEmpty(job.getCancelReason())) {
                cardCncelREasn.setVisibility(View.VISIBLE);
                txtCncelReasn.setText(job.getCancelReason());
            } else {
                cardCncelREasn.setVisibility(View.GONE);
            }
        } else {
            noData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the progress bar and shows the details from the job's recorded start coordinates; if
     * the start latitude is null, nothing is drawn and the progress bar shown by onMapReady stays
     * visible.
     */
    private void showStartDetails() {
        if (job.getStartLat() != null) {
            progressBar.setVisibility(View.GONE);
            startLatLng = toLatLng(job.getStartLat(), job.getStartLong());
            showJobDetails(startLatLng);
        }
    }

    /**
     * Plays the slideup animation on the given layout and hides the given text view.
     */
    private void slideUpAndHide(LinearLayout linearLayout, TextView text) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slideup);
        linearLayout.startAnimation(slideUpAnimation);
        text.setVisibility(View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        progressBar.setVisibility(View.VISIBLE);
        map = googleMap;
        // The device location is only a trigger here. Details are drawn once the lookup
        // completes, or at once without location permission, if the job has a start latitude.
        // Otherwise the progress bar stays visible.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showStartDetails();
        } else {
        // Whatever the lookup returns, including a failure or a null location, showStartDetails
        // still runs afterwards.
        locationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                if (task.isSuccessful() && task.getResult() != null) {
                    Location mylocation = task.getResult();
                }
                showStartDetails();
            }
        });
        }

        // Disables the built-in my-location button.
        map.getUiSettings().setMyLocationButtonEnabled(false);
    }

    @Override
    public void onRoutingFailure(RouteException e) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onRoutingCancelled() {

    }

    @Override
    public void onRoutingStart() {

    }

    @Override
    public void onRoutingSuccess(List<Route> route, int shortestRouteIndex) {
        this.progressBar.setVisibility(View.GONE);
        int routeSize = route.size();
        for (int i = 0; i < routeSize; i++) {
            Route routeI = route.get(i);
            Polyline polyline = map.addPolyline(routeI.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(this.activity, R.color.colorAccent));
        }
    }

    /**
     * Returning false lets the map apply its default marker-click behaviour.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        apiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {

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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 104: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this.activity, "Permission granted", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onMapLoaded() {
    }

    @Override
    protected void onDestroy() {
        if (apiClient != null) {
            apiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * ButterKnife routes clicks on these four views here.
     */
    @OnClick({R.id.imgBackJob, R.id.imgNavgteMap2,R.id.layComnt ,R.id.layUpload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBackJob:
                finish();
                break;
            case R.id.layComnt:
                showFeedbackDialog(job.getFeedbackAdmin(), job.getFeedbackEmp(), job.getFeedbackCustomer());
                break;
            case R.id.imgNavgteMap2:
                openNavigation();
                break;
            case R.id.layUpload:
                // Opens the document list for this job, passing the assignment ID as "assgn" and
                // the job status as "use".
                Intent i8=new Intent(activity,DocListClass.class);
                i8.putExtra("assgn",job.getAssignmentID());
                i8.putExtra("use",job.getStatus());
                startActivity(i8);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_runjob);
        ButterKnife.bind(this);
        activity = this;
        markers = new ArrayList<>();
        locationClient = LocationServices.getFusedLocationProviderClient(activity);
        jobrun.setVisibility(View.VISIBLE);
        job = getIntent().getParcelableExtra("pojo");
        txtUpload.setText(AppUtils.getLocalizedString("TXT_ATTACHMENT"));
        imgUpload.setImageDrawable(getResources().getDrawable(R.drawable.ic_viewdoc));
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        SupportMapFragment mapFragment = new SupportMapFragment();
        // The map fragment is added in code into the mapView container, and getMapAsync calls
        // onMapReady on this activity once the map is available.
        tx.add(R.id.mapView, mapFragment);
        tx.commit();
        mapFragment.getMapAsync(this);
        // The API client is built only once per activity instance; the settings check below runs
        // on that same client.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this.activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            apiClient.connect();
            locationRequest = new LocationRequest();
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(10000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
            // Only RESOLUTION_REQUIRED is handled: it shows the system dialog for changing
            // location settings, with request code 1000. Every other status code is ignored.
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(activity, 1000);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                    }
                }
            });
        }

        // Permission is requested only when neither location permission is held; the answer
        // arrives in onRequestPermissionsResult under code 104.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this.activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 104);
        }
    }
}
