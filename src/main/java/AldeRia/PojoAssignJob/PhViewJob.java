/*
 * Gson-mapped job list reply. data holds Parcelable PdViewJob rows and the other fields come from
 * BaseResponse; a missing data key leaves it null.
 */
package AldeRia.PojoAssignJob;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Jobs of an element as seen by the admin.
 */
public class PhViewJob extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<PdViewJob> data = null;

    public List<PdViewJob> getData() {
        return data;
    }

    public void setData(List<PdViewJob> data) {
        this.data = data;
    }
}
