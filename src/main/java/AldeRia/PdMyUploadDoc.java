/*
 * Models one uploaded-document entry that Gson fills from JSON; each String field is tied to the
 * key in its @SerializedName and reached through getters and setters.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdMyUploadDoc {


    @SerializedName("docID")
    @Expose
    private String docID;
    /**
     * Kept as a String rather than a URL object, so no format check happens during
     * deserialization. A malformed or null value shows up only when a caller uses it.
     */
    @SerializedName("documentURL")
    @Expose
    private String documentURL;
    @SerializedName("logID")
    @Expose
    private String logID;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("uploadAt")
    @Expose
    private String uploadAt;

    public String getDocID() {
        return docID;
    }

    public String getDocumentURL() {
        return documentURL;
    }

    public String getLogID() {
        return logID;
    }

    public String getStatus() {
        return status;
    }

    public String getUploadAt() {
        return uploadAt;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setDocumentURL(String documentURL) {
        this.documentURL = documentURL;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUploadAt(String uploadAt) {
        this.uploadAt = uploadAt;
    }
}
