/*
 * Wraps the slider ad list found under the reply's "data" key, next to whatever BaseResponse
 * decodes.
 */
package ads;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Slider ads to show; code 1001 when there are any.
 */
public class SliderAdResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "data" key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<SliderAd> data = null;

    public List<SliderAd> getData() {
        return data;
    }

    public void setData(List<SliderAd> data) {
        this.data = data;
    }
}
