/*
 * Shows a three-column grid of report tiles for one asset and checks each tile against the stored
 * app mode. For an allowed report it collects a date, a time window and per-report options on a
 * slide-up card, then launches that report's screen. A tap flows from onReportClicked to
 * selectReport and applyReportDefaults, which either opens the dashboard or certificate lookup
 * directly or sets up and shows the card through showDateTimeCard. Apply checks the times, builds
 * selectedDate and goes through openSelectedReport to startReport, which packs every collected
 * value into one Bundle. A report's position in reportNames, in reportIcons and in the switch
 * cases is its id, so all three must stay aligned.
 */
package com.cylatec.vts.XSSecureReports;

import MYView.TView;

import AldeRia.HDownloadCertificate;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.PrefsManager;
import app.common.TopSpacingDecoration;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.FuelReportActivityNew;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActMoreMenu;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.cylatec.vts.SpeedViewActivity;
import com.cylatec.vts.XSSecureReports.AcReports.AcReportActivity;
import com.cylatec.vts.XSSecureReports.DailyReports.DailyReportsActivity;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity;
import com.cylatec.vts.XSSecureReports.DistanceReports.DistanceReportsActivity;
import com.cylatec.vts.XSSecureReports.IdletimeReport.IdletimeActivity;
import com.cylatec.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.cylatec.vts.XSSecureReports.MilageReports.MileageReportActivity;
import com.cylatec.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity;
import com.cylatec.vts.XSSecureReports.RoutePlayback.RoutePlaybackActivity;
import com.cylatec.vts.XSSecureReports.SnapshootReports.SnapShootStep1Activity;
import com.cylatec.vts.XSSecureReports.SosReport.SosActivity;
import com.cylatec.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity;
import com.cylatec.vts.XSSecureReports.StoppageReport.StoppageReportActivity;
import com.cylatec.vts.XSSecureReports.SummaryReports.SummaryReportActivity;
import com.cylatec.vts.XSSecureReports.TripReports.TripReportActivity;
import com.cylatec.vts.XSSecureReports.checkinout.CheckInOutActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ReportsActivity extends AppCompatActivity {
    /**
     * View fields are filled by ButterKnife.bind in onCreate and cannot be used before that call.
     */
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.reportsRecycleView)
    RecyclerView reportsRecycleView;
    @BindView(R.id.cardDateTimeSelection)
    CardView cardDateTimeSelection;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.selectFromTime)
    LinearLayout selectFromTime;
    @BindView(R.id.selectToTime)
    LinearLayout selectToTime;
    @BindView(R.id.actionApplyDate)
    TView actionApplyDate;
    @BindView(R.id.dateHint)
    TView dateHint;
    @BindView(R.id.txtFromTime)
    TView txtFromTime;
    @BindView(R.id.txtToTime)
    TView txtToTime;
    @BindView(R.id.reportName)
    TView reportName;
    @BindView(R.id.edtOverSpeedSlot)
    TView edtOverSpeedSlot;
    @BindView(R.id.hintOverSpeed)
    TView hintOverSpeed;
    @BindView(R.id.actionTimeSlot)
    TView actionTimeSlot;
    @BindView(R.id.llTimeSelection)
    LinearLayout llTimeSelection;
    @BindView(R.id.timSlotRl)
    LinearLayout timSlotRl;
    @BindView(R.id.overSpeedSlotRl)
    LinearLayout overSpeedSlotRl;
    /**
     * Set from the launching Intent; when true the card opens at once for report 0, and handleBack
     * finishes the whole screen instead of only closing the card.
     */
    boolean routePlayback = false;
    /**
     * Icons in tile order; entry i is drawn beside reportNames[i], so both arrays must keep the
     * same 19 entries in the same order.
     */
    int reportIcons[] = new int[]{

            R.drawable.vc_routeplayback,
            R.drawable.vc_tripreports,
            R.drawable.vc_screenshot,

            R.drawable.vc_distancereports,
            R.drawable.vc_dailyreports,
            R.drawable.vc_stoppagerepprts,

            R.drawable.vc_speedreports,
            R.drawable.vc_ignitions,
            R.drawable.vc_milagereport,

            R.drawable.vc_acreports,
            R.drawable.vc_fuelreports,
            R.drawable.vc_summary_report,

            R.drawable.vc_overspeed,
            R.drawable.vc_areafance,
            R.drawable.vc_dashboard,

            R.drawable.vc_simple_time,
            R.drawable.vc_calender_black,
            R.drawable.sosimage,
            R.drawable.ic_download,
    };
    private Activity activity;
    /**
     * Supplies both the localized labels and the stored "app_mode" int used to allow or block
     * tiles.
     */
    private PrefsManager localizer;
    private AssetInfo selectedAsset;
    /**
     * Id of the report whose card is open; openSelectedReport maps it to a screen. It starts at 0,
     * which the route-playback launch relies on because that path never sets it.
     */
    private int reportType;
    private boolean cardVisible = false;
    /**
     * Built on Apply as year-month-day with no zero padding, and cleared to empty on each tile
     * tap.
     */
    private String selectedDate;
    /**
     * Minutes value sent as "timeSlot"; the default "30" matches minutesSlotLabel, so the row
     * shows the value that would be sent.
     */
    private String timeSlot = "30";
    /**
     * Seconds value sent as "timeSlotSec"; the default "300" is 5 × 60 and matches
     * secondsSlotLabel.
     */
    private String timeSlotSeconds = "300";
    private String minutesSlotLabel = "30 mins";
    private String secondsSlotLabel = "5 mins";
    /**
     * HH:mm:ss strings; startReport appends each to selectedDate to form the start and end
     * date-times.
     */
    private String fromTime, toTime;
    /**
     * overSpeedValue holds km/h for the overspeed report but minutes for the trip report, and is
     * sent under "overSpeed" in both cases; dayRange is sent as "days".
     */
    private int overSpeedValue = 60, dayRange = 1;
    /**
     * Flags set by showDateTimeCard for the open report: they choose which dialog each option row
     * opens and whether the date picker recomputes dayRange. overSpeedValid blocks Apply only
     * while overSpeedMode is on.
     */
    private boolean overSpeedValid = true, overSpeedMode = false, tripReportMode = false, showTimeSlot = false, dayRangeMode = false;
    /**
     * Filled in onCreate and null until then, so anything that indexes it must run after that
     * point.
     */
    private String[] reportNames = null;

    /**
     * Checks a tile against the stored app_mode before selecting it. Mode 1 allows ids 0, 3 and 4;
     * mode 2 adds 1, 11, 12 and 14; any other value allows every id. A blocked tile shows a dialog
     * naming the mode it needs: in mode 1, id 12 asks for INTERMEDIATE and id 5 asks for ADVANCE.
     */
    private void onReportClicked(final int p) {
        int appMode = localizer.getInt("app_mode");
        AppUtils.logError(appMode);
        AppUtils.logError(p);

        if (appMode == 1) {
            if (p == 0) {
                selectReport(p);
            } else if (p == 1) {
                AppUtils.showUserTypeDialog(activity, reportNames[p] + " can be used in INTERMEDIATE mode");
            } else if (p == 3 || p == 4) {
                selectReport(p);
            } else if (p == 11 || p == 12 || p == 14) {
                AppUtils.showUserTypeDialog(activity, reportNames[p] + " can be used in INTERMEDIATE mode");
            } else {
                AppUtils.showUserTypeDialog(activity, reportNames[p] + " can be used in ADVANCE mode");
            }
        } else if (appMode == 2) {
            if (p == 0 || p == 1 || p == 3 || p == 4) {
                selectReport(p);
            } else if (p == 11 || p == 12 || p == 14) {
                selectReport(p);
            } else {
                AppUtils.showUserTypeDialog(activity, reportNames[p] + " can be used in ADVANCE mode");
            }
        } else {
            selectReport(p);
        }
    }

    /**
     * Shared by the system back key, the toolbar back view and startReport. The order of checks
     * matters: the route-playback launch finishes even when the card is open, and otherwise an
     * open card is closed instead of leaving the screen.
     */
    private void handleBack(){
        if (routePlayback) finish();
        else if (cardVisible) hideDateTimeCard();
        else finish();
    }

    /**
     * Asks the REST service about the selected asset's certificate; the result arrives later
     * through the callback.
     */
    private void openCertificate() {
        GlobalApp.getRestService().checkCertificate(selectedAsset.assetID, new Callback<HDownloadCertificate>() {
            @Override
            public void success(HDownloadCertificate checkCertificate, Response response) {
                // On code 1001 the url of the first data entry is opened with ACTION_VIEW, so this
                // path reads data.get(0); any other code shows the message from the server.
                if (checkCertificate.code == 1001) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(checkCertificate.data.get(0).url));
                    startActivity(intent);
                } else {
                    AppUtils.showLocalizedMessage(activity, checkCertificate.message);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A transport failure gets a fixed network-error message instead of the server
                // message.
                AppUtils.showLocalizedMessage(activity, "Network Error! Please try again");
            }
        });
    }

    /**
     * Builds the tile labels; the trailing index comments are the report ids used everywhere else,
     * so inserting an entry here shifts every switch and the icon array.
     */
    private List<String> buildReportNames() {
        List<String> reportNames = new ArrayList<>();
        reportNames.add(localizer.getStringOrNa("PAGE_TRACKINGROUTEPLAYBACK"));//0
        reportNames.add(localizer.getStringOrNa("PAGE_TRIPREPORT"));//1
        reportNames.add(localizer.getStringOrNa("PAGE_SCEERNSHOTS"));//2
        reportNames.add(localizer.getStringOrNa("PAGE_DISTANCEREPORTS"));//3

        reportNames.add(localizer.getStringOrNa("PAGE_DAILYREPORT"));//4
        reportNames.add(localizer.getStringOrNa("PAGE_STOPPAGEREPORT"));//5
        reportNames.add(localizer.getStringOrNa("PAGE_SPEEDREPORTS"));//6
        reportNames.add(localizer.getStringOrNa("PAGE_INGNITIONREPORT"));//7

        reportNames.add(localizer.getStringOrNa("PAGE_MILEAGEREPORT"));//8
        reportNames.add(localizer.getStringOrNa("PAGE_ACREPORT"));//9
        reportNames.add(localizer.getStringOrNa("PAGE_FUELREPORT"));//10
        reportNames.add(localizer.getStringOrNa("PAGE_SUMMARYREPORT"));//11

        reportNames.add(localizer.getStringOrNa("TXT_OVERSPEED"));//12
        // Ids 13, 14 and 18 take their labels from AppUtils.getDisplayName rather than from the
        // localizer.
        reportNames.add(AppUtils.getDisplayName("CHECK_AREAFANCE_REPORT"));//13
        reportNames.add(AppUtils.getDisplayName("PAGE_DASHBOARD"));//14

        reportNames.add(localizer.getStringOrNa("PAGE_IDLETIMEREPORT"));//15
        reportNames.add(localizer.getStringOrNa("PAGE_MONTHLYREPORT"));//16
        reportNames.add(localizer.getStringOrNa("PAGE_SOSREPORT"));//17

        reportNames.add(AppUtils.getDisplayName("Certificate"));//18
        return reportNames;
    }

    /**
     * Labels for the seconds list; position i here is case i in showSecondsSlotDialog, which turns
     * it into seconds, so position 5, "5 mins", becomes 300.
     */
    private ArrayList<String> buildSecondsSlotLabels() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("30 Seconds");//0
        labels.add("45 Seconds");//1
        labels.add("1 min");//2
        labels.add("2 mins");//3
        labels.add("3 mins");//4
        labels.add("5 mins");//5
        labels.add("15 mins");//6
        labels.add("30 mins");//7
        labels.add("45 mins");//8
        labels.add("1 hour");//9
        labels.add("2 hours");//10
        labels.add("3 hours");//11
        labels.add("5 hours");//12
        return labels;
    }

    /**
     * Labels for the minutes list; position i maps to case i in showMinutesSlotDialog, so position
     * 4, "10 mins", becomes "10".
     */
    private ArrayList<String> buildMinutesSlotLabels() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("1 min");//0
        labels.add("2 mins");//1
        labels.add("3 mins");//2
        labels.add("5 mins");//3
        labels.add("10 mins");//4
        labels.add("15 mins");//5
        labels.add("30 mins");//6
        labels.add("45 mins");//7
        labels.add("1 hour");//8
        labels.add("2 hours");//9
        labels.add("3 hours");//10
        labels.add("5 hours");//11
        return labels;
    }

    /**
     * Reads the "data" Bundle holding the serialized asset and the routePlayback flag. It is
     * called last in onCreate because it needs bound views and reportNames; with routePlayback set
     * it opens the card for report 0 without a tile tap.
     */
    private void readIntentData() {
        Bundle bundle = this.getIntent().getBundleExtra("data");
        selectedAsset = (AssetInfo) bundle.getSerializable("data");
        Ttitle.setText(selectedAsset.assetName);
        routePlayback = bundle.getBoolean("routePlayback");
        if (routePlayback) {
            showDateTimeCard(reportNames[0]);
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        // Binds the annotated views and the @OnClick handler.
        ButterKnife.bind(this);
        activity = this;
        localizer = PrefsManager.getInstance(this);
        // Must come before readIntentData and before any tile tap, because both index this array.
        reportNames = buildReportNames().toArray(new String[0]);
        // Caps the picker at the current moment so that no future date can be chosen.
        datePicker.setMaxDate(new Date().getTime());
        actionApplyDate.setText(localizer.getStringOrNa("APPLY"));
        dateHint.setText(localizer.getStringOrNa("TXT_DATETIME"));
        // The default window starts one second past midnight and ends at the current time.
        fromTime = "00:00:01";
        edtOverSpeedSlot.setText(overSpeedValue + " km/h");
        txtFromTime.setText(DateUtils.formatTimeOfDay(fromTime));
        toTime = DateUtils.getNowTime();
        txtToTime.setText(DateUtils.formatTimeOfDay(toTime));
        int margin = getResources().getDimensionPixelSize(R.dimen._7ROR);
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        reportsRecycleView.addItemDecoration(new TopSpacingDecoration(margin));
        // The adapter gets the names and icons side by side, and the touch listener passes the
        // adapter position straight through as the report id.
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, this.reportNames, this.reportIcons));
        reportsRecycleView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                onReportClicked(p);
            }
        }));
        // init keeps the picker's current date and only attaches the listener; the listener does
        // nothing unless dayRangeMode is on.
        datePicker.init(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {
                if (dayRangeMode) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(i, i1, i2);

                    AppUtils.logError(Calendar.getInstance().get(Calendar.MONTH));
                    // DatePicker months are 0-based, so m is the 1-based month used in the m/d/y
                    // strings passed to DateUtils.
                    int m = i1 + 1;
                    AppUtils.logError(DateUtils.getEndOfMonth(m + "/" + (i2) + "/" + i));

                    // In the current month the range runs from the picked day up to now; in an
                    // earlier month it runs from the picked day to the end of that month as
                    // returned by DateUtils.getEndOfMonth.
                    if (Calendar.getInstance().get(Calendar.YEAR) == i && Calendar.getInstance().get(Calendar.MONTH)+1 == m) {
                         long d = DateUtils.diffInMillis( AppUtils.currentDateTime() ,DateUtils.formatDateTimeDate(calendar.getTime()));
                         // Integer division by 86400000 (24 × 60 × 60 × 1000) cuts milliseconds to
                         // whole days, and one is added so the picked day counts; a gap of 4.5
                         // days gives 4 + 1 = 5.
                         dayRange = (int) (d/86400000) +1;
                        AppUtils.logError("Match"+d);
                    } else {
                        AppUtils.logError("Failed "+DateUtils.formatDateTimeDate(calendar.getTime()));
                        long r = DateUtils.diffInMillis(DateUtils.getEndOfMonth(m + "/" + (i2) + "/" + i), DateUtils.formatDateTimeDate(calendar.getTime()));
                        dayRange = (int) (r/86400000) +1;
                    }
                    // abs keeps the shown count non-negative whichever way diffInMillis orders its
                    // operands.
                    dayRange = Math.abs(dayRange);
                    edtOverSpeedSlot.setText(dayRange + " days");
                }
            }
        });
        //First init in case loading from intent
        readIntentData();
    }

    /**
     * Sets up the layout manager and a new adapter over the same names and icons arrays on every
     * resume, including each return from a report screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        int margin = getResources().getDimensionPixelSize(R.dimen._5ROR);
        reportsRecycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        reportsRecycleView.setAdapter(new MainActMoreMenu(activity, this.reportNames, this.reportIcons));

    }

    /**
     * One handler for the back view, both time rows, Apply and the two option rows.
     */
    @OnClick({R.id.Tback, R.id.selectFromTime, R.id.selectToTime, R.id.actionApplyDate, R.id.timSlotRl, R.id.overSpeedSlotRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                handleBack();
                break;
            case R.id.selectFromTime:
                showTimePicker(true);
                break;
            case R.id.selectToTime:
                showTimePicker(false);
                break;
            case R.id.timSlotRl:
                // Only report 11 sets showTimeSlot, so every other report that shows this row
                // opens the seconds list.
                if (showTimeSlot) {
                    showMinutesSlotDialog();
                } else {
                    showSecondsSlotDialog();
                }
                break;
            case R.id.overSpeedSlotRl:
                // The same row holds the overspeed limit, the trip time or the day count; when
                // neither overSpeedMode nor tripReportMode is set, it opens the day-count dialog.
                if (overSpeedMode || tripReportMode) {
                    showOverSpeedDialog();
                } else {
                    showDayCountDialog();
                }

                break;
            case R.id.actionApplyDate:
                // Apply first requires fromTime to be earlier than toTime according to
                // DateUtils.isTimeEarlier; if not, it shows only a toast.
                if (DateUtils.isTimeEarlier(fromTime, toTime)) {
                    int date = datePicker.getDayOfMonth();
                    int month = datePicker.getMonth() + 1;
                    // Picker month index 0 and day 5, for example, give "-1-5" after the year,
                    // with no zero padding.
                    selectedDate = datePicker.getYear() + "-" + month + "-" + date;
                    // An out-of-range value stored by the overspeed dialog blocks Apply only while
                    // the overspeed report is open.
                    if (overSpeedMode && !overSpeedValid) {
                        AppUtils.showLocalizedMessage(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                    } else {
                        openSelectedReport();
                    }
                } else
                    Toast.makeText(activity, "Incorrect Selected Time", Toast.LENGTH_SHORT).show();

                break;
        }
    }

    /**
     * Maps reportType to its screen. Ids 14 and 18 have no case because applyReportDefaults
     * handles them without a card, so report stays null here and nothing starts.
     */
    private void openSelectedReport() {
        //Select report class
        Class report = null;
        switch (reportType) {
            case 0:
                report = RoutePlaybackActivity.class;
                break;
            case 1:
                report = TripReportActivity.class;
                break;
            case 2:
                report = SnapShootStep1Activity.class;
                break;
            case 3:
                report = DistanceReportsActivity.class;
                break;
            case 4:
                String start = DateUtils.formatIsoDate(new Date());
                String end = selectedDate;
                // The daily report starts only when DateUtils.diffInSecondsDate(today,
                // selectedDate) is positive; otherwise it shows a message and report stays null.
                if (DateUtils.diffInSecondsDate(start, end) > 0) {
                    report = DailyReportsActivity.class;
                } else
                    AppUtils.showLocalizedMessage(activity, "Date must be smaller than today's date");
                break;
            case 5:
                report = StoppageReportActivity.class;
                break;
            case 6:
                report = SpeedReportActivity.class;
                break;
            case 7:
                report = IgnitionActivity.class;
                break;
            case 8:
                report = MileageReportActivity.class;
                break;
            case 9:
                report = AcReportActivity.class;
                break;
            case 10:
                report = FuelReportActivityNew.class;
                break;
            case 11:
                report = SummaryReportActivity.class;
                break;
            case 12:
                report = OverSpeedReportActivity.class;
                break;
            case 13:
                report = CheckInOutActivity.class;
                break;
            case 15:
                report = IdletimeActivity.class;
                break;
            case 16:
                report = MonthlyReportActivity.class;
                break;
            case 17:
                report = SosActivity.class;
                break;
        }
        if (report != null)
            startReport(report);
    }

    /**
     * Finds the card title for a report id, or handles ids 14 and 18 by starting the dashboard or
     * certificate lookup and returning before any card is shown. Unknown ids return with nothing
     * changed.
     */
    private void applyReportDefaults(int reportType) {
        String name;
        switch (reportType) {
            case 0:
                name = reportNames[0];
                break;
            case 1:
                name = reportNames[1];
                break;
            case 2:
                //SnapShoot
                name = reportNames[2];
                break;
            case 3:
                //Distance
                name = reportNames[3];
                break;
            case 4:
                //Daily Report
                name = reportNames[4];
                Calendar calendar = Calendar.getInstance();
                // Preselects the day before today for the daily report; the picker keeps that date
                // until the user changes it.
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH) - 1);//Yesterday
                break;
            case 5:
                name = reportNames[5];
                break;
            case 6:
                name = reportNames[6];
                break;
            case 7:
                name = reportNames[7];
                break;
            case 8:
                name = reportNames[8];
                break;
            case 9:
                name = reportNames[9];
                break;
            case 10:
                name = reportNames[10];
                break;
            case 11:
                name = reportNames[11];
                break;
            case 12:
                name = reportNames[12];
                break;
            case 13:
                name = reportNames[13];
                break;
            case 14:
                openSpeedView();
                return;
            case 15:
                name = reportNames[15];
                break;
            case 16:
                name = reportNames[16];
                break;
            case 17:
                name = reportNames[17];
                break;
            case 18:
                openCertificate();
                return;
            default:
                return;
        }
        showDateTimeCard(name);
    }

    /**
     * Clears cardVisible before hiding the card, so handleBack and selectReport treat the card as
     * closed from this point.
     */
    private void hideDateTimeCard() {
        cardVisible = false;
        AppUtils.animateDownZero(activity, cardDateTimeSelection);
        cardDateTimeSelection.setVisibility(View.GONE);
    }

    /**
     * Packs every collected value into one Bundle, whatever report was picked: start and end as
     * selectedDate, a space and the time, the bare date twice, both slot values, the day count,
     * the overspeed value and the serialized asset.
     */
    private void startReport(Class report) {
        Intent intent = new Intent(activity, report);
        Bundle bundle = new Bundle();
        bundle.putString("sDate", selectedDate + " " + fromTime);
        bundle.putString("eDate", selectedDate + " " + toTime);
        bundle.putString("onlyStartDate", selectedDate);
        bundle.putString("onlyEndDate", selectedDate);
        bundle.putString("timeSlot", timeSlot);
        bundle.putString("days", String.valueOf(dayRange));
        bundle.putString("timeSlotSec", timeSlotSeconds);
        bundle.putString("overSpeed", String.valueOf(overSpeedValue));
        bundle.putSerializable("data", selectedAsset);
        intent.putExtra("data", bundle);
        // The asset id and name are also set as top-level extras beside the Bundle.
        intent.putExtra("assetid",selectedAsset.assetID);
        intent.putExtra("assetname",selectedAsset.assetName);
        startActivity(intent);
        // After the launch, handleBack closes the card, or finishes this screen in route-playback
        // mode.
        handleBack();
    }

    /**
     * Starts SpeedViewActivity with the asset id, name, both relay fields and device id in a
     * "data" Bundle; no date or card values are sent.
     */
    private void openSpeedView(){
        Intent intent = new Intent(activity, SpeedViewActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("assetid",selectedAsset.assetID);
        bundle.putString("assname",selectedAsset.assetName);
        bundle.putString("acRelay",selectedAsset.acRelaySystem);
        bundle.putString("relay",selectedAsset.relaySystem);
        bundle.putString("devid",selectedAsset.deviceID);
        intent.putExtra("data",bundle);
        startActivity(intent);
    }


    /**
     * A tap on any tile while the card is open only closes the card, so a second tap is needed to
     * open a report. selectedDate is cleared in both cases and rebuilt on Apply.
     */
    private void selectReport(int type) {
        selectedDate = "";
        if (cardVisible) {
            //Close the card if it is already open
            hideDateTimeCard();
        } else {
            reportType = type;
            applyReportDefaults(type);
        }
    }

    /**
     * Sets up the card by comparing the title with reportNames entries, ignoring case; if two
     * entries share the same text, the earlier matching branch wins. The time window row is hidden
     * for ids 2, 3, 4, 6, 8, 11, 13, 15, 16 and 17.
     */
    @SuppressLint("SetTextI18n")
    private void showDateTimeCard(String reportName) {
        if (reportName.equalsIgnoreCase(reportNames[2]) || reportName.equalsIgnoreCase(reportNames[3]) || reportName.equalsIgnoreCase(reportNames[4])
                || reportName.equalsIgnoreCase(reportNames[15]) || reportName.equalsIgnoreCase(reportNames[16]) || reportName.equalsIgnoreCase(reportNames[17])
                || reportName.equalsIgnoreCase(reportNames[6]) || reportName.equalsIgnoreCase(reportNames[8])
                || reportName.equalsIgnoreCase(reportNames[11]) || reportName.equalsIgnoreCase(reportNames[13])) {
            llTimeSelection.setVisibility(View.GONE);
        } else {
            llTimeSelection.setVisibility(View.VISIBLE);
        }
        // Every mode flag is reset before one is set, so flags from the previous report never
        // carry over.
        overSpeedMode = false;
        tripReportMode = false;
        dayRangeMode = false;
        if (reportName.equalsIgnoreCase(reportNames[12])) {
            hintOverSpeed.setText("Overspeed Limit");
            overSpeedMode = true;
            // The overspeed limit returns to 60 km/h and is marked valid each time the card opens,
            // which clears any earlier invalid entry.
            overSpeedValue = 60;
            overSpeedValid = true;
            edtOverSpeedSlot.setText(overSpeedValue + " km/h");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else if (reportName.equalsIgnoreCase(reportNames[1])) {
            hintOverSpeed.setText("Trip Report Time");
            tripReportMode = true;
            // The trip report reuses overSpeedValue as minutes, starting at 30.
            overSpeedValue = 30;
            edtOverSpeedSlot.setText(overSpeedValue + " mins");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else if (reportName.equalsIgnoreCase(reportNames[13])) {
           // For id 13 the picker jumps to the first of the current month, and dayRange is the
           // whole days from then to now plus one, so 9.3 days elapsed gives 9 + 1 = 10.
           dayRangeMode=true;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH,1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            long d = DateUtils.diffInMillis( AppUtils.currentDateTime() ,DateUtils.formatDateTimeDate(calendar.getTime()));
            dayRange = (int) (d/86400000) +1;
            datePicker.updateDate(year,month,date);
            hintOverSpeed.setText("Choose number of days");
            edtOverSpeedSlot.setText(dayRange + " days");
            overSpeedSlotRl.setVisibility(View.VISIBLE);
        } else {
            overSpeedSlotRl.setVisibility(View.GONE);
        }
        // showTimeSlot is true only for id 11, which opens the minutes list; ids 5 and 15 show the
        // seconds label and id 6 shows the minutes label.
        showTimeSlot = false;
        if (reportName.equalsIgnoreCase(reportNames[11])) {
            showTimeSlot = true;
            actionTimeSlot.setText(minutesSlotLabel);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (reportName.equalsIgnoreCase(reportNames[5]) || reportName.equalsIgnoreCase(reportNames[15])) {
            actionTimeSlot.setText(secondsSlotLabel);
            timSlotRl.setVisibility(View.VISIBLE);
        } else if (reportName.equalsIgnoreCase(reportNames[6])) {
            actionTimeSlot.setText(minutesSlotLabel);
            timSlotRl.setVisibility(View.VISIBLE);
        } else {
            timSlotRl.setVisibility(View.GONE);
        }

        // The field is the title view; the parameter with the same name is the text.
        this.reportName.setText(reportName);
        cardDateTimeSelection.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, cardDateTimeSelection);
        cardVisible = true;
    }

    /**
     * Takes a number of at most two digits. A value above 31 or an empty field shows a message and
     * leaves dayRange as it was; otherwise dayRange and the option row are updated. A later date
     * change in the picker can overwrite this value while dayRangeMode is on.
     */
    private void showDayCountDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(AppUtils.getLocalizedString("CHECK_AREAFANCE_REPORT"));
        builder.setMessage("Enter number of day");
        final EditText input = new EditText(activity);
        AppUtils.setMaxLength(input, 2);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);
        input.setLayoutParams(lp);
        builder.setView(input);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (AppUtils.isNonEmpty(input.getText().toString())) {
                    int days = Integer.valueOf(input.getText().toString());
                    if (days > 31)
                        AppUtils.showLocalizedMessage(activity, "Enter correct day value (1 to 31)");
                    else {
                        dayRange = days;
                        edtOverSpeedSlot.setText(dayRange + " days");
                    }
                } else
                    AppUtils.showLocalizedMessage(activity, " Enter correct day value.");
            }
        });

        builder.setNegativeButton("CANCLE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        builder.show();

    }

    /**
     * Takes a number of at most three digits and reads it by mode: in trip mode any positive value
     * becomes the minutes. In overspeed mode the value is stored before it is checked, and outside
     * 20 to 120 km/h overSpeedValid is cleared and the row keeps its old text. For example, 150
     * leaves overSpeedValue at 150 with overSpeedValid false, and Apply is blocked.
     */
    private void showOverSpeedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (tripReportMode) {
            builder.setTitle("Trip Report");
            builder.setMessage("Enter time for trip report (minutes)");
        } else {
            builder.setTitle("Overspeed");
            builder.setMessage("Enter Overspeed between 20 km/h to 120 km/h");
        }
        final EditText input = new EditText(activity);
        AppUtils.setMaxLength(input, 3);
        input.setGravity(Gravity.CENTER);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(25, 10, 25, 10);
        input.setLayoutParams(lp);
        builder.setView(input);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (AppUtils.isNonEmpty(input.getText().toString())) {
                    int value = Integer.valueOf(input.getText().toString());
                    if (tripReportMode) {
                        if (value > 0) {
                            overSpeedValue = value;
                            edtOverSpeedSlot.setText(overSpeedValue + " mins");
                        } else {
                            AppUtils.showLocalizedMessage(activity, " Enter correct time .");
                        }
                    } else {
                        overSpeedValue = value;
                        if (overSpeedValue >= 20 && overSpeedValue <= 120) {
                            edtOverSpeedSlot.setText(overSpeedValue + " km/h");
                            overSpeedValid = true;
                        } else {
                            overSpeedValid = false;
                            AppUtils.showLocalizedMessage(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                        }
                    }

                } else {
                    if (tripReportMode)
                        AppUtils.showLocalizedMessage(activity, " Enter correct time .");
                    else
                        AppUtils.showLocalizedMessage(activity, "Enter correct Overspeed (20km/h to 120 km/h).");
                }
            }
        });

        builder.setNegativeButton("CANCLE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * Each choice updates the row text, keeps the label for the next card opening, and stores the
     * matching number of seconds, so "2 hours" at index 10 becomes 60 × 120 = 7200.
     */
    private void showSecondsSlotDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] labels = buildSecondsSlotLabels().toArray(new String[0]);
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                actionTimeSlot.setText(labels[which]);
                secondsSlotLabel = labels[which];
                switch (which) {
                    case 0:
                        timeSlotSeconds = "30";
                        break;
                    case 1:
                        timeSlotSeconds = "45";
                        break;
                    case 2:
                        timeSlotSeconds = String.valueOf(60);
                        break;
                    case 3:
                        timeSlotSeconds = String.valueOf(60 * 2);
                        break;
                    case 4:
                        timeSlotSeconds = String.valueOf(60 * 3);
                        break;
                    case 5:
                        timeSlotSeconds = String.valueOf(60 * 5);
                        break;
                    case 6:
                        timeSlotSeconds = String.valueOf(60 * 15);
                        break;
                    case 7:
                        timeSlotSeconds = String.valueOf(60 * 30);
                        break;
                    case 8:
                        timeSlotSeconds = String.valueOf(60 * 45);
                        break;
                    case 9:
                        timeSlotSeconds = String.valueOf(60 * 60);
                        break;
                    case 10:
                        timeSlotSeconds = String.valueOf(60 * 120);
                        break;
                    case 11:
                        timeSlotSeconds = String.valueOf(60 * 180);
                        break;
                    case 12:
                        timeSlotSeconds = String.valueOf(60 * 300);
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Stores the choice as a number of minutes, so "1 hour" at index 8 becomes "60"; the label is
     * kept for the next card opening.
     */
    private void showMinutesSlotDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Choose time range");
        final String[] labels = buildMinutesSlotLabels().toArray(new String[0]);
        builder.setItems(labels, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                actionTimeSlot.setText(labels[which]);
                minutesSlotLabel = labels[which];
                switch (which) {
                    case 0:
                        timeSlot = "1";
                        break;
                    case 1:
                        timeSlot = "2";
                        break;
                    case 2:
                        timeSlot = "3";
                        break;
                    case 3:
                        timeSlot = "5";
                        break;
                    case 4:
                        timeSlot = "10";
                        break;
                    case 5:
                        timeSlot = "15";
                        break;
                    case 6:
                        timeSlot = "30";
                        break;
                    case 7:
                        timeSlot = "45";
                        break;
                    case 8:
                        timeSlot = "60";
                        break;
                    case 9:
                        timeSlot = "120";
                        break;
                    case 10:
                        timeSlot = "180";
                        break;
                    case 11:
                        timeSlot = "300";
                        break;
                    case 12:
                        timeSlot = "300";
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Fills the picker from the current start or end time and, on OK, writes the choice back as
     * HH:mm:00 with zero-padded parts, so hour 9 and minute 5 become "09:05:00".
     */
    private void showTimePicker(final boolean isFrom) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.time_picker, null, false);
        String caption = "--";
        builder.setTitle(caption + " ");
        builder.setView(v);
        final TimePicker tp = (TimePicker) v.findViewById(R.id.timePickerID);
        // When the start time is being edited but fromTime is empty, the else branch fills the
        // picker from toTime instead.
        if (isFrom && AppUtils.isNonEmpty(fromTime)) {
            tp.setCurrentHour(DateUtils.getHourPart(fromTime));
            tp.setCurrentMinute(DateUtils.getMinutePart(fromTime));
        } else if (AppUtils.isNonEmpty(toTime)) {
            tp.setCurrentHour(DateUtils.getHourPart(toTime));
            tp.setCurrentMinute(DateUtils.getMinutePart(toTime));
        }

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @SuppressLint("SetTextI18n")
            public void onClick(DialogInterface dialog, int which) {
                if (isFrom) {
                    fromTime = AppUtils.padTwoDigits(tp.getCurrentHour()) + ":" + AppUtils.padTwoDigits(tp.getCurrentMinute()) + ":00";
                    txtFromTime.setText(DateUtils.formatTimeOfDay(fromTime));
                } else {
                    toTime = AppUtils.padTwoDigits(tp.getCurrentHour()) + ":" + AppUtils.padTwoDigits(tp.getCurrentMinute()) + ":00";
                    txtToTime.setText(DateUtils.formatTimeOfDay(toTime));
                }
            }
        });
        builder.show();
    }
}
