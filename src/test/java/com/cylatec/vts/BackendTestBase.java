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
    if (server == null) {
      server = TrackingServer.start(0);
    }
    System.setProperty("adnet.url", "http://" + server.getHostName() + "/adnet");
  }

  @Before
  public void pointAppAtServer() throws Exception {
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
    PrefsManager prefs = new PrefsManager(context());
    prefs.putString("hostname", "http://" + server.getHostName());
    GlobalApp.prefs = prefs;
    GlobalApp.setBaseUrl(prefs.getString("hostname"));
  }

  @After
  public void settle() {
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

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }
}
