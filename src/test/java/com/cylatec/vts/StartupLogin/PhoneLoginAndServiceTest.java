/*
 * Logs in by phone number: the number screen loads its countries, posts the number and starts
 * OtpActivity, and the OTP screen posts the code, saves the session and starts service selection.
 * Other tests check that the account's notification setting survives login, and that a short
 * number or an empty OTP is refused with no screen started. They also check that service cards
 * store their voucher type and open the matching home, and that logging out clears the session.
 * The helpers give access to preferences, to the shown AlertDialog's message, and to a number
 * screen whose country list has loaded.
 */
package com.cylatec.vts.StartupLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.Adsplash.GetAdService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.LoginActivity;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.OtpActivity;
import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.TrackHubActivity;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Phone-number login with an OTP, choosing a service on ServiceSelectionActivity, and logging out from it. */
public class PhoneLoginAndServiceTest extends BackendTestBase {


  private static PrefsManager prefs() {
    return new PrefsManager(context());
  }

  /**
   * Returns the message of the shown dialog only when it is an AlertDialog, otherwise null.
   */
  private static String shownMessage() {
    Dialog dialog = shownDialog();
    return dialog instanceof AlertDialog ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
  }

  private static StartupLoginActivity numberScreenWithCountries() {
    StartupLoginActivity screen = Robolectric.buildActivity(StartupLoginActivity.class).setup().get();
    // The screen is returned only after country code 91 shows, so numbers are checked against that
    // country.
    waitFor(() -> text(screen.getWindow().getDecorView(), R.id.txtCountryCode).equals("91"));
    return screen;
  }

  @Test
  public void aNumberAndTheSentOtpLogInAndLeadToChoosingAService() {
    StartupLoginActivity screen = numberScreenWithCountries();
    ((EditText) screen.findViewById(R.id.input_email)).setText("9876543210");
    click(screen.findViewById(R.id.btn_login));
    // A one-element array lets the polling lambda hand out each started intent.
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    assertEquals(OtpActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("9876543210", server.lastForm("/User/registerlogin").get("mobileNumber"));

    OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, next[0]).setup().get();
    // The OTP screen shows the number passed on from the login screen.
    assertEquals("9876543210", text(otp.getWindow().getDecorView(), R.id.txtOTPPhoneNumber));
    ((EditText) otp.findViewById(R.id.mPinView)).setText("1234");
    click(otp.findViewById(R.id.btnVerifyOTP));
    waitFor(() -> (next[0] = nextStarted()) != null);
    assertEquals(ServiceSelectionActivity.class.getName(), next[0].getComponent().getClassName());
    assertEquals("1234", server.lastForm("/User/matchotp").get("otpCode"));
    // After the OTP match, the login flag is set and the account's user id 11 and account id 7 are
    // stored.
    assertTrue(prefs().getFlag("IsLoggedIn"));
    assertEquals("11", prefs().getString("xssecure_userid"));
    assertEquals("7", prefs().getString("accountID"));
  }

  @Test
  public void anOtpLoginKeepsTheAccountsNotificationsOff() {
    server.account().addProperty("isNotification", "0"); // the user turned notifications off on another phone
    StartupLoginActivity screen = numberScreenWithCountries();
    ((EditText) screen.findViewById(R.id.input_email)).setText("9876543210");
    click(screen.findViewById(R.id.btn_login));
    OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, started(OtpActivity.class)).setup().get();
    ((EditText) otp.findViewById(R.id.mPinView)).setText("1234");
    click(otp.findViewById(R.id.btnVerifyOTP));
    started(ServiceSelectionActivity.class);

    // The home is built after the login, and settings is then opened through the navigation menu
    // as a tap would open it.
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    // The switch must follow the account's isNotification value of 0 after the OTP login.
    assertFalse("the notification switch is on", ((SwitchCompat) home.findViewById(R.id.switch_notification)).isChecked());
  }

  @Test
  public void aNumberOfTheWrongLengthOrAnEmptyOtpIsRefusedWithTheScreensMessage() {
    StartupLoginActivity screen = numberScreenWithCountries();
    ((EditText) screen.findViewById(R.id.input_email)).setText("98765");
    click(screen.findViewById(R.id.btn_login));
    // 98765 has only five digits, so it is refused with this error and no screen starts.
    assertEquals("Invalid Phone Number", String.valueOf(((EditText) screen.findViewById(R.id.input_email)).getError()));
    assertNull(nextStarted());

    // Built without an intent, so the OTP field starts empty.
    OtpActivity otp = Robolectric.buildActivity(OtpActivity.class).setup().get();
    click(otp.findViewById(R.id.btnVerifyOTP));
    assertEquals("Please enter otp", shownMessage());
    assertNull(nextStarted());
  }

  @Test
  public void aServiceCardOpensItsHomeAndStoresItsVoucherType() {
    logIn();
    ServiceSelectionActivity screen = Robolectric.buildActivity(ServiceSelectionActivity.class).setup().get();
    // Runs the ad service so the slider receives its items.
    runStartedService(GetAdService.class);
    RecyclerView slider = screen.findViewById(R.id.siderRecycleView);
    waitFor(() -> slider.getAdapter() != null && slider.getAdapter().getItemCount() > 0);
    assertEquals(View.GONE, screen.findViewById(R.id.txtParentName).getVisibility());

    RecyclerView cards = screen.findViewById(R.id.my_recycler_view);
    // The card list is measured and laid out at 1080 by 3000 pixels so that all four cards have
    // views to click.
    cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
    cards.layout(0, 0, 1080, 3000);
    assertEquals(4, cards.getChildCount());
    assertEquals("Personal Fleets", text(cards.getChildAt(1), R.id.title));
    cards.getChildAt(1).performClick();
    // Personal Fleets leads to MainActivity, with voucher type MODEXSSECURE and app_mode 3 stored.
    assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals("MODEXSSECURE", prefs().getString("SR_VOUCHER_TYPE"));
    assertEquals(3, prefs().getInt("app_mode"));

    assertEquals("Employee Tracker", text(cards.getChildAt(3), R.id.title));
    cards.getChildAt(3).performClick();
    // Employee Tracker leads to the hub tracking screen and stores voucher type MODEMOBILE.
    assertEquals(TrackHubActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertEquals("MODEMOBILE", prefs().getString("SR_VOUCHER_TYPE"));
  }

  @Test
  public void loggingOutReturnsToTheLoginScreenWithTheSessionCleared() {
    logIn();
    ServiceSelectionActivity screen = Robolectric.buildActivity(ServiceSelectionActivity.class).setup().get();
    // The back press opens a dialog whose neutral button leads to a logout confirmation, and that
    // dialog's positive button logs out.
    screen.onBackPressed();
    click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
    click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    assertTrue(screen.isFinishing());
    assertFalse(prefs().getFlag("IsLoggedIn"));
    // The user id is left as an empty string rather than removed, and the login flag is off.
    assertEquals("", prefs().getString("xssecure_userid"));
  }
}
