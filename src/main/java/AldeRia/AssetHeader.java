/*
 * Reply envelope holding an asset group list of AssetsDetailResponse, two untyped lists (data and
 * smsdetail), a message and an int success value.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssetHeader {
    /**
     * All three lists start null, unlike the empty defaults in AllAssetsGroupResponse, so a
     * missing key gives null here.
     */
    @SerializedName("asset_group")
    @Expose
    private List<AssetsDetailResponse> assetGroup = null;
    @SerializedName("data")
    @Expose
    private List<Object> data = null;
    /**
     * The elements are Object, so Gson builds them according to their JSON type (String, Double,
     * map or list).
     */
    @SerializedName("smsdetail")
    @Expose
    private List<Object> smsdetail = null;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Primitive int, so a missing key reads as 0, whereas the Integer success fields in the other
     * replies read as null.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public List<AssetsDetailResponse> getAssetGroup() {
        return assetGroup;
    }

    public void setAssetGroup(List<AssetsDetailResponse> assetGroup) {
        this.assetGroup = assetGroup;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public List<Object> getSmsdetail() {
        return smsdetail;
    }

    public void setSmsdetail(List<Object> smsdetail) {
        this.smsdetail = smsdetail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

}
