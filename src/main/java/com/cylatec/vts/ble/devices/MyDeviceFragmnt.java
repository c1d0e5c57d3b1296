/*
 * Lists the user's stored BLE devices and lets the user add authorised beacons, switch monitoring
 * on or off, raise an immediate alert, or delete a device. onCreateView reads the saved
 * credentials and beacon MAC set from PrefsManager, asks the REST service for the authorised MACs,
 * loads the database rows into arrayList2 and MyAdapter, listens for local scan broadcasts and
 * starts BluetoothLEService when no running instance is found. Scan results reaching mRecvr are
 * matched against beaconMAC and offered in a picker. A pick is saved, monitored and shown after a
 * reload. onStart binds the service that fills the service field, which the toggle, alert, delete
 * and select paths use.
 */
package com.cylatec.vts.ble.devices;

import AldeRia.AddBleResponse;
import AldeRia.AddedBleResponse;
import AldeRia.Bledetail;
import AldeRia.GetBleResponse;

import Utils.ConnectionDetector;
import app.common.ErrorMessages;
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
import android.os.Build;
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
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyDeviceFragmnt extends Fragment {

    /**
     * Shared with MyAdapter: every onBindViewHolder overwrites it with the row being bound, and
     * the row click handlers set it to the tapped row just before use.
     */
    BeaconDevice pojo;
    boolean lastnamePresent = false;

    private PrefsManager session;
    private BluetoothAdapter mBluetoothAdapter;
    private static final int REQUEST_ENABLE_BT = 1;
    /**
     * Shares the value 1 with REQUEST_ENABLE_BT, but permission results and activity results come
     * back through separate callbacks, so the two codes are never compared with each other.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 1;
    private Handler mHandler;
    @SuppressWarnings("FieldCanBeLocal")
    private Runnable stopScan;
    private ConnectionDetector cd;
    public static final String TAG = MyDeviceFragmnt.class.toString();
    private RecyclerView lv1;
    private LinearLayoutManager layoutManager;
    MyAdapter myAdapter;
    View view;

    Activity cont = null;
    public MyDeviceFragmnt myDeviceFragmnt;
    /**
     * Assigned only when the bound connection delivers a BluetoothLEService.LocalBinder, and
     * onServiceDisconnected does not clear it; until binding completes it is null, and only
     * onDeviceStateChanged checks for that.
     */
    private BluetoothLEService service;

    private CoordinatorLayout coordinatorLayout;
    FloatingActionButton fab;
    private boolean isDialogshow = false;
    /**
     * Authorised beacon MACs from the "BeaconMac" preference; null until a set is stored, which
     * hides fab and makes mRecvr skip the picker.
     */
    Set<String> beaconMAC;
    BluetoothLEService bluetoothLEService;

    private String usrEmail;
    private String usrPsswrd;

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The instanceof test limits the cast to a binder of this app's BluetoothLEService;
            // any other binder leaves service unchanged.
            if (service instanceof BluetoothLEService.LocalBinder) {
                MyDeviceFragmnt.this.service = ((BluetoothLEService.LocalBinder) service).getService();
            }

        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            Log.d(BluetoothLEService.TAG, "onServiceDisconnected()");
        }
    };

    /**
     * Replaced as a whole by each scan broadcast rather than merged, so it only ever holds the
     * latest scan.
     */
    private Map<String, String> devices = new HashMap<>();

    // declare globally
    ArrayList arrayList2 = new ArrayList<>();

    public static MyDeviceFragmnt instance() {
        return new MyDeviceFragmnt();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        cont = getActivity();
        myDeviceFragmnt = MyDeviceFragmnt.this;
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);

        session = new PrefsManager(getActivity());
        cd = new ConnectionDetector(getActivity());

        // All three values are read once here; showkeyDialog reads the credentials again before
        // adding a beacon.
        beaconMAC = session.getStringSet("BeaconMac");
        usrEmail = session.getString("UserID");
        usrPsswrd = session.getString("Password");

        // API 18 is the first level with BLE support, so older devices get only a toast here and
        // the minApiLayout notice below.
        if (Build.VERSION.SDK_INT >= 18) {

            if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            }
        } else {
            Toast.makeText(getActivity(), "ANDROID API LEVEL DOESN'T SUPPORT", Toast.LENGTH_SHORT).show();
        }
        // The fetch is asynchronous, and its success callback uses fab, which is assigned further
        // down in this method.
        getBledevice(usrEmail, usrPsswrd);
        bluetoothLEService = new BluetoothLEService();
        // view must be set before getDataFromDB, which looks up the RecyclerView through it.
        view = inflater.inflate(R.layout.mydevices, container, false);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);

        fab = view.findViewById(R.id.fab);
        // The button stays hidden until a beacon MAC set exists; getBledevice shows it once one is
        // stored.
        if (beaconMAC == null) {
            fab.setVisibility(View.GONE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (Build.VERSION.SDK_INT >= 18) {
                    getActivity().startService(new Intent(getActivity(), MyServiceeee.class));
                } else {
                    Toast.makeText(getActivity(), "Your phone doesn't support BLE", Toast.LENGTH_SHORT).show();
                }
            }
        });

        FloatingActionButton add_beacon = view.findViewById(R.id.add_beacon);
        add_beacon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The internet check comes first because the key dialog leads straight to an
                // addBle request.
                if (cd.isConnectingToInternet()) {
                    if (Build.VERSION.SDK_INT >= 18) {
                        showkeyDialog();
                    } else {
                        Toast.makeText(getActivity(), "Your phone doesnt support BLE", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(getActivity(), ErrorMessages.KEY_NOINERNET, Toast.LENGTH_SHORT).show();
            }
        });

        // Runs after view and cont are set, since it needs both to build the list.
        getDataFromDB();
// register a receiver of new found ble device
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mRecvr, new IntentFilter(
                "DEVICES_FOUND_ADDRESS"));

        mHandler = new Handler();
        // startService is called only when no running instance of the class is found.
        if (!isMyServiceRunning(BluetoothLEService.class)) {
            // starts SCAN
            getActivity().startService(new Intent(getActivity(), BluetoothLEService.class));
        }

        // Runtime permissions start at API 23, and permissioncheck uses the Activity's
        // checkSelfPermission, which exists only from that level.
        if (Build.VERSION.SDK_INT >= 23) {
            permissioncheck();
        }
        if (Build.VERSION.SDK_INT < 18) {
            LinearLayout layout = view.findViewById(R.id.minApiLayout);
            layout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    // MARSHMALLOW PERMISSION
    public void permissioncheck() {

        // The rationale dialog appears only when all three checks report the permission as denied;
        // the third repeats the coarse check through the Activity instead of ActivityCompat.
        if (ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("This app needs location access");
            builder.setMessage("Please grant location access so this app can detect beacons.");
            builder.setPositiveButton(android.R.string.ok, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The request is made on dismiss, so the user reads the rationale first, and
                    // calling the fragment's requestPermissions sends the result to this
                    // fragment's onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
                }
            });
            builder.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_COARSE_LOCATION: {
                // An empty grantResults array means the request was interrupted, and it is handled
                // like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "coarse location permission granted");
                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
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

    @Override
    public void onStart() {
        super.onStart();

        // Binding happens on every start; the binding is released in onDestroy, not in onStop.
        onDevicesStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        onDevicesStopped();
    }



    /**
     * Displays the message in a snackbar.
     */

    public void snack(String str) {
        Snackbar.make(coordinatorLayout, str, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Binds the Activity with its Bluetooth device scanner.
     */

    public void onDevicesStarted() {
        // The flag 1 equals Context.BIND_AUTO_CREATE, so the service is created if it is not yet
        // running.
        getActivity().bindService(new Intent(getActivity(), BluetoothLEService.class), serviceConnection, 1);
    }

    public void onDevicesStopped() {
        mHandler.removeCallbacks(stopScan);
    }

    /**
     * Opens device details activity for the specified address.
     */

    public void onDevice(String name, String address) {
        // DashboardActivity receives the device through the "address" and "name" extras.
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    /**
     * Invokes when user changes the state of the check-box of a device in the list. Disabling also disconnects the device.
     *
     * @param address of item clicked
     * @param enabled true if enabled
     */


    public void onDeviceStateChanged(String address, boolean enabled) {
        // Until binding delivers the service, a toggle is dropped: neither the database flag nor
        // monitoring changes.
        if (service != null) {
            DeviceDatabase.setDeviceEnabled(getActivity(), address, enabled);
            if (enabled) {
                service.startMonitoring(address);
            } else {
                // Turning a device off shows the link-loss notice before monitoring stops.
                MessageDialogFragment.newInstance(R.string.app_name, R.string.link_loss_disabled).show(getFragmentManager(), null);
                service.stopMonitoring(address);
            }
        }
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Services are matched by fully qualified class name; since API 26 this list holds only
        // the caller's own services, which still covers this app's class.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ble_devices, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_preferences) {
            startActivity(new Intent(getActivity(), PreferencesActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the scanned authorised devices so that the user can pick one to add.
     *
     * @param ss scanned device names mapped to their addresses
     */

    private void displayListScannedDevices(HashMap<String, String> ss) {

        AlertDialog.Builder builder = new AlertDialog.Builder(cont);
        builder.setIcon(R.drawable.ic_arrow_left);
        builder.setTitle(R.string.select_device);

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(cont, android.R.layout.select_dialog_singlechoice);
        // The list shows only the map's keys, in HashMap order rather than scan order.
        arrayAdapter.addAll(ss.keySet());

        // Index 0 only pre-checks the first row; nothing is selected until the user taps a row,
        // including the pre-checked one.
        builder.setSingleChoiceItems(arrayAdapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int witch) {
                String name = arrayAdapter.getItem(witch);
                // The list shows only names. The address comes from ss, which a later scan
                // broadcast does not replace while the picker is open.
                selectDevice(name, ss.get(name));
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isDialogshow = true;
            }
        });
        builder.show();

        isDialogshow = false;

    }

    /**
     * deleteData passes 2 to start the immediate alert and 0 to stop it.
     */
    public void doAlertClick(String address, int alertType) {
        service.writeAlertLevel(address, alertType);
    }

    /**
     * Removes the device from the service, the database and the list.
     *
     * @param address
     */

    public void doDeleteClick(String address, final int pos) {
        // Monitoring stops before the database row is removed; this call needs a bound service.
        service.stopMonitoring(address);
        DeviceDatabase.deleteDevice(getActivity(), address);
        // Removes the element that the shared pojo field refers to at this moment; pos is used
        // only by the caller to notify the adapter.
        arrayList2.remove(pojo);
    }

    /**
     * Builds the long-click dialog: the name in an EditText, button1 as an alert toggle enabled
     * only when the row's checkbox was checked, button2 to delete, and Cancel calling the empty
     * doNegativeClick.
     */
    private void deleteData(final String name, final String address, final boolean checked, final int pos) {
        LayoutInflater li = LayoutInflater.from(getActivity());
        View view = li.inflate(R.layout.ble_device_alertbox, null);
        EditText editText = view.findViewById(R.id.editText);
        editText.setText(name);
        Button alert = view.findViewById(R.id.button1);
        Button alert1 = view.findViewById(R.id.button1);
        alert1.setEnabled(checked);
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int whichButton) {
                        doNegativeClick();
                    }
                })
                .create();
        alert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String m = getActivity().getString(R.string.start_immediate_alert);

                // The current state is read from the button label: a label equal to
                // start_immediate_alert writes level 2 and switches the label to stop; any other
                // label writes 0 and switches it back.
                if (alert.getText().equals(m)) {
                    doAlertClick(address, 2);
                    alert.setText(R.string.stop_immediate_alert);
                } else {
                    doAlertClick(address, 0);
                    alert.setText(R.string.start_immediate_alert);
                }
            }
        });

        Button delete_device = view.findViewById(R.id.button2);

        delete_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps run in this order: remove from the list and database, notify the removal
                // at pos, refresh the whole adapter, then close the dialog.
                doDeleteClick(address, pos);
                myAdapter.notifyItemRemoved(pos);
                myAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void removeList() {

    }

    public void doNegativeClick() {

    }

    /**
     * Renames the device in the database only; arrayList2 keeps the old name until getDataFromDB
     * reloads it.
     */
    public void doPositiveClick(String address, String editTxt) {
        DeviceDatabase.updateDevice(getActivity(), address, editTxt);
        myAdapter.notifyDataSetChanged();
    }

    public void getDataFromDB() {
        /*
           Reload the stored devices into the globally defined list
         */

        arrayList2.clear();
        // A null or empty cursor leaves arrayList2 empty, and an adapter is still built over the
        // empty list.
        Cursor cursor = DeviceDatabase.getAllDevices(getActivity());
        if (cursor != null && cursor.getCount() > 0) {
            // moveToFirst is safe before the do-while because the count check guarantees at least
            // one row.
            cursor.moveToFirst();

            do {
                BeaconDevice pojo = new BeaconDevice();
                // The cursor from DeviceDatabase.getAllDevices has the address in column 0 and the name in
                // column 1.
                pojo.setName(cursor.getString(1));
                pojo.setAddress(cursor.getString(0));
                arrayList2.add(pojo);
            } while (cursor.moveToNext());
            cursor.close();
        } else {
            Log.e("------------ ", "-----BLANK LIST--- ");
        }

        // Each call builds a new adapter and layout manager, replacing those from the previous
        // call.
        myAdapter = new MyAdapter(getActivity().getApplicationContext(), arrayList2);
        lv1 = (RecyclerView) view.findViewById(R.id.ble_list);
        layoutManager = new LinearLayoutManager(cont);
        lv1.setLayoutManager((layoutManager));
        lv1.setHasFixedSize(true);

        int index = layoutManager.findFirstVisibleItemPosition();
        View v = layoutManager.getChildAt(0);
        // top is the first child's offset below the padding, or 0 when there is no child view yet.
        int top = (v == null) ? 0 : (v.getTop() - layoutManager.getPaddingTop());

        // and to restore the position:
        layoutManager.scrollToPositionWithOffset(index, top);
        lv1.setAdapter(myAdapter);
        lv1.invalidate();
        myAdapter.notifyDataSetChanged();

    }

    private void showkeyDialog() {
        // Read again here so the addBle request and the refetch after it use the current session
        // values.
        usrEmail = session.getString("UserID");
        usrPsswrd = session.getString("Password");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Enter beacon key");

        // The dialog can be closed only by its buttons, not by Back or an outside tap.
        builder.setCancelable(false);

// Set an EditText view to get user input
        final AppCompatEditText editText = new AppCompatEditText(getActivity());
        builder.setView(editText);

        builder.setPositiveButton("Next", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String st_beaconkey = editText.getText().toString().trim();
                // The length is checked after trimming, and any characters are accepted: "  ab123
                // " trims to 5 characters and is sent, while "abcd" only shows the toast.
                if (st_beaconkey.length() >= 5 && st_beaconkey.length() <= 20)
                    addBleDEevice(usrEmail, usrPsswrd, st_beaconkey);
                else
                    Toast.makeText(getActivity(), "Key must be of 5 to 20 digits", Toast.LENGTH_SHORT).show();
            }
        });

        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    //Get API RESPONCE
    private void getBledevice(String st_username, final String st_password) {

        GlobalApp.getRestService().getBle(st_username, st_password, new Callback<GetBleResponse>() {

            @Override
            public void success(GetBleResponse getBleResponse, Response response) {

                int statusCode = getBleResponse.getSuccess();

                // Only status 1001 is treated as success; any other status or a failure leaves the
                // stored set and beaconMAC unchanged.
                if (statusCode == 1001) {

                    List<Bledetail> bledetail = getBleResponse.getBledetail();
                    // The HashSet drops duplicate MACs, and String.valueOf turns each getMac value
                    // into the string form compared in mRecvr.
                    Set<String> beaconMACList = new HashSet<>(bledetail.size());
                    for (Bledetail i : bledetail) {
                        beaconMACList.add(String.valueOf(i.getMac()));
                    }
                    // The stored set replaces the previous one, and beaconMAC is read back from
                    // the preference so that it matches what later reads see.
                    session.putStringSet("BeaconMac", beaconMACList);
                    beaconMAC = session.getStringSet("BeaconMac");

                    // fab is only ever made visible here; nothing in this path hides it again.
                    if (beaconMAC != null) {
                        fab.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    //API hit For Add NEW device

    private void addBleDEevice(String st_username, String st_password, String st_beaconkey) {

        GlobalApp.getRestService().addBle(st_username, st_password, st_beaconkey, new Callback<AddBleResponse>() {
            @Override
            public void success(AddBleResponse addBleResponse, Response response) {

                // After a successful add, the authorised list is fetched again with the field
                // credentials so that beaconMAC includes the new beacon.
                if (addBleResponse.getSuccess() == 1001) {

                    getBledevice(usrEmail, usrPsswrd);

                    List<AddedBleResponse> addedBleResponse = addBleResponse.getaddedBle();
                    int size = addedBleResponse.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            AddedBleResponse addedBleResponse1 = addedBleResponse.get(i);

                            addedBleResponse1.getBeaconID();

                            String beaconmac = addedBleResponse1.getBeaconMac();

                            // Every iteration writes the same key, so after the loop it holds the
                            // last entry's MAC.
                            session.storeString("BeaconMac", beaconmac);
                        }

                    }

                    Toast.makeText(getActivity(), "Beacon Added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "Incorrect Key", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // A network failure is only logged; the user gets no toast.
                Log.e("---------retrofit", "failure------------");


            }
        });
    }

    BroadcastReceiver mRecvr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra holds scanned device names mapped to their addresses. It replaces the
            // devices field; the picker keeps its own map of the authorised ones.
            devices = (HashMap<String, String>) intent.getSerializableExtra("DEVICES_FOUND_ADDRESS");

            if (!devices.isEmpty()) {
                // Dialogs are skipped while the host activity is finishing, and until a beacon MAC
                // set is stored or fetched.
                if (cont != null && !cont.isFinishing() && beaconMAC != null) {

                    HashMap<String, String> filter = new HashMap<>();

                    // Each scanned name/address pair is compared by exact string with every
                    // authorised MAC. Example: devices {"Tag A"→"m1", "Tag B"→"m2"} and beaconMAC
                    // {"m1"} give filter {"Tag A"→"m1"} and one toast for Tag B.
                    for (Map.Entry<String, String> values : devices.entrySet()) {
                        String valueset = values.getValue();
                        String keyset = values.getKey();
                        String deviceMac;
                        // map for scanned devices listview


                        for (Object k : beaconMAC) {
                            deviceMac = k.toString();
                            if (deviceMac.equals(valueset)) {
                                filter.put(keyset, deviceMac);
                            }

                        }
                        // One toast is shown for each unmatched device in the scan.
                        if (!filter.containsKey(keyset)) {
                            Toast.makeText(context, "Not an authorised beacon. Please first add beacon key given by provider.", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // One picker lists every authorised device of this scan.
                    if (!filter.isEmpty()) {
                        displayListScannedDevices(filter);
                    }
                }
            } else {
                // isAdded guards getString, which needs the fragment to be attached.
                if (isAdded()) {
                    snack(getString(R.string.beacon_not_found));
                }
            }
        }

    };

    private void selectDevice(String name, String address) {
        // The device is saved and marked enabled before monitoring starts, and the reload then
        // shows the new row with its checkbox checked.
        DeviceDatabase.addDevice(getActivity(), name.trim(), address.trim());
        DeviceDatabase.setDeviceEnabled(getActivity(), address.trim(), true);
        service.startMonitoring(address);

        getDataFromDB();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers the receiver again for a new view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRecvr);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            // serviceConnection is set when the field is declared, so this check always passes and
            // unbinding always runs.
            getActivity().unbindService(serviceConnection);
        }
        // Destroying the fragment also finishes its host activity.
        getActivity().finish();
    }


    /**
     * An inner, non-static class, so its rows can call the fragment's onDevice,
     * onDeviceStateChanged and deleteData and write the shared pojo field.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        LayoutInflater inflater;
        ArrayList<BeaconDevice> pojolsta;
        Context context;

        public MyAdapter(Context applicationContext, ArrayList<BeaconDevice> pojolst) {
            this.context = applicationContext;
            // Keeps a reference to the caller's list, not a copy, so changes to arrayList2 show
            // after a notify.
            this.pojolsta = pojolst;
            inflater = (LayoutInflater.from(applicationContext));
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylist_items, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            pojo = pojolsta.get(position);
            holder.tv1.setText(pojo.getName());
            holder.tv2.setText(pojo.getAddress());

            // The enabled flag is read straight from the devices table by address on every bind.
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.query(/*distinct*/ true, "devices", new String[]{"enabled"},
                    "address = ?", new String[]{pojo.getAddress()}, null, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                final String device = pojo.getAddress();
                // The flag is stored as an integer, where 1 means enabled.
                boolean enabled = cursor.getInt(cursor.getColumnIndex("enabled")) == 1;
                holder.button2.setChecked(enabled);
                // device is captured as a final local, so a later bind that overwrites pojo cannot
                // change which address this listener reports.
                holder.button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read when the click arrives, the checkbox already shows the new state,
                        // so val is the state the user just chose.
                        boolean val = holder.button2.isChecked();
                        onDeviceStateChanged(device, val);
                    }
                });
            }
            // Closed whether or not a row matched, so no cursor stays open between binds.
            if (cursor != null) cursor.close();

        }

        @Override
        public int getItemViewType(int position) {

            // Only the default single view type is used.
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return pojolsta.size();
        }

        @Override
        public long getItemId(int position) {

            // Stable ids are not used.
            return super.getItemId(position);

        }

        // Provide a reference to the views for each data item
        public class ViewHolder extends RecyclerView.ViewHolder {
            private AppCompatTextView tv1, tv2;
            private CheckBox button2;

            public ViewHolder(View v) {
                super(v);
                tv1 = v.findViewById(R.id.my_text11);
                tv2 = v.findViewById(R.id.my_text22);
                button2 = v.findViewById(R.id.my_checkbox);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = getAdapterPosition();
                        // A tap opens the dashboard for the tapped row.
                        pojo = pojolsta.get(pos);
                        onDevice(pojo.getName(), pojo.getAddress());
                    }
                });

                v.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = getAdapterPosition();
                        pojo = pojolsta.get(pos);
                        // The checkbox state decides whether the alert button is enabled, and
                        // returning true consumes the long press so no normal click follows.
                        deleteData(pojo.getName(), pojo.getAddress(), button2.isChecked(), pos);
                        return true;
                    }
                });

            }
        }
    }

}
