/*
 * Shows a paged speed report for one asset on one day, as a list of readings and a map that marks
 * the reading the user taps. onCreate binds the views, asks for the map and adds an endless-scroll
 * listener; loadIntentData then reads the asset and date and asks for page 1. Each successful
 * fetchSpeedReport call appends its page to speedList, which the adapter shares, and each call
 * records its page in lastTabCount so try again can repeat it. Tapping a row opens the bottom
 * sheet and moves the map marker. Tapping that marker or its info window opens a share dialog with
 * the place name.
 */
package com.cylatec.vts.XSSecureReports.SpeedAnalysis;

import MYView.TView;

import AldeRia.SpeedReportHeader;
import AldeRia.SpeedReportResponse;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.EndlessScrollListener;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SpeedReportActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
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
    @BindView(R.id.viewBottomSheet)
    LinearLayout viewBottomSheet;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    /**
     * Asset chosen on the previous screen. Its assetID is sent with every request, and its
     * assetName is shown on screen and in shares.
     */
    private AssetInfo reportData;
    /**
     * Grows by one page on each successful request and is only ever appended to here. The adapter
     * holds this same list.
     */
    private List<SpeedReportResponse> speedList = new ArrayList<>();
    private SpeedAdapter adapter;
    private GoogleMap map;
    private BottomSheetBehavior bottomSheetBehavior;
    private Marker selectedMarker;
    private Activity activity;
    /**
     * startDate is the day read from the intent, and each request turns it into that day's start
     * and end. timeSlot is passed through unchanged.
     */
    private String startDate, timeSlot;
    /**
     * Page number sent with the latest request, kept as text. It starts at 1, the first page
     * loadIntentData asks for.
     */
    private String lastTabCount = "1";

    /**
     * Runs last in onCreate, so the title read from PrefsManager replaces the one set earlier from
     * getLocalizedString.
     */
    private void setupLabels() {
        PrefsManager prefs = PrefsManager.getInstance(activity);
        txtReportType.setText(prefs.getStringOrNa("PAGE_SPEEDREPORTS"));
        errorTryAgain.setText(prefs.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(prefs.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(prefs.getStringOrNa("TXT_LOADING"));
    }

    @OnClick({R.id.backImage, R.id.errorExit, R.id.bottomClose, R.id.errorTryAgain,
            R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        // Clicks on rlBotm and viewBottomSheet also reach this method, but they match no case and
        // change nothing.
        switch (view.getId()) {
            case R.id.backImage:
            case R.id.errorExit:
                finish();
                break;
            case R.id.bottomClose:
                // Peek height is set to 0 before collapsing so that the collapsed sheet is fully
                // out of sight. A row tap later sets the peek back to 300.
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            // Try again asks again for the page that was requested last, so the rows already
            // shown are kept.
            case R.id.errorTryAgain:
                fetchSpeedReport(reportData.assetID,
                        AppUtils.startOfDay(startDate), AppUtils.endOfDay(startDate), timeSlot, lastTabCount);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadIntentData() {
        AppUtils.logError("+++++++++++++++++++ ");

        // The intent must carry a bundle under data holding an AssetInfo under data, a day string
        // under sDate and a slot under timeSlotSec. The bundle and the asset are used without a
        // null check.
        Bundle bundle = getIntent().getBundleExtra("data");
        reportData = (AssetInfo) bundle.getSerializable("data");
        txtAssetName.setText(reportData.assetName);
        startDate = bundle.getString("sDate");
        timeSlot = bundle.getString("timeSlotSec");
        txtAssetDate.setText(DateUtils.formatDateTimeLong(startDate));

        fetchSpeedReport(reportData.assetID,
                AppUtils.startOfDay(startDate), AppUtils.endOfDay(startDate), timeSlot, "1");
        // position indexes speedList directly, which matches the tapped row because the adapter
        // shows that same list in order.
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Expanding and then setting a 300 pixel peek means a later collapse
                        // leaves 300 pixels of the sheet showing instead of hiding it.
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        bottomSheetBehavior.setPeekHeight(300);
                        showSpeedOnMap(speedList.get(position));
                    }
                }));


    }

    /**
     * Requests one page of ten records for the asset between sDate and eDate, where tabCount is
     * the page number as text. tabCount is stored first so that try again repeats this page even
     * if the request fails. The progress card shows and the error card hides until the callback
     * replies. Try again is made visible again because a rejected reply hides it.
     */
    private void fetchSpeedReport(String aid, String sDate, String eDate, String tSlot, String tabCount) {
        lastTabCount = tabCount;
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        errorTryAgain.setVisibility(View.VISIBLE);

        GlobalApp.getRestService().speedReport(aid, sDate, eDate, tSlot, tabCount, "10", new Callback<SpeedReportHeader>() {
            @Override
            public void success(SpeedReportHeader reportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (reportHeader != null) {
                    // Only code 1001 counts as success. The page is appended, then the adapter is
                    // created on the first successful reply and told to refresh on each later one.
                    if (reportHeader.getSuccess() == 1001) {
                        speedList.addAll(reportHeader.getSpeedlist());
                        if (adapter == null) {
                            adapter = new SpeedAdapter(activity, speedList);
                            recycleView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A reply the server rejects leaves only exit on the error card, and the
                        // card shows the server's own message.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", reportHeader.getMessage());
                    }

                } else {
                    // An empty body is handled the same way as a connection failure.
                    showError(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                // Try again stays visible here, so the user can ask again for the page in
                // lastTabCount.
                showError(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * BottomSheetBehavior.from returns the behavior attached to viewBottomSheet, the same one
     * onCreate keeps in bottomSheetBehavior.
     */
    private void setupBottomSheet() {
        final BottomSheetBehavior sheet = BottomSheetBehavior.from(viewBottomSheet);
        sheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // A drag puts the sheet back to expanded, so the user cannot drag it shut. The
                // close button collapses it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    /**
     * Leaves the map untouched until onMapReady has run, since map stays null until then.
     * selectedMarker always holds the marker added last.
     */
    private void showSpeedOnMap(SpeedReportResponse speed) {
        String time = DateUtils.formatTime12AmPm(speed.getDeviceTime());
        String value = speed.getSpeedKPH();
        txtBTime.setText(time);
        txtBValue.setText(value + " km/h");

        if (map == null) {
            return;
        }
        LatLng latLng = AppUtils.parseLatLng(speed.getLatitude(), speed.getLongitude());
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        // The earlier marker is removed first, so the map shows one marker at a time.
        if (selectedMarker != null) {
            selectedMarker.remove();
        }
        selectedMarker = map.addMarker(new MarkerOptions().position(latLng).title(time).snippet(value + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon)));
        selectedMarker.showInfoWindow();
        // The record is stored as the marker's tag so that the click handlers set in onMapReady
        // can open the share dialog for it.
        selectedMarker.setTag(speed);
    }

    /**
     * Opens a dialog that fills in the place name from the reading's coordinates and shares the
     * location when its share text is tapped.
     */
    private void showShareDialog(final SpeedReportResponse speed) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.share_dialog);
        final TView tvPlace = (TView) dialog.findViewById(R.id.tv_dialog_showAddress);
        TView tvShare = (TView) dialog.findViewById(R.id.dialog_shareTV);
        AppUtils.reverseGeocodeToText(
                AppUtils.parseLatLng(speed.getLatitude(), speed.getLongitude()),
                activity, new AppUtils.TextResultHandler(tvPlace));
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The place text is read when share is tapped, so the share carries whatever the
                // lookup has written into tvPlace by then.
                String notificationText = tvPlace.getText().toString();
                // For example, a speedKPH of 42 with device time T gives " Speed  42 km/h at T".
                String message = " Speed  " + speed.getSpeedKPH() + " km/h at " + speed.getDeviceTime();
                AppUtils.shareLocation(activity, reportData.assetName,
                        message,
                        notificationText,
                        speed.getLatitude(),
                        speed.getLongitude());
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Leaves the progress card alone, so callers hide it before calling this.
     */
    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Until this runs, map is null and showSpeedOnMap only updates the sheet's text.
        this.map = googleMap;
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without a record in their tag are ignored.
                SpeedReportResponse speed = (SpeedReportResponse) marker.getTag();
                if (speed != null) {
                    showShareDialog(speed);
                }
                // Returning false keeps the map's default click handling, which moves the camera
                // to the marker and opens its info window.
                return false;
            }
        });
        // A tap on the info window opens the same share dialog as a tap on the marker.
        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                SpeedReportResponse speed = (SpeedReportResponse) marker.getTag();
                if (speed != null) {
                    showShareDialog(speed);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        ButterKnife.bind(this);
        // Used by the row and close click handlers, so it is set before any row can be tapped.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        // loadIntentData, setupLabels and the request callbacks all read activity, so it has to be
        // set before they run.
        activity = this;

        // getMapAsync calls onMapReady later, and map stays null until then.
        txtReportType.setText(AppUtils.getLocalizedString("PAGE_SPEEDREPORTS"));
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setNestedScrollingEnabled(false);
        EndlessScrollListener scrollListener = new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                AppUtils.logError("_________________________________ ");
                // page comes from EndlessScrollListener, and the request sends page + 1, so a page
                // of 1 asks for tab count 2, the one after the first page loadIntentData fetched.
                fetchSpeedReport(reportData.assetID,
                        AppUtils.startOfDay(startDate), AppUtils.endOfDay(startDate), timeSlot, String.valueOf(page + 1));
            }
        };


        recycleView.addOnScrollListener(scrollListener);
        // The scroll listener and bottomSheetBehavior are in place before the first request and
        // the row click listener are added, and setupLabels runs last so its title is the one that
        // stays.
        loadIntentData();
        setupBottomSheet();
        setupLabels();


    }
}
