/*
 * Shows one asset's daily summary report as a paged list, with a map and a bottom sheet for the
 * selected entry. onCreate binds the views, sets up the list and paging, and requests the map
 * asynchronously. It then calls initData, which reads the intent extras and fetches page "1". Each
 * successful page is appended to the summaries list that the adapter reads directly: the adapter
 * is created on the first successful page and only notified afterwards. Tapping a row expands the
 * sheet and places a marker for that entry; until onMapReady stores the map, only the sheet text
 * changes.
 */
package com.cylatec.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;
import AldeRia.HSummary;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.EndlessScrollListener;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class SummaryReportActivity extends AppCompatActivity implements OnMapReadyCallback{

    /**
     * Both values come from the intent in initData and are sent with every page request.
     */
    private String timeSlot, date;

    private AssetInfo asset;
    private Activity activity;
    private SummaryAdapter adapter;
    /**
     * This list is shared with the adapter and is only ever appended to. Adapter positions and
     * indexes into this list are therefore the same, which the row-tap handler relies on.
     */
    private List<DSummary> summaries = new ArrayList<>();

    private GoogleMap map;
    /**
     * At most one marker is kept on the map. showSummaryOnMap removes it before adding the next.
     */
    private Marker currentMarker;

    @BindView(R.id.errorTitle)TView errorTitle;
    @BindView(R.id.errorLayout)CardView errorLayout;
    @BindView(R.id.txtAssetName)TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)TView txtAssetTimeRange;
    @BindView(R.id.txtAssetDate)TView txtAssetDate;
    @BindView(R.id.cardProgressBar)CardView cardProgressBar;
    @BindView(R.id.recycleView)RecyclerView recycleView;
    @BindView(R.id.txtBTime)TView txtBTime;
    @BindView(R.id.txtBValue)TView txtBValue;
    @BindView(R.id.bottomClose)ImageView bottomClose;
    @BindView(R.id.viewBottomSheet)LinearLayout viewBottomSheet;
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R.id.errorMessage)TView errorMessage;
    @BindView(R.id.txtReportType)TView txtReportType;
    @BindView(R.id.errorTryAgain)TView errorTryAgain;
    @BindView(R.id.errorExit)TView errorExit;
    @BindView(R.id.txtProgressLoading)TView txtProgressLoading;

    private void bindLabels(){
        PrefsManager prefs = PrefsManager.getInstance(activity);
        txtReportType.setText(prefs.getStringOrNa("PAGE_SUMMARYREPORT"));
        errorTryAgain.setText(prefs.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(prefs.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(prefs.getStringOrNa("TXT_LOADING"));
    }



    @SuppressLint("SetTextI18n")
    private void initData(){

        // The intent must carry a "data" bundle holding an AssetInfo under "data", plus "sDate"
        // and "timeSlot". A missing bundle throws a NullPointerException here.
        Bundle bundle = getIntent().getBundleExtra("data");
        asset = (AssetInfo) bundle.getSerializable("data");
        txtAssetName.setText(asset.assetName);

        date = bundle.getString("sDate");
        timeSlot = bundle.getString("timeSlot");
        txtAssetTimeRange.setText(DateUtils.formatDateTimeLong(date));

        fetchSummary("1");

        // The tapped position is used directly as an index into summaries. This is valid because
        // the adapter renders that same list.
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // The peek height of 300 undoes the zero peek height that the close button sets,
                // so the sheet can show again after being closed.
                bottomSheetBehavior.setPeekHeight(300);
                showSummaryOnMap(summaries.get(position));
            }
        }));

    }


    /**
     * Shows the progress card, hides any old error, and requests one page for the asset and date.
     * The request always covers the fixed day window below.
     */
    private void fetchSummary(String nextPage){

        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);

        String start = "00:00:01";
        String stop = "23:59:00";

        GlobalApp.getRestService().dailySummaryReport(asset.assetID, date, start, stop, timeSlot, nextPage, new Callback<HSummary>() {
            @Override
            public void success(HSummary sumryData, Response response) {
                cardProgressBar.setVisibility(View.GONE);

                if(sumryData!=null){
                    // A result code of 1001 marks a usable page. Any other code only shows an
                    // error while nothing has loaded yet, so a failing later page leaves the
                    // loaded rows on screen without a message.
                    if(sumryData.getSuccess() == 1001){
                        summaries.addAll(sumryData.getData());
                        if(adapter == null) {
                            // The adapter is built only on the first successful page, because its
                            // constructor needs a first entry. Later pages just refresh it.
                            adapter = new SummaryAdapter(activity, summaries);
                            recycleView.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                    }else{
                        if(summaries.size()==0) {
                            // Retry is hidden for server-reported errors, so the user only gets
                            // the exit option.
                            errorTryAgain.setVisibility(View.GONE);
                            showError("Message", sumryData.getMessage());
                        }
                    }
                }else{
                    // A null body is reported the same way as a network failure, with the
                    // connection-failed texts.
                    if(summaries.size()==0)
                        showError(getResources().getString(R.string.internet_connection_failed),
                                getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                if(summaries.size()==0) {
                    showError(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }
        });
    }


    private void setupBottomSheet(){

        // BottomSheetBehavior.from returns the behavior already attached to the view, which is the
        // same instance held in bottomSheetBehavior. The callback therefore applies to the sheet
        // used everywhere else.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(viewBottomSheet);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Dragging is not allowed, the sheet snaps back to expanded
                if(newState == BottomSheetBehavior.STATE_DRAGGING){
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * The parameter is a single entry. The sheet text is set before the map check, so it updates
     * even before the map is ready.
     */
    private void showSummaryOnMap(DSummary summaries){
        String time = DateUtils.formatTime12AmPm(summaries.getDeviceTime());
        String speed = summaries.getSpeedKPH();

        txtBTime.setText(time);
        txtBValue.setText(speed + " km/h");


        if (map == null) {
            return;
        }

        LatLng location = AppUtils.parseLatLng(summaries.getLatitude(), summaries.getLongitude());
        // Zoom 15 is street level around the entry's position.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f));

        // The previous marker is removed so that only the selected entry is marked.
        if (currentMarker != null) {
            currentMarker.remove();
        }

        MarkerOptions options = new MarkerOptions()
                .position(location)
                .title(time)
                .snippet(speed + " km/h")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon));

        currentMarker = map.addMarker(options);
        // Opening the info window shows the time as the title and the speed as the snippet without
        // needing a tap.
        currentMarker.showInfoWindow();
    }

    private void showError(String title, String message){
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;

        // Returning false keeps the map's default marker-click handling, which centres the marker
        // and opens its info window.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return false;
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before any field below is used. activity is assigned before initData
        // and bindLabels, both of which use it.
        setContentView(R.layout.activity_summery_report);
        ButterKnife.bind(this);

        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);

        activity = this;

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(manager);
        // Nested scrolling is turned off on the list.
        recycleView.setNestedScrollingEnabled(false);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady. Until then map is null and showSummaryOnMap
        // skips the map part.
        mapFragment.getMapAsync(this);

        EndlessScrollListener scrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // The listener's page number is raised by one and sent as the string page
                // argument.
                fetchSummary(String.valueOf(page + 1));
            }
        };

        recycleView.addOnScrollListener(scrollListener);

        // initData runs after the layout manager and scroll listener are set up, so the first
        // fetched page lands in a fully configured list.
        initData();
        setupBottomSheet();
        bindLabels();
    }

    /**
     * Back and exit close the screen, close collapses the sheet, and retry loads page "1" again. Taps
     * on rlBotm and on the sheet itself do nothing.
     */
    @OnClick({R.id.backImage, R.id.bottomClose, R.id.errorTryAgain, R.id.errorExit, R.id.rlBotm, R.id.viewBottomSheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
            case R.id.errorExit:
                finish();
                break;
            case R.id.bottomClose:
                // A zero peek height makes the collapsed sheet fully hidden rather than leaving a
                // strip visible.
                bottomSheetBehavior.setPeekHeight(0);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.errorTryAgain:
                // Retrying starts again from page "1", and its results are appended to the
                // existing list.
                fetchSummary("1");
                break;
            default:
                break;
        }
    }
}
