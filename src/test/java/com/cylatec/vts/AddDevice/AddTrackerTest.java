/*
 * Robolectric tests of the add-tracker wizard against a test backend, run logged in. The first
 * test fills the asset cache with four vehicles, then walks three screens in order, each built
 * from the intent the one before it started. The IMEI screen passes the number on and the SIM
 * screen sends the number and chosen operator. The device screen takes a group from the picker and
 * sends the name. A vehicle refresh then shows a fifth asset in that group. The second test
 * refuses an empty SIM number and sends nothing.
 */
package com.cylatec.vts.AddDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetGroup;
import app.db.AssetCache;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.GetGroupsResultActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Adding a tracker: verify its IMEI, give its SIM, name it into a group; the vehicle list then shows it. */
public class AddTrackerTest extends BackendTestBase {

  /**
   * The IMEI the test backend accepts; it travels through the wizard in the imeinum extra.
   */
  private static final String IMEI = "356938035643809";

  @Before
  public void loggedIn() {
    logIn();
  }

  @Test
  public void aVerifiedTrackerWithItsSimIsAddedAndListed() {
    // Running the update service fills the cache from the backend, and the later count of five is
    // measured against these four.
    Robolectric.buildService(VehicleUpdateService.class).create().startCommand(0, 1);
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() == 4);

    Activity scan = Robolectric.buildActivity(ScanBarCodeActivity.class).setup().get();
    ((TextView) scan.findViewById(R.id.enter_imei)).setText(IMEI);
    click(scan.findViewById(R.id.proceed));
    Intent toSim = started(AddSimActivity.class);
    assertEquals(IMEI, toSim.getStringExtra("imeinum"));

    Activity sim = Robolectric.buildActivity(AddSimActivity.class, toSim).setup().get();
    ((TextView) sim.findViewById(R.id.et_number)).setText("9876501234");
    click(sim.findViewById(R.id.tv_selectsimtype));
    // Tapping the SIM type first shows a loading dialog, so the test waits until the shown dialog
    // holds the operator list.
    waitFor(() -> shownDialog() != null && shownDialog().findViewById(R.id.categories_rv) != null); // past the loading dialog
    RecyclerView operators = shownDialog().findViewById(R.id.categories_rv);
    waitFor(() -> operators.getChildCount() > 0);
    tapRow(operators, 1); // Jio
    assertEquals("Jio", ((TextView) sim.findViewById(R.id.tv_selectsimtype)).getText().toString());
    click(sim.findViewById(R.id.adddevice));
    Intent toDevice = started(AddDeviceActivity.class);
    // After row 1 is chosen and Jio is shown, the SIM request carries operator id 2.
    assertEquals("2", server.lastForm("/Wizard/addSimDetail").get("operatorID"));

    Activity device = Robolectric.buildActivity(AddDeviceActivity.class, toDevice).setup().get();
    click(device.findViewById(R.id.tv_selectgroup));
    // The group picker is started for a result, and the test hands back the second cached group
    // itself.
    Intent pick = nextStarted();
    assertEquals(GetGroupsResultActivity.class.getName(), pick.getComponent().getClassName());
    AssetGroup staff = AssetCache.getInstance(context()).getGroups().get(1);
    Shadows.shadowOf(device).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", staff));
    ((TextView) device.findViewById(R.id.et_assetname)).setText("HR55 KL 7788");
    click(device.findViewById(R.id.adddevice));
    // The setDevice request and the dialog shown after it both arrive later, so the test waits for
    // both.
    waitFor(() -> server.lastForm("/Wizard/setDevice") != null && shownDialog() != null);

    Map<String, String> sent = server.lastForm("/Wizard/setDevice");
    assertEquals(IMEI, sent.get("IMEINumber"));
    assertEquals("9876501234", sent.get("simPhoneNumber"));
    assertEquals("Jio", sent.get("networkOperator"));
    // The request joins the IMEI, the SIM number, the operator name and the picked group's id.
    assertEquals(staff.assetGroupID, sent.get("assetGroupID"));
    // the app refreshes its vehicles, and the new one is among them
    runStartedService(VehicleUpdateService.class);
    // The count going from four to five shows the refresh returned the new asset, and the asset is
    // found by name in the picked group.
    waitFor(() -> AssetCache.getInstance(context()).getAssetCount() == 5);
    assertTrue(AssetCache.getInstance(context()).getAssetsByGroup(staff.assetGroupID).stream()
        .anyMatch(a -> a.assetName.equals("HR55 KL 7788")));
  }

  @Test
  public void aSimWithoutANumberIsRefusedBeforeAnythingIsSent() {
    // The refusal dialog reads its text from this stored string, so the test stores it first.
    new app.common.PrefsManager(context()).storeString("ENTER_VALID_SIMNUMBER", "Enter valid simnumber");
    Map<String, String> before = server.lastForm("/Wizard/addSimDetail");
    Activity sim = Robolectric.buildActivity(AddSimActivity.class,
        new Intent().putExtra("imeinum", IMEI).putExtra("ispaid", "0")).setup().get();
    click(sim.findViewById(R.id.adddevice));

    assertEquals("Enter valid simnumber",
        ((TextView) shownDialog().findViewById(android.R.id.message)).getText().toString());
    // The last recorded SIM form is unchanged, so no request was sent.
    assertEquals(before, server.lastForm("/Wizard/addSimDetail"));
  }
}
