/*
 * Checks each report screen that ReportsActivity launches. pick() builds ReportsActivity for one
 * of the server's vehicles, taps a report tile, sets the date and an optional end hour, applies,
 * and returns the intent it started. open() asserts which screen that intent names, builds it and
 * readies its map. The tests then read the request form the server received and the rows or totals
 * shown. Setup logs in, sets language 1 and runs the language download until the page strings are
 * stored. It also derives yesterday in two formats, because the screens send dates in different
 * shapes.
 */
package com.cylatec.vts.XSSecureReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import app.common.PrefsManager;
import com.cylatec.vts.ApServices.DownloadLanguageService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.FuelReportActivityNew;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.AcReports.AcReportActivity;
import com.cylatec.vts.XSSecureReports.DailyReports.DailyReportsActivity;
import com.cylatec.vts.XSSecureReports.DistanceReports.DistanceReportsActivity;
import com.cylatec.vts.XSSecureReports.IdletimeReport.IdletimeActivity;
import com.cylatec.vts.XSSecureReports.Ignition.IgnitionActivity;
import com.cylatec.vts.XSSecureReports.MilageReports.MileageReportActivity;
import com.cylatec.vts.XSSecureReports.OverSpeedReport.OverSpeedReportActivity;
import com.cylatec.vts.XSSecureReports.SosReport.SosActivity;
import com.cylatec.vts.XSSecureReports.SpeedAnalysis.SpeedReportActivity;
import com.cylatec.vts.XSSecureReports.SummaryReports.SummaryReportActivity;
import com.cylatec.vts.XSSecureReports.checkinout.CheckInOutActivity;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.gson.Gson;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The report screens ReportsActivity opens for a vehicle and yesterday show the stand-in's rows and totals for them. */
public class MoreReportsTest extends BackendTestBase {

  /**
   * Adapter positions of the report tiles in ReportsActivity's grid, as tapped by tapRow.
   */
  private static final int DISTANCE = 3, DAILY = 4, SPEED = 6, IGNITION = 7, MILEAGE = 8, AC = 9, FUEL = 10, SUMMARY = 11,
      OVERSPEED = 12, CHECK_IN_OUT = 13, IDLE = 15, SOS = 17;
  private static final int VAN_1 = 0, VAN_2 = 1; // the seed's vehicles 101 and 102 (102 has an AC sensor and an SOS press)
  /**
   * Each test runs on a new instance, so this holds the moment that test began; setup moves it
   * back one day.
   */
  private final Calendar yesterday = Calendar.getInstance();
  private String day, picked; // yesterday as yyyy-MM-dd, and as ReportsActivity writes it (yyyy-M-d)

  @Before
  public void loggedInWithTheLanguage() {
    logIn();
    new PrefsManager(context()).putString("LANG_ID", "1");
    Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
    // getStringOrNa answers "NA" until the key is stored, so this waits until the language
    // download has saved the page strings.
    waitFor(() -> !PrefsManager.getInstance(context()).getStringOrNa("PAGE_TRIPREPORT").equals("NA"));
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    // %tF zero-pads the month and day, while picked does not: a single-digit month shows as "03"
    // here but as "3" in picked.
    day = String.format(Locale.US, "%tF", yesterday);
    // Calendar.MONTH is zero-based, hence the +1.
    picked = yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-" + yesterday.get(Calendar.DAY_OF_MONTH);
  }

  /** On ReportsActivity for the vehicle: taps the report's tile, picks the date (and the to-hour, when given) and applies. */
  private static Intent pick(int tile, int vehicle, Calendar date, int toHour) {
    Bundle b = new Bundle();
    // Converts the server's JSON vehicle into the AssetInfo the report screen expects in its
    // bundle.
    b.putSerializable("data", new Gson().fromJson(server.items("vehicles").get(vehicle), AssetInfo.class));
    b.putBoolean("routePlayback", false);
    ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class,
        new Intent(context(), ReportsActivity.class).putExtra("data", b)).setup().get();
    RecyclerView tiles = reports.findViewById(R.id.reportsRecycleView);
    layOut(tiles);
    // Layout comes first so the tile rows exist to be tapped. The date picker is then set from the
    // Calendar, whose zero-based month the picker also expects.
    tapRow(tiles, tile);
    ((DatePicker) reports.findViewById(R.id.datePicker)).updateDate(
        date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    // A negative hour, as -1 is used below, leaves the end time as the screen defaults it.
    if (toHour >= 0) {
      click(reports.findViewById(R.id.selectToTime));
      TimePicker picker = shownDialog().findViewById(R.id.timePickerID);
      picker.setHour(toHour);
      picker.setMinute(0);
      // The positive button confirms the chosen hour.
      click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
    }
    click(reports.findViewById(R.id.actionApplyDate));
    // Null when the screen refused to start a report, as the test for today relies on.
    return nextStarted();
  }

  /** The report screen as ReportsActivity starts it for the vehicle and yesterday (its map, if any, ready). */
  private <T extends Activity> T open(int tile, int vehicle, Class<T> screen, int toHour) {
    Intent started = pick(tile, vehicle, yesterday, toHour);
    assertEquals(screen.getName(), started.getComponent().getClassName());
    T shown = Robolectric.buildActivity(screen, started).setup().get();
    // Map screens never get a map on their own in tests, so one is handed over here.
    if (shown instanceof OnMapReadyCallback) ((OnMapReadyCallback) shown).onMapReady(readyMap());
    return shown;
  }

  /** The screen's list once its rows have arrived, laid out. */
  private static RecyclerView rows(Activity screen, int id, int count) {
    RecyclerView rows = screen.findViewById(id);
    // Waits for the exact row count, not just any rows, before laying them out.
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
    layOut(rows);
    return rows;
  }

  private static String row(RecyclerView rows, int position, int id) {
    // The position must be among the laid-out children, since getChildAt does not reach rows off
    // screen.
    return text(rows.getChildAt(position), id);
  }

  @Test
  public void theDistanceReportListsYesterdaysTrips() {
    DistanceReportsActivity screen = open(DISTANCE, VAN_1, DistanceReportsActivity.class, -1);
    RecyclerView trips = rows(screen, R.id.recycleView, 3);
    Map<String, String> form = server.lastForm("/report/GetDistanceReportByTrip");
    // This report sends 5001 as assetID, while most others in this file send 101.
    assertEquals("5001", form.get("assetID"));
    assertEquals(day + " 00:00:01", form.get("selectdate"));
    // The request spans the whole day, from 00:00:01 to 23:59:59.
    assertEquals(day + " 23:59:59", form.get("todate"));
    assertEquals("08:00 AM", row(trips, 0, R.id.txtDeviceTime));
    assertEquals("08:50 AM", row(trips, 0, R.id.txtDeviceTime2));
    assertEquals("19.82 km Travelled", row(trips, 0, R.id.txtDistanceTravelled));
    // 08:00 to 08:50 gives the 50 minutes shown.
    assertEquals("50 mins 00 secs", row(trips, 0, R.id.txtTimeTaken));
  }

  @Test
  public void theDailyReportShowsYesterdaysTotals() {
    DailyReportsActivity screen = open(DAILY, VAN_1, DailyReportsActivity.class, -1);
    View root = screen.getWindow().getDecorView();
    waitFor(() -> !text(root, R.id.txtDeviceDistanceTravelled).isEmpty());
    assertEquals("5001", server.lastForm("/report/GetDailyReportsByAccount").get("assetID"));
    assertEquals("81.18 km", text(root, R.id.txtDeviceDistanceTravelled));
    assertEquals("76 km/h", text(root, R.id.txtDeviceSpeed));
    assertEquals("07:55 AM", text(root, R.id.txtDeviceTime1));
    // The expected text keeps the trailing space the screen produces.
    assertEquals("03 hour 00 mins ", text(root, R.id.txtmovingTime));
    // 15230 less 81.18 is 15148.82, which the screen shows as 15149.
    assertEquals("15149 km", text(root, R.id.txtodoStart)); // the seed's odometer (today's), less yesterday's km
    assertEquals("15230 km", text(root, R.id.txtOdoend));
  }

  @Test
  public void theSpeedReportShowsTheFirstPageOfSpeeds() {
    SpeedReportActivity screen = open(SPEED, VAN_1, SpeedReportActivity.class, -1);
    RecyclerView speeds = rows(screen, R.id.recycleView, 10);
    Map<String, String> form = server.lastForm("/report/speedReport");
    assertEquals("101", form.get("assetid"));
    assertEquals("1", form.get("page"));
    // Page 1 with a limit of 10 gives the ten rows waited for above.
    assertEquals("10", form.get("limit"));
    assertEquals("08:20 AM", row(speeds, 3, R.id.txtDeviceTime));
    assertEquals("60 km/h", row(speeds, 3, R.id.txtDistanceTravelled));
    assertEquals("76 km/h", row(speeds, 9, R.id.txtDistanceTravelled));
  }

  @Test
  public void theIgnitionReportListsWhenTheIgnitionWasOn() {
    IgnitionActivity screen = open(IGNITION, VAN_1, IgnitionActivity.class, 23);
    RecyclerView runs = rows(screen, R.id.recycleView, 3);
    Map<String, String> form = server.lastForm("/report/ignitionReport");
    assertEquals("101", form.get("assetid"));
    // This report takes the unpadded date that ReportsActivity writes. The end follows the chosen
    // hour 23, giving 23:00:00.
    assertEquals(picked + " 00:00:01", form.get("fromdate"));
    assertEquals(picked + " 23:00:00", form.get("todate"));
    assertEquals("07:55 AM", row(runs, 0, R.id.txtDeviceTime));
    assertEquals("08:50 AM", row(runs, 0, R.id.txtDeviceTimeOff));
    // 07:55 to 08:50 gives 55 minutes.
    assertEquals("55 mins 00 secs", row(runs, 0, R.id.txtDistanceTravelled));
  }

  @Test
  public void theMileageReportShowsTheSevenDaysToTheDate() {
    MileageReportActivity screen = open(MILEAGE, VAN_1, MileageReportActivity.class, -1);
    RecyclerView days = rows(screen, R.id.recycleView, 7);
    assertEquals("101", server.lastForm("/report/mileageReport").get("assetid"));
    Calendar first = (Calendar) yesterday.clone();
    // The first row is six days before yesterday, so the seven rows end on yesterday.
    first.add(Calendar.DAY_OF_MONTH, -6);
    assertEquals(String.format(Locale.US, "%1$td %1$tb %1$tY", first), row(days, 0, R.id.txtOnlyDate));
    assertEquals("81.18", row(days, 0, R.id.txtDistanceValue)); // km
    // 81.18 km / 12 km/l is 6.765, shown as 6.77.
    assertEquals("6.77", row(days, 0, R.id.txtFuelValue)); // litres at 12 km/l
  }

  @Test
  public void theAcReportListsWhenTheAcRan() {
    AcReportActivity screen = open(AC, VAN_2, AcReportActivity.class, 23);
    RecyclerView runs = rows(screen, R.id.recycleView, 2);
    assertEquals("5002", server.lastForm("/report/GetACReport").get("assetid")); // the device id
    assertEquals("09:30 AM", row(runs, 0, R.id.txtDeviceTime));
    assertEquals("10:30 AM", row(runs, 0, R.id.txtDeviceTimeOff));
    // 09:30 to 10:30 gives the single hour shown.
    assertEquals("01 hour 00 mins ", row(runs, 0, R.id.txtDistanceTravelled));
  }

  @Test
  public void theFuelReportListsTheLevelsAndTheTankSize() {
    FuelReportActivityNew screen = open(FUEL, VAN_1, FuelReportActivityNew.class, 23);
    RecyclerView levels = rows(screen, R.id.fuelrv, 24); // the last level stands on to 23:00
    assertEquals("101", server.lastForm("/report/getFuelReport").get("assetID"));
    assertEquals("60.00Litre", text(screen.getWindow().getDecorView(), R.id.valuemaxfuel));
    assertEquals("60.0", row(levels, 0, R.id.tvfuelLitre));
  }

  @Test
  public void theSummaryReportShowsTheDistanceRunUpThroughTheDay() {
    SummaryReportActivity screen = open(SUMMARY, VAN_1, SummaryReportActivity.class, -1);
    RecyclerView points = rows(screen, R.id.recycleView, 9);
    assertEquals("30", server.lastForm("/report/dailySummaryReport").get("timeSlot")); // the tile's 30 minutes
    assertEquals("08:30 AM", row(points, 1, R.id.txtDeviceTime));
    assertEquals("55 km/h", row(points, 1, R.id.txtDistanceSpeed));
    assertEquals("11.70 km", row(points, 1, R.id.txtDistanceTravelled));
    // The ninth and last point carries the day's full 81.18 km, matching the daily report.
    assertEquals("81.18 km", row(points, 8, R.id.txtDistanceTravelled));
  }

  @Test
  public void theOverspeedReportListsTheRunsAboveTheLimit() {
    OverSpeedReportActivity screen = open(OVERSPEED, VAN_1, OverSpeedReportActivity.class, 23);
    RecyclerView runs = rows(screen, R.id.recycleView, 2);
    assertEquals("60", server.lastForm("/report/overSpeedReport").get("speedLimit"));
    assertEquals("01:20 PM", row(runs, 0, R.id.txtDeviceTime));
    assertEquals("76 km/h", row(runs, 0, R.id.txtDistanceTravelled));
    // The run's distance and duration are joined in a single text.
    assertEquals("10.59 km Travel in 20 mins 00 secs", row(runs, 0, R.id.txtDistanceSpeed));
  }

  @Test
  public void theIdleTimeReportListsTheIdlesLongerThanTheSlot() {
    IdletimeActivity screen = open(IDLE, VAN_1, IdletimeActivity.class, -1);
    RecyclerView idles = rows(screen, R.id.recycleView, 3);
    assertEquals("300", server.lastForm("/Report/idleTimeReport").get("timeSlotInSec")); // the tile's 5 minutes
    assertEquals("07:55 AM", row(idles, 0, R.id.txtDeviceTime));
    // An idle of 15 minutes, longer than the 5-minute slot.
    assertEquals("08:10 AM", row(idles, 0, R.id.txtDeviceTimeOff));
  }

  @Test
  public void theSosReportListsTheSosPresses() {
    SosActivity screen = open(SOS, VAN_2, SosActivity.class, -1);
    RecyclerView presses = rows(screen, R.id.recycleView, 1);
    assertEquals("102", server.lastForm("/report/sosReport").get("assetid"));
    assertEquals("10:12 AM", row(presses, 0, R.id.txtDeviceTime));
    assertEquals("10:14 AM", row(presses, 0, R.id.txtDeviceTimeOff));
    // 10:12 to 10:14 gives the 2 minutes shown.
    assertEquals("02 mins 00 secs", row(presses, 0, R.id.txtDistanceTravelled));
  }

  @Test
  public void theDailyReportForTodayIsRefusedWithTheScreensMessage() {
    Intent started = pick(DAILY, VAN_1, Calendar.getInstance(), -1);
    // No report screen started for today's date.
    assertNull(started);
    assertEquals("Date must be smaller than today's date",
        ((android.widget.TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
  }

  @Test
  public void anAcReportForAVehicleWithoutTheSensorShowsTheServersMessage() {
    // VAN_1 has no AC sensor, so the server answers with its message instead of rows.
    AcReportActivity screen = open(AC, VAN_1, AcReportActivity.class, 23);
    View root = screen.getWindow().getDecorView();
    waitFor(() -> !text(root, R.id.errorMessage).isEmpty());
    assertEquals("No AC sensor on this vehicle", text(root, R.id.errorMessage));
    // For this message the retry button stays hidden.
    assertEquals(View.GONE, root.findViewById(R.id.errorTryAgain).getVisibility());
  }

  @Test
  public void theCheckInOutReportListsTheVisitsToTheVehiclesFence() {
    CheckInOutActivity screen = open(CHECK_IN_OUT, VAN_1, CheckInOutActivity.class, -1);
    RecyclerView visits = screen.findViewById(R.id.recycleView);
    // Waits only for an adapter, since the visit count is not asserted.
    waitFor(() -> visits.getAdapter() != null);
    layOut(visits);
    Map<String, String> form = server.lastForm("/report/areaFenceReport");
    assertEquals("101", form.get("assetID"));
    assertEquals(day + " 00:00:01", form.get("fromDate"));
    assertEquals("", form.get("deviceRouteID")); // all routes
    assertEquals("DL01 AB 1234", text(screen.getWindow().getDecorView(), R.id.txtAssetName));
    // the van spends the night in the Depot fence and leaves it at 08:10
    View first = visits.getChildAt(0);
    assertEquals("1", text(first, R.id.count));
    assertEquals("Depot", text(first, R.id.txtRouteName));
    String shownDay = String.format(Locale.US, "%1$td %1$tb %1$tY", yesterday);
    // The first visit starts at the start of yesterday, 12:00 AM.
    assertEquals(shownDay + " 12:00 AM", text(first, R.id.txtDateIn));
    assertEquals(shownDay + " 08:10 AM", text(first, R.id.txtDateOut));
    // 12:00 AM to 08:10 AM gives 8 hours 10 minutes.
    assertEquals("08 hour 10 mins ", text(first, R.id.txtTimeTaken));
  }
}
