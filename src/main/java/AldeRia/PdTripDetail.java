/*
 * Holds one trip record that Gson fills from JSON and that, being Serializable, can also be passed
 * whole through Java serialization, for example as a Bundle extra. Every value, including speeds,
 * counts and readings, is kept as a String exactly as received, so nothing is parsed, validated or
 * computed here. Some fields have setters. Others, such as tripNumber, status and updatedAt, are
 * set only by deserialization, so code that edits a trip can change only the former.
 */
package AldeRia;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java derives one from the class's fields and methods.
 * Adding, removing or renaming a member changes that value, and a copy serialized before the
 * change then fails to deserialize with InvalidClassException.
 */
public class PdTripDetail implements Serializable {


    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    @SerializedName("averageSpeed")
    @Expose
    private String averageSpeed;
    @SerializedName("challan_number")
    @Expose
    private String challanNumber;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("creatorType")
    @Expose
    private String creatorType;
    @SerializedName("cronOverSpeedStatus")
    @Expose
    private String cronOverSpeedStatus;
    @SerializedName("cronStatus")
    @Expose
    private String cronStatus;
    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;
    /**
     * The difference fields are not computed from the in and out readings anywhere in this class.
     * They hold only what JSON or a setter supplies, so they can disagree with the readings beside
     * them.
     */
    @SerializedName("diffInVehicleMeterReading")
    @Expose
    private String diffInVehicleMeterReading;
    @SerializedName("diffInVehiclePortalReading")
    @Expose
    private String diffInVehiclePortalReading;
    @SerializedName("differenceReading")
    @Expose
    private String differenceReading;
    @SerializedName("driverID")
    @Expose
    private String driverID;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("inAddress")
    @Expose
    private String inAddress;
    /**
     * This JSON key begins with an uppercase I, while the key for outAudoMeterReading begins in
     * lowercase. Matching is case-sensitive, so "inAudoMeterReading" in a payload would not fill
     * this field.
     */
    @SerializedName("InAudoMeterReading")
    @Expose
    private String inAudoMeterReading;
    @SerializedName("inPortalReading")
    @Expose
    private String inPortalReading;
    @SerializedName("inRemarks")
    @Expose
    private String inRemarks;
    /**
     * Another underscore key, load_status, mapped onto the camel-case field loadStatus.
     */
    @SerializedName("load_status")
    @Expose
    private String loadStatus;
    @SerializedName("maxSpeed")
    @Expose
    private String maxSpeed;
    @SerializedName("outAddress")
    @Expose
    private String outAddress;
    @SerializedName("outAudoMeterReading")
    @Expose
    private String outAudoMeterReading;
    @SerializedName("outPortalReading")
    @Expose
    private String outPortalReading;
    @SerializedName("outRemarks")
    @Expose
    private String outRemarks;
    /**
     * A JSON number such as 4 is read into this String as "4", because Gson's String adapter
     * accepts numeric tokens. Callers have to parse it back before counting with it.
     */
    @SerializedName("overSpeedCount")
    @Expose
    private String overSpeedCount;
    @SerializedName("processID")
    @Expose
    private String processID;
    /**
     * status, tripStatus and currentStatus are three separate Strings. Only currentStatus has a
     * setter, so the other two always reflect the JSON as received.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("stopCount")
    @Expose
    private String stopCount;
    @SerializedName("tripNumber")
    @Expose
    private String tripNumber;
    @SerializedName("tripPlace")
    @Expose
    private String tripPlace;
    @SerializedName("tripStatus")
    @Expose
    private String tripStatus;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("vehicleInTime")
    @Expose
    private String vehicleInTime;
    /**
     * Java serialization writes every non-transient instance field, so each field here, with or
     * without a setter, is carried in a serialized copy.
     */
    @SerializedName("vehicleOutTime")
    @Expose
    private String vehicleOutTime;

    public String getAccountID() {
        return accountID;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public String getChallanNumber() {
        return challanNumber;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatorType() {
        return creatorType;
    }

    public String getCronOverSpeedStatus() {
        return cronOverSpeedStatus;
    }

    public String getCronStatus() {
        return cronStatus;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDiffInVehicleMeterReading() {
        return diffInVehicleMeterReading;
    }

    public String getDiffInVehiclePortalReading() {
        return diffInVehiclePortalReading;
    }

    public String getDifferenceReading() {
        return differenceReading;
    }

    public String getDriverID() {
        return driverID;
    }

    public String getDuration() {
        return duration;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInAudoMeterReading() {
        return inAudoMeterReading;
    }

    public String getInPortalReading() {
        return inPortalReading;
    }

    public String getInRemarks() {
        return inRemarks;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutAudoMeterReading() {
        return outAudoMeterReading;
    }

    public String getOutPortalReading() {
        return outPortalReading;
    }

    public String getOutRemarks() {
        return outRemarks;
    }

    public String getOverSpeedCount() {
        return overSpeedCount;
    }

    public String getProcessID() {
        return processID;
    }

    public String getStatus() {
        return status;
    }

    public String getStopCount() {
        return stopCount;
    }

    public String getTripNumber() {
        return tripNumber;
    }

    public String getTripPlace() {
        return tripPlace;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getVehicleInTime() {
        return vehicleInTime;
    }

    public String getVehicleOutTime() {
        return vehicleOutTime;
    }

    /**
     * Setters only assign. Changing inPortalReading, for example, does not refresh
     * differenceReading or diffInVehiclePortalReading, so each of those has to be set on its own.
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDiffInVehicleMeterReading(String diffInVehicleMeterReading) {
        this.diffInVehicleMeterReading = diffInVehicleMeterReading;
    }

    public void setDiffInVehiclePortalReading(String diffInVehiclePortalReading) {
        this.diffInVehiclePortalReading = diffInVehiclePortalReading;
    }

    public void setDifferenceReading(String differenceReading) {
        this.differenceReading = differenceReading;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setInAudoMeterReading(String inAudoMeterReading) {
        this.inAudoMeterReading = inAudoMeterReading;
    }

    public void setInPortalReading(String inPortalReading) {
        this.inPortalReading = inPortalReading;
    }

    public void setInRemarks(String inRemarks) {
        this.inRemarks = inRemarks;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setOutAudoMeterReading(String outAudoMeterReading) {
        this.outAudoMeterReading = outAudoMeterReading;
    }

    public void setOutPortalReading(String outPortalReading) {
        this.outPortalReading = outPortalReading;
    }

    public void setOutRemarks(String outRemarks) {
        this.outRemarks = outRemarks;
    }

    public void setProcessID(String processID) {
        this.processID = processID;
    }

    public void setStopCount(String stopCount) {
        this.stopCount = stopCount;
    }

    public void setTripPlace(String tripPlace) {
        this.tripPlace = tripPlace;
    }

    /**
     * Time values arrive and leave as text. No ordering between vehicleInTime and vehicleOutTime
     * is checked, so either may be set first or left null.
     */
    public void setVehicleInTime(String vehicleInTime) {
        this.vehicleInTime = vehicleInTime;
    }

    public void setVehicleOutTime(String vehicleOutTime) {
        this.vehicleOutTime = vehicleOutTime;
    }
}
