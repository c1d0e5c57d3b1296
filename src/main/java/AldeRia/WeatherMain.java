/*
 * Models a weather reply as Gson reads it: a list of Weather entries, a main block holding the
 * temperature, and the numeric cod.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeatherMain {

    @SerializedName("weather")
    @Expose
    private List<Weather> weather = null;
    @SerializedName("main")
    @Expose
    private WeatherTemp main;
    /**
     * Primitive int, so an absent cod reads as 0.
     */
    @SerializedName("cod")
    @Expose
    private int cod;

    public int getCod() {
        return cod;
    }

    public WeatherTemp getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    public void setCod(int cod) {
        this.cod = cod;
    }

    public void setMain(WeatherTemp main) {
        this.main = main;
    }

    public void setWeather(List<Weather> weather) {
        this.weather = weather;
    }
}
