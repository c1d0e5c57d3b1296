/*
 * Maps one category record from JSON through Gson onto eight String fields, each tied to its JSON
 * key by @SerializedName, with a getter and setter per field. Nothing is parsed or checked on the
 * way in: the approval type, pin, and validity and creation dates all stay as the raw text the
 * JSON held. A key missing from the JSON leaves its field null. Writing an instance back with Gson
 * emits the same keys.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdCategoryType {

    @SerializedName("approvalType")
    @Expose
    private String approvalType;
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("categoryIcon")
    @Expose
    private String categoryIcon;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * The pin is held as text, so any leading zeros in a JSON string value survive, which an int
     * field would drop.
     */
    @SerializedName("pinCode")
    @Expose
    private String pinCode;
    /**
     * Kept as text, so code that compares this with the current date must parse it first and must
     * allow for null when the key is absent.
     */
    @SerializedName("pinValidTill")
    @Expose
    private String pinValidTill;
    /**
     * Same handling as pinValidTill: raw text, or null when the JSON lacks the key.
     */
    @SerializedName("userSubscriptionValidTill")
    @Expose
    private String userSubscriptionValidTill;

    public String getApprovalType() {
        return approvalType;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getPinValidTill() {
        return pinValidTill;
    }

    public String getUserSubscriptionValidTill() {
        return userSubscriptionValidTill;
    }

    public void setApprovalType(String approvalType) {
        this.approvalType = approvalType;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setPinValidTill(String pinValidTill) {
        this.pinValidTill = pinValidTill;
    }

    public void setUserSubscriptionValidTill(String userSubscriptionValidTill) {
        this.userSubscriptionValidTill = userSubscriptionValidTill;
    }
}
