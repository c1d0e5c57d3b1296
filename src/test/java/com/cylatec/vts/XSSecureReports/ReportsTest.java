/*
 * Drives the report chooser with Robolectric against the backend test server. Setup logs in and
 * loads the language strings. openReport then taps a report tile, sets yesterday's date and
 * optional hours, applies, and returns the Intent the chooser started. Each test builds the report
 * screen from that Intent, reads its request back from the server and checks the rows it renders.
 * The shared field yesterday is shifted once per test in setup, and day is its unpadded
 * year-month-day string that request dates are compared against. summary and texts walk view trees
 * to read the values the rows and totals show.
 */
package com.cylatec.vts.XSSecureReports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import app.common.PrefsManager;
import com.cylatec.vts.ApServices.DownloadLanguageService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.FullSnapActivity;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.CellModel;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyReportActivity;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.MonthlyTableAdapter;
import com.cylatec.vts.XSSecureReports.SnapshootReports.SnapShootStep1Activity;
import com.cylatec.vts.XSSecureReports.SnapshootReports.SnapStep2Activity;
import com.cylatec.vts.XSSecureReports.StoppageReport.StoppageReportActivity;
import com.cylatec.vts.XSSecureReports.TripReports.TripReportActivity;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Picking a report and a date range on ReportsActivity, and the report screens it opens. */
public class ReportsTest extends BackendTestBase {

  /**
   * Row positions in the report tile list, passed to tapRow; each test reaches its report through
   * the tile at that position.
   */
  private static final int TRIP = 1, SNAPSHOTS = 2, STOPPAGE = 5, MONTHLY = 16;
  /**
   * Starts as now and is moved back one day in setup; JUnit 4 builds a new test instance for each
   * test, so the shift happens once per test.
   */
  private final Calendar yesterday = Calendar.getInstance();
  private String day;

  /**
   * The language strings must be stored before any report screen opens, so setup runs the download
   * service with LANG_ID 1 and polls until the trip report page's pref no longer reads as "NA".
   */
  @Before
  public void loggedInWithTheLanguage() {
    logIn();
    new PrefsManager(context()).putString("LANG_ID", "1");
    Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
    waitFor(() -> !PrefsManager.getInstance(context()).getStringOrNa("PAGE_TRIPREPORT").equals("NA"));
    yesterday.add(Calendar.DAY_OF_MONTH, -1);
    // Calendar months are zero-based, hence the + 1, and no part is zero-padded: the fifth day of
    // the first month gives year-1-5, which is the form the report requests are asserted to carry.
    day = yesterday.get(Calendar.YEAR) + "-" + (yesterday.get(Calendar.MONTH) + 1) + "-" + yesterday.get(Calendar.DAY_OF_MONTH);
  }

  /** The seed's first vehicle, as the live-tracking screen hands it on. */
  static AssetInfo vehicle() {
    return new Gson().fromJson(server.items("vehicles").get(0), AssetInfo.class);
  }

  /** ReportsActivity as VehicleLiveTrackingActivity.openReports starts it. */
  private static ReportsActivity openReports() {
    Bundle b = new Bundle();
    b.putSerializable("data", vehicle());
    // false makes the chooser open a report from a tile; the route playback test sets it true
    // instead.
    b.putBoolean("routePlayback", false);
    return Robolectric.buildActivity(ReportsActivity.class,
        new Intent(context(), ReportsActivity.class).putExtra("data", b)).setup().get();
  }

  /**
   * Opens the time dialog from opener, sets hour:00 and confirms with the positive button, so
   * every picked time reaches the requests as HH:00:00.
   */
  private static void pickTime(View opener, int hour) {
    click(opener);
    TimePicker picker = shownDialog().findViewById(R.id.timePickerID);
    picker.setHour(hour);
    picker.setMinute(0);
    click(((AlertDialog) shownDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
  }

  /** Taps a report tile, picks yesterday (and the hours, when given) and applies. */
  private Intent openReport(int tile, int fromHour, int toHour) {
    ReportsActivity reports = openReports();
    RecyclerView tiles = reports.findViewById(R.id.reportsRecycleView);
    // The tiles are laid out first so that a row exists at the tile position to be tapped.
    layOut(tiles);
    tapRow(tiles, tile);
    ((DatePicker) reports.findViewById(R.id.datePicker)).updateDate(
        yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
    // A negative hour leaves that time as the screen sets it; the stoppage and snapshot tests show
    // the untouched from-time reaching the server as 00:00:01.
    if (fromHour >= 0) pickTime(reports.findViewById(R.id.selectFromTime), fromHour);
    if (toHour >= 0) pickTime(reports.findViewById(R.id.selectToTime), toHour);
    click(reports.findViewById(R.id.actionApplyDate));
    // Returns the Intent the chooser started on apply; the refused-time test expects null here
    // when nothing starts.
    return nextStarted();
  }

  @Test
  public void theTripReportPickedForAnHourRangeShowsTheVehiclesTripsAndTotals() {
    Intent open = openReport(TRIP, 8, 20);
    assertEquals(TripReportActivity.class.getName(), open.getComponent().getClassName());
    Bundle sent = open.getBundleExtra("data");
    // Hours 8 and 20 arrive as 08:00:00 and 20:00:00, zero-padded, unlike the date part.
    assertEquals(day + " 08:00:00", sent.getString("sDate"));
    assertEquals(day + " 20:00:00", sent.getString("eDate"));

    TripReportActivity trip = Robolectric.buildActivity(TripReportActivity.class, open).setup().get();
    View root = trip.getWindow().getDecorView();
    RecyclerView rows = trip.findViewById(R.id.recycleView);
    // Polls until the list has an adapter before reading the last trip report form off the server.
    waitFor(() -> rows.getAdapter() != null);
    Map<String, String> form = server.lastForm("/report/tripReport");
    assertEquals("101", form.get("assetid"));
    assertEquals(day + " 08:00:00", form.get("fromdate"));
    assertEquals(day + " 20:00:00", form.get("todate"));
    assertEquals("1800", form.get("minimumStopTime")); // the 30 minutes the trip tile starts with

    assertEquals(6, rows.getAdapter().getItemCount()); // run, stop, run, stop, run, stop (standing on to 20:00)
    layOut(rows);
    assertEquals("19.82 km Travelled", text(rows.getChildAt(0), R.id.txtDistanceTravelled));
    assertEquals("50 mins 00 secs", text(rows.getChildAt(0), R.id.txtTimeTaken));
    // a stop's row reused for a run drops the stop's red car
    RecyclerView.ViewHolder stopRow = rows.getChildViewHolder(rows.getChildAt(1));
    ImageView carIcon = stopRow.itemView.findViewById(R.id.imgFirstStart);
    assertNotNull(carIcon.getDrawable());
    ((RecyclerView.Adapter) rows.getAdapter()).bindViewHolder(stopRow, 0);
    assertNull(carIcon.getDrawable());
    // Totals are read with summary because the rows reuse txtDistanceTravelled; a plain lookup
    // from root could return a row's view first.
    assertEquals("81.18", summary(root, rows, R.id.txtDistanceTravelled));
    assertEquals("76", summary(root, rows, R.id.txtMaxSpeed));
    assertEquals("03:00:00", summary(root, rows, R.id.txtTotalRunning));
    assertEquals("09:00:00", summary(root, rows, R.id.txtTotalStoppage));
  }

  @Test
  public void theMonthlyReportTabulatesEachDayOfTheThirtyBeforeThePickedDate() {
    Intent open = openReport(MONTHLY, -1, -1);
    assertEquals(MonthlyReportActivity.class.getName(), open.getComponent().getClassName());
    MonthlyReportActivity monthly = Robolectric.buildActivity(MonthlyReportActivity.class, open).setup().get();
    ViewGroup table = monthly.findViewById(R.id.month_table);
    // The container three levels under the table's first child holds the table rows; waiting on
    // its child count waits for the data to arrive.
    ViewGroup rows = (ViewGroup) ((ViewGroup) ((ViewGroup) table.getChildAt(0)).getChildAt(0)).getChildAt(0);
    waitFor(() -> rows.getChildCount() > 0);

    assertEquals("5001", server.lastForm("/report/getMonthlyReport").get("assetID"));
    assertEquals(1 + 31, rows.getChildCount()); // the header row, then one row a day
    List<String> firstDay = texts(rows.getChildAt(1));
    List<String> header = texts(rows.getChildAt(0)); // a day row holds its date, then each column's value among three texts
    // If Idle Count is the header's third text (index 2), its value sits at 1 + 3 * 2 = 7 in the
    // first day's texts.
    assertEquals("3", firstDay.get(1 + 3 * header.indexOf("Idle Count")));
    assertEquals("45 mins 00 secs", firstDay.get(1 + 3 * header.indexOf("Idle time")));
    assertTrue(firstDay.toString(), firstDay.contains("81.18")); // km that day
    assertTrue(firstDay.toString(), firstDay.contains("03 hour 00 mins ")); // moved time
    assertTrue(firstDay.toString(), firstDay.contains("12713")); // odometer at the start, km: the seed's, less 31 days' driving
  }

  @Test
  public void aMonthlyCellReusedBeforeItsAddressArrivesKeepsItsNewValue() throws Exception {
    MonthlyReportActivity monthly = Robolectric.buildActivity(MonthlyReportActivity.class, openReport(MONTHLY, -1, -1)).setup().get();
    TableView table = monthly.findViewById(R.id.month_table);
    waitFor(() -> table.getAdapter() != null);
    MonthlyTableAdapter adapter = (MonthlyTableAdapter) table.getAdapter();

    // a cell holder shows a start place, whose address is looked up, then is reused for a plain value
    AbstractViewHolder cell = adapter.onCreateCellViewHolder(table, 1);
    CellModel start = new CellModel();
    start.value = "START";
    start.start = new LatLng(28.6139, 77.209);
    adapter.onBindCellViewHolder(cell, start, 0, 0);
    CellModel plain = new CellModel();
    plain.value = "12";
    adapter.onBindCellViewHolder(cell, plain, 0, 1);

    // the lookup's answer arrives late
    for (Thread t : Thread.getAllStackTraces().keySet()) {
      // Joins each live thread whose class name starts with app.util.AppUtils$, waiting up to 10
      // seconds each, so the lookup has finished before the main looper is drained.
      if (t.getClass().getName().startsWith("app.util.AppUtils$")) t.join(10_000); // the geocoder thread
    }
    // Runs everything posted to the main looper, including the late answer, so the assertion sees
    // the cell after the lookup's result could have overwritten it.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals("12", text(cell.itemView, R.id.monthlycell_tv));
  }

  @Test
  public void theStoppageReportListsTheStopsAndShowsATappedOneOnTheMap() {
    Intent open = openReport(STOPPAGE, -1, 23);
    assertEquals(StoppageReportActivity.class.getName(), open.getComponent().getClassName());
    StoppageReportActivity stoppage = Robolectric.buildActivity(StoppageReportActivity.class, open).setup().get();
    // The map callback is called directly with readyMap(), so the row tap below has a map to show
    // the stop on.
    stoppage.onMapReady(readyMap());
    RecyclerView rows = stoppage.findViewById(R.id.recycleView);
    waitFor(() -> rows.getAdapter() != null);

    Map<String, String> form = server.lastForm("/report/stoppageReport");
    assertEquals(day + " 00:00:01", form.get("sdateTime"));
    assertEquals(day + " 23:00:00", form.get("edateTime"));
    // 300 seconds here, against the 1800 the trip tile sends.
    assertEquals("300", form.get("minimumStopTime"));
    assertEquals(4, rows.getAdapter().getItemCount()); // the last stop lasts to 23:00
    layOut(rows);
    assertEquals("04 hour 10 mins ", text(rows.getChildAt(1), R.id.txtDistanceTravelled));
    // Tapping the second row puts that stop's duration into txtBValue, which is read from the
    // whole window because it lies outside the rows.
    tapRow(rows, 1);
    assertEquals("04 hour 10 mins ", text(stoppage.getWindow().getDecorView(), R.id.txtBValue));
  }

  @Test
  public void snapshotsOpenFromAnHourOfTheDayToItsGridAndToOneFullSize() {
    Intent open = openReport(SNAPSHOTS, -1, -1);
    assertEquals(SnapShootStep1Activity.class.getName(), open.getComponent().getClassName());
    SnapShootStep1Activity hours = Robolectric.buildActivity(SnapShootStep1Activity.class, open).setup().get();
    RecyclerView hourRows = hours.findViewById(R.id.recycleView);
    waitFor(() -> hourRows.getAdapter() != null);
    // The snapshot day request carries the untouched from-time, 00:00:01.
    assertEquals(day + " 00:00:01", server.lastForm("/snapShot/getSnapShotByHour").get("date"));
    layOut(hourRows);
    assertEquals("9", text(hourRows.getChildAt(0), R.id.txtFromTime));
    assertEquals("10", text(hourRows.getChildAt(0), R.id.txtToTime));
    // The first hour row spans 9 to 10, so clicking it starts the grid for hour 9.
    click(hourRows.getChildAt(0));

    Intent grid = nextStarted();
    assertEquals(SnapStep2Activity.class.getName(), grid.getComponent().getClassName());
    SnapStep2Activity snaps = Robolectric.buildActivity(SnapStep2Activity.class, grid).setup().get();
    RecyclerView snapRows = snaps.findViewById(R.id.recycleView);
    waitFor(() -> snapRows.getAdapter() != null);
    assertEquals("9", server.lastForm("/snapShot/getSnapShot").get("hour"));
    assertEquals("101", server.lastForm("/snapShot/getSnapShot").get("assetID"));
    assertEquals(1, snapRows.getAdapter().getItemCount());
    layOut(snapRows);
    assertEquals("09:00 AM", text(snapRows.getChildAt(0), R.id.txt_snaptime));
    click(snapRows.getChildAt(0));

    Intent full = nextStarted();
    assertEquals(FullSnapActivity.class.getName(), full.getComponent().getClassName());
    // The title uses the zero-padded date from yesterdayPadded, not the unpadded day the requests
    // carry.
    assertEquals(yesterdayPadded() + " 09:00:00", full.getStringExtra("title"));
    assertTrue(full.getStringExtra("image").endsWith("/images/snap.png"));
    FullSnapActivity shown = Robolectric.buildActivity(FullSnapActivity.class, full).setup().get();
    assertTrue(text(shown.getWindow().getDecorView(), R.id.title).contains("09:00"));
  }

  private String yesterdayPadded() {
    // %tF formats the Calendar as yyyy-MM-dd with month and day zero-padded; the fixed Locale.US
    // keeps the output from depending on the default locale.
    return String.format(java.util.Locale.US, "%tF", yesterday);
  }

  @Test
  public void aFromTimeAfterTheToTimeIsRefusedWithTheScreensMessage() {
    ReportsActivity reports = openReports();
    RecyclerView tiles = reports.findViewById(R.id.reportsRecycleView);
    layOut(tiles);
    // The trip tile is tapped but no date is set, so only the inverted hours, 20 then 8, decide
    // the outcome.
    tapRow(tiles, TRIP);
    pickTime(reports.findViewById(R.id.selectFromTime), 20);
    pickTime(reports.findViewById(R.id.selectToTime), 8);
    click(reports.findViewById(R.id.actionApplyDate));

    assertEquals("Incorrect Selected Time", ShadowToast.getTextOfLatestToast());
    // A refusal also means the chooser started no Intent.
    assertNull(nextStarted());
  }

  /** The text of a summary view: the one of that id outside the rows (the rows reuse some ids). */
  private static String summary(View v, View rows, int id) {
    // Returning null at the rows list prunes its whole subtree. The search is depth-first and
    // returns the first match, so the first view with that id outside the rows, in tree order,
    // wins.
    if (v == rows) return null;
    if (v.getId() == id) return ((TextView) v).getText().toString();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String found = summary(((ViewGroup) v).getChildAt(i), rows, id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Collects the text of every TextView under v in depth-first order, parent before children; the
   * monthly test relies on this order to index columns from the header.
   */
  private static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }
}
