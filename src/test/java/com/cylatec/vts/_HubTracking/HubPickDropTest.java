/*
 * Exercises the hub screen in driver mode: a vehicle is chosen from a dialog, its student list
 * loads, a location broadcast gives the screen its first fix, and picks and drops are made by
 * tapping a student or writing a tag into the code field. Punches are checked through the
 * text-to-speech shadow, the status card, the attendance records the upload service sends and the
 * offline store that service empties. The last test switches to navigation mode and shows fixes
 * kept in Realm while the server cannot be reached being sent by the offline uploader once it can.
 */
package com.cylatec.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import app.util.FlagStore;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.AttendanceSystem.UpdateAttendanceService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.OfflineLocationUploaderService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.realm.RealmController;
import com.google.android.gms.location.LocationResult;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import com.cylatec.vts.Voila.AttendanceSystem.DbAttentContoller;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The driver's hub: picks and drops answered aloud, their punches uploaded, and fixes kept offline sent later. */
public class HubPickDropTest extends BackendTestBase {

  @Before
  public void aDriverPhoneWithAVoucher() throws Exception {
    // Every test starts with the server account's phone number under "phoneN_um" and driver mode;
    // the last test overrides the mode.
    PrefsManager prefs = PrefsManager.getInstance(context());
    prefs.putString("phoneN_um", server.account().get("mobile").getAsString());
    prefs.putString("CURRENT_SELECTED_MODE", "MODE_DRIVER");
  }

  /** The hub in driver mode with the first vehicle chosen, its route's students listed, and a first fix. */
  private TrackHubActivity onRoute() {
    // openHub first completes the voucher check; the test then waits for the dialog holding the
    // vehicle list.
    TrackHubActivity hub = PhoneTrackingTest.openHub();
    waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.fakeList) != null);
    ListView vehicles = shownDialog().findViewById(R.id.fakeList);
    // getView builds the first row's view so performItemClick selects vehicle 0 as a tap would.
    vehicles.performItemClick(vehicles.getAdapter().getView(0, null, vehicles), 0, 0);
    RecyclerView students = hub.findViewById(R.id.recycleView);
    // The route must list exactly one student, so child 0 of this list is that student in the
    // tests.
    waitFor(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 1);
    Location here = new Location("fused");
    here.setLatitude(28.6139);
    here.setLongitude(77.2090);
    here.setTime(System.currentTimeMillis());
    // The broadcast is limited to the app's package, uses action "activity" and carries the
    // Location under "LOCATION"; idling the main looper delivers it before the hub is returned.
    context().sendBroadcast(new Intent("activity").setPackage(context().getPackageName()).putExtra("LOCATION", here));
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    return hub;
  }

  /** A tag read by the scanner: the code field takes it with a newline. */
  private static void scan(TrackHubActivity hub, String tag) {
    ((TextView) hub.findViewById(R.id.textCode)).setText(tag + "\n");
    // Idling lets whatever the text change posts to the main looper run before the caller asserts.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  @Test
  public void aStudentPickedFromTheListAndDroppedByTagIsAnsweredAloud() {
    TrackHubActivity hub = onRoute();
    RecyclerView students = hub.findViewById(R.id.recycleView);
    layOut(students);
    // The tap speaks the welcome and opens a dialog whose profilePick button records the pick.
    click(students.getChildAt(0));
    assertEquals("Welcome! Neha Singh", Shadows.shadowOf(hub.tts).getLastSpokenText());
    click(ShadowDialog.getLatestDialog().findViewById(R.id.profilePick));

    assertEquals("Thank you! Neha Singh", Shadows.shadowOf(hub.tts).getLastSpokenText());
    assertEquals(View.VISIBLE, hub.findViewById(R.id.popStudentCard).getVisibility());
    assertEquals("PICKED SUCCESSFULLY", text(hub.getWindow().getDecorView(), R.id.popStudentStatus));
    // The count before the service run lets the wait below see a new attendance record arrive.
    int before = server.items("attendance").size();
    runStartedService(UpdateAttendanceService.class);
    waitFor(() -> server.items("attendance").size() > before);
    // The pick goes up as type PICKUP for assocID "41".
    assertEquals("PICKUP", server.lastForm("/RoutePlan/setJobCompletion").get("type"));
    assertEquals("41", server.lastForm("/RoutePlan/setJobCompletion").get("assocID"));

    // Clearing the spoken text makes the next assert prove the scan itself spoke, not the earlier
    // pick.
    Shadows.shadowOf(hub.tts).clearLastSpokenText();
    // The student is already picked, so this scan of their tag counts as the drop.
    scan(hub, "04A1B2C3");
    assertEquals("Thank you! Neha Singh", Shadows.shadowOf(hub.tts).getLastSpokenText());
    assertEquals("TXT COMPLETED", text(hub.getWindow().getDecorView(), R.id.popStudentStatus));
  }

  @Test
  public void theAttendanceServiceUploadsThePendingPunchesAndClearsThem() {
    TrackHubActivity hub = onRoute();
    scan(hub, "04A1B2C3"); // pick
    scan(hub, "04A1B2C3"); // drop
    DbAttentContoller store = DbAttentContoller.getInstance(context());
    // Both punches wait in the offline store until the attendance service runs.
    assertEquals(2, store.getOfflineRecords().size());
    int before = server.items("attendance").size();

    runStartedService(UpdateAttendanceService.class);
    // The store emptying is the sign that the pending records were uploaded.
    waitFor(() -> store.getOfflineRecords().isEmpty());
    // Only records added since the run and for assocID 41 are kept, in server order, so the list
    // also proves the pick went up before the drop.
    List<String> sent = server.items("attendance").stream().skip(before).filter(a -> a.get("assocID").getAsString().equals("41"))
        .map(a -> a.get("type").getAsString()).collect(Collectors.toList());
    assertEquals(java.util.Arrays.asList("PICKUP", "DROP"), sent);
  }

  @Test
  public void aTagScannedBeforeTheFirstFixShowsTheLocationMessageAndQueuesNothing() {
    // Unlike onRoute, no location is broadcast here, so the hub has no fix when the tag arrives;
    // the message it shows is stored under its key first.
    PrefsManager.getInstance(context()).storeString("LOCATION_NOT_AVAILABLE", "Location not available");
    TrackHubActivity hub = PhoneTrackingTest.openHub();
    waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.fakeList) != null);
    ListView vehicles = shownDialog().findViewById(R.id.fakeList);
    vehicles.performItemClick(vehicles.getAdapter().getView(0, null, vehicles), 0, 0);
    RecyclerView students = hub.findViewById(R.id.recycleView);
    waitFor(() -> students.getAdapter() != null && students.getAdapter().getItemCount() == 1);
    scan(hub, "04A1B2C3");

    // The dialog shows the stored text and the offline store stays empty, so the punch was
    // refused, not queued.
    assertEquals("Location not available", ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
    assertTrue(DbAttentContoller.getInstance(context()).getOfflineRecords().isEmpty());
  }

  @Test
  public void fixesKeptWhileOfflineAreSentWhenTheServerIsReachedAgain() {
    // Navigation mode replaces the driver mode set by the @Before step.
    PrefsManager.getInstance(context()).putString("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
    TrackHubActivity hub = PhoneTrackingTest.openHub();
    FlagStore flags = FlagStore.getInstance(context());
    click(hub.findViewById(R.id.mobileSyncSwitch)); // start the trip
    assertEquals("ACTIVE", flags.getString("activity"));
    // runStartedService returns the running service, whose location callback fix calls directly.
    SmartLocationService gps = runStartedService(SmartLocationService.class);
    long t = System.currentTimeMillis();
    PhoneTrackingTest.fix(gps, 28.6000, 77.2000, t);
    // no network: the upload of the first fix fails and the fix is kept
    GlobalApp.setBaseUrl("http://127.0.0.1:1");
    // With the base URL on port 1 of the loopback address the upload cannot connect, so the fix
    // stays in Realm and countTrackData reaches 1.
    runStartedService(ServerUploadService.class);
    RealmController tracks = RealmController.getInstance(context());
    waitFor(() -> tracks.countTrackData() == 1);
    // Points the app back at the server before the next fixes are made.
    GlobalApp.setBaseUrl("http://" + server.getHostName());

    // every 50th upload after that, the tracker also sends what it kept offline
    for (int i = 1; i <= 50; i++) PhoneTrackingTest.fix(gps, 28.6000 + i * 0.0005, 77.2000, t + i * 60_000L);
    // countTrackData falling to 0 shows the kept rows were sent and removed.
    runStartedService(OfflineLocationUploaderService.class);
    waitFor(() -> tracks.countTrackData() == 0);
    // The latest upload carries the kept first fix: 28.6000 as a double prints as 28.6, wrapped in
    // brackets like the other uploads' latitude lists.
    assertEquals("[28.6]", server.lastForm("/PersonTracker/uploadtrackerdata").get("latitude"));
  }
}
