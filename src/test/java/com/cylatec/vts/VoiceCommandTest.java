/*
 * Drives the voice screen against the test server. Each test logs in and loads the vehicle cache,
 * opens VoiceCommand, and hands a phrase to the shadow speech recognizer. It then checks the
 * activity that was started, the text that was spoken, or the bottom sheet. The setup must finish
 * loading vehicles before any screen opens, so that the plates named in the phrases are already
 * cached. The last two tests reach the same screen from the floating mic bubble and from the home
 * screen widget instead.
 */
package com.cylatec.vts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import app.common.PrefsManager;
import app.db.AssetCache;
import fragments.HomeVehicle.VehicleUpdateService;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Voice commands: a spoken phrase opens a report or is answered aloud; the floating mic and the widget open it. */
public class VoiceCommandTest extends BackendTestBase {

  @Before
  public void loggedInWithVehicles() {
    logIn();
    // Runs the vehicle update service once, as the home screen does. create() must come before
    // startCommand() to follow the service lifecycle.
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    // Blocks until the cache holds at least one asset, so a phrase is never handled before any
    // vehicle is known.
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() > 0);
  }

  /** Opens VoiceCommand as MainActivity's mic does, once the tour has been seen; leaves no started activity queued. */
  private static ActivityController<VoiceCommand> openVoice(Intent intent) {
    // setup() drives the activity through create, start and resume, so the recognizer exists when
    // hear() looks for it.
    ActivityController<VoiceCommand> voice = Robolectric.buildActivity(VoiceCommand.class, intent).setup();
    // Drains every queued start, such as a tour the screen may open. After this, the first
    // nextStarted() in a test sees only what the phrase or click started.
    while (nextStarted() != null) { }
    return voice;
  }

  /** The recognizer hands the activity what it heard, as the speech service does. */
  private static void hear(String phrase) {
    Bundle results = new Bundle();
    // A single-candidate result list, so the phrase is the only thing the screen can have heard.
    results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
    // Targets the recognizer the screen created most recently, so a screen must be open before
    // this is called.
    Shadows.shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    // Runs the work the result handler posted to the main thread, so assertions see its effect.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  @Test
  public void aSpokenReportCommandOpensThatReportForTheNamedVehicleAndDay() {
    // the report runs from the spoken day's start to the time of day: set the clock's zone to 22:xx, after the day's trips
    TimeZone zone = TimeZone.getDefault();
    // The offset is ((34 - UTC hour) mod 24) - 12 hours, which puts local time at 22:xx for any
    // UTC hour. For example, at 10:00 UTC floorMod gives 0, so the zone is GMT-12 and local time
    // is 22:00 of the previous day. At 23:00 UTC it gives 11, so the zone is GMT-1 and local time
    // is 22:00. Offsets range from -12 to +11.
    TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d",
        Math.floorMod(34 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour(), 24) - 12)));
    try {
      openVoice(null);
      hear("fuel report of DL01 AB 1234 yesterday");

      Intent opened = nextStarted();
      assertEquals(FuelReportActivity.class.getName(), opened.getComponent().getClassName());
      assertEquals("DL01 AB 1234", opened.getStringExtra("assetname"));
      // Built after the zone change, so the formatter uses the new default zone; yesterday is
      // taken as now minus 86,400,000 ms.
      String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));
      // The report's start is the day at 00:00:01, not midnight.
      assertEquals(yesterday + " 00:00:01", opened.getBundleExtra("data").getString("sDate"));
      // The report screen is built from exactly the intent the voice screen started, with its
      // extras.
      View root = Robolectric.buildActivity(FuelReportActivity.class, opened).setup().get().getWindow().getDecorView();
      // The distance field filling in is the sign that the report's reply has been shown.
      waitFor(() -> !text(root, R.id.txt_fuel_distance).isEmpty());
      // The intent carried only the vehicle's name, yet the request goes out with its id 101.
      assertEquals("101", server.lastForm("/report/GetDailyFuelReport").get("assetID"));
      assertEquals("60.00", text(root, R.id.txt_fuel_initial));
      assertEquals("53.23", text(root, R.id.txt_fuel_final));
      assertEquals("6.77", text(root, R.id.txt_fuel_consumed));
      assertEquals("81.18km", text(root, R.id.txt_fuel_distance));
      assertEquals("07:55 AM", text(root, R.id.txt_initialtime));
    } finally {
      // Restores the machine's zone so later tests in the same JVM are unaffected.
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void askingWhereAVehicleIsIsAnsweredAloud() {
    openVoice(null);
    hear("where is DL01 AB 1234");

    // Waits for both conditions, because an engine instance can exist before it has spoken
    // anything.
    waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
        && Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
    TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
    String said = Shadows.shadowOf(tts).getLastSpokenText();
    // Only the prefix and suffix are fixed; the status between them depends on the vehicle's live
    // data.
    assertTrue(said, said.startsWith("DL01 AB 1234 is currently "));
    assertTrue(said, said.endsWith(" and its current address is Address not available"));
    // The answer is spoken only; no screen is started.
    assertEquals(null, nextStarted());
  }

  @Test
  public void askingTheTravelTimeToACityShowsAndSpeaksTheDuration() {
    VoiceCommand voice = openVoice(null).get();
    hear("duration of noida from dl03");

    // The address line matching is what signals that the distance reply has been handled.
    waitFor(() -> text(voice.getWindow().getDecorView(), R.id.tvAddress_bottomsheet).equals("DL03 EF 9012 from noida"));
    java.util.Map<String, String> asked = server.lastForm("/maps/api/distancematrix/json");
    assertEquals("noida", asked.get("destinations"));
    String duration = text(voice.getWindow().getDecorView(), R.id.tvTitle_bottomsheet);
    // Accepts forms such as "45 mins" or "2 hours 5 mins".
    assertTrue(duration, duration.matches("(\\d+ hours )?\\d+ mins"));
    // The duration spoken is exactly the string shown.
    assertEquals(duration, Shadows.shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
  }

  @Test
  public void theFloatingMicShowsWhenTheVoiceScreenLeavesAndOpensItAgain() {
    PrefsManager.getInstance(context()).putBooleanFlag("ischathead", true); // the voice tour's "enable" (VoiceCommand reads this instance)
    // Grants the overlay permission, so the service is allowed to add its bubble window.
    ShadowSettings.setCanDrawOverlays(true);
    ActivityController<VoiceCommand> voice = openVoice(null);
    // Pausing then stopping is the lifecycle of leaving the screen.
    voice.pause().stop();

    // Runs the started ChatHeadService so that its bubble view gets added to the window manager.
    runStartedService(ChatHeadService.class);
    ShadowWindowManagerImpl windows = Shadow.extract(context().getSystemService(Context.WINDOW_SERVICE));
    // Finds the bubble among all added windows by its mic button; get() throws if no such window
    // was added.
    View bubble = windows.getViews().stream().filter(v -> v.findViewById(R.id.mic_btn) != null).findFirst().get();
    click(bubble.findViewById(R.id.mic_btn));

    Intent opened = nextStarted();
    assertEquals(VoiceCommand.class.getName(), opened.getComponent().getClassName());
    // NEW_TASK is required when an activity is started from a non-activity context such as a
    // service.
    assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
  }

  @Test
  public void theHomeScreenWidgetOpensTheVoiceScreen() {
    ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(context()));
    // Instantiates the widget provider with the given layout and returns the new widget's id.
    int id = widgets.createWidget(XSWidget.class, R.layout.xswidget);
    click(widgets.getViewFor(id).findViewById(R.id.widgetIcon));

    Intent opened = nextStarted();
    assertEquals(VoiceCommand.class.getName(), opened.getComponent().getClassName());
    // Marks that the screen was opened from the widget.
    assertTrue(opened.getBooleanExtra("FROM_WIDGET", false));
    // Checks the package's registered receivers for the widget update action, proving XSWidget is
    // declared as a widget provider.
    assertTrue(context().getPackageManager().queryBroadcastReceivers(
            new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context().getPackageName()), 0)
        .stream().anyMatch(r -> r.activityInfo.name.equals(XSWidget.class.getName())));
  }
}
