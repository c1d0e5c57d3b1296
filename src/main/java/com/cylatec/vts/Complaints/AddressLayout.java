/*
 * Lets the user choose an address by moving a map, then returns the address text and the
 * map-center coordinates to the caller. onCreate starts loading the map and a location client,
 * checks location settings and asks for location permission. Once connected and permitted, updates
 * flow into onLocationChanged, which centers the map on the first usable fix. Each time the camera
 * stops, onCameraIdle stores the center in latLng and runs a GeocodeTask that writes the looked-up
 * address into the edit field. Saving confirms in a dialog and finishes with the address and
 * latLng as strings.
 */
package com.cylatec.vts.Complaints;

import MYView.EView;

import app.common.PrefsManager;

import android.Manifest;
import android.app.Activity;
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
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own connection, location, map-ready and camera-idle listener, so all these callbacks
 * share the fields below.
 */
public class AddressLayout extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback, GoogleMap.OnCameraIdleListener {

    @BindView(R.id.image_mapPin_AddressLayout)
    AppCompatImageView imageMapPinAddressLayout;
    @BindView(R.id.edit_address_AddressLayout)
    EView editAddressAddressLayout;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.cardview_addressLayout)
    CardView cardviewAddressLayout;
    @BindView(R.id.btn_SaveAddress_AddressLayout)
    AppCompatButton btnSaveAddressAddressLayout;
    @BindView(R.id.coordinareAddress)
    CoordinatorLayout coordinareAddress;

    GoogleMap map;
    Context context;
    SupportMapFragment mapFragment;
    /**
     * Latest map center, set by onCameraIdle and by the first fix. It is null until one of them
     * runs, which keeps the save button inert; GeocodeTask reads it when it runs.
     */
    LatLng latLng;

    private LocationRequest locationRequest;
    /**
     * Written by GeocodeTask's background work and joined into its result.
     */
    private String addressLine, locality;
    private GoogleApiClient apiClient;
    private PrefsManager prefs;
    /**
     * True until the first fix with a non-zero latitude reaches a ready map. After that, fixes
     * stop moving the camera, so later fixes do not undo the user's panning.
     */
    private boolean awaitingInitialFix = true;

    /**
     * Save needs a map center: before the first fix or camera stop latLng is null, and the tap
     * does nothing.
     */
    @OnClick({R.id.btn_SaveAddress_AddressLayout, R.id.edit_address_AddressLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_SaveAddress_AddressLayout:
                if (latLng != null)
                    showSaveAddressDialog(editAddressAddressLayout.getText().toString());
        }

    }

    /**
     * Returns whatever text the address field holds at tap time, paired with latLng as it is when
     * YES is pressed.
     */
    private void showSaveAddressDialog(final String address) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Save Address");
        alertDialogBuilder.setMessage("Are you sure you want to add " + address + " to your address ?");
        alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Intent returnIntent = new Intent();
                Bundle bundle = new Bundle();
                // Keys and string form match what AddComplaintsActvt reads for request 1;
                // String.valueOf turns a latitude of 12.5 into "12.5".
                bundle.putSerializable("ADDRESSNAME", address);
                bundle.putSerializable("SLAT", String.valueOf(latLng.latitude));
                bundle.putSerializable("SLNG", String.valueOf(latLng.longitude));
                returnIntent.putExtras(bundle);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();


            }
        });
        alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_layoutt);
        ButterKnife.bind(this);
        context = this;
        prefs = new PrefsManager(this);


        // getMapAsync hands over the map later through onMapReady; until then map is null and
        // onLocationChanged ignores fixes.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentAddress);
        mapFragment.getMapAsync(this);

        // apiClient is null on every new instance, so this block runs on each fresh onCreate. It
        // builds and connects the client and prepares a high-accuracy request for fixes about
        // every 5 s, never faster than every 1 s (intervals are in milliseconds).
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API).addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiClient.connect();

            locationRequest = new LocationRequest();
            locationRequest.setInterval(5000);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);


            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        // resolution required: ask the user to enable location settings
                        case 6:
                            try {
                                status.startResolutionForResult(AddressLayout.this, 1000);
                            } catch (IntentSender.SendIntentException ignored) {

                            }
                            break;
                        // Any other status, including success, needs no action here.
                        default:
                            break;
                    }
                }
            });

        }
        // Asks for both permissions only when neither is held; holding either one skips the
        // request.
        if (ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 105);
        }
    }

    /**
     * Updates are removed only while connected, since that call needs a connected client;
     * disconnect runs either way.
     */
    @Override
    protected void onDestroy() {
        if (apiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
        }
        apiClient.disconnect();
        super.onDestroy();
    }

    /**
     * After a failed connection no updates start, so the map stays wherever the user moves it.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

        apiClient.disconnect();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }


    /**
     * Starts updates only if either permission is already held; otherwise a grant handled in
     * onRequestPermissionsResult starts them.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest,
                    this);
            apiClient.connect();
        }

    }


    /**
     * A fix that arrives before onMapReady is dropped without clearing awaitingInitialFix, so the
     * next fix retries. A latitude of exactly 0 counts as no fix. moveCamera is immediate, so the
     * target read just after equals the fix: a fix at 12.5, 77.6 sets latLng to 12.5, 77.6 and
     * geocodes it.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (map == null)
            return;
        if (awaitingInitialFix && location.getLatitude() != 0) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15f));

            GeocodeTask task = new GeocodeTask();
            CameraPosition cam = map.getCameraPosition();
            latLng = cam.target;
            if (latLng.latitude != 0.0)
                task.execute();
            awaitingInitialFix = false;
        }
        // The my-location layer needs a location permission, hence the check on each fix.
        if (ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 105 is the request made in onCreate; the super call runs for every code.
        if (requestCode == 105) {
            // Either entry being granted is enough, in the order requested (coarse, then fine). Only
            // a result with neither granted shows the denial toast and starts no updates.
            if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                Toast.makeText(context, "Permission Granted", Toast.LENGTH_SHORT).show();

                if (ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(AddressLayout.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest,
                            AddressLayout.this);
                }

            } else {

                Toast.makeText(context, "Permissin Denied", Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Registering the idle listener here means geocoding on camera stops can start only once the
     * map exists.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        googleMap.setOnCameraIdleListener(this);

    }


    /**
     * Fires after each pan or zoom settles, including the initial moveCamera. A center at latitude
     * 0.0 still updates latLng but is not geocoded, so the field keeps its old text.
     */
    @Override
    public void onCameraIdle() {
        GeocodeTask task = new GeocodeTask();
        CameraPosition cam = map.getCameraPosition();
        latLng = cam.target;
        if (latLng.latitude != 0.0)
            task.execute();

    }

    /**
     * Reverse-geocodes latLng off the main thread and shows the text in the address field; a new
     * task is created for each use.
     */
    private class GeocodeTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... arg0) {
            String strAdd = "";
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            try {
                // Asks for at most one match and joins its first address line and locality with a
                // comma, so line A and locality B give "A,B". An empty result gives "No address
                // found"; an IOException or a missing part gives the empty string.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    addressLine = addresses.get(0).getAddressLine(0);
                    locality = addresses.get(0).getLocality();
                } else
                    return "No address found";

            } catch (IOException e) {
                // Cleared on error so values left by an earlier task are not reused.
                addressLine = null;
                locality = null;
                e.printStackTrace();
            }
            if (addressLine == null || locality == null)
                strAdd = "";
            else
                strAdd = addressLine + "," + locality;

            return strAdd;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, which is why the view can be set here.
            super.onPostExecute(result);
            if (result != null) {
                editAddressAddressLayout.setText(result);
            }

        }
    }


}
