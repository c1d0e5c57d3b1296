package AldeRia;

import gson.Expose;
import gson.SerializedName;

/**
 * Public field with no accessors. temp is 0.0 until set.
 */
public class WeatherTemp {
    @SerializedName("temp")
    @Expose
    public double temp;
}
