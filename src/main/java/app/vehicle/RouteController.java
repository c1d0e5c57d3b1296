/*
 * Drives choosing a vehicle and then a route through REST calls and list dialogs, and fetches jobs
 * and waypoints for a route. loadVehicles stores the message listener and fetches the assets. It
 * either goes straight to loadRoutes when there is exactly one asset or shows a chooser.
 * loadRoutes likewise selects a single route directly or shows a chooser whose pick saves the
 * route id and notifies the route listener. Replies count as successful only when their code is
 * 1001. Error messages in loadRoutes go to the listener stored by the latest loadVehicles call, so
 * that call is expected to come first.
 */
package app.vehicle;

import MYView.TView;

import AldeRia.DGetAssets;
import AldeRia.HGetAssets;

import app.common.PrefsManager;
import app.listener.JobsListener;
import app.listener.MessageListener;
import app.listener.RouteSelectionListener;
import app.listener.WayPointsListener;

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
import com.google.android.gms.maps.model.LatLng;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RouteController {

    private static RouteController instance;
    public PrefsManager session;
    private final Context context;
    private final RouteSelectionListener routeCallback;
    private MessageListener callback;

    private RouteController(Context context, RouteSelectionListener routeCallback) {
        this.context = context;
        this.routeCallback = routeCallback;
        session = PrefsManager.getInstance(context);
    }

    public static RouteController getInstance(Context context, RouteSelectionListener routeCallback) {
        // A new controller is built whenever the static field is null, and this method does not
        // assign that field.
        return instance == null ? new RouteController(context, routeCallback) : instance;
    }

    /**
     * Shows a dialog where we choose a vehicle or a route
     *
     * @param title       The title of the dialog
     * @param items       The items to choose from, each shown with a title and a subtitle
     * @param requestCode The id of the request based on what is being chosen, passed to
     *                    {@link RouteSelectionListener#onItemChosen(int, ChooserItem)} once an item is chosen
     * @param routes      An optional list of routes; when given, the chosen route's id is saved and the route
     *                    is passed to {@link RouteSelectionListener#onRouteSelected(PDGetRoute)}
     */
    private void showChooserDialog(String title, final List<ChooserItem> items,
                                   final int requestCode, final List<PDGetRoute> routes) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list_items, null);
        builder.setView(dialogView);
        // Back or outside taps close the dialog only when there is nothing to choose, such as an
        // empty vehicle list. Otherwise a row must be picked.
        builder.setCancelable(items.isEmpty());

        ListView list = (ListView) dialogView.findViewById(R.id.fakeList);
        TView titleTView = (TView) dialogView.findViewById(R.id.fakeDialogTitle);
        titleTView.setText(title);

        list.setAdapter(new ItemAdapter(context, items));

        final AlertDialog dialog = builder.create();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen item is reported first, and the request code tells the listener what
                // kind of item was chosen.
                routeCallback.onItemChosen(requestCode, items.get(position));

                // routes must line up with items by position. loadRoutes builds its items in the
                // same order, so the same index picks the matching route.
                if (AppUtils.isNotNull(routes)) {
                    AppUtils.saveRouteId(routes.get(position).routeID);
                    routeCallback.onRouteSelected(routes.get(position));
                }

                // Dismissing comes last, so the dialog stays open until both listener calls
                // return.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void loadVehicles(final MessageListener callback) {

        // Entries 1 to 3 of the session parameters are sent as the first three arguments; entry 0
        // is not used here.
        String[] tokens = AppUtils.getMemberVoucherParams(session);
        // Stored so that loadRoutes can report errors to the same listener.
        this.callback = callback;

        GlobalApp.getRestService().getVehicleList(tokens[1], tokens[2], tokens[3],
                new retrofit.Callback<HGetAssets>() {
                    @Override
                    public void success(HGetAssets assetsResponse, Response response) {
                        if (assetsResponse.getCode() == 1001) {
                            List<DGetAssets> dAssetsList = assetsResponse.getData();
                            List<ChooserItem> vehicleList = new ArrayList<>();
                            // With exactly one asset no dialog is shown and its routes load at
                            // once. The early return also skips the message below.
                            if (dAssetsList.size() == 1) {
                                loadRoutes(dAssetsList.get(0).getAssetID());
                                return;
                            }
                            for (DGetAssets dAssets : dAssetsList) {
                                vehicleList.add(new ChooserItem(dAssets.assetID, dAssets.assetName, dAssets.assetType));
                            }
                            // 11 is the request code for choosing a vehicle
                            showChooserDialog(AppUtils.getLocalizedString("CHOOSE_VEHICLE"),
                                    vehicleList, 11, null);
                        }
                        // Reached for any code other than 1001, and also after the vehicle dialog
                        // is shown, so the server message is displayed in both cases.
                        callback.showMessage(assetsResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A failed call shows a fixed localized connection-error text instead of a
                        // server message.
                        callback.showMessage(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }


    /**
     * Loads routes depending on the vehicle id and
     * shows a dialog with the routes to be chosen from
     *
     * @param vehicleId The id of the vehicle to get routes for
     */
    public void loadRoutes(String vehicleId) {

        String[] tokens = AppUtils.getMemberVoucherParams(session);

        GlobalApp.getRestService().getAssetRoutes(tokens[1], tokens[2], vehicleId,
                new Callback<PHGetRoute>() {
                    @Override
                    public void success(PHGetRoute routeResponse, Response response) {
                        if (routeResponse.code == 1001) {
                            List<PDGetRoute> dRouteList = routeResponse.data;
                            List<ChooserItem> pairList = new ArrayList<>();
                            // A single route is handed to the listener directly without saving its
                            // id, whereas a pick from the dialog does save it.
                            if (dRouteList.size() == 1) {
                                routeCallback.onRouteSelected(dRouteList.get(0));
                                return;
                            }
                            for (PDGetRoute dRoute : dRouteList) {
                                // The subtitle joins the start and end times; for example "08:00"
                                // and "10:00" give "08:00-10:00".
                                pairList.add(new ChooserItem(dRoute.routeID, dRoute.routeName,
                                        dRoute.startTime + "-" + dRoute.endTime));
                            }

                            // 12 is the request code for choosing a route
                            showChooserDialog(AppUtils.getLocalizedString("CHOOSE_ROUTE"),
                                    pairList, 12, dRouteList);
                        } else {
                            // Uses the listener field set by loadVehicles, not a parameter of this
                            // method.
                            callback.showMessage(routeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        callback.showMessage(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                });
    }

    public void loadJobs(String routeID, final JobsListener callback) {

        // Uses the secondary REST service and sends no session parameters, unlike the vehicle and
        // route calls.
        GlobalApp.getRestServiceSecondary().getRouteJobs(routeID, "", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo response, Response response2) {
                // A null body is ignored. A code other than 1001 shows the server message as a
                // short toast instead of calling the listener.
                if (AppUtils.isNotNull(response)) {
                    if (response.getCode() == 1001) callback.onJobsLoaded(response.datamy);
                    else Toast.makeText(context, response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, "Error to get jobs", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void loadWayPoints(String routeID, final WayPointsListener callback) {

        // Uses getVoucherParams rather than getMemberVoucherParams and sends entries 1 and 2.
        String[] tokens = AppUtils.getVoucherParams(session);

        GlobalApp.getRestServiceSecondary().getRouteWayPoints(tokens[1], tokens[2], routeID,
                new Callback<PHWayPoint>() {
                    @Override
                    public void success(PHWayPoint response, Response response2) {
                        // Both the body and the raw response must be present. Any other code, or a
                        // failed call, leaves the listener uncalled and shows no message.
                        if (response != null && response2 != null) {
                            if (response.getCode() == 1001) callback.onWayPointsLoaded(response.data);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                    }
                });
    }

    public void openNavigation(LatLng latLng) {
        // Locale.US keeps a dot as the decimal separator, and %f prints six decimals. For example,
        // 12.5 and 77.25 become "google.navigation:q=12.500000, 77.250000".
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(
                String.format(Locale.US, "google.navigation:q=%f, %f", latLng.latitude, latLng.longitude)));
        context.startActivity(intent);
    }

}
