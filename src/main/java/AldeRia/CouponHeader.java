/*
 * Gson envelope for a coupon list reply: a message, a boxed success value and CouponDetailResponse
 * entries under "data", which starts as an empty list.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponHeader {
    @Expose
    @SerializedName(value = "data")
    private List<CouponDetailResponse> data = new ArrayList<>();
    @Expose
    @SerializedName(value = "message")
    private String message;
    /**
     * Boxed, so it is null when "success" is absent, and unboxing it to int then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName(value = "success")
    private Integer success;

    public List<CouponDetailResponse> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public Integer getSuccess() {
        return this.success;
    }

    public void setData(List<CouponDetailResponse> list) {
        this.data = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSuccess(Integer num) {
        this.success = num;
    }
}
