package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the AC report: success code, message and the report rows.
 */
public class AcReportHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<AcReportResponse> data = null;

    public List<AcReportResponse> getData() {
        return data;
    }

    public void setData(List<AcReportResponse> data) {
        this.data = data;
    }
}
