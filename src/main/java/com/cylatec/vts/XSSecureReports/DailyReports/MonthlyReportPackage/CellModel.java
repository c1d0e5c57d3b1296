/*
 * One table cell: its text, and a coordinate for location-marker cells.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import com.google.android.gms.maps.model.LatLng;

public class CellModel {

    public String value;
    public LatLng start;
}
