/*
 * Shows the user's registered beacons in a RecyclerView backed by a local device database, and
 * lets the user add beacon keys on a server, register scanned beacons, toggle link-loss
 * monitoring, trigger alerts and delete devices. onCreateView loads credentials and the saved
 * server MAC set from preferences, requests a fresh MAC set, builds the list and registers a local
 * broadcast receiver for scan results. Each scan result is matched against the MAC set, and
 * matches go to a chooser. The chosen device is saved to the database and handed to the bound
 * BluetoothLEService for monitoring. The service is bound in onStart and reached through
 * boundService, which stays null until the connection callback runs.
 */
package beacon.devices;

import AldeRia.AddBleResponse;
import AldeRia.AddedBleResponse;
import AldeRia.Bledetail;
import AldeRia.GetBleResponse;

import app.common.ErrorMessages;
import app.common.NetworkChecker;
import app.common.PrefsManager;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.ble.BluetoothLEService;
import com.cylatec.vts.ble.MyServiceeee;
import com.cylatec.vts.ble.dashboard.DashboardActivity;
import com.cylatec.vts.ble.preferences.PreferencesActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import beacon.BeaconDevice;
import beacon.MessageDialogFragment;

import database.DatabaseHelper;
import database.DeviceDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyDevicesFragment extends Fragment {

    /**
     * Class.toString() prefixes "class ", so the tag reads "class
     * beacon.devices.MyDevicesFragment" rather than the bare class name.
     */
    public static final String TAG = MyDevicesFragment.class.toString();
    private PrefsManager prefs;
    private NetworkChecker networkChecker;
    /**
     * MACs the server lists for this user, read from preferences in onCreateView and replaced
     * whenever fetchBeacons succeeds; it is null while none are stored, which also keeps the scan
     * button hidden.
     */
    Set<String> beaconMacs;
    private String userId;
    private String password;
    boolean enabledFlag = false;
    Activity activity = null;
    public MyDevicesFragment instance;
    /**
     * Raw list of BeaconDevice objects; the same instance is handed to every new
     * DeviceListAdapter, so clearing or removing entries here changes what the adapter shows.
     */
    ArrayList devices = new ArrayList();
    /**
     * Overwritten on every row bind and on every tap or long tap, so it holds whichever device was
     * touched last rather than a lasting selection.
     */
    BeaconDevice selectedDevice;
    private RecyclerView deviceList;
    BluetoothLEService bleHelper;
    DeviceListAdapter deviceAdapter;
    private LinearLayoutManager layoutManager;
    private boolean dialogDismissed = false;
    // Set up communication with the Bluetooth LE Service
    private BluetoothLEService boundService;
    /**
     * Fills boundService when the service's LocalBinder arrives; every monitoring or alert call
     * goes through boundService, so those calls depend on onStart having bound the service and on
     * this callback having run.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            // A binder of any other type leaves boundService unchanged.
            if (service instanceof BluetoothLEService.LocalBinder) {
                BluetoothLEService.LocalBinder localBinder = ((BluetoothLEService.LocalBinder) service);
                boundService = localBinder.getService();
            }
        }

        @Override public void onServiceDisconnected(ComponentName componentName) {
            final UUID uuid = BluetoothLEService.SERVICE_UUID ;
        }
    };
    FloatingActionButton scanFab;
    View rootView;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Keyed by device name with the address as value, and replaced wholesale by each scan
     * broadcast; showDeviceChooser reads addresses from it after the user picks.
     */
    private Map<String, String> devicesFound = new HashMap<>();
    //this broadcast deals with beacon devices that were found
    BroadcastReceiver devicesFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra carries the same name as the action registered in onCreateView, and this
            // scan's map replaces the previous one before any check runs.
            devicesFound = (HashMap)intent.getSerializableExtra("DEVICES_FOUND_ADDRESS");

            // An empty map means the scan found nothing. A snackbar is shown only when isAdded()
            // returns true.
            if (!devicesFound.isEmpty()) {
                // Results that arrive while the host activity is missing or finishing are dropped
                // without any message.
                if (activity != null && !activity.isFinishing()) {
                    // Example: found devices {N1→A1, N2→A2} checked against server MACs {A1}
                    // produce one toast for N2, then a chooser that lists only N1.
                    HashMap<String,String> deviceName = new HashMap<>();
                    Iterator<Map.Entry<String, String>> it = devicesFound.entrySet().iterator();

                    while (it.hasNext()) {
                        Map.Entry<String, String> pair = it.next();
                        String deviceFound = (String) pair.getValue();
                        String name = (String) pair.getKey();
                        // Every found device is compared with every MAC from the server, so the
                        // work is found count times MAC count. A toast appears when no MAC
                        // matches.
                        Iterator macIT = beaconMacs.iterator();
                        boolean matched = false;
                        while (macIT.hasNext()) {
                            //compare server side maclist with found device address

                            String mac = macIT.next().toString();
                            // Matching is exact string equality, so the scan must report a MAC in
                            // the same letter case and format that the server stored.
                            if (mac.equals(deviceFound)) {
                                // deviceName collects matches across this broadcast. The chooser
                                // opens once, after every found device has been checked.
                                deviceName.put(name, mac);
                                matched = true;
                            }
                        }
                        // One toast is queued per unmatched device, so three unmatched devices in
                        // one broadcast give three toasts.
                        if (!matched) {
                            Toast.makeText(context,"Not an authorised beacon. Please first add beacon key given by provider.",Toast.LENGTH_SHORT).show();
                        }
                    }
                    if (!deviceName.isEmpty()) {
                        showDeviceChooser(deviceName);
                    }
                }
            } else {
                if(isAdded()) {
                    showSnackbar(getString(R.string.beacon_not_found));
                }
            }
        }
    };


    /**
     * Walks ActivityManager.getRunningServices and compares class names. On newer Android versions
     * that list holds only the caller's own services, which covers the BluetoothLEService checked
     * here.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    //adding the chosen device to local database with link loss enabled
    private void registerDevice(String name, String address) {
        // Name and address are trimmed before they are stored, and the row is saved with link loss
        // enabled, which is the state the adapter later reads back from the enabled column.
        DeviceDatabase.addDevice(getActivity(), name.trim(), address.trim());
        DeviceDatabase.setDeviceEnabled(getActivity(), address.trim(), true);
        // register beacons to monitor
        boundService.startMonitoring(address);
        // Rebuilds the list from the database so the new row appears.
        refreshDeviceList();
    }

    //for adding beacon key by consumer
    private void promptBeaconKey() {
        // Credentials are reread here because addBeacon's callback passes these fields, not its
        // own parameters, to fetchBeacons.
        userId = prefs.getStringOrNa("UserID");
        password = prefs.getStringOrNa("Password");
        // Build the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Enter beacon key");
        // Not cancelable, so only the two buttons close the dialog; back presses and outside taps
        // do nothing.
        builder.setCancelable(false);
        final AppCompatEditText input = new AppCompatEditText(getActivity());
        builder.setView(input);
        // Add the buttons
        builder.setPositiveButton("Next",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        String key = input.getText().toString().trim();
                        // Length is counted after trimming: "  ab12c  " becomes "ab12c", five
                        // characters, and is sent, while a four-character key only shows a toast.
                        // The dialog closes either way, so a rejected key needs the add button
                        // again.
                        if (key.length() >= 5 && key.length() <= 20) {
                            addBeacon(userId, password, key);
                        } else {
                            Toast.makeText(getActivity(), "Key must be of 5 to 20 digits", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    //to manually add beacon by user
    private void addBeacon(String userId, String password, String beaconID) {
        // The key is judged only by the server, and the callback branches on the response's
        // success code.
        GlobalApp.getRestService().addBle(userId, password, beaconID, new Callback<AddBleResponse>() {
            @Override
            public void success(AddBleResponse response, Response r) {
                // Only a success code of 1001 counts as accepted; any other code falls through to
                // "Incorrect Key".
                if (response.getSuccess() == 1001) {//we got response with successfull true
                    //now update the persistent beaconMac storage of the app with new beacons or mac
                    fetchBeacons(MyDevicesFragment.this.userId, MyDevicesFragment.this.password);
                    List<AddedBleResponse> empList = response.getaddedBle();
                    if (empList.size() > 0) {
                        for (int i = 0; i < empList.size(); i++) {
                            AddedBleResponse details = empList.get(i);
                            details.getBeaconID();
                            String mac = details.getBeaconMac();
                            // Every iteration writes under the same "BeaconMac" key that
                            // fetchBeacons uses for the MAC set.
                            prefs.storeString("BeaconMac", mac);
                        }
                    }
                    Toast.makeText(getActivity(), "Beacon Added", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getActivity(), "Incorrect Key", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                // A network or conversion failure is only logged; the user sees no message.
                Log.e("---------retrofit", "failure------------");
            }
        });
    }

    // Refreshes the data in the adapter
    public void refreshDeviceList() {
        // The list is rebuilt from scratch on every call, so the database cursor order decides the
        // display order.
        devices.clear();

        Cursor deviceCursor = DeviceDatabase.getAllDevices(getActivity());

        // Column 0 is read as the address and column 1 as the name, so getAllDevices must keep
        // that column order.
        if (deviceCursor != null && deviceCursor.getCount() > 0) {
            deviceCursor.moveToFirst();

            do {
                BeaconDevice device = new BeaconDevice();
                device.setName(deviceCursor.getString(1));
                device.setAddress(deviceCursor.getString(0));

                devices.add(device);

            } while (deviceCursor.moveToNext());
            deviceCursor.close();
        } else {
            Log.e("------------ ", "-----BLANK LIST--- ");
        }
        // Set up the RecyclerView
        deviceAdapter = new DeviceListAdapter(getActivity().getApplicationContext(), devices);

        deviceList= (RecyclerView) rootView.findViewById(R.id.ble_list);
        layoutManager = new LinearLayoutManager(activity);

        deviceList.setLayoutManager(layoutManager);
        deviceList.setHasFixedSize(true);

        // scroll to previous position

        int firstVisablePosition = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.getChildAt(0);
        // The offset is the first child's top edge minus the top padding, or 0 when no child is
        // laid out; for example, a child at top 40 with padding 8 gives an offset of 32.
        int offset = firstView == null ? 0 : (int) firstView.getTop() - layoutManager.getPaddingTop();
        layoutManager.scrollToPositionWithOffset(firstVisablePosition,offset);
        deviceList.setAdapter(deviceAdapter);
        deviceList.invalidate();
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the long-tap dialog for one device. enabledState comes from the row's checkbox, so the
     * alert button works only while link loss is on for that device. position is passed to
     * removeDevice and used for the removal notice.
     */
    private void showDeviceDialog(final String name, final String address, boolean enabledState, final int position) {
        LayoutInflater layout = LayoutInflater.from(getActivity());
        View dialogView = layout.inflate(R.layout.ble_device_alertbox, null);
        EditText editText = (EditText) dialogView.findViewById(R.id.editText);
        editText.setText(name);

        Button alarmControl = (Button) dialogView.findViewById(R.id.button1);
        alarmControl.setEnabled(enabledState);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                onDialogCancelled();
                            }
                        }).create();

        final Button alertButton = (Button) dialogView.findViewById(R.id.button1);
        alertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String alarmText = getActivity().getString(R.string.start_immediate_alert);
                // The button's own label stores the toggle state: while it shows the start text, a
                // tap sends level 2 and switches the label; otherwise a tap sends 0 and switches
                // it back.
                if (alertButton.getText().equals(alarmText)) {
                    setAlertLevel(address, 2);
                    ((TextView) v).setText(R.string.stop_immediate_alert);
                } else {
                    setAlertLevel(address, 0);
                    ((TextView) v).setText(R.string.start_immediate_alert);
                }
            }
        });
        Button buttonDelete = (Button) dialogView.findViewById(R.id.button2);
        buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // disconnect and remove the device
                removeDevice(address, position);
                // removeDevice has already taken the entry out of the shared list, so both notices
                // run after the list shrank, and notifyDataSetChanged then rebinds every row.
                deviceAdapter.notifyItemRemoved(position);
                deviceAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Passes the level straight to the bound service for the given address.
     */
    public void setAlertLevel(String mDeviceAddress, int alertLevel) {
        boundService.writeAlertLevel(mDeviceAddress, alertLevel);
    }

    /**
     * Disconnects first and then deletes the database row. The in-memory entry removed is the
     * one with the given address; position is not used here.
     */
    public void removeDevice(String address, int position) {
        // disconnect from device

        boundService.stopMonitoring(address);

        // remove from the database
        DeviceDatabase.deleteDevice(getActivity(), address);

        // Only the first entry with a matching address is removed, because the loop breaks after
        // one removal.
        Iterator devIt = devices.iterator();
        while (devIt.hasNext()) {
            if (address.equals(((BeaconDevice) devIt.next()).getAddress())) {
                devIt.remove();
                break;
            }
        }
    }

    /**
     * Empty hook run by the long-tap dialog's cancel button; the dialog closes on its own.
     */
    public void onDialogCancelled() {
    }

    /**
     * Lists the matched names as single-choice items with the first one pre-checked. There is no
     * confirm button, so tapping any item registers that device at once and closes the dialog.
     */
    private void showDeviceChooser(final HashMap<String, String> deviceName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setIcon(R.drawable.ic_arrow_left);
        builder.setTitle(R.string.select_device);

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_singlechoice);
        // Items follow HashMap key order, which need not match the order in which the devices were
        // found.
        adapter.addAll(deviceName.keySet());

        builder.setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String name = adapter.getItem(i);
                // The address comes from devicesFound as it stands at tap time, not from the
                // deviceName map passed in; both hold the same value for a name matched in the
                // current broadcast.
                String address = devicesFound.get(name);
                registerDevice(name, address);
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dialogDismissed = true;
            }
        });

        builder.show();
        // Reset after show() and set again by the dismiss listener, so it reads false while this
        // chooser is on screen.
        dialogDismissed = false;
    }

    /**
     * The explanation appears only when neither fine nor coarse location is granted, so granting
     * either one skips it. Dismissing the dialog by any means requests coarse location with
     * request code 1, which onRequestPermissionsResult handles.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("This app needs location access");
            builder.setMessage("Please grant location access so this app can detect beacons.");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            });
            builder.show();
        }
    }

    /**
     * Fragment menu callbacks run only once the fragment has called setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.ble_devices, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // activity is cached here for the receiver and the chooser, which use it instead of
        // getActivity().
        activity = getActivity();
        instance = this;
        prefs = new PrefsManager(getActivity());
        networkChecker = new NetworkChecker(getActivity());
        // Preferences are read before fetchBeacons, so the saved MAC set and the credentials are
        // in place while the server request is pending.
        beaconMacs = prefs.getStringSet("BeaconMac");
        userId = prefs.getStringOrNa("UserID");
        password = prefs.getStringOrNa("Password");

        // Ensures Bluetooth is available on the device and it is enabled. If not,
        // displays a dialog requesting user permission to enable Bluetooth.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter and a disabled adapter take the same path: the system enable prompt,
        // started with request code 1.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        }
        fetchBeacons(userId, password);

        bleHelper=new BluetoothLEService();

        // rootView must be inflated before refreshDeviceList runs, because that method finds the
        // RecyclerView through it.
        rootView = inflater.inflate(R.layout.mydevices, container, false);
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);

        scanFab = (FloatingActionButton) rootView.findViewById(R.id.fab);
        //control the visibility of fab to indicate that beacon has been added
        if(beaconMacs==null){
            // The button stays hidden while no MAC set is stored; fetchBeacons makes it visible
            // once a set is saved.
            scanFab.setVisibility(View.GONE);
        }

        scanFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls startService again; for an already running service this delivers
                // another start request rather than creating a second instance.
                getActivity().startService(new Intent(getActivity(), MyServiceeee.class));
            }
        });

        final FloatingActionButton addFab = (FloatingActionButton) rootView.findViewById(R.id.add_beacon);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked before the key dialog opens, so an offline user never
                // reaches addBeacon.
                if (networkChecker.isNetworkConnected()) {
                    promptBeaconKey();
                } else {
                    Toast.makeText(getActivity(), ErrorMessages.connectionErrorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //refresh the list/recycler view if new beacon added by user
        refreshDeviceList();
        //register for setting up a receiver/listener for deviceFoundReceiver
        IntentFilter deviceFoundFilter = new IntentFilter("DEVICES_FOUND_ADDRESS");
        // Registered here and unregistered in onDestroyView, so scan results are handled only
        // while the view exists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(devicesFoundReceiver, deviceFoundFilter);
        // The handler is created here, and stopPolling in onStop relies on it.
        handler = new Handler();

        //check if device background scanner is running
        if (!isServiceRunning(BluetoothLEService.class)) {
            // The service is started, not only bound, so it keeps running after onDestroy unbinds
            // it.
            getActivity().startService(new Intent(getActivity(), BluetoothLEService.class));
        }
        checkLocationPermission();
        return rootView;
    }

    private void fetchBeacons(String userId, String password) {
        GlobalApp.getRestService().getBle(userId, password, new Callback<GetBleResponse>() {
            @Override
            public void success(GetBleResponse getBleResponse, Response response) {
                if (getBleResponse.getSuccess() == 1001) {
                    List<Bledetail> bledetailList = getBleResponse.getBledetail();
                    //set hashset
                    Set<String> macId = new HashSet<>(bledetailList.size());
                    for (Bledetail b : bledetailList) {
                        macId.add(String.valueOf(b.getMac()));
                    }
                    prefs.putStringSet("BeaconMac", macId);
                    // beaconMacs is reread from preferences rather than taken from macId, so it
                    // holds whatever PrefsManager returns for the stored set.
                    beaconMacs = prefs.getStringSet("BeaconMac");
                    //control the visibility of fab to indicate that beacon has been added
                    if(beaconMacs!=null){
                        // Any successful reply that leaves a non-null stored set shows the scan
                        // button, even when the set is empty.
                        scanFab.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A failed request leaves beaconMacs and the scan button as they were.
            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(devicesFoundReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            // Unbinds through the host activity, matching bindBleService, which binds with the
            // activity's context.
            getActivity().unbindService(serviceConnection);
        }
        // Destroying this fragment also finishes its host activity.
        getActivity().finish();
    }

    public void showSnackbar(String text) {

        // Anchored on the CoordinatorLayout found in onCreateView, so this method must not be
        // called before the view is inflated.
        Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG)
                .show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Only the preferences item is handled here; every other item goes to the superclass.
        if (id == R.id.action_preferences) {
            startActivity(new Intent(getActivity(), PreferencesActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        switch (requestCode) {
            // Code 1 is the coarse-location request made from checkLocationPermission's dismiss
            // listener.
            case 1: {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, shows nothing; only an explicit denial shows the notice.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle("Functionality limited");
                    builder.setMessage("Since location access has not been granted, this app will not be able to discover beacons when in the background.");
                    builder.setPositiveButton(android.R.string.ok, null);
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }

                    });
                    builder.show();
                }
                return;
            }
        }
    }

    public void bindBleService() {
        final Intent intent = new Intent(getActivity(), BluetoothLEService.class);
        // BIND_AUTO_CREATE creates the service if it is not yet running; boundService is set later
        // in onServiceConnected, not by this call.
        getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public void openDashboard(String name, String address) {
        // DashboardActivity receives the device under the extras "address" and "name".
        final Intent intent = new Intent(getActivity(), DashboardActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Binding on every start means boundService is filled again whenever the fragment becomes
        // visible.
        bindBleService();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPolling();
    }


    public void stopPolling() {
        // Removes pending posts of pollRunnable from handler, which onCreateView must already have
        // created.
        handler.removeCallbacks(pollRunnable);
    }

    public void setLinkLoss(String address, boolean enabled) {
        // Does nothing, not even the database write, until the service is bound.
        if (boundService != null) {
            // enable or disable link loss for device
            DeviceDatabase.setDeviceEnabled(getActivity(), address, enabled);
            if (enabled) {
                // start monitoring the device
                boundService.startMonitoring(address);
            } else {
                // stop monitoring the device
                MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(R.string.app_name, R.string.link_loss_disabled);
                // Turning link loss off shows a message dialog through this fragment's
                // FragmentManager before monitoring stops.
                dialogFragment.show(getFragmentManager(), null);
                boundService.stopMonitoring(address);
            }
        }
    }

    private Handler handler;
    private Runnable pollRunnable;
    /**
     * Filled in onCreateView from BluetoothAdapter.getDefaultAdapter(), which returns null on
     * hardware without Bluetooth.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Binds each BeaconDevice to a row with its name, address and a link-loss checkbox read from
     * the devices table. Taps open the dashboard, long taps open the device dialog, and checkbox
     * clicks go to setLinkLoss.
     */
    public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {
        Context context;
        ArrayList<BeaconDevice> devices;
        LayoutInflater inflater;

        public DeviceListAdapter(final Context c, ArrayList<BeaconDevice> devices) {
            this.context = c;
            // Keeps the caller's list rather than a copy, so changes to the fragment's devices
            // appear after a notify call.
            this.devices = devices;
            inflater = LayoutInflater.from(c);

        }

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.mylist_items, parent, false);
            return new DeviceViewHolder(itemView);
        }


        @Override
        public int getItemCount() {
            return devices.size();
        }

        @Override
        public long getItemId(int position) {
            // The default returns NO_ID, since stable ids are not enabled.
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            // The default returns 0, so every row shares one view type.
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(final DeviceViewHolder holder, int position) {
            // selectedDevice is the fragment's field, so each bind overwrites it.
            selectedDevice = devices.get(position);

            holder.nameView.setText(selectedDevice.getName());
            holder.addressView.setText(selectedDevice.getAddress());


            // One database query per bind, reading only the enabled column for this row's address.
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor c = db.query(true, "devices", new String[]{"enabled"},
                    "address = ?", new String[]{selectedDevice.getAddress()}, null, null, null, null);

            if (c!=null && c.moveToFirst()) {
                final String address = selectedDevice.getAddress();

                // Only a stored 1 counts as enabled; 0 or any other value leaves the box
                // unchecked.
                boolean enabled = c.getInt(c.getColumnIndex("enabled")) == 1;

                holder.enabledBox.setChecked(enabled);
                // A new listener replaces the one left from the row this holder showed before, and
                // it captures this row's address.
                holder.enabledBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A CheckBox toggles before its click listener runs, so isChecked()
                        // already returns the new state.
                        boolean checked = holder.enabledBox.isChecked();
                        setLinkLoss(address, checked);
                    }
                });
            }
            if (c != null) {
                c.close();
            }
        }

        public class DeviceViewHolder extends RecyclerView.ViewHolder {
            private final AppCompatTextView nameView, addressView;
            private final CheckBox enabledBox;

            public DeviceViewHolder(final View itemView) {
                super(itemView);
                nameView = (AppCompatTextView) itemView.findViewById(R.id.my_text11);
                addressView = (AppCompatTextView) itemView.findViewById(R.id.my_text22);
                enabledBox = (CheckBox) itemView.findViewById(R.id.my_checkbox);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On list item tapped
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while the row is being removed or
                        // before layout, and taps in that window are ignored.
                        if (position == RecyclerView.NO_POSITION)
                            return;
                        selectedDevice = devices.get(position);
                        openDashboard(selectedDevice.getName(), selectedDevice.getAddress());

                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(final View mView) {
                        // On list item long tapped
                        int position = getAdapterPosition();
                        // Returning true consumes the long press, so the ordinary click does not
                        // also open the dashboard.
                        if (position == RecyclerView.NO_POSITION)
                            return true;
                        selectedDevice = devices.get(position);
                        // The checkbox state becomes the enabledState that enables or disables the
                        // alert button in the dialog.
                        showDeviceDialog(selectedDevice.getName(), selectedDevice.getAddress(), enabledBox.isChecked(), position);

                        return true;
                    }
                });
            }
        }
    }
}
