/*
 * Plain value holder for a waypoint: city name, country, latitude, longitude, an int distance and
 * an int waypoint value. All are set in the constructor and can be changed later through setters.
 * It has no JSON annotations, and it keeps coordinates as doubles rather than text.
 */
package com.cylatec.vts.Voila.Pojo;

public class PojoWayPoints {

    private String cityName;
    private String country;

    /**
     * Lat and Lng begin with a capital letter. The constructor and setters can therefore assign
     * them without this., because their parameters are the lowercase lat and lng.
     */
    private double Lat;
    private double Lng;


    private int distance;
    private int waypoint;



    public PojoWayPoints(String cityName, String country, double lat, double lng, int distance, int Waypoint) {
        this.cityName = cityName;
        this.country = country;
        Lat = lat;
        Lng = lng;
        this.distance = distance;

        // The capitalised parameter Waypoint is stored in the lowercase field. Neither waypoint
        // nor distance is range-checked.
        this.waypoint = Waypoint;
    }

    public int getWaypoint() {
        return waypoint;
    }

    public void setWaypoint(int waypoint) {
        this.waypoint = waypoint;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountry() {
        return country;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public int getDistance() {
        return distance;
    }


    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public void setLng(double lng) {
        Lng = lng;
    }


}
