/*
 * Checks MainActivity after logging in. The drawer swaps the fragment in containerView, and back
 * returns to the vehicle list. Rows of the "more" menu start the assets, job and trip screens. The
 * server's notice is shown in a dialog and its counter is updated on OK. Share offers a chooser
 * with the app's text. home() logs in before building the activity, and shownScreen idles the main
 * looper first because the screen changes only after the drawer has closed.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.google.android.material.navigation.NavigationView;
import fragments.AllOnMap.TrackAllFragment;
import fragments.HomeVehicle.VehicleListFragment;
import fragments.assetinfo.AssetsFragment;
import fragments.tripmanager.TripManagerActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** The home shell MainActivity: its home screens, the "more" menu, the server's notices and sharing the app. */
public class MainActivityTest extends BackendTestBase {

  private static MainActivity home() {
    logIn();
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static Object shownScreen(MainActivity home) {
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    // Gives whatever fragment currently sits in containerView, so the tests identify the screen
    // with instanceof.
    return home.getSupportFragmentManager().findFragmentById(R.id.containerView);
  }

  /** Opens the more menu from the bottom bar and taps its row at this position. */
  private static void fromMoreMenu(MainActivity home, int position) {
    click(home.findViewById(R.id.btnMenu));
    // The menu button shows the card, and the check confirms it opened before a row is tapped.
    assertEquals(View.VISIBLE, home.findViewById(R.id.cardMoreMenu).getVisibility());
    RecyclerView menu = home.findViewById(R.id.moreMenuRecycle);
    layOut(menu);
    // Clearing before the tap makes nextStarted() return the intent from this row.
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    tapRow(menu, position);
  }

  @Test
  public void theHomeSwitchesItsScreensAndTheMoreMenuOpensAssetsJobsAndTrips() {
    MainActivity home = home();
    assertTrue(shownScreen(home) instanceof VehicleListFragment);
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_livemap, 0);
    assertTrue(shownScreen(home) instanceof TrackAllFragment);
    home.onBackPressed(); // back from another screen goes to the vehicles first
    assertTrue(shownScreen(home) instanceof VehicleListFragment);

    // Row 1 starts AssetsFragment, row 2 the admin job list and row 3 the trip manager.
    fromMoreMenu(home, 1);
    assertEquals(AssetsFragment.class.getName(), nextStarted().getComponent().getClassName());
    fromMoreMenu(home, 2);
    assertEquals(AdminJobListActivity.class.getName(), nextStarted().getComponent().getClassName());
    fromMoreMenu(home, 3);
    assertEquals(TripManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    home.onBackPressed(); // back closes the menu, not the home
    assertEquals(View.GONE, home.findViewById(R.id.cardMoreMenu).getVisibility());
    // Back with the menu open must leave the home running.
    assertTrue(!home.isFinishing());
  }

  @Test
  public void theServersNoticeShowsOnTheHomeAndOkCountsItAsShown() {
    MainActivity home = home();
    Dialog[] notice = new Dialog[1];
    // Waits for a dialog that has txtMessage, which tells the notice apart from any other dialog.
    waitFor(() -> (notice[0] = shownDialog()) != null && notice[0].findViewById(R.id.txtMessage) != null);
    // The notice request sends the login name as emailID.
    assertEquals("demo", server.lastForm("/notice/GetNotices").get("emailID"));
    assertEquals("Service centre closed on Sunday", text(notice[0].getWindow().getDecorView(), R.id.txtMessage));

    click(notice[0].findViewById(R.id.btnGotit));
    // OK closes the dialog at once, while the counter update reaches the server later, hence the
    // wait for displayCounter to become "1".
    assertTrue(!notice[0].isShowing());
    waitFor(() -> "1".equals(server.items("notices").get(0).get("displayCounter").getAsString()));
    assertEquals("demo", server.lastForm("/notice/UpdateNoticeCounter").get("userID"));
  }

  @Test
  public void shareFromTheDrawerOffersTheAppsStoreLinkToOtherApps() {
    MainActivity home = home();
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_share, 0);
    // Called only for its looper idling, since the share action runs after the drawer closes, and
    // its result is ignored.
    shownScreen(home);
    Intent chooser = nextStarted();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual send intent as its EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith(home.getString(R.string.app_name) + " Tracking Application"));
    // The text must end with the store link built from this app's package name.
    assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + home.getPackageName() + "&hl=en"));
  }
}
