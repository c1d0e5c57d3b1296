/*
 * Holds the temp number Gson reads; if absent, it stays 0.0.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherTemp {
    @SerializedName("temp")
    @Expose
    public double temp;
}
