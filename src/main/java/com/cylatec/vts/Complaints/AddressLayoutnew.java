/*
 * Lets the user pick a location on a map and returns its reverse-geocoded address text and
 * coordinates to the calling activity. Whenever the camera stops moving, its target goes into
 * currentLatLng and a GeocodeTask looks it up on a background thread, writing the result into the
 * address view. A GoogleApiClient with the fused location API supplies fixes, and only the first
 * fix with non-zero latitude moves the camera there. Saving asks for confirmation, then finishes
 * with RESULT_OK and extras ADDRESSNAME, SLAT and SLNG. currentLatLng is written on the UI thread
 * and read both by the geocoder thread and by the save dialog.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import app.common.PrefsManager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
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

public class AddressLayoutnew extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    /**
     * Set to this activity in onCreate; GeocodeTask builds its Geocoder from it and the permission
     * toasts use it.
     */
    Context context;
    /**
     * Null until onMapReady runs, so onLocationChanged ignores fixes that arrive before the map is
     * ready.
     */
    GoogleMap googleMap;
    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    TView editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;
    SupportMapFragment mapFragment;
    /**
     * Point last chosen for geocoding and saving. It stays null until the first camera idle or
     * first fix, and while it is null the save button does nothing.
     */
    LatLng currentLatLng;
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    private PrefsManager prefs;
    /**
     * Cleared after the first usable fix, so later fixes never pull the camera away from where the
     * user has panned.
     */
    private boolean firstLocation = true;
    /**
     * Written by GeocodeTask on its background thread together with locality, and reset to null
     * when the lookup throws IOException.
     */
    private String addressLine;
    private String locality;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Registering here means no geocoding can start before the map exists.
        this.googleMap.setOnCameraIdleListener(this);
    }

    @Override
    public void onCameraIdle() {
        // A new task is made on each idle because an AsyncTask instance can be executed only once.
        GeocodeTask geocodeTask = new GeocodeTask();
        currentLatLng = googleMap.getCameraPosition().target;
        // A target latitude of exactly 0.0 is not looked up, so the address text keeps its
        // previous value in that case.
        if (currentLatLng.latitude != 0.0) {
            geocodeTask.execute();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // No retry is attempted; without a connection, no location updates arrive and the camera
        // moves only when the user pans.
        apiClient.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    @Override
    public void onConnected(Bundle bundle) {
        // If neither permission is held yet, updates are not requested here;
        // onRequestPermissionsResult requests them once the user grants one.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
        apiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // The fused API calls need a connected client, so updates are removed only while
        // connected, before the disconnect.
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
        super.onDestroy();
    }

    @OnClick({R.id.btn_SaveAddress_AddressLayout, R.id.edit_address_AddressLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the save button has a case; a tap on the address view reaches this method but
            // does nothing.
            case R.id.btn_SaveAddress_AddressLayout:
                String addressName = editAddressAddressLayout.getText().toString();
                // Before the first idle or fix there is no point to save, so the tap is ignored
                // without feedback.
                if (currentLatLng != null)
                    showSaveAddressDialog(addressName);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks its views up in
        // the content view.
        setContentView(R.layout.address_layoutt);
        ButterKnife.bind(this);
        context = this;
        prefs = new PrefsManager(this);

        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentAddress);
        // onMapReady is called back asynchronously, so googleMap can still be null when the first
        // location fix comes in.
        mapFragment.getMapAsync(this);
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiClient.connect();

            // Asks for high-accuracy fixes about every 5000 ms, accepting them as often as every
            // 1000 ms.
            locationRequest = new LocationRequest();
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            // Checks whether the device settings can satisfy locationRequest. Only
            // RESOLUTION_REQUIRED is handled, by showing the system prompt with request code 1000;
            // other statuses and a failed prompt launch are ignored.
            LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build())
                    .setResultCallback(new ResultCallback<LocationSettingsResult>() {
                        @Override
                        public void onResult(LocationSettingsResult result) {
                            Status status = result.getStatus();
                            if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                                try {
                                    // Ask the user to change the location settings.
                                    status.startResolutionForResult(AddressLayoutnew.this, 1000);
                                } catch (IntentSender.SendIntentException e) {
                                }
                            }
                        }
                    });
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            String[] permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
            // Code 105 is the one onRequestPermissionsResult matches.
            requestPermissions(permissions, 105);

        }
    }


    @Override
    public void onLocationChanged(Location location) {
        if (googleMap == null)
            return;
        // On the first fix at, for example, 12.9, 77.6, the camera jumps there at zoom 15 and that
        // point is geocoded right away instead of waiting for the user to move the map.
        if (firstLocation && location.getLatitude() != 0.0) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0F));
            GeocodeTask geocodeTask = new GeocodeTask();
            currentLatLng = googleMap.getCameraPosition().target;
            if (currentLatLng.latitude != 0.0) {
                geocodeTask.execute();
            }
            // Cleared only inside this branch, so fixes with latitude 0.0 leave it set and a later
            // fix can still center the map.
            firstLocation = false;
        }
        // setMyLocationEnabled needs a granted location permission, so it is skipped while neither
        // is held.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Called on every fix, not only the first, which keeps the my-location layer on once
        // permission exists.
        googleMap.setMyLocationEnabled(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 105: {
                // Either entry being granted is enough, in the order requested: coarse at index 0,
                // fine at index 1. Only a result with neither granted goes to the denied branch.
                if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();
                    // Checked again because requestLocationUpdates needs a granted location
                    // permission.
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                } else {
                    Toast.makeText(context, "Permissin Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * addressName is the address text at the moment of the tap, so the user confirms what was
     * shown then.
     */
    private void showSaveAddressDialog(final String addressName) {
        AlertDialog.Builder saveAddressAlert = new AlertDialog.Builder(this);
        saveAddressAlert.setTitle("Save Address");
        saveAddressAlert.setMessage("Are you sure you want to add " + addressName + " to your address ?");
        saveAddressAlert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The coordinates are read from currentLatLng when YES is pressed and stored as
                // strings, for example 12.9716 becomes "12.9716" under SLAT.
                bundle.putSerializable("ADDRESSNAME", addressName);
                bundle.putSerializable("SLAT", String.valueOf(currentLatLng.latitude));
                bundle.putSerializable("SLNG", String.valueOf(currentLatLng.longitude));
                intent.putExtras(bundle);
                // The result has to be set before finish so that the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        saveAddressAlert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        saveAddressAlert.show();
    }

    /**
     * Reverse-geocodes currentLatLng off the UI thread and writes the text into
     * editAddressAddressLayout in onPostExecute.
     */
    private class GeocodeTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // Asks for a single result and uses only the first address line and the locality.
                List<Address> list = geocoder.getFromLocation(currentLatLng.latitude, currentLatLng.longitude, 1);
                // An empty or null list returns the message without touching addressLine or
                // locality.
                if (list == null || list.size() <= 0)
                    return "No address found";
                addressLine = list.get(0).getAddressLine(0);
                locality = list.get(0).getLocality();
            } catch (IOException e) {
                e.printStackTrace();
                addressLine = null;
                locality = null;
            }
            // Both parts must be present. For example, "12 Main St" and "Springfield" give "12
            // Main St,Springfield", while a missing locality gives "" and clears the shown
            // address.
            if (addressLine != null && locality != null) {
                return addressLine + "," + locality;
            }
            return "";
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Every path in doInBackground returns a non-null string, so the view text is replaced
            // each time, including with "".
            if (s != null) {
                editAddressAddressLayout.setText(s);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
}
