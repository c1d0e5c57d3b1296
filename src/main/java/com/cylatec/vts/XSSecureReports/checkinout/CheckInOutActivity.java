/*
 * Shows an area-fence report for one asset, starting at a given date and covering a number of
 * days, with an optional route filter. onCreate binds the views, and initReport reads the asset,
 * start date and day count from the launch intent's "data" bundle and requests the report. A
 * response with code 1001 fills the list through CheckInOutAdapter; anything else shows the error
 * card. The sort button fetches the asset's active area-fence routes, keeps them in routes and
 * opens a picker. Picking a route sets routeId and reruns initReport, which sends routeId with the
 * new request; retry reruns initReport as well.
 */
package com.cylatec.vts.XSSecureReports.checkinout;

import MYView.TView;

import AldeRia.DDeviceRoute;
import AldeRia.HCheckInOut;
import AldeRia.HDeviceRoute;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.asset.AssetInfo;
import app.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CheckInOutActivity extends AppCompatActivity {
    private AssetInfo asset;
    private PrefsManager prefs;
    private Activity activity;
    /**
     * Routes of the asset, null until a route fetch stores them; after that the sort button reuses
     * them without another request.
     */
    private List < DDeviceRoute > routes;
    /**
     * Route filter sent with each report request; empty means all routes.
     */
    private String routeId = "";
    /**
     * Created once so that repeated initReport calls do not stack touch listeners on the list.
     */
    private RecyclerItemClickListener itemClickListener;

    @BindView(R.id.errorMessage) TView errorMessage;
    @BindView(R.id.errorTryAgain) TView errorTryAgain;
    @BindView(R.id.errorExit) TView errorExit;
    @BindView(R.id.errorLayout) CardView errorLayout;
    @BindView(R.id.txtAssetName) TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange) TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate) TView txtAssetDate;
    @BindView(R.id.txtReportType) TView txtReportType;
    @BindView(R.id.txtProgressLoading) TView txtProgressLoading;
    @BindView(R.id.cardProgressBar) CardView cardProgressBar;
    @BindView(R.id.recycleView) RecyclerView recycleView;
    @BindView(R.id.txtBTime) TView txtBTime;
    @BindView(R.id.txtBValue) TView txtBValue;
    @BindView(R.id.viewBottomSheet) LinearLayout viewBottomSheet;
    @BindView(R.id.sortRoute) FloatingActionButton sortRoute;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        activity = this;
        prefs = PrefsManager.getInstance(this);
        // initReport reads the launch bundle and starts the first request before the labels are
        // set.
        initReport();
        loadLabels();
        sortRoute.setVisibility(View.VISIBLE);
    }

    private void loadLabels() {
        PrefsManager preferences = PrefsManager.getInstance(activity);
        String checkAreaFence = AppUtils.getDisplayName("CHECK_AREAFANCE_REPORT");
        txtReportType.setText(checkAreaFence);
        errorTryAgain.setText(preferences.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(preferences.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(preferences.getStringOrNa("TXT_LOADING"));
    }

    @OnClick({ R.id.errorExit, R.id.backImage, R.id.errorTryAgain, R.id.sortRoute }) public void onViewClicked(View view) {
        switch (view.getId()) {
            // Exit on the error card and the back image both fall through to finish.
            case R.id.errorExit:
            case R.id.backImage:
                finish();
                break;
            case R.id.errorTryAgain:
                initReport();
                break;
            case R.id.sortRoute:
                if (AppUtils.isNotNull(routes)) {
                    showRouteDialog();
                } else {
                    fetchRoutes();
                }
                break;
        }
    }

    private void fetchRoutes() {
        // Asks for the asset's active area-fence routes for the stored account. Code 1001 stores
        // them and opens the picker, any other code shows the server message, and a null body or a
        // network failure shows the no-internet text.
        GlobalApp.getRestService().getDeviceRoute(asset.assetID, prefs.getStringOrNa("accountID"), "AREAFENCE", "ACTIVE", "", new Callback < HDeviceRoute > () {
            @Override public void success(HDeviceRoute hDeviceRoute, Response response) {
                if (AppUtils.isNotNull(hDeviceRoute)) {
                    if (1001 == hDeviceRoute.getCode()) {
                        routes = hDeviceRoute.getData();
                        showRouteDialog();
                    } else {
                        AppUtils.showLocalizedMessage(activity, hDeviceRoute.getMessage());
                    }
                } else {
                    AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override public void failure(RetrofitError error) {
                AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void initReport() {
        // Reads everything from the launch intent on each call, so retry and a route change reload
        // the same asset and date range; a missing "data" bundle throws here.
        Bundle bundle = getIntent().getBundleExtra("data");
        asset = (AssetInfo) bundle.getSerializable("data");
        String startDate = bundle.getString("sDate");
        String interval = bundle.getString("days");
        txtAssetName.setText(asset.assetName);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        // With an interval of "7" the text ends in "to next 7 days".
        txtAssetDate.setText(DateUtils.formatDateTimeLong(startDate) + " to " + "next " + interval + " days");
        // The start date goes through startOfDay before sending, and the current routeId goes with
        // the request.
        fetchAreaFenceReport(asset.assetID, AppUtils.startOfDay(startDate), interval);

        if (itemClickListener == null) {
            itemClickListener = new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
                @Override public void onItemClick(View view, int position) {

                }
            });
            recycleView.addOnItemTouchListener(itemClickListener);
        }
    }

    private void fetchAreaFenceReport(final String deviceId, final String startDate, final String interval) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        // Restores the retry button that a previous server error may have hidden.
        errorTryAgain.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().areaFenceReport(deviceId, startDate, interval, routeId, new Callback < HCheckInOut > () {
            @Override public void success(HCheckInOut hCheckInOut, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (hCheckInOut != null) {
                    if (hCheckInOut.getCode() == 1001) {
                        // Each successful load replaces the adapter with a new one built from the
                        // returned data.
                        recycleView.setAdapter(new CheckInOutAdapter(activity, hCheckInOut.getData()));
                    } else {
                        // A server-side error hides the retry button until the next request.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", hCheckInOut.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorMessage.setText(message);
    }

    /**
     * Lists route names in the order of routes, then ALL last, so a picked index below
     * routes.size() is also the index into routes; with three routes, items 0 to 2 are routes and
     * 3 is ALL.
     */
    private void showRouteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getDisplayName("TXT_SELECT"));
        final ArrayAdapter < String > adapter = new ArrayAdapter < > (activity, android.R.layout.select_dialog_singlechoice);
        for (DDeviceRoute route: routes) {
            adapter.add(route.getDeviceRouteName());
        }
        adapter.add("ALL");
        builder.setNegativeButton(AppUtils.getDisplayName("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                String strName = adapter.getItem(which);
                // Matching is by the shown text, so a route whose name equals ALL in any letter
                // case is handled as ALL.
                if (strName.equalsIgnoreCase("ALL")) {
                    // Picking ALL when no route filter is set, or picking the route already
                    // selected, returns without a reload.
                    if (!AppUtils.isNonEmpty(routeId)) {
                        return;
                    }
                    routeId = "";
                } else {
                    if (routeId.equalsIgnoreCase(routes.get(which).getDeviceRouteID())) {
                        return;
                    }
                    routeId = routes.get(which).getDeviceRouteID();
                }
                // initReport reruns the whole load, which sends the new routeId.
                initReport();
            }
        });
        builder.show();
    }
}
