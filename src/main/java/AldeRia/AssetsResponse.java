package AldeRia;

import java.util.ArrayList;
import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * The lists start empty, so their getters return an empty list rather than null unless a setter
 * passes null.
 */
public class AssetsResponse {

    @a_2
    @c_2(value = "asset_group")
    private List<AssetsDetailResponse> assetGroup = new ArrayList<>();
    /**
     * Integer rather than int, so it may be null. Unboxing it without a check throws
     * NullPointerException.
     */
    @a_2
    @c_2(value = "code")
    private Integer code;
    @a_2
    @c_2(value = "data")
    private List<AssetsDetailResponse> data = new ArrayList<>();
    @a_2
    @c_2(value = "message")
    private String message;
    @a_2
    @c_2(value = "smsdetail")
    private List<Object> smsdetail = new ArrayList<>();
    @a_2
    @c_2(value = "success")
    private Integer success;

    public List<AssetsDetailResponse> getAssetGroup() {
        return this.assetGroup;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Returns the field filled from "data". The paired setter is setData.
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
