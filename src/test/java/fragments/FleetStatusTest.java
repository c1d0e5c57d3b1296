/*
 * Opens the fleet status screen from MainActivity's drawer against the seeded backend and checks
 * what it shows. The first case checks the fleet counts, the status pie chart, the day's bar chart
 * and which vehicle the mileage report asks for. The second case starts with an account that has
 * no vehicles and checks that the screen still opens, shows zero and asks for no mileage. Both
 * cases fire the drawer's menu item, advance the main looper and then poll with waitFor, because
 * the screen's data arrives asynchronously.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.util.AppUtils;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;
import fragments.HomeVehicle.VehicleUpdateService;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The fleet status screen, opened from MainActivity's drawer. */
public class FleetStatusTest extends BackendTestBase {

  @Test
  public void statusShowsTheFleetCountsTheDaysChartsAndOneVehiclesMileage() {
    MainActivity home = homeWithVehicles();

    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_status, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    View root = home.getWindow().getDecorView();
    // The total reaching "4" shows that the first answer has been bound. The overspeed card and
    // the mileage text come from separate requests, so the next wait checks for them on their own.
    waitFor(() -> root.findViewById(R.id.piechart) != null && text(root, R.id.txtTotalAsset).equals("4"));
    waitFor(() -> root.findViewById(R.id.cardOverspeed).getVisibility() == View.VISIBLE
        && root.findViewById(R.id.tvTotalKm).getVisibility() == View.VISIBLE && !text(root, R.id.tvTotalKm).isEmpty());

    // seed: DL01 parked, DL02 moving (AC), DL03 idle (AC), HR26 expired and unplugged
    assertEquals("2", text(root, R.id.txtCamera));
    // One vehicle in the seed is unplugged, so this count is 1. The overspeed count below is 0
    // because no seeded vehicle is speeding.
    assertEquals("1", text(root, R.id.txtPowerUnplugged));
    assertEquals("0", text(root, R.id.txtOverSpeed));
    // The legend has a fixed order. "Working 3" is the sum of the moving, non-moving and parked
    // vehicles (1 + 1 + 1), and the expired vehicle alone is counted as non-working.
    assertEquals(Arrays.asList(
            AppUtils.getLocalizedString("TXT_NON_WORKING") + " 1", AppUtils.getLocalizedString("TXT_MOVING") + " 1",
            AppUtils.getLocalizedString("TXT_NON_MOVING") + " 1", AppUtils.getLocalizedString("TXT_PARKED") + " 1",
            AppUtils.getLocalizedString("TXT_WORKING") + " 3"),
        ((PieChart) root.findViewById(R.id.piechart)).getData().getXVals());
    // the day's charts: HR26's subscription ran out, so it has no data today
    assertEquals(Arrays.asList("DL01 AB 1234", "DL02 CD 5678", "DL03 EF 9012"),
        ((BarChart) root.findViewById(R.id.chart1)).getData().getXVals());
    // The selection label must name the vehicle whose deviceID was sent as "assetid" in the last
    // mileage request. The stream maps that id back to its seeded assetName, and get() throws if
    // no vehicle matches.
    String first = text(root, R.id.tvAssetSelection);
    assertEquals(first, server.items("vehicles").stream()
        .filter(v -> v.get("deviceID").getAsString().equals(server.lastForm("/report/mileageReport").get("assetid")))
        .findFirst().get().get("assetName").getAsString());
  }

  @Test
  public void statusOpensForAnAccountWithNoVehiclesOnceTheHomeSpinnerStops() {
    // Moving every vehicle to group "9" leaves the logged-in account's groups with no vehicles.
    server.items("vehicles").forEach(v -> v.addProperty("groupId", "9")); // none in the account's groups
    logIn();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Runs the vehicle update service so that the home list receives its refresh.
    runStartedService(VehicleUpdateService.class);
    SwipeRefreshLayout spinner = home.findViewById(R.id.swipeView);
    // The spinner stops only when the refresh has been handled, so the empty list is checked after
    // the refresh and not before it.
    waitFor(() -> !spinner.isRefreshing()); // the service's refresh has arrived
    assertEquals(0, ((RecyclerView) home.findViewById(R.id.recycleView)).getAdapter().getItemCount());
    // the groups, then their (no) vehicles, once
    assertEquals(2, server.calls().stream().filter("/assets/getassetsubasset"::equals).count());

    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_status, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    View root = home.getWindow().getDecorView();
    waitFor(() -> root.findViewById(R.id.piechart) != null && text(root, R.id.txtTotalAsset).equals("0"));
    // With no vehicles, no asset is selected, so the label stays empty and no mileage report is
    // requested at all.
    assertEquals("", text(root, R.id.tvAssetSelection));
    assertNull(server.lastForm("/report/mileageReport"));
  }
}
