/*
 * Gson-mapped reply for the hours. data lists the hour rows and the other reply fields come from
 * SetAlertResponse; a reply without a data key leaves data null.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Hours of one day that hold snapshots.
 */
public class GetHoursHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<GetHoursResponse> data = null;

    public List<GetHoursResponse> getData() {
        return data;
    }

    public void setData(List<GetHoursResponse> data) {
        this.data = data;
    }
}
