/*
 * FuelReportH is the envelope for a fuel report for one asset. It holds the asset name, the max
 * fuel value as text, an int code, a message, and the list of FuelReportD samples under
 * "fueldata".
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportH {
    @Expose
    @SerializedName("assetname")
    private String assetname;
    /**
     * Stays null if "fueldata" is absent. An empty JSON array gives an empty list instead, so
     * callers check for both.
     */
    @Expose
    @SerializedName("fueldata")
    private List<FuelReportD> fueldata = null;
    /**
     * The primitive int reads as 0 when the key is missing.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("maxfuel")
    private String maxfuel;

    public String getAssetname() {
        return assetname;
    }

    public int getCode() {
        return code;
    }

    public List<FuelReportD> getFueldata() {
        return fueldata;
    }

    public String getMaxfuel() {
        return maxfuel;
    }

    public String getMessage() {
        return message;
    }

    public void setAssetname(String assetname) {
        this.assetname = assetname;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFueldata(List<FuelReportD> fueldata) {
        this.fueldata = fueldata;
    }

    public void setMaxfuel(String maxfuel) {
        this.maxfuel = maxfuel;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
