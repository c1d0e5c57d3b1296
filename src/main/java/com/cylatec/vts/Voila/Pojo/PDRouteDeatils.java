/*
 * Holds one route record that Gson maps from JSON. Each private String field is bound to the JSON
 * key named in its SerializedName annotation and is reached through a plain getter and setter
 * pair. Every value is kept as raw text, including seat counts, coordinates, speeds and times.
 * Callers must therefore parse numbers or dates themselves and handle null when a key is absent
 * from the JSON. Nothing here checks or converts a value, and setters overwrite fields without
 * validation.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson can build instances through the implicit no-arg
 * constructor. Each field stays null until a matching key is read or a setter runs.
 */
public class PDRouteDeatils {


    /**
     * Every field carries Expose, so a Gson instance built to require that annotation still reads
     * and writes all of them. The SerializedName value, not the Java field name, is what must
     * match the JSON key. A field can be renamed only while its annotation value is kept
     * unchanged.
     */
    @SerializedName("availableSeats")
    @Expose
    private String availableSeats;
    /**
     * avgSpeed and distance are text. A caller doing arithmetic must parse them first, and a value
     * such as "12.5" needs a floating-point parse rather than an integer one.
     */
    @SerializedName("avgSpeed")
    @Expose
    private String avgSpeed;
    @SerializedName("carpic")
    @Expose
    private String carpic;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("comfort")
    @Expose
    private String comfort;
    @SerializedName("comments")
    @Expose
    private String comments;
    /**
     * dLatitude and dLongitude form one coordinate pair, and sLatitude and sLongitude form
     * another. All four are strings. Building a point needs a parse such as Double.parseDouble,
     * which throws on null or non-numeric text.
     */
    @SerializedName("dLatitude")
    @Expose
    private String dLatitude;
    @SerializedName("dLongitude")
    @Expose
    private String dLongitude;
    /**
     * departuretime, estimatedDateTime, leaveAt and verifiedAt hold whatever text the JSON
     * carries. This class fixes and checks no date or time format.
     */
    @SerializedName("departuretime")
    @Expose
    private String departuretime;
    @SerializedName("destinationAddress")
    @Expose
    private String destinationAddress;
    @SerializedName("detour")
    @Expose
    private String detour;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("estimatedDateTime")
    @Expose
    private String estimatedDateTime;
    /**
     * isVerified is a String rather than a boolean. Any test on it must compare against the exact
     * text the JSON sends.
     */
    @SerializedName("isVerified")
    @Expose
    private String isVerified;
    @SerializedName("leaveAt")
    @Expose
    private String leaveAt;
    /**
     * The JSON key is spelled luguageType. The annotation must keep that spelling for Gson to bind
     * the value.
     */
    @SerializedName("luguageType")
    @Expose
    private String luguageType;
    @SerializedName("makeModelID")
    @Expose
    private String makeModelID;
    @SerializedName("min2BackSeat")
    @Expose
    private String min2BackSeat;
    @SerializedName("modelName")
    @Expose
    private String modelName;
    @SerializedName("polarity")
    @Expose
    private String polarity;
    @SerializedName("preferenceID")
    @Expose
    private String preferenceID;
    /**
     * rideID, routeID, userID and the other ID fields are compared as text, so "007" and "7" are
     * different values here.
     */
    @SerializedName("rideID")
    @Expose
    private String rideID;
    @SerializedName("routeID")
    @Expose
    private String routeID;
    @SerializedName("sLatitude")
    @Expose
    private String sLatitude;
    @SerializedName("sLongitude")
    @Expose
    private String sLongitude;
    @SerializedName("sourceAddress")
    @Expose
    private String sourceAddress;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("vehicleClassID")
    @Expose
    private String vehicleClassID;
    @SerializedName("vehicleID")
    @Expose
    private String vehicleID;
    @SerializedName("vehicleModelCategoryID")
    @Expose
    private String vehicleModelCategoryID;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("verifiedAt")
    @Expose
    private String verifiedAt;

    /**
     * Getters return the stored reference as is, so a key missing from the JSON comes back as
     * null.
     */
    public String getAvailableSeats() {
        return availableSeats;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public String getCarpic() {
        return carpic;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getComfort() {
        return comfort;
    }

    public String getComments() {
        return comments;
    }

    /**
     * The getter names capitalise the one-letter prefix, as in getDLatitude for dLatitude. Gson
     * reads fields directly, so these method names play no part in JSON mapping.
     */
    public String getDLatitude() {
        return dLatitude;
    }

    public String getDLongitude() {
        return dLongitude;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDetour() {
        return detour;
    }

    public String getDistance() {
        return distance;
    }

    public String getEstimatedDateTime() {
        return estimatedDateTime;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getLeaveAt() {
        return leaveAt;
    }

    public String getLuguageType() {
        return luguageType;
    }

    public String getMakeModelID() {
        return makeModelID;
    }

    public String getMin2BackSeat() {
        return min2BackSeat;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPolarity() {
        return polarity;
    }

    public String getPreferenceID() {
        return preferenceID;
    }

    public String getRideID() {
        return rideID;
    }

    public String getRouteID() {
        return routeID;
    }

    public String getSLatitude() {
        return sLatitude;
    }

    public String getSLongitude() {
        return sLongitude;
    }

    public String getSourceAddress() {
        return sourceAddress;
    }

    public String getStatus() {
        return status;
    }

    public String getUserID() {
        return userID;
    }

    public String getVehicleClassID() {
        return vehicleClassID;
    }

    public String getVehicleID() {
        return vehicleID;
    }

    public String getVehicleModelCategoryID() {
        return vehicleModelCategoryID;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }


    /**
     * Setters replace the field with no checks. A value set here is written back under the same
     * JSON key when the object is serialized with Gson.
     */
    public void setAvailableSeats(String availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCarpic(String carpic) {
        this.carpic = carpic;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setComfort(String comfort) {
        this.comfort = comfort;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDLatitude(String dLatitude) {
        this.dLatitude = dLatitude;
    }

    public void setDLongitude(String dLongitude) {
        this.dLongitude = dLongitude;
    }

    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDetour(String detour) {
        this.detour = detour;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEstimatedDateTime(String estimatedDateTime) {
        this.estimatedDateTime = estimatedDateTime;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setLeaveAt(String leaveAt) {
        this.leaveAt = leaveAt;
    }

    public void setLuguageType(String luguageType) {
        this.luguageType = luguageType;
    }

    public void setMakeModelID(String makeModelID) {
        this.makeModelID = makeModelID;
    }

    public void setMin2BackSeat(String min2BackSeat) {
        this.min2BackSeat = min2BackSeat;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPolarity(String polarity) {
        this.polarity = polarity;
    }

    public void setPreferenceID(String preferenceID) {
        this.preferenceID = preferenceID;
    }

    public void setRideID(String rideID) {
        this.rideID = rideID;
    }

    public void setRouteID(String routeID) {
        this.routeID = routeID;
    }

    public void setSLatitude(String sLatitude) {
        this.sLatitude = sLatitude;
    }

    public void setSLongitude(String sLongitude) {
        this.sLongitude = sLongitude;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setVehicleClassID(String vehicleClassID) {
        this.vehicleClassID = vehicleClassID;
    }

    public void setVehicleID(String vehicleID) {
        this.vehicleID = vehicleID;
    }

    public void setVehicleModelCategoryID(String vehicleModelCategoryID) {
        this.vehicleModelCategoryID = vehicleModelCategoryID;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }
}
