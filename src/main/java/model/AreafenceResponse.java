/*
 * Gson body of the area fence list reply, adding one page of fence rows to the fields inherited
 * from BaseResponse.
 */
package model;

import app.response.BaseResponse;
import java.util.List;

import app.model.AreafenceData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Area fences of the account, one page at a time.
 */
public class AreafenceResponse extends BaseResponse {

    /**
     * Filled from the key data; a reply without that key leaves it null rather than an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<AreafenceData> data = null;

    public List<AreafenceData> getData() {
        return data;
    }

    public void setData(List<AreafenceData> data) {
        this.data = data;
    }
}
