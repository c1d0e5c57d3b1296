/*
 * FuelReportResponse is one row of a fuel report. Every value is a String: mileage, distance, fuel
 * time, fuel value, fuel in litres, total refill and asset name. A JSON number under any of these
 * keys is read by Gson as its text, and nothing is converted to a number here, so callers parse
 * and null-check each value.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportResponse {
    @Expose
    @SerializedName("mileage")
    private String mileage;

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    /**
     * This field is declared between accessors, and the other keys are declared further down the
     * class.
     */
    @Expose
    @SerializedName("fuelvaluelitre")
    private String fuelvaluelitre;

    public String getDistancetraveled() {
        return distancetraveled;
    }

    public String getFueltime() {
        return fueltime;
    }

    public String getFuelvalue() {
        return fuelvalue;
    }

    public String getFuelvaluelitre() {
        return fuelvaluelitre;
    }

    public String getTotalrefillfuel() {
        return totalrefillfuel;
    }

    public void setDistancetraveled(String distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public void setFueltime(String fueltime) {
        this.fueltime = fueltime;
    }

    public void setFuelvalue(String fuelvalue) {
        this.fuelvalue = fuelvalue;
    }

    public void setFuelvaluelitre(String fuelvaluelitre) {
        this.fuelvaluelitre = fuelvaluelitre;
    }

    public void setTotalrefillfuel(String totalrefillfuel) {
        this.totalrefillfuel = totalrefillfuel;
    }

    @Expose
    @SerializedName("distancetraveled")
    private String distancetraveled;
    @Expose
    @SerializedName("fueltime")
    private String fueltime;
    @Expose
    @SerializedName("fuelvalue")
    private String fuelvalue;

    @Expose
    @SerializedName("assetName")
    private String assetName;
    /**
     * The same key also appears on FuelReportHeader, but each class reads its own copy from its
     * own JSON level.
     */
    @Expose
    @SerializedName("totalrefillfuel")
    private String totalrefillfuel;

    public String getAssetName() {
        return assetName;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }
}
