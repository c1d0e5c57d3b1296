/*
 * Lets the user choose a location on a map and returns it to the calling activity. onCreate reads
 * the starting point from the "data" bundle, hides the overlay views and requests the map.
 * onMapReady centres the camera on that point and reveals the overlays after 100 ms. Each time the
 * camera stops, onCameraIdle stores the new centre in latLng and looks up its address into
 * txtAddress, and a place search result moves latLng and the camera in the same way. The pick
 * button returns the current latLng and address text in a "data" bundle with RESULT_OK.
 */
package com.cylatec.vts._HubTracking.PlacePicker;

import MYView.TView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;
import com.cylatec.vts.R;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * PlacePickerActivity
 * AppCompatActivity with google map SDK
 * Here I Have Used Google Place API For PLace Search
 */
public class PlacePickerActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener {


    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.card)
    CardView card;
    @BindView(R.id.centerImage)
    AppCompatImageView centerImage;
    @BindView(R.id.txtAddress)
    TView txtAddress;
    @BindView(R.id.btnPickAddress)
    TView btnPickAddress;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;

    /**
     * Kept so that the AppUtils calls made inside callbacks and the delayed Runnable have this
     * activity as their context.
     */
    private Activity activity;
    private GoogleMap map;
    /**
     * Current chosen point: it starts as the caller's "latlng" extra and is replaced by each
     * camera stop and each place search result. The pick button returns it.
     */
    private LatLng latLng;
    /**
     * Request code for the place search launch; onActivityResult handles only results that carry
     * this code.
     */
    int requestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_picker);
        ButterKnife.bind(this);
        activity = this;
        // The overlays stay hidden until the delayed task in onMapReady slides them in.
        centerImage.setVisibility(View.GONE);
        card.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        Bundle bundle = getIntent().getBundleExtra("data");
        // The caller must put a bundle under "data" with a "latlng" parcelable, because the camera
        // is first centred on that point.
        latLng = bundle.getParcelable("latlng");
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, so map stays unset until then and the camera handlers depend on
        // it.
        mapFragment.getMapAsync(this);
        setValues();
    }

    private void setValues() {
        txtTitle.setText(AppUtils.getLocalizedString("DESTINATION"));
        btnPickAddress.setText(AppUtils.getLocalizedString("PICK_ADDRESS"));
    }

    @OnClick({R.id.back, R.id.txtAddress, R.id.btnPickAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.txtAddress:
                launchPlaceSearch();
                break;
            case R.id.btnPickAddress:
                String address = txtAddress.getText().toString();
                // Compares the text case-insensitively with a fixed phrase to refuse a point with
                // no address; any other text, including empty text, is returned.
                if (address.equalsIgnoreCase("Address not available")) {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ADDRESS_NOT_FOUND"));
                    return;
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Uses the same "data"/"latlng" keys as the input bundle, so a caller can read the
                // result the way it built the request.
                bundle.putParcelable("latlng", latLng);
                bundle.putString("address", address);
                intent.putExtra("data", bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * This method call google place search api
     */
    private void launchPlaceSearch() {
        try {
            // Opens the place search as an overlay; the chosen place comes back through
            // onActivityResult.
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_OVERLAY).build(this);
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Place search is unavailable; nothing is shown.
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The listener is registered before moveCamera, so the first camera stop also looks up the
        // address of the starting point.
        map.setOnCameraIdleListener(this);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        // Waits 100 ms and then animates and shows the three overlay views.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                AppUtils.animateSlideDown(activity, card);
                AppUtils.animateSlideUp(activity, bottomLayout);
                AppUtils.animateSlideUp(activity, centerImage);

                centerImage.setVisibility(View.VISIBLE);
                card.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

            }
        }, 100);
    }

    @Override
    public void onCameraIdle() {
        // The camera target is the screen centre marked by centerImage, so panning the map changes
        // the chosen point.
        latLng = map.getCameraPosition().target;
        // txtAddress is passed to the handler so that the text it receives from the lookup is
        // shown there.
        AppUtils.reverseGeocodeToText(latLng, activity, new AppUtils.TextResultHandler(txtAddress));
        AppUtils.animateSlideUp(activity, txtAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry any other request code are ignored.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                latLng = place.getLatLng();
                txtAddress.setText(place.getName() + ", " + place.getAddress());
                AppUtils.animateSlideUp(activity, txtAddress);
                // When this animation stops, onCameraIdle looks up the same point and may replace
                // the name-and-address text set above.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // A failed search shows its status message; a cancelled search does nothing.
                Toast.makeText(this, PlaceAutocomplete.getStatus(this, data).getStatusMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


}
