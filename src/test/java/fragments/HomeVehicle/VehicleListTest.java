/*
 * Covers the fleet home list on MainActivity and the vehicle search it opens. Both tests compare
 * the names shown in laid-out rows against the four seeded vehicles, sorting them first because
 * display order is not under test here. The search test follows the started intent into
 * SearchVehicleActivity and checks that typed text narrows the list to one row.
 */
package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import fragments.SearchVehicle.SearchVehicleActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The fleet home: the vehicle list on MainActivity, and the vehicle search. */
public class VehicleListTest extends BackendTestBase {

  /**
   * These are the seed's vehicle names in ascending order, so they can be compared with a sorted
   * list of shown names.
   */
  private static final List<String> SEED_VEHICLES =
      Arrays.asList("DL01 AB 1234", "DL02 CD 5678", "DL03 EF 9012", "HR26 GH 3456");

  private static ShadowApplication app() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication());
  }

  /**
   * Lays the list out first so RecyclerView attaches row views. Only attached children are read,
   * so rows outside the laid-out area would be missed. trim() removes any padding spaces around a
   * name.
   */
  private static List<String> shownTexts(RecyclerView list, int id) {
    layOut(list);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(text(list.getChildAt(i), id).trim());
    }
    return names;
  }

  @Test
  public void theHomeListShowsTheAccountsVehiclesFromTheServer() {
    MainActivity home = homeWithVehicles();
    RecyclerView list = home.findViewById(R.id.recycleView);
    List<String> shown = shownTexts(list, R.id.txtAssetName);
    shown.sort(null);
    assertEquals(SEED_VEHICLES, shown);
    // "7" is the logged-in account's id, and the live-data request must carry it.
    assertEquals("7", server.lastForm("/Assets/getAllAssetsLiveData").get("accountID"));
  }

  @Test
  public void searchListsTheVehiclesAndFiltersByTypedText() {
    MainActivity home = homeWithVehicles();
    // Clears the queue so that the next started activity is the one launched by the search click,
    // not one left over from start-up.
    app().clearNextStartedActivities();
    home.findViewById(R.id.searchBtn).performClick();
    Intent next = app().getNextStartedActivity();
    assertEquals(SearchVehicleActivity.class.getName(), next.getComponent().getClassName());

    Activity search = Robolectric.buildActivity(SearchVehicleActivity.class, next).setup().get();
    RecyclerView list = search.findViewById(R.id.recycleView);
    List<String> all = shownTexts(list, R.id.txtVehicleName);
    all.sort(null);
    assertEquals(SEED_VEHICLES, all);

    ((TextView) search.findViewById(R.id.edtSearchVehicle)).setText("dl02");
    // The lower-case text "dl02" matches "DL02 CD 5678", so the filter ignores case. The test
    // polls because the filter is applied after the text changes.
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals(Arrays.asList("DL02 CD 5678"), shownTexts(list, R.id.txtVehicleName));
    // A match was found, so the error layout stays hidden.
    assertEquals(View.GONE, search.findViewById(R.id.errorLayout).getVisibility());
  }
}
