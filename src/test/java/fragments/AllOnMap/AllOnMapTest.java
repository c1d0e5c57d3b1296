/*
 * Opens the live map from MainActivity's drawer, hands TrackAllFragment the map that readyMap()
 * returns, and reads the fragment's private markers list by reflection. It checks that there is
 * one marker for each vehicle, placed at the server's coordinates and tagged with a distinct
 * AssetInfo. Tapping the second marker's info window must start VehicleLiveTrackingActivity with
 * that vehicle's AssetInfo inside a data bundle.
 */
package fragments.AllOnMap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import fragments.HomeVehicle.VehicleUpdateService;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** All vehicles on one map (TrackAllFragment), opened from MainActivity's drawer. */
public class AllOnMapTest extends BackendTestBase {

  @Test
  public void everyVehicleGetsAMarkerAndTappingItsInfoOpensLiveTracking() throws Exception {
    MainActivity home = homeWithVehicles();

    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_livemap, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    TrackAllFragment map = (TrackAllFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerView);
    // The fragment is given its map directly through onMapReady, which starts marker placement in
    // this test.
    map.onMapReady(readyMap());
    // The markers field is private, so reflection reads the fragment's own list object, and the
    // wait below sees markers added to it later.
    Field kept = TrackAllFragment.class.getDeclaredField("markers");
    kept.setAccessible(true);
    @SuppressWarnings("unchecked")
    List<Marker> markers = (List<Marker>) kept.get(map);
    // Four is the number of vehicles expected for the account that homeWithVehicles sets up.
    waitFor(() -> markers.size() == 4);

    java.util.Set<String> tagged = new java.util.HashSet<>();
    for (Marker m : markers) {
      AssetInfo a = (AssetInfo) m.getTag();
      tagged.add(a.assetID);
      JsonObject v = server.items("vehicles").stream()
          .filter(o -> o.get("assetID").getAsString().equals(a.assetID)).findFirst().get();
      // Each marker must sit at the latitude and longitude the server holds for its tagged asset;
      // get() fails if no vehicle has that id.
      assertEquals(new LatLng(v.get("latitude").getAsDouble(), v.get("longitude").getAsDouble()), m.getPosition());
    }
    // Four distinct ids across four markers show that no vehicle got two markers.
    assertEquals(4, tagged.size());
    // Earlier starts are cleared so that nextStarted returns the one the info-window tap triggers.
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    map.onInfoWindowClick(markers.get(1));
    Intent open = nextStarted();
    assertEquals(VehicleLiveTrackingActivity.class.getName(), open.getComponent().getClassName());
    // The AssetInfo travels as a serializable under "data" inside a bundle extra that is itself
    // named "data".
    AssetInfo sent = (AssetInfo) open.getBundleExtra("data").getSerializable("data");
    assertEquals(((AssetInfo) markers.get(1).getTag()).assetID, sent.assetID);
  }
}
