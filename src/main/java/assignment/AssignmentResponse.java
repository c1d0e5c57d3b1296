/*
 * Gson reply holding the list of assignments under "data", next to the shared reply fields from
 * BaseResponse.
 */
package assignment;

import app.response.BaseResponse;
import java.util.List;

import models.AssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Assignments of one complaint.
 */
public class AssignmentResponse extends BaseResponse {

    /**
     * Stays null, not an empty list, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<AssignJob> data = null;

    public List<AssignJob> getData() {
        return data;
    }

    public void setData(List<AssignJob> data) {
        this.data = data;
    }
}
