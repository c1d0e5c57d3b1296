package AldeRia.PojoAssignJob;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Element details of the caller, read as the creator of a job.
 */
public class PhCreatedBy extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<PdCreatedBy> data = null;

    public List<PdCreatedBy> getData() {
        return data;
    }

    public void setData(List<PdCreatedBy> data) {
        this.data = data;
    }
}
