/*
 * Gson-mapped snapshot reply. data lists the snapshot rows and the other reply fields come from
 * SetAlertResponse; a missing data key leaves data null.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Snapshots taken in one hour.
 */
public class SnapsOfHourHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<SnapsOfHourResponse> data = null;

    public List<SnapsOfHourResponse> getData() {
        return data;
    }

    public void setData(List<SnapsOfHourResponse> data) {
        this.data = data;
    }
}
