package AldeRia;

import java.util.ArrayList;
import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * data starts as an empty list. success is an Integer and may be null, so check it before
 * unboxing.
 */
public class CouponHeader {
    @a_2
    @c_2(value = "data")
    private List<CouponDetailResponse> data = new ArrayList<>();
    @a_2
    @c_2(value = "message")
    private String message;
    @a_2
    @c_2(value = "success")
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
