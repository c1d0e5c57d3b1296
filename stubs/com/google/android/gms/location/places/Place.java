// Stand-in for the legacy Places API (com.google.android.gms.location.places, play-services-places),
// which no registry serves here.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place: its name, address and position.
 */
public interface Place {

    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();
}
