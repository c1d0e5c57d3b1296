/*
 * FuelReportD is one fuel sample: distance, fuel value, mileage, speed, a time string and a litre
 * value. Gson fills it from JSON, and getters and setters are interleaved with the field
 * declarations. The primitive fields default to zero when their key is missing, while the boxed
 * litre value stays null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelReportD {
    @Expose
    @SerializedName("distancetraveled")
    private float distancetraveled;
    @Expose
    @SerializedName("fuelvalue")
    private float fuelvalue;
    /**
     * The time is raw text. No parsing or time-zone handling happens here.
     */
    @Expose
    @SerializedName("fueltime")
    private String fueltime;


    public float getDistancetraveled() {
        return distancetraveled;
    }

    public float getFuelvalue() {
        return fuelvalue;
    }

    public String getFueltime() {
        return fueltime;
    }

    public void setDistancetraveled(float distancetraveled) {
        this.distancetraveled = distancetraveled;
    }

    public void setFuelvalue(float fuelvalue) {
        this.fuelvalue = fuelvalue;
    }

    public void setFueltime(String fueltime) {
        this.fueltime = fueltime;
    }

    /**
     * An int, so a fractional JSON speed such as 42.5 would not fit this field when Gson reads it.
     */
    @Expose
    @SerializedName("busspeed")
    private int busspeed;
    @Expose
    @SerializedName("mileAge")
    private float mileAge;


    public int getBusspeed() {
        return busspeed;
    }

    public float getMileAge() {
        return mileAge;
    }

    public void setBusspeed(int busspeed) {
        this.busspeed = busspeed;
    }

    public void setMileAge(float mileAge) {
        this.mileAge = mileAge;
    }

    public void setFuelvaluelitre(Double fuelvaluelitre) {
        this.fuelvaluelitre = fuelvaluelitre;
    }

    /**
     * The return value may be null, so unboxing it into a double without a check throws a
     * NullPointerException.
     */
    public Double getFuelvaluelitre() {
        return fuelvaluelitre;
    }

    /**
     * Boxed Double, unlike the float fields above, so a missing value is distinguishable from 0.
     */
    @Expose
    @SerializedName("fuelvaluelitre")
    private Double fuelvaluelitre;
}
