/*
 * Plain holder whose fields map one-to-one onto the DbTrackServer columns created in
 * RoomControl_Impl. Each primitive field becomes a NOT NULL REAL or INTEGER column, and each
 * String field becomes a nullable TEXT column, so only the text fields can be left unset in a
 * stored row.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

/**
 * One tracked position waiting to be sent to the server, as ITrack_Impl stores it in the
 * DbTrackServer table. speed, status, gpsStatus, battery and time are kept as text.
 */
public class DbTrackServer {

    /**
     * 0 until stored; the insert lets SQLite assign the key for 0.
     */
    private int id;
    /**
     * Stored in a REAL NOT NULL column; an unset value is written as 0, not null.
     */
    private float dateTime;
    private double lat;
    private double lng;
    private double distance;
    /**
     * Kept as text, unlike the numeric distance and accuracy, so a row can hold no speed at all,
     * stored as null.
     */
    private String speed;
    private float accuracy;
    private String status;
    private String gpsStatus;
    private String battery;
    /**
     * Separate from dateTime: dateTime is a number, while time is free text in a nullable column.
     */
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getDateTime() {
        return dateTime;
    }

    public void setDateTime(float dateTime) {
        this.dateTime = dateTime;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGpsStatus() {
        return gpsStatus;
    }

    public void setGpsStatus(String gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
