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

  private String routeWith(String... flagsAndValues) {
    PrefsManager prefs = new PrefsManager(context());
    prefs.putFlag("IsSetHost", true);
    prefs.putFlag("IS_LangSet", true);
    for (int i = 0; i < flagsAndValues.length; i += 2) {
      if (flagsAndValues[i + 1].equals("true")) prefs.putFlag(flagsAndValues[i], true);
      else prefs.putString(flagsAndValues[i], flagsAndValues[i + 1]);
    }
    Robolectric.buildActivity(SplashActivity.class).setup();
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    return next[0].getComponent().getClassName();
  }

  @Test
  public void loggedOutGoesToLoginOrToTheOtpScreen() {
    assertEquals(LoginActivity.class.getName(), routeWith());
    assertEquals(OtpActivity.class.getName(), routeWith("ISOTP", "true"));
    assertEquals(LoginActivity.class.getName(), routeWith("IsSkip", "true"));
  }

}
