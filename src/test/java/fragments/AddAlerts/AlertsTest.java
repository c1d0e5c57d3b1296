/*
 * Drives alert setup through Robolectric: AddLiveAlert is opened with one vehicle as its data
 * extra, a rule row and then a delivery type in an AlertDialog are chosen, and the test checks the
 * setAlerts form and the server's stored alerts. It then opens AlertsFragment from the viewAlert
 * button and looks for the new rule listed under that vehicle. The second test presses set alert
 * with nothing chosen and checks the toast and that no new setAlerts form arrived. AlertsFragment
 * is built as an activity here, as the started intent names it.
 */
package fragments.AddAlerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Setting an alert rule for one vehicle from live tracking, and the alerts screen that lists them. */
public class AlertsTest extends BackendTestBase {

  @Test
  public void aRuleChosenForAVehicleIsSavedAndListedOnTheAlertsScreen() {
    logIn();
    AssetInfo van = new AssetInfo(); // the vehicle the live tracking screen hands on
    van.assetID = "101";
    van.deviceID = "5001";
    van.assetName = "DL01 AB 1234";
    van.latitude = "28.5355";
    van.longitude = "77.3910";
    AddLiveAlert screen = Robolectric.buildActivity(AddLiveAlert.class,
        new Intent(context(), AddLiveAlert.class).putExtra("data", van)).setup().get();
    RecyclerView rules = screen.findViewById(R.id.recycleView);
    // The rules are laid out only after an adapter is attached, so that the rows below exist as
    // children.
    waitFor(() -> rules.getAdapter() != null);
    layOut(rules);
    // Row 1 must be the Ignition on rule; this assertion guards the click below against a change
    // in row order.
    assertEquals("Ignition on", text(rules.getChildAt(1), R.id.title));
    click(rules.getChildAt(1));
    click(screen.findViewById(R.id.addAlert));
    // The wait covers both the dialog appearing and its list being available, since the list is
    // read on the next line.
    waitFor(() -> shownDialog() instanceof AlertDialog && ((AlertDialog) shownDialog()).getListView() != null);
    ListView types = ((AlertDialog) shownDialog()).getListView();
    types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1); // SMS
    // The stored alert is matched on device 5001 and rule id 2 for the chosen rule.
    waitFor(() -> server.items("alerts").stream().anyMatch(a ->
        a.get("deviceID").getAsString().equals("5001") && a.get("ruleID").getAsString().equals("2")));
    assertEquals("5001", server.lastForm("/user/setAlerts").get("deviceID"));
    // The SMS choice at list position 1 is expected to be sent as alertType 2.
    assertEquals("2", server.lastForm("/user/setAlerts").get("alertType"));

    click(screen.findViewById(R.id.viewAlert));
    Intent next = nextStarted();
    assertEquals(AlertsFragment.class.getName(), next.getComponent().getClassName());
    AlertsFragment alerts = Robolectric.buildActivity(AlertsFragment.class, next).setup().get();
    RecyclerView listed = alerts.findViewById(R.id.recycle_alerts);
    waitFor(() -> listed.getAdapter() != null);
    layOut(listed);
    boolean shown = false;
    for (int i = 0; i < listed.getChildCount(); i++) {
      // On this list the rule name must appear in lower case, unlike the title on the rule picker.
      shown |= text(listed.getChildAt(i), R.id.txt_alert_assetname).equals("DL01 AB 1234")
          && text(listed.getChildAt(i), R.id.txt_rulename).equals("ignition on");
    }
    assertTrue(shown);
  }

  @Test
  public void anAlertWithoutVehicleAndTypeIsRefusedBeforeAnythingIsSent() {
    logIn();
    // The last form is captured first; assertSame below proves that no later setAlerts request
    // replaced it.
    Map<String, String> before = server.lastForm("/user/setAlerts");
    AlertsFragment alerts = Robolectric.buildActivity(AlertsFragment.class).setup().get();
    // Waits until no dialog is showing, so the dialog checked next is the one the add button
    // opens.
    waitFor(() -> shownDialog() == null);
    click(alerts.findViewById(R.id.addalert));
    click(shownDialog().findViewById(R.id.btn_set_alert));

    assertEquals("Please Select Asset Name & Alert Type", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/user/setAlerts"));
  }
}
