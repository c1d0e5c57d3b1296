/*
 * Wraps a voucher reply as a code, a message and one DAddVoucher object. The fields are public, so
 * callers may read them directly or through the getters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HAddVoucher {

    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("data")
    @Expose
    public DAddVoucher data;
    @SerializedName("message")
    @Expose
    public String message;

    public Integer getCode() {
        return code;
    }

    public DAddVoucher getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
