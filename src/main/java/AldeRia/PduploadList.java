/*
 * Gson-bound entry in the list that Phuploadlist holds in its data field. It holds a document id,
 * a name, a short code and an isRequired value, all as Strings.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PduploadList {

    @SerializedName("docID")
    @Expose
    private String docID;
    /**
     * Because this is a String and not a boolean, callers compare its text rather than test a
     * flag, and a missing key leaves it null.
     */
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;

    public String getDocID() {
        return docID;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getName() {
        return name;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
