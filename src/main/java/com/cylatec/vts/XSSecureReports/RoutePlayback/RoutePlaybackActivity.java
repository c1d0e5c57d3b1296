/*
 * Replays a recorded asset route on a Google Map. onCreate binds the views and speed seek bar and
 * requests the map; onMapReady then calls loadRouteData, which reads the asset and date range from
 * the launching intent, fetches the route points over REST and loads the car icon in the
 * background. When the fetch succeeds, onRouteLoaded stores routeList and pointCount, fits the
 * camera and draws the polyline with start and end markers. The play button schedules playbackTick
 * on uiHandler, and each tick moves playIndex one point forward and updates the labels and moving
 * marker. Three mutually exclusive check boxes clear the map and redraw it as all points,
 * over-speed points or stoppages, and the stoppage list can be handed to CreateRouteActivity.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import AldeRia.ELockData;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.common.RoutePlaybackInfoWindow;
import app.common.TimeAgoFormatter;
import app.asset.AssetInfo;
import app.db.AssetCache;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import animation.MarkerAnimations;
import animation.MarkerHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.OBDInfoActivity;
import com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork.CreateRouteActivity;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;

import retrofit.RetrofitError;
import retrofit.client.Response;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;

/**
 * The activity registers itself as the map-ready callback, the marker and map click listener, and
 * the listener for the three filter check boxes.
 */
public class RoutePlaybackActivity extends AppCompatActivity implements
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnMapClickListener,
    CompoundButton.OnCheckedChangeListener {

     /**
      * Holds the server's route points in playback order. It is set in the fetch callback and set
      * to null by onRouteLoaded when the list is empty, so guards on it skip playback and filters
      * when there is no data.
      */
     private List<RoutePlaybackResponse> routeList;

    @BindView(R.id.timestart)
    TView timestart;
    @BindView(R.id.timeend)
    TView timeend;
    @BindView(R.id.startAddress)
    TView startAddress;
    @BindView(R.id.endAddress)
    TView endAddress;
    @BindView(R.id.imageViewNavigationType)
    ImageView imageViewNavigationType;

    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.cardBottomBar)
    CardView cardBottomBar;
    @BindView(R.id.txtSpeedUnit)
    TView txtSpeedUnit;
    @BindView(R.id.txtDistanceUnit)
    TView txtDistanceUnit;
    @BindView(R.id.txtMapType)
    TView txtMapType;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.btnCreateRoute)
    CardView btnCreateRoute;
    @BindView(R.id.fabMapZoom)
    FloatingActionButton fabMapZoom;
    @BindView(R.id.routeSeekBar)
    AppCompatSeekBar routeSeekBar;
    @BindView(R.id.routeControllPlay)
    AppCompatImageView routeControllPlay;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.chkStoppage)
    CKView chkStoppage;
    @BindView(R.id.chkOverSpeed)
    CKView chkOverSpeed;
    @BindView(R.id.chkPointToPoint)
    CKView chkPointToPoint;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtSpeedValue)
    TView txtSpeedValue;
    @BindView(R.id.txtDistanceValue)
    TView txtDistanceValue;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetDateFull)
    TView txtAssetDateFull;
    @BindView(R.id.imgdropdown)
    ImageView imgdropdown;
    @BindView(R.id.addresslayout)
    RelativeLayout addressLayout;

    /**
     * Created with the activity, so playbackTick runs on the UI thread and can touch views;
     * onDestroy removes any pending tick from it.
     */
    private final Handler uiHandler = new Handler();
    private final TimeAgoFormatter dateFormatter = new TimeAgoFormatter();
    /**
     * Toggled by the navigation-type button. When true, addMovingMarker keeps the icon unrotated
     * and tilts and turns the camera to follow the heading instead.
     */
    boolean drivingMode= false;

    private Marker currentMarker;
    private LatLng currentLatLng, previousLatLng;

    private AssetInfo routeInfo;
    private String totalDistance;
    private GoogleMap googleMap;
    private MarkerHelper markerAnimator;

    /**
     * Serves as both the wait between ticks and the marker animation length. The seek bar
     * overwrites it only when the user moves it, so playback starts at 800 ms.
     */
    private int playDelay = 800;   // time duration milli secound
    private Activity activityContext;
    /**
     * Supplies the UI label texts and the "hostname" value used to build the icon URL.
     */
    private PrefsManager localeStrings;
    /**
     * Filled by showStoppageRoute with the start point, each stoppage and the end point, then
     * passed to CreateRouteActivity.
     */
    private List<LatLng> stoppagePoints;

    /**
     * Index of the next routeList entry that playbackTick will show. Pause keeps it, so resume
     * continues from there; replay resets it to 0.
     */
    private int playIndex;
    /**
     * Set by BitmapLoadTask; stays null if that load fails, and getCarBitmap then decodes a
     * drawable instead.
     */
    private Bitmap carBitmap;
    /**
     * Copy of routeList.size() taken in onRouteLoaded. Every loop, the end marker and the playback
     * stop test use it, and it is 0 until a route loads.
     */
    private int pointCount;
    private boolean isFullScreen = false;
    private Marker clickedMarker;
    /**
     * Together with isPlaying this gives three play-button states: finished (restart from 0),
     * playing (pause), neither (start or resume).
     */
    private boolean playFinished;
    private boolean isPlaying;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_playback);
        ButterKnife.bind(this);

        this.activityContext = this;
        localeStrings = PrefsManager.getInstance(this);
        applyLabels();

        // Six positions, 0 to 5. Progress 2 is set before the listener is attached below, so no
        // callback fires and playDelay keeps its initial 800 ms.
        routeSeekBar.setMax(5);
        routeSeekBar.setProgress(2);
        routeSeekBar.setActivated(true);
        // A single animator builder, reused for every marker animation during playback.
        markerAnimator = new MarkerHelper.Builder();
        ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // Created before any filter can run, because showStoppages clears and appends to it.
        stoppagePoints = new ArrayList<>();

        // Listeners are attached now but do nothing useful until routeList is loaded, since each
        // show method checks it first.
        setupCheckListeners();

        routeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Maps bar position to the tick delay: 1 gives 2000 ms, 2 gives 1500, 3 gives
                // 1000, 4 gives 500 and 5 gives 80, so moving right plays faster.
                switch (i) {
                    case 0:
                        // Position 0 is not allowed. Forcing progress back to 1 calls this
                        // listener again with 1, so dragging to 0 ends with a 2000 ms delay.
                        seekBar.setProgress(1);
                        break;
                    case 1:
                        playDelay = 2000;
                        break;
                    case 2:
                        playDelay = 1500;
                        break;
                    case 3:
                        playDelay = 1000;
                        break;
                    case 4:
                        playDelay = 500;
                        break;
                    default:
                        // Reached only by position 5, the maximum set in onCreate.
                        playDelay = 80;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a queued tick could run after the activity is gone and update views and
        // the map of a destroyed screen.
        uiHandler.removeCallbacks(playbackTick);
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before loadRouteData below, because the fetch callback and every drawing method
        // use this field.
        this.googleMap = googleMap;

        // Turn off default map UI controls
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);

        // Custom map style JSON
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));


        // Register listeners
        googleMap.setOnMarkerClickListener(this);
        // Route loading starts only after these listeners are set, so data is never requested
        // before the map exists.
        googleMap.setOnMapClickListener(this);

        // Load data
        loadRouteData();

        // Info window click
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Every marker this activity adds is tagged with its RoutePlaybackResponse, so any
                // info window opens the share dialog for that point.
                RoutePlaybackResponse model = (RoutePlaybackResponse) marker.getTag();
                showShareDialog(model);
            }
        });
    }

    /**
     * One click handler for the bound controls. The view id picks the action.
     */
    @OnClick({
        R.id.imageViewNavigationType, R.id.btnCreateRoute, R.id.imgdropdown, R.id.fabMapZoom,
            R.id.routeControllPlay, R.id.txtMapType, R.id.errorTryAgain, R.id.imgBack, R.id.errorExit, R.id.errorLayout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imageViewNavigationType:

                // Switches between normal and driving mode. A mutated copy of the circle drawable
                // is recoloured so other users of the same resource keep their colour.
                if (drivingMode){
             drivingMode = false;
                GradientDrawable mDrawableBlue = (GradientDrawable) ContextCompat.getDrawable(activityContext, R.drawable.accent_circule).mutate();
                mDrawableBlue.setColor( getResources().getColor(R.color.gray_circle));
                imageViewNavigationType.setBackground(mDrawableBlue);
                Toast.makeText(this, "Normal Mode", Toast.LENGTH_SHORT).show();
            }else {
                drivingMode = true;
                GradientDrawable mDrawableBlue = (GradientDrawable) ContextCompat.getDrawable(activityContext, R.drawable.accent_circule).mutate();
                mDrawableBlue.setColor( getResources().getColor(R.color.greenp));
                imageViewNavigationType.setBackground(mDrawableBlue);
                Toast.makeText(this, "Driving Mode", Toast.LENGTH_SHORT).show();
            }

                break;

            case R.id.imgdropdown:
                // Expands or collapses the start/end address panel and flips the arrow icon to
                // match.
                if (addressLayout.getVisibility()==View.GONE) {
                    imgdropdown.setImageResource(R.drawable.ic_up);
                    addressLayout.setVisibility(View.VISIBLE);

                }else {
                    imgdropdown.setImageResource(R.drawable.ic_down);
                    addressLayout.setVisibility(View.GONE);

                }

                break;
            case R.id.btnCreateRoute:

                // The list cast is an ArrayList because onCreate creates it that way. The button
                // is visible only after the stoppage filter added points.
                Intent intent = new Intent(activityContext, CreateRouteActivity.class);
                intent.putParcelableArrayListExtra("ROUTE", (ArrayList<? extends Parcelable>) stoppagePoints);
                intent.putExtra("DISTANCE", totalDistance);
                intent.putExtra("ASSETNAME", routeInfo.assetName);
                startActivity(intent);
                break;


            case R.id.fabMapZoom:
                // Does nothing until playback has set a current position.
                if (!AppUtils.isNotNull(currentLatLng)) return;
                moveCamera(currentLatLng, 14);
                break;

            case R.id.routeControllPlay:
                // Playback needs at least two points, because the marker is first drawn on the
                // second tick, when a previous point exists.
                if (AppUtils.isNotNull(routeList) && routeList.size() > 1) {
                    // Restart after the last point: playIndex goes back to 0 and the icon shows
                    // pause.
                    if (playFinished) {
                        playIndex = 0;
                        routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                        // Before the first tick currentLatLng is null, and moveCamera then falls
                        // back to the route's first point.
                        moveCamera(currentLatLng, 14);
                        uiHandler.postDelayed(playbackTick, playDelay);
                        isPlaying = true;
                        playFinished = false;

                    } else if (isPlaying) {
                        // Pause playback
                        isPlaying = false;
                        routeControllPlay.setImageResource(R.drawable.vc_playicon);
                        // Removing the queued tick stops playback, and playIndex is kept for
                        // resume.
                        uiHandler.removeCallbacks(playbackTick);

                    } else {
                        // Resume playback
                        routeControllPlay.setImageResource(R.drawable.vc_pauseicon);
                        // Also taken on the first press, since playFinished and isPlaying both
                        // start false.
                        moveCamera(currentLatLng, 14);
                        uiHandler.postDelayed(playbackTick, playDelay);
                        isPlaying = true;
                    }
                }
                break;

            case R.id.txtMapType:
                // Lets the user change the map type from a popup menu anchored to this view.
                AppUtils.showMapTypeMenu(activityContext, googleMap, view);
                break;
            case R.id.errorTryAgain:
                // Retry reads the same intent extras again and repeats the fetch.
                loadRouteData();
                break;
            case R.id.imgBack:
            case R.id.errorExit:
                finish();
                break;
        }
    }


    /**
     * Draws the given points as a single black polyline 8 px wide over whatever is on the map.
     */
    public void drawRoute(List<LatLng> points) {

        PolylineOptions polylineOptions = new PolylineOptions()
            .width(8)
            .color(ContextCompat.getColor(activityContext, R.color.black))
            .addAll(points);

        googleMap.addPolyline(polylineOptions).setPoints(points);

    }

    /**
     * Geocoder lookups can block on the network, so this runs on a new thread and reports back by
     * Message. The finally block makes sure the handler always gets a reply: what 1 with the text
     * under "address", or what 0 when the lookup failed or found nothing.
     */
    public void reverseGeocode(LatLng point, ReverseGeocodeHandler handler) {
        new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(activityContext, Locale.getDefault());
                String result = null;

                try {
                    List<Address> list = geocoder.getFromLocation(point.latitude, point.longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address add = list.get(0);
                        // Joins the first address line with the locality when one exists, so line
                        // "A" and locality "B" give "A, B"; with no locality only "A" is used.
                        result = add.getAddressLine(0) + (add.getLocality() != null ? ", " + add.getLocality() : "");
                    }
                } catch (IOException e) {
                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);
                } finally {
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    if (result != null) {
                        msg.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        msg.setData(bundle);
                    } else {
                        msg.what = 0;
                    }
                    msg.sendToTarget();
                }
            }
        }.start();
    }


    /**
     * Returning false keeps the map's default click handling, which centres on the marker and
     * opens its info window. The address lookup runs alongside it and refreshes the window when it
     * returns.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Only tagged markers get a lookup, and every marker added here is tagged.
        if (marker.getTag() != null) {
            //reverse geocoding for address, set content and show info window
            clickedMarker = marker;
            // The handler is created here on the UI thread, so its handleMessage runs there too.
            reverseGeocode(marker.getPosition(), new ReverseGeocodeHandler());
        }
        return false;
    }

    /**
     * Gives the initial great-circle bearing from the first point to the second, in degrees
     * clockwise from north. atan2 returns −180 to 180, and adding 360 then taking mod 360 brings
     * it into 0 to 360. Example: from (0,0) to (0,1), x = sin 1° > 0 and y = 0, so atan2 is 90 and
     * the result is 90 (due east).
     */
    public float bearing(LatLng LatLng1, LatLng LatLng2) {
        double lat1 = Math.toRadians(LatLng1.latitude);
        double lat2 = Math.toRadians(LatLng2.latitude);

        double lngDiff = Math.toRadians(LatLng2.longitude - LatLng1.longitude);
        double x = Math.sin(lngDiff) * Math.cos(lat2);
        double y = Math.cos(lat1) * Math.sin(lat2) - (Math.sin(lat1) * Math.cos(lat2) * Math.cos(lngDiff));
        float y0 = (float) ((Math.toDegrees(Math.atan2(x, y)) + 360) % 360);
        String.valueOf(y0);
        return y0;


    }

    @Override
    public void onBackPressed() {
        // Back first restores the hidden bars, and only a second press leaves the screen.
        if (isFullScreen) {
            exitFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The three boxes act as radio-like filters. Unchecking the other two fires this listener for
     * them with false, but resetRouteView redraws only when all three are off, so the new filter's
     * drawing is not undone.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.chkPointToPoint) {
            if (isChecked) {
                chkStoppage.setChecked(false);
                chkOverSpeed.setChecked(false);
                showAllDots();
            } else {
                resetRouteView();
            }
        } else if (buttonView.getId() == R.id.chkOverSpeed) {
            if (isChecked) {
                chkPointToPoint.setChecked(false);
                chkStoppage.setChecked(false);
                showOverSpeedMarkers();
            } else {
                resetRouteView();
            }


        } else if (buttonView.getId() == R.id.chkStoppage) {
            if (isChecked) {
                chkPointToPoint.setChecked(false);
                chkOverSpeed.setChecked(false);
                showStoppageRoute();
                // The create-route button appears only if showStoppageRoute left points in the
                // list.
                if (stoppagePoints.size() > 0) {
                    fabMapZoom.setVisibility(View.GONE);
                    btnCreateRoute.setVisibility(View.VISIBLE);
                }
            } else {
                resetRouteView();
                // Turning the stoppage filter off swaps the create-route button back for the zoom
                // button.
                btnCreateRoute.setVisibility(View.GONE);
                fabMapZoom.setVisibility(View.VISIBLE);
            }
        }
    }


    /* loading car icon from group icon */
    @SuppressLint("StaticFieldLeak")
    private class BitmapLoadTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        /**
         * Runs off the UI thread, so Glide's blocking get() can be used to fetch the asset's group
         * icon.
         */
        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            try {
                // The icon URL is the stored "hostname", a slash, and the group icon path cached
                // for this asset ID.
                AssetCache assetCache = AssetCache.getInstance(activityContext);
                // Decoded to 80x80 with both memory and disk caching skipped, so each screen load
                // fetches it again.
                return Glide
                    .with(activityContext)
                    .load(localeStrings
                        .getString("hostname") + "/" + assetCache
                        .getGroupIcon(routeInfo.assetID))
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(80, 80)
                    .get();

            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            // Null is passed to onPostExecute on failure, which leaves getCarBitmap to use the
            // built-in drawable.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Assigned on the UI thread. It may replace a fallback bitmap that getCarBitmap
            // decoded earlier, so later markers use the downloaded icon.
            carBitmap = result;
            super.onPostExecute(result);
        }
    }


    /**
     * Receives reverseGeocode's result on the UI thread and installs a new info-window adapter
     * carrying the text. Every marker's window then shows that text until the next lookup.
     */
    public class ReverseGeocodeHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            String add = "Tap to get address ";
            // what 1 means an address was found. Otherwise the default prompt text stays.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                add = bundle.getString("address");
            }
            AppUtils.logError("  444 " + add);
            googleMap.setInfoWindowAdapter(new RoutePlaybackInfoWindow(activityContext, add));
            // An info window is drawn once when shown, so it is shown again here to redraw it with
            // the new address. A window that was already closed is left closed.
            if (clickedMarker != null && clickedMarker.isInfoWindowShown()) {
                clickedMarker.showInfoWindow();
            }
        }
    }

    /**
     * Plays one route point per run and re-posts itself. It stops once playIndex reaches
     * pointCount, leaves playFinished set and the refresh icon showing, so the next press replays.
     */
    Runnable playbackTick = new Runnable() {
        @Override
        public void run() {
            if (playIndex >= pointCount){

                playFinished = true;
                routeControllPlay.setImageResource(R.drawable.vc_refreshicon);
                uiHandler.removeCallbacks(playbackTick);
                return;
            }

            RoutePlaybackResponse model = routeList.get(playIndex);

            // The current point becomes the animation target, and previousLatLng is updated to it
            // at the end of the run.
            currentLatLng = AppUtils.parseLatLng(model.getLatitude(), model.getLongitude());

            // Speed is truncated, not rounded, so "45.8" shows as 45.
            int speed = (int) Double.parseDouble(model.getSpeed());
            // Distance is the cumulative mileage at this point, rounded to two decimals.
            double distance = AppUtils.parseAndRoundTwoDecimals(model.getMileAge());

            txtDistanceValue.setText(String.valueOf(distance));
            txtSpeedValue.setText(String.valueOf(speed));
            txtAssetDate.setText(DateUtils.formatTimeDateShort(model.getDeviceTime()));

            // On the very first tick there is no previous point, so that tick only records the
            // position and the marker first appears moving from point 0 to point 1.
            if (AppUtils.isNotNull(previousLatLng)) {
                animateMarker(model);
            }

            previousLatLng = currentLatLng;
            playIndex++;
            String.valueOf(playDelay);
            // playDelay is read again on every run, so a seek-bar change takes effect from the
            // next step.
            uiHandler.postDelayed(playbackTick,  playDelay);

        }
    };


    /**
     * Replaces the moving marker and animates it
     */

        private void animateMarker(RoutePlaybackResponse model){
           // Only one moving marker exists at a time: the old one is removed before its
           // replacement is added.
           if (currentMarker != null) {
          currentMarker.remove();
           }

        currentMarker = addMovingMarker(model, currentLatLng,drivingMode);
        // The animation lasts playDelay, the same as the tick interval, so each move ends about
        // when the next tick starts.
        MarkerAnimations.animateMarker(currentMarker, previousLatLng, markerAnimator, playDelay);
        }

    /**
     * add moving  marker
     * */
    private Marker addMovingMarker(RoutePlaybackResponse model, LatLng latLng, boolean rotate) {

        // The 90° default applies only without a previous point. Through animateMarker
        // previousLatLng is always set, so the bearing is computed.
        double trackAngle = 90.0;
        if (AppUtils.isNotNull(previousLatLng))
            trackAngle = AppUtils.bearingBetweenLatLngs(previousLatLng, currentLatLng);


        Marker marker;
        // Driving mode: the icon stays upright and the camera turns instead. It zooms to 17, tilts
        // 35° and points along the travel bearing, so the map rotates under the car.
        if (rotate) {
            // only zoom in when in rotate state.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getCarBitmap()));
            marker = googleMap.addMarker(markerOptions);

            // Create a CameraPosition with custom settings for driving mode

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(currentLatLng)   // your location

                    .zoom(17)
                    .bearing(bearing(previousLatLng, currentLatLng))
                    .tilt(35)
                    .build();

            // Apply camera update
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        } else {
            // Normal mode: a flat marker rotated by the track angle points along the path and
            // turns with the map. The camera only re-centres and keeps the user's zoom.
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.rotation((float) trackAngle);
            markerOptions.anchor(0.5f, 0.5f);
            markerOptions.flat(true);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getCarBitmap()));
            marker = googleMap.addMarker(markerOptions);

            marker.setFlat(true);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap.getCameraPosition().zoom));
        }

        // The tag lets the marker click and info-window click find the point's data.
        marker.setTag(model);
        return marker;
    }

    /**
     * add simple marker with a drawable icon
     */
    private void addMarker(RoutePlaybackResponse model, LatLng latLng, int drawableRes) {
        // Marker with a drawable icon, tagged with the point so it supports address lookup and
        // sharing.
        MarkerOptions marker = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(drawableRes));

        googleMap.addMarker(marker).setTag(model);
    }

    /**
     * Same as addMarker but with a prepared bitmap, used for labelled stoppage icons.
     */
    private void addMarkerWithBitmap(RoutePlaybackResponse model, LatLng latLng, Bitmap bitmap) {
        MarkerOptions marker = new MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(bitmap));

        googleMap.addMarker(marker).setTag(model);
    }


    /**
     * move camera position
     */

    private void moveCamera(LatLng latLng, int zoom) {
        // With no position yet, the camera goes to the route's first point, which needs a
        // non-empty routeList.
        if (latLng != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
        } else {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(getStartLatLng(), zoom));
        }
    }

    /**
     * creates a bitmap with a label to be set to marker
     */
    private Bitmap createLabelBitmap(int drawableRes, String text) {

        // create a mutable copy to draw on
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), drawableRes);
        // A mutable ARGB_8888 copy is needed because Canvas can only draw on a mutable bitmap.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);


        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text starts at 9 dp, white, centred on its x position.
        paint.setTextSize(dpToPx(9));


        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        Canvas canvas = new Canvas(bitmap);

        // If the text fills the icon width within 4 px, it drops once to 8 dp. No further
        // shrinking is done.
        if (bounds.width() >= canvas.getWidth() - 4) {
            paint.setTextSize(dpToPx(8));
        }

        int xPos = (canvas.getWidth() / 2) - 2;
        // Subtracting the average of descent and ascent centres the text vertically on the
        // baseline, and the extra 5 px lifts it. Example: height 60, ascent −20, descent 5 gives
        // 30 + 7.5 − 5 = 32.5, so y is 32.
        int yPos = (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2) - 5);

        canvas.drawText(text, xPos, yPos, paint);

        return bitmap;
    }

    /**
     * Show start and end marker
     */
    private void showStartEndMarkers() {
        // With no points there is nothing to mark. Otherwise the first and last entries set the
        // markers, times and address labels.
        if (pointCount <= 0) return;

        // source marker
        addMarker(routeList.get(0), getStartLatLng(), R.drawable.ic_source_icon);
        // destination marker
        addMarker(routeList.get(pointCount - 1), getEndLatLng(), R.drawable.ic_destination_icon);

        // The time label is updated only when formatting gives non-empty text, so a bad time keeps
        // the old label.
        String sTime = DateUtils.formatTimeDateShort(routeList.get(0).getDeviceTime());
        if (AppUtils.isNonEmpty(sTime)) {
            timestart.setText(sTime);
        }
        // The address is looked up asynchronously and written into the label when it arrives.
        AppUtils.reverseGeocodeToText(
            AppUtils.parseLatLng(routeList.get(0).getLatitude(), routeList.get(0).getLongitude()),
            activityContext,
            new AppUtils.TextResultHandler(startAddress)
        );


        String eTime = DateUtils.formatTimeDateShort(routeList.get(pointCount - 1).getDeviceTime());
        if (AppUtils.isNonEmpty(eTime)) {
            timeend.setText(eTime);
        }

        AppUtils.reverseGeocodeToText(
            AppUtils.parseLatLng(routeList.get(pointCount - 1).getLatitude(), routeList.get(pointCount - 1).getLongitude()),
            activityContext,
            new AppUtils.TextResultHandler(endAddress)
        );
    }


    /**
     * convert dp to pixel
     */
    private int dpToPx(int dp) {
        // The +0.5 rounds to the nearest pixel. Example: 9 dp at density 2.625 gives 23.625 + 0.5,
        // which becomes 24.
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Draws the base route, then adds a marker at each point whose truncated speed is above 60.
     * plotRoute clears the map again and re-adds the start and end markers, so the loop's markers
     * must come after it.
     */
    private void showOverSpeedMarkers() {
        if (AppUtils.isNotNull(routeList)) {
            googleMap.clear();
            showStartEndMarkers();
            plotRoute();
            for (int i = 0; i < pointCount; i++) {
                RoutePlaybackResponse model = routeList.get(i);
                int speed = (int) Double.parseDouble(model.getSpeed());

                // The int cast means a speed of 60.9 is treated as 60 and gets no marker.
                if (speed > 60) {
                    addMarker(model, AppUtils.parseLatLng(model.getLatitude(), model.getLongitude()),
                        R.drawable.ic_overspeedicon);
                }
            }
        }
    }


    /**
     * Show all dots on map
     */
    private void showAllDots() {

        // Draws the base route, then a dot marker at every route point.
        if (AppUtils.isNotNull(routeList)) {
            googleMap.clear();
            showStartEndMarkers();
            plotRoute();
            for (int i = 0; i < pointCount; i++) {
                RoutePlaybackResponse model = routeList.get(i);

                addMarker(model, AppUtils.parseLatLng(model.getLatitude(), model.getLongitude()),
                    R.drawable.ic_dot
                );
            }
        }
    }


    /**
     * Show stoppages in the route
     */
    private void showStoppages() {
        // The list is rebuilt on every call and always begins with the start point.
        stoppagePoints.clear();
        stoppagePoints.add(getStartLatLng());

        for (int i = 0; i < pointCount; i++) {
            RoutePlaybackResponse current = routeList.get(i);
            String speed = current.getSpeed();
            // Only a speed string equal to "0" counts, so a value like "0.0" is not treated as
            // stopped.
            if (speed.equalsIgnoreCase("0")) {
                // The stop's length comes from the next point's time. A zero-speed last point has
                // no next point, so the method returns there.
                boolean nextExists = i < pointCount - 1;
                if (!nextExists) return;

                long diff = DateUtils.diffInMillis(routeList.get(i + 1).getDeviceTime(), current.getDeviceTime());
                // Points with the same time as the next one are skipped. Example: a zero-speed
                // point and its successor five minutes later give a 300000 ms difference, which
                // becomes a labelled stoppage marker.
                if (diff != 0) {
                    LatLng latLng = AppUtils.parseLatLng(current.getLatitude(), current.getLongitude());
                    stoppagePoints.add(latLng);
                    String time = DateUtils.formatDurationMs(diff);
                    // The formatted stop time is also stored on the point, so the same point
                    // object carries it afterwards.
                    current.setStopageTime(time);

                    addMarkerWithBitmap(current, latLng,
                        createLabelBitmap(R.drawable.ic_stopped_logo, " " + time + " "));

                }
            }
        }
    }


    /**
     * plot route on map
     */
    private void plotRoute() {
        // Clears the map, redraws the start and end markers, rebuilds routePoints from routeList
        // and draws the polyline. Any filter markers must be added after this call.
        if (AppUtils.isNotNull(routeList)) {
            googleMap.clear();
            showStartEndMarkers();

            routePoints = new ArrayList<>(pointCount);

            for (int i = 0; i < pointCount; i++) {
                RoutePlaybackResponse current = routeList.get(i);
                LatLng latLng = AppUtils.parseLatLng(current.getLatitude(), current.getLongitude());
                routePoints.add(latLng);
            }

            drawRoute(routePoints);

        }
    }

    private void showStoppageRoute() {
        // Order matters: plotRoute clears the map first, then stoppage markers are added, and the
        // end point goes last so stoppagePoints reads start, stops, end.
        if (AppUtils.isNotNull(routeList)) {
            googleMap.clear();
            plotRoute();
            showStartEndMarkers();
            showStoppages();
            stoppagePoints.add(getEndLatLng());
        }
    }

    private Bitmap getCarBitmap() {
        // Decoded once and cached, so later markers reuse it until BitmapLoadTask replaces it.
        if (carBitmap == null) {
            carBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car_map2);
        }
        return carBitmap;
    }

    /**
     * Load data from bundle
     */
    private void loadRouteData() {

        // Needs a "data" bundle holding the AssetInfo under "data" plus "sDate" and "eDate"
        // strings.
        Bundle extras = getIntent().getBundleExtra("data");
        routeInfo = (AssetInfo) extras.getSerializable("data");
        txtAssetName.setText(routeInfo.assetName);
        String sDate = extras.getString("sDate");
        String eDate = extras.getString("eDate");
        txtAssetDateFull.setText(DateUtils.toDateOnly(sDate));
        // The route fetch and the icon download run at the same time. Markers drawn before the
        // icon arrives use the fallback drawable.
        fetchRoute(routeInfo.assetID, sDate, eDate);
        new BitmapLoadTask().execute();


    }

    /**
     * Get starting location lat lng
     */
    private LatLng getStartLatLng() {
        // Needs at least one loaded point.
        RoutePlaybackResponse start = routeList.get(0);
        LatLng startLatLng = AppUtils.parseLatLng(start.getLatitude(), start.getLongitude());
        return startLatLng;
    }

    /**
     * Get end location lat lng
     */
    private LatLng getEndLatLng() {
        // Uses pointCount rather than the list size, so it relies on onRouteLoaded having set both
        // for the same list.
        RoutePlaybackResponse end = routeList.get(pointCount - 1);
        LatLng endLatLng = AppUtils.parseLatLng(end.getLatitude(), end.getLongitude());
        return endLatLng;
    }

    /**
     * Fetch route data from server
     */
    private void fetchRoute(String groupId, String sDate, String eDate) {
        // Hides any earlier error and shows the spinner until one of the callbacks below runs.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        // Retrofit's asynchronous callbacks are delivered on the main thread, so both branches can
        // update views directly.
        GlobalApp.getRestService().getroutePlayback(groupId, sDate, eDate, new retrofit.Callback<RoutePlaybackHeader>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void success(RoutePlaybackHeader header, Response response) {
                cardProgressBar.setVisibility(View.GONE);

                if (header != null) {
                    // Only success code 1001 loads the route. Any other code shows the server's
                    // message without a retry button.
                    if (header.getSuccess().intValue() == 1001) {
                        routeList = header.getPlayBack();
                        onRouteLoaded();

                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", header.getMessage());
                    }
                } else {
                    // A null body is reported the same way as a network failure.
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }
        });
    }

    /**
     * On route data loaded from webservice api call
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void onRouteLoaded() {
        // A route with no points is dropped, since the last point is read right away.
        // Its mileage is taken as the total distance travelled.
        pointCount = routeList.size();
        // Clearing routeList makes the play button and filter guards skip an empty route.
        if (pointCount == 0) {
            routeList = null;
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        routePoints = new ArrayList<>(pointCount);
        // 123.456 is kept as "123.456" in totalDistance for CreateRouteActivity, but shown as
        // "123.5" using the device locale's decimal separator.
        double distance = Double.parseDouble(routeList.get(pointCount - 1).getMileAge());
        totalDistance = String.valueOf(distance);
        txtDistanceValue.setText(String.format("%.1f", distance));
        txtAssetDate.setText("last seen " + dateFormatter.formatTimeAgo(DateUtils.parseDateTime(routeList.get(pointCount - 1).getDeviceTime())));
        showStartEndMarkers();

        for (int i = 0; i < pointCount; i++) {
            RoutePlaybackResponse current = routeList.get(i);
            builder.include(AppUtils.parseLatLng(current.getLatitude(), current.getLongitude()));
            routePoints.add(AppUtils.parseLatLng(current.getLatitude(), current.getLongitude()));

        }
        // Bounds cover every point, and the camera fits them with 2 px padding.
        LatLngBounds bounds = builder.build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 2);
        googleMap.animateCamera(cameraUpdate);
        // If the stoppage box was checked, this fires its listener and resets the view. If it was
        // already unchecked, nothing fires.
        chkStoppage.setChecked(false);

        plotRoute();

    }

    /**
     * Points of the most recently drawn polyline, rebuilt by onRouteLoaded and plotRoute.
     */
    private List<LatLng> routePoints;


    /**
     * show share dialog with selected asset on map
     */
    private void showShareDialog(RoutePlaybackResponse model) {
        // Dialog for one tapped point: its address, a share action and, for OBD assets, a details
        // link.
        Dialog dialogShare = new Dialog(activityContext);
        dialogShare.setContentView(R.layout.share_dialog);
        TView showAddress = (TView) dialogShare.findViewById(R.id.tv_dialog_showAddress);
        TView btnShare = (TView) dialogShare.findViewById(R.id.dialog_shareTV);
        TView txtOBD = (TView) dialogShare.findViewById(R.id.dialog_OBD);
        // The OBD link appears only when the asset's isOBD flag is "1".
        if (AppUtils.isNonEmpty(routeInfo.isOBD) && routeInfo.isOBD.equalsIgnoreCase("1")) {
            txtOBD.setVisibility(View.VISIBLE);
            txtOBD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppUtils.isNonEmpty(model.getOtherInfo())) {
                        Gson builder = new Gson();
                        // The point's other-info JSON is parsed into ELockData and passed to
                        // OBDInfoActivity as a serializable extra.
                        ELockData data = builder.fromJson(model.getOtherInfo(), ELockData.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        AppUtils.startActivityWithBundle(activityContext, OBDInfoActivity.class, bundle);
                    } else {
                        AppUtils.showLocalizedMessage(activityContext, "No information available");
                    }
                }
            });
        }
        // The address fills in asynchronously after the dialog opens.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(model.getLatitude(), model.getLongitude()), activityContext, new AppUtils.TextResultHandler(showAddress));
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label when Share is pressed, so an early press shares whatever text
                // the label holds then.
                String address = showAddress.getText().toString();
                AppUtils.shareLocation(activityContext, routeInfo.assetName, model.getDeviceTime(), address, model.getLatitude(), model.getLongitude());
            }
        });
        dialogShare.setCancelable(true);
        dialogShare.show();
    }

    /**
     * Show error layout
     */
    private void showError(String title, String message) {
        // The error card covers both server messages and connection failures. The retry button is
        // hidden only for server messages.
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activityContext, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);

    }

    /**
     * Set translated strings into respective views
     */
    private void applyLabels() {
        // Each label is read from PrefsManager by key. getStringOrNa gives the text for keys that
        // are missing.
        txtDistanceUnit.setText(localeStrings.getStringOrNa("TXT_TRAVELLED"));
        txtSpeedUnit.setText(localeStrings.getStringOrNa("TXT_SPEED"));
        txtMapType.setText(localeStrings.getStringOrNa("TXT_MAPTYPE"));
        chkStoppage.setText(localeStrings.getStringOrNa("TXT_STOPPAGE"));
        chkOverSpeed.setText(localeStrings.getStringOrNa("TXT_OVERSPEED"));
        chkPointToPoint.setText(localeStrings.getStringOrNa("TXT_COMPLETE"));
        errorTryAgain.setText(localeStrings.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(localeStrings.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(localeStrings.getStringOrNa("TXT_LOADING"));


    }

    /**
     * Hide some UI parts and enter full screen mode
     */
    private void enterFullScreen() {
        // The flag is set first, so map taps and Back know to restore the bars. The bars animate
        // out and are then removed from layout.
        isFullScreen = true;
        AppUtils.animateSlideDown(activityContext, cardBottomBar);
        AppUtils.animateHideTop(activityContext, toolBar);
        cardBottomBar.setVisibility(View.GONE);
        toolBar.setVisibility(View.GONE);
    }

    /**
     * Restore hidden UI parts
     */
    private void exitFullScreen() {
        // The bars are made visible before their entry animations run, and the flag is cleared
        // last.
        cardBottomBar.setVisibility(View.VISIBLE);
        toolBar.setVisibility(View.VISIBLE);
        AppUtils.animateDefault(activityContext, toolBar);
        AppUtils.animateAlternate(activityContext, cardBottomBar);
        isFullScreen = false;
    }

    /**
     * Setup listeners for the checkboxes
     */
    private void setupCheckListeners() {
        // The same activity listener serves all three boxes and tells them apart by view id.
        chkOverSpeed.setOnCheckedChangeListener(this);
        chkPointToPoint.setOnCheckedChangeListener(this);
        chkStoppage.setOnCheckedChangeListener(this);
    }

    /**
     * Reset route view to the plain route with start and end markers when no filter is checked
     */
    private void resetRouteView() {
        // Redraws only when every filter is off. While switching filters, the newly checked box is
        // already on, so its drawing is kept.
        if (!chkStoppage.isChecked() && !chkPointToPoint.isChecked() && !chkOverSpeed.isChecked()) {
            googleMap.clear();
            showStartEndMarkers();
            plotRoute();
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {

        // A tap on empty map toggles full-screen mode. Marker taps go to onMarkerClick instead.
        if (isFullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }

    }


}
