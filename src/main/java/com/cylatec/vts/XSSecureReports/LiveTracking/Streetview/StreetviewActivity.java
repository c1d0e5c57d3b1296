/*
 * Shows a Google Street View panorama at coordinates passed in the intent, titled with the asset
 * name. onCreate reads the "slat" and "slng" extras, finds the panorama fragment from the layout
 * and asks for its panorama asynchronously. When the panorama is ready, it is placed at those
 * coordinates on a fresh launch. A change listener then closes the screen with a toast if no
 * imagery exists there.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Streetview;

import MYView.TView;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetviewActivity extends AppCompatActivity {

    @BindView(R.id.Ttitle)
    TView Ttitle;
    private static final LatLng defaultLocation = new LatLng(-33.87365, 151.20689);
    /**
     * The back arrow just closes this screen.
     */
    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streetview);
        ButterKnife.bind(this);

        final Intent intent = getIntent();
        // Missing extras default to 0.0, so an intent without coordinates opens at latitude 0,
        // longitude 0.
        final Double lat = intent.getDoubleExtra("slat",0.0);
        final Double lng = intent.getDoubleExtra("slng",0.0);
        Log.e("MSG "+lat," $$$$ "+lng);
        final LatLng location = new LatLng(lat,lng);
        // The title comes straight from the "assetname" extra.
        Ttitle.setText(intent.getStringExtra("assetname"));



        // The fragment must be declared in activity_streetview with id streetviewpanorama, because
        // findFragmentById returns null otherwise.
        SupportStreetViewPanoramaFragment streetViewPanoramaFragment =
                (SupportStreetViewPanoramaFragment)
                        getSupportFragmentManager().findFragmentById(R.id.streetviewpanorama);
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(new OnStreetViewPanoramaReadyCallback() {
            @Override
            public void onStreetViewPanoramaReady(StreetViewPanorama panorama) {
                // The position is set only when there is no saved state, so a recreated activity
                // does not reset it.
                if (savedInstanceState == null) {
                    panorama.setPosition(location);
                }
                panorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                    @Override
                    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
                        // Street View reports a null location, or one without links, when it finds
                        // no panorama near the requested point. In that case the user is told and
                        // the screen closes.
                        if (location == null || location.links == null) {
                            // no street view available for this location
                            Toast.makeText(StreetviewActivity.this,"Street view not available",Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    }
                });
            }
        });
    }
}
