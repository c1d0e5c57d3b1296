/*
 * Gson-mapped client reply. data lists the clients of the chosen category and the other fields
 * come from BaseResponse; a missing data key leaves it null.
 */
package AldeRia.PojoAssignJob;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Clients of one category.
 */
public class PhSelectClient extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<PdSelectClient> data = null;

    public List<PdSelectClient> getData() {
        return data;
    }

    public void setData(List<PdSelectClient> data) {
        this.data = data;
    }
}
