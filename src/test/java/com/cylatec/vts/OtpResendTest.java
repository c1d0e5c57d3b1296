/*
 * Logs in by phone number as far as the OTP screen, then presses resend twice. The first press
 * comes while the countdown runs, when the screen only shows a wait message and posts nothing. The
 * second comes after two minutes of main-looper time, when the number is posted again and a new
 * countdown starts.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.cylatec.vts.StartupLogin.StartupLoginActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Asking OtpActivity to send the OTP again, which it allows once its countdown has run out. */
public class OtpResendTest extends BackendTestBase {

  /**
   * Returns the message of the shown dialog only when it is an AlertDialog, otherwise null, so
   * waits can poll it before any dialog exists.
   */
  private static String shownMessage() {
    Dialog dialog = shownDialog();
    return dialog instanceof AlertDialog ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
  }

  @Test
  public void resendSendsTheNumberAgainOnlyAfterTheCountdown() {
    StartupLoginActivity number = Robolectric.buildActivity(StartupLoginActivity.class).setup().get();
    // The number is typed only after country code 91 shows, so the screen's checks run against
    // that country.
    waitFor(() -> text(number.getWindow().getDecorView(), R.id.txtCountryCode).equals("91"));
    ((EditText) number.findViewById(R.id.input_email)).setText("9876543210");
    click(number.findViewById(R.id.btn_login));
    OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, started(OtpActivity.class)).setup().get();

    click(otp.findViewById(R.id.btnResendOTP));
    assertEquals("Please wait we have already sent an OTP on your given mobile number", shownMessage());
    // A null last form proves the early press sent nothing.
    assertNull(server.lastForm("/User/resendotp"));
    // Dismissed so that the later message check reads the new dialog and not this one.
    shownDialog().dismiss();

    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2)); // the countdown runs out
    click(otp.findViewById(R.id.btnResendOTP));
    waitFor(() -> "OTP sent again".equals(shownMessage()));
    assertEquals("9876543210", server.lastForm("/User/resendotp").get("mobileNumber"));
    String countdown = text(otp.getWindow().getDecorView(), R.id.btnResendOTP);
    // The countdown reads mm:ss with 01 or 02 minutes, for example 01:59.
    assertTrue(countdown, countdown.matches("0[12]:\\d\\d")); // a new countdown
  }
}
