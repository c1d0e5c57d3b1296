/*
 * Walks through the settings screen opened from MainActivity's drawer. The first case stores the
 * default-tab choice, checks that switching the ringtone preview releases the previous player,
 * saves new profile details to the server, and picks a language whose strings are then stored in
 * PrefsManager. The second case downloads the language strings first, then checks that a blank
 * first name shows the localized message and records no request.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.ApServices.DownloadLanguageService;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.ProfileDetails.ChangeProfileDetails;
import com.cylatec.vts.R;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import fragments.settings.ChangeLanguageActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Settings from MainActivity's drawer: default screen, profile details, language. */
public class SettingsTest extends BackendTestBase {

  @Test
  public void settingsKeepTheDefaultScreenSendTheNewProfileAndDownloadTheChosenLanguage() {
    JsonObject account = server.account();
    // Gives every media source some media info, so the shadow MediaPlayer can prepare and play the
    // ringtone previews instead of failing.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the ringtones play
    logIn();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    // The "status" radio button stores tab index 2 as the default screen.
    click(home.findViewById(R.id.radio_status));
    assertEquals(2, new PrefsManager(context()).getIntValue("currentTab"));
    // Keeps a reference to the fragment's current preview player, so its state can be checked
    // after the other ringtone is chosen.
    MediaPlayer firstRing = ((SettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.containerView)).mediaPlayer;
    click(home.findViewById(R.id.radio_ring2)); // the other ringtone's preview replaces the first, which is released
    // END is the shadow's state after release(), so the first player was released, not just
    // stopped.
    assertEquals(ShadowMediaPlayer.State.END, Shadows.shadowOf(firstRing).getState());

    // Clears earlier starts so that nextStarted returns the intent from the edit-profile click.
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    click(home.findViewById(R.id.editProfile));
    Intent open = nextStarted();
    assertEquals(ChangeProfileDetails.class.getName(), open.getComponent().getClassName());
    ChangeProfileDetails profile = Robolectric.buildActivity(ChangeProfileDetails.class, open).setup().get();
    ((TextView) profile.findViewById(R.id.efirstname)).setText("Ravi");
    ((TextView) profile.findViewById(R.id.elasttname)).setText("Kumar");
    ((TextView) profile.findViewById(R.id.epassword)).setText("fresh456");
    click(profile.findViewById(R.id.save));
    // The form finishes once the save is done, so waiting for isFinishing means the request has
    // completed.
    waitFor(profile::isFinishing);
    // "11" is the logged-in user. The account object is the server's record, so its fields reflect
    // the update directly.
    assertEquals("11", server.lastForm("/Wizard/updateAccountUserDetail").get("userID"));
    assertEquals("Ravi", account.get("firstName").getAsString());
    assertEquals("Kumar", account.get("lastName").getAsString());
    assertEquals("fresh456", account.get("password").getAsString());

    click(home.findViewById(R.id.changeLanguage));
    open = nextStarted();
    assertEquals(ChangeLanguageActivity.class.getName(), open.getComponent().getClassName());
    ChangeLanguageActivity language = Robolectric.buildActivity(ChangeLanguageActivity.class, open).setup().get();
    RecyclerView langs = language.findViewById(R.id.recycleView);
    // The seed has one language, so the list is ready when exactly one row appears.
    waitFor(() -> langs.getAdapter() != null && langs.getAdapter().getItemCount() == 1);
    // Measures with no constraint and then lays the list out at a fixed size, so that row 0 is
    // attached before it is tapped.
    langs.measure(0, 0);
    langs.layout(0, 0, 1080, 1000);
    tapRow(langs, 0);
    waitFor(language::isFinishing);
    PrefsManager prefs = new PrefsManager(context());
    // Picking a language stores its id and name, together with its strings, such as
    // ENTER_VALID_NAME, under their keys.
    assertEquals("1", prefs.getString("LANG_ID"));
    assertEquals("English", prefs.getString("LANG_NAME"));
    assertEquals("Enter valid name", prefs.getString("ENTER_VALID_NAME"));
  }

  @Test
  public void anEmptyFirstNameShowsTheCodesMessageAndSendsNothing() {
    logIn();
    // Runs the language download directly so the validation message exists before the form opens.
    // The wait ends once the key no longer reads "NA".
    Robolectric.buildService(DownloadLanguageService.class).create().startCommand(0, 1);
    waitFor(() -> !new PrefsManager(context()).getStringOrNa("ENTER_VALID_NAME").equals("NA"));
    // This keeps the last recorded form. assertSame later proves that no new form replaced it,
    // even if the value here is null.
    Map<String, String> before = server.lastForm("/Wizard/updateAccountUserDetail");
    ChangeProfileDetails profile = Robolectric.buildActivity(ChangeProfileDetails.class).setup().get();
    ((TextView) profile.findViewById(R.id.efirstname)).setText("  ");
    click(profile.findViewById(R.id.save));

    assertEquals("Enter valid name", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/Wizard/updateAccountUserDetail"));
  }
}
