/*
 * Pairs a map coordinate with an address as one Serializable value whose fields are
 * package-visible.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class LocationPoint implements Serializable {

  LatLng latLng;
  Address address;

  public LocationPoint(LatLng latLng, Address address) {
    this.latLng = latLng;
    this.address = address;
  }
}
