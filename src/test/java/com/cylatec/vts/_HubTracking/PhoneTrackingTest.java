/*
 * Covers the hub in navigation mode with the phone as the tracker: the voucher check that opening
 * the hub runs, a trip whose fixes are uploaded until it ends, and a destination chosen through
 * the place picker and the places search. The static helpers fix and openHub are shared with
 * HubPickDropTest: fix hands a Location straight to the location service's callback, and openHub
 * builds the hub, gives it a map and replays the voucher screen's result into it. The @Before step
 * stores the account's phone number and the mode and keeps the FlagStore the trip asserts read.
 */
package com.cylatec.vts._HubTracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.common.PrefsManager;
import app.util.FlagStore;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts._HubTracking.PlacePicker.PlacePickerActivity;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.ServerUploadService;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.UpdateDetailsService;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.places.ui.PlaceAutocompleteActivity;
import java.util.Collections;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The phone as a tracker: the hub checks its voucher, a trip uploads the phone's fixes, a destination is picked. */
public class PhoneTrackingTest extends BackendTestBase {

  /**
   * The tracker state the tests read back, such as "activity" for the trip and "is_key" for the
   * registration.
   */
  private FlagStore flags;

  @Before
  public void aPhoneWithAVoucher() throws Exception {
    PrefsManager prefs = PrefsManager.getInstance(context());
    prefs.putString("phoneN_um", server.account().get("mobile").getAsString());
    prefs.putString("CURRENT_SELECTED_MODE", "MODE_NAVIGATION");
    flags = FlagStore.getInstance(context());
  }

  /** A fix as the fused location client hands it to SmartLocationService. */
  static void fix(SmartLocationService gps, double lat, double lng, long time) {
    // The fix gets an 8 m accuracy and is handed to the callback directly, so no fused client or
    // looper is involved in delivering it.
    Location l = new Location("fused");
    l.setLatitude(lat);
    l.setLongitude(lng);
    l.setAccuracy(8);
    l.setTime(time);
    gps.locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(l)));
  }

  /** The hub as the app opens it, once its map is ready and its voucher check has answered. */
  static TrackHubActivity openHub() {
    // The hub is built without an intent, and onMapReady is called by hand with readyMap because
    // the test supplies the map.
    TrackHubActivity hub = Robolectric.buildActivity(TrackHubActivity.class).setup().get();
    hub.onMapReady(readyMap());
    // The intent the hub used for the voucher check is run until that screen finishes, and its
    // result code and intent are fed back to the hub as a real return would be.
    Intent check = started(CheckVoucherActivity.class);
    Activity voucher = Robolectric.buildActivity(CheckVoucherActivity.class, check).setup().get();
    waitFor(voucher::isFinishing);
    Shadows.shadowOf(hub).receiveResult(check, Shadows.shadowOf(voucher).getResultCode(), Shadows.shadowOf(voucher).getResultIntent());
    return hub;
  }

  @Test
  public void theVoucherOfThePhoneIsCheckedAndRegisteredOnTheServer() {
    openHub();
    // The code is sent to setVoucherCode, kept under MVOUCHERCODE and marked on the server with a
    // non-empty verifiedAt.
    Map<String, String> sent = server.lastForm("/OfferedServices/setVoucherCode");
    assertEquals("VCH-1001", sent.get("voucherCode"));
    assertEquals("VCH-1001", new PrefsManager(context()).getString("MVOUCHERCODE"));
    assertTrue(server.items("vouchers").stream().anyMatch(v -> v.get("voucherCode").getAsString().equals("VCH-1001")
        && !v.get("verifiedAt").getAsString().isEmpty()));
    // a tracker voucher registers the phone as a tracker
    runStartedService(UpdateDetailsService.class);
    // is_key turning true, with the syncDevice key equal to the voucher code, shows the phone was
    // registered.
    waitFor(() -> flags.getBoolean("is_key"));
    assertEquals("VCH-1001", server.lastForm("/PersonTracker/syncDevice").get("key"));
  }

  @Test
  public void aTripUploadsThePhonesFixesUntilTheTrackerSleeps() {
    TrackHubActivity hub = openHub();
    click(hub.findViewById(R.id.mobileSyncSwitch)); // start the trip
    assertEquals("ACTIVE", flags.getString("activity"));
    SmartLocationService gps = runStartedService(SmartLocationService.class);
    long t = System.currentTimeMillis();
    fix(gps, 28.6139, 77.2090, t);
    runStartedService(ServerUploadService.class);
    // The latitude is sent as a bracketed list, "[28.6139]" for the single fix.
    waitFor(() -> server.lastForm("/PersonTracker/uploadtrackerdata") != null);
    assertEquals("[28.6139]", server.lastForm("/PersonTracker/uploadtrackerdata").get("latitude"));
    // A second fix one minute later; the wait ends once the latest upload carries its latitude.
    fix(gps, 28.6145, 77.2101, t + 60_000);
    runStartedService(ServerUploadService.class);
    waitFor(() -> server.lastForm("/PersonTracker/uploadtrackerdata").get("latitude").equals("[28.6145]"));

    click(hub.findViewById(R.id.mobileSyncSwitch)); // end it: the tracker sleeps
    // Ending the trip asks for confirmation, answered with the neutral button.
    click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL));
    waitFor(() -> flags.getString("activity").equals("SLEEP"));
    // The sleep is reported with statusflag "1000".
    assertEquals("1000", server.lastForm("/PersonTracker/updatetrackerchangestatus").get("statusflag"));
    // trackerPoints counted before and right after a fix made while asleep must match, so that fix
    // was not uploaded at once.
    int before = server.items("trackerPoints").size();
    fix(gps, 28.6150, 77.2110, t + 120_000);
    assertEquals(before, server.items("trackerPoints").size());
  }

  @Test
  public void aPlacePickedOnThePickerBecomesTheDestination() {
    TrackHubActivity hub = openHub();
    // A fix is broadcast before the destination tap; without it the hub shows its waiting message
    // instead, as the last test checks.
    Location here = new Location("fused");
    here.setLatitude(28.6139);
    here.setLongitude(77.2090);
    context().sendBroadcast(new Intent("activity").setPackage(context().getPackageName()).putExtra("LOCATION", here));
    shadowIdle();
    click(hub.findViewById(R.id.txtDestination));
    Intent open = nextStarted();
    assertEquals(PlacePickerActivity.class.getName(), open.getComponent().getClassName());

    // The picker is given its map by hand, like the hub.
    PlacePickerActivity picker = Robolectric.buildActivity(PlacePickerActivity.class, open).setup().get();
    picker.onMapReady(readyMap());
    click(picker.findViewById(R.id.txtAddress));
    Intent search = nextStarted();
    Activity places = Robolectric.buildActivity(PlaceAutocompleteActivity.class, search).setup().get();
    // findList finds the search screen's result list; the first child of that list's parent gets
    // the coordinates as the query.
    ListView results = findList(places.getWindow().getDecorView());
    ((TextView) ((android.view.ViewGroup) results.getParent()).getChildAt(0)).setText("28.5355, 77.3910");
    // Clicking result 0 makes the search screen set its result, which is replayed into the picker.
    results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
    Shadows.shadowOf(picker).receiveResult(search, Shadows.shadowOf(places).getResultCode(), Shadows.shadowOf(places).getResultIntent());
    // The picker's address is kept before picking so the hub's destination can be compared with
    // it.
    String address = text(picker.getWindow().getDecorView(), R.id.txtAddress);
    click(picker.findViewById(R.id.btnPickAddress));
    assertTrue(picker.isFinishing());

    // Replays the picker's result into the hub under the intent that opened the picker.
    Shadows.shadowOf(hub).receiveResult(open, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    assertEquals(address, text(hub.getWindow().getDecorView(), R.id.txtDestination));
    assertEquals(android.view.View.VISIBLE, hub.findViewById(R.id.btnStartNavigation).getVisibility());
  }

  @Test
  public void aDestinationTappedBeforeTheFirstFixShowsTheWaitMessageAndOpensNoPicker() {
    // Stores the text the hub shows while waiting for a fix; openHub sends no location, so the tap
    // finds none.
    PrefsManager.getInstance(context()).storeString("GETTING_LOCATION", "Getting location");
    TrackHubActivity hub = openHub();
    click(hub.findViewById(R.id.txtDestination));

    assertEquals("Getting location", ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
    // nextStarted returning null shows no activity was started.
    assertEquals(null, nextStarted());
  }

  /**
   * Depth-first in child order: returns the view itself if it is a ListView, else the first
   * ListView among its descendants, or null when there is none.
   */
  private static ListView findList(android.view.View v) {
    if (v instanceof ListView) return (ListView) v;
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        ListView l = findList(g.getChildAt(i));
        if (l != null) return l;
      }
    }
    return null;
  }

  /**
   * Runs what is queued on the main looper now.
   */
  private static void shadowIdle() {
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
  }
}
