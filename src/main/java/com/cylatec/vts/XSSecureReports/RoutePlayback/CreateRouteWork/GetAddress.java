/*
 * Callback that receives a geocoded Address together with its list position.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import android.location.Address;

public interface GetAddress {
    public void onAddressLoaded(int position, Address address);

}
