/*
 * Gson target for a reply carrying a message, an integer success value and a list of beacon
 * entries read from the "bledetail" key.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddBleResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * The Java name differs from the JSON key "bledetail". The empty-list default survives a
     * missing key, but an explicit JSON null or setaddedBle(null) leaves the field null.
     */
    @SerializedName("bledetail")
    @Expose
    private List<AddedBleResponse> addedbleDetail = new ArrayList<>();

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

    public List<AddedBleResponse> getaddedBle() {
        return addedbleDetail;
    }

    public void setaddedBle(List<AddedBleResponse> addedBle) {
        this.addedbleDetail = addedBle;
    }

}
