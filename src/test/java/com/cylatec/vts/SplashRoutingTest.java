/*
 * Starts SplashActivity with chosen stored settings and reports which activity it starts.
 * routeWith marks the host and language as set, writes each name and value pair, then polls. While
 * polling, each started service is run in place, and the first started activity ends the wait.
 * routeLoggedIn puts the seed account's credentials and logged-in flag in front of the caller's
 * pairs.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import app.common.PrefsManager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** SplashActivity's routing: after the host, language and version checks, the stored flags pick the next screen. */
public class SplashRoutingTest extends BackendTestBase {

  /**
   * Arguments alternate name and value; the value true is stored as a boolean flag and any other
   * value as a string, so an odd count throws ArrayIndexOutOfBoundsException.
   */
  private String routeWith(String... flagsAndValues) {
    PrefsManager prefs = new PrefsManager(context());
    // Host and language are marked as set so the splash gets past its host and language checks.
    prefs.putBooleanFlag("IsSetHost", true);
    prefs.putBooleanFlag("IS_LangSet", true);
    for (int i = 0; i < flagsAndValues.length; i += 2) {
      if (flagsAndValues[i + 1].equals("true")) prefs.putBooleanFlag(flagsAndValues[i], true);
      else prefs.putString(flagsAndValues[i], flagsAndValues[i + 1]);
    }
    Robolectric.buildActivity(SplashActivity.class).setup();
    // A one-element array lets the polling lambda hand the found intent out.
    Intent[] next = new Intent[1];
    waitFor(() -> {
      // a service the splash starts runs as the system would run it
      Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
      if (service != null) runService(service);
      return (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
    });
    return next[0].getComponent().getClassName();
  }

  private static void runService(Intent intent) {
    try {
      Class<? extends android.app.Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
      // Builds the service, creates it and delivers one start command with flags 0 and start id 1.
      Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** A stored session of the seed account, as LoginActivity leaves it. */
  private String routeLoggedIn(String... flagsAndValues) {
    // Six leading slots hold the three credential pairs, and the caller's pairs are copied in
    // after them.
    String[] all = new String[flagsAndValues.length + 6];
    System.arraycopy(new String[] {"UserID", "demo", "Password", "demo123", "IsLoggedIn", "true"}, 0, all, 0, 6);
    System.arraycopy(flagsAndValues, 0, all, 6, flagsAndValues.length);
    return routeWith(all);
  }

  @Test
  public void loggedInGoesToTheHomeItsVoucherTypeNames() {
    // The voucher type picks the home: MODEXSSECURE leads to MainActivity, modejobplan to the job
    // list, and NA to service selection.
    assertEquals(MainActivity.class.getName(), routeLoggedIn("IsSkip", "true", "SR_VOUCHER_TYPE", "MODEXSSECURE"));
    assertEquals(com.cylatec.vts.jobPlan.JobListActivity.class.getName(), routeLoggedIn("isphoneN_um", "true", "SR_VOUCHER_TYPE", "modejobplan"));
    assertEquals(com.cylatec.vts.StartupLogin.ServiceSelectionActivity.class.getName(), routeLoggedIn("IsSkip", "true", "SR_VOUCHER_TYPE", "NA"));
  }

  @Test
  public void loggedOutGoesToLoginOrToTheOtpScreen() { // no flags at all: StartPathTest's first run ends on LoginActivity
    // While logged out, ISOTP leads to OtpActivity and IsSkip alone leads to LoginActivity.
    assertEquals(OtpActivity.class.getName(), routeWith("ISOTP", "true"));
    assertEquals(LoginActivity.class.getName(), routeWith("IsSkip", "true"));
  }

}
