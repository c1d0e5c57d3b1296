/*
 * Shows one asset's stoppage report: stops fetched from the REST service for a time window passed
 * in the launching intent, a map marking a tapped stop, and a bottom sheet with that stop's time
 * and length. onCreate binds views, requests the map asynchronously and calls loadReport, which
 * fills the header and calls fetchStoppageReport. That callback hides the progress card and either
 * installs a StoppageAdapter over the returned list or shows the error card. Row taps read
 * stoppageList and open the sheet; marker and info-window taps open a share dialog for the stop
 * stored as the marker's tag. Try Again repeats loadReport.
 */
package com.cylatec.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import AldeRia.StoppageReportHeader;
import AldeRia.StoppageReportResponse;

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

public class StoppageReportActivity extends AppCompatActivity implements OnMapReadyCallback {
    private Activity activity;
    /**
     * Set only by a successful fetch; the row click listener indexes it by adapter position, so it
     * matches the list the adapter shows.
     */
    private List<StoppageReportResponse> stoppageList;
    private GoogleMap googleMap;
    /**
     * The one stop marker on the map; showStoppageOnMap removes it before adding the next, so at
     * most one stop is marked at a time.
     */
    private Marker currentMarker;
    private RecyclerItemClickListener rowClickListener;
    private BottomSheetBehavior bottomSheet;
    private AssetInfo assetInfo;

    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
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

    @BindView(R.id.errorTitle)
    TView errorTitle;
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
     * Replaces fixed labels with strings looked up by key in PrefsManager; it runs last in
     * onCreate, so its report title overrides the literal set there.
     */
    private void bindStaticText() {

        PrefsManager p = PrefsManager.getInstance(activity);
        txtReportType.setText(p.getStringOrNa("PAGE_STOPPAGEREPORT"));
        errorTryAgain.setText(p.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(p.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(p.getStringOrNa("TXT_LOADING"));
    }

    @SuppressLint("SetTextI18n")
    private void loadReport() {

        // Expects the intent to carry a Bundle under "data" holding a serializable AssetInfo under
        // "data" plus the strings sDate, eDate and timeSlotSec; a missing Bundle throws
        // NullPointerException on the next line.
        Bundle assetData = getIntent().getBundleExtra("data");
        assetInfo = (AssetInfo) assetData.getSerializable("data");

        txtAssetName.setText(assetInfo.assetName);
        String sDate = assetData.getString("sDate");
        String eDate = assetData.getString("eDate");
        String timeSlotSec = assetData.getString("timeSlotSec");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setNestedScrollingEnabled(false);

        txtAssetTimeRange.setText(DateUtils.formatTimeAmPm(sDate) + " to " + DateUtils.formatTimeAmPm(eDate));
        txtAssetDate.setText(DateUtils.formatDateTimeLong(sDate));

        fetchStoppageReport(assetInfo.assetID, sDate, eDate, timeSlotSec);

        // Try Again calls loadReport again; removing the earlier listener first keeps one tap from
        // firing once for every earlier load.
        if (rowClickListener != null) recycleView.removeOnItemTouchListener(rowClickListener);
        rowClickListener = new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The sheet opens expanded with a 300 px peek height, which bottomClose later sets
                // to 0 to hide it.
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheet.setPeekHeight(300);
                showStoppageOnMap(stoppageList.get(position));
            }
        });
        recycleView.addOnItemTouchListener(rowClickListener);

    }

    private void fetchStoppageReport(String assetId, String sDate, String eDate,
                                     String timeSlot) {

        // The request is asynchronous; the progress card stays visible until one of the two
        // callbacks hides it.
        GlobalApp.getRestService().stoppageReport(assetId, sDate, eDate, timeSlot, new Callback<StoppageReportHeader>() {
            @Override
            public void success(StoppageReportHeader headerResponse, Response response) {

                cardProgressBar.setVisibility(View.GONE);
                if (headerResponse != null) {
                    // 1001 is the server's success code; any other value shows the server's own
                    // message, and Try Again is hidden in that case.
                    if (headerResponse.getSuccess() == 1001) {
                        // A new adapter is built for each successful load, so its list and its
                        // captured size both come from this response.
                        stoppageList = headerResponse.getPlayBack();
                        StoppageAdapter stoppageAdapter = new StoppageAdapter(activity, stoppageList);
                        recycleView.setAdapter(stoppageAdapter);
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", headerResponse.getMessage());
                    }
                } else
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }

            @Override
            public void failure(RetrofitError error) {

                cardProgressBar.setVisibility(View.GONE);

                // A transport failure and a null body both show the same no-connection message.
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void setupBottomSheet() {
        // BottomSheetBehavior.from returns the behavior attached to the view, which is the same
        // object onCreate keeps in bottomSheet.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        // Any drag sets the state back to expanded, so the user cannot drag the sheet closed; in
        // this code only bottomClose collapses it.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Needs googleMap from onMapReady; a tap before the map is ready only fills the sheet.
     */
    private void showStoppageOnMap(StoppageReportResponse item) {
        String title = DateUtils.formatTime12AmPm(item.getStopDeviceTime());
        // Seconds in timediff are scaled to milliseconds as in the adapter, so the sheet and the
        // row show the same length.
        String snippet = DateUtils.formatDurationMs(Integer.parseInt(item.getTimediff()) * 1000);
        txtBTime.setText(title);
        txtBValue.setText(snippet);
        if (googleMap == null)
            return;
        LatLng latLng = AppUtils.parseLatLng(item.getLatitude(), item.getLongitude());
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        if (currentMarker != null)
            currentMarker.remove();
        currentMarker = googleMap.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_stoppageicon)));
        // The tag carries the record so that the listeners set in onMapReady can open the share
        // dialog for it; those listeners read it only on later taps, so setting it after
        // showInfoWindow is enough.
        currentMarker.showInfoWindow();
        currentMarker.setTag(item);
    }

    private void showShareDialog(StoppageReportResponse item) {

        final Dialog mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.share_dialog);
        final TView tv_dialog_showAddress = (TView) mDialog.findViewById(R.id.tv_dialog_showAddress);
        final TView dialog_shareTV = (TView) mDialog.findViewById(R.id.dialog_shareTV);

        AppUtils.TextResultHandler textResultHandler = new AppUtils.TextResultHandler(tv_dialog_showAddress);
        // The reverse-geocode call fills the address view; the share button reads whatever text
        // that view holds at the moment it is pressed.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(item.getLatitude(), item.getLongitude()), activity, textResultHandler);

        dialog_shareTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = tv_dialog_showAddress.getText().toString();

                // Unlike the sheet, the message uses the raw stop time string from the record
                // rather than the 12-hour form.
                AppUtils.shareLocation(activity, assetInfo.assetName, " Stopped for  "
                        + DateUtils.formatDurationMs(Integer.parseInt(item.getTimediff()) * 1000) + " at " + item.getStopDeviceTime(), address, item.getLatitude(), item.getLongitude());
            }

        });
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void showError(String title, String message) {
        // Both fetch callbacks use this; Try Again in onViewClicked hides the card again and shows
        // the progress card.
        errorLayout.setVisibility(View.VISIBLE);

        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Both listeners go through the marker's tag, and only showStoppageOnMap sets one, so a
        // marker without a record is ignored.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                StoppageReportResponse tag = (StoppageReportResponse) marker.getTag();
                if (tag != null) {
                    showShareDialog(tag);
                }
                // Returning false keeps the map's default marker-click handling, which centres the
                // camera and shows the info window, alongside the dialog.
                return false;
            }
        });

        googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                StoppageReportResponse tag = (StoppageReportResponse) marker.getTag();
                if (tag != null) {
                    showShareDialog(tag);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_and_stoppage_report);
        // Views must be bound before viewBottomSheet is read on the next line, and activity must
        // be set before loadReport, which passes it to the layout manager and the adapter.
        ButterKnife.bind(this);

        bottomSheet = BottomSheetBehavior.from(viewBottomSheet);
        activity = this;
        txtReportType.setText("Stoppage Reports");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady; loadReport does not wait for it.
        mapFragment.getMapAsync(this);
        loadReport();
        setupBottomSheet();
        bindStaticText();
    }

    /**
     * viewBottomSheet and rlBotm are routed here but match no case, so a tap on them is taken by
     * that view and does nothing more.
     */
    @OnClick({R.id.backImage, R.id.bottomClose, R.id.rlBotm, R.id.errorTryAgain, R.id.viewBottomSheet, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
            case R.id.errorExit:
                finish();
                break;
            case R.id.bottomClose:
                // A peek height of 0 together with the collapsed state keeps the sheet off screen
                // until a row tap expands it again.
                bottomSheet.setPeekHeight(0);
                bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;

            case R.id.errorTryAgain:
                // Restores the loading state before reloading, because a fresh fetch hides the
                // progress card again when it ends.
                errorLayout.setVisibility(View.GONE);
                cardProgressBar.setVisibility(View.VISIBLE);
                loadReport();
                break;
        }
    }
}
