/*
 * Pairs a map point with its Address in one Serializable object.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class PojoRoute implements Serializable {
    LatLng first;
    Address address;

    public PojoRoute(LatLng first, Address address) {
        this.first = first;
        this.address = address;
    }

}
