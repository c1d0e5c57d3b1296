/*
 * Gson-mapped ignition report reply. data lists the on/off rows and the other reply fields come
 * from SetAlertResponse; a reply without a data key leaves data null.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the ignition report with its on/off rows.
 */
public class IgnitionReportHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<IgnitionReportResponse> data = null;

    public List<IgnitionReportResponse> getData() {
        return data;
    }

    public void setData(List<IgnitionReportResponse> data) {
        this.data = data;
    }
}
