/*
 * Opens the live tracking screen by tapping the first home list row and handing it a map. It then
 * checks the shown speed, status and odometer against the server's record for the vehicle the
 * screen asked about. Finally it checks the weather the screen fetched for that vehicle's
 * latitude.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.LoginActivity;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import fragments.HomeVehicle.VehicleUpdateService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** Live tracking of one vehicle, opened from the home vehicle list. */
public class LiveTrackingTest extends BackendTestBase {

  private static ShadowApplication app() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication());
  }

  @Test
  public void tappingAVehicleShowsItsLivePositionSpeedAndStatus() {
    MainActivity home = homeWithVehicles();
    RecyclerView list = home.findViewById(R.id.recycleView);
    layOut(list);
    // Clears earlier starts so the next started intent is the one from the tap.
    app().clearNextStartedActivities();
    list.getChildAt(0).performClick();
    Intent next = app().getNextStartedActivity();
    assertEquals(VehicleLiveTrackingActivity.class.getName(), next.getComponent().getClassName());

    VehicleLiveTrackingActivity live =
        Robolectric.buildActivity(VehicleLiveTrackingActivity.class, next).setup().get();
    View root = live.getWindow().getDecorView();
    live.onMapReady(readyMap());
    // The status line contains " from " once the live reply has been applied.
    waitFor(() -> text(root, R.id.unreachable).contains(" from "));

    // The request's assetID holds the device id, which is used to find the matching server record.
    String deviceID = server.lastForm("/track/liveStatus").get("assetID");
    com.google.gson.JsonObject shown = server.items("vehicles").stream()
        .filter(v -> v.get("deviceID").getAsString().equals(deviceID)).findFirst().get();
    assertEquals("7", server.lastForm("/track/liveStatus").get("accountID"));
    // The cast truncates, so a stored speed of 55.8 is expected as "55".
    assertEquals(String.valueOf((int) shown.get("speed").getAsDouble()), text(root, R.id.txtSpeedValue).trim());
    assertTrue(text(root, R.id.unreachable), text(root, R.id.unreachable)
        .startsWith(shown.get("currentStatus").getAsString() + " from "));
    // The odometer is compared as the raw stored string, with only whitespace trimmed.
    assertEquals(shown.get("odometer").getAsString(), text(root, R.id.txtDistanceValue).trim());
    // the weather of where the vehicle stands, from the service the setting names
    waitFor(() -> !text(root, R.id.tvweather).isEmpty());
    // The weather request is made for the vehicle's own latitude.
    assertEquals(shown.get("latitude").getAsString(), server.lastForm("/data/2.5/weather").get("lat"));
    assertEquals("Haze", text(root, R.id.tvweather)); // Noida's, the nearest seed city
  }
}
