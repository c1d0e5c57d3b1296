/*
 * Checks that GetDistance.distFrom gives about 111195 metres, within one metre, for two points one
 * degree of latitude apart.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class GetDistanceTest {
  @Test
  public void oneDegreeOfLatitudeIsAbout111Kilometres() {
    assertEquals(111195, GetDistance.distFrom(new LatLng(10.0, 76.0), new LatLng(11.0, 76.0)), 1.0);
  }
}
