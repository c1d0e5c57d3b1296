/*
 * Turns a played-back track from the launching Intent into a named route saved on the server.
 * onCreate reads the point list, distance and asset name, fills the waypoint list, and starts
 * reverse-geocoding lookups. Their results return through onAddressLoaded keyed by a request id:
 * 1000 for the source, 2000 for the destination, and the point's index for every other lookup. The
 * create button goes ahead only once both end addresses are resolved. createRoute then posts the
 * ends and distance, and on code 1001 updateWaypoints posts the geocoded points under the returned
 * route id before opening the created-route screen. Both requests share the one progress dialog
 * field.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.PdCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhCreateRoute;
import com.cylatec.vts.Voila.Pojo.PhUpdateWayPoints;
import com.google.android.gms.maps.model.LatLng;

import fragments.route_association.CreatedRouteActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;


/**
 * Saves a played-back track as a named route. The first route point is the source, the last is the
 * destination, and the rest are waypoints. Addresses arrive asynchronously through
 * onAddressLoaded.
 */
public class CreateRouteActivity extends AppCompatActivity implements GetAddress {
    // Request ids for the source and destination lookups; other ids are waypoint indexes
    private static final int SOURCE_ADDRESS_ID = 1000;
    private static final int DESTINATION_ADDRESS_ID = 2000;

    @BindView(R.id.tvAssetName)
    TView tvAssetName;
    @BindView(R.id.tvTravelled)
    TView tvTravelled;
    @BindView(R.id.tvTotalStoppages)
    TView tvTotalStoppages;
    @BindView(R.id.etRouteName)
    EView etRouteName;
    @BindView(R.id.btnCreateRoute)
    TView btnCreateRoute;
    @BindView(R.id.waypointRecycle)
    RecyclerView recyclerView;
    @BindView(R.id.txtSource)
    TView txtSource;
    @BindView(R.id.txtDestination)
    TView txtDestination;
    @BindView(R.id.hsrc)
    TView hsrc;
    @BindView(R.id.hdest)
    TView hdest;
    /**
     * Always this activity. The delayed Runnable in onCreate passes it as the lookup callback,
     * since inside the Runnable this refers to the Runnable.
     */
    private GetAddress addressCallback;
    /**
     * Held for the anonymous Runnable and Retrofit callbacks, which need the activity as their
     * context.
     */
    private Activity activity;
    /**
     * Shared by createRoute and updateWaypoints. Each callback dismisses it and sets it to null,
     * and showProgressDialog puts a new dialog in its place.
     */
    private ProgressDialog progressDialog;
    private PrefsManager prefs;
    /**
     * Track points from the Intent extra ROUTE, in order: index 0 is the source and the last index
     * is the destination. Every accessor assumes the list is not empty.
     */
    private ArrayList<LatLng> routePoints;
    /**
     * Parallel to routePoints by index. showWaypointCount fills it with entries that have no
     * address, and onAddressLoaded replaces them as lookups return; updateWaypoints sends only
     * entries that have an address.
     */
    private List<LocationPoint> waypointItems;   // Store real addresses
    /**
     * Raw string from the Intent. It is shown rounded, but sent to the server unchanged, both as
     * the route distance and inside every waypoint entry.
     */
    private String distance;
    /**
     * Display list for the adapter: routePoints without its first and last element, rebuilt by
     * setupWaypointList.
     */
    private ArrayList<LatLng> waypoints;
    private AdapterWaypoints adapter;
    /**
     * Null until the source lookup returns. After that it holds either a formatted address or the
     * No Address Found text from formatAddress, and destinationAddress works the same way.
     */
    private String sourceAddress;
    private String destinationAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(1);
        setContentView(R.layout.dialog_create_route);
        ButterKnife.bind(this);

        activity = this;
        addressCallback = this;
        prefs = new PrefsManager(this);
        routePoints = new ArrayList<>();
        waypoints = new ArrayList<>();

        Intent intent = getIntent();
        routePoints = intent.getParcelableArrayListExtra("ROUTE");
        distance = intent.getStringExtra("DISTANCE");
        tvAssetName.setText(intent.getStringExtra("ASSETNAME"));

        AppUtils.parseAndRoundTwoDecimals(distance);
        tvTravelled.setText(
                AppUtils.parseAndRoundTwoDecimals(distance) +
                        AppUtils.getLocalizedString("TXT_KM") +
                        " (" +
                        AppUtils.getLocalizedString("TXT_TRAVELLED") +
                        ")"
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The source and destination lookups run one second later on this thread's looper, here
        // the main thread. The per-point lookups in showWaypointCount start at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.reverseGeocodeToParcel(
                        getSourceLatLng(),
                        activity,
                        new AppUtils.CallbackResultHandler(addressCallback, SOURCE_ADDRESS_ID)
                );
                AppUtils.reverseGeocodeToParcel(
                        getDestinationLatLng(),
                        activity,
                        new AppUtils.CallbackResultHandler(addressCallback, DESTINATION_ADDRESS_ID)
                );
            }
        }, 1000L);
        setupWaypointList();
        applyLocalizedLabels();
        // Must run after applyLocalizedLabels, which writes a plain label into tvTotalStoppages;
        // in the other order that label would replace the count text.
        showWaypointCount();
    }

    /**
     * First of two requests. It sends the name, the account id from prefs, both end coordinates
     * and addresses and the raw distance. Only response code 1001 leads on to updateWaypoints with
     * the new route id; any other code shows the server message.
     */
    private void createRoute(String routeName) {
        showProgressDialog();
        GlobalApp.getRestService().createRout(routeName,
                prefs.getStringOrNa("accountID"),
                String.valueOf(getSourceLatLng().latitude),
                String.valueOf(getSourceLatLng().longitude),
                sourceAddress,
                String.valueOf(getDestinationLatLng().latitude),
                String.valueOf(getDestinationLatLng().longitude),
                destinationAddress,
                distance,
                prefs.getStringOrNa("xssecure_userid"),
                new Callback<PhCreateRoute>() {
                    @Override
                    public void success(PhCreateRoute response, Response response2) {
                        // Dismissed and cleared before updateWaypoints shows its own dialog, so
                        // only one dialog is open at a time.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        if (response.getCode() == 1001) {
                            PdCreateRoute data = response.getData();
                            updateWaypoints(data.getRouteID());
                        } else {
                            AppUtils.showLocalizedMessage(activity, response.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString(
                                "TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }
        );
    }

    /**
     * get(0) throws IndexOutOfBoundsException on an empty list, so every caller relies on the
     * Intent carrying at least one point.
     */
    private LatLng getSourceLatLng() {
        return routePoints.get(0);
    }

    private String formatAddress(Address address) {
        if (address == null)
            return "No Address Found";
        String shortAddress = address.getAddressLine(0) + (address.getLocality() != null ? " " + address.getLocality() : "");
        return shortAddress.replace(",", "").replace("'", "");
    }

    /**
     * With a single point, source and destination are the same LatLng.
     */
    private LatLng getDestinationLatLng() {
        return routePoints.get(routePoints.size() - 1);
    }

    /**
     * etRouteName is bound here but has no case below, so tapping the name field does nothing in
     * this method.
     */
    @OnClick({R.id.etRouteName, R.id.btnCreateRoute, R.id.back, R.id.refresh, R.id.txtDestination, R.id.txtSource})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCreateRoute:
                // Creating is blocked until both end lookups have returned a real address. Tapping
                // the source or destination text starts a new lookup for that end.
                if (sourceAddress == null || destinationAddress == null
                        || sourceAddress.equalsIgnoreCase("No Address Found")
                        || destinationAddress.equalsIgnoreCase("No Address Found")) {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString(
                            "NO_ADDRESS_FOUND_TAP_TO_GET_ADDRESS"));
                } else {
                    if (AppUtils.isNonEmpty(etRouteName.getText().toString())) {
                        createRoute(etRouteName.getText().toString());
                    } else {
                        Toast.makeText(activity, AppUtils.getLocalizedString(
                                "ADD_VALID_ROUTE_NAME"), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.txtDestination:
                AppUtils.reverseGeocodeToParcel(getDestinationLatLng(), activity,
                        new AppUtils.CallbackResultHandler(this, DESTINATION_ADDRESS_ID));
                break;
            case R.id.txtSource:
                AppUtils.reverseGeocodeToParcel(getSourceLatLng(), activity,
                        new AppUtils.CallbackResultHandler(this, SOURCE_ADDRESS_ID));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.refresh:
                // Refresh only rebuilds the adapter list; it repeats no address lookup.
                setupWaypointList();
                break;
        }
    }

    /**
     * Source and destination are not counted: 5 route points give 3 waypoints. With exactly two
     * points it returns early and waypointItems stays empty.
     */
    private void showWaypointCount() {
        int totalPoints = routePoints.size();
        int waypointCount = totalPoints - 2;
        // Recreated on each call, so any addresses loaded into the previous list are dropped.
        waypointItems = new ArrayList<>();
        if (waypointCount == 0) {
            tvTotalStoppages.setText(AppUtils.getLocalizedString(
                    "NO_WAYPOINTS_ARE_AVAILABLE"));
            return;
        }

        tvTotalStoppages.setText(waypointCount + " " +
                AppUtils.getLocalizedString("TXT_WAYPOINTS"));

        // Every point, source and destination included, gets an entry. Its request id is its
        // index, so onAddressLoaded can replace it in place. Ids stay distinct from the source
        // and destination ids only while the route has fewer than 1000 points.
        for (int i = 0; i < totalPoints; i++) {
            LocationPoint item = new LocationPoint(routePoints.get(i), null);
            waypointItems.add(item);

            AppUtils.reverseGeocodeToParcel(
                    routePoints.get(i),
                    activity,
                    new AppUtils.CallbackResultHandler(this, i));
        }

    }

    @Override
    public void onAddressLoaded(final int requestId, final Address address) {
        // The end fields get the formatted text, No Address Found included, while waypoint entries
        // keep the raw Address, null included.
        String addressResult = formatAddress(address);
        switch (requestId) {
            case SOURCE_ADDRESS_ID:
                txtSource.setText(addressResult);
                sourceAddress = addressResult;
                break;

            case DESTINATION_ADDRESS_ID:
                txtDestination.setText(addressResult);
                destinationAddress = addressResult;
                break;

            // Any other id is an index into routePoints, set by the loop in showWaypointCount. The
            // entry is replaced, not changed, and keeps the LatLng from the same index.
            default:
                Log.e(" " + routePoints.size(), "  " + requestId);
                waypointItems.set(requestId, new LocationPoint(routePoints.get(requestId), address));
                break;
        }
    }

    /**
     * ArrayList.remove(Object) drops the first element equal to its argument, and LatLng compares
     * by coordinates. So each end is removed at the first position holding the same coordinates.
     */
    private void setupWaypointList() {
        waypoints.clear();
        waypoints.addAll(routePoints); // include all points
        waypoints.remove(routePoints.get(0)); // remove source
        waypoints.remove(routePoints.get(routePoints.size() - 1)); // remove destination

        // A new adapter is built on each call, so a refresh replaces the whole list shown.
        adapter = new AdapterWaypoints(activity, waypoints);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void applyLocalizedLabels() {

        btnCreateRoute.setText(AppUtils.getLocalizedString("TXT_CREATE_ROUTE"));

        tvTotalStoppages.setText(AppUtils.getLocalizedString("TXT_WAYPOINTS"));

        etRouteName.setHint(AppUtils.getLocalizedString("ROUTE_NAME"));

        hsrc.setText(AppUtils.getLocalizedString("TXT_SOURCE"));

        hdest.setText(AppUtils.getLocalizedString("DESTINATION"));
    }

    /**
     * Not cancelable, so the dialog stays until a request callback dismisses it.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(AppUtils.getLocalizedString(
                "WAIT"
        ));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    /**
     * Entries of waypointItems whose address has not been loaded are left out.
     */
    private void updateWaypoints(String routeID) {
        showProgressDialog();

// Collect waypoints
        ArrayList<String> addressList = new ArrayList<>();
        // waypointItems holds every route point, so the source and destination are sent here too
        // once their index lookups have returned.
        for (int i = 0; i < waypointItems.size(); i++) {
            LocationPoint item = waypointItems.get(i);
            if (item.address == null) {
                continue;
            }
            AppUtils.logError(item.address.getAdminArea() + " : " + item.latLng.latitude);

            Address addr = item.address;
            String countryName = addr.getCountryName();
            String streetName = addr.getAddressLine(0) + (addr.getLocality() != null ? " " + addr.getLocality() : "");
            streetName = streetName.replace(",", "");
            // Each entry has the form [country,street,lat,lng,distance,1]. Commas are stripped
            // from the street part only, so commas inside the street text do not split it into
            // more fields.
            String entry = "["
                    + countryName + ","
                    + streetName + ","
                    + item.latLng.latitude + ","
                    + item.latLng.longitude + "," + distance + ",1"
                    + "]";

            addressList.add(entry);
        }

// Build final string
        String waypointsData = "(" + addressList + ")";
        Log.e("MSG * ", " +++++ " + waypointsData);


// API call
        GlobalApp.getRestService().updateRoute(
                routeID,
                waypointsData,
                new Callback<PhUpdateWayPoints>() {
                    @Override
                    public void success(PhUpdateWayPoints response, retrofit.client.Response response2) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }

                        // On code 1001 the user is taken to CreatedRouteActivity and this screen
                        // finishes. Any other code leaves the screen open and shows the server
                        // message.
                        if (response.getCode() == 1001) {
                            Toast.makeText(activity, AppUtils.getLocalizedString("ROUTE_ADDED"), Toast.LENGTH_SHORT).show();
                            Intent in = new Intent(activity, CreatedRouteActivity.class);
                            startActivity(in);
                            finish();
                        } else {
                            AppUtils.showLocalizedMessage(activity, response.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                }
        );
    }


}
