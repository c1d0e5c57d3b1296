/*
 * Gson body of the complaint document reply, adding the uploaded document rows to the fields
 * inherited from BaseResponse.
 */
package models;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Documents uploaded for a complaint.
 */
public class ComplaintDocumentResponse extends BaseResponse {

    /**
     * Read from the key data; null when the reply omits it, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ComplaintDocument> data = null;

    public List<ComplaintDocument> getData() {
        return data;
    }

    public void setData(List<ComplaintDocument> data) {
        this.data = data;
    }
}
