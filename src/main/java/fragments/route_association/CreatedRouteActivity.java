/*
 * Loads the account's route plans into a list and lets the user link one route to an asset for a
 * date and time window, sending that link to the REST service. Tapping a row reaches selectRoute,
 * which switches into assign mode: the add button hides and the assign card shows. exitAssignMode
 * undoes this, or finishes the activity when no route is selected. Picker results come back
 * through onPicked under codes 100 to 103, and the asset comes back from the search screen under
 * code 104. validateDateRange must pass before assignRouteAsset runs.
 */
package fragments.route_association;

import MYView.TView;

import AldeRia.DCreatedRoute;
import AldeRia.HCreatedRoute;

import app.asset.AssetInfo;
import app.common.DateTimePickerDialog;
import app.common.DateUtils;
import app.common.PickerCallback;
import app.util.AppUtils;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements PickerCallback so the date and time dialogs opened from onViewClicked report their
 * values back to onPicked.
 */
public class CreatedRouteActivity extends AppCompatActivity implements PickerCallback {

    /**
     * Static, so one value is shared by all instances of this activity rather than kept per
     * screen.
     */
    private static int firstVisiblePosition;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeView)
    SwipeRefreshLayout swipeView;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.fabAddRoute)
    FloatingActionButton fabAddRoute;
    @BindView(R.id.txtHeader)
    TView txtHeader;
    @BindView(R.id.txtSelectAsset)
    TView txtSelectAsset;
    @BindView(R.id.txtSelectAssetHint)
    TView txtSelectAssetHint;
    @BindView(R.id.txtApplyAssign)
    TView txtApplyAssign;
    @BindView(R.id.cardAssign)
    CardView cardAssign;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.txtSelectFromHint)
    TView txtSelectFromHint;
    @BindView(R.id.txtSelectTo)
    TView txtSelectTo;
    @BindView(R.id.txtSelectToHint)
    TView txtSelectToHint;
    @BindView(R.id.txtSelectFromTime)
    TView txtSelectFromTime;
    @BindView(R.id.txtSelectToTime)
    TView txtSelectToTime;
    @BindView(R.id.checkOverride)
    AppCompatCheckBox checkOverride;

    /**
     * Set to this in onCreate and used as the Context for dialogs, navigation, messages and the
     * adapter.
     */
    private Activity activity;
    /**
     * True only while the assign card is showing; exitAssignMode uses it to decide between closing
     * the card and finishing the screen.
     */
    private boolean routeSelected = false;
    /**
     * Not bound as a field; onCreate looks it up by id, and the binding class only attaches a
     * click listener to it.
     */
    TView txtSelectFrom;

    /**
     * Raw strings as delivered to onPicked; each stays null until its picker reports, and
     * validateDateRange refuses the assignment while any is empty.
     */
    private String fromDate, toDate, fromTime, toTime;

    /**
     * Set from the search screen's result in onActivityResult; it is checked for null before any
     * assignment is sent.
     */
    private AssetInfo selectedAsset;
    /**
     * Set by selectRoute from routes; assignRouteAsset reads its route ID.
     */
    private DCreatedRoute selectedRoute;


    /**
     * List from the last successful load; selectRoute indexes into it, so positions must come from
     * the adapter built over this same list.
     */
    private List<DCreatedRoute> routes;

    /**
     * Set when the route-creation screen is opened so onResume refetches the list once on return.
     */
    private boolean reloadOnResume = false;

    /**
     * Single handler for every bound click, dispatched on the view id.
     */
    @OnClick({R.id.Tback, R.id.fabAddRoute, R.id.errorTryAgain, R.id.errorExit, R.id.txtSelectAsset, R.id.txtHeader, R.id.txtSelectFrom
            , R.id.txtSelectTo, R.id.txtSelectToTime, R.id.txtSelectFromTime, R.id.txtApplyAssign})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Back, exit and the header all leave assign mode first, and finish the activity only
            // when no route is selected.
            case R.id.Tback:
            case R.id.errorExit:
            case R.id.txtHeader:
                exitAssignMode();
                break;

            case R.id.txtApplyAssign:
                // The request is sent only when an asset is chosen and the date and time window is
                // valid; otherwise a message is shown and nothing is sent.
                if (validateDateRange())
                    assignRouteAsset();
                else AppUtils.showLocalizedMessage(activity, "Invalid Date/Time range");
                break;
            case R.id.errorTryAgain:
                loadRoutePlans();
                break;
            case R.id.fabAddRoute:
                //move to next screen
                if (!PermissionUtils.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    final Dialog gpsDialog = new Dialog(activity);
                    gpsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    gpsDialog.setCancelable(false);
                    gpsDialog.setCanceledOnTouchOutside(false);
                    gpsDialog.setContentView(R.layout.layout_gps_enable);
                    TView allowGpsSettings = (TView) gpsDialog.findViewById(R.id.btnGpsSettings);
                    allowGpsSettings.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gpsDialog.dismiss();
                            requestLocationPermission();
                        }
                    });
                    gpsDialog.show();
                } else {
                    //location permission granted, ok to navigate
                    AppUtils.navigateTo(activity, ShowRouteActivity.class, false);
                    reloadOnResume = true;

                }
                break;

            case R.id.txtSelectAsset: {
                // The forResult extra asks the search screen to return a pick; it arrives in
                // onActivityResult under request code 104.
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                startActivityForResult(intent, 104);
            }
            break;

            case R.id.txtSelectFrom:
                // The true or false flag selects a date or a time picker, and the code (100 to
                // 103) is passed back to onPicked to say which field to fill.
                DateTimePickerDialog.showDateOrTimePicker(activity, AppUtils.getDisplayName("FROM_DATE"), 100, true, this);
                break;

            case R.id.txtSelectTo:
                DateTimePickerDialog.showDateOrTimePicker(activity, AppUtils.getDisplayName("TO_DATE"), 101, true, this);
                break;

            case R.id.txtSelectFromTime:
                DateTimePickerDialog.showDateOrTimePicker(activity, AppUtils.getDisplayName("FROM_TIME"), 102, false, this);
                break;

            case R.id.txtSelectToTime:
                DateTimePickerDialog.showDateOrTimePicker(activity, AppUtils.getDisplayName("TO_TIME"), 103, false, this);
                break;
        }
    }

    private void assignRouteAsset() {
        // The override checkbox is sent as the string "1" or "0".
        String isOverride = checkOverride.isChecked() ? "1" : "0";
        final ProgressDialog progressDialog = AppUtils.showProgressDialog(activity);
        // Sends the selected route's ID, the asset ID, the raw picker strings for both dates and
        // both times, the stored user id and the override flag.
        GlobalApp.getRestService().associateRouteAsset(selectedRoute.getRouteID(), selectedAsset.assetID, fromDate, toDate, fromTime, toTime, GlobalApp.prefs.getString("xssecure_userid")
                , isOverride, new Callback<HCreatedRoute>() {
                    @Override
                    public void success(HCreatedRoute hCreatedRoute, Response response) {
                        progressDialog.dismiss();
                        if (hCreatedRoute != null) {
                            // Only code 1001 leaves assign mode. The server's message is shown for
                            // any non-null body, so on other codes the card stays open for another
                            // try.
                            if(hCreatedRoute.getCode()==1001) exitAssignMode();
                            AppUtils.showLocalizedMessage(activity, hCreatedRoute.getMessage());
                        } else
                            AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // A network failure closes the progress dialog and shows the same
                        // no-internet message as a null body.
                        progressDialog.dismiss();
                        AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
                    }
                });
    }

    /**
     * Reverses selectRoute's animations and visibility changes. When assign mode is not active, it
     * closes the activity.
     */
    private void exitAssignMode() {
        if (routeSelected) {
            AppUtils.animateSlideUp(activity, fabAddRoute);
            fabAddRoute.setVisibility(View.VISIBLE);
            cardAssign.setVisibility(View.GONE);
            AppUtils.animateDownZero(activity, cardAssign);
            routeSelected = false;
        } else finish();

    }

    /**
     * Callback for requestLocationPermission. When settings are required it opens the system
     * location settings instead of navigating; on a grant it does the same as the already-granted
     * branch in onViewClicked.
     */
    PermissionCallback locationCallback = new PermissionCallback() {
        @Override
        public void onSettingsRequired(ArrayList<String> arrayList) {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(i);
        }

        @Override
        public void onPermissionGranted() {
            AppUtils.navigateTo(activity, ShowRouteActivity.class, false);
            reloadOnResume = true;

        }
    };

    private void requestLocationPermission() {
        PermissionRequest.with(activity).setCallback(locationCallback).setDeniedMessage(AppUtils.getLocalizedString("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Binding must follow setContentView so the views exist, and activity must be set before
        // loadRoutePlans and the listeners use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_created_route);
        ButterKnife.bind(this);
        activity = this;
        txtSelectFrom = (TView) findViewById(R.id.txtSelectFrom);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        firstVisiblePosition = new LinearLayoutManager(activity).findFirstVisibleItemPosition();
        // Scrolling the list down hides the add button; any scroll with dy of zero or less shows
        // it again.
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // hide the add button while scrolling down
                if (dy > 0) {
                    fabAddRoute.setVisibility(View.GONE);
                } else
                    fabAddRoute.setVisibility(View.VISIBLE);

                firstVisiblePosition = firstVisiblePosition;
            }
        });

        loadRoutePlans();
        setAppLabels();
        // Pull-to-refresh reuses loadRoutePlans, which turns the spinner off again in both
        // outcomes.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRoutePlans();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after one reload, so returning from other screens, such as the asset
        // search, does not refetch.
        if (reloadOnResume) {
            loadRoutePlans();
            reloadOnResume = false;
        }
    }

    private void setAppLabels() {
        Ttitle.setText(AppUtils.getDisplayName("TXT_ROUTES"));
        txtSelectAsset.setText(AppUtils.getDisplayName("TXT_SELECT_ASSET"));
        txtSelectAssetHint.setText(AppUtils.getDisplayName("TXT_SELECT_ASSET"));
        txtSelectFrom.setText(AppUtils.getDisplayName("FROM_DATE"));
        txtSelectTo.setText(AppUtils.getDisplayName("TO_DATE"));
        txtSelectFromTime.setText(AppUtils.getDisplayName("FROM_TIME"));
        txtSelectToTime.setText(AppUtils.getDisplayName("TO_TIME"));
        txtSelectFromHint.setText(AppUtils.getDisplayName("FROM_DATE"));
        txtSelectToHint.setText(AppUtils.getDisplayName("TO_DATE"));
        txtApplyAssign.setText(AppUtils.getDisplayName("APPLY"));
        checkOverride.setText(AppUtils.getDisplayName("ENABLE_Override"));
        errorTryAgain.setText(AppUtils.getDisplayName("TXT_TRY_AGAIN"));
        errorExit.setText(AppUtils.getDisplayName("TXT_EXIT"));
    }

    /**
     * Hides any earlier error and shows the refresh spinner before the request. Only code 1001
     * installs a new adapter; every other outcome shows the error card and clears the adapter, so
     * rows from an earlier load do not stay visible.
     */
    private void loadRoutePlans() {
        errorLayout.setVisibility(View.GONE);
        swipeView.setRefreshing(true);

        GlobalApp.getRestService().getRoutePlans(GlobalApp.prefs.getString("accountID"), new Callback<HCreatedRoute>() {
            @Override
            public void success(HCreatedRoute hCreatedRoute, Response response) {
                swipeView.setRefreshing(false);

                if (hCreatedRoute != null) {

                    if (hCreatedRoute.getCode() == 1001) {
                        //success
                        routes = hCreatedRoute.getData();
                        // The adapter gets this activity so a row tap can call selectRoute with
                        // its position.
                        recycleView.setAdapter(new CreatedRouteAdapter(activity, routes, CreatedRouteActivity.this));
                        // Returning here skips the setAdapter(null) below, which runs only on the
                        // error paths.
                        return;
                    } else {
                        showError("Message", hCreatedRoute.getMessage());
                    }


                } else {
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
                recycleView.setAdapter(null);

            }

            @Override
            public void failure(RetrofitError error) {
                swipeView.setRefreshing(false);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                recycleView.setAdapter(null);

            }
        });
    }

    /**
     * Shows the error card with the given title and message; loadRoutePlans hides it again at the
     * start of each load.
     */
    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Checks in order: asset chosen, all four values present, dates in order, times in order. The
     * time check is independent of the dates, so a window from the 1st at 22:00 to the 3rd at
     * 06:00 fails at isTimeEarlier.
     */
    private boolean validateDateRange() {
        if (!AppUtils.isNotNull(selectedAsset)) return false;
        if (!(AppUtils.isNonEmpty(fromDate) && AppUtils.isNonEmpty(toDate) && AppUtils.isNonEmpty(fromTime) && AppUtils.isNonEmpty(toTime))) return false;
        if (!DateUtils.isDateBefore(fromDate, toDate)) return false;
        if (!DateUtils.isTimeEarlier(fromTime, toTime)) return false;
        return true;
    }

    @Override
    public void onPicked(String date, int code) {
        switch (code) {
            case 100:
                fromDate = date;
                txtSelectFrom.setText(DateUtils.formatDateLong(date));
                break;
            case 101:
                toDate = date;
                txtSelectTo.setText(DateUtils.formatDateLong(date));
                break;
            case 102:
                fromTime = date;
                txtSelectFromTime.setText(DateUtils.formatTimeOfDay(date));
                break;
            case 103:
                toTime = date;
                txtSelectToTime.setText(DateUtils.formatTimeOfDay(date));
                break;
        }

    }

    /**
     * Enters assign mode for the tapped row. pos must be a valid index into routes, or get throws.
     */
    public void selectRoute(int pos) {
        routeSelected = true;
        //activate assign mode
        AppUtils.animateDownZero(activity, fabAddRoute);
        fabAddRoute.setVisibility(View.GONE);
        cardAssign.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, cardAssign);
        selectedRoute = routes.get(pos);
        txtHeader.setText(selectedRoute.getRouteName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 104 is used. A cancelled search leaves the
        // previous asset in place; the "data" extra must hold an AssetInfo.
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            selectedAsset = (AssetInfo) data.getSerializableExtra("data");
            txtSelectAsset.setText(selectedAsset.assetName);

        }
    }

    @Override
    public void onBackPressed() {
        exitAssignMode();
    }
}
