/*
 * Wraps a mileage report reply: Gson fills message and success and reads the mileagelist array
 * into MileageReportResponse rows, one per JSON element.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MileageReportHeader {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Starts as an empty ArrayList, so a reply without the key still gives an empty list; a key
     * sent as JSON null replaces it with null, as setMileagelist(null) would.
     */
    @SerializedName("mileagelist")
    @Expose
    private List<MileageReportResponse> mileagelist = new ArrayList<MileageReportResponse>();

    public String getMessage() {
        return message;
    }

    public List<MileageReportResponse> getMileagelist() {
        return mileagelist;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMileagelist(List<MileageReportResponse> mileagelist) {
        this.mileagelist = mileagelist;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
