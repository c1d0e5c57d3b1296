package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetDistanceTest {
  @Test
  public void oneDegreeOfLatitudeIsAbout111Kilometres() {
    assertEquals(111195, GetDistance.distFrom(10.0, 76.0, 11.0, 76.0), 1.0);
    // a degree of longitude shrinks with the cosine of the latitude
    assertEquals(111195 * Math.cos(Math.toRadians(60)), GetDistance.distFrom(60.0, 10.0, 60.0, 11.0), 50.0);
    assertEquals(0.0, GetDistance.distFrom(10.0, 76.0, 10.0, 76.0), 0.0);
  }
}
