/*
 * Gson-mapped category reply. data lists the client categories and the other reply fields come
 * from BaseResponse; a reply without a data key leaves data null.
 */
package AldeRia.PojoAssignJob;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Client categories of the account.
 */
public class PhCategoryType extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<PdCategoryType> data = null;

    public List<PdCategoryType> getData() {
        return data;
    }

    public void setData(List<PdCategoryType> data) {
        this.data = data;
    }
}
