/*
 * Gson body of the complaint list reply, adding the complaint rows to the fields inherited from
 * BaseResponse.
 */
package model;

import app.response.BaseResponse;
import complaint.ComplaintItem;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Complaints of the account.
 */
public class ComplaintsResponse extends BaseResponse {

    /**
     * Read from the key complaints, not data as in the other list replies; stays null when that
     * key is absent.
     */
    @SerializedName("complaints")
    @Expose
    private List<ComplaintItem> complaints = null;

    public List<ComplaintItem> getComplaints() {
        return complaints;
    }

    public void setComplaints(List<ComplaintItem> complaints) {
        this.complaints = complaints;
    }
}
