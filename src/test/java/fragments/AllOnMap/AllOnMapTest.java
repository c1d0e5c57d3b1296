package fragments.AllOnMap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import fragments.HomeVehicle.VehicleUpdateService;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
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
    map.onMapReady(markerKeepingMap());
    Field kept = TrackAllFragment.class.getDeclaredField("markers");
    kept.setAccessible(true);
    @SuppressWarnings("unchecked")
    List<Marker> markers = (List<Marker>) kept.get(map);
    waitFor(() -> markers.size() == 4);

    java.util.Set<String> tagged = new java.util.HashSet<>();
    for (Marker m : markers) {
      AssetInfo a = (AssetInfo) m.getTag();
      tagged.add(a.assetID);
      JsonObject v = server.items("vehicles").stream()
          .filter(o -> o.get("assetID").getAsString().equals(a.assetID)).findFirst().get();
      assertEquals(new LatLng(v.get("latitude").getAsDouble(), v.get("longitude").getAsDouble()), m.getPosition());
    }
    assertEquals(4, tagged.size());
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    map.onInfoWindowClick(markers.get(1));
    Intent open = nextStarted();
    assertEquals(VehicleLiveTrackingActivity.class.getName(), open.getComponent().getClassName());
    AssetInfo sent = (AssetInfo) open.getBundleExtra("data").getSerializable("data");
    assertEquals(((AssetInfo) markers.get(1).getTag()).assetID, sent.assetID);
  }

  /** readyMap(), but each marker the app adds keeps its position and tag, as a real map's markers do. */
  private static GoogleMap markerKeepingMap() {
    readyMap(); // hands the maps factories their delegates
    return new GoogleMap(answering(IGoogleMapDelegate.class, (m, args) ->
        m.getName().equals("addMarker") ? marker(((MarkerOptions) args[0]).getPosition()) : null));
  }

  private static Object marker(LatLng position) {
    List<Object> tag = new ArrayList<>();
    return answering(com.google.android.gms.internal.maps.zzx.class, (m, args) -> {
      if (m.getReturnType() == LatLng.class) return position;
      if (args != null && args.length == 1 && args[0] instanceof IObjectWrapper) tag.add(args[0]); // setTag
      if (m.getReturnType() == IObjectWrapper.class) return tag.isEmpty() ? null : tag.get(tag.size() - 1); // getTag
      return null;
    });
  }

  interface Answer {
    Object answer(java.lang.reflect.Method m, Object[] args);
  }

  /** A delegate that takes the given answer where it has one, else a default or another such delegate. */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Answer own) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      if (m.getName().equals("equals")) return p == args[0];
      if (m.getName().equals("hashCode")) return System.identityHashCode(p);
      Object mine = own.answer(m, args);
      if (mine != null) return mine;
      Class<?> r = m.getReturnType();
      if (r.isInterface()) return r == IObjectWrapper.class ? null : answering(r, (mm, aa) -> null);
      if (r == boolean.class) return false;
      if (r == int.class) return 0;
      if (r == float.class) return 0f;
      if (r == double.class) return 0d;
      if (r == long.class) return 0L;
      return null;
    });
  }
}
