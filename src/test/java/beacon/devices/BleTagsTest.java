/*
 * Robolectric tests of the home screen's tag tab against a test backend, each starting logged in
 * with tab 3 stored so the home screen opens on tags. enterKey opens the tab, taps the add button
 * and submits a key through the dialog. The tests then check the form the backend received, the
 * refetched tags stored in preferences and the scan button. They also check the key length check,
 * and that a tag stored in the device database is listed and opens its dashboard.
 */
package beacon.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** BLE tags on the home screen's tag tab: adding a beacon key given by the provider. */
public class BleTagsTest extends BackendTestBase {

  private MainActivity home;

  @Before
  public void loggedIn() {
    logIn();
    // MainActivity opens the tab whose index is stored here, and 3 is the tag tab.
    new PrefsManager(context()).putInt("currentTab", 3);
  }

  /** The home screen, opened on its tag tab as the stored tab says. */
  private void openTagTab() {
    home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The tab's views appear after setup, so the test polls for the add button.
    waitFor(() -> home.findViewById(R.id.add_beacon) != null);
  }

  /** Types a key into the "Enter beacon key" dialog and taps Next. */
  private void enterKey(String key) {
    openTagTab();
    click(home.findViewById(R.id.add_beacon));
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    // The dialog is matched by its message so that the key goes into the right input view.
    assertEquals("Enter beacon key", Shadows.shadowOf(ask).getMessage().toString());
    ((EditText) Shadows.shadowOf(ask).getView()).setText(key);
    click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
  }

  @Test
  public void anAddedBeaconKeyIsSentAndItsTagCanBeScannedFor() {
    enterKey("AC:23:3F:A0:11:22");
    // The add request finishes later, and this toast marks its success.
    waitFor(() -> "Beacon Added".equals(ShadowToast.getTextOfLatestToast()));

    // The form carries the typed key and the logged-in user's email.
    assertEquals("AC:23:3F:A0:11:22", server.lastForm("/BLEDevices/AddBLEDevices").get("bleKey"));
    assertEquals("demo", server.lastForm("/BLEDevices/AddBLEDevices").get("useremail"));
    // the tags are fetched again; with one on record the scan button shows
    waitFor(() -> home.findViewById(R.id.fab).getVisibility() == View.VISIBLE);
    // The refetched account tags are saved under BeaconMac, the set a scan is compared against.
    assertTrue(new PrefsManager(context()).getStringSet("BeaconMac").contains("AC:23:3F:A0:11:22"));
  }

  @Test
  public void aRegisteredTagIsListedAndOpensItsDashboard() {
    database.DeviceDatabase.addDevice(context(), "Keys", "AC:23:3F:A0:11:22"); // as registerDevice keeps a scanned tag
    openTagTab();
    androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.ble_list);
    // The list is measured and laid out at 1080 by 2000 so that its rows are bound and can be
    // read.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 2000);
    assertEquals("Keys", text(list.getChildAt(0), R.id.my_text11));
    assertEquals("AC:23:3F:A0:11:22", text(list.getChildAt(0), R.id.my_text22));
    // Drains earlier starts so that nextStarted returns the intent from the row tap.
    while (nextStarted() != null) { }
    click(list.getChildAt(0));

    android.content.Intent open = nextStarted();
    assertEquals(com.cylatec.vts.ble.dashboard.DashboardActivity.class.getName(), open.getComponent().getClassName());
    // The dashboard opens for the tag's address, takes its stored name as title and shows the
    // events history fragment.
    assertEquals("AC:23:3F:A0:11:22", open.getStringExtra("address"));
    com.cylatec.vts.ble.dashboard.DashboardActivity dashboard =
        Robolectric.buildActivity(com.cylatec.vts.ble.dashboard.DashboardActivity.class, open).setup().get();
    assertEquals("Keys", dashboard.getTitle().toString());
    assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("events")
        instanceof com.cylatec.vts.ble.dashboard.EventsHistoryFragment);
  }

  @Test
  public void aTooShortBeaconKeyIsRefusedBeforeAnythingIsSent() {
    // The last recorded form before the tap; a refused key must leave this same object in place.
    java.util.Map<String, String> before = server.lastForm("/BLEDevices/AddBLEDevices");
    enterKey("AC2");

    // AC2 has three characters, fewer than the five the check requires.
    assertEquals("Key must be of 5 to 20 digits", ShadowToast.getTextOfLatestToast());
    assertTrue(before == server.lastForm("/BLEDevices/AddBLEDevices"));
  }
}
