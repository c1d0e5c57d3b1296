package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Trips of an asset; the running-trip and trip-extras calls answer with the same shape.
 */
public class PhtripDetail extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<PdTripDetail> data = null;

    public List<PdTripDetail> getData() {
        return data;
    }

    public void setData(List<PdTripDetail> data) {
        this.data = data;
    }
}
