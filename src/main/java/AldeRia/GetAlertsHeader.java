package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Alerts set for the user, one row per device and rule.
 */
public class GetAlertsHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<GetAlertResponse> data = null;

    public List<GetAlertResponse> getData() {
        return data;
    }

    public void setData(List<GetAlertResponse> data) {
        this.data = data;
    }
}
