/*
 * Shows a trip report for one asset: a daily summary with a route map, and weekly or monthly
 * summaries on demand. onCreate binds the views and requests the map asynchronously. Only when
 * onMapReady stores the map does loadIntentData read the asset and dates from the intent and start
 * the daily fetch, which on success chains into the route playback fetch. Both summary endpoints
 * render through showDailyReport, and the shared isDaily flag decides how odometer values are
 * scaled. Route points are kept in playbackPoints and drawn only the first time the map tab is
 * opened. Failures go either to a report-level error card or to a map-level label.
 */
package com.cylatec.vts.XSSecureReports.DailyReports;

import MYView.TView;

import AldeRia.DailyReportHeader;
import AldeRia.DailyReportResponse;
import AldeRia.RoutePlaybackHeader;
import AldeRia.RoutePlaybackResponse;
import AldeRia.WeeklyStatusReportH;

import Utils.DottedLine;

import app.common.DateUtils;
import app.common.PrefsManager;

import app.asset.AssetInfo;

import app.util.AppUtils;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.comix.overwatch.HiveProgressView;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.MySupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements OnMapReadyCallback so that data loading starts from onMapReady; by then mapHandle is
 * set before any route can be drawn.
 */
public class DailyReportsActivity extends AppCompatActivity implements OnMapReadyCallback {
    @BindView(R.id.tvdailyreport)
    TView tvdailyreport;
    @BindView(R.id.tvmonthlyreport)
    TView tvmonthlyreport;
    @BindView(R.id.tvweeklyreport)
    TView tvweeklyreport;
    /**
     * Raw strings from the intent extras "sDate" and "eDate". They stay unchanged and serve as the
     * base date for the daily, weekly and monthly requests.
     */
    String startDate, endDate;
    /**
     * Set true by a successful daily fetch and false by a successful weekly or monthly fetch.
     * showDailyReport reads it to choose odometer scaling, so both success handlers set it before
     * rendering.
     */
    private boolean isDaily;
    /**
     * Null until onMapReady. drawRoute and addPlaybackMarker use it without a check, which relies
     * on loading starting only after the map is ready.
     */
    private GoogleMap mapHandle;
    /**
     * Once true it stays true for the life of the activity, so the route is posted for drawing at
     * most once however often the map tab is opened.
     */
    private boolean routeDrawn = false;
    /**
     * Null until a route fetch returns code 1001. While null, showMapView changes only the tab
     * styling.
     */
    private List<RoutePlaybackResponse> playbackPoints;
    @BindView(R.id.myTab)
    RelativeLayout myTab;
    @BindView(R.id.viewChangeMap)
    View viewChangeMap;
    @BindView(R.id.txtReportType)
    TView txtReportType;
    @BindView(R.id.txtChangeReport)
    TView txtChangeReport;
    @BindView(R.id.txtChangeMap)
    TView txtChangeMap;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.hintTravelled)
    TView hintTravelled;
    @BindView(R.id.startI)
    TView startI;
    @BindView(R.id.viewChangeReport)
    View viewChangeReport;
    @BindView(R.id.endI)
    TView endI;
    @BindView(R.id.headingParking)
    TView headingParking;
    @BindView(R.id.txtmovingTime)
    TView txtmovingTime;
    @BindView(R.id.headingIdle)
    TView headingIdle;
    @BindView(R.id.headingIdleTime)
    TView headingIdleTime;
    @BindView(R.id.txtDistanceTravelledPlayback)
    TView txtDistanceTravelledPlayback;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtidletime)
    TView txtidletime;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.errorMap)
    TView errorMap;
    @BindView(R.id.progressBar)
    HiveProgressView progressBar;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    @BindView(R.id.mapViewInfo)
    LinearLayout llmapViewInfo;
    @BindView(R.id.routePlayBackRl)
    RelativeLayout routePlayBackRl;
    @BindView(R.id.layoutDWM)
    LinearLayout layoutDWM;
    @BindView(R.id.llChangeReports)
    LinearLayout llChangeReports;
    @BindView(R.id.countidletime)
    TView countidletime;
    @BindView(R.id.txtOdoend)
    TView txtOdoend;
    @BindView(R.id.txtOverSpeedCount)
    TView txtOverSpeedCount;
    @BindView(R.id.headingTimesOverspeed)
    TView headingTimesOverspeed;
    @BindView(R.id.headingOverspeed)
    TView headingOverspeed;
    @BindView(R.id.headingOdoMeter)
    TView headingOdoMeter;
    @BindView(R.id.headingOdoMeterEnd)
    TView headingOdoMeterEnd;
    @BindView(R.id.txtNumberOfParking)
    TView txtNumberOfParking;
    @BindView(R.id.headingTimesParked)
    TView headingTimesParked;
    @BindView(R.id.headingParkedTime)
    TView headingParkedTime;
    @BindView(R.id.headingTimes)
    TView headingTimes;
    @BindView(R.id.txtparkingTime)
    TView txtparkingTime;
    @BindView(R.id.headingMovedTime)
    TView headingMovedTime;
    @BindView(R.id.txtodoStart)
    TView txtodoStart;
    @BindView(R.id.SpeedI)
    TView SpeedI;
    @BindView(R.id.DistanceI)
    TView DistanceI;
    @BindView(R.id.dottedView)
    DottedLine dottedView1;
    @BindView(R.id.dotted3)
    DottedLine dottedView4;
    @BindView(R.id.dottedViewMaxspeed)
    DottedLine dottedView5;
    @BindView(R.id.dotted4)
    DottedLine dottedView6;
    @BindView(R.id.dottedIdle)
    DottedLine dottedView7;
    @BindView(R.id.dotted5)
    DottedLine dottedView8;
    @BindView(R.id.dottedParked)
    DottedLine dottedView9;
    @BindView(R.id.dotted6)
    DottedLine dottedView10;
    @BindView(R.id.txtAssetName)
    TView txtAssetName;
    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;
    @BindView(R.id.txtDeviceTime1)
    TView txtDeviceTime1;
    @BindView(R.id.txtDeviceTime2)
    TView txtDeviceTime2;
    @BindView(R.id.txtDeviceAddress1)
    TView txtDeviceAddress1;
    @BindView(R.id.txtDeviceAddress2)
    TView txtDeviceAddress2;
    @BindView(R.id.txtDeviceDistanceTravelled)
    TView txtDeviceDistanceTravelled;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * assetId comes from the intent's AssetInfo.deviceID; toDate and minDate are derived from
     * startDate in loadIntentData.
     */
    private String assetId, toDate, minDate;
    /**
     * Holds this activity; used as the Context for colours, animations and preferences.
     */
    private Activity activity;
    /**
     * Supplies the "accountID" value sent with weekly and monthly requests.
     */
    private PrefsManager settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        // Binding must follow setContentView and precede applyLocalizedText, because that method
        // writes into the bound fields.
        ButterKnife.bind(this);
        activity = this;
        settings = PrefsManager.getInstance(this);
        MySupportMapFragment mapFragment = (MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later through onMapReady, which is what starts the first data load.
        mapFragment.getMapAsync(this);
        mapFragment.setListener(new MySupportMapFragment.MapTouchListener() {
            @Override
            public void onTouch() {
                // Stops the NestedScrollView from intercepting the gesture, so dragging on the map
                // pans it instead of scrolling the page.
                scroll.requestDisallowInterceptTouchEvent(true);
            }
        });
        applyLocalizedText();
    }

    /**
     * Handles the back, retry, exit and view-switch buttons. The three period tabs restyle
     * themselves, giving the accent to the selected one, and then fetch their data.
     */
    @OnClick({R.id.tvmonthlyreport, R.id.tvdailyreport, R.id.llChangeReports, R.id.llChangeMap, R.id.tvweeklyreport, R.id.backImage, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImage:
                finish();
                break;
            case R.id.llChangeMap:
                showMapView();
                break;
            case R.id.llChangeReports:
                showReportView();
                break;

            case R.id.errorTryAgain:
                // Retry re-reads the intent and restarts the daily fetch, then the route fetch on
                // success, whichever tab was showing the error.
                loadIntentData();
                break;
            case R.id.errorExit:
                finish();
                break;
            case R.id.tvdailyreport:

                tvmonthlyreport.setTextColor(getResources().getColor((R.color.primaryTextColor)));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvdailyreport.setTextColor(getResources().getColor(R.color.white));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));
                tvweeklyreport.setTextColor(getResources().getColor((R.color.primaryTextColor)));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                // Refetches with the original start and end strings from the intent.
                fetchDailyReport(assetId, startDate, endDate);

                break;

            case R.id.tvweeklyreport:
                tvmonthlyreport.setTextColor(getResources().getColor((R.color.primaryTextColor)));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvdailyreport.setTextColor(getResources().getColor(R.color.primaryTextColor));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvweeklyreport.setTextColor(getResources().getColor(R.color.white));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));

                // Weekly range: the start date is reformatted, parsed as dd-MM-yyyy and moved back
                // seven days; the result is sent as the from date with the start as the to date.
                String s = DateUtils.formatDashDate(startDate);
                Date currentDate = null;
                try {
                    currentDate = new SimpleDateFormat("dd-MM-yyyy").parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar myCal = Calendar.getInstance();
                myCal.setTime(currentDate);
                // Calendar.add crosses month boundaries. For example, day 5 minus 7 days becomes
                // day 29 of the previous month when that month has 31 days.
                myCal.add(Calendar.DAY_OF_MONTH, (-7));
                Date result = myCal.getTime();
                String s2 = new SimpleDateFormat("dd-MM-yyyy").format(result);
                // Weekly requests use the same status endpoint as monthly ones; only the seven-day
                // range differs.
                fetchMonthlyReport(assetId, s2, s);


                break;

            case R.id.tvmonthlyreport:
                tvmonthlyreport.setTextColor(getResources().getColor(R.color.white));
                tvmonthlyreport.setBackground(getResources().getDrawable(R.drawable.rect_accent));
                tvdailyreport.setTextColor(getResources().getColor((R.color.primaryTextColor)));
                tvdailyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));
                tvweeklyreport.setTextColor(getResources().getColor((R.color.primaryTextColor)));
                tvweeklyreport.setBackground(getResources().getDrawable(R.drawable.rect_blue));

                String s1 = DateUtils.formatDashDate(startDate);
                Date currentDate1 = null;
                try {
                    currentDate1 = new SimpleDateFormat("dd-MM-yyyy").parse(s1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar myCal1 = Calendar.getInstance();
                myCal1.setTime(currentDate1);
                // The monthly range is 30 days back, not one calendar month. For example, day 31
                // minus 30 gives day 1 of the same month.
                myCal1.add(Calendar.DAY_OF_MONTH, (-30));
                Date result1 = myCal1.getTime();
                String s21 = new SimpleDateFormat("dd-MM-yyyy").format(result1);

                // Logs the computed from and to dates of the monthly range.
                AppUtils.logError("MSG __ " + s21 + "* toDate * ++ " + s1);

                fetchMonthlyReport(assetId, s21, s1);

                break;
        }
    }

    /**
     * Labels come from two sources: PrefsManager.getStringOrNa and AppUtils.getLocalizedString.
     * The section headings are upper-cased.
     */
    private void applyLocalizedText() {
        PrefsManager s = PrefsManager.getInstance(activity);
        txtReportType.setText(s.getStringOrNa("PAGE_DAILYREPORT"));
        errorTryAgain.setText(s.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(s.getStringOrNa("TXT_EXIT"));
        txtChangeReport.setText(s.getStringOrNa("TXT_REPORT"));
        txtChangeMap.setText(s.getStringOrNa("TXT_MAP"));
        hintTravelled.setText(s.getStringOrNa("TXT_DISTANCE_TRAVELLED"));
        txtDistanceTravelledPlayback.setText(s.getStringOrNa("TXT_LOADING"));
        txtProgressLoading.setText(s.getStringOrNa("TXT_LOADING"));


        headingParking.setText(AppUtils.getLocalizedString("HEADING_PARKING").toUpperCase());
        headingIdle.setText(AppUtils.getLocalizedString("IDLE").toUpperCase());
        startI.setText(AppUtils.getLocalizedString("TXT_START").toUpperCase());
        DistanceI.setText(AppUtils.getLocalizedString("TXT_DISTANCE_TRAVELLED").toUpperCase());
        SpeedI.setText(AppUtils.getLocalizedString("TXT_MAX_SPEED").toUpperCase());
        headingIdle.setText(AppUtils.getLocalizedString("IDLE").toUpperCase());
        headingParking.setText(AppUtils.getLocalizedString("Parking").toUpperCase());
        endI.setText(AppUtils.getLocalizedString("TXT_FINISH").toUpperCase());
        // The tab labels keep their original case, unlike the headings above.
        tvmonthlyreport.setText(AppUtils.getLocalizedString("TXT_MONTHLY"));
        tvdailyreport.setText(AppUtils.getLocalizedString("TXT_DAILY"));
        tvweeklyreport.setText(AppUtils.getLocalizedString("TXT_WEEKLY"));

    }

    /**
     * Hides the period tabs (layoutDWM) and gives the map tab its selected colours.
     */
    private void showMapView() {
        layoutDWM.setVisibility(View.GONE);
        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));

        // The report panel is swapped for the route panel only when route data has arrived.
        if (playbackPoints != null) {
            infoView.setVisibility(View.GONE);
            routePlayBackRl.setVisibility(View.VISIBLE);
            if (!routeDrawn) {
                // Drawing runs one second later on this thread's looper. routeDrawn is set right
                // after posting, so taps within that second post nothing more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        drawRoute(playbackPoints);
                    }
                }, 1000);
                routeDrawn = true;
            }
        }
    }

    /**
     * Restores the report panels and hides the route panel. Markers and the polyline stay on the
     * map, so switching back shows the same route.
     */
    private void showReportView() {
        layoutDWM.setVisibility(View.VISIBLE);
        infoView.setVisibility(View.VISIBLE);
        routePlayBackRl.setVisibility(View.GONE);
        txtChangeReport.setTextColor(ContextCompat.getColor(activity, R.color.white));
        viewChangeReport.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        txtChangeMap.setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
        viewChangeMap.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    }

    @SuppressLint("SetTextI18n")
    private void loadIntentData() {


        // Expects a "data" bundle extra holding a serializable AssetInfo under "data", plus
        // "sDate" and "eDate" strings.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo assetData = (AssetInfo) bundle.getSerializable("data");
        txtAssetName.setText(assetData.assetName);
        startDate = bundle.getString("sDate");

        endDate = bundle.getString("eDate");

        assetId = assetData.deviceID;
        txtAssetTimeRange.setText(DateUtils.formatDateTimeLong(startDate));
        // The fetch is asynchronous, so the date fields below are computed while the request is in
        // flight.
        fetchDailyReport(assetId, startDate, endDate);
        // Dash form of the start date, parsed below as dd-MM-yyyy.
        toDate = DateUtils.formatDashDate(startDate);

        Date fromDate = null;
        try {
            fromDate = new SimpleDateFormat("dd-MM-yyyy").parse(toDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // today's date with its day of month set 30 days before the report date's day
        Date currentDate = new Date();
        currentDate.setDate(fromDate.getDate() - 30);
        String log = new SimpleDateFormat("dd-MM-yyyy").format(currentDate);
        minDate = log;
    }

    /**
     * Shows the progress card and hides the error card and tabs before the request; the callbacks
     * restore them according to the result.
     */
    private void fetchDailyReport(String device_id, String SD, String ED) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        // Sends SD as both range arguments, so the summary covers the start date only; ED is
        // passed on only to the route playback request.
        GlobalApp.getRestService().dailyReport(device_id, SD, SD, new Callback<DailyReportHeader>() {
            @Override
            public void success(DailyReportHeader dailyReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (dailyReportHeader != null) {
                    // Only code 1001 counts as success; any other code shows the server message.
                    if (dailyReportHeader.getSuccess() == 1001) {
                        isDaily = true;
                        infoView.setVisibility(View.VISIBLE);
                        AppUtils.animateSlideUp(activity, infoView);
                        // An empty data list skips rendering, leaving earlier values on screen,
                        // but the route fetch still runs.
                        if (!dailyReportHeader.getData().isEmpty()) {
                            showDailyReport(dailyReportHeader.getData().get(0));
                        }
                        // The route is fetched only after a successful summary, with the original
                        // start and end.
                        fetchRoutePlayback(device_id, SD, ED);
                    } else {
                        // Server-reported failures hide Try Again, so only Exit remains on the
                        // error card.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", dailyReportHeader.getMessage());
                    }
                } else {
                    // A null body is reported the same way as a network failure.
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Serves both the weekly and monthly tabs, with dd-MM-yyyy dates and the stored account id.
     */
    private void fetchMonthlyReport(String device_id, String SD, String ED) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        myTab.setVisibility(View.GONE);

        GlobalApp.getRestService().monthlyStatusReport(device_id, SD, ED, settings.getString("accountID"), new Callback<WeeklyStatusReportH>() {
            @Override
            public void success(WeeklyStatusReportH weeklyReportH, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (weeklyReportH != null) {
                    // This response uses getCode rather than getSuccess and carries a single
                    // summary object, not a list.
                    if (weeklyReportH.getCode() == 1001) {
                        isDaily = false;
                        infoView.setVisibility(View.VISIBLE);
                        AppUtils.animateSlideUp(activity, infoView);
                        // The route is not refetched here, so the map keeps whatever the daily
                        // load produced.
                        showDailyReport(weeklyReportH.getData());
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", weeklyReportH.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Expands sd and ed to the start and end of their days. While waiting it shows "Loading" in
     * the map label with a spinner.
     */
    private void fetchRoutePlayback(String aId, String sd, String ed) {
        errorMap.setVisibility(View.VISIBLE);
        errorMap.setText("Loading");
        progressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getroutePlayback(aId, AppUtils.startOfDay(sd), AppUtils.endOfDay(ed), new Callback<RoutePlaybackHeader>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void success(RoutePlaybackHeader playbackHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                errorMap.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                if (playbackHeader != null) {
                    if (playbackHeader.getSuccess() == 1001) {
                        // The tabs appear only now; points are stored but not drawn until the map
                        // tab is opened.
                        myTab.setVisibility(View.VISIBLE);
                        AppUtils.animateDefault(activity, myTab);
                        playbackPoints = playbackHeader.getPlayBack();
                    } else {
                        // Route errors go only to the map label; the report card stays visible.
                        showMapError("Message", playbackHeader.getMessage());
                    }
                } else {
                    showMapError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // errorMap is not hidden here because showMapError makes it visible with the
                // failure message.
                cardProgressBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                showMapError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Fills the summary panel from one DailyReportResponse. The three address lookups are
     * asynchronous, and each handler writes its own text view when its result arrives.
     */
    private void showDailyReport(DailyReportResponse data) {
        txtDeviceTime1.setText(DateUtils.formatTime12AmPm(data.getStartDeviceTime()));
        txtDeviceTime2.setText(DateUtils.formatTime12AmPm(data.getEndDeviceTime()));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(data.getStartLatitude(), data.getStartLongitude()), this, new AppUtils.TextResultHandler(txtDeviceAddress1));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(data.getEndLatitude(), data.getEndLongitude()), this, new AppUtils.TextResultHandler(txtDeviceAddress2));
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(data.getMaxSpeedLatitude(), data.getMaxSpeedLongitude()), this, new AppUtils.TextResultHandler(txtDeviceOverSpeed));

        txtDeviceSpeed.setText(data.getMaxSpeed() + " km/h");
        txtDeviceDistanceTravelled.setText(data.getDistance() + " km");

        // Counts are passed straight to setText, unlike the durations, which are parsed.
        txtNumberOfParking.setText(data.getParkCount());
        headingTimesParked.setText((AppUtils.getLocalizedString("TIMES_PARKED")));
        // The time fields are read as whole seconds and turned into milliseconds, e.g. 3600
        // becomes 3600000.
        txtparkingTime.setText(DateUtils.formatDurationMs(Integer.parseInt(data.getParkedTime()) * 1000L));
        headingParkedTime.setText((AppUtils.getLocalizedString("PARKED_TIME").toUpperCase()));
        txtmovingTime.setText(DateUtils.formatDurationMs(Integer.parseInt(data.getMovedTime()) * 1000L));
        headingMovedTime.setText((AppUtils.getLocalizedString("MOVED_TIME").toUpperCase()));


        // daily readings are already in km, weekly/monthly ones are divided by 1000
        int StartMileage;
        int EndMileage;
        if (isDaily) {
            StartMileage = Integer.parseInt(data.getOdoStartReading());
            EndMileage = Integer.parseInt(data.getOdoEndReading());
        } else {
            // Integer division truncates; a reading of 123456 becomes 123 km.
            StartMileage = (Integer.parseInt(data.getOdoStartReading())) / 1000;
            EndMileage = (Integer.parseInt(data.getOdoEndReading())) / 1000;
        }
        txtodoStart.setText(String.valueOf(StartMileage) + " " + AppUtils.getLocalizedString("TXT_KM"));
        txtOdoend.setText(String.valueOf(EndMileage) + " " + AppUtils.getLocalizedString("TXT_KM"));
        txtOverSpeedCount.setText(data.getOverspeedCount());
        headingTimesOverspeed.setText(AppUtils.getLocalizedString("TIMES_OVERSPEED"));
        headingOverspeed.setText(AppUtils.getLocalizedString("TXT_OVERSPEED").toUpperCase());
        headingOdoMeter.setText(AppUtils.getLocalizedString("ODO_METER").toUpperCase());
        headingOdoMeterEnd.setText(AppUtils.getLocalizedString("ODO_METER").toUpperCase());
        // Idle values are shown only when both time and count are present; otherwise "--" appears
        // and their headings are blanked.
        if (data.getIdleTime() != null && data.getIdleCount() != null) {
            txtidletime.setText(DateUtils.formatDurationMs(Integer.parseInt(data.getIdleTime()) * 1000L));
            headingIdleTime.setText((AppUtils.getLocalizedString("IDLE_TIME").toUpperCase()));
            countidletime.setText(data.getIdleCount());
            headingTimes.setText((AppUtils.getLocalizedString("TXT_TIMES")));
        } else {
            txtidletime.setText("--");
            countidletime.setText("--");
            headingIdleTime.setText("");
            headingTimes.setText("");
        }
        // Plays the open animation on the four section labels after every render.
        AppUtils.animateFabOpen(activity, startI);
        AppUtils.animateFabOpen(activity, endI);
        AppUtils.animateFabOpen(activity, SpeedI);
        AppUtils.animateFabOpen(activity, DistanceI);


    }

    /**
     * An empty list draws nothing. The mileage of the last point is taken as the distance for the
     * whole route.
     */
    private void drawRoute(List<RoutePlaybackResponse> points) {
        int numPoints = points.size();
        if (numPoints == 0) return;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        List<LatLng> routePoints = new ArrayList<>(numPoints);

        // Formatted to one decimal with the default locale, e.g. 12.345 becomes "12.3 km"; some
        // locales use a comma separator.
        double lastMileage = Double.parseDouble(points.get(numPoints - 1).getMileAge());
        txtDistanceTravelledPlayback.setText(String.format("%.1f", lastMileage) + " km");

        for (int i = 0; i < numPoints; i++) {
            RoutePlaybackResponse point = points.get(i);
            // Each point is parsed once for the bounds and marker, and again for the polyline
            // list; both give the same coordinates.
            LatLng latLng = AppUtils.parseLatLng(point.getLatitude(), point.getLongitude());
            boundsBuilder.include(latLng);
            routePoints.add(AppUtils.parseLatLng(point.getLatitude(), point.getLongitude()));

            // distinct drawables for the first and the last point
            int markerIcon;
            if (i == 0) markerIcon = R.drawable.ic_srcpin;
            else if (i == numPoints - 1) markerIcon = R.drawable.ic_destpin;
            else markerIcon = R.drawable.ic_dot;

            // Every point gets a marker, so marker count grows with route length.
            addPlaybackMarker(point, latLng, markerIcon);
        }
        PolylineOptions routeLine = new PolylineOptions()
                .width(8)
                .color(ContextCompat.getColor(activity, R.color.colorPrimary))
                .addAll(routePoints);
        // An 8-pixel line in the primary colour; setPoints sets the same list already added with
        // addAll.
        mapHandle.addPolyline(routeLine).setPoints(routePoints);
        // Fits the camera to all points with 10 pixels of padding. The Maps API rejects a bounds
        // update when the map has not been laid out yet.
        CameraUpdate routeBounds = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 10);
        mapHandle.animateCamera(routeBounds);
    }


    /**
     * Show the maximum speed and the address where it occurred; both are filled in
     * showDailyReport.
     */
    @BindView(R.id.txtDeviceSpeed)
    TView txtDeviceSpeed;
    @BindView(R.id.txtDeviceOverSpeed)
    TView txtDeviceOverSpeed;

    /**
     * The marker shows the device time as its title and "Speed N km/h" as its snippet; its tag
     * holds the source point.
     */
    private void addPlaybackMarker(RoutePlaybackResponse point, LatLng latLng, int icon) {
        String str0 = "Speed ";
        String str1 = " km/h";
        mapHandle.addMarker(new MarkerOptions()
                .position(latLng)
                .title(point.getDeviceTime())
                .snippet(str0 + point.getSpeed() + str1)
                .icon(BitmapDescriptorFactory.fromResource(icon)))
                .setTag(point);
    }

    /**
     * Hides the tabs and slides up the error card. Try Again keeps whatever visibility it had, so
     * callers set it first when needed.
     */
    private void showError(String title, String message) {
        myTab.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(this, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    /**
     * Hides the map info area and shows only the message; the title is not displayed.
     */
    private void showMapError(String title, String message) {
        llmapViewInfo.setVisibility(View.GONE);
        errorMap.setVisibility(View.VISIBLE);
        errorMap.setText(message);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map is stored before loading, so any later drawRoute finds it set.
        mapHandle = map;
        loadIntentData();
    }

}
