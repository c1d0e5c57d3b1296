/*
 * Wraps a list reply decoded by Gson: a code and a success value, a message, two lists of
 * AssetsDetailResponse under "asset_group" and "data", and loosely typed "smsdetail" entries. The
 * lists start empty, so an absent key leaves an empty list rather than null, while code and
 * success are boxed Integers that stay null when missing.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetsResponse {

    @Expose
    @SerializedName(value = "asset_group")
    private List<AssetsDetailResponse> assetGroup = new ArrayList<>();
    @Expose
    @SerializedName(value = "code")
    private Integer code;
    @Expose
    @SerializedName(value = "data")
    private List<AssetsDetailResponse> data = new ArrayList<>();
    @Expose
    @SerializedName(value = "message")
    private String message;
    /**
     * With element type Object, Gson turns JSON objects into maps, arrays into lists and numbers
     * into Double.
     */
    @Expose
    @SerializedName(value = "smsdetail")
    private List<Object> smsdetail = new ArrayList<>();
    @Expose
    @SerializedName(value = "success")
    private Integer success;

    public List<AssetsDetailResponse> getAssetGroup() {
        return this.assetGroup;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Returns the list read from the "data" key, the same list setData replaces.
     */
    public List<AssetsDetailResponse> getLiveData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public List<Object> getSmsdetail() {
        return this.smsdetail;
    }

    public Integer getSuccess() {
        return this.success;
    }

    public void setAssetGroup(List<AssetsDetailResponse> list) {
        this.assetGroup = list;
    }

    public void setData(List<AssetsDetailResponse> list) {
        this.data = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSmsdetail(List<Object> list) {
        this.smsdetail = list;
    }

    public void setSuccess(Integer num) {
        this.success = num;
    }
}
