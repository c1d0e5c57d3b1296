/*
 * Reports whether the GPS location provider is enabled in system settings, using
 * LocationManager.isProviderEnabled.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import android.content.Context;
import android.location.LocationManager;

public class GpsCheck {

    public static boolean isGpsOn(Context context){
        LocationManager manager = (LocationManager) context.getSystemService( Context.LOCATION_SERVICE );
        return  manager.isProviderEnabled( LocationManager.GPS_PROVIDER );
    }
}
