/*
 * Lets the user create a route, or edit the waypoints of an existing one, on a Google map. With no
 * "LIST" extra the screen runs in create mode. The map follows the device, and the user moves the
 * map under a fixed centre pin to set the source and the destination. Each stop of the camera
 * reverse-geocodes that point and redraws, and a name dialog then posts the route and reopens this
 * screen in edit mode. With a DCreatedRoute extra it runs in edit mode: waypoints load from the
 * server, show as markers and in a draggable list, grow by long press, and are sent back by
 * updateRoute4. Both modes redraw through drawRoutePoints, which clears the map, splits the points
 * into groups and has drawRoute fetch each group's driving road off the main thread; the road is
 * drawn and its length summed on the main thread, and mapDraws drops answers from older redraws.
 */
package fragments.route_association;

import MYView.EView;
import MYView.TView;

import AldeRia.DCreatedRoute;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.PrefsManager;
import app.util.AppUtils;

import helpers.ItemTouchHelperCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PDWayPoint;
import com.cylatec.vts.Voila.Pojo.PHWayPoint;
import com.cylatec.vts.Voila.Pojo.PdCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhUpdateWayPoints;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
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
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;

import org.joda.time.DateTime;

import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.RoutingListener;
import com.google.gson.FieldNamingPolicy;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.OkHttpRequestHandler;
import com.google.maps.PendingResult;
import com.google.maps.internal.ApiResponse;
import com.google.maps.internal.ExceptionsAllowedToRetry;

import com.google.maps.model.DirectionsLeg;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.DirectionsStep;
import com.google.maps.model.TravelMode;

public class ShowRouteActivity extends AppCompatActivity implements OnMapReadyCallback, RoutingListener, WayPointAdapter.DragStartListener, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GetAddress {

    public final static PatternItem dashPattern = new Dash(10);
    public final static PatternItem gapPattern = new Gap(10);
    /**
     * drawSteps strokes every road with this list: 10-pixel gaps alternating with 10-pixel dashes,
     * starting with a gap.
     */
    public static final List<PatternItem> patternList = Arrays.asList(gapPattern, dashPattern);
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.routename)
    TView routename;
    @BindView(R.id.bottomsheetHeadingWaypoints)
    TView bottomsheetHeadingWaypoints;
    @BindView(R.id.distancetravelled)
    TView distancetravelled;
    @BindView(R.id.txtDestinationAddress_bottomsheet)
    TView txtDestinationAddress;
    @BindView(R.id.txtSourceAddress_bottomsheet)
    TView txtSourceAddress;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.rl1)
    RelativeLayout rlMap;
    /**
     * In edit mode, the stops between source and destination, in route order. drawRoutePoints
     * (when handed this list) and updateRoute4 add the source and destination at its ends for a
     * while, and those ends are taken out again afterwards.
     */
    List<PDWayPoint> waypoints = new ArrayList<>();
    /**
     * Create mode only: two slots, index 0 for the source and index 1 for the destination, seeded
     * with nulls in onCreate so the camera listener can set them.
     */
    List<PDWayPoint> endpoints = new ArrayList<>();
    BottomSheetBehavior bottomSheetBehavior;
    private GoogleMap googleMap;
    private ItemTouchHelper itemTouchHelper;
    private ShowRouteActivity activityContext;
    private PrefsManager sessionManager;
    private DCreatedRoute createdRoute;
    private WayPointAdapter waypointAdapter;
    private ProgressDialog progressDialog;
    private LocationRequest locationRequest;
    private LatLng sourceLatLng;
    private LatLng destinationLatLng;
    private GoogleApiClient googleApiClient;
    /**
     * True when no DCreatedRoute came in the intent; most methods branch on it.
     */
    private boolean isNewRoute;
    @BindView(R.id.tooltitle)
    TView tooltitle;
    @BindView(R.id.centrepin)
    ImageView centrepin;
    @BindView(R.id.llsource)
    LinearLayout llsrc;
    @BindView(R.id.lldest)
    LinearLayout lldest;
    @BindView(R.id.newtvcreate)
    TView newtvcreate;
    @BindView(R.id.carddest)
    CardView carddest;
    @BindView(R.id.cardsrc)
    CardView cardsrc;
    @BindView(R.id.newdistance)
    TView newdistance;
    @BindView(R.id.newtvsource)
    TView newtvsrc;
    @BindView(R.id.newtvsourceaddress)
    TView newtvsrcaddress;
    @BindView(R.id.newtvdest)
    TView newtvdest;
    @BindView(R.id.newtvdestaddress)
    TView newtvdestaddress;
    @BindView(R.id.btnupdateroute)
    TView btnupdateroute;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    private String sourceAddress;
    private String destinationAddress;
    private WayPointAdapter.DragStartListener waypointListener;
    /**
     * Which end the centre pin sets when the camera stops; the source and destination rows switch
     * it.
     */
    private boolean isSourceSelected = true;
    private GoogleMap.OnCameraIdleListener cameraIdleListener;
    /**
     * Route length in km as text, sent by createRoute and updateRoute4; null until the first route
     * answer arrives.
     */
    private String distanceText;
    /** Counts the map's redraws, so a route answer that comes after a newer redraw is dropped. */
    private int mapDraws;
    /** The length of the roads drawn since the last redraw, over all its groups. */
    private long routeMeters;

    private void drawLegs(DirectionsResult directionsResult, GoogleMap mMap) {
        new MarkerOptions();
        // Only the first route of the answer is used; the Directions API splits it into one leg
        // per stretch between origin, stops and destination.
        DirectionsRoute route = directionsResult.routes[0];

        // Each leg's start gets the source pin and its end the destination pin.
        for (DirectionsLeg leg : route.legs) {
            mMap.addMarker(new MarkerOptions().position(new LatLng(leg.startLocation.lat, leg.startLocation.lng)).title(leg.startAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_srcpin)));
            mMap.addMarker(new MarkerOptions().position(new LatLng(leg.endLocation.lat, leg.endLocation.lng)).title(leg.endAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_destpin)));
        }
    }

    private void drawSteps(DirectionsResult directionsResult, GoogleMap gMap) {

        DirectionsRoute route = directionsResult.routes[0];

        // Each step's road is decoded from its polyline and drawn in black at width 6, in the
        // dash pattern above.
        for (DirectionsLeg leg : route.legs) {
            for (DirectionsStep step : leg.steps) {
                // Each step gets its own polyline, so a route of 40 steps adds 40 polylines.
                PolylineOptions road = new PolylineOptions().color(ContextCompat.getColor(activityContext, R.color.black)).width(6).pattern(patternList);
                for (com.google.maps.model.LatLng point : step.polyline.decodePath()) {
                    road.add(new LatLng(point.lat, point.lng));
                }
                gMap.addPolyline(road);
            }
        }
    }

    /**
     * isDisplayed "1" marks a stop shown with the waypoint pin, and any other value marks a step
     * shown in grey. The point is appended to waypoints with no address set, and then the whole
     * map is redrawn.
     */
    private void addWayPoint(LatLng latLng, String isDisplayed) {

        if (isDisplayed.equalsIgnoreCase("1")) {
            googleMap.addMarker(new MarkerOptions().position(latLng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_way)));
        } else {
            googleMap.addMarker(new MarkerOptions().position(latLng).title("").icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_place_grey)));
        }

        PDWayPoint wp = new PDWayPoint();
        wp.latitude = String.valueOf(latLng.latitude);
        wp.longitude = String.valueOf(latLng.longitude);
        wp.isDisplayed = isDisplayed;
        waypoints.add(wp);
        // A copy is passed because drawRoutePoints inserts the source and destination into the
        // list it gets in edit mode; waypoints itself keeps only the stops.
        drawRoutePoints(new ArrayList<>(waypoints));
    }

    /**
     * Centres on the point at zoom 16, facing north with no tilt.
     */
    private void moveCamera(LatLng latLng) {

        CameraPosition cameraPosition = CameraPosition.builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(16)
                .bearing(0)
                .tilt(0)
                .build();
        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
    }

    /**
     * Connects the location client once fine location is allowed. Otherwise it asks for the
     * permission with request code 104, and onRequestPermissionsResult handles the answer.
     */
    private void checkLocationPermission() {

        if (!AppUtils.needsRuntimePermission()) {
            googleApiClient.connect();
            return;
        }

        if (!AppUtils.isPermissionGranted(activityContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, permissions, 104);
        } else {
            googleApiClient.connect();
        }
    }

    /**
     * Shows a toast and returns false while onMapReady has not yet stored the map.
     */
    private boolean isMapReady() {

        if (googleMap == null) {
            Toast.makeText(ShowRouteActivity.this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * The map point under the fixed centre pin becomes either the source or the destination,
     * depending on isSourceSelected. The reverse-geocode result comes back through onAddressLoaded
     * tagged 1001 or 2001.
     */
    private void createCameraIdleListener() {

        cameraIdleListener = new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {

                // The camera target is the map centre, where the fixed centre pin sits.
                LatLng latLng = googleMap.getCameraPosition().target;

                if (isSourceSelected) {

                    AppUtils.reverseGeocodeToParcel(latLng, activityContext, new AppUtils.CallbackResultHandler(activityContext, 1001));

                    sourceLatLng = latLng;

                    PDWayPoint wSource = new PDWayPoint();
                    wSource.latitude = String.valueOf(sourceLatLng.latitude);
                    wSource.longitude = String.valueOf(sourceLatLng.longitude);
                    // Slot 0 exists only because onCreate seeds endpoints with two nulls; set on
                    // an empty list would throw.
                    endpoints.set(0, wSource);

                    // With no destination yet there is nothing to route, so no redraw happens.
                    if (destinationLatLng == null) return;

                } else {

                    AppUtils.reverseGeocodeToParcel(latLng, activityContext, new AppUtils.CallbackResultHandler(activityContext, 2001));

                    destinationLatLng = latLng;

                    PDWayPoint wSource = new PDWayPoint();
                    wSource.latitude = String.valueOf(destinationLatLng.latitude);
                    wSource.longitude = String.valueOf(destinationLatLng.longitude);
                    endpoints.set(1, wSource);
                }
                drawRoutePoints(endpoints);
            }
        };
    }

    /**
     * Posts the route name, both end coordinates, the reverse-geocoded addresses, distanceText and
     * the stored account and user ids. Code 1001 in the answer means the route was created: the
     * screen reopens itself in edit mode with the new route ID and closes this instance. Any other
     * code shows an error message.
     */
    private void createRoute(final String routeName) {

        showProgress();
        Log.e(" ___ " + sourceLatLng, destinationAddress + " -- " + distanceText + " -- ");

        String sLatitude = String.valueOf(sourceLatLng.latitude);
        String sLongitude = String.valueOf(sourceLatLng.longitude);

        GlobalApp.getRestService().createRout(routeName, sessionManager.getStringOrNa("accountID"), sLatitude, sLongitude, sourceAddress,
                String.valueOf(destinationLatLng.latitude), String.valueOf(destinationLatLng.longitude), destinationAddress, distanceText, sessionManager.getStringOrNa("xssecure_userid"), new Callback<PhCreateRoute>() {

                    @Override
                    public void success(PhCreateRoute data, Response response) {
                        // Both callbacks close the progress dialog and clear the field, so the
                        // next showProgress starts with a fresh dialog.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        if (data.getCode() == 1001) {

                            PdCreateRoute responseData = data.getData();
                            DCreatedRoute createRouteResponse = new DCreatedRoute();
                            createRouteResponse.setComplete(sourceLatLng, destinationLatLng);
                            createRouteResponse.setRouteID(responseData.getRouteID());
                            createRouteResponse.setRouteName(routeName);

                            // A LIST extra holding a DCreatedRoute is what makes onCreate choose
                            // edit mode.
                            Intent i = new Intent(activityContext, ShowRouteActivity.class);
                            i.putExtra("LIST", createRouteResponse);
                            activityContext.startActivity(i);
                            finish();

                        } else {
                            AppUtils.showLocalizedMessage(activityContext, AppUtils.getLocalizedString("UNABLE_TO_CREATE_ROUTE"));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        AppUtils.showLocalizedMessage(activityContext, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    private void showRouteNameDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
        View view = View.inflate(activityContext, R.layout.dialog_routename, null);
        alertDialog.setView(view);
        final EView eRouteName = view.findViewById(R.id.ename);
        final TView create = view.findViewById(R.id.create);
        TView tvHeading = view.findViewById(R.id.headingdialog);
        tvHeading.setText(AppUtils.getLocalizedString("GIVE_A_NAME_TO_THE_ROUTE"));
        eRouteName.setHint(AppUtils.getLocalizedString("ENTER_NAME"));
        create.setText(AppUtils.getLocalizedString("TXT_CREATE"));

        final Dialog dialog = alertDialog.create();
        dialog.show();

        create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A name needs at least two characters: "A" is rejected with a toast and the
                // dialog stays open, while "AB" creates the route and closes it.
                if (eRouteName.getText().toString().length() > 1) {

                    String routeName = eRouteName.getText().toString();
                    createRoute(routeName);
                    dialog.dismiss();

                } else {
                    Toast.makeText(ShowRouteActivity.this, AppUtils.getLocalizedString("ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertDialog.setCancelable(true);
    }

    /**
     * Reached by a long press in edit mode. A reverse geocode fills in the address later. The two
     * buttons add the point as a shown waypoint ("1") or as a hidden step ("0").
     */
    private void showAddWayPointDialog(final LatLng latLng) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activityContext);
        View view = View.inflate(activityContext, R.layout.dialog_addwaypoint, null);
        alertDialog.setView(view);
        TView tvAddress = view.findViewById(R.id.address);
        final TView addWayPoint = view.findViewById(R.id.addwaypoint);
        final TView addDirection = view.findViewById(R.id.addstep);

        addWayPoint.setText(AppUtils.getLocalizedString("ADD_WAYPOINT"));
        addDirection.setText(AppUtils.getLocalizedString("ADD_STEP"));

        final Dialog dialog = alertDialog.create();
        dialog.show();
        AppUtils.reverseGeocodeToText(latLng, activityContext, new AppUtils.TextResultHandler(tvAddress));

        addWayPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addWayPoint(latLng, "1");
                dialog.dismiss();

            }
        });

        addDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                addWayPoint(latLng, "0");
                dialog.dismiss();
            }
        });
        alertDialog.setCancelable(false);

    }

    /**
     * Blocks until the Directions API answers, which is why drawRoute calls it on its own thread.
     * Each call builds a fresh GeoApiContext and sets departure to now. Any exception, such as a
     * timeout or an error status, gives null, which drawRoute treats as no answer.
     */
    private DirectionsResult fetchDirections(String start, String dest, TravelMode mode, String... stops) {

        DateTime now = new DateTime();

        try {
            DirectionsResult directionsResult = DirectionsApi.newRequest(buildRoutingContext())
                                                             .mode(mode)
                                                             .origin(start)
                                                             .destination(dest)
                                                             .waypoints(stops)
                                                             .departureTime(now)
                                                             .await();
            return directionsResult;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Null gives the localized not-found text. Otherwise it returns the first address line, plus
     * the locality when present, with every comma removed: "5 Hill Rd, Block A" with no locality
     * becomes "5 Hill Rd Block A". This keeps addresses from adding separators to the
     * comma-separated payload that updateRoute4 builds.
     */
    private String formatAddress(Address address) {

        if (address == null) return AppUtils.getLocalizedString("ADDRESS_NOT_FOUND");

        String addresss = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
        return addresss.replace(",", "");
    }

    /**
     * Requests are limited to 3 per second. Connect, read and write each time out after 10
     * seconds. The API key is read from the string resources. The setting "directions.url" points
     * the requests at another server (e.g. http://127.0.0.1:8080); without it they go to Google.
     */
    private GeoApiContext buildRoutingContext() {

        return new GeoApiContext(new OkHttpRequestHandler() {
            @Override
            public <T, R extends ApiResponse<T>> PendingResult<T> handle(String hostName, String url, String userAgent, Class<R> clazz, FieldNamingPolicy fieldNamingPolicy, long errorTimeout, Integer maxRetries, ExceptionsAllowedToRetry exceptionsAllowedToRetry) {
                return super.handle(System.getProperty("directions.url", hostName), url, userAgent, clazz, fieldNamingPolicy, errorTimeout, maxRetries, exceptionsAllowedToRetry);
            }
        }).setQueryRateLimit(3)
                                  .setApiKey(getResources().getString(R.string.google_map_key))
                                  .setConnectTimeout(10, TimeUnit.SECONDS)
                                  .setReadTimeout(10, TimeUnit.SECONDS)
                                  .setWriteTimeout(10, TimeUnit.SECONDS);
    }

    /**
     * Both callers reach this only after fine location is granted (onConnected checks first,
     * onRequestPermissionsResult after a grant), so the permission lint is silenced. Updates
     * arrive in onLocationChanged at the rate set in createLocationRequest.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {

        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    /**
     * Builds the route's end from createdRoute as an always-shown waypoint, with its address
     * stored in the source field. Edit mode only, since createdRoute is null in create mode.
     */
    private PDWayPoint destinationWayPoint() {

        PDWayPoint destination = new PDWayPoint();
        destination.latitude = createdRoute.getdLatitude();
        destination.longitude = createdRoute.getdLongitude();
        destination.source = createdRoute.getDestinationAddress();
        destination.isDisplayed = "1";

        return destination;
    }

    /**
     * Same as destinationWayPoint, for the route's start.
     */
    private PDWayPoint sourceWayPoint() {

        PDWayPoint source = new PDWayPoint();
        source.latitude = createdRoute.getsLatitude();
        source.longitude = createdRoute.getsLongitude();
        source.source = createdRoute.getSourceAddress();
        source.isDisplayed = "1";

        return source;
    }

    /**
     * Null input does nothing. The entries equal to the first and last of waypoints are removed
     * from the given list. When that list is waypoints itself, as after loadRouteWayPoints, these
     * are the ends drawRoutePoints inserted, so the list shown holds only the stops.
     */
    private void setupWayPointList(List<PDWayPoint> waypointList) {

        if (waypointList == null) return;

        waypointList.remove(waypoints.get(0));
        waypointList.remove(waypoints.get(waypoints.size() - 1));

        // The first call builds the adapter and its drag support around the given list. Later
        // calls only tell that adapter to refresh and do not hand it the new list.
        if (waypointAdapter == null) {

            waypointAdapter = new WayPointAdapter(activityContext, waypointList, waypointListener, this);
            recycleView.setAdapter(waypointAdapter);
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(waypointAdapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recycleView);

        } else {
            waypointAdapter.notifyDataSetChanged();
        }
    }

    private void showProgress() {

        // The user cannot dismiss this dialog; the network callbacks close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    /**
     * Asks the system whether the location settings suit locationRequest, which must already
     * exist. If the user can fix them, the system dialog opens with request code 1000 and its
     * answer reaches onActivityResult; other outcomes are ignored.
     */
    private void checkLocationSettings() {

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {

                Status status = result.getStatus();
                result.getLocationSettingsStates();

                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(activityContext, 1000);

                    } catch (IntentSender.SendIntentException e) {
                        // the settings dialog could not be shown; nothing else to do
                    }
                }
            }
        });
    }

    /**
     * The first and last entries of endPoints are the origin and destination, so the list needs
     * at least two entries. The road passes the entries between them, in order.
     */
    private void drawRoute(List<LatLng> endPoints) {

        String s = endPoints.toString();
        sourceLatLng = new LatLng(endPoints.get(0).latitude, endPoints.get(0).longitude);
        destinationLatLng = new LatLng(endPoints.get(endPoints.size() - 1).latitude, endPoints.get(endPoints.size() - 1).longitude);
        // Every entry but the first and last is a stop: 5 entries give 3 stops, taken from indices
        // 1 to 3, each as "lat,lng".
        String[] stops = new String[endPoints.size() - 2];
        for (int i = 0; i < stops.length; i++) {
            stops[i] = endPoints.get(i + 1).latitude + "," + endPoints.get(i + 1).longitude;
        }
        // LatLng.toString gives "lat/lng: (lat,lng)"; removing the prefix and the brackets leaves
        // the coordinate pair for origin and destination.
        String sLat = sourceLatLng.toString();
        String dLon = destinationLatLng.toString();
        sLat = sLat.replaceAll("lat/lng:", "").replaceAll("\\(", "").replaceAll("\\)", "");
        dLon = dLon.replaceAll("lat/lng:", "").replaceAll("\\(", "").replaceAll("\\)", "");
        final String origin = sLat, destination = dLon;
        // The redraw count when the request is sent; its answer is drawn only if no redraw has
        // started since.
        final int draw = mapDraws;
        // The request waits for its answer, so it is sent off the main thread; the answer is drawn
        // on it, over the markers and the other groups' roads.
        new Thread(() -> {
            DirectionsResult results = fetchDirections(origin, destination, TravelMode.DRIVING, stops);
            runOnUiThread(() -> {
                // Null means the request failed. A changed count means the map has been cleared
                // since, so this road belongs to the old drawing.
                if (results == null || draw != mapDraws) return;

                drawSteps(results, googleMap);
                drawLegs(results, googleMap);

                DirectionsRoute route = results.routes[0];

                // distanceText is the length of all the groups' legs in km, the plain number the
                // route list parses. createRoute and updateRoute4 send this value.
                for (DirectionsLeg leg : route.legs) {
                    // drawRoutePoints zeroed routeMeters, and every group's answer adds to it.
                    // With two groups of 8 km and 4.5 km the text shows "8.0" and then ends as
                    // "12.5".
                    routeMeters += leg.distance.inMeters;
                }
                distanceText = String.valueOf(routeMeters / 1000.0);
                distancetravelled.setText(distanceText);
                newdistance.setText(distanceText);
            });
        }).start();
    }

    /**
     * Sends every stop, framed by the source and destination, to the server for routeID, then
     * shows the server's message or a connection error.
     */
    private void updateRoute4(String routeID) {

        showProgress();
        List<String> wayPoints = new ArrayList<>();
        // Source and destination are inserted into waypoints itself so the payload lists the whole
        // route in order, and are taken out again once the payload is built.
        waypoints.add(0, sourceWayPoint());
        waypoints.add(destinationWayPoint());

        for (int i = 0; i < waypoints.size(); i++) {

            PDWayPoint wp = waypoints.get(i);
            String wsource = wp.getSource();
            wsource = wsource.replace(",", "");
            String d = wsource;
            wsource = wsource.replace(",", "");
            String ds = wsource;
            String c = wp.latitude;
            String l = wp.longitude;
            // Each entry reads [address,address,lat,lng,distance,shown], with the comma-free
            // address twice and the same distanceText in every entry.
            String points = "[" + d + "," + ds + "," + c + "," + l + "," + distanceText + "," + wp.isDisplayed + "]";
            wayPoints.add(points);
        }
        waypoints.remove(0);
        waypoints.remove(waypoints.size() - 1);
        // List.toString joins the entries with ", " inside brackets. Two points give
        // "([[A,A,1.5,2.5,12.5,1], [B,B,3.5,4.5,12.5,0]])".
        String pointsArray = "(" + wayPoints + ")";
        Log.e("MSG * ", " +++++ " + pointsArray);
        GlobalApp.getRestService().updateRoute(routeID, pointsArray, new Callback<PhUpdateWayPoints>() {
            @Override
            public void success(PhUpdateWayPoints data, Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                AppUtils.showLocalizedMessage(activityContext, data.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                AppUtils.showLocalizedMessage(activityContext, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }

    /**
     * Centres the map on the device and takes that spot as the source, which gives create mode a
     * starting point. It also turns on the my-location layer when either location permission is
     * held; otherwise it requests fine location with code 100.
     */
    private void moveToLocation(Location location) {

        CameraPosition cameraPosition = CameraPosition.builder()
                .target(new LatLng(location.getLatitude(), location.getLongitude()))
                .zoom(16)
                .bearing(0)
                .tilt(0)
                .build();

        if (isMapReady()) {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), null);
            sourceLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            Log.e("MSG __ " , " _________________ " + sourceLatLng);

            int fineLocationStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocationStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if ((fineLocationStatus == PackageManager.PERMISSION_GRANTED) || (coarseLocationStatus == PackageManager.PERMISSION_GRANTED)) {

                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            } else {
                String[] myStringArray = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this, myStringArray, 100);
            }
        }

    }

    /**
     * Stores the map and installs the camera listener, which only create mode builds. In edit mode
     * the camera starts on the route's source at zoom 12. The waypoints load only now, because
     * drawing them needs the map, and a long press then offers to add a point.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        this.googleMap.setOnCameraIdleListener(cameraIdleListener);

        if (!isNewRoute) {

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(AppUtils.parseLatLng(createdRoute.getsLatitude(), createdRoute.getsLongitude()), 12.0f));
            loadRouteWayPoints(createdRoute.getRouteID());

            googleMap.setOnMapLongClickListener(new GoogleMap.OnMapLongClickListener() {
                @Override
                public void onMapLongClick(LatLng latLng) {

                    showAddWayPointDialog(latLng);
                }
            });
        }
    }

    @Override
    public void onRoutingStart() {

    }

    /**
     * Routes reverse-geocode answers by their tag: 1001 fills the source, 2001 the destination,
     * and other tags are ignored. A new source redraws only once a destination exists; a new
     * destination always redraws.
     */
    @Override
    public void onAddressLoaded(int responseID, Address address) {

        String sAddress = formatAddress(address);

        switch (responseID) {

            case 1001: {

                sourceAddress = sAddress;
                newtvsrc.setText(AppUtils.getLocalizedString("TXT_SOURCE"));
                newtvsrcaddress.setText(sAddress);

                if (destinationLatLng == null) return;

                break;
            }

            case 2001: {

                destinationAddress = sAddress;
                newtvdest.setText(AppUtils.getLocalizedString("DESTINATION"));
                newtvdestaddress.setText(sAddress);

                break;
            }

            default:
                return;
        }

        drawRoutePoints(endpoints);
    }

    @Override
    public void onRoutingFailure(RouteException exception) {

        exception.toString();
    }

    protected Marker addMapMarker(LatLng point, int icon, String point_name) {

        return googleMap.addMarker(new MarkerOptions()
                .position(point)
                .title(point_name)
                .icon(BitmapDescriptorFactory.fromResource(icon)));
    }

    /**
     * Drag requests reach this through waypointListener, which the adapter receives.
     * itemTouchHelper exists by then because setupWayPointList builds it together with the
     * adapter.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {

        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Draws each route from the routing listener in black at width 6 and shows its distance text;
     * with several routes, the last one's text remains.
     */
    @Override
    public void onRoutingSuccess(List<Route> list, int i) {
        String sdistance = String.valueOf(i);
        int length = list.size();
        for (int j = 0; j < length; j++) {
            Route route = list.get(j);
            route.getPoints();
            Polyline polyline = googleMap.addPolyline(route.getPolyOptions());
            polyline.setColor(ContextCompat.getColor(activityContext, R.color.black));
            polyline.setWidth(6);

            distanceText = route.getDistanceText();
            distancetravelled.setText(distanceText);
            newdistance.setText(distanceText);
        }

    }

    /**
     * Asks for high-accuracy fixes at most once a minute, and only after the device has moved at
     * least 0.25 m.
     */
    protected void createLocationRequest() {

        locationRequest = new LocationRequest();
        locationRequest.setInterval(60 * 1000);
        locationRequest.setFastestInterval(60 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(.25f);
    }

    /**
     * Retries the connection at once after every failure.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        googleApiClient.reconnect();
    }

    /**
     * Redraws from scratch: it clears the map, starts a new draw count and zeroes the summed
     * length before any route is requested. In edit mode the end markers come from createdRoute
     * and the stop markers from points; points then gets the source and destination inserted at
     * its ends, which changes the caller's list. In create mode points is the two-slot endpoints
     * list and gets no insertion.
     */
    public void drawRoutePoints(List<PDWayPoint> points) {

        googleMap.clear();
        mapDraws++;
        routeMeters = 0;

        if (!isNewRoute) {
            addMapMarker(AppUtils.parseLatLng(createdRoute.getsLatitude(), createdRoute.getsLongitude()), R.drawable.ic_srcpin, createdRoute.getSourceAddress());
            addMapMarker(AppUtils.parseLatLng(createdRoute.getdLatitude(), createdRoute.getdLongitude()), R.drawable.ic_destpin, createdRoute.getDestinationAddress());

            Log.e("MSG * ", " * " + points);

            for (PDWayPoint wayPoint : points) {

                // displayed stops and hidden steps get different marker icons
                if (wayPoint.isDisplayed.equalsIgnoreCase("1")) {
                    addMapMarker(AppUtils.parseLatLng(wayPoint.latitude, wayPoint.longitude), R.drawable.ic_pin_way, wayPoint.source);
                } else {
                    addMapMarker(AppUtils.parseLatLng(wayPoint.latitude, wayPoint.longitude), R.drawable.ic_place_grey, wayPoint.source);
                }
            }
        } else {
            addMapMarker(AppUtils.parseLatLng(points.get(0).latitude, points.get(0).longitude), R.drawable.ic_srcpin, AppUtils.getLocalizedString("TXT_SOURCE"));
            addMapMarker(AppUtils.parseLatLng(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude), R.drawable.ic_destpin, AppUtils.getLocalizedString("DESTINATION"));

        }

        if (!isNewRoute) {
            points.add(0, sourceWayPoint());
            points.add(destinationWayPoint());
        }

        // More than four points are split by AppUtils.partitionList, with points.size() / 5 as its
        // argument (12 points give 2). Four or fewer points stay in one group.
        List<List<PDWayPoint>> groups = points.size() > 4 ? AppUtils.partitionList(points, points.size() / 5) : new ArrayList<>(Collections.singletonList(points));

        int groupsLength = groups.size();
        for (int i = 0; i < groupsLength; i++) {
            List<PDWayPoint> group = groups.get(i);
            int groupLength = group.size();
            List<LatLng> endPoints = new ArrayList<>();
            // A group after the first starts where the one before it ends, so the road has no gap.
            if (i > 0) {
                PDWayPoint previousEnd = groups.get(i - 1).get(groups.get(i - 1).size() - 1);
                endPoints.add(AppUtils.parseLatLng(previousEnd.getLatitude(), previousEnd.getLongitude()));
            }

            for (int j = 0; j < groupLength; j++) {
                PDWayPoint wayPoint = group.get(j);
                endPoints.add(AppUtils.parseLatLng(wayPoint.getLatitude(), wayPoint.getLongitude()));
            }

            drawRoute(endPoints);
        }

        // Edit mode passes the extended list on, and setupWayPointList strips the ends again for
        // the bottom-sheet list.
        if (!isNewRoute) setupWayPointList(points);
    }

    @Override
    public void onRoutingCancelled() {
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * After connecting, updates start only if fine location is granted; otherwise the permission
     * check runs again.
     */
    @Override
    public void onConnected(Bundle bundle) {

        if (!AppUtils.isPermissionGranted(activityContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkLocationPermission();

        } else {
            startLocationUpdates();
        }
    }

    /**
     * Fetches the route's points using two stored voucher values and routeID. On code 1001 the
     * first and last returned entries are dropped, because drawRoutePoints adds the ends from
     * createdRoute. A failure hides the map and the sheet and shows the error card with only the
     * exit button.
     */
    public void loadRouteWayPoints(String routeID) {

        String[] voucherParams = AppUtils.getVoucherParams(sessionManager);

        showProgress();
        GlobalApp.getRestService().getRouteWayPoints(voucherParams[1], voucherParams[2], routeID, new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint PHWayPoint, Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // A null body or any code other than 1001 leaves the map without a route.
                if (PHWayPoint == null || PHWayPoint.code != 1001) return;

                if (PHWayPoint.getCode() == 1001) {

                    waypoints.addAll(PHWayPoint.getData());
                    waypoints.remove(waypoints.size() - 1);
                    waypoints.remove(0);
                    drawRoutePoints(waypoints);

                } else {
                    drawRoutePoints(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                layoutBottomSheet.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorTryAgain.setVisibility(View.GONE);
                rlMap.setVisibility(View.GONE);
                errorExit.setText(AppUtils.getLocalizedString("TXT_EXIT"));

            }
        });
    }

    /**
     * pos indexes waypoints, which holds only the stops between source and destination.
     */
    public void setWayPoint(int pos, PDWayPoint wayPoint) {

        waypoints.set(pos, wayPoint);
    }

    /**
     * Request 1000 is the location-settings dialog from checkLocationSettings; refusing it closes
     * the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 1000: {

                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("result");
                }

                if (resultCode == RESULT_CANCELED) {
                    finish();
                }

                break;
            }
        }
    }

    @OnClick({R.id.back, R.id.scrollup, R.id.btnupdateroute, R.id.errorExit, R.id.errorTryAgain, R.id.newtvcreate, R.id.llsource, R.id.lldest})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.back:
            case R.id.errorExit:
                finish();
                break;

            case R.id.scrollup:
                toggleBottomSheet();
                break;

            case R.id.btnupdateroute:
                updateRoute4(createdRoute.getRouteID());
                break;

            case R.id.errorTryAgain:
                loadRouteWayPoints(createdRoute.getRouteID());
                break;

            // The source and destination rows pick which end the centre pin sets next, swap the
            // pin icon, and move the camera to that end if it is already set.
            case R.id.llsource:
                isSourceSelected = true;
                newtvdest.setVisibility(View.GONE);
                newtvsrc.setVisibility(View.VISIBLE);
                centrepin.setImageResource(R.drawable.ic_srcpin);
                if (sourceLatLng == null) return;
                moveCamera(sourceLatLng);

                break;

            case R.id.lldest:
                isSourceSelected = false;
                newtvsrc.setVisibility(View.GONE);
                newtvdest.setVisibility(View.VISIBLE);
                centrepin.setImageResource(R.drawable.ic_destpin);
                if (destinationLatLng == null) return;
                moveCamera(destinationLatLng);

                break;

            case R.id.newtvcreate: {

                // Both ends must be set before the name dialog opens.
                if (sourceLatLng == null) {

                    Toast.makeText(activityContext, AppUtils.getLocalizedString("ENTER_VALID_SOURCE"), Toast.LENGTH_SHORT).show();
                    return;

                }
                if (destinationLatLng == null) {

                    Toast.makeText(activityContext, AppUtils.getLocalizedString("ENTER_VALID_DESTINATION"), Toast.LENGTH_SHORT).show();
                    return;
                }
                showRouteNameDialog();
                break;
            }
        }
    }

    /**
     * Views are bound before any use, then the LIST extra picks the mode. Edit mode hides the
     * create controls and fills the sheet from createdRoute. Create mode builds and connects the
     * location client, and builds the location request before the settings check that reads it. It
     * also builds the camera listener for onMapReady and seeds endpoints with two null slots.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showroute);

        ButterKnife.bind(this);
        activityContext = ShowRouteActivity.this;
        sessionManager = PrefsManager.getInstance(activityContext);
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);

        LinearLayoutManager manager = new LinearLayoutManager(activityContext);
        recycleView.setLayoutManager(manager);
        waypointListener = ShowRouteActivity.this;

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(ShowRouteActivity.this);
        // No LIST extra gives null here, which selects create mode.
        createdRoute = (DCreatedRoute) getIntent().getSerializableExtra("LIST");

        if (createdRoute != null) {
            isNewRoute = false;
            tooltitle.setText(AppUtils.getLocalizedString("UPDATE_ROUTE"));
            btnupdateroute.setText(AppUtils.getLocalizedString("UPDATE_ROUTE"));
            bottomsheetHeadingWaypoints.setText(AppUtils.getLocalizedString("TXT_WAYPOINTS"));
            newdistance.setVisibility(View.GONE);
            cardsrc.setVisibility(View.GONE);
            carddest.setVisibility(View.GONE);
            centrepin.setVisibility(View.GONE);
            routename.setText(createdRoute.getRouteName());
            txtSourceAddress.setText(createdRoute.getSourceAddress());
            txtDestinationAddress.setText(createdRoute.getDestinationAddress());
        } else {
            isNewRoute = true;
            layoutBottomSheet.setVisibility(View.GONE);
            tooltitle.setText(AppUtils.getLocalizedString("TXT_CREATE_ROUTE"));
            newtvcreate.setText(AppUtils.getLocalizedString("TXT_CREATE"));
            newtvsrc.setText(AppUtils.getLocalizedString("TXT_SOURCE"));
            newtvsrcaddress.setText(AppUtils.getLocalizedString("TXT_SOURCE"));
            newtvdest.setText(AppUtils.getLocalizedString("TXT_DEST"));
            newtvdestaddress.setText(AppUtils.getLocalizedString("TXT_DEST"));
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();

            createLocationRequest();
            checkLocationPermission();
            checkLocationSettings();
            createCameraIdleListener();

            endpoints.add(null);
            endpoints.add(null);
        }
        newtvdest.setVisibility(View.GONE);
    }

    /**
     * Only create mode builds googleApiClient. Its location updates end with the screen.
     */
    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Follows the device only until a destination has been chosen.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (destinationLatLng == null) {
            moveToLocation(location);
        }
    }

    /**
     * Only code 104 is acted on: a grant starts location updates, and a refusal closes the screen
     * with a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {

            case 104: {

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    startLocationUpdates();

                } else {
                    finish();
                    Toast.makeText(activityContext, "Give location permission ", Toast.LENGTH_SHORT).show();
                }

                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Any state other than expanded, such as collapsed or hidden, goes to expanded; expanded
     * collapses.
     */
    public void toggleBottomSheet() {

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

}
