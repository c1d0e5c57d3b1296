/*
 * Robolectric tests of BLE tag scanning and the tag settings screen, run against a test backend.
 * scanFinds logs in, stores the tag tab and one account MAC, and enables the shadow adapter. It
 * then registers the tag service's binder by hand, taps the scan button and runs the started scan
 * service. Finally it reports one device to the single scan callback and advances ten seconds
 * until the scan stops. The tests check that a tag on the account is chosen, stored and listed,
 * that any other is refused, and that switching on watching is stored and binds the service.
 */
package beacon.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import com.cylatec.vts.ble.BluetoothLEService;
import com.cylatec.vts.ble.MyServiceeee;
import com.cylatec.vts.ble.preferences.BleSettingsFragment;
import com.cylatec.vts.ble.preferences.PreferencesActivity;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** BLE tags: a scan keeps a found tag that is on the account; the tag settings screen keeps a change. */
public class BleScanTest extends BackendTestBase {

  /**
   * This is the only tag address the account holds; a scanned device is accepted only when its
   * address matches it.
   */
  private static final String MAC = "C8:FD:19:4B:22:7E";

  /**
   * Kept from scanFinds so a test can read the tag list on the same home screen after the scan.
   */
  private MainActivity home;
  private BluetoothAdapter radio;

  /** The tag tab of the home screen, with MAC on the account; its scan button tapped, and a tag seen in the 10 s scan. */
  private void scanFinds(String name, String address) {
    logIn();
    // Tab 3 makes the home screen open on its tag tab.
    new PrefsManager(context()).putInt("currentTab", 3);
    new PrefsManager(context()).putStringSet("BeaconMac", java.util.Collections.singleton(MAC)); // the account's tags, as fetched
    radio = BluetoothAdapter.getDefaultAdapter();
    Shadows.shadowOf(radio).setEnabled(true);
    // the system hands the fragment BluetoothLEService's binder when it binds
    BluetoothLEService ble = Robolectric.buildService(BluetoothLEService.class).create().get();
    // Robolectric does not bind services by itself, so the real service's binder is registered
    // under its component name before the activity binds.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
        new ComponentName(context(), BluetoothLEService.class), ble.onBind(null));
    ShadowSettings.setCanDrawOverlays(true); // the user let the app show its scan over other apps
    home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The tag tab's fragment is added later, so the test polls for its scan button.
    waitFor(() -> home.findViewById(R.id.fab) != null);
    click(home.findViewById(R.id.fab));
    // The tap only starts the scan service; running it leaves exactly one LE scan callback
    // registered, which getSingleLeScanCallback requires.
    runStartedService(MyServiceeee.class);

    BluetoothDevice found = radio.getRemoteDevice(address);
    Shadows.shadowOf(found).setName(name);
    // The device is fed to that callback with RSSI -60 and an empty scan record, as if the radio
    // had seen it.
    Shadows.shadowOf(radio).getSingleLeScanCallback().onLeScan(found, -60, new byte[0]);
    // Advancing ten seconds ends the scan window, and the empty callback list shows the scan
    // stopped before the results are checked.
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the scan window ends
    assertTrue(Shadows.shadowOf(radio).getLeScanCallbacks().isEmpty()); // the scan stopped
  }

  @Test
  public void aScannedTagOnTheAccountIsChosenKeptAndListed() {
    scanFinds("Wallet", MAC);
    // The chooser lists the found device by name, and choosing item 0 stores the tag under its
    // MAC.
    AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Wallet", chooser.getListView().getAdapter().getItem(0));
    Shadows.shadowOf(chooser).clickOnItem(0);

    assertTrue(database.DeviceDatabase.isDeviceAdded(context(), MAC));
    RecyclerView list = home.findViewById(R.id.ble_list);
    layOut(list);
    // The row need not be first, so every laid-out child is checked for the matching name and MAC
    // pair.
    boolean listed = false;
    for (int i = 0; i < list.getChildCount(); i++) {
      listed |= "Wallet".equals(text(list.getChildAt(i), R.id.my_text11)) && MAC.equals(text(list.getChildAt(i), R.id.my_text22));
    }
    assertTrue(listed);
  }

  @Test
  public void aScannedTagNotOnTheAccountIsRefusedAndNotKept() {
    // This address differs from MAC, so the tag is not on the account.
    scanFinds("Stranger", "C8:FD:19:4B:99:01");

    assertEquals("Not an authorised beacon. Please first add beacon key given by provider.", ShadowToast.getTextOfLatestToast());
    // Besides the toast, no dialog is shown and nothing is stored.
    assertNull(shownDialog()); // no chooser
    assertFalse(database.DeviceDatabase.isDeviceAdded(context(), "C8:FD:19:4B:99:01"));
  }

  @Test
  public void theTagSettingsOpenedFromSettingsKeepASwitchedOnWatch() {
    logIn();
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((NavigationView) home.findViewById(R.id.navigationHlp)).getMenu().performIdentifierAction(R.id.item_settings, 0);
    Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the drawer closes first
    // Drains the intents started so far, so the next one read comes from the tag row tap.
    while (nextStarted() != null) { }
    click(home.findViewById(R.id.lay_ble));

    Intent open = started(PreferencesActivity.class);
    PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class, open).setup().get();
    // The settings page is a framework PreferenceFragment placed in the activity's content view.
    PreferenceFragment page = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    assertTrue(page instanceof BleSettingsFragment);
    ListView rows = page.getView().findViewById(android.R.id.list);
    layOut(rows);
    // This is the binding count before the tap; switching on watching must add exactly one.
    int bound = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
    // The switch starts off, since getBoolean defaults to false, and the tap on the Watch tags row
    // must turn it on.
    Shadows.shadowOf(rows).clickFirstItemContainingText("Watch tags");

    // The switch writes its value under KEY_LISTENING in the default shared preferences.
    assertTrue(PreferenceManager.getDefaultSharedPreferences(context()).getBoolean(BleSettingsFragment.KEY_LISTENING, false));
    assertTrue(((SwitchPreference) page.findPreference(BleSettingsFragment.KEY_LISTENING)).isChecked());
    // watching binds the screen to the tag service
    assertEquals(bound + 1, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
  }
}
