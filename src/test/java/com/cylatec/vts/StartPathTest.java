/*
 * Follows a fresh install from SplashActivity to the host screen, stores the test server's host,
 * and returns to the splash, which then ends on LoginActivity. The host, the language flag and a
 * localized text saved along the way are checked. A second test enters a host where nothing
 * answers and checks that nothing is stored. Each step waits for the next started intent and
 * builds the activity it names.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.common.PrefsManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The start: GlobalApp, then SplashActivity, which routes by the stored flags. */
public class StartPathTest extends BackendTestBase {

  /**
   * Polls until an activity start is recorded and returns it, consuming it.
   */
  private static Intent waitForStart() {
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    return next[0];
  }

  private static Activity start(Intent intent) throws Exception {
    // Resolves the intent's component class by name, so any activity the app starts can be built
    // this way.
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(cls, intent).setup().get();
  }

  @Test
  public void firstRunAsksForTheHostStoresItWithItsTextsAndGoesOnToLogin() throws Exception {
    PrefsManager prefs = new PrefsManager(context());
    prefs.clear(); // a fresh install
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent host = waitForStart();
    assertEquals(ChangeHostNameActivity.class.getName(), host.getComponent().getClassName());

    Activity screen = start(host);
    ((TextView) screen.findViewById(R.id.edtEnterHostname)).setText(server.getHostName());
    screen.findViewById(R.id.btnChangeHostname).performClick();
    Intent back = waitForStart();

    assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
    assertEquals("http://" + server.getHostName(), prefs.getString("hostname"));
    assertTrue(prefs.getFlag("IS_LangSet"));
    // Reading the localized login text shows that the language texts were saved along with the
    // host.
    assertEquals("Login", app.util.AppUtils.getLocalizedString("TXT_LOGIN"));

    start(back);
    Intent next = waitForStart();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aHostThatDoesNotAnswerShowsTheErrorAndStoresNothing() throws Exception {
    PrefsManager prefs = new PrefsManager(context());
    prefs.clear();
    Activity screen = Robolectric.buildActivity(ChangeHostNameActivity.class).setup().get();
    ((TextView) screen.findViewById(R.id.edtEnterHostname)).setText("127.0.0.1:1");
    screen.findViewById(R.id.btnChangeHostname).performClick();
    // A showing AlertDialog is the error the screen gives.
    waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());

    assertFalse(prefs.getFlag("IsSetHost"));
    // The hostname reads as NA, the value getStringOrNa gives when nothing is stored.
    assertEquals("NA", prefs.getStringOrNa("hostname"));
  }
}
