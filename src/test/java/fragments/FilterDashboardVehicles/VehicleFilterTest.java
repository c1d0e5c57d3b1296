/*
 * Opens FilterDashboardActivity from the home list's sort button, unticks Moving, Tow and
 * Unreachable, applies, and passes the filter's result intent back to MainActivity as an activity
 * result. The home list must then hold only the two reachable vehicles that are parked or idle, in
 * this order, with the filter card visible.
 */
package fragments.FilterDashboardVehicles;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import fragments.HomeVehicle.VehicleUpdateService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Filtering the home vehicle list through FilterDashboardActivity. */
public class VehicleFilterTest extends BackendTestBase {

  @Test
  public void onlyReachableParkedAndIdleVehiclesShowAfterApplyingTheFilter() {
    MainActivity home = homeWithVehicles();
    RecyclerView list = home.findViewById(R.id.recycleView);

    click(home.findViewById(R.id.fabSort));
    Intent open = nextStarted();
    assertEquals(FilterDashboardActivity.class.getName(), open.getComponent().getClassName());
    FilterDashboardActivity filter = Robolectric.buildActivity(FilterDashboardActivity.class, open).setup().get();
    for (int box : new int[] {R.id.chkMoving, R.id.chkTow, R.id.chkUnreachable}) {
      click(filter.findViewById(box)); // all start checked; leave Parked and Idle
    }
    click(filter.findViewById(R.id.btnApply));
    // Applying must set RESULT_OK on the filter screen; its result intent is passed on unchanged
    // below.
    assertEquals(Activity.RESULT_OK, Shadows.shadowOf(filter).getResultCode());

    // Robolectric does not deliver the result by itself, so home receives it by hand together with
    // the intent that opened the filter.
    Shadows.shadowOf(home).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
    // Waits until the list has been refiltered down to two items before laying it out and reading
    // rows.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    layOut(list);
    // HR26 is parked too, but its subscription has run out (unreachable), which is left unchecked
    assertEquals(2, list.getChildCount());
    assertEquals("DL01 AB 1234", text(list.getChildAt(0), R.id.txtAssetName).trim());
    assertEquals("DL03 EF 9012", text(list.getChildAt(1), R.id.txtAssetName).trim()); // idle
    assertEquals(View.VISIBLE, home.findViewById(R.id.filterCardView).getVisibility());
  }
}
