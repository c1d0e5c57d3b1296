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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import fragments.HomeVehicle.VehicleUpdateService;
import java.lang.reflect.Proxy;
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

  /** Logs in with the seed account on LoginActivity, which stores the session. */
  private static void logIn() {
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) login.findViewById(R.id.userid)).setText("demo");
    ((TextView) login.findViewById(R.id.userpass)).setText("demo123");
    login.findViewById(R.id.checkBoxPolicyTermsConditions).performClick();
    login.findViewById(R.id.submit).performClick();
    waitFor(() -> app().getNextStartedActivity() != null);
  }

  /** Runs the update service the home screen started (Robolectric starts no services itself). */
  private static void runStartedUpdateService() {
    Intent started;
    while ((started = app().getNextStartedService()) != null) {
      if (VehicleUpdateService.class.getName().equals(started.getComponent().getClassName())) {
        Robolectric.buildService(VehicleUpdateService.class, started).create().startCommand(0, 1);
        return;
      }
    }
    throw new AssertionError("the home screen started no VehicleUpdateService");
  }

  /** A map whose delegate answers every call with a default or another such delegate (no Play services here). */
  @SuppressWarnings("unchecked")
  private static <T> T delegate(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      Class<?> r = m.getReturnType();
      if (m.getName().equals("equals")) return p == args[0];
      if (m.getName().equals("hashCode")) return System.identityHashCode(p);
      if (r.isInterface()) return delegate(r);
      if (r == boolean.class) return false;
      if (r == int.class) return 0;
      if (r == float.class) return 0f;
      if (r == double.class) return 0d;
      if (r == long.class) return 0L;
      return null;
    });
  }

  /** Hands a maps factory its delegate, as MapsInitializer does when Play services are present. */
  private static void initMaps(Class<?> factory) {
    try {
      for (java.lang.reflect.Method m : factory.getMethods()) {
        if (m.getName().equals("zza") && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInterface()) {
          m.invoke(null, delegate(m.getParameterTypes()[0]));
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void tappingAVehicleShowsItsLivePositionSpeedAndStatus() {
    logIn();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    runStartedUpdateService();
    RecyclerView list = home.findViewById(R.id.recycleView);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    app().clearNextStartedActivities();
    list.getChildAt(0).performClick();
    Intent next = app().getNextStartedActivity();
    assertEquals(VehicleLiveTrackingActivity.class.getName(), next.getComponent().getClassName());

    VehicleLiveTrackingActivity live =
        Robolectric.buildActivity(VehicleLiveTrackingActivity.class, next).setup().get();
    View root = live.getWindow().getDecorView();
    initMaps(com.google.android.gms.maps.CameraUpdateFactory.class);
    initMaps(com.google.android.gms.maps.model.BitmapDescriptorFactory.class);
    live.onMapReady(new GoogleMap(delegate(IGoogleMapDelegate.class)));
    waitFor(() -> text(root, R.id.unreachable).contains(" from "));

    String deviceID = server.lastForm("/track/liveStatus").get("assetID");
    com.google.gson.JsonObject shown = server.items("vehicles").stream()
        .filter(v -> v.get("deviceID").getAsString().equals(deviceID)).findFirst().get();
    assertEquals("7", server.lastForm("/track/liveStatus").get("accountID"));
    assertEquals(String.valueOf((int) shown.get("speed").getAsDouble()), text(root, R.id.txtSpeedValue).trim());
    assertTrue(text(root, R.id.unreachable), text(root, R.id.unreachable)
        .startsWith(shown.get("currentStatus").getAsString() + " from "));
    assertEquals(shown.get("odometer").getAsString(), text(root, R.id.txtDistanceValue).trim());
  }
}
