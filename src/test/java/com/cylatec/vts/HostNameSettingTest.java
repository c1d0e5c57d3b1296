/*
 * Walks HostNameSettingActivity, opened from the login screen. Picking the only listed language
 * stores it and its texts in PrefsManager and restarts at SplashActivity. Confirming the host
 * dialog removes the stored host and restarts the same way. The settings screen is built twice
 * from the same intent, the second time to check that it shows the stored language's text.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import app.common.PrefsManager;
import com.cylatec.vts.StartupLogin.StartupLoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Changing the language, then the server, on HostNameSettingActivity, opened from the login screen's settings icon. */
public class HostNameSettingTest extends BackendTestBase {

  @Test
  public void aChosenLanguageIsStoredAndAChangedHostStartsOver() {
    StartupLoginActivity login = Robolectric.buildActivity(StartupLoginActivity.class).setup().get();
    click(login.findViewById(R.id.imgChangeSettings));
    Intent open = nextStarted();
    assertEquals(HostNameSettingActivity.class.getName(), open.getComponent().getClassName());
    HostNameSettingActivity screen = Robolectric.buildActivity(HostNameSettingActivity.class, open).setup().get();

    click(screen.findViewById(R.id.LangCard));
    ListView[] languages = new ListView[1];
    // The dialog and its list may appear separately, so both are checked, and the list is kept in
    // an array slot because a lambda can only assign through an effectively final reference.
    waitFor(() -> shownDialog() != null && (languages[0] = shownDialog().findViewById(R.id.listfilter)) != null);
    assertEquals(1, languages[0].getAdapter().getCount());
    // A view taken from the adapter stands in for the row's view so that performItemClick acts as
    // a tap at position 0.
    languages[0].performItemClick(languages[0].getAdapter().getView(0, null, languages[0]), 0, 0);
    Intent[] next = new Intent[1];
    waitFor(() -> (next[0] = nextStarted()) != null);
    assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
    PrefsManager prefs = new PrefsManager(context());
    assertEquals("1", prefs.getString("LANG_ID"));
    // The language's texts are stored with it, such as "Submit" under TXT_SUBMIT.
    assertEquals("Submit", prefs.getString("TXT_SUBMIT"));

    screen = Robolectric.buildActivity(HostNameSettingActivity.class, open).setup().get();
    // The rebuilt screen shows its label from the stored language.
    assertEquals("Change language", text(screen.getWindow().getDecorView(), R.id.txtChangeLanguage));
    click(screen.findViewById(R.id.hostCard));
    click(((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    // After the positive button the stored host reads back as "NA".
    assertEquals("NA", prefs.getStringOrNa("hostname"));
  }
}
