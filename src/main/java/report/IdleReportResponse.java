/*
 * Gson body of the idle report reply, adding the idle period rows to the fields inherited from
 * BaseResponse.
 */
package report;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Idle periods of one asset in the asked range.
 */
public class IdleReportResponse extends BaseResponse {

    /**
     * Filled from the key data; null if the reply omits it, so check before use.
     */
    @SerializedName("data")
    @Expose
    private List<ReportItem> data = null;

    public List<ReportItem> getData() {
        return data;
    }

    public void setData(List<ReportItem> data) {
        this.data = data;
    }
}
