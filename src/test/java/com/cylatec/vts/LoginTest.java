/*
 * Submits LoginActivity's user name and password through the app's network layer and checks three
 * outcomes. Success starts ServiceSelectionActivity and sends the user name to the login path. A
 * wrong password shows the server's message in an alert and starts nothing. An empty password is
 * refused with the screen's own message.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.cylatec.vts.StartupLogin.ServiceSelectionActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Log in with user name and password, through the app's RestService, against the stand-in. */
public class LoginTest extends BackendTestBase {

  /**
   * Fills both fields, ticks the terms box when asked, and presses submit, and every test here
   * passes true for the terms.
   */
  private LoginActivity typeAndSubmit(String user, String password, boolean acceptTerms) {
    LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((TextView) screen.findViewById(R.id.userid)).setText(user);
    ((TextView) screen.findViewById(R.id.userpass)).setText(password);
    if (acceptTerms) screen.findViewById(R.id.checkBoxPolicyTermsConditions).performClick();
    screen.findViewById(R.id.submit).performClick();
    return screen;
  }

  private static String shownMessage() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // Gives the message only while the latest dialog is an AlertDialog that is still showing, and
    // null otherwise, so waiting on it skips any other kind of dialog.
    return dialog instanceof AlertDialog && dialog.isShowing()
        ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
  }

  @Test
  public void theSeedAccountLogsInAndGoesOnToChooseAService() {
    typeAndSubmit("demo", "demo123", true);
    Intent[] next = new Intent[1];
    // Polls the application shadow for a started activity, using the array slot to carry the
    // intent out of the lambda.
    waitFor(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
    assertEquals(ServiceSelectionActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("demo", server.lastForm("/user/login").get("username"));
  }

  @Test
  public void aWrongPasswordShowsTheServersMessage() {
    typeAndSubmit("demo", "wrong", true);
    waitFor(() -> shownMessage() != null);
    // Case is ignored and only the word "password" is required, so the server's exact wording can
    // vary.
    assertTrue(shownMessage(), shownMessage().toLowerCase().contains("password"));
    assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void anEmptyPasswordIsRefusedBeforeAnythingIsSent() {
    typeAndSubmit("demo", "", true);
    // There is no wait here, because the message must already be showing right after the click,
    // before any request.
    assertEquals("Please enter valid password", shownMessage());
  }
}
