/*
 * Adds to the base reply the list of SOS events that Gson reads from the data key; the list stays
 * null when the key is absent or null.
 */
package sos;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * SOS events of one asset on one day.
 */
public class SosResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private List<SosItem> data = null;

    public List<SosItem> getData() {
        return data;
    }

    public void setData(List<SosItem> data) {
        this.data = data;
    }
}
