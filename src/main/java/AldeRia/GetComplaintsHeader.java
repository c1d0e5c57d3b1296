package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Complaint list of the user; the feedback call answers with the same shape.
 */
public class GetComplaintsHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<GetComplaintsResponse> data = null;

    public List<GetComplaintsResponse> getData() {
        return data;
    }

    public void setData(List<GetComplaintsResponse> data) {
        this.data = data;
    }
}
