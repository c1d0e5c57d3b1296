/*
 * Opens the help and about pages from MainActivity's navigation drawer and checks that each web
 * view loaded a page from the test server's host. Each page must answer 200 with HTML. fromDrawer
 * clears earlier started intents, fires the menu item and idles the main looper so the drawer can
 * close before the started intent is read. servedPage then fetches the loaded URL over a real HTTP
 * connection.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import com.google.android.material.navigation.NavigationView;
import fragments.AboutUsFragment;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Help (SupportActivity) and about (AboutUsFragment) pages, opened from MainActivity's drawer. */
public class HelpAndAboutTest extends BackendTestBase {

  private static Intent fromDrawer(MainActivity home, int item) {
    // Clearing first makes nextStarted() return this item's intent and not one left from before.
    Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(item, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    return nextStarted();
  }

  /** The page the screen's web view loaded, checked to be served by the stand-in on this machine. */
  private static String servedPage(android.app.Activity screen) throws Exception {
    String url = Shadows.shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
    // The host is checked before the URL is fetched, and the assert message shows the URL on
    // failure.
    assertTrue(url, url.startsWith("http://" + server.getHostName() + "/"));
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    assertEquals(200, c.getResponseCode());
    assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
    return url;
  }

  @Test
  public void helpAndAboutShowPagesServedByTheConfiguredHost() throws Exception {
    logIn();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    Intent help = fromDrawer(home, R.id.item_help);
    assertEquals(SupportActivity.class.getName(), help.getComponent().getClassName());
    // The help page must be the support.html page of that host.
    assertTrue(servedPage(Robolectric.buildActivity(SupportActivity.class, help).setup().get()).endsWith("/support.html"));

    Intent about = fromDrawer(home, R.id.item_about);
    assertEquals(AboutUsFragment.class.getName(), about.getComponent().getClassName());
    // The drawer starts AboutUsFragment as an activity, so it is built the same way as
    // SupportActivity.
    assertTrue(servedPage(Robolectric.buildActivity(AboutUsFragment.class, about).setup().get()).endsWith("/about.html"));
  }
}
