/*
 * Reply wrapper for the asset group list: the "asset_group" key fills a list of
 * AllAssetGroupDetailResponse, alongside an untyped data list, a message and a success value.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllAssetsGroupResponse {
    /**
     * Both lists start empty, so missing keys give empty lists, though an explicit JSON null sets
     * the field to null.
     */
    @SerializedName("asset_group")
    @Expose
    private List<AllAssetGroupDetailResponse> assetGroup = new ArrayList<>();
    /**
     * Because the elements are typed as Object, Gson builds each one by its JSON type: strings for
     * strings, Doubles for numbers, maps for objects and lists for arrays.
     */
    @SerializedName("data")
    @Expose
    private List<Object> data = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed, so this is null when the key is absent.
     */
    @SerializedName("success")
    @Expose
    private Integer success;


    public List<AllAssetGroupDetailResponse> getAssetGroup() {
        return assetGroup;
    }

    public void setAssetGroup(List<AllAssetGroupDetailResponse> assetGroup) {
        this.assetGroup = assetGroup;
    }

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }


}
