/*
 * Lets the user pick an address by moving a map under a fixed pin, then saves that address and its
 * coordinates in preferences. Location updates centre the map once on the first usable fix. After
 * that, each time the camera stops, AddressLookupTask reverse-geocodes the map centre into the
 * address field. The latLng field is shared: camera and location callbacks set it on the main
 * thread, the background task reads it, and the save dialog stores it. The map must be ready
 * before location or camera callbacks can act, because both read the map field.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressLayout extends AppCompatActivity
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {
    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    AppCompatEditText editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;
    private PrefsManager prefs;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * Starts true and is cleared after the first fix with a nonzero latitude moves the camera.
     * Later updates then never re-centre the map, so they do not undo the user's panning.
     */
    private boolean locationPending = true;
    SupportMapFragment mapFragment;
    GoogleMap map;
    /**
     * Written on the background thread by AddressLookupTask and read only when that task builds
     * its return value.
     */
    private String locality, addressLine;
    /**
     * Map centre when the latest lookup was started. It is set in onCameraIdle and
     * onLocationChanged, and the save dialog stores it as the saved coordinates.
     */
    LatLng latLng;
    Context context;

    @Override
    public void onCameraIdle() {
        AddressLayout.AddressLookupTask aLt = new AddressLayout.AddressLookupTask();
        // The camera target is the point under the centred pin, so this is the position being
        // looked up.
        latLng = map.getCameraPosition().target;
        // A latitude of exactly 0.0 is treated as no position yet, and no lookup is started.
        if (latLng.latitude != 0.0)
            aLt.execute();
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // No resolution or retry is attempted; the client is just disconnected.
        apiClient.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onDestroy() {
        // Removing updates needs a connected client, so removal is skipped when the client is not
        // connected; disconnect runs either way.
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle Bundle) {
        // Updates start here only if either location permission is already held. Otherwise
        // onRequestPermissionsResult starts them once the user grants one.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
            apiClient.connect();
        }

    }


    @OnClick({R.id.edit_address_AddressLayout, R.id.btn_SaveAddress_AddressLayout})
    public void onClick(View v) {
        // The edit field is bound to this handler too, but only the save button has a case, so
        // tapping the field does nothing here.
        switch (v.getId()) {
            case R.id.btn_SaveAddress_AddressLayout:
                // Passes the field's current text, so any manual edit by the user is what gets
                // saved.
                showSaveAddressDialog(editAddressAddressLayout.getText().toString());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because AddressLookupTask and the click handler write to and read
        // from the bound edit field.
        setContentView(R.layout.address_layoutt);
        ButterKnife.bind(this);
        context = this;
        prefs = new PrefsManager(AddressLayout.this);
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        mapFragment.getMapAsync(this);
        // The client and request are built only once per activity instance, and connect starts the
        // async flow that ends in onConnected.
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            apiClient.connect();

            locationRequest = new LocationRequest();
            // Updates normally come about every 5000 ms, but may arrive as often as every 1000 ms
            // when other clients request location more often.
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // setAlwaysShow(true) asks the settings dialog to be shown with no "never" choice.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // Only RESOLUTION_REQUIRED is acted on: it shows the system dialog to turn
                        // location on, with request code 1000. Other status codes fall through
                        // with no action.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(AddressLayout.this, 1000);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                    }
                }
            });
        }

        // Permission is asked only when neither fine nor coarse is held. The answer comes back to
        // onRequestPermissionsResult with code 104.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 104);
        }

    }

    /**
     * Reverse-geocodes the activity's latLng off the main thread and shows the resulting text in
     * the address field. It yields "No address found" when no match comes back, "" on an I/O
     * error, and otherwise the joined address text.
     */
    private class AddressLookupTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... params) {
            Geocoder geocoder;
            List<Address> addresses;
            // Default locale means address text comes back in the device's language where the
            // geocoder supports it.
            geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // The field is read when background work begins, so a later camera move can change
                // which point is looked up if tasks are queued.
                LatLng latLng = AddressLayout.this.latLng;
                addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1); // at most one result
                if (addresses != null && addresses.size() > 0) {
                    // Only the first line of the single best match is used, plus its locality.
                    addressLine = addresses.get(0).getAddressLine(0);
                    locality = addresses.get(0).getLocality();
                } else {
                    // This text is put into the edit field unchanged, so it is also what the save
                    // dialog would offer to store.
                    return "No address found";
                }

            } catch (IOException e) {
                e.printStackTrace();
                // An I/O failure, such as no network, returns "" and so clears the field.
                return "";
            }

            // The result is built from addressLine and locality of this lookup. It is empty when
            // either one is null. Example: "Line A"
            // and "Town B" give "Line A,Town B", with no space after the comma.
            return (addressLine != null && locality != null) ? addressLine + "," + locality : "";
        }

        @Override
        protected void onPostExecute(String address) {
            super.onPostExecute(address);
            // doInBackground returns a non-null string on every path, so the field is always
            // overwritten.
            if (address != null)
                editAddressAddressLayout.setText(address);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that arrive before onMapReady are dropped, and locationPending stays true so a
        // later fix still centres the map.
        if (map == null)
            return;
        if (locationPending && location.getLatitude() != 0) {
            // Zoom 15 frames the fix at street level.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            AddressLayout.AddressLookupTask aLt = new AddressLayout.AddressLookupTask();
            // moveCamera is immediate, so the target read back here equals the fix just applied.
            latLng = map.getCameraPosition().target;
            if (latLng.latitude != 0.0)
                aLt.execute();
            locationPending = false;

        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Runs on every update while permission is held, so the blue-dot layer turns on once
            // permission exists.
            map.setMyLocationEnabled(true);
        }

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // onCameraIdle and onLocationChanged both dereference map, so it has to be set here before either one
        // runs.
        map = googleMap;
        // From now on each end of a pan or zoom triggers a new address lookup through
        // onCameraIdle.
        map.setOnCameraIdleListener(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only request code 104 is handled. grantResults follows the order of the permissions
            // array, and either entry being granted is enough.
            case 104: {
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Updates are requested here because onConnected may already have run without
                    // permission and skipped its request.
                    Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                    }
                } else {
                    // On denial nothing is requested, so the map stays where it is until the user
                    // pans it.
                    Toast.makeText(context, "Permissin Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows a yes/no confirmation naming the address. Yes stores the text under ALERTADDRESS and
     * the coordinates under ADDRESSLAT and ADDRESSLNG, then closes the activity; no only closes
     * the dialog.
     */
    private void showSaveAddressDialog(final String address) {
        AlertDialog.Builder alert = new AlertDialog.Builder(AddressLayout.this);
        alert.setTitle(AppUtils.getLocalizedString("SAVE_ADDRESS"));
        alert.setMessage(AppUtils.getLocalizedString("WANT_TO_ADD")+" " + address +" " + AppUtils.getLocalizedString("TO_YOUR_ADDRESS"));
        alert.setPositiveButton(AppUtils.getLocalizedString("TXT_YES"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.storeString("ALERTADDRESS", address);
                // Coordinates are stored as strings via String.valueOf, so latitude 12.5 is stored
                // as "12.5". They are the latLng of the last lookup, not a geocode of the text.
                prefs.storeString("ADDRESSLAT", String.valueOf(latLng.latitude));
                prefs.storeString("ADDRESSLNG", String.valueOf(latLng.longitude));
                finish();
            }
        });
        alert.setNegativeButton(AppUtils.getLocalizedString("TXT_NO"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();


            }
        });

        alert.show();
    }


}
