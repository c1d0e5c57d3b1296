/*
 * Runs a scan screen for one route: it downloads the route's jobs into a local table, then
 * resolves each scanned tag to a job row and briefly shows that person's details. Tags arrive
 * either as text typed into textCode ending in a line break, or as NFC tag IDs delivered through
 * onNewIntent, and both paths go through getJobByTagID and showUserInfo. A scan of a row that has
 * no stamp, or whose stamp is at least 60 seconds old, is spoken aloud and stamps the row's
 * lastUpdatedAt, which gates the next scan of that row. In parallel, a GoogleApiClient connected
 * once the map is ready feeds location fixes into the location field, which setJobStatusServer
 * sends along with a job status.
 */
package com.cylatec.vts.Voila;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.vts.BaseActivity;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.JobRoomDatabase.JobInterface;
import com.cylatec.vts.Voila.JobRoomDatabase.JobInterface_Impl;
import com.cylatec.vts.Voila.JobRoomDatabase.JobRoomController;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import nfc.NfcTagReader;
import nfc.NfcUtils;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.cylatec.vts.Voila.Pojo.HJobInfo;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import app.util.AppUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.droidsonroids.gif.GifImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The map callback starts the location client, the connection callbacks start or log location
 * updates, and the listener stores each fix.
 */
public class TestClass extends BaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {


    /**
     * These view fields are assigned by TestClass_ViewBinding when ButterKnife.bind runs in
     * onCreate, so they are null before that call.
     */
    @BindView(R.id.ph1gif)
    GifImageView ph1gif;
    @BindView(R.id.ph1recentUserImage)
    CircularImageView ph1recentUserImage;
    @BindView(R.id.ph1ChildName)
    TextView ph1ChildName;
    @BindView(R.id.ph1childClass)
    TextView ph1childClass;
    @BindView(R.id.ph1PhoneNumber)
    TextView ph1PhoneNumber;
    @BindView(R.id.h1Status)
    TextView h1Status;
    @BindView(R.id.ph1back)
    AppCompatImageView ph1back;
    @BindView(R.id.ph1scanLayout)
    RelativeLayout ph1scanLayout;
    @BindView(R.id.ph2childImage)
    ImageView ph2childImage;
    @BindView(R.id.ph2childName)
    TextView ph2childName;
    @BindView(R.id.ph2childClass)
    TextView ph2childClass;
    @BindView(R.id.ph2childPhonenumber)
    TextView ph2childPhonenumber;
    @BindView(R.id.ph2layoutChildInfo)
    RelativeLayout ph2layoutChildInfo;
    @BindView(R.id.ph2CheckOK)
    AppCompatImageView ph2CheckOK;
    @BindView(R.id.ph2Thankyou)
    TextView ph2Thankyou;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ph2scanedUserLayout)
    RelativeLayout ph2scanedUserLayout;
    @BindView(R.id.ph2more)
    AppCompatImageView ph2more;
    @BindView(R.id.ph2Name)
    TextView ph2Name;
    @BindView(R.id.ph2Status)
    TextView ph2Status;
    @BindView(R.id.textCode)
    EditText textCode;
    /**
     * Created in setUpVoice; language, pitch and rate are set later in its asynchronous init
     * callback, and onDestroy shuts it down.
     */
    private TextToSpeech textSpeach;
    private PrefsManager session;
    /**
     * Local job store, emptied and refilled by saveRoomData and queried by tag ID and by route. It
     * is assigned only when the intent carries a route.
     */
    private JobInterface jobTable;
    /**
     * Route passed in the intent; its route plan ID keys the server download and is written into
     * each saved row.
     */
    private PDGetRoute sourceData;
    private Activity activity;
    /**
     * Main-thread handler whose only messages are the delayed panel-hide runnables posted by
     * showUserInfo.
     */
    Handler mHandler = new Handler();
    private GoogleApiClient googleApiClient;
    /**
     * Latest known fix, null until onLocationChanged or a successful getLastLocation writes it.
     */
    private Location location;
    private LocationRequest locationServices;
    /**
     * Compared against JobTable.status in showUserInfo to pick the status message.
     */
    private final static String RUNNING = "RUNNING";
    private final static String UPCOMING = "UPCOMING";
    private final static String COMPLETED = "COMPLETED";
    private FusedLocationProviderClient mFusedLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code);
        ButterKnife.bind(this);
        activity = this;
        hideSoftKeyboard();
        // The API client and the speech engine are created before the route check below. That way
        // onDestroy, which runs even after an early finish(), has both objects to release.
        buildGoogleApiClient();
        setUpVoice();
        // The "pojo" extra must hold a PDGetRoute. If it is null, the activity finishes
        // before session, jobTable and the map are set up, and before getRouteJobs uses
        // sourceData.
        sourceData = getIntent().getParcelableExtra("pojo");
        if (!AppUtils.isNotNull(sourceData)) {
            finish();
            return;
        }
        session = PrefsManager.getInstance(this);
        // JobInterface_Impl wraps the shared database controller, and every job read and write on
        // this screen goes through it.
        jobTable = new JobInterface_Impl(JobRoomController.getInstance(this));
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map readiness callback is what connects googleApiClient, so location updates begin
        // only after the map has loaded.
        mapFragment.getMapAsync(this);
        // The download is asynchronous; until it succeeds, scans are matched against whatever the
        // local table already holds.
        getRouteJobs();
        textCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // scanned code is complete once a line break arrives
                String data = textCode.getText().toString();
                // The whole field is read rather than only the changed slice. trim() drops the
                // terminating line break, so "ABC123\n" becomes "ABC123" before the lookup.
                if (data.length() > 0) {
                    if (data.contains("\n")) {
                        showUserInfo(getJobByTagID(data.trim()));
                        // Clearing the field fires onTextChanged again with empty text, which the
                        // length check above ignores, leaving the field ready for the next scan.
                        textCode.setText("");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Both buttons reach this handler through the debounced listeners set in
     * TestClass_ViewBinding, and the view id selects the case.
     */
    @OnClick({R.id.ph1back, R.id.ph2more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ph1back:
                break;
            case R.id.ph2more:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removing updates needs a connected client, so this step is skipped when the connection
        // never completed or was lost.
        if (googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
        }
        googleApiClient.disconnect();
        // Releases the text-to-speech engine created in setUpVoice.
        textSpeach.shutdown();
        super.onDestroy();
    }

    private void getRouteJobs() {
        // Only a non-null response with code 1001 replaces the local table. Any other code, or a
        // network failure, leaves the stored jobs unchanged.
        GlobalApp.getRestServiceSecondary().getRouteJobs(sourceData.getRoutePlanID(), "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo cb, Response response) {
                if (AppUtils.isNotNull(cb)) {
                    if (cb.getCode() == 1001) {
                        saveRoomData(cb.getData());
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tech-discovered NFC intents are handled. The tag's ID bytes are converted by
        // NfcUtils.bytesToString, and the result must match the stored tagID format for the lookup
        // to find a row.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Parcelable tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            String info = NfcUtils.bytesToString(NfcTagReader.from((Tag) tag).getId());
            showUserInfo(getJobByTagID(info));
        }
    }

    /**
     * Replaces the table rather than merging: all rows are deleted first, then one row is inserted
     * per downloaded item, so an empty list leaves the table empty.
     */
    private void saveRoomData(List<DMyJobInfo> list) {
        jobTable.deleteJobs();
        for (DMyJobInfo info : list) {
            JobTable job = new JobTable();
            job.action = info.getAction();
            job.actionType = info.getActionType();
            job.assocID = info.getAssocID();
            job.categoryID = info.getCategoryID();
            job.categoryName = info.getCategoryName();
            job.dob = info.getDob();
            job.elementID = info.getElementID();
            job.elementType = info.getElementType();
            job.gender = info.getGender();
            job.isAuthentication = info.getIsAuthentication();
            job.lastUpdatedAt = info.getLastUpdatedAt();
            job.name = info.getName();
            job.photo = info.getPhoto();
            // The route plan ID comes from the intent's route, not from the item, so every saved
            // row is tagged with this screen's route.
            job.routePlanID = sourceData.getRoutePlanID();
            job.tagID = info.getTagID();
            job.tagKey = info.getTagKey();
            job.type = info.getType();
            job.uniqueID = info.getUniqueID();
            job.stoppageID = info.getStoppageID();
            job.stoppageName = info.getStoppageName();
            job.status = info.getStatus();
            jobTable.insertJob(job);
        }
    }

    private void showUserInfo(JobTable data) {
        // An unknown tag yields null from the lookup, and the scan is silently ignored.
        if (data == null) {
            return;
        }
        // The panel is shown and its hide timer restarted before the 60-second check below. A
        // too-early rescan therefore still displays the person, only without speech or a new
        // timestamp.
        AppUtils.animateSlideDown(activity, ph2scanedUserLayout);
        loadImage(data.photo, ph2childImage);
        ph2scanedUserLayout.setVisibility(View.VISIBLE);
        String name = data.getName();
        ph2childName.setText(name);
        ph2Name.setText(name);
        ph2childPhonenumber.setText(data.getUniqueID());
        ph2childClass.setText(data.getCategoryName());
        // A status other than the three constants matches no case and leaves ph2Status showing the
        // text from the previous scan.
        switch (data.status) {
            case RUNNING:
                ph2Status.setText("Dropped successfully!");
                break;
            case UPCOMING:
                ph2Status.setText("Picked successfully!");
                break;
            case COMPLETED:
                ph2Status.setText("Completed!");
                AppUtils.animateSlideDown(activity, ph2Status);
                break;
        }
        // Hide child view
        mHandler.removeCallbacksAndMessages(null);
        // With earlier messages cleared just above, each scan restarts the full 3000 ms countdown.
        // When it fires, the panel hides and the recent-person header is refreshed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.animateHideTop(activity, ph2scanedUserLayout);
                ph2scanedUserLayout.setVisibility(View.GONE);
                setUpLastUpdated();
            }
        }, 3000);
        // check Interval 1 min
        if (AppUtils.isNonEmpty(data.lastUpdatedAt)) {
            // The difference is treated as milliseconds since the last stamp. For example, 20000
            // gives "Please wait 40 Seconds", and integer division turns 59500 into 0 seconds.
            long diff = DateUtils.diffInMillis(DateUtils.getNowDateTime(), data.lastUpdatedAt);
            if (diff < 60000) {
                Toast.makeText(activity, "Please wait " + ((60000 - diff) / 1000) + " Seconds", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached only when there is no earlier stamp or it is at least 60 s old. The new time
        // stamped for the row's elementID starts the next waiting window.
        speak("Thank you! " + name);
        jobTable.lastUpdatedAt(data.elementID, DateUtils.getNowDateTime());
    }

    private void setUpLastUpdated() {
        // Takes the row that jobTable reports as last updated for the route ID; when none exists,
        // the header keeps its current contents.
        JobTable job = jobTable.getLastUpdated(sourceData.getRouteID());
        if (job != null) {
            loadImage(job.photo, ph1recentUserImage);
            String name = job.getName();
            ph1ChildName.setText(name);
            ph1ChildName.setText(name);
            ph1PhoneNumber.setText(job.getUniqueID());
            ph1childClass.setText(job.getCategoryName());
            h1Status.setText(job.getStatus());
        }
    }

    private JobTable getJobByTagID(String tagID) {
        return jobTable.getJobByTagID(tagID);
    }

    private void setUpVoice() {
        // Engine setup finishes asynchronously, and language, pitch and rate are applied only if
        // onInit does not report ERROR.
        textSpeach = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    Locale loc = new Locale("hin", "IND", "variant");
                    textSpeach.setLanguage(loc);
                    textSpeach.setPitch(1.0f);
                    textSpeach.setSpeechRate(1.0f);
                }
            }
        });
    }

    private void speak(String data) {
        // stop() cuts off any utterance in progress and QUEUE_FLUSH drops queued ones, so only the
        // newest greeting is heard. The version check picks the speak signature available on the
        // device.
        textSpeach.stop();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ttsGreater21(data);
        } else {
            ttsUnder20(data);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, map);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        // The utterance ID is derived from this activity's hash, so every utterance from this
        // screen shares the same ID.
        String utteranceId = this.hashCode() + "";
        textSpeach.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
    }

    private void loadImage(String localImage, ImageView userPic) {
        // The URL is the stored hostname, then "/images/", then the photo file name: hostname
        // <host> and photo a.jpg give <host>/images/a.jpg. The placeholder shows until the image
        // loads, and no transition animation is used.
        Glide.with(activity)
                .load(session.getString("hostname") + "/images/" + localImage)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_malepro)
                .into(userPic);
    }

    /**
     * Sends a status for a job with the current coordinates, but only once GPS is on and a fix
     * exists; otherwise it prompts and returns without sending.
     */
    private void setJobStatusServer(JobTable job, String status) {
        if (!AppUtils.isGpsEnabled(activity)) {
            AppUtils.showGpsEnableDialog(activity);
            return;
        }
        // Without a fix, a permission check or location query is started and the user is told to
        // wait. The call must be repeated once location is set.
        if (!AppUtils.isNotNull(location)) {
            gpsRequest();
            toast("Please wait getting your location.");
            return;
        } else {
            // Even with a fix, a fresh last-location query is started. It completes
            // asynchronously, so the request below still carries the fix already held.
            getLastLocation();
        }
        // Latitude and longitude are sent as decimal strings, and both callbacks ignore the
        // outcome.
        GlobalApp.getRestServiceSecondary().setJobCompletion(job.getAssocID(), session.getString("xssecure_userid")
                , status, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()),
                "DateTime", "0", new Callback<HJobInfo>() {
                    @Override
                    public void failure(RetrofitError error) {
                    }

                    @Override
                    public void success(HJobInfo hJobInfo, Response response) {
                    }
                });
    }

    private void updateJobStatus(String jobID,String status){

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Connecting here leads to onConnected, which calls con to request location updates.
        googleApiClient.connect();
    }

    private void gpsRequest() {
        // With permission already granted, this goes straight to the last-location query;
        // otherwise the runtime prompt answers in onRequestPermissionsResult.
        if (!checkPermissions()) {
            startLocationPermissionRequest();
        } else {
            getLastLocation();
        }
    }

    private boolean checkPermissions() {
        // Only coarse location is checked here, while con accepts either fine or coarse.
        int permissionState = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    private void startLocationPermissionRequest() {
        // Request code 100 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty results array, as when the prompt is interrupted, is ignored without any
        // message.
        if (requestCode == 100 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
                getLastLocation();
            } else {
                // Permission denied.
                showSnackbar(R.string.permission_denied_explanation, R.string.settings,
                        new View.OnClickListener() {
                            // The snackbar action opens this package's system app-details screen
                            // in a new task, where location permission can be granted by hand.
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        "com.cylatec.vts", null);
                                intent.setData(uri);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        // Attached to the content root with indefinite length, it stays until it is dismissed or
        // its action is tapped.
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    private void getLastLocation() {
        // A disabled GPS only triggers a toast; the query below still runs.
        if (!AppUtils.isGpsEnabled(activity)){
            toast("Please turn on GPS from settings");
        }
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(this, new OnCompleteListener<Location>() {
                    @Override
                    public void onComplete(@NonNull Task<Location> task) {
                        if (task.isSuccessful() && task.getResult() != null) {
                            location = task.getResult();
                        }
                    }
                });
    }

    protected synchronized void buildGoogleApiClient() {
        // The client is built here but connected only in onMapReady.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        createLocationRequest();
    }

    protected void createLocationRequest() {
        locationServices = new LocationRequest();
        // Updates are requested every 5000 ms at high accuracy, and fixes are not accepted faster
        // than that.
        locationServices.setInterval(5 * 1000);
        locationServices.setFastestInterval(5 * 1000);
        locationServices.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private void con() {
        // If neither fine nor coarse permission is granted, this returns without requesting
        // updates. A later grant goes to getLastLocation, not here, so updates start only on a
        // later connection.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationServices, this);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        con();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Suspension and failure are only logged; no reconnect is attempted here.
        AppUtils.logError("onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        AppUtils.logError("onConnectionFailed");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each fix overwrites the field that setJobStatusServer reads.
        this.location = location;
    }
}
