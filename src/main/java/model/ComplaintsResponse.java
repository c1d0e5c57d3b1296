package model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Complaints of the account.
 */
public class ComplaintsResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("complaints")
    @Expose
    private List<ComplaintItem> complaints = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ComplaintItem> getComplaints() {
        return complaints;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setComplaints(List<ComplaintItem> complaints) {
        this.complaints = complaints;
    }
}
