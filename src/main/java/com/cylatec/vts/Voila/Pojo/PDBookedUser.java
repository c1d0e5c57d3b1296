package com.cylatec.vts.Voila.Pojo;

import z9.a_2;
import z9.c_2;

/**
 * Every field is private with a plain getter and setter; setters store the value unchecked, so
 * null or empty text is kept exactly as given.
 */
public class PDBookedUser {

    @c_2("bookingID")
    @a_2
    private String bookingID;
    @c_2("cityID")
    @a_2
    private String cityID;
    /**
     * The timestamps closedAt, confirmedAt, createdAt, lastSeenAt, registeredAt and verifiedAT are
     * raw Strings; nothing here parses, compares or orders them.
     */
    @c_2("closedAt")
    @a_2
    private String closedAt;
    @c_2("confirmedAt")
    @a_2
    private String confirmedAt;
    @c_2("createdAt")
    @a_2
    private String createdAt;
    /**
     * dLate and dLong, like sLat and sLong, are coordinate text; a caller converting them to
     * numbers must guard against empty or malformed values.
     */
    @c_2("dLate")
    @a_2
    private String dLate;
    @c_2("dLong")
    @a_2
    private String dLong;
    @c_2("departureTime")
    @a_2
    private String departureTime;
    @c_2("destination")
    @a_2
    private String destination;
    /**
     * distance, estimatedTime, noOfSeats, pricePerKM and ratings are also text; no unit, numeric
     * range or non-negative rule is enforced here.
     */
    @c_2("distance")
    @a_2
    private String distance;
    @c_2("estimatedTime")
    @a_2
    private String estimatedTime;
    @c_2("gender")
    @a_2
    private String gender;
    /**
     * isDocument, isEmail, isFacebook and isVerified hold flag values as Strings, so compare them
     * as text rather than booleans.
     */
    @c_2("isDocument")
    @a_2
    private String isDocument;
    @c_2("isEmail")
    @a_2
    private String isEmail;
    @c_2("isFacebook")
    @a_2
    private String isFacebook;
    @c_2("isVerified")
    @a_2
    private String isVerified;
    @c_2("lastSeenAt")
    @a_2
    private String lastSeenAt;
    @c_2("mobileNumber")
    @a_2
    private String mobileNumber;
    @c_2("name")
    @a_2
    private String name;
    @c_2("noOfSeats")
    @a_2
    private String noOfSeats;
    @c_2("picUrl")
    @a_2
    private String picUrl;
    @c_2("pricePerKM")
    @a_2
    private String pricePerKM;
    @c_2("profilecompletionlevel")
    @a_2
    private String profilecompletionlevel;
    @c_2("ratings")
    @a_2
    private String ratings;
    @c_2("registeredAt")
    @a_2
    private String registeredAt;
    @c_2("sLat")
    @a_2
    private String sLat;
    @c_2("sLong")
    @a_2
    private String sLong;
    @c_2("source")
    @a_2
    private String source;
    @c_2("status")
    @a_2
    private String status;
    @c_2("userID")
    @a_2
    private String userID;
    /**
     * verifiedAT ends in a capital AT, unlike the other timestamp fields, and its getter and
     * setter keep that spelling.
     */
    @c_2("verifiedAT")
    @a_2
    private String verifiedAT;

    public String getBookingID() {
        return bookingID;
    }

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

    /**
     * Accessor names put a capital after the prefix, as in getDLate and getSLat; under java.beans
     * naming rules the property is "DLate", not "dLate", because the first two letters are both
     * capitals.
     */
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

    public String getVerifiedAT() {
        return verifiedAT;
    }

    public void setVerifiedAT(String verifiedAT) {
        this.verifiedAT = verifiedAT;
    }

}
