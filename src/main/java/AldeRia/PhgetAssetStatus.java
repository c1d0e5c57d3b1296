/*
 * Unlike the other wrappers, the status value sits under the key "success" instead of "code", and
 * it reads 0 when that key is missing. data is a single PdgetAssetStatus object of counts rather
 * than a list.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhgetAssetStatus {

    @SerializedName("data")
    @Expose
    private PdgetAssetStatus data;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private int success;

    public PdgetAssetStatus getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setData(PdgetAssetStatus data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
