/*
 * Shows one vehicle on a Google map and keeps its marker, status panel and address current by
 * polling the live-tracking service. onCreate binds the views and requests the map, and onMapReady
 * then calls initScreen. initScreen reads the AssetInfo passed in the "data" bundle, loads
 * weather, the running trip and the validity sheet, and starts LoadCarIconTask, whose completion
 * triggers the first loadLiveTracking and the DVR lookup. refreshRunnable then calls
 * loadLiveTracking every refreshInterval milliseconds while refreshEnabled is set, which happens
 * between onResume and onStop. Each accepted response moves the vehicle marker from
 * previousPosition to currentPosition with a ValueAnimator. The bottom bar, the more menu and
 * onViewClicked open reports, nearby searches, area and route overlays, trip start and finish,
 * e-lock, immobilizer and video-stream screens, several of them after a Retrofit call whose
 * callback updates the shared fields.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import MYView.EView;
import MYView.TView;

import AldeRia.AreafenceByIdD;
import AldeRia.AreafenceByIdH;
import AldeRia.DAllAssetsValidTill;
import AldeRia.DTripStatuses;
import AldeRia.DdvrDetail;
import AldeRia.ELockData;
import AldeRia.ELockHead;
import AldeRia.HAllAssetsValidTill;
import AldeRia.HDvrDetail;
import AldeRia.HNearestVehicle;
import AldeRia.HTripStatuses;
import AldeRia.ImmobilizerHeader;
import AldeRia.LiveTrackingHeader;
import AldeRia.LiveTrackingResponse;
import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.Weather;
import AldeRia.WeatherMain;
import AldeRia.WeatherTemp;

import Retrofit.RestService;

import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.LiveInfoWindowAdapter;
import common.PlaceSearch;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.common.TimeAgoFormatter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.transition.Explode;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.asset.AssetInfo;
import app.db.AssetCache;
import app.util.AppUtils;
import app.util.FlagStore;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GetDistance;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.Areafence.AreafencePolyline;
import com.cylatec.vts.XSSecureReports.LiveTracking.Streetview.StreetviewActivity;
import com.cylatec.vts.XSSecureReports.LiveTracking.Trip.SearchCityCallbackActivity;
import com.cylatec.vts.XSSecureReports.OBDInfoActivity;
import com.cylatec.vts.XSSecureReports.ReportsActivity;
import com.cylatec.vts.XSSecureReports.TrackCoupon.TrackCouponActivity;
import com.cylatec.vts.XSSecureReports.elocksettings.ELockActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import fragments.AddAlerts.AddLiveAlert;
import fragments.assetinfo.validtill.SelectAssetsActivity;
import fragments.tripmanager.auto.SystemTripUpdate;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Acts as its own map-ready, marker-click, map-click and text-to-speech init listener; onMapReady
 * registers the two map listeners, and the TextToSpeech built in onCreate reports to onInit.
 */
public class VehicleLiveTrackingActivity extends AppCompatActivity
        implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        TextToSpeech.OnInitListener {

    // ── ButterKnife views ──────────────────────────────────────────────────

    @BindView(R.id.imageViewNavigationType)
    ImageView imageViewNavigationType;

    @BindView(R.id.toolBar)
    Toolbar   toolBar;

    @BindView(R.id.txtAssetName)
    TView     txtAssetName;

    @BindView(R.id.txtAssetSubName)
    TView     txtAssetSubName;

    @BindView(R.id.txtAssetDate)
    TView     txtAssetDate;

    @BindView(R.id.txtSpeedValue)
    TView     txtSpeedValue;

    @BindView(R.id.progressBarLocationAddress)
    ProgressBar progressBarLocationAddress;

    @BindView(R.id.locationAddressIcon)
    AppCompatImageView locationAddressIcon;

    @BindView(R.id.txtStatus)
    TView     txtStatus;

    @BindView(R.id.imgstreetview)
    ImageView imgstreetview;

    @BindView(R.id.txtDistanceValue)
    TView     txtDistanceValue;

    @BindView(R.id.txtAssetLocationAddress)
    TView     txtAssetLocationAddress;

    @BindView(R.id.layroot)
    CoordinatorLayout layRoot;

    @BindView(R.id.powerValue)
    TView     powerValue;

    @BindView(R.id.ignitionValue)
    TView     ignitionValue;

    @BindView(R.id.batteryValue)
    TView     batteryValue;

    @BindView(R.id.acValue)
    TView     acValue;

    @BindView(R.id.txtDeviceTime)
    TView     txtDeviceTime;

    @BindView(R.id.llInfo)
    LinearLayout llInfo;

    /**
     * Status banner whose text and background colour updateDeviceInfo sets from deviceStatus; for
     * status "3" it replaces the llInfo panel.
     */
    @BindView(R.id.unreachable)
    TView     txtunreachable;

    @BindView(R.id.txtDeviceTimeBottom)
    TView     txtDeviceTimeBottom;

    /**
     * Hidden until initScreen finds relaySystem equal to "1"; a tap opens showImmobilizerDialog
     * with the "RELAY" stage.
     */
    @BindView(R.id.fabImmobilizer)
    FloatingActionButton fabImmobilizer;

    @BindView(R.id.tripStatus)
    TView     tripStatus;

    @BindView(R.id.bottomInformationView)
    LinearLayout bottomInformationView;

    @BindView(R.id.cardBottomBar)
    CardView  cardBottomBar;

    @BindView(R.id.imageTraffic)
    AppCompatImageView imageTraffic;

    @BindView(R.id.moreImage)
    AppCompatImageView moreImage;

    @BindView(R.id.moreMenu)
    RelativeLayout moreMenu;

    @BindView(R.id.txtMore)
    TView     txtMore;

    @BindView(R.id.txtRoutes)
    TView     txtRoutes;

    @BindView(R.id.txtShare)
    TView     txtShare;

    @BindView(R.id.txtReports)
    TView     txtReports;

    @BindView(R.id.txtAreas)
    TView     txtAreas;

    @BindView(R.id.txtDashboard)
    TView     txtDashboard;

    @BindView(R.id.tvSubsAlert)
    TView     tvSubsAlert;

    /**
     * Subscription-validity sheet driven by validTillSheet; showValidTillInfo fills it and expands
     * it when 15 or fewer whole days remain.
     */
    @BindView(R.id.bottomSheet_validtill)
    RelativeLayout bottomSheet_validtill;

    @BindView(R.id.recycleViewNearest)
    RecyclerView recycleView;

    @BindView(R.id.nearListProgress)
    ProgressBar nearListProgress;

    @BindView(R.id.nearInterView)
    CardView  nearInterView;

    @BindView(R.id.fabVideoStream)
    FloatingActionButton fabVideoStream;

    /**
     * Card that toggleRecordingMenu reveals and hides with a circular animation; checkInTrip hides
     * it once a trip is finished.
     */
    @BindView(R.id.recordingMain1)
    CardView  recordingMain1;

    @BindView(R.id.tripStatuses)
    TView     tripStatuses;

    /**
     * Shows tripElapsedSeconds, updated once per tick by timerRunnable.
     */
    @BindView(R.id.recTripTimer)
    TView     recTripTimer;

    @BindView(R.id.recordinglayout)
    RelativeLayout recordingMain0;

    /**
     * The more-menu card; toggleMoreMenu reveals it from its bottom-right corner and hides it when
     * the reverse animation ends.
     */
    @BindView(R.id.inter)
    CardView     inter;

    @BindView(R.id.recTripDistance)
    TView     recTripDistance;

    /**
     * Drop target for the street-view icon; DragDropListener turns a drop here into a map position
     * for StreetviewActivity.
     */
    @BindView(R.id.rldropview)
    RelativeLayout relativeLayout;

    @BindView(R.id.weathericon)
    ImageView weathericon;

    @BindView(R.id.tvweather)
    TView     tvweather;

    @BindView(R.id.tvtemp)
    TView     tvtemp;

    @BindView(R.id.weatherlayout)
    RelativeLayout weatherlayout;

    @BindView(R.id.fabELockSetting)
    FloatingActionButton fabELockSetting;

    @BindView(R.id.bottomSheetLayout)
    RelativeLayout bottomSheetLayout;

    @BindView(R.id.btnTripRecodingLive)
    ImageView btnTripRecodingLive;

    @BindView(R.id.recTripInfo)
    RelativeLayout recTripInfo;

    @BindView(R.id.recTripName)
    TView     recTripName;

    @BindView(R.id.topInformationView)
    RelativeLayout topInformationView;

    @BindView(R.id.recFinish)
    TView     recFinish;

    @BindView(R.id.titleBottomSheet)
    TView     titleBottomSheet;

    @BindView(R.id.txtProgressLoading)
    TView     txtProgressLoading;

    @BindView(R.id.morTxtNearMe)
    TView     morTxtNearMe;

    @BindView(R.id.morTxtAddAlert)
    TView     morTxtAddAlert;

    @BindView(R.id.morTxtAreaFence)
    TView     morTxtAreaFence;

    @BindView(R.id.morTxtStartTrip)
    TView     morTxtStartTrip;

    @BindView(R.id.morTxtTraffic)
    TView     morTxtTraffic;

    @BindView(R.id.morTxtSpeak)
    TView     morTxtSpeak;

    @BindView(R.id.nrTxtRestaurant)
    TView     nrTxtRestaurant;

    @BindView(R.id.nrTxtHotel)
    TView     nrTxtHotel;

    @BindView(R.id.nrTxtATM)
    TView     nrTxtATM;

    @BindView(R.id.nrTxtFuel)
    TView     nrTxtFuel;

    @BindView(R.id.nrTxtServiceStation)
    TView     nrTxtServiceStation;

    @BindView(R.id.nrTxtParking)
    TView     nrTxtParking;

    @BindView(R.id.nrTxtHospital)
    TView     nrTxtHospital;

    @BindView(R.id.nrTxtPoliceStation)
    TView     nrTxtPoliceStation;

    @BindView(R.id.nrTxtMyAssets)
    TView     nrTxtMyAssets;

    /**
     * Made visible and blinking when the fourth character of the live raw-input string is '1',
     * hidden otherwise.
     */
    @BindView(R.id.tvsos)
    TView     txtsos;

    @BindView(R.id.hintSpeed)
    TView     hintSpeed;

    @BindView(R.id.hintDistance)
    TView     hintDistance;

    @BindView(R.id.headingAC)
    TView     headingAC;

    @BindView(R.id.headingBattery)
    TView     headingBattery;

    @BindView(R.id.headingIgnition)
    TView     headingIgnition;

    @BindView(R.id.headingPower)
    TView     headingPower;

    /**
     * Radius for the nearby-assets query, 0 to 100; setupRadiusSeekBar maps position 0 to 1 km.
     */
    @BindView(R.id.txtRadiusSeekbar)
    AppCompatSeekBar txtRadiusSeekbar;

    @BindView(R.id.txtRadiusValue)
    TView     txtRadiusValue;

    @BindView(R.id.tvDaysLeft)
    TView     tvDaysLeft;

    @BindView(R.id.errorNoNearestAsset)
    TView     errorNoNearestAsset;

    @BindView(R.id.tvDays)
    TView     tvDays;

    @BindView(R.id.tvMessage)
    TView     tvMessage;

    @BindView(R.id.tvClose)
    TView     tvClose;

    @BindView(R.id.tvPay)
    TView     tvPay;

    @BindView(R.id.cardProgressBar)
    CardView  cardProgressBar;

    /**
     * Nearby-assets list area; the bottom-sheet callbacks hide it whenever either sheet leaves the
     * expanded state.
     */
    @BindView(R.id.llNearAssetLayout)
    LinearLayout llNearAssetLayout;

    @BindView(R.id.aDashboard)
    LinearLayout aDashboard;

    @BindView(R.id.aShare)
    LinearLayout aShare;

    @BindView(R.id.aReports)
    LinearLayout aReports;

    @BindView(R.id.aMore)
    LinearLayout aMore;

    @BindView(R.id.aAreas)
    LinearLayout aAreas;

    @BindView(R.id.morAreaFence)
    LinearLayout morAreaFence;

    @BindView(R.id.morRoutes)
    LinearLayout morRoutes;

    // ── Non-UI fields ──────────────────────────────────────────────────────

    private AssetCache            dataStore;
    /**
     * Service for the tracking, DVR and account calls; set in initScreen, so it is null until the
     * map is ready.
     */
    private RestService           restService;
    /**
     * Null until onMapReady, so everything that draws markers or moves the camera must run after
     * that callback.
     */
    private GoogleMap             googleMap;
    /**
     * Most recently added area polygon; each one is also kept in routePolylines under its route
     * id.
     */
    Polygon                       currentPolyline;
    /**
     * Last polyline added by drawRoute; showRouteMenu copies it into fencePolyline right after
     * drawing so it can be removed later.
     */
    private Polyline              routePolyline;
    /**
     * The single route-fence line currently shown, removed before another route is drawn or when a
     * route end marker's info window is tapped.
     */
    private Polyline              fencePolyline;
    /**
     * Marker placed by fallbackToCurrentLocation when no live fix could be shown; it carries no
     * tag, so onMarkerClick ignores it.
     */
    private Marker                initialMarker;
    /**
     * Marker for the live position, tagged with the LiveTrackingResponse it came from; replaced on
     * every accepted live update.
     */
    private Marker                vehicleMarker;
    private Marker                fenceStartMarker;
    private Marker                fenceEndMarker;
    /**
     * Vehicle icon; LoadCarIconTask fills it from the server and getCarBitmap falls back to a
     * bundled drawable while it is null.
     */
    private Bitmap                carBitmap;
    private Activity              activity;
    private TextToSpeech          tts;
    /**
     * When true, new markers start at the previous fix and the camera follows them tilted and
     * rotated; toggled by the navigation-type button.
     */
    boolean                       drivingMode         = false;
    /**
     * Holds the login values and localized labels read throughout; assigned in onCreate and again
     * in initScreen.
     */
    private PrefsManager          prefs;
    /**
     * Remembers one-time flags such as whether the tutorial or the immobilizer tooltip has already
     * been shown.
     */
    private FlagStore             flagStore;
    private BottomSheetBehavior   bottomSheet;
    private BottomSheetBehavior   validTillSheet;
    /**
     * Milliseconds between live polls and also the length of each marker animation, so one move
     * ends about when the next fix arrives.
     */
    private int                   refreshInterval;
    /**
     * Copied from the asset in bindAssetInfo and passed to the street-view screen.
     */
    private String                assetName;
    /**
     * Position last sent for reverse geocoding; updateDeviceInfo re-geocodes only after the
     * vehicle moves far enough from it. The method lastKnownPosition() is separate and returns
     * currentPosition instead.
     */
    private LatLng                lastKnownPosition;
    /**
     * Latest successful live response, replaced on every 1001 reply.
     */
    private LiveTrackingResponse  liveData;
    private final TimeAgoFormatter dateFormatter = new TimeAgoFormatter();
    private GuideView             tutorialView;
    private GuideView.Builder     tutorialBuilder;
    /**
     * Area fences for the asset, loaded on first use by loadAreaFences and reused while the list
     * is non-empty.
     */
    List<AreafenceByIdD>          areaFences;
    /**
     * Route fences loaded by loadRouteFences with the "ROUTEFENCE" type and reused the same way.
     */
    List<AreafenceByIdD>          routeFences;
    private AssetInfo             assetInfo;
    /**
     * Connection details for the video-stream app; stays null unless loadDvrDetail gets a 1001
     * reply.
     */
    private DdvrDetail            dvrDetail;
    /**
     * Route ids of the area polygons currently drawn, used to pre-check items when the area menu
     * is rebuilt.
     */
    List<Integer>                 selectedRouteIds     = new ArrayList<>();
    /**
     * Scratch list of the points of the area just checked; cleared before each fill.
     */
    List<LatLng>                  selectedRoutePoints  = new ArrayList<>();
    /**
     * Points of the route fence currently drawn; its first and last points anchor the start and
     * end markers.
     */
    List<LatLng>                  routePoints          = new ArrayList<>();
    /**
     * Area polygons by route id, so unchecking an area or tapping its label can find the polygon
     * to remove.
     */
    HashMap<Integer, Polygon>     routePolylines       = new HashMap<>();
    /**
     * Area label markers by route id, filled by addRouteLabel.
     */
    HashMap<Integer, Marker>      routeMarkers         = new HashMap<>();
    /**
     * Device time of the last fix applied; a live reply with the same time is treated as no
     * movement.
     */
    private String                lastDeviceTime;
    /**
     * True while the map is shown with the top and bottom bars hidden; onMapClick and
     * onBackPressed use it to restore them.
     */
    private boolean               tripMode             = false;
    /**
     * Set after the first successful live reply so onResume knows it may poll straight away.
     */
    private boolean               liveLoaded;
    private final Handler         refreshHandler       = new Handler();
    /**
     * Cleared in onStop and set in onResume; refreshRunnable keeps rescheduling but skips the
     * network call while it is false.
     */
    private boolean               refreshEnabled       = true;
    /**
     * Tracks whether the more menu is revealed; toggleMoreMenu flips it as soon as an animation
     * starts.
     */
    private boolean               moreMenuOpen         = false;
    private boolean               recordingMenuOpen    = false;
    /**
     * Radius sent to the nearest-asset query as text; "10" matches the seek bar's starting
     * position.
     */
    private String                radiusKm             = "10";
    /**
     * Seconds since the running trip began; seeded by loadRunningTrip and advanced by
     * timerRunnable.
     */
    private long                  tripElapsedSeconds   = 0;
    /**
     * Odometer value when the trip began; loadLiveTracking subtracts it from the current mileage
     * to show the trip distance.
     */
    private double                startMileage         = 0;
    private final Handler         timerHandler         = new Handler();
    /**
     * Set once today's route has been drawn; from then on each animated move also extends the
     * drawn line and the dashboard button does not reload it.
     */
    private boolean               routePlaybackShown   = false;
    private boolean               refreshPending       = false;
    /**
     * Title of the trip status last set or loaded, used to highlight the matching item in the
     * status menu.
     */
    private String                tripStatusText       = "";
    /**
     * Trip currently in progress, or null; its creator type decides between the system-trip screen
     * and the finish dialog.
     */
    private PdTripDetail          runningTrip;
    /**
     * Trip name typed or picked in the trip dialog, kept so it survives the trip to the
     * destination picker and back.
     */
    private String                tripName             = "";
    private String                destinationName      = "";
    /**
     * Destination id returned by the picker and sent with the trip start request.
     */
    private String                destinationId        = "";
    /**
     * Place of the running trip, shown as the dialog title when finishing it.
     */
    private String                tripTitle            = "";
    private GoogleMapOptions      mapConfig;
    /**
     * Position of the newest fix, or null before the first live reply or fallback.
     */
    private LatLng                currentPosition;
    /**
     * Position the marker animates from; null until the first live fix, which loadLiveTracking
     * uses to place a plain marker instead of animating.
     */
    private LatLng                previousPosition;

    // ── Refresh runnables ──────────────────────────────────────────────────

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Rescheduled before the enabled check so the polling loop keeps running while the
            // screen is stopped; only onDestroy removes it.
            refreshHandler.postDelayed(refreshRunnable, refreshInterval);
            if (refreshEnabled){
                loadLiveTracking();
            }

        }
    };

    /**
     * Advances the trip clock by one second per tick and posts itself again; checkInTrip and
     * onDestroy stop it.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            tripElapsedSeconds++;
            recTripTimer.setText(DateUtils.formatDurationSeconds(tripElapsedSeconds));
            timerHandler.postDelayed(timerRunnable, 1000);
        }
    };

    // ── Map ready ──────────────────────────────────────────────────────────

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Applies the bundled JSON style before anything is drawn so the first markers appear on
        // the styled map.
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnMapClickListener(this);
        // A fresh GoogleMapOptions is kept in mapConfig here and is not passed to this map.
        mapConfig = new GoogleMapOptions();
        AppUtils.animateSlideUp(activity, cardBottomBar);
        // Runs only after googleMap is assigned, because initScreen starts the icon task whose
        // completion draws the first marker.
        initScreen();

        // Info-window taps dispatch on the marker tag: a LiveTrackingResponse opens reports, the
        // string "TAG" clears the route fence and recentres, and anything else is read as an area
        // route id.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                if (marker.getTag() instanceof LiveTrackingResponse) {
                    openReports(false);
                } else if (marker.getTag().equals("TAG")) {
                    fencePolyline.remove();
                    fenceStartMarker.remove();
                    fenceEndMarker.remove();
                    moveCameraToCurrent();
                } else {
                    // The tag set by addRouteLabel is an Integer; turning it into a String and
                    // back gives the id, e.g. tag 42 gives 42.
                    int id = Integer.parseInt(String.valueOf(marker.getTag()));
                    // Boxing with Integer.valueOf makes List.remove drop the element equal to the
                    // id; remove(int) would treat 42 as an index.
                    selectedRouteIds.remove(Integer.valueOf(Integer.parseInt(String.valueOf(marker.getTag()))));
                    routePolylines.get(id).remove();
                    routeMarkers.get(id).remove();
                }
            }
        });
    }

    // ── Init ───────────────────────────────────────────────────────────────

    @SuppressLint("RestrictedApi")
    private void initScreen() {
        // The asset arrives as a Serializable under "data" inside a bundle that is itself the
        // "data" extra, so both keys must be present or the later asset reads fail.
        dataStore  = AssetCache.getInstance(activity);
        Intent i   = getIntent();
        Bundle b   = i.getBundleExtra("data");
        assetInfo  = (AssetInfo) b.getSerializable("data");

        // Needs assetInfo for its coordinates, so it runs after the asset has been read above.
        loadWeather();
        // Seeds the device-time comparison so the first live reply can be checked against the time
        // the screen opened with.
        lastDeviceTime = assetInfo.deviceTime;

        // Status "3" hides the info panel and blanks the speed before any live data arrives,
        // matching what updateDeviceInfo does for that status.
        if (assetInfo.deviceStatus.equalsIgnoreCase("3")) {
            txtunreachable.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
            txtSpeedValue.setText("--");
        }

        // Its onPostExecute makes the first live call, so the first marker is drawn after the icon
        // download finishes or fails.
        new LoadCarIconTask().execute();
        bindAssetInfo(assetInfo);

        restService = GlobalApp.getRestService();
        prefs       = PrefsManager.getInstance(activity);
        // The interval must be known before the first post below; the first timed poll comes one
        // interval later, the immediate one comes from the icon task.
        loadRefreshInterval();
        refreshHandler.postDelayed(refreshRunnable, refreshInterval);

        // A GPS lock takes precedence; otherwise an OBD device reuses the same button with the OBD
        // icon, and showLockStatus picks the right follow-up for either.
        if (AppUtils.isNonEmpty(assetInfo.isGPSLock) && assetInfo.isGPSLock.equalsIgnoreCase("1")) {
            fabELockSetting.setVisibility(View.VISIBLE);
        } else {
            if (AppUtils.isNonEmpty(assetInfo.isOBD)) {
                if (assetInfo.isOBD.equalsIgnoreCase("1")) {
                    fabELockSetting.setVisibility(View.VISIBLE);
                    fabELockSetting.setImageResource(R.drawable.ic_obd);
                }
            }
        }

        if (AppUtils.isNonEmpty(assetInfo.relaySystem) && assetInfo.relaySystem.equalsIgnoreCase("1")) {
            // The tooltip is shown once per install, guarded by the stored flag, while the button
            // itself is shown every time the relay is present.
            if (!flagStore.getBoolean("iMOBILIZERAVAILABLE")) {
                AppUtils.showTooltip(activity,
                        AppUtils.getLocalizedString("IMMOBILIZER_AVAILABLE"),
                        fabImmobilizer);
                flagStore.setFlag("iMOBILIZERAVAILABLE", true);
            }
            fabImmobilizer.setVisibility(View.VISIBLE);
        }

        setupRadiusSeekBar();
        loadRunningTrip();

        // Both the current time and orderValideTill must match this pattern; if either fails to
        // parse, showValidTillInfo is skipped and the sheet stays as laid out.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date startDate;
        Date endDate;
        Log.e("{{{{{{{>>>>>>>"+assetInfo.orderValideTill,"||||||||>>>>> "+DateUtils.getNowDateTime()+"<<<<<<>>>>>>> "+assetInfo.orderValideTill);
        try {
            startDate = sdf.parse(DateUtils.getNowDateTime());

            endDate = sdf.parse(assetInfo.orderValideTill);
            showValidTillInfo(startDate, endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    // ── Weather ────────────────────────────────────────────────────────────

    private void loadWeather() {
        // A separate adapter is built for the weather API because it lives on a different endpoint
        // from restService.
        RestService weatherService = createWeatherService();
        AssetInfo info = assetInfo;
        // "metric" asks for Celsius, which is why the degree-Celsius sign is appended to the value
        // below.
        weatherService.getWeather("metric", info.latitude, info.longitude,
                getResources().getString(R.string.open_weather_key),
                new Callback<WeatherMain>() {
                    @Override
                    public void success(WeatherMain main, Response response) {
                        // Only a reply whose cod is 200 shows the panel; any other code or a
                        // transport failure hides it.
                        if (main.getCod() == 200) {
                            WeatherTemp temp = main.getMain();
                            // The first weather entry supplies both the icon code and the short
                            // description.
                            Weather weather = (Weather) main.getWeather().get(0);
                            weatherlayout.setVisibility(View.VISIBLE);
                            String iconUrl = System.getProperty("weather.url", "http://openweathermap.org/") + "img/wn/" + weather.getIcon() + "@2x.png";
                            Glide.with(getApplicationContext()).load(iconUrl).dontAnimate().into(weathericon);
                            // Rounds to a whole degree with no decimals, e.g. 23.6 becomes "24".
                            String tempText = String.format("%.0f", temp.temp);
                            tvtemp.setText(tempText + " \u2103");
                            tvweather.setText(weather.getMain());
                        } else {
                            weatherlayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        weatherlayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Two-minute read and connect timeouts on a fresh OkHttp client for each weather request.
     */
    private RestService createWeatherService() {
        OkHttpClient client = new OkHttpClient();
        TimeUnit unit = TimeUnit.MINUTES;
        client.setReadTimeout(2, unit);
        client.setConnectTimeout(2, unit);
        // No request logging: the query carries the service key. The setting "weather.url" points
        // the weather requests (and the icons) at another server.
        return new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setEndpoint(System.getProperty("weather.url", "https://api.openweathermap.org/"))
                .build()
                .create(RestService.class);
    }

    // ── Animation ──────────────────────────────────────────────────────────

    private void animateMarkerForward(LatLng fromPosition, LatLng toPosition,
                                      Marker marker, ValueAnimator valueAnimator) {
        // Linear interpolation by the animator's fraction: from (10.000, 20.000) to (10.002,
        // 20.004) at fraction 0.5 gives (10.001, 20.002); the camera is moved to the same point
        // every frame so the map follows the marker.
        double v = valueAnimator.getAnimatedFraction();
        double lat = fromPosition.latitude + (toPosition.latitude - fromPosition.latitude) * v;
        double lng = fromPosition.longitude + v * (toPosition.longitude - fromPosition.longitude);
        LatLng updated = new LatLng(lat, lng);
        marker.setPosition(updated);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(updated));
    }

    /**
     * Same interpolation and camera follow as animateMarkerForward; createAnimatedMarker uses it
     * outside driving mode.
     */
    private void animateMarkerBackward(LatLng fromPosition, LatLng toPosition,
                                       Marker marker, ValueAnimator valueAnimator) {
        double v = valueAnimator.getAnimatedFraction();
        double lat = fromPosition.latitude + (toPosition.latitude - fromPosition.latitude) * v;
        double lng = fromPosition.longitude + v * (toPosition.longitude - fromPosition.longitude);
        LatLng updated = new LatLng(lat, lng);
        marker.setPosition(updated);
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(updated));
    }

    /**
     * Centres the camera at zoom 15 and adds the car icon anchored at its middle so the icon's
     * centre sits on the position.
     */
    private Marker addVehicleMarker(LatLng position) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0f));
        return googleMap.addMarker(new MarkerOptions().position(position).anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(getCarBitmap())).flat(false));
    }

    /**
     * Arguments come as (current, previous); the marker is rotated by the given bearing and then
     * slid from previous to current over refreshInterval milliseconds.
     */
    private Marker createAnimatedMarker(LatLng current, LatLng previous, double bearing) {
        Marker marker;
        ValueAnimator animator;
        ValueAnimator.AnimatorUpdateListener listener;
        if (drivingMode) {
            // In driving mode the marker starts at the old fix and the camera is set close (zoom
            // 18), tilted 35 degrees and turned to face the direction of travel.
            marker = googleMap.addMarker(new MarkerOptions().position(previous).flat(true));
            marker.setRotation((float) bearing);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getCarBitmap()));
            CameraPosition position = new CameraPosition.Builder()
                    .target(previous)
                    .zoom(18.0f)
                    .bearing(calculateBearing(previous, current))
                    .tilt(35.0f)
                    .build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(refreshInterval);
            final Marker animatedMarker = marker;
            listener = a -> animateMarkerForward(previous, current, animatedMarker, a);
        } else {
            // Outside driving mode the marker is created at the new fix, but the first animator
            // frame sets it back to the interpolated point starting from previous.
            marker = googleMap.addMarker(new MarkerOptions().position(current).flat(true));
            marker.setRotation((float) bearing);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(getCarBitmap()));
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(refreshInterval);
            final Marker animatedMarker = marker;
            listener = a -> animateMarkerBackward(previous, current, animatedMarker, a);
        }
        animator.addUpdateListener(listener);
        animator.start();
        // With the day's route drawn, a black segment from the old to the new fix is added six
        // seconds later; the list holds the two LatLng objects as they are now, so the later
        // reassignment of previousPosition does not change it.
        if (routePlaybackShown) {
            List<LatLng> segment = new ArrayList<>();
            segment.add(previousPosition);
            segment.add(currentPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    drawRoute(segment, R.color.black);
                }
            }, 6000);
        }
        return marker;
    }

    /**
     * Lazily decodes the bundled car drawable when the downloaded icon is missing, so markers
     * always get some icon.
     */
    private Bitmap getCarBitmap() {
        if (carBitmap == null) {
            carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        }
        return carBitmap;
    }

    // ── Live tracking ──────────────────────────────────────────────────────

    private void loadLiveTracking() {
        // Credentials come from the saved preferences on every poll, so a changed login takes
        // effect on the next call.
        String accountId = prefs.getStringOrNa("accountID");
        String userId    = prefs.getStringOrNa("UserID");
        String password  = prefs.getStringOrNa("Password");

        restService.getLiveTracking(accountId, userId, password, assetInfo.deviceID, new Callback<LiveTrackingHeader>() {
            @Override
            public void success(LiveTrackingHeader header, Response response) {
                // Any reply, even an error one, ends the loading spinner shown at start.
                cardProgressBar.setVisibility(View.GONE);
                liveLoaded = true;

                if (header != null) {
                    int result = header.getSuccess();
                    // 1001 is the code this screen treats as success throughout.
                    if (result == 1001) {
                        liveData = header.getData();

                        // ── AC ─────────────────────────────────────────────
                        if (liveData.getAc().equalsIgnoreCase("0")) {
                            acValue.setText("OFF");
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getAc().equalsIgnoreCase("1")) {
                            acValue.setText("ON");
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            acValue.setText(liveData.getAc());
                            acValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }

                        // ── Power ──────────────────────────────────────────
                        if (liveData.getPower().equalsIgnoreCase("1")) {
                            powerValue.setText("OFF");
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getPower().equalsIgnoreCase("0")) {
                            powerValue.setText("ON");
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            powerValue.setText(liveData.getPower());
                            powerValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }

                        // ── Ignition ───────────────────────────────────────
                        if (liveData.getIgnition().equalsIgnoreCase("0")) {
                            ignitionValue.setText("OFF");
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else if (liveData.getIgnition().equalsIgnoreCase("1")) {
                            ignitionValue.setText("ON");
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        } else {
                            ignitionValue.setText(liveData.getIgnition());
                            ignitionValue.setTextColor(ContextCompat.getColor(activity, R.color.tt));
                        }

                        // ── Battery ────────────────────────────────────────
                        if (Integer.parseInt(liveData.getBatteryLevel()) < 20) {
                            batteryValue.setText(liveData.getBatteryLevel() + "%");
                            batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_red));
                        } else {
                            batteryValue.setText(liveData.getBatteryLevel() + "%");
                            batteryValue.setTextColor(ContextCompat.getColor(activity, R.color.status_green));
                        }

                        // Trip distance is current mileage minus the odometer at trip start; 850
                        // gives "850.0 meters" and 2500 gives "2.5 kms".
                        if (AppUtils.isNotNull(runningTrip)) {
                            double distance = liveData.getCurrentMileAge() - startMileage;
                            if (distance < 1000) {
                                recTripDistance.setText(distance + " meters");
                            } else {
                                recTripDistance.setText((distance / 1000) + " kms");
                            }
                        }
                        // Only the fourth character of the raw input string is checked to show the
                        // SOS badge.
                        if (liveData.getRawInputs().charAt(3) == '1') {
                            AppUtils.animateBlink(activity, txtsos);
                            txtsos.setVisibility(View.VISIBLE);
                        } else {
                            txtsos.setVisibility(View.GONE);
                        }

                        updateDeviceInfo(liveData);

                        // ── Map marker ─────────────────────────────────────
                        currentPosition = AppUtils.parseLatLng(liveData.getLatitude(), liveData.getLongitude());

                        Log.e("MSG ", " ^^^^^^^^^^^^^^^^^^^^ " + liveData.getLatitude() + " "
                                + liveData.getLongitude());

                        // First fix: a plain marker is placed with no animation and the method
                        // returns before the device-time comparison.
                        if (previousPosition == null) {
                            previousPosition = currentPosition;
                            clearTrackingMarkers();
                            vehicleMarker = addVehicleMarker(currentPosition);
                            // onMapReady and onMarkerClick treat a marker as the vehicle when its tag is a
                            // LiveTrackingResponse, which is the type passed here.
                            vehicleMarker.setTag(liveData);
                            return;
                        }

                        // An unchanged device time means the device has not reported again, so the
                        // existing marker is left alone and no animation starts.
                        if (lastDeviceTime.equalsIgnoreCase(liveData.getDeviceTime())) {
                            previousPosition = currentPosition;
                            lastDeviceTime   = liveData.getDeviceTime();
                            return;
                        }

                        // Marker rotation uses AppUtils' bearing, while the driving-mode camera
                        // heading uses calculateBearing in this class.
                        double bearing = AppUtils.bearingBetweenLatLngs(previousPosition, currentPosition);
                        // Old markers are removed first so at most one vehicle marker is on the
                        // map after each update.
                        clearTrackingMarkers();
                        vehicleMarker = createAnimatedMarker(currentPosition, previousPosition, bearing);
                        vehicleMarker.setTag(liveData);

                        // Shifting here makes the next reply animate from this fix.
                        previousPosition = currentPosition;
                        lastDeviceTime   = liveData.getDeviceTime();
                        return;

                    } else if (result == 2003) {
                        // Reply code 2003 sends the user through AppUtils.logout and skips the
                        // fallback marker.
                        AppUtils.logout(activity);
                        return;
                    }
                }

                // null header or other result
                fallbackToCurrentLocation();
            }

            @Override
            public void failure(RetrofitError error) {
                // On a network failure the last live position, or the opening one, is still shown.
                fallbackToCurrentLocation();
                cardProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps the most recent live position if there is one, otherwise uses the position the screen
     * was opened with, and swaps the markers for a single untagged marker.
     */
    private void fallbackToCurrentLocation() {
        if (currentPosition == null) {
            currentPosition = AppUtils.parseLatLng(assetInfo.latitude, assetInfo.longitude);
        }
        clearTrackingMarkers();
        initialMarker = addVehicleMarker(currentPosition);
    }

    /**
     * Undoes showBottomInfo: both bars return, the weather panel reappears and the bottom
     * device-time label is hidden again.
     */
    private void resetBottomInfo() {
        cardBottomBar.setVisibility(View.VISIBLE);
        topInformationView.setVisibility(View.VISIBLE);
        AppUtils.animateDefault(activity, bottomInformationView);
        AppUtils.animateDefault(activity, topInformationView);
        AppUtils.animateAlternate(activity, cardBottomBar);
        tripMode = false;
        AppUtils.animateFabClose(activity, txtDeviceTimeBottom);
        weatherlayout.setVisibility(View.VISIBLE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
    }

    // ── Device info panel update ───────────────────────────────────────────

    private void updateDeviceInfo(LiveTrackingResponse info) {
        // The same relative time goes to the top and bottom labels so either layout shows it.
        txtDeviceTime.setText(dateFormatter.formatTimeAgo(DateUtils.parseDateTime(info.getDeviceTime())));
        txtDeviceTimeBottom.setText(dateFormatter.formatTimeAgo(DateUtils.parseDateTime(info.getDeviceTime())));
        txtAssetDate.setText(DateUtils.formatTimeDateShort(info.getDeviceTime()));

        // Reverse geocoding runs only after the vehicle has moved more than 800 distance units
        // from the last geocoded point, which keeps address lookups to one per noticeable move.
        if (GetDistance.distFrom(info.position(), lastKnownPosition) > 800) {
            AppUtils.reverseGeocodeToText(info.position(), activity, new AppUtils.TextResultHandler(txtStatus));
            lastKnownPosition = info.position();
        }

        txtSpeedValue.setText(info.getSpeed());
        // Strips the " km" suffix so only the number is shown, e.g. "12.3 km" becomes "12.3".
        txtDistanceValue.setText(info.getMileAge().replace(" km", "").trim());
        // Caches the reply locally; any failure inside is ignored so it cannot stop the screen
        // update.
        saveLiveResponse(info);

        // An empty or missing status leaves the banner as it was.
        String status = info.getDeviceStatus();
        if (AppUtils.isNonEmpty(status)) {
            // Status "3" shows the no-signal text and hides the panel; "2", "1" and "0" keep the
            // panel and colour the banner red, green and yellow with the server's status text.
            if (status.equalsIgnoreCase("3")) {
                txtunreachable.setVisibility(View.VISIBLE);
                txtunreachable.setText("No signal from "
                        + DateUtils.formatDurationPlural(info.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.gray_circle));
                llInfo.setVisibility(View.GONE);
                txtSpeedValue.setText("-");
            } else if (status.equalsIgnoreCase("2")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(info.getCurrentStatus() + " from "
                        + DateUtils.formatDurationPlural(info.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.light_red));
            } else if (status.equalsIgnoreCase("1")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(info.getCurrentStatus() + " from "
                        + DateUtils.formatDurationPlural(info.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.status_green));
            } else if (status.equalsIgnoreCase("0")) {
                llInfo.setVisibility(View.VISIBLE);
                txtunreachable.setText(info.getCurrentStatus() + " from "
                        + DateUtils.formatDurationPlural(info.getCurrentStatusTime()));
                txtunreachable.setBackgroundColor(getResources().getColor(R.color.dark_yellow));
            }
        }
    }

    /**
     * Wrapped in a broad catch so a cache write error never affects the live display.
     */
    private void saveLiveResponse(LiveTrackingResponse response) {
        try {
            dataStore.saveLiveTracking(response, assetInfo.deviceID);
        } catch (Exception e) {
            // caching failures are ignored
        }
    }

    // ── Asset info header ──────────────────────────────────────────────────

    private void bindAssetInfo(AssetInfo info) {
        // The sub-name view is shown only when the asset has one; otherwise it keeps its layout
        // visibility.
        if (AppUtils.isNonEmpty(info.assetSubName)) {
            txtAssetSubName.setVisibility(View.VISIBLE);
            txtAssetSubName.setText(info.assetSubName);
        }

        assetName = info.assetName;
        txtAssetName.setText(assetName);

        txtDeviceTime.setText(dateFormatter.formatTimeAgo(DateUtils.parseDateTime(info.deviceTime)));
        txtDeviceTimeBottom.setText(dateFormatter.formatTimeAgo(DateUtils.parseDateTime(info.deviceTime)));
        txtAssetDate.setText(DateUtils.formatTimeDateShort(info.deviceTime));

        // Seeds the geocoding reference point that updateDeviceInfo later measures against.
        lastKnownPosition = info.position();
        AppUtils.reverseGeocodeToText(lastKnownPosition, activity, new AppUtils.TextResultHandler(txtStatus));
        txtSpeedValue.setText(info.getSpeed());
        txtDistanceValue.setText(info.mileAge.replace(" km", "").trim());
    }

    // ── More button animation ──────────────────────────────────────────────

    private void toggleMoreMenu() {
        // Reveal radius is the diagonal of the menu so the circle covers every corner, e.g. 300 by
        // 400 pixels gives 500.
        if (!moreMenuOpen) {
            int centerX = inter.getRight();
            int centerY = inter.getBottom();
            int radius  = (int) Math.hypot(moreMenu.getWidth(), moreMenu.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(
                    inter, centerX, centerY, 0, radius);
            inter.setVisibility(View.VISIBLE);
            anim.start();
            // The label and icon switch to cancel while the menu is open.
            txtMore.setText(prefs.getStringOrNa("TXT_CANCEL"));
            moreImage.setImageResource(R.drawable.ic_cross_dark);
            moreMenuOpen = true;
        } else {
            txtMore.setText(prefs.getStringOrNa("TXT_MORE"));
            moreImage.setImageResource(R.drawable.ic_menu);
            int centerX   = inter.getRight();
            int centerY   = inter.getBottom();
            // Closing starts from the larger side, e.g. 400 for 300 by 400, and the card is only
            // hidden when the animation ends so the shrink stays visible.
            int initRadius = Math.max(moreMenu.getWidth(), moreMenu.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(
                    inter, centerX, centerY, initRadius, 0);
            anim.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator a) {}
                @Override
                public void onAnimationEnd(Animator a) {
                    inter.setVisibility(View.GONE);
                }
                @Override public void onAnimationCancel(Animator a) {}
                @Override public void onAnimationRepeat(Animator a) {}
            });
            anim.start();
            moreMenuOpen = false;
        }
    }

    // ── Recording menu animation ───────────────────────────────────────────

    private void toggleRecordingMenu() {
        // Opens from the card's bottom-left corner in 100 ms; closing takes 250 ms and hides the
        // card at the end.
        if (!recordingMenuOpen) {
            int centerX = recordingMain1.getLeft();
            int centerY = recordingMain1.getBottom();
            int radius  = (int) Math.hypot(recordingMain0.getWidth(), recordingMain0.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(
                    recordingMain1, centerX, centerY, 0, radius);
            anim.setDuration(100);
            recordingMain1.setVisibility(View.VISIBLE);
            anim.start();
            recordingMenuOpen = true;
        } else {
            int centerX    = recordingMain1.getLeft();
            int centerY    = recordingMain1.getBottom();
            int initRadius = Math.max(recordingMain0.getWidth(), recordingMain0.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(
                    recordingMain1, centerX, centerY, initRadius, 0);
            anim.setDuration(250);
            anim.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator a) {}
                @Override
                public void onAnimationEnd(Animator a) {
                    recordingMain1.setVisibility(View.GONE);
                }
                @Override public void onAnimationCancel(Animator a) {}
                @Override public void onAnimationRepeat(Animator a) {}
            });
            anim.start();
            recordingMenuOpen = false;
        }
    }

    // ── Bottom info bar ────────────────────────────────────────────────────

    private void showBottomInfo() {
        // Hides both information bars, leaving the map and the device time at the bottom; tripMode
        // records that this layout is active.
        tripMode = true;
        weatherlayout.setVisibility(View.GONE);
        txtDeviceTimeBottom.setVisibility(View.GONE);
        AppUtils.animateSlideDown(activity, cardBottomBar);
        cardBottomBar.setVisibility(View.GONE);
        topInformationView.setVisibility(View.GONE);
        AppUtils.animateFabOpen(activity, txtDeviceTimeBottom);
        txtDeviceTimeBottom.setVisibility(View.VISIBLE);
    }

    // ── Guided tour ────────────────────────────────────────────────────────

    private void showTutorial() {
        // The tour steps Areas, Routes, Area fence, Dashboard, Reports and More; each dismissal
        // picks the next target from the id of the view just dismissed.
        tutorialBuilder = new GuideView.Builder(activity)
                .setContentText(AppUtils.getDisplayName("Areas"))
                .setGravity(Gravity.center)
                .setDismissType(DismissType.outside)
                .setTargetView(aAreas)
                .setGuideListener(new GuideListener() {
                    @Override
                    public void onDismiss(View view) {
                        // The id tells which step was dismissed, so the order of the steps is set
                        // by these branches and not by the order they are written in.
                        int id = view.getId();
                        if (id == R.id.morAreaFence) {
                            tutorialBuilder.setTargetView(aDashboard).build();
                            tutorialBuilder.setContentText(AppUtils.getLocalizedString("PAGE_TRACKINGROUTEPLAYBACK"));
                        } else if (id == R.id.morRoutes) {
                            tutorialBuilder.setTargetView(morAreaFence).build();
                            tutorialBuilder.setContentText(AppUtils.getLocalizedString("TXT_AREAFENCE"));
                        } else if (id == R.id.aAreas) {
                            tutorialBuilder.setTargetView(morRoutes).build();
                            tutorialBuilder.setContentText(AppUtils.getLocalizedString("TXT_ROUTES"));
                        } else if (id == R.id.aDashboard) {
                            tutorialBuilder.setTargetView(aReports).build();
                            tutorialBuilder.setContentText(AppUtils.getLocalizedString("VIEW_REPORTS"));
                        } else if (id == R.id.aMore) {
                            // last step of the tour
                            return;
                        } else if (id == R.id.aReports) {
                            tutorialBuilder.setTargetView(aMore).build();
                            tutorialBuilder.setContentText(AppUtils.getLocalizedString("MORE_OPTIONS"));
                        }
                        // Builds and shows the next step from the updated builder; the More branch
                        // returns before this, ending the tour.
                        tutorialView = tutorialBuilder.build();
                        tutorialView.show();
                    }
                });
        tutorialView = tutorialBuilder.build();
        tutorialView.show();
    }

    /**
     * Fills the visible labels from localized strings; AppUtils.getDisplayName and the preference
     * keys provide the text.
     */
    private void setLabels() {
        PrefsManager p = PrefsManager.getInstance(activity);
        hintSpeed.setText(p.getStringOrNa("TXT_SPEED"));
        hintDistance.setText(p.getStringOrNa("TXT_TRAVELLED"));

        txtProgressLoading.setText(p.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(p.getStringOrNa("TXT_LOADING"));

        txtAreas.setText(AppUtils.getDisplayName("Areas"));
        txtDashboard.setText(AppUtils.getDisplayName("PAGE_TRACKINGROUTEPLAYBACK"));
        txtShare.setText(AppUtils.getDisplayName("TXT_SHARE"));
        txtRoutes.setText(AppUtils.getDisplayName("TXT_ROUTES"));
        txtReports.setText(AppUtils.getDisplayName("TXT_REPORT"));
        morTxtAddAlert.setText(AppUtils.getDisplayName("Alerts"));
        morTxtNearMe.setText(AppUtils.getDisplayName("NearBy"));
        morTxtAreaFence.setText(AppUtils.getLocalizedString("TXT_AREAFENCE"));
        morTxtSpeak.setText(AppUtils.getLocalizedString("Speak"));
        morTxtStartTrip.setText(AppUtils.getDisplayName("TXT_START_TRIP"));
        morTxtTraffic.setText(AppUtils.getDisplayName("Traffic"));

        nrTxtRestaurant.setText(AppUtils.getDisplayName("Restaurants"));
        nrTxtHotel.setText(AppUtils.getDisplayName("Hotel"));
        nrTxtATM.setText(AppUtils.getDisplayName("ATM"));
        nrTxtFuel.setText(AppUtils.getDisplayName("Petrol_Pump"));
        nrTxtServiceStation.setText(AppUtils.getDisplayName("Service_Station"));
        nrTxtParking.setText(AppUtils.getDisplayName("Parking"));
        nrTxtHospital.setText(AppUtils.getDisplayName("Hospital"));
        nrTxtPoliceStation.setText(AppUtils.getDisplayName("Police_Station"));
        nrTxtMyAssets.setText(AppUtils.getDisplayName("Near_By_Asset"));

        recFinish.setText(AppUtils.getDisplayName("TXT_FINISH"));
        titleBottomSheet.setText(AppUtils.getDisplayName("Nearest_place"));
        txtMore.setText(p.getStringOrNa("TXT_MORE"));

        // A trailing space separates each heading from its value view.
        headingAC.setText(AppUtils.getDisplayName("TXT_AC") + " ");
        headingBattery.setText(AppUtils.getDisplayName("TXT_BATTERY") + " ");
        headingIgnition.setText(AppUtils.getDisplayName("Ignition") + " ");
        headingPower.setText(AppUtils.getDisplayName("TXT_POWER") + " ");
    }


    /**
     * Before a live response or the fallback has run, the position the screen was opened with.
     */
    private LatLng lastKnownPosition() {
        return currentPosition != null ? currentPosition : assetInfo.position();
    }

    /**
     * Queries assets near the newest known position within radiusKm and shows them in the list.
     */
    private void loadNearestAssets() {
        nearListProgress.setVisibility(View.VISIBLE);
        // The error text is cleared before the call so an old message does not stay up during
        // loading.
        errorNoNearestAsset.setText("");
        LatLng position = lastKnownPosition();
        GlobalApp.getRestService().getNearestAsset(
                prefs.getStringOrNa("accountID"),
                assetInfo.deviceID,
                String.valueOf(position.latitude),
                String.valueOf(position.longitude),
                radiusKm,
                new Callback<HNearestVehicle>() {
                    @Override
                    public void success(HNearestVehicle header, Response response) {
                        nearListProgress.setVisibility(View.GONE);
                        if (header != null) {
                            if (header.getSuccess() == 1001) {
                                errorNoNearestAsset.setText("");
                                // A new layout manager and adapter are set on each success,
                                // replacing any previous list.
                                recycleView.setLayoutManager(new LinearLayoutManager(activity));
                                recycleView.setAdapter(new NearByAssetAdapter(activity, header.getData()));
                            } else {
                                // Clearing the adapter empties the list when the server reports an
                                // error.
                                recycleView.setAdapter(null);
                                errorNoNearestAsset.setText(header.getMessage());
                            }
                        } else {
                            recycleView.setAdapter(null);
                            errorNoNearestAsset.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        recycleView.setAdapter(null);
                        nearListProgress.setVisibility(View.GONE);
                        errorNoNearestAsset.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    // ── Route playback ─────────────────────────────────────────────────────

    private void loadRoutePlayback() {
        // Requests today's track from the start of the day up to now.
        String fromDate = AppUtils.getDayStartString();
        String toDate   = AppUtils.currentDateTime();
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(assetInfo.deviceID, fromDate, toDate,
                new Callback<RoutePlaybackHeader>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void success(RoutePlaybackHeader header, Response response) {
                        cardProgressBar.setVisibility(View.GONE);
                        if (header != null) {
                            if (header.getSuccess() == 1001) {
                                List<RoutePlaybackResponse> playBack = header.getPlayBack();
                                int size = playBack.size();
                                // An empty track draws nothing and leaves routePlaybackShown
                                // false, so the next tap asks again.
                                if (size <= 0) {
                                    return;
                                }
                                List<LatLng> points = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    RoutePlaybackResponse point = playBack.get(i);
                                    points.add(AppUtils.parseLatLng(point.getLatitude(), point.getLongitude()));
                                }
                                RoutePlaybackResponse last = playBack.get(size - 1);
                                AppUtils.parseLatLng(last.getLatitude(), last.getLongitude());
                                RoutePlaybackResponse first = playBack.get(0);
                                LatLng start = AppUtils.parseLatLng(first.getLatitude(), first.getLongitude());
                                // The first point of the track gets the source icon.
                                addRouteStartMarker(playBack.get(0), start, R.drawable.ic_source_icon);
                                drawRoute(points, R.color.black);
                                // From now on createAnimatedMarker extends this line with each new
                                // move.
                                routePlaybackShown = true;
                                return;
                            }
                            Toast.makeText(activity, header.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity,
                                    getResources().getString(R.string.internet_connection_failed),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        cardProgressBar.setVisibility(View.GONE);
                        Toast.makeText(activity,
                                getResources().getString(R.string.internet_connection_failed),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adds an untagged marker with the given icon; onMarkerClick returns early for untagged
     * markers.
     */
    private void addRouteStartMarker(RoutePlaybackResponse point, LatLng position, int iconResId) {
        googleMap.addMarker(new MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromResource(iconResId)));
    }

    /**
     * Each fence becomes a checkable item whose item id is its route id; items are added in list
     * order, so item i matches fence i.
     */
    private void showSelectedAreaMenu(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        for (int i = 0; i < areaFences.size(); i++) {
            popup.getMenu().add(0, areaFences.get(i).getDeviceRouteID(), 0,
                    areaFences.get(i).getFenceName()).setCheckable(true);
            for (int j = 0; j < selectedRouteIds.size(); j++) {
                if (selectedRouteIds.get(j).equals(areaFences.get(i).getDeviceRouteID())) {
                    // Items for areas already on the map are pre-checked so the menu reflects what
                    // is drawn.
                    popup.getMenu().getItem(i).setChecked(true);
                }
            }
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The popup does not toggle the check mark, so it is flipped here before deciding
                // whether to add or remove.
                item.setChecked(!item.isChecked());
                if (item.isChecked()) {
                    selectedRouteIds.add(item.getItemId());
                    // Collects the points of the single fence whose route id matches the tapped
                    // item.
                    selectedRoutePoints.clear();
                    for (int i = 0, n = areaFences.size(); i < n; i++) {
                        if (areaFences.get(i).getDeviceRouteID() == item.getItemId()) {
                            selectedRoutePoints.addAll(areaFences.get(i).getAreaLatLng());
                        }
                    }
                    // The label goes at the plain mean of the points and the camera zooms to 12
                    // there.
                    LatLng avgCenter = averageCenter(selectedRoutePoints);
                    addRouteLabel(avgCenter, item.getTitle().toString().trim(), item.getItemId());
                    moveCameraZoom(12.0f, avgCenter);
                    Random random = new SecureRandom();
                    // Alpha 80 of 255 makes the fill translucent; a fresh random colour is picked
                    // for each area so overlaps stay distinguishable.
                    int color = Color.argb(80, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                    currentPolyline = googleMap.addPolygon(
                            new PolygonOptions().addAll(selectedRoutePoints)
                                    .strokeColor(activity.getResources().getColor(R.color.graylight))
                                    .fillColor(color).strokeWidth(2.0f));
                    // Polygon and label are both stored by route id, so unchecking here or tapping
                    // the label in onMapReady removes the pair.
                    routePolylines.put(item.getItemId(), currentPolyline);
                } else {
                    // Boxed so the id is removed as a value and not used as a list index.
                    selectedRouteIds.remove(Integer.valueOf(item.getItemId()));
                    routePolylines.get(item.getItemId()).remove();
                    routeMarkers.get(item.getItemId()).remove();
                }
                // The item then goes to onOptionsItemSelected, whose result is returned to the
                // popup.
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                item.setActionView(new View(activity));
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override public boolean onMenuItemActionExpand(MenuItem item) { return false; }
                    @Override public boolean onMenuItemActionCollapse(MenuItem item) { return false; }
                });
                return onOptionsItemSelected(item);
            }
        });
        popup.show();
    }

    /**
     * Routes are shown one at a time: picking another removes the current line and its two end
     * markers first.
     */
    private void showRouteMenu(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        for (int i = 0; i < routeFences.size(); i++) {
            popup.getMenu().add(0, routeFences.get(i).getDeviceRouteID(), 0,
                    routeFences.get(i).getFenceName());
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // fencePolyline is null until a route has been drawn, which guards the first pick.
                if (fencePolyline != null) {
                    fencePolyline.remove();
                    fenceStartMarker.remove();
                    fenceEndMarker.remove();
                }
                routePoints.clear();
                for (int i = 0, n = routeFences.size(); i < n; i++) {
                    if (routeFences.get(i).getDeviceRouteID() == item.getItemId()) {
                        routePoints.addAll(routeFences.get(i).getAreaLatLng());
                    }
                }
                // drawRoute stores its polyline in routePolyline, and it is copied straight away
                // so the next drawRoute call does not lose it.
                drawRoute(routePoints, R.color.colorPrimaryDark);
                fencePolyline = routePolyline;
                fenceStartMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(routePoints.get(0))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_source_icon)));
                fenceStartMarker.setTitle(AppUtils.getLocalizedString("TXT_REMOVE"));
                // "TAG" is how the marker handler in onMapReady recognises route end markers and clears the
                // route when one is tapped.
                fenceStartMarker.setTag("TAG");

                fenceEndMarker = googleMap.addMarker(
                        new MarkerOptions()
                                .position(routePoints.get(routePoints.size() - 1))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destination_icon)));
                fenceEndMarker.setTitle(AppUtils.getLocalizedString("TXT_REMOVE"));
                fenceEndMarker.setTag("TAG");

                // The camera goes to the destination end at zoom 9 so most of a long route is in
                // view.
                moveCameraZoom(9.0f, routePoints.get(routePoints.size() - 1));
                return false;
            }
        });
        popup.show();
    }

    /**
     * The starting progress of 10 matches the default radiusKm value.
     */
    private void setupRadiusSeekBar() {
        txtRadiusSeekbar.setMax(100);
        txtRadiusSeekbar.setProgress(10);
        txtRadiusSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Position 0 is sent as 1 km; any other value is used as is, e.g. 37 becomes "37".
                int km = (progress == 0) ? 1 : progress;
                radiusKm = String.valueOf(km);
                txtRadiusValue.setText(radiusKm + " KM (radius)");
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The list reloads only when the user lets go, not on every step of the drag.
                loadNearestAssets();
            }
        });
    }


    // ── Refresh interval ───────────────────────────────────────────────────

    private void loadRefreshInterval() {
        // The stored setting is in seconds; 0, the unset case, gives 10000 ms, and 5 gives 5000
        // ms.
        int pref = prefs.getIntValue("refreshduration");
        refreshInterval = (pref != 0) ? pref * 1000 : 10000;
    }

    // ── Clear markers ──────────────────────────────────────────────────────

    private void clearTrackingMarkers() {
        // Both markers are removed so the fallback and the live paths never leave two vehicle
        // icons.
        if (initialMarker != null) initialMarker.remove();
        if (vehicleMarker != null) vehicleMarker.remove();
    }

    // ── Camera ─────────────────────────────────────────────────────────────

    private void moveCameraToCurrent() {
        // Before the first fix there is nothing to move to, so the tap is ignored.
        if (currentPosition == null) {
            return;
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentPosition, 15.0f));
    }

    private void moveCameraZoom(float zoom, LatLng position) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, zoom));
    }

    /**
     * Plain mean of latitudes and longitudes, e.g. (0, 0) and (2, 4) give (1, 2); it is not
     * weighted by area.
     */
    private LatLng averageCenter(List<LatLng> points) {
        int size = points.size();
        double latSum = 0.0;
        double lngSum = 0.0;
        for (LatLng point : points) {
            latSum += point.latitude;
            lngSum += point.longitude;
        }
        double count = size;
        return new LatLng(latSum / count, lngSum / count);
    }

    /**
     * A missing package is reported as FALSE through NameNotFoundException rather than a null
     * check.
     */
    private Boolean isPackageInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return Boolean.TRUE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
    }

    // ── Trip status ────────────────────────────────────────────────────────

    private void setTripStatus(String shortCode, String displayTitle) {
        // On 1001 the chosen title is shown and remembered so the status menu can highlight it
        // next time; transport failures are silent.
        GlobalApp.getRestService().setStatus(assetInfo.deviceID, shortCode, new Callback<HTripStatuses>() {
            @Override
            public void success(HTripStatuses response, Response r) {
                if (response.getCode() == 1001) {
                    tripStatuses.setVisibility(View.VISIBLE);
                    tripStatuses.setText(displayTitle);
                    tripStatusText = displayTitle;
                } else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {}
        });
    }

    /**
     * The status list is fetched on every tap, so server-side changes show up without restarting
     * the screen.
     */
    private void showTripStatusMenu(View view) {
        GlobalApp.getRestService().getTripStatuses("", new Callback<HTripStatuses>() {
            @Override
            public void success(HTripStatuses response, Response r) {
                if (response.getCode() == 1001) {
                    List<MenuItem>              items = new ArrayList<>();
                    List<DTripStatuses>  list  = response.getData();
                    PopupMenu popup = new PopupMenu(activity, view);
                    for (int i = 0; i < list.size(); i++) {
                        // The server short code is stored as the item's content description and
                        // read back in the click handler.
                        MenuItemCompat.setContentDescription(popup.getMenu().add(
                                list.get(i).getName()), list.get(i).getShortCode());
                    }
                    popup.show();

                    // Titles of one character or less, including the empty default, skip the
                    // highlight search.
                    if (tripStatusText.length() > 1) {
                        Menu menu = popup.getMenu();
                        MenuItem selected = null;
                        for (int i = 0; i < menu.size(); i++) {
                            if (tripStatusText.equals(menu.getItem(i).getTitle())) {
                                selected = menu.getItem(i);
                            }
                        }
                        if (selected != null) {
                            SpannableString styled = new SpannableString(selected.getTitle());
                            styled.setSpan(
                                    new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.a3)),
                                    0, styled.length(), 0);
                            selected.setTitle(styled);
                        }
                    }

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // The short code goes to the server and the visible title becomes the
                            // displayed status.
                            String code = MenuItemCompat.getContentDescription(item).toString();
                            setTripStatus(code, item.getTitle().toString());
                            return false;
                        }
                    });
                } else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override public void failure(RetrofitError error) {}
        });
    }

    // ── Navigation ─────────────────────────────────────────────────────────

    private void openReports(boolean routePlayback) {
        // The asset and a route-playback flag go to ReportsActivity; both callers here pass false.
        Bundle b = new Bundle();
        b.putSerializable("data", assetInfo);
        b.putBoolean("routePlayback", routePlayback);
        AppUtils.startActivityWithBundle(activity, ReportsActivity.class, b);
        overridePendingTransition(R.anim.slideup, R.anim.stay_anim);
    }

    /**
     * Opens the system-trip update screen with the running trip; used when the trip's creator type
     * is "SYSTEM".
     */
    private void openSystemTrip() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", runningTrip);
        AppUtils.startActivityWithBundle(activity, SystemTripUpdate.class, bundle);
    }

    /**
     * Draws a 7-pixel line in the given colour; the result is kept in routePolyline for callers
     * that need to remove it later.
     */
    public void drawRoute(List<LatLng> pts, int colorResId) {
        PolylineOptions opts = new PolylineOptions()
                .width(7.0f)
                .color(ContextCompat.getColor(activity, colorResId))
                .addAll(pts);
        routePolyline = googleMap.addPolyline(opts);
        routePolyline.setPoints(pts);
    }

    /**
     * QUEUE_FLUSH drops anything still being spoken so only the latest address is heard.
     */
    private void speakText(String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    // ── Geocode handler ────────────────────────────────────────────────────

    public class GeocodeHandler extends Handler {
        /**
         * Chooses between speaking the address and showing it in the vehicle marker's info window.
         */
        private final boolean speakAddress;

        public GeocodeHandler(boolean speakAddress) {
            this.speakAddress = speakAddress;
        }

        @Override
        public void handleMessage(Message message) {
            // what == 1 carries an address in the "address" key; any other reply is shown or
            // spoken as "No Address Found".
            String result = (message.what == 1)
                    ? message.getData().getString("address")
                    : "No Address Found";
            AppUtils.logDebug("  444 " + result);
            if (speakAddress) {
                speakText(result);
            } else {
                // A new info window adapter is installed with the text before the window is shown,
                // so the vehicle marker displays this address.
                googleMap.setInfoWindowAdapter(new LiveInfoWindowAdapter(activity, result));
                vehicleMarker.showInfoWindow();
            }
        }
    }

    // ── Reverse geocode ────────────────────────────────────────────────────

    public void reverseGeocode(LatLng position, GeocodeHandler handler) {
        // Geocoding runs on a new thread so the network lookup does not block the UI; the result
        // comes back as a Message to the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses the device's default locale, so addresses come back in the phone's
                // language.
                Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                List<Address> addresses = null;
                String result = null;
                try {
                    addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1);
                    if (addresses != null && addresses.size() > 0) {
                        Address a = addresses.get(0);
                        result = a.getAddressLine(0) + (a.getLocality() != null ? ", " + a.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    // Sending from finally guarantees the handler gets exactly one reply even when
                    // the lookup throws.
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle data = new Bundle();
                        data.putString("address", result);
                        msg.setData(data);
                    } else {
                        msg.what = 0;
                    }
                    msg.sendToTarget();
                }
            }
        }).start();
    }

    /**
     * Initial great-circle bearing in degrees from north: from (0, 0) to (0, 1) y is positive and
     * x is 0, so the result is 90.
     */
    public float calculateBearing(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude);
        double lat2 = Math.toRadians(to.latitude);
        double dLon = Math.toRadians(to.longitude - from.longitude);
        double y    = Math.sin(dLon) * Math.cos(lat2);
        double x    = Math.cos(lat1) * Math.sin(lat2)
                - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        // atan2 returns -180 to 180; adding 360 and taking the remainder gives 0 to 360, e.g. -90
        // becomes 270.
        float bearing = (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
        String.valueOf(bearing);
        return bearing;
    }

    /**
     * Starts a drag of the street-view icon on touch down, passing the view itself as local state
     * for the drop handler.
     */
    private final class StartDragTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                ClipData data = ClipData.newPlainText("", "");
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                // The icon is hidden while dragging so only the shadow moves; DragDropListener
                // shows it again on drop or drag end.
                view.startDrag(data, shadowBuilder, view, 0);
                view.setVisibility(View.GONE);
                return true;
            }
            return false;
        }
    }

     /**
      * Handles drops on the street-view target: the drop point is turned into map coordinates and
      * opened in StreetviewActivity.
      */
     class DragDropListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            int action = event.getAction();

            switch (action) {
                case DragEvent.ACTION_DROP:
                    int x_cord = (int) event.getX();
                    int y_cord = (int) event.getY();


                    // The map projection converts the pixel point into a latitude and longitude.
                    Projection projection = googleMap.getProjection();
                    Point point = new Point(x_cord, y_cord);
                    LatLng mEndLatLng = projection.fromScreenLocation(point);
                    projection.toScreenLocation(new LatLng(mEndLatLng.latitude, mEndLatLng.longitude));


                    Intent intent = new Intent(activity, StreetviewActivity.class);
                    intent.putExtra("slat", mEndLatLng.latitude);
                    intent.putExtra("slng", mEndLatLng.longitude);
                    intent.putExtra("assetname", assetName);

                    startActivity(intent);
                    // The dragged icon is moved into the drop container and made visible again
                    // after the street-view screen starts.
                    View view = (View) event.getLocalState();
                    ViewGroup owner = (ViewGroup) view.getParent();
                    owner.removeView(view);
                    RelativeLayout container2 = (RelativeLayout) v;
                    container2.addView(view);
                    view.setVisibility(View.VISIBLE);
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // Drag end fires for drops anywhere, so the icon reappears even when it is
                    // dropped outside a target.
                    imgstreetview.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            return true;
        }
    }

    // ── GoogleMap callbacks ────────────────────────────────────────────────

    @Override
    public void onMapClick(LatLng point) {
        // A map tap toggles between the full-map layout and the normal one with both bars.
        if (tripMode) {
            resetBottomInfo();
        } else {
            // An open more menu is closed before hiding the bars so it does not float over the
            // full map.
            if (moreMenuOpen) {
                toggleMoreMenu();
                inter.setVisibility(View.GONE);
                moreMenuOpen = false;
            }
            showBottomInfo();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        AppUtils.logDebug("( )" + marker.getTag());
        // Untagged markers, such as the fallback and route start markers, get the map's default
        // handling.
        if (marker.getTag() == null) return false;
        // The vehicle marker starts an address lookup; returning false also lets the map apply its
        // default tap behaviour for the marker.
        if (marker.getTag() instanceof LiveTrackingResponse) {
            reverseGeocode(marker.getPosition(), new GeocodeHandler(false));
            marker.showInfoWindow();
        }
        return false;
    }

    public void addRouteLabel(LatLng position, String label, int routeId) {
        // The label is drawn into a bitmap and used as a marker icon, since the map cannot place a
        // plain text view.
        TextView tv = new TextView(activity);
        tv.setText(label);
        tv.setAllCaps(true);
        tv.setTextSize(12.0f);

        Paint paint     = tv.getPaint();
        Rect  bounds    = new Rect();
        paint.getTextBounds(label, 0, tv.length(), bounds);
        paint.setTextAlign(Paint.Align.CENTER);

        // The bitmap is the text bounds plus 10 pixels each way, e.g. 80 by 12 bounds give 90 by
        // 22.
        Bitmap   b      = Bitmap.createBitmap(
                bounds.width() + 10, bounds.height() + 10,
                Bitmap.Config.ARGB_8888);
        Canvas   canvas = new Canvas(b);
        paint.setColor(Color.BLACK);
        // The text is centred horizontally and its baseline sits 5 pixels above the bottom,
        // adjusted by the bounds' descent.
        canvas.drawText(label, canvas.getWidth() / 2,
                canvas.getHeight() - 5 - bounds.bottom, paint);

        // Anchored at the bottom centre so the label sits just above the area's centre.
        MarkerOptions opts = new MarkerOptions()
                .position(position)
                .icon(BitmapDescriptorFactory.fromBitmap(b))
                .anchor(0.5f, 1.0f);
        Marker marker = googleMap.addMarker(opts);
        // The route id here is what the handler in onMapReady parses back to find the polygon and label to
        // remove.
        marker.setTag(routeId);
        marker.setTitle(AppUtils.getLocalizedString("TXT_REMOVE"));
        routeMarkers.put(routeId, marker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the destination picker started from the trip dialog; its result reopens
        // the dialog to start a trip.
        if (resultCode == RESULT_OK && requestCode == 100) {
            destinationName = data.getStringExtra("DESTINATION");
            destinationId   = data.getStringExtra("DESTINATIONID");
            showTripDialog(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded nearby sheet, then leaves the full-map layout, and only
        // then closes the screen.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (tripMode) {
            resetBottomInfo();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the transition setup comes
        // first.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setExitTransition(new Explode());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_vehicle_live_tracking);

        // Views are bound before any of them is touched; the map itself arrives later through
        // onMapReady.
        ButterKnife.bind(this);
        activity = this;
        // The engine initialises asynchronously and reports to onInit; speaking before then has no
        // effect.
        tts      = new TextToSpeech(this, this);
        prefs    = PrefsManager.getInstance(activity);
        flagStore = FlagStore.getInstance(activity);

        // Collapsing or hiding the nearby sheet also hides the nearby-assets list so it is closed
        // the next time the sheet opens.
        bottomSheet = BottomSheetBehavior.from(bottomSheetLayout);
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onSlide(View view, float v) {}
            @Override public void onStateChanged(View view, int i) {
                if (i != BottomSheetBehavior.STATE_EXPANDED) {
                    llNearAssetLayout.setVisibility(View.GONE);
                }
            }
        });

        // The validity sheet gets the same callback, so closing it also hides the nearby-assets
        // list.
        validTillSheet = BottomSheetBehavior.from(bottomSheet_validtill);
        validTillSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override public void onSlide(View view, float v) {}
            @Override public void onStateChanged(View view, int i) {
                if (i != BottomSheetBehavior.STATE_EXPANDED) {
                    llNearAssetLayout.setVisibility(View.GONE);
                }
            }
        });

        ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map))
                .getMapAsync(this);

        // Labels are set here because they only need the bound views, not the map.
        setLabels();
        imgstreetview.setOnTouchListener(new StartDragTouchListener());
        relativeLayout.setOnDragListener(new DragDropListener());

        // The guided tour runs once; the stored flag stops it on later visits.
        if (!flagStore.getBoolean("livetracking_activity")) {
            showTutorial();
            flagStore.setFlag("livetracking_activity", true);
        }

        // Tapping the trip status opens the server-provided status list.
        tripStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTripStatusMenu(view);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Shuts down speech and removes both loops so no poll or timer tick runs after the screen
        // is gone.
        super.onDestroy();
        tts.shutdown();
        refreshHandler.removeCallbacks(refreshRunnable);
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Speech uses the "hi" locale regardless of the device language.
            tts.setLanguage(new Locale("hi"));
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override public void onStart(String utteranceId) {}
                @Override
                public void onDone(String utteranceId) {
                    Toast.makeText(activity, "Stopped", Toast.LENGTH_SHORT).show();
                }
                @Override public void onError(String utteranceId) {}
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes polling; if a live reply has been seen before, one is fetched at once so the
        // marker is current on return.
        refreshEnabled = true;
        // On the first resume liveLoaded is still false, and the icon task makes the first call
        // instead.
        if (liveLoaded) {
            refreshPending = false;
            loadLiveTracking();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops network polls while the screen is not visible; the runnable keeps rescheduling
        // itself.
        refreshEnabled = false;
    }

    /**
     * ButterKnife routes taps on all these views to onViewClicked, which branches on the view id.
     */
    @OnClick({
            R.id.closeBottomSheet,
            R.id.fabCurrentLocation,
            R.id.morAreaFence,
            R.id.morAddAlert,
            R.id.morTraffic,
            R.id.morNearMe,
            R.id.morSpeak,
            R.id.morStartTrip,
            R.id.nrMyAssets,
            R.id.morRoutes,
            R.id.nrRestaurant,
            R.id.nrHotel,
            R.id.nrATM,
            R.id.nrFuel,
            R.id.nrServiceStation,
            R.id.nrParking,
            R.id.nrHospital,
            R.id.nrPoliceStation,
            R.id.aDashboard,
            R.id.aShare,
            R.id.aReports,
            R.id.aMore,
            R.id.aAreas,
            R.id.recFinish,
            R.id.imageValidtill,
            R.id.tvClose,
            R.id.tvPay,
            R.id.btnTripRecodingLive,
            R.id.imgBack,
            R.id.imageViewNavigationType,
            R.id.imageMapType,
            R.id.fabVideoStream,
            R.id.fabImmobilizer,
            R.id.fabELockSetting,
            R.id.txtDeviceTime,
            R.id.txtAssetLocationAddress
    })
    public void onViewClicked(View view) {
        int id = view.getId();

        // The navigation-type button is handled before the switch and returns, toggling driving
        // mode and recolouring its circle.
        if (id == R.id.imageViewNavigationType) {
            Toast toast;
            if (drivingMode) {
                toast = Toast.makeText(this, "Normal Mode", Toast.LENGTH_SHORT);
                drivingMode = false;
                // mutate() gives this view its own drawable so recolouring it does not change the
                // same resource used elsewhere.
                GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.accent_circule).mutate();
                shape.setColor(getResources().getColor(R.color.gray_circle));
                imageViewNavigationType.setBackground(shape);
            } else {
                toast = Toast.makeText(this, "Driving Mode", Toast.LENGTH_SHORT);
                drivingMode = true;
                GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(activity, R.drawable.accent_circule).mutate();
                shape.setColor(getResources().getColor(R.color.greenp));
                imageViewNavigationType.setBackground(shape);
            }
            toast.show();
            return;
        }

        switch (id) {
            case R.id.imageMapType:
                AppUtils.showMapTypeMenu(activity, googleMap, view);
                break;

            case R.id.fabCurrentLocation:
                moveCameraToCurrent();
                break;

            case R.id.morAddAlert:
                Intent i = new Intent(activity, AddLiveAlert.class);
                i.putExtra("data", assetInfo);
                activity.startActivity(i,
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
                break;

            // The same item opens or collapses the nearby-places sheet.
            case R.id.morNearMe:
                if (bottomSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;

            // A small menu chooses between route fences and area fences; each list is fetched only
            // when not yet loaded or empty.
            case R.id.morRoutes:
                PopupMenu selectType = new PopupMenu(activity, morRoutes);
                selectType.getMenu().add("Routes").setIcon(R.drawable.ic_routec);
                selectType.getMenu().add("Areas").setIcon(R.drawable.vc_areafance);
                selectType.show();
                selectType.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The choice is made by comparing the item title, so the titles added
                        // above must stay the same as these strings.
                        if (item.getTitle().toString().equalsIgnoreCase("Routes")) {
                            if (routeFences != null && routeFences.size() > 0) {
                                showRouteMenu(view);
                            } else {
                                loadRouteFences(view);
                            }
                        } else {
                            if (areaFences != null && areaFences.size() > 0) {
                                showSelectedAreaMenu(view);
                            } else {
                                loadAreaFences(view);
                            }
                        }
                        return false;
                    }
                });
                break;

            case R.id.morAreaFence:
                Intent areaFence = new Intent(activity, AreafencePolyline.class);
                areaFence.putExtra("data", assetInfo);
                activity.startActivity(areaFence);
                break;

            case R.id.morTraffic:
                toggleTraffic();
                break;

            // A tap while speaking stops the speech; otherwise the current position is geocoded
            // and read aloud.
            case R.id.morSpeak:
                if (AppUtils.isNotNull(currentPosition)) {
                    if (tts.isSpeaking()) {
                        tts.stop();
                    } else {
                        reverseGeocode(currentPosition, new GeocodeHandler(true));
                    }
                }
                break;

            case R.id.morStartTrip:
                // A running system-created trip opens its update screen; otherwise the dialog
                // opens in finish mode when a trip is running and in start mode when none is.
                if (AppUtils.isNotNull(runningTrip)
                        && runningTrip.getCreatorType().equalsIgnoreCase("SYSTEM")) {
                    openSystemTrip();
                } else {
                    showTripDialog(AppUtils.isNotNull(runningTrip));
                }
                break;

            // Each place search is centred on the newest known position, falling back to the
            // opening position.
            case R.id.nrRestaurant:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "restaurants"));
                break;

            case R.id.nrHotel:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "hotels"));
                break;

            case R.id.nrATM:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "atm"));
                break;

            case R.id.nrFuel:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "petrol station"));
                break;

            case R.id.nrServiceStation:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "auto service station"));
                break;

            case R.id.nrParking:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "parking"));
                break;

            case R.id.nrHospital:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "hospitals"));
                break;

            case R.id.nrPoliceStation:
                PlaceSearch.launch(activity, PlaceSearch.createSearch(lastKnownPosition(), "police"));
                break;

            // The nearby-assets list is loaded each time it is opened, using the current radius.
            case R.id.nrMyAssets:
                if (!llNearAssetLayout.isShown()) {
                    llNearAssetLayout.setVisibility(View.VISIBLE);
                    loadNearestAssets();
                } else {
                    llNearAssetLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.aDashboard:
                // Today's route is requested only while it is not yet drawn.
                if (!routePlaybackShown) {
                    loadRoutePlayback();
                }
                break;

            case R.id.aShare:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", assetInfo);
                AppUtils.startActivityWithBundle(activity, TrackCouponActivity.class, bundle);
                break;

            case R.id.aReports:
                openReports(false);
                break;

            case R.id.aAreas:
                if (areaFences != null && areaFences.size() > 0) {
                    showSelectedAreaMenu(view);
                } else {
                    loadAreaFences(view);
                }
                break;

            case R.id.aMore:
                toggleMoreMenu();
                break;

            case R.id.fabELockSetting:
                showLockStatus();
                break;

            // Without the video-stream app installed the user is sent to a download screen; with
            // it, the DVR connection details are passed in a bundle.
            case R.id.fabVideoStream:
                // isPackageInstalled returns a Boolean, which is unboxed for the check.
                if (!isPackageInstalled("com.gps.videostream")) {
                    AppUtils.navigateTo(activity, DownloadApkActivity.class, false);
                } else if (dvrDetail != null) {
                    Intent dvrIntent = getApplicationContext()
                            .getPackageManager()
                            .getLaunchIntentForPackage("com.gps.videostream");

                    if (dvrIntent != null) {
                        // The receiving app reads the port, address, login and camera code from
                        // the "data" bundle.
                        Bundle dvrBundle = new Bundle();
                        dvrBundle.putInt("port",     dvrDetail.getPortNo());
                        dvrBundle.putString("ip",    dvrDetail.getIP());
                        dvrBundle.putString("userName",     dvrDetail.getUserName());
                        dvrBundle.putString("userPassword", dvrDetail.getPassword());
                        dvrBundle.putString("cameraID",     dvrDetail.getCameraDeviceCode());
                        dvrIntent.putExtra("data", dvrBundle);
                        startActivity(dvrIntent);
                    }
                }
                break;

            case R.id.fabImmobilizer:
                showImmobilizerDialog("RELAY");
                break;

            // Reachable only from the recording menu, which loadRunningTrip shows after setting
            // runningTrip.
            case R.id.recFinish:
                if (runningTrip.getCreatorType().equalsIgnoreCase("SYSTEM")) {
                    openSystemTrip();
                } else {
                    showTripDialog(true);
                }
                break;

            // The validity button opens or collapses the subscription sheet.
            case R.id.imageValidtill:
                if (validTillSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    validTillSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    validTillSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                break;

            case R.id.closeBottomSheet:
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            case R.id.tvClose:
                validTillSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            // Pay fetches the asset's validity data and opens the asset selection screen with it.
            case R.id.tvPay:
                loadValidTillAssets();
                break;

            case R.id.btnTripRecodingLive:
                toggleRecordingMenu();
                break;

            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * Fills the subscription sheet and decides from the day count whether to expand and tint it.
     */
    public void showValidTillInfo(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + diff);

        // Integer division gives whole days, e.g. 36 hours is 1 and 23 hours is 0; an expired date
        // gives zero or a negative count.
        long days = diff / (24 * 60 * 60 * 1000);

        // The count is shown only for one or more remaining days.
        if (days >= 1) {
            tvDays.setText(String.valueOf(days));
            tvDays.setVisibility(View.VISIBLE);
            tvDaysLeft.setVisibility(View.VISIBLE);
        } else {
            tvDays.setVisibility(View.GONE);
            tvDaysLeft.setVisibility(View.GONE);
        }

        tvClose.setText(AppUtils.getDisplayName("CLOSE"));
        tvPay.setText(AppUtils.getDisplayName("PAY_NOW"));
        tvSubsAlert.setText(AppUtils.getDisplayName("SUBSCRIPTION_INFO"));
        tvMessage.setText(AppUtils.getDisplayName("SERVICE_PROVIDED_TO_ASSET")
                + " " + assetInfo.assetName + " "
                + AppUtils.getDisplayName("IS_VALID_TILL") + " "
                + DateUtils.formatDateTimeFromString(assetInfo.orderValideTill));

        // At 15 days or fewer, including expired dates, the sheet opens by itself and the days
        // badge is tinted red.
        if (days <= 15) {
            validTillSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            Drawable background = tvDaysLeft.getBackground();
            Drawable wrapDrawable = DrawableCompat.wrap(background);
            DrawableCompat.setTint(wrapDrawable, Color.RED);
            tvDaysLeft.setBackground(wrapDrawable);
        }
    }

    /**
     * Builds a small dialog with on and off actions for the given stage; the stage picks the
     * prompt and is sent with the command.
     */
    public void showImmobilizerDialog(String processingStage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_immobilizer);
        dialog.setCancelable(true);

        dialog.show();
        AppCompatTextView tvTapToMob = dialog.findViewById(R.id.txt_mob_heading);
        AppCompatTextView tvOn       = dialog.findViewById(R.id.txt_switchon);
        AppCompatTextView tvOff      = dialog.findViewById(R.id.txt_switchoff);

        // "RELAY" shows the immobilizer prompt; any other stage shows the AC and DVR prompt.
        final String pattern = processingStage.equalsIgnoreCase("RELAY")
                ? prefs.getStringOrNa("TXT_TAP_TO_IMMOBILIZER")
                : prefs.getStringOrNa("TXT_TAP_TO_AC_DVR");
        tvTapToMob.setText(pattern);

        tvOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The command is sent first and the dialog closed after, so the reply arrives as a
                // snackbar on the main layout.
                sendImmobilizerCommand(assetInfo.deviceID, "ON", processingStage);
                if (dialog != null) dialog.dismiss();
            }
        });

        tvOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendImmobilizerCommand(assetInfo.deviceID, "OFF", processingStage);
                if (dialog != null) dialog.dismiss();
            }
        });
    }


    /**
     * An empty fence type asks for area fences; loadRouteFences passes "ROUTEFENCE" to the same
     * call.
     */
    private void loadAreaFences(View view) {
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAreafenceById(
                assetInfo.deviceID, "", new Callback<AreafenceByIdH>() {
                    @Override
                    public void success(AreafenceByIdH body, Response response) {
                        cardProgressBar.setVisibility(View.GONE);
                        // On 1001 the list is cached and the menu opened from the same anchor
                        // view; an empty list is cached too, so the next tap fetches again.
                        if (body.getCode() == 1001) {
                            areaFences = body.getData();
                            showSelectedAreaMenu(view);
                        } else {
                            AppUtils.showLocalizedMessage(activity, body.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        cardProgressBar.setVisibility(View.GONE);
                        Toast.makeText(activity,
                                AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Same flow as loadAreaFences but for route fences, ending in showRouteMenu.
     */
    private void loadRouteFences(View view) {
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAreafenceById(
                assetInfo.deviceID, "ROUTEFENCE", new Callback<AreafenceByIdH>() {
                    @Override
                    public void success(AreafenceByIdH header, Response response) {
                        cardProgressBar.setVisibility(View.GONE);
                        if (header.getCode() == 1001) {
                            routeFences = header.getData();
                            showRouteMenu(view);
                        } else {
                            AppUtils.showLocalizedMessage(activity, header.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        cardProgressBar.setVisibility(View.GONE);
                        AppUtils.showLocalizedMessage(activity,
                                AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Requests validity data for the asset and passes the first entry to SelectAssetsActivity,
     * marking the caller with "from".
     */
    private void loadValidTillAssets() {
        GlobalApp.getRestService().getAllAssetsWithValidity(
                prefs.getStringOrNa("accountID"), assetInfo.deviceID, "", "ALL",
                new Callback<HAllAssetsValidTill>() {
                    @Override
                    public void success(HAllAssetsValidTill till, Response response) {
                        if (till.getCode() == 1001) {
                            DAllAssetsValidTill item = (DAllAssetsValidTill) till.getData().get(0);
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "LIVETRACKINGACTIVITY");
                            bundle.putSerializable("data", item);
                            AppUtils.startActivityWithBundle(activity, SelectAssetsActivity.class, bundle);
                        } else {
                            Toast.makeText(activity, till.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Toast.makeText(activity, "Unable to make connection", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // ── Trip recording ─────────────────────────────────────────────────────

    private void loadRunningTrip() {
        GlobalApp.getRestService().getRunningTrip(prefs.getStringOrNa("xssecure_userid"), assetInfo.deviceID,
                new Callback<PhtripDetail>() {
                    @Override
                    public void success(PhtripDetail detail, Response response) {
                        // Only a non-null 1001 reply starts the recording UI; failures leave the
                        // screen as if no trip were running.
                        if (detail != null && response != null && detail.getSuccess() == 1001) {
                            PdTripDetail trip = (PdTripDetail) detail.getData().get(0);
                            // Elapsed time is counted from the vehicle's out time to now, so the
                            // timer picks up where the trip actually is.
                            tripElapsedSeconds = DateUtils.diffInSeconds(AppUtils.currentDateTime(),
                                    trip.getVehicleOutTime());
                            // The first tick comes after one second, and the record button blinks
                            // to show a trip is live.
                            timerHandler.postDelayed(timerRunnable, 1000);
                            btnTripRecodingLive.setVisibility(View.VISIBLE);
                            AppUtils.animateBlink(activity, btnTripRecodingLive);
                            recTripName.setText(trip.getTripPlace());
                            runningTrip = trip;
                            if (trip.getCurrentStatus() != null) {
                                tripStatuses.setVisibility(View.VISIBLE);
                                tripStatuses.setText(trip.getCurrentStatus());
                                tripStatusText = trip.getCurrentStatus();
                            } else {
                                tripStatuses.setVisibility(View.GONE);
                            }
                            tripTitle = runningTrip.getTripPlace();
                            // System-created trips relabel the finish button as update and show
                            // the trip number, or the asset name when there is none.
                            if (trip.getCreatorType().equalsIgnoreCase("SYSTEM")) {
                                recFinish.setText(AppUtils.getDisplayName("UPDATE"));
                                String tripNumber = trip.getTripNumber();
                                if (AppUtils.isNonEmpty(tripNumber)) {
                                    recTripName.setText(tripNumber);
                                } else {
                                    recTripName.setText(assetInfo.assetName);
                                }
                            }
                            // Without an odometer reading startMileage keeps its previous value.
                            if (AppUtils.isNonEmpty(trip.getOutAudoMeterReading())) {
                                startMileage = Double.parseDouble(trip.getOutAudoMeterReading());
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {}
                });
    }

    /**
     * Starts a trip with the given title, current address and chosen destination id; on success
     * loadRunningTrip brings up the recording UI.
     */
    private void checkOutTrip(String title, String address) {
        ProgressDialogHelper progressDialog = ProgressDialogHelper.create(activity);
        progressDialog.show();
        GlobalApp.getRestService().checkOut(prefs.getStringOrNa("xssecure_userid"), assetInfo.deviceID, "",
                title, address, "", "", destinationId, new Callback<PojoCheckOut>() {
                    @Override
                    public void success(PojoCheckOut out, Response response) {
                        progressDialog.dismiss();
                        if (out == null) {
                            AppUtils.showLocalizedMessage(activity,
                                    AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                            return;
                        }
                        // A non-1001 reply shows the server's message and leaves the trip not
                        // started.
                        if (out.getCode() == 1001) {
                            loadRunningTrip();
                        } else {
                            AppUtils.showLocalizedMessage(activity, out.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        AppUtils.showLocalizedMessage(activity,
                                AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * Finishes the running trip by its process id with the current address.
     */
    private void checkInTrip(String address) {
        GlobalApp.getRestService().checkIn("", runningTrip.getProcessID(), assetInfo.deviceID, address, "",
                new Callback<PojoCheckOut>() {
                    @Override
                    public void success(PojoCheckOut out, Response response) {
                        if (out == null) {
                            AppUtils.showLocalizedMessage(activity,
                                    AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                            return;
                        }
                        // On success the recording UI is hidden, the trip fields reset, the timer
                        // stopped and runningTrip cleared.
                        if (out.getCode() == 1001) {
                            btnTripRecodingLive.setVisibility(View.GONE);
                            btnTripRecodingLive.clearAnimation();
                            recordingMain1.setVisibility(View.GONE);
                            tripName = "";
                            destinationName = "";
                            destinationId = "";
                            tripTitle = "";
                            tripStatusText = "";
                            AppUtils.showLocalizedMessage(activity, out.getMessage());
                            timerHandler.removeCallbacks(timerRunnable);
                            runningTrip = null;
                        } else {
                            AppUtils.showLocalizedMessage(activity, out.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        AppUtils.showLocalizedMessage(activity,
                                AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    /**
     * The same dialog starts a trip when isCheckout is false and finishes the running one when it
     * is true.
     */
    private void showTripDialog(boolean isCheckout) {
        Log.e("=======>>", tripName + " <-T=====D-> " + destinationName);
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_record_trip, null);
        builder.setView(dialogView);

        ((TView) dialogView.findViewById(R.id.startfrom))
                .setText(AppUtils.getLocalizedString("START_TRIP_FROM"));

        final TextView tripEnterName  = dialogView.findViewById(R.id.tripTitle);
        // This local view shadows the tripName field, so the field is reached through
        // VehicleLiveTrackingActivity.this.tripName below.
        final EView tripName        = dialogView.findViewById(R.id.tripEnterName);
        final EView tvDestName      = dialogView.findViewById(R.id.etDestinationName);
        final TView tripAddress     = dialogView.findViewById(R.id.tripAddress);
        final TextView tripStart    = dialogView.findViewById(R.id.tripStart);
        final TView tripDestName    = dialogView.findViewById(R.id.tvDestName);


        tripDestName.setVisibility(View.GONE);

        RelativeLayout editTripRL       = dialogView.findViewById(R.id.editTripRL);
        RelativeLayout layoutDestination = dialogView.findViewById(R.id.layoutDestination);

        // Restores the name typed before leaving for the destination picker.
        tripName.setText(this.tripName);
        tripDestName.setText(destinationName);

        // Preset trip types fill the name field and the stored name.
        dialogView.findViewById(R.id.tripHintSort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.getMenu().add("Business Trip");
                popupMenu.getMenu().add("Personal Trip");
                popupMenu.getMenu().add("Family Trip");
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem pojo) {
                        VehicleLiveTrackingActivity.this.tripName = pojo.getTitle().toString();
                        tripName.setText(pojo.getTitle());
                        return false;
                    }
                });
            }
        });

        // Finishing hides the name and destination inputs and shows the trip place as the title.
        if (isCheckout) {
            tripEnterName.setText(tripTitle);
            tripStart.setText(AppUtils.getLocalizedString("TXT_FINISH"));
            editTripRL.setVisibility(View.GONE);
            layoutDestination.setVisibility(View.GONE);
        } else {
            tripEnterName.setText(AppUtils.getDisplayName("TXT_START_TRIP"));
            tripStart.setText(AppUtils.getDisplayName("TXT_START"));
            layoutDestination.setVisibility(View.VISIBLE);
        }

        // The address field is filled asynchronously from the newest known position.
        AppUtils.reverseGeocodeToText(lastKnownPosition(), activity, new AppUtils.TextResultHandler(tripAddress));
        final AlertDialog dialog = builder.create();

        // The typed name is saved before the picker opens, since the dialog is dismissed and
        // rebuilt in onActivityResult.
        layoutDestination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VehicleLiveTrackingActivity.this.tripName = tripName.getText().toString();
                Intent intent = new Intent(activity, SearchCityCallbackActivity.class);
                startActivityForResult(intent, 100);
                dialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.tripStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title   = tripName.getText().toString();
                String address = tripAddress.getText().toString();

                // This literal is compared with the address text, and a match blocks both starting
                // and finishing.
                if (address.equalsIgnoreCase("No Address Found")) {
                    dialog.dismiss();
                    AppUtils.showLocalizedMessage(activity, AppUtils.getDisplayName("NO_ADDRESS_FOUND"));
                } else if (isCheckout) {
                    dialog.dismiss();
                    checkInTrip(address);
                } else if (title.length() == 0) {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getDisplayName("PLEASE_ENTER_TRIP"));
                } else {
                    dialog.dismiss();
                    checkOutTrip(title, address);
                }
            }
        });

        dialog.show();
    }

    // ── E-lock ─────────────────────────────────────────────────────────────

    private void showLockStatus() {
        // A GPS lock asset gets the e-lock dialog; an OBD asset gets OBDInfoActivity with the same
        // data.
        ProgressDialog progressDialog = AppUtils.createProgressDialog(activity);
        progressDialog.show();
        GlobalApp.getRestService().getLockStatus(assetInfo.deviceID, new Callback<ELockHead>() {
            @Override
            public void success(ELockHead head, Response response) {
                progressDialog.dismiss();
                if (head.getCode() == 1001) {
                    ELockData data = head.getData();
                    String json = new Gson().toJson(data);
                    // The lock data is also turned into JSON for the dialog's more-info message.
                    if (AppUtils.isNonEmpty(assetInfo.isGPSLock)
                            && assetInfo.isGPSLock.equalsIgnoreCase("1")) {
                        // Passes true for any lock status other than "CLOSE", which switches the
                        // dialog to the open-lock image and message.
                        showELockDialog(!data.getLockStatus().equalsIgnoreCase("CLOSE"), json);
                    } else if (AppUtils.isNonEmpty(assetInfo.isOBD)
                            && assetInfo.isOBD.equalsIgnoreCase("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        AppUtils.startActivityWithBundle(activity, OBDInfoActivity.class, bundle);
                    }
                } else {
                    AppUtils.showLocalizedMessage(activity, head.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                AppUtils.showLocalizedMessage(activity,
                        AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The action button opens ELockActivity with the device id.
     */
    private void showELockDialog(boolean isLocked, String infoMessage) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_e_lock_setting, null, false);
        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        TView tvLock   = dialogView.findViewById(R.id.eLockAction);
        TView tvCancel = dialogView.findViewById(R.id.eLockActionCancel);
        dialogView.findViewById(R.id.moreInfo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.showLocalizedMessage(activity, infoMessage);
            }
        });

        // For the true case the lock image and the message are changed; otherwise the layout's
        // defaults stay.
        if (isLocked) {
            AppCompatImageView ivStatus  = dialogView.findViewById(R.id.eLockImage);
            TextView tvStatus            = dialogView.findViewById(R.id.eLockMessage);
            ivStatus.setImageResource(R.drawable.vc_lock_black);
            tvStatus.setText("Your lock is already open. Do you want to forcefully unlock?");
        }

        tvLock.setText("UNLOCK");
        tvLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(activity, ELockActivity.class);
                intent.putExtra("data", assetInfo.deviceID);
                startActivity(intent);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Traffic state is read from the map itself, so the button stays in step with it; the icon is
     * tinted red when on and white when off.
     */
    private void toggleTraffic() {
        int color;
        if (!googleMap.isTrafficEnabled()) {
            googleMap.setTrafficEnabled(true);
            color = R.color.status_red;
        } else {
            googleMap.setTrafficEnabled(false);
            color = R.color.white;
        }
        ColorStateList tintList =
                AppCompatResources.getColorStateList(activity, color);
        ImageViewCompat.setImageTintList(imageTraffic, tintList);
    }

    // ── Car icon loader ────────────────────────────────────────────────────

    @SuppressLint("StaticFieldLeak")
    private class LoadCarIconTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        /**
         * Downloads the group icon at 70 by 70 without memory or disk caching; get() blocks, which
         * is fine on the task's background thread.
         */
        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            try {
                // The URL is the saved host name, a slash and the group icon path stored for this
                // asset.
                return Glide.with(activity)
                        .load(prefs.getString("hostname") + "/" + dataStore.getGroupIcon(assetInfo.assetID))
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(70, 70)
                        .get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Runs on the main thread once the download ends, whether or not it succeeded.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A null bitmap from a failed download leaves getCarBitmap to use the bundled
            // drawable.
            carBitmap = bitmap;
            // The first live call is made here so the first marker uses the downloaded icon when
            // there is one.
            loadLiveTracking();
            loadDvrDetail();
            super.onPostExecute(bitmap);
        }
    }

    @SuppressLint("RestrictedApi")
    private void loadDvrDetail() {
        // The video button appears only on a 1001 reply, which also stores the DVR details the
        // button needs.
        restService.dvrDetail(assetInfo.deviceID, "ADMIN", new Callback<HDvrDetail>() {
            @Override
            public void success(HDvrDetail header, Response response) {
                if (header.getCode() == 1001) {
                    fabVideoStream.setVisibility(View.VISIBLE);
                    dvrDetail = header.getData();
                } else {
                    fabVideoStream.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                fabVideoStream.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends an on or off command for the stage and shows the server's message in a snackbar.
     */
    private void sendImmobilizerCommand(String assetId, String action, final String processingStage) {
        GlobalApp.getRestService().immobilizer(
                assetId,
                action,
                processingStage,
                new Callback<ImmobilizerHeader>() {
                    @Override
                    public void success(ImmobilizerHeader header, Response response) {
                        // If reading the reply throws, the exception's message is shown instead.
                        try {
                            Snackbar.make(layRoot, header.getMessage(), Snackbar.LENGTH_LONG).show();
                        } catch (Exception e) {
                            Snackbar.make(layRoot, e.getMessage(), Snackbar.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Snackbar.make(layRoot, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
                    }
                });
    }
}
