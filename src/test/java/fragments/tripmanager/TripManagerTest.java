/*
 * Robolectric tests that drive the trip manager screens against the test backend from
 * BackendTestBase, then check the forms the app posted and what the screens show afterwards. Each
 * test starts logged in, with the asset cache filled by one run of VehicleUpdateService. The
 * helpers find a fragment's page, lay out its list, pick rows in list dialogs and read dialog
 * messages. Dialogs are found through shownDialog(), so each click is followed by a main-looper
 * idle or a waitFor before the next step.
 */
package fragments.tripmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.google.gson.JsonObject;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.tripmanager.auto.AutoTripFragment;
import fragments.tripmanager.auto.SystemTripUpdate;
import fragments.tripmanager.manual.ManualTripFragment;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The trip manager: manual trips checked out and in, and a system trip's extras and challan. */
public class TripManagerTest extends BackendTestBase {

  @Before
  public void loggedInWithVehicles() {
    logIn();
    // startCommand runs the service once, and the wait below holds every test until the cache has
    // at least one asset.
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() > 0);
  }

  private static <F extends Fragment> View page(ActivityController<TripManagerActivity> screen, Class<F> type) {
    // The wait comes first because the fragment may not be attached yet, and the get() below
    // throws when no fragment of the type exists.
    waitFor(() -> screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    return screen.get().getSupportFragmentManager().getFragments().stream()
        .filter(type::isInstance).findFirst().get().getView();
  }

  private static RecyclerView laidOut(View page) {
    RecyclerView list = page.findViewById(R.id.recycleView);
    // The tests call this after the adapter count has settled and before they read rows with
    // getChildAt.
    layOut(list);
    return list;
  }

  /** Picks a row of the list dialog on screen (asset or preferred address). */
  private static void pickFromList(int row) {
    // shownDialog() is checked for null in the condition because the list dialog may not be
    // showing yet when the click returns.
    waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.listviewcategoryy) != null);
    ListView rows = shownDialog().findViewById(R.id.listviewcategoryy);
    // The view is passed as null, and the row is used as both position and id; the idle then runs
    // the posted work so the pick has taken effect when this returns.
    rows.performItemClick(null, row, row);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  /** The message of the dialog on screen (AppUtils.showLocalizedMessage), or "". */
  private static String lastMessage() {
    Dialog d = shownDialog();
    // No dialog or no message view gives "", so waitFor conditions can call equals or isEmpty
    // without a null check.
    TextView message = d == null ? null : d.findViewById(android.R.id.message);
    return message == null ? "" : message.getText().toString();
  }

  /** The trip manager's manual-trips page, once its list has loaded. */
  private static View manualPage() {
    View manual = page(Robolectric.buildActivity(TripManagerActivity.class).setup(), ManualTripFragment.class);
    // setup() takes the activity through create, start and resume; the page counts as loaded once
    // its swipe refresh stops.
    waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) manual.findViewById(R.id.swipe)).isRefreshing());
    return manual;
  }

  /** The check-out dialog the page's start button opens, with the first vehicle picked. */
  private static Dialog checkOutWithTheFirstVehicle(View manual) {
    click(manual.findViewById(R.id.startTrip));
    Dialog out = shownDialog();
    click(out.findViewById(R.id.txtAsset));
    pickFromList(0);
    return out;
  }

  @Test
  public void aManualTripIsCheckedOutAndThenCheckedIn() {
    View manual = manualPage();

    Dialog out = checkOutWithTheFirstVehicle(manual);
    // The picked vehicle's name is kept to compare with the trip the server stored and with the
    // check-in dialog's header.
    String vehicle = ((TextView) out.findViewById(R.id.txtAsset)).getText().toString();
    click(out.findViewById(R.id.adressvalue));
    pickFromList(0); // Sector 18, Noida
    ((TextView) out.findViewById(R.id.strtMtrReadng)).setText("12000");
    ((TextView) out.findViewById(R.id.txtPlace)).setText("Delivery run");
    click(out.findViewById(R.id.txtEnd));
    // Both conditions are needed: the form shows the request was sent, and the message shows the
    // app handled the reply.
    waitFor(() -> server.lastForm("/TripSummery/checkOut") != null && lastMessage().equals("Vehicle checked out"));

    Map<String, String> sent = server.lastForm("/TripSummery/checkOut");
    assertEquals("Delivery run", sent.get("place"));
    assertEquals("Sector 18, Noida", sent.get("address"));
    assertEquals("12000", sent.get("outportalreading"));
    // The trip is found by the place typed above; get() throws if the server stored no such trip.
    JsonObject trip = server.items("trips").stream()
        .filter(t -> t.get("tripPlace").getAsString().equals("Delivery run")).findFirst().get();
    assertEquals(vehicle, trip.get("assetName").getAsString());

    RecyclerView list = manual.findViewById(R.id.recycleView);
    // After check-out the list reloads, and the test waits for exactly one row before it lays the
    // list out.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    laidOut(manual);
    assertEquals("Delivery run", text(list.getChildAt(0), R.id.txtJobName));
    // Tapping the open trip's row shows the check-in dialog, whose header holds the vehicle name.
    tapRow(list, 0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    Dialog in = shownDialog();
    assertEquals(vehicle, text(in.getWindow().getDecorView(), R.id.txtHead));
    click(in.findViewById(R.id.adressvalue));
    pickFromList(0);
    ((TextView) in.findViewById(R.id.strtMtrReadng)).setText("20000");
    click(in.findViewById(R.id.txtStart));
    waitFor(() -> lastMessage().equals("Vehicle checked in"));

    // The check-in must name the processID that the server gave the trip at check-out.
    assertEquals(trip.get("processID").getAsString(), server.lastForm("/TripSummery/checkIn").get("processID"));
    assertEquals("20000", server.lastForm("/TripSummery/checkIn").get("inPortalReading"));
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    laidOut(manual);
    assertEquals("Sector 18, Noida", text(list.getChildAt(0), R.id.txtInAddress));
    // 20000 - 12000 = 8000 m, shown as 8.0 km; the leading space is part of the displayed text.
    assertEquals(" 8.0 km", text(list.getChildAt(0), R.id.txtManualDistance)); // 20000 m in, 12000 m out
  }

  @Test
  public void aSecondManualTripWithNoVehiclePickedAsksForAVehicle() {
    // the language text, as HostNameSettingActivity stores it from the server's language
    new app.common.PrefsManager(context()).storeString("TXT_SELECT_ASSET", "Select asset");
    // The first trip is checked out and back in with no address and no meter readings, only a
    // vehicle and a place.
    View manual = manualPage();
    Dialog out = checkOutWithTheFirstVehicle(manual);
    ((TextView) out.findViewById(R.id.txtPlace)).setText("Delivery run");
    click(out.findViewById(R.id.txtEnd));
    waitFor(() -> lastMessage().equals("Vehicle checked out"));
    RecyclerView list = manual.findViewById(R.id.recycleView);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    laidOut(manual);
    tapRow(list, 0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    click(shownDialog().findViewById(R.id.txtStart));
    waitFor(() -> lastMessage().equals("Vehicle checked in"));

    click(manual.findViewById(R.id.startTrip)); // the next trip, with no vehicle picked
    Dialog next = shownDialog();
    ((TextView) next.findViewById(R.id.txtPlace)).setText("Return run");
    click(next.findViewById(R.id.txtEnd));
    // Any message is awaited first, so a wrong text fails the assertEquals below rather than
    // timing out.
    waitFor(() -> !lastMessage().isEmpty());
    assertEquals("Select asset", lastMessage());
    // A count of one means the second attempt, without a vehicle, posted no check-out.
    assertEquals(1, server.calls().stream().filter(c -> c.equals("/tripsummery/checkout")).count());
  }

  @Test
  public void aSystemTripsChallanAndVehicleStatusAreSaved() {
    ActivityController<TripManagerActivity> screen = Robolectric.buildActivity(TripManagerActivity.class).setup();
    View auto = page(screen, AutoTripFragment.class);
    RecyclerView list = auto.findViewById(R.id.recycleView);
    // The system-trip list comes from the server, so rows are awaited before the first one is
    // read.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    laidOut(auto);
    assertEquals("Depot run", text(list.getChildAt(0), R.id.txtJobName));
    tapRow(list, 0);
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // nextStarted() hands back the intent the row tap started; the test builds SystemTripUpdate
    // from that same intent.
    Intent open = nextStarted();
    assertEquals(SystemTripUpdate.class.getName(), open.getComponent().getClassName());

    SystemTripUpdate update = Robolectric.buildActivity(SystemTripUpdate.class, open).setup().get();
    View root = update.getWindow().getDecorView();
    // The screen loads the trip asynchronously, and "Empty" in the status field marks the point
    // where loading has finished.
    waitFor(() -> text(root, R.id.dlVehicleStatus).equals("Empty"));
    assertEquals("TR-900", text(root, R.id.txtTripNumber));
    click(update.findViewById(R.id.dlVehicleStatus));
    // The status picker is an AlertDialog list, so its ListView comes from getListView() rather
    // than from a view id.
    ListView statuses = ((androidx.appcompat.app.AlertDialog) shownDialog()).getListView();
    statuses.performItemClick(null, 0, 0); // Loaded
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    ((TextView) update.findViewById(R.id.dlChallan)).setText("CH-4411");
    click(update.findViewById(R.id.dlUPDATE));
    waitFor(() -> "Saved".equals(ShadowToast.getTextOfLatestToast()));

    String extras = server.lastForm("/TripSummery/setTripExtras").get("tripExtras");
    assertEquals("900", server.lastForm("/TripSummery/setTripExtras").get("processID"));
    // Spaces are removed before the comparison, which is on the exact string, so the key order "2"
    // then "1" must match too.
    assertTrue(extras, extras.replace(" ", "").equals("{\"2\":\"Loaded\",\"1\":\"CH-4411\"}"));
    // reopened, the screen shows what was saved
    SystemTripUpdate again = Robolectric.buildActivity(SystemTripUpdate.class, open).setup().get();
    // A second activity built from the same intent has to load the saved challan and status back
    // from the server.
    waitFor(() -> text(again.getWindow().getDecorView(), R.id.dlChallan).equals("CH-4411"));
    assertEquals("Loaded", text(again.getWindow().getDecorView(), R.id.dlVehicleStatus));
  }
}
