package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hour slot with snapshots, kept as the received text.
 */
public class GetHoursResponse {

    @SerializedName("hour")
    @Expose
    private String hour;

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }
}
