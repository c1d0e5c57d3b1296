/*
 * Runs a vehicle-then-route selection against the REST service and reports the results to
 * caller-supplied callbacks. getAvailableBus fetches the member's vehicles and, when exactly one
 * comes back, goes straight to getAvailableRoute; otherwise it shows a picker whose choice goes to
 * FakeSelection.onFakeSelect. getAvailableRoute likewise hands a single route straight to
 * onRouteSelected or shows a picker that forwards both the chosen model and its route. Errors from
 * both steps go to the OnErrorConfig stored by getAvailableBus, while getRouteJobs and
 * getRoutePoints fetch a route's jobs and waypoints through their own callbacks.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import AldeRia.DGetAssets;
import AldeRia.HGetAssets;

import app.common.PrefsManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.HJobInfo;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import com.cylatec.vts.Voila.Pojo.PHGetRoute;
import com.cylatec.vts.Voila.Pojo.PHWayPoint;
import com.cylatec.vts._HubTracking.m_interface.FakeSelection;
import com.cylatec.vts._HubTracking.m_interface.OnErrorConfig;
import com.cylatec.vts._HubTracking.m_interface.OnWayPointFind;
import com.cylatec.vts._HubTracking.m_interface.RouteJobs;
import app.util.AppUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class IntiHubActivity {

    public static final int VEHICLE_CODE = 11;
    public static final int ERROR_NO_CONNECTION = 20;
    public static final int ERROR_NO_VEHICLE = 21;
    public static final int ERROR_NO_ROUTE = 22;

    private static IntiHubActivity hub;
    private OnErrorConfig error;

    private Context context;
    private FakeSelection fakeSelection;
    public PrefsManager session;
    public static final int ROUTE_CODE = 12;

    /**
     * When hub is null a new instance is built from the given context and selection; otherwise the
     * stored one is returned and both arguments are ignored.
     */
    public static IntiHubActivity getHub(Context context, FakeSelection fakeSelection) {
        if (hub == null) {
            return new IntiHubActivity(context, fakeSelection);
        }
        return hub;
    }

    private IntiHubActivity(Context context, FakeSelection fakeSelection) {
        this.context = context;
        this.fakeSelection = fakeSelection;
        session = PrefsManager.getInstance(context);

    }

    public void navigateOnMap(LatLng latLng) {
        // Locale.US keeps a dot as the decimal separator, so 12.5 and 77.25 become "12.500000,
        // 77.250000" even where the device locale writes decimals with commas. The URI is handed
        // to whatever app handles ACTION_VIEW for it.
        Uri gmmIntentUri = Uri.parse(String.format(Locale.US, "google.navigation:q=%f, %f", latLng.latitude, latLng.longitude));
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        context.startActivity(mapIntent);

    }

    public void getAvailableBus(final OnErrorConfig error) {
        // Entries 1 to 3 of AppUtils.getMemberVoucherParams are sent; entry 0 is not used here.
        final String[] data = AppUtils.getMemberVoucherParams(session);
        // Stored in the field because getAvailableRoute reports its errors through it, so
        // getAvailableBus must run first on this instance.
        this.error = error;
        GlobalApp.getRestService().getVehicleList(data[1], data[2], data[3], new Callback<HGetAssets>() {
            @Override
            public void success(HGetAssets vehicle, Response response) {
                // Only code 1001 counts as success; any other code passes the server's message to
                // the error callback.
                if (vehicle.getCode() == 1001) {
                    List<DGetAssets> temp = vehicle.getData();
                    List<FakeModel> models = new ArrayList<>();
                    // With exactly one vehicle no dialog appears and its ID goes straight to the
                    // route lookup; with zero vehicles an empty picker is shown, which the user
                    // can cancel.
                    if (temp.size() == 1) {
                        getAvailableRoute(temp.get(0).getAssetID());
                        return;
                    }

                    for (DGetAssets assets : temp) {
                        models.add(new FakeModel(assets.assetID, assets.assetName, assets.assetType));
                    }
                    // routes is null for the vehicle picker, so a pick only calls onFakeSelect
                    // with VEHICLE_CODE.
                    showFakeListDialog(AppUtils.getLocalizedString("CHOOSE_VEHICLE"), models, VEHICLE_CODE, null);
                } else {
                    error.errorOnGettingVehicleandRoute(vehicle.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                error.errorOnGettingVehicleandRoute(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    public void getAvailableRoute(String vehicleID) {
        String[] data = AppUtils.getMemberVoucherParams(session);
        GlobalApp.getRestService().getAssetRoutes(data[1], data[2], vehicleID, new Callback<PHGetRoute>() {
            @Override
            public void success(PHGetRoute routeList, Response response) {
                if (routeList.code == 1001) {
                    List<PDGetRoute> temp = routeList.data;
                    List<FakeModel> models = new ArrayList<>();
                    // A single route is selected without a dialog, and onFakeSelect is not called
                    // for it.
                    if (temp.size() == 1) {
                        fakeSelection.onRouteSelected(temp.get(0));
                        return;
                    }
                    for (PDGetRoute temp2 : temp) {
                        // Models are added in the same order as temp, so picker index i matches
                        // routes.get(i); a route starting at 08:00 and ending at 09:30 shows the
                        // subtitle "08:00-09:30".
                        models.add(new FakeModel(temp2.routeID, temp2.routeName, temp2.startTime + "-" + temp2.endTime));
                    }

                    showFakeListDialog(AppUtils.getLocalizedString("CHOOSE_ROUTE"), models, ROUTE_CODE, temp);
                } else {
                    error.errorOnGettingVehicleandRoute(routeList.message);
                }

            }

            @Override
            public void failure(RetrofitError error) {
                // The parameter named error hides the field here, so the field is reached through
                // IntiHubActivity.this.
                IntiHubActivity.this.error.errorOnGettingVehicleandRoute(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    private void showFakeListDialog(String title, final List<FakeModel> models, final int code, final List<PDGetRoute> routes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_list_items, null);
        builder.setView(v);
        // Not cancelable while it has items: the dialog then closes only when an item is picked.
        builder.setCancelable(models.isEmpty());
        ListView fakeList = (ListView) v.findViewById(R.id.fakeList);
        ((TView) v.findViewById(R.id.fakeDialogTitle)).setText(title);
        final FakeAdapter adapter = new FakeAdapter(context, models);
        fakeList.setAdapter(adapter);
        final AlertDialog dialog = builder.create();
        fakeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // onFakeSelect runs before onRouteSelected, and the dialog closes only after both
                // callbacks return.
                fakeSelection.onFakeSelect(code, models.get(i));
                if (routes != null && !routes.isEmpty()) {
                    AppUtils.logError(routes.get(i).routeID);
                    fakeSelection.onRouteSelected(routes.get(i));
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void getRouteJobs(String routePlanId, final RouteJobs jobs) {
        // Uses the secondary REST service and passes an empty string as the second argument.
        GlobalApp.getRestServiceSecondary().getRouteJobs(routePlanId, "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo jobInfo, Response response) {
                // A non-1001 code is shown as a toast with the server's message. A null body is
                // ignored.
                if (AppUtils.isNotNull(jobInfo)) {
                    if (jobInfo.getCode() == 1001) {
                        jobs.onRouteJobsAvailable(jobInfo.datamy);
                    } else {
                        Toast.makeText(context, jobInfo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, "Error to get jobs", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getRoutePoints(String routeID, final OnWayPointFind find) {
        // Uses getVoucherParams rather than getMemberVoucherParams, sending its entries 1 and 2
        // with the route ID.
        String[] data = AppUtils.getVoucherParams(session);
        GlobalApp.getRestServiceSecondary().getRouteWayPoints(data[1], data[2], routeID, new Callback<PHWayPoint>() {
            @Override
            public void success(PHWayPoint temp, Response response) {
                // A null body or response, a code other than 1001 and a network failure all return
                // without calling find, so the caller gets no signal in those cases.
                if (temp != null && response != null) {
                    if (temp.getCode() == 1001) {
                        find.onRouteWayPointFind(temp.data);
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
