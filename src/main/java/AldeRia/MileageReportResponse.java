/*
 * One row of a mileage report as read by Gson. Every value is kept as text, distance and fuel
 * included, and getKmInt is the one accessor that converts.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MileageReportResponse {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("diff")
    @Expose
    private String diff;
    @SerializedName("fuelconsumed")
    @Expose
    private String fuelconsumed;
    @SerializedName("km")
    @Expose
    private String km;

    public String getDate() {
        return date;
    }

    public String getDiff() {
        return diff;
    }

    public String getFuelconsumed() {
        return fuelconsumed;
    }

    public String getKm() {
        return km;
    }

    /**
     * Parses km as a double and truncates toward zero, so "12.9" gives 12. A null km throws
     * NullPointerException and non-numeric text throws NumberFormatException; values past the int
     * range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public int getKmInt() {
        return Double.valueOf(this.km).intValue();
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public void setFuelconsumed(String fuelconsumed) {
        this.fuelconsumed = fuelconsumed;
    }

    public void setKm(String km) {
        this.km = km;
    }

}
