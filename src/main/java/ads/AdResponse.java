package ads;

import adnet.AdData;
import app.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The splash ad to show; code 1001 when there is one.
 */
public class AdResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private AdData data;

    public AdData getData() {
        return data;
    }

    public void setData(AdData data) {
        this.data = data;
    }
}
