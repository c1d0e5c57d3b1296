/*
 * FuelReportHeader is a fuel report response. It holds summary strings (total refill, distance,
 * start and end values, start date, consumption, a time value and the message) plus a list of
 * FuelReportResponse rows under "data". Every summary value is text, so arithmetic on them needs
 * parsing first. The accessors sit above the field declarations, and the remaining JSON keys are
 * declared at the bottom of the class.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportHeader {
    /**
     * A primitive int, so an absent "success" reads as 0.
     */
    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("totalrefillfuel")
    private String totalrefillfuel;
    /**
     * The empty-list initializer keeps getData non-null when the response omits "data", but a JSON
     * null or setData(null) replaces it with null.
     */
    @Expose
    @SerializedName("data")
    private List<FuelReportResponse> data = new ArrayList<>();

    public List<FuelReportResponse> getData() {
        return data;
    }

    public String getDistancetraveled() {
        return distancetraveled;
    }

    public String getEfvalue() {
        return efvalue;
    }

    public String getFuelConsumed() {
        return fuelConsumed;
    }

    public String getMessage() {
        return message;
    }

    public String getNtime() {
        return ntime;
    }

    public String getSfdate() {
        return sfdate;
    }

    public String getSfvalue() {
        return sfvalue;
    }

    public int getSuccess() {
        return success;
    }

    public String getTotalrefillfuel() {
        return totalrefillfuel;
    }

    public void setData(List<FuelReportResponse> data) {
        this.data = data;
    }

    public void setDistancetraveled(String distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public void setEfvalue(String efvalue) {
        this.efvalue = efvalue;
    }

    public void setFuelConsumed(String fuelConsumed) {
        this.fuelConsumed = fuelConsumed;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNtime(String ntime) {
        this.ntime = ntime;
    }

    public void setSfdate(String sfdate) {
        this.sfdate = sfdate;
    }

    public void setSfvalue(String sfvalue) {
        this.sfvalue = sfvalue;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setTotalrefillfuel(String totalrefillfuel) {
        this.totalrefillfuel = totalrefillfuel;
    }

    /**
     * These keys are only the ones declared from here down. The full mapping also includes
     * success, totalrefillfuel and data at the top.
     */
    @Expose
    @SerializedName("distancetraveled")
    private String distancetraveled;
    @Expose
    @SerializedName("efvalue")
    private String efvalue;
    @Expose
    @SerializedName("ntime")
    private String ntime;

    @Expose
    @SerializedName("sfvalue")
    private String sfvalue;
    @Expose
    @SerializedName("sfdate")
    private String sfdate;
    @Expose
    @SerializedName("fuelConsumed")
    private String fuelConsumed;
    /**
     * This "message" field is declared last but is the one read by getMessage above.
     */
    @Expose
    @SerializedName("message")
    private String message;
}
