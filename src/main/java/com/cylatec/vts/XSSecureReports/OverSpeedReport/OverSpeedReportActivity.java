/*
 * Shows an over-speed report for one asset. It reads the asset, the time range and the speed limit
 * from the launching intent, requests the entries from the REST service and lists them through
 * OverSpeedAdapter. Tapping a row expands a bottom sheet with that entry's time and speed. Once
 * onMapReady has supplied the map, the same tap also centres the map on the entry and places a
 * single marker tagged with it. Tapping that marker or its info window opens a share dialog for
 * the entry. onCreate must bind views and set activity before loadReportData runs, because that
 * method and its callbacks use both.
 */
package com.cylatec.vts.XSSecureReports.OverSpeedReport;

import MYView.TView;

import AldeRia.DOverSpeed;
import AldeRia.HOverSpeed;

import app.asset.AssetInfo;

import app.common.DateUtils;
import app.common.PrefsManager;

import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OverSpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback{ 

    /**
     * Set to this in onCreate, and used wherever a Context or Activity is passed.
     */
    private Activity activity;

@BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txtBTime)
    TView txtBTime;
    @BindView(R.id.txtBValue)
    TView txtBValue;
    @BindView(R.id.bottomClose)
    ImageView bottomClose;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    /**
     * Null until a successful response arrives. It is replaced on each successful retry, and row
     * clicks index into it.
     */
    private List<DOverSpeed> overSpeedList;
    /**
     * Null until onMapReady runs. showSpeedOnMap skips all map work while it is null.
     */
    private GoogleMap mapController;
    private AssetInfo assetData;
    private BottomSheetBehavior bottomSheet;
    /**
     * Only one highlighted marker exists at a time; the previous one is removed before the next is
     * added.
     */
    private Marker selectedMarker;
    /**
     * Kept so that a retry can detach the previous listener before attaching a new one. Otherwise
     * each retry would stack another listener and one tap would run the handler several times.
     */
    private RecyclerItemClickListener rowClickListener;

    /**
     * Visible labels come from PrefsManager by key rather than from string resources.
     */
    private void initLabels(){
        PrefsManager prefsManager = PrefsManager.getInstance(activity);
        txtReportType.setText(prefsManager.getStringOrNa("TXT_OVERSPEED"));
        errorTryAgain.setText(prefsManager.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(prefsManager.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(prefsManager.getStringOrNa("TXT_LOADING"));
    }

    @SuppressLint("SetTextI18n")
    private void loadReportData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        assetData = (AssetInfo) bundle.getSerializable("data");
        txtAssetName.setText(assetData.assetName);
        String startDate = bundle.getString("sDate");
        String endDate = bundle.getString("eDate");
        String overSpeed = bundle.getString("overSpeed");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);
        String dTimeFrom = DateUtils.formatTimeAmPm(startDate);
        String dTimeTo = DateUtils.formatTimeAmPm(endDate);
        txtAssetTimeRange.setText(dTimeFrom + " to " + dTimeTo);
        txtAssetDate.setText(DateUtils.formatDateTimeLong(startDate));
        // ":00" is appended before the value is cut to a time, so an end value ending in 18:30 is
        // passed as 18:30:00.
        String timeOnlyTo = DateUtils.toTimeOnly(endDate.concat(":00"));
        // The full start date and the time-only end are passed on. requestOverSpeedReport derives
        // the time-only start itself.
        requestOverSpeedReport(assetData.assetID, startDate, timeOnlyTo, overSpeed);
        if (rowClickListener != null) recycleView.removeOnItemTouchListener(rowClickListener);
        rowClickListener = new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Peek height is in pixels and keeps 300 px showing after a later collapse.
                // bottomClose resets it to 0.
                bottomSheet.setPeekHeight(300);
                // Positions index overSpeedList, the same list handed to the adapter. Before
                // onMapReady sets mapController, only the sheet is filled.
                showSpeedOnMap(overSpeedList.get(position));
            }
        });
        recycleView.addOnItemTouchListener(rowClickListener);
    }

    /**
     * Shows the progress card and hides any earlier error before the request starts. The service
     * receives the full start, the time-only start, the time-only end and the speed limit, in that
     * order.
     */
    private void requestOverSpeedReport(String assetId, String dTimeFrom, String dTimeTo, String speedLimit) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        String timeOnlyFrom = DateUtils.toTimeOnly(dTimeFrom.concat(":00"));
        Callback<HOverSpeed> callback = new Callback<HOverSpeed>() {
            @Override
            public void success(HOverSpeed speed, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (speed != null) {
                    int success = speed.getSuccess();
                    // 1001 marks a successful response
                    if (success == 1001) {
                        overSpeedList = speed.getData();
                        // A fresh adapter is built on each success, so its last-row snapshot
                        // matches the new list.
                        recycleView.setAdapter(new OverSpeedAdapter(activity, overSpeedList));
                    } else {
                        // Try again is hidden on a server-reported failure and is never made
                        // visible again in this class, leaving only Exit.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", speed.getMessage());
                    }
                } else {
                    // A null body is reported with the same texts as a network failure.
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        };
        GlobalApp.getRestService().overSpeedReport(assetId, dTimeFrom, timeOnlyFrom, dTimeTo, speedLimit, callback);
    }

    private void setupBottomSheet() {
        // BottomSheetBehavior.from returns the behaviour attached to the view's layout params, so
        // this is the same instance held in bottomSheet.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Any drag snaps the sheet back to expanded, so the user cannot drag it shut;
                    // only bottomClose collapses it.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The sheet texts are always updated, even before the map is ready; only the camera and marker
     * work waits for mapController.
     */
    private void showSpeedOnMap(DOverSpeed speed) {
        String dTime = DateUtils.formatTime12AmPm(speed.getDeviceTime());
        String value = String.valueOf(speed.getSpeed());
        txtBTime.setText(dTime);
        txtBValue.setText(value + " km/h");
        if (mapController == null)
            return;
        String lat = speed.getLatitude();
        String lng = speed.getLongitude();
        LatLng latLng = AppUtils.parseLatLng(lat, lng);
        // Moves the camera instantly, without animation, at zoom 15.
        mapController.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.f));
        if (selectedMarker != null) selectedMarker.remove();
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .title(dTime)
                .snippet(value + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon));
        selectedMarker = mapController.addMarker(markerOptions);
        selectedMarker.showInfoWindow();
        // The tag is how both map listeners recover the entry; markers without a tag are ignored
        // there.
        selectedMarker.setTag(speed); // attach the entry for marker clicks
    }

    private void showShareDialog(final DOverSpeed sData) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        TView tv_address = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView tv_shareTV = (TView) dialog.findViewById(R.id.dialog_shareTV);
        LatLng latLng = AppUtils.parseLatLng(sData.getLatitude(), sData.getLongitude());
        // The result is written into tv_address by the handler.
        AppUtils.reverseGeocodeToText(latLng, activity, new AppUtils.TextResultHandler(tv_address));
        tv_shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares whatever address text tv_address holds at the moment of the tap.
                String address = tv_address.getText().toString();
                AppUtils.shareLocation(activity, assetData.assetName, " Speed  " + sData.getSpeed() + " km/h at " + sData.getDeviceTime(), address, sData.getLatitude(), sData.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    private void showError(String title, String msg) {
        errorLayout.setVisibility(View.VISIBLE);
        // The layout is made visible before the slide-up animation runs on it.
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(msg);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Until this runs, row taps only fill the sheet. Markers exist only after this point, from
        // later row taps.
        mapController = googleMap;
        // assign listeners and fetch the entry from the marker tag
        mapController.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {

                DOverSpeed sData = (DOverSpeed) marker.getTag();
                if (sData != null) {
                    showShareDialog(sData);
                }
                // Returning false keeps the map's default click handling, which centres on the
                // marker and shows its info window.
                return false;
            }
        });
        mapController.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                DOverSpeed sData = (DOverSpeed) marker.getTag();
                if (sData != null) {
                    showShareDialog(sData);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because viewBottomSheet is null before binding.
        bottomSheet = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so loadReportData can run and rows can be
        // tapped before mapController is set.
        mapFragment.getMapAsync(this);
        loadReportData();
        setupBottomSheet();
        initLabels();
    }

    /**
     * rlBotm and viewBottomSheet are routed here but match no case, so their clicks do nothing.
     */
    @OnClick({R.id.backImage, R.id.bottomClose, R.id.errorTryAgain,R.id.errorExit, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.bottomClose:
                // A peek height of 0 makes the collapsed state hide the sheet completely.
                bottomSheet.setPeekHeight(0);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.errorTryAgain:
                // Repeats the whole load, including the request and the listener swap.
                loadReportData();
                break;

            case R.id.errorExit:
                finish();
                break;
        }
    }

}
