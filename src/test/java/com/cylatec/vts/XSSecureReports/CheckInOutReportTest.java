package com.cylatec.vts.XSSecureReports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import app.common.PrefsManager;
import com.cylatec.vts.ApServices.DownloadLanguageService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.checkinout.CheckInOutActivity;
import com.google.gson.Gson;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The check-in/out report ReportsActivity opens for a vehicle lists its entries into and exits from its area fence. */
public class CheckInOutReportTest extends BackendTestBase {

  private static final int CHECK_IN_OUT = 13, VAN_1 = 0; // the seed's vehicle 101, which the Depot fence holds

  /** On ReportsActivity for the vehicle: taps the report's tile, picks the date and applies (as in MoreReportsTest). */
  private static Intent pick(int tile, int vehicle, Calendar date) {
    Bundle b = new Bundle();
    b.putSerializable("data", new Gson().fromJson(server.items("vehicles").get(vehicle), AssetInfo.class));
    b.putBoolean("routePlayback", false);
    ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class,
        new Intent(context(), ReportsActivity.class).putExtra("data", b)).setup().get();
    RecyclerView tiles = reports.findViewById(R.id.reportsRecycleView);
    layOut(tiles);
    tapRow(tiles, tile);
    ((DatePicker) reports.findViewById(R.id.datePicker)).updateDate(
        date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    click(reports.findViewById(R.id.actionApplyDate));
    return nextStarted();
  }

  @Test
  public void theCheckInOutReportListsTheVisitsToTheVehiclesFence() {
    logIn();
    new PrefsManager(context()).putString("LANG_ID", "1");
    Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
    waitFor(() -> !PrefsManager.getInstance(context()).getStringOrNa("CHECK_AREAFANCE_REPORT").equals("NA"));
    Calendar yesterday = Calendar.getInstance();
    yesterday.add(Calendar.DAY_OF_MONTH, -1);

    Intent started = pick(CHECK_IN_OUT, VAN_1, yesterday);
    assertEquals(CheckInOutActivity.class.getName(), started.getComponent().getClassName());
    CheckInOutActivity screen = Robolectric.buildActivity(CheckInOutActivity.class, started).setup().get();
    RecyclerView visits = screen.findViewById(R.id.recycleView);
    waitFor(() -> visits.getAdapter() != null);
    layOut(visits);

    Map<String, String> form = server.lastForm("/report/areaFenceReport");
    String day = String.format(Locale.US, "%tF", yesterday);
    assertEquals("101", form.get("assetID"));
    assertEquals(day + " 00:00:01", form.get("fromDate"));
    assertEquals("", form.get("deviceRouteID")); // all routes
    assertEquals("DL01 AB 1234", text(screen.getWindow().getDecorView(), R.id.txtAssetName));
    // the van spends the night in the Depot fence and leaves it at 08:10
    View first = visits.getChildAt(0);
    assertEquals("1", text(first, R.id.count));
    assertEquals("Depot", text(first, R.id.txtRouteName));
    String shownDay = String.format(Locale.US, "%1$td %1$tb %1$tY", yesterday);
    assertEquals(shownDay + " 12:00 AM", text(first, R.id.txtDateIn));
    assertEquals(shownDay + " 08:10 AM", text(first, R.id.txtDateOut));
    assertEquals("08 hour 10 mins ", text(first, R.id.txtTimeTaken));
  }
}
