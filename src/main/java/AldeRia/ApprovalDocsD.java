/*
 * One document record in an approval reply, bound by Gson. It holds the owning asset ID, document
 * ID, type, URL, two status strings, and creation and modification details. Getters and setters
 * pass values through unchanged.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalDocsD {

    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    /**
     * docStatus and status come from separate keys into separate fields; nothing here ties one to
     * the other.
     */
    @SerializedName("docStatus")
    @Expose
    private String docStatus;
    @SerializedName("documentID")
    @Expose
    private String documentID;
    @SerializedName("documentType")
    @Expose
    private String documentType;
    /**
     * Stored as the raw string from JSON, with no check that it is a well-formed URL.
     */
    @SerializedName("documentURL")
    @Expose
    private String documentURL;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: null, a String, a Double, a
     * map or a list. Callers must check the runtime type before casting.
     */
    @SerializedName("modifiedAt")
    @Expose
    private Object modifiedAt;
    /**
     * Handled as untyped in the same way as modifiedAt, while createdAt and createdBy are strings.
     */
    @SerializedName("modifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAssetID() {
        return assetID;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getDocStatus() {
        return docStatus;
    }

    public void setDocStatus(String docStatus) {
        this.docStatus = docStatus;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentURL() {
        return documentURL;
    }

    public void setDocumentURL(String documentURL) {
        this.documentURL = documentURL;
    }

    /**
     * Returns the untyped value as parsed; casting it straight to String throws ClassCastException
     * if a number or object was sent.
     */
    public Object getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(Object modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
