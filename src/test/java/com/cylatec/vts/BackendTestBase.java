package com.cylatec.vts;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.common.PrefsManager;
import backend.TrackingServer;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;

/**
 * Runs a test against the backend stand-in (stubs/backend), started in-process on a free port,
 * with the app pointed at it as a user would point it: the stored host name, and the ad service's
 * address setting.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class BackendTestBase {
  protected static TrackingServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    if (server != null) {
      server.stop();
    }
    server = TrackingServer.start(0);
    System.setProperty("adnet.url", "http://" + server.getHostName() + "/adnet");
    System.setProperty("weather.url", "http://" + server.getHostName() + "/");
    System.setProperty("distancematrix.url", "http://" + server.getHostName());
    System.setProperty("directions.url", "http://" + server.getHostName());
  }

  @Before
  public void pointAppAtServer() throws Exception {
    // a fresh stand-in for each test, so that what one test adds does not show in another; on the
    // same port, which the app's ad service was pointed at when this test's application started
    int port = server.getPort();
    server.stop();
    server = TrackingServer.start(port);
    // the user has granted what the manifest asks for
    android.content.pm.PackageInfo info = context().getPackageManager()
        .getPackageInfo(context().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS);
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
    // what the manifest's FirebaseInitProvider and PicassoProvider do on a device; Robolectric
    // starts no providers here
    if (com.google.firebase.FirebaseApp.getApps(context()).isEmpty()) {
      com.google.firebase.FirebaseApp.initializeApp(context());
    }
    try {
      com.squareup.picasso.Picasso.setSingletonInstance(new com.squareup.picasso.Picasso.Builder(context()).build());
    } catch (IllegalStateException alreadySet) {
      // set by an earlier test in this process
    }
    // the app's stores are process-wide singletons that would keep the first test's application; a device has one
    for (java.lang.reflect.Field instance : new java.lang.reflect.Field[] {PrefsManager.class.getDeclaredField("instance"),
        app.util.FlagStore.class.getDeclaredField("instance"),
        com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference.class.getDeclaredField("ourInstance"),
        app.db.AssetCache.class.getDeclaredField("instance"),
        fragments.HomeVehicle.Database.DbVehicleController.class.getDeclaredField("instance"),
        com.cylatec.vts.Voila.AttendanceSystem.DbAttentContoller.class.getDeclaredField("contoller"),
        com.cylatec.vts.Voila.JobRoomDatabase.JobRoomController.class.getDeclaredField("instance"),
        com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RealmController.class.getDeclaredField("instance"),
        com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RoomControl.class.getDeclaredField("instance"),
        notification.AppDatabase.class.getDeclaredField("instance")}) {
      instance.setAccessible(true);
      instance.set(null, null);
    }
    // a device always holds the battery's sticky broadcast
    context().sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
        .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
    PrefsManager prefs = new PrefsManager(context());
    prefs.putString("hostname", "http://" + server.getHostName());
    GlobalApp.prefs = prefs;
    GlobalApp.setBaseUrl(prefs.getString("hostname"));
  }

  @After
  public void settle() {
    // the app's calls still under way answer here: a later answer would run in the next test's set-up, before its
    // application exists (Retrofit names a thread after the call it runs, and "Retrofit-Idle" between calls)
    waitFor(() -> Thread.getAllStackTraces().keySet().stream()
        .noneMatch(t -> t.getName().startsWith("Retrofit-") && !t.getName().equals("Retrofit-Idle")));
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  protected static Context context() {
    return RuntimeEnvironment.getApplication();
  }

  /** Lets the main looper and the network run until the condition holds (or fails after 10 s). */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /** The session LoginActivity stores after the seed account logs in. */
  protected static void logIn() {
    com.google.gson.JsonObject a = server.account();
    PrefsManager prefs = new PrefsManager(context());
    prefs.putBooleanFlag("IsLoggedIn", true);
    prefs.putBooleanFlag("isloggedin", true);
    prefs.storeString("UserID", a.get("userName").getAsString());
    prefs.storeString("Password", a.get("password").getAsString());
    prefs.storeString("xssecure_userid", a.get("userID").getAsString());
    prefs.storeString("selected_group", "0");
    prefs.putString("slat", a.get("latitude").getAsString());
    prefs.putString("slng", a.get("longitude").getAsString());
    prefs.storeString("accountID", a.get("accountID").getAsString());
  }

  /** The logged-in home screen, once the update service it starts has loaded the seed's four vehicles into its list. */
  protected static MainActivity homeWithVehicles() {
    logIn();
    MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
    runStartedService(fragments.HomeVehicle.VehicleUpdateService.class);
    androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recycleView);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = home.findViewById(R.id.swipeView);
    waitFor(() -> !spinner.isRefreshing()); // the service's refresh has arrived
    return home;
  }

  /** The next activity the app started, or null. */
  protected static android.content.Intent nextStarted() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** A tap, then the main looper runs (ButterKnife's listeners take one tap per looper turn). */
  protected static void click(View view) {
    view.performClick();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits for the next started activity, which must be of this class. */
  protected static android.content.Intent started(Class<?> type) {
    android.content.Intent[] next = new android.content.Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    org.junit.Assert.assertEquals(type.getName(), next[0].getComponent().getClassName());
    return next[0];
  }

  /** Measures and lays a view out on a tall phone screen, so that a list makes its rows. */
  protected static void layOut(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 5000);
  }

  /** The dialog on screen, or null. */
  protected static android.app.Dialog shownDialog() {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() ? d : null;
  }

  /** A finger tap on a row, as RecyclerItemClickListener reads it. */
  protected static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position) {
    View row = list.getChildAt(position);
    float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
    long t = android.os.SystemClock.uptimeMillis();
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
    list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
  }

  /** Runs the started service of this class as the system would (Robolectric starts no services itself); waits for its start. */
  protected static <S extends android.app.Service> S runStartedService(Class<S> type) {
    android.content.Intent[] found = new android.content.Intent[1];
    waitFor(() -> {
      android.content.Intent started;
      while ((started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
        if (type.getName().equals(started.getComponent().getClassName())) {
          found[0] = started;
          return true;
        }
      }
      return false;
    });
    return org.robolectric.Robolectric.buildService(type, found[0]).create().startCommand(0, 1).get();
  }

  /** The listeners the app set on the last readyMap(), by the maps library's wrapper type (zzal: map clicks, zzp: camera idle). */
  protected static final java.util.Map<Class<?>, Object> mapListeners = new java.util.HashMap<>();

  /** The lines the app drew on the last readyMap(). */
  protected static final java.util.List<com.google.android.gms.maps.model.PolylineOptions> mapLines = new java.util.ArrayList<>();

  /** The markers the app added on the last readyMap() (its clear() removes them, as it does the lines). */
  protected static final java.util.List<com.google.android.gms.maps.model.MarkerOptions> mapMarkers = new java.util.ArrayList<>();

  /** Where the last readyMap()'s camera stands (a test moves it as a user pans the map). */
  protected static com.google.android.gms.maps.model.LatLng mapCamera;

  /**
   * A GoogleMap whose delegate answers every call with a default or another such delegate (no Play services here),
   * except that its camera stands at zoom 15 over mapCamera (Delhi at first), its markers keep their position and tag,
   * it keeps the listeners the app sets in mapListeners, the lines it draws in mapLines and the markers it adds in
   * mapMarkers, and its clear() empties those two.
   */
  protected static com.google.android.gms.maps.GoogleMap readyMap() {
    initMaps(com.google.android.gms.maps.CameraUpdateFactory.class);
    initMaps(com.google.android.gms.maps.model.BitmapDescriptorFactory.class);
    mapListeners.clear();
    mapLines.clear();
    mapMarkers.clear();
    mapCamera = new com.google.android.gms.maps.model.LatLng(28.6139, 77.209);
    return new com.google.android.gms.maps.GoogleMap(
        delegate(com.google.android.gms.maps.internal.IGoogleMapDelegate.class, null));
  }

  /** A tap on the last readyMap() at this point, handed to the map-click listener the app set. */
  protected static void tapMap(com.google.android.gms.maps.model.LatLng at) throws android.os.RemoteException {
    ((com.google.android.gms.maps.internal.zzal) mapListeners.get(com.google.android.gms.maps.internal.zzal.class)).zzb(at);
  }

  /** A delegate as readyMap() describes; position is what a marker (or what it hands out) reports. */
  @SuppressWarnings("unchecked")
  private static <T> T delegate(Class<T> type, com.google.android.gms.maps.model.LatLng position) {
    Object[] tag = new Object[1];
    boolean marker = type == com.google.android.gms.internal.maps.zzx.class;
    return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, args) -> {
      Class<?> r = m.getReturnType();
      if (m.getName().equals("equals")) return p == args[0];
      if (m.getName().equals("hashCode")) return System.identityHashCode(p);
      if (m.getName().startsWith("setOn")) mapListeners.put(m.getParameterTypes()[0], args[0]);
      if (marker && m.getName().equals("zzx")) tag[0] = args[0]; // Marker.setTag
      if (marker && m.getName().equals("zzh")) return tag[0]; // Marker.getTag
      if (m.getName().equals("addPolyline")) mapLines.add((com.google.android.gms.maps.model.PolylineOptions) args[0]);
      if (m.getName().equals("addMarker")) mapMarkers.add((com.google.android.gms.maps.model.MarkerOptions) args[0]);
      if (m.getName().equals("clear") && type == com.google.android.gms.maps.internal.IGoogleMapDelegate.class) {
        mapLines.clear();
        mapMarkers.clear();
      }
      if (m.getName().equals("getCameraPosition")) return com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(mapCamera, 15);
      if (r == com.google.android.gms.maps.model.LatLng.class) return position;
      if (r.isInterface()) return delegate(r, args != null && args[0] instanceof com.google.android.gms.maps.model.MarkerOptions
          ? ((com.google.android.gms.maps.model.MarkerOptions) args[0]).getPosition() : position);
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
          m.invoke(null, delegate(m.getParameterTypes()[0], null));
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
