package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the daily report; data holds one row per asset and day.
 */
public class DailyReportHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<DailyReportResponse> data = null;

    public List<DailyReportResponse> getData() {
        return data;
    }

    public void setData(List<DailyReportResponse> data) {
        this.data = data;
    }
}
