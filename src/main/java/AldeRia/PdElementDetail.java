/*
 * Holds one element record that Gson fills from JSON: each private String field takes the value of
 * the JSON key named in its @SerializedName, and callers read or overwrite it through plain
 * getters and setters. Nothing is parsed, checked or defaulted here, so a key that is missing from
 * the JSON, or sent as null, leaves its field null and its getter returns null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson builds it through the implicit no-argument one and then assigns
 * fields by reflection.
 */
public class PdElementDetail {


    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("barCode")
    @Expose
    private String barCode;
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    /**
     * Kept as the raw JSON text; nothing here parses or validates it.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("elementID")
    @Expose
    private String elementID;
    @SerializedName("elementType")
    @Expose
    private String elementType;
    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Declared as String, so a JSON true or false is stored as the text "true" or "false". Callers
     * have to compare strings rather than test a boolean.
     */
    @SerializedName("isAuthentication")
    @Expose
    private String isAuthentication;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("tagID")
    @Expose
    private String tagID;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    @SerializedName("userSubscriptionValidTill")
    @Expose
    private String userSubscriptionValidTill;

    public String getAccountID() {
        return accountID;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getDob() {
        return dob;
    }

    public String getElementID() {
        return elementID;
    }

    public String getElementType() {
        return elementType;
    }

    public String getGender() {
        return gender;
    }

    public String getIsAuthentication() {
        return isAuthentication;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTagID() {
        return tagID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUserSubscriptionValidTill() {
        return userSubscriptionValidTill;
    }

    /**
     * Setters only replace the field. With Gson's default settings, a field set to null is left
     * out entirely when the object is written back to JSON.
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsAuthentication(String isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTagID(String tagID) {
        this.tagID = tagID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserSubscriptionValidTill(String userSubscriptionValidTill) {
        this.userSubscriptionValidTill = userSubscriptionValidTill;
    }
}
