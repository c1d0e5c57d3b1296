/*
 * Gson model for one booked user: profile and verification values together with the booking's
 * source, destination, coordinates, times, seats, distance and price. Fields are private, so Gson
 * fills them by reflection from the keys in their annotations, not through the setters; app code
 * reads and changes them only through the getter and setter pairs. Every value, numbers and
 * coordinates included, is a String exactly as received, and any key absent from the JSON leaves
 * its field null.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one and every field
 * starts null until set.
 */
public class PDBookedUser {

    @SerializedName("bookingID")
    @Expose
    private String bookingID;
    @SerializedName("cityID")
    @Expose
    private String cityID;
    @SerializedName("closedAt")
    @Expose
    private String closedAt;
    @SerializedName("confirmedAt")
    @Expose
    private String confirmedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("dLate")
    @Expose
    private String dLate;
    /**
     * Held as text like the other coordinate fields; parsing it with Double.parseDouble throws
     * NullPointerException when the key was missing and NumberFormatException when the text is not
     * a number.
     */
    @SerializedName("dLong")
    @Expose
    private String dLong;
    /**
     * Time values such as departureTime, createdAt and closedAt are plain text; nothing here
     * parses or checks their format.
     */
    @SerializedName("departureTime")
    @Expose
    private String departureTime;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * distance, noOfSeats and pricePerKM are Strings, so any arithmetic needs parsing first;
     * "12.5" parses to 12.5 with Double.parseDouble but throws NumberFormatException with
     * Integer.parseInt.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("estimatedTime")
    @Expose
    private String estimatedTime;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("isDocument")
    @Expose
    private String isDocument;
    @SerializedName("isEmail")
    @Expose
    private String isEmail;
    @SerializedName("isFacebook")
    @Expose
    private String isFacebook;
    /**
     * The is-prefixed values stay Strings, so callers compare their text; the getters keep the
     * prefix, as in getIsVerified.
     */
    @SerializedName("isVerified")
    @Expose
    private String isVerified;
    @SerializedName("lastSeenAt")
    @Expose
    private String lastSeenAt;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("noOfSeats")
    @Expose
    private String noOfSeats;
    @SerializedName("picUrl")
    @Expose
    private String picUrl;
    @SerializedName("pricePerKM")
    @Expose
    private String pricePerKM;
    /**
     * Key and field are both all lower case, and the accessors follow as getProfilecompletionlevel
     * and setProfilecompletionlevel.
     */
    @SerializedName("profilecompletionlevel")
    @Expose
    private String profilecompletionlevel;
    @SerializedName("ratings")
    @Expose
    private String ratings;
    @SerializedName("registeredAt")
    @Expose
    private String registeredAt;
    /**
     * sLat and sLong follow the same String convention as dLate and dLong.
     */
    @SerializedName("sLat")
    @Expose
    private String sLat;
    @SerializedName("sLong")
    @Expose
    private String sLong;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("userID")
    @Expose
    private String userID;
    /**
     * Key, field and accessors all spell this verifiedAT with a capital AT.
     */
    @SerializedName("verifiedAT")
    @Expose
    private String verifiedAT;

    /**
     * Each getter returns its field unchanged, which is null when the key was absent.
     */
    public String getBookingID() {
        return bookingID;
    }

    /**
     * Setters only change this object; a changed value reaches JSON only if the object is
     * serialized again with Gson.
     */
    public void setBookingID(String bookingID) {
        this.bookingID = bookingID;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public String getConfirmedAt() {
        return confirmedAt;
    }

    public void setConfirmedAt(String confirmedAt) {
        this.confirmedAt = confirmedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDLate() {
        return dLate;
    }

    public void setDLate(String dLate) {
        this.dLate = dLate;
    }

    public String getDLong() {
        return dLong;
    }

    public void setDLong(String dLong) {
        this.dLong = dLong;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIsDocument() {
        return isDocument;
    }

    public void setIsDocument(String isDocument) {
        this.isDocument = isDocument;
    }

    public String getIsEmail() {
        return isEmail;
    }

    public void setIsEmail(String isEmail) {
        this.isEmail = isEmail;
    }

    public String getIsFacebook() {
        return isFacebook;
    }

    public void setIsFacebook(String isFacebook) {
        this.isFacebook = isFacebook;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNoOfSeats() {
        return noOfSeats;
    }

    public void setNoOfSeats(String noOfSeats) {
        this.noOfSeats = noOfSeats;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPricePerKM() {
        return pricePerKM;
    }

    public void setPricePerKM(String pricePerKM) {
        this.pricePerKM = pricePerKM;
    }

    public String getProfilecompletionlevel() {
        return profilecompletionlevel;
    }

    public void setProfilecompletionlevel(String profilecompletionlevel) {
        this.profilecompletionlevel = profilecompletionlevel;
    }

    public String getRatings() {
        return ratings;
    }

    public void setRatings(String ratings) {
        this.ratings = ratings;
    }

    public String getRegisteredAt() {
        return registeredAt;
    }

    public void setRegisteredAt(String registeredAt) {
        this.registeredAt = registeredAt;
    }

    public String getSLat() {
        return sLat;
    }

    /**
     * Accessors are named getSLat and setSLat with a capital S, unlike getsLatitude in PDGetRoute.
     */
    public void setSLat(String sLat) {
        this.sLat = sLat;
    }

    public String getSLong() {
        return sLong;
    }

    public void setSLong(String sLong) {
        this.sLong = sLong;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * Returns verifiedAT as received, or null when the reply had no verifiedAT key.
     */
    public String getVerifiedAT() {
        return verifiedAT;
    }

    public void setVerifiedAT(String verifiedAT) {
        this.verifiedAT = verifiedAT;
    }

}
