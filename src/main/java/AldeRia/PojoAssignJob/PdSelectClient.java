/*
 * Maps a client record from JSON through Gson onto fields bound by @SerializedName, with a getter
 * and setter for each. Its keys match PdCreatedBy's. Only tagID is typed Object here, and
 * categoryID and userSubscriptionValidTill are Strings. Values pass through unchanged, and a key
 * absent from the JSON leaves its field null.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdSelectClient {
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("barCode")
    @Expose
    private String barCode;
    /**
     * Declared String, so Gson accepts a JSON string or null here. A JSON object or array under
     * this key makes Gson stop with a JsonSyntaxException, and the whole response fails to parse.
     */
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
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
     * Holds the flag as text, so callers compare strings rather than test a boolean.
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
    /**
     * The only Object-typed field in this class. Any JSON value is accepted, and the result may be
     * a String, Double, map, list or null, so check its type before casting.
     */
    @SerializedName("tagID")
    @Expose
    private Object tagID;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    /**
     * Unlike the Object-typed field of the same key in PdCreatedBy, this one must be a JSON string
     * or null, or parsing fails.
     */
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

    /**
     * The returned object's runtime type depends on the JSON. For example, a numeric tag 12
     * arrives as the Double 12.0.
     */
    public Object getTagID() {
        return tagID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getUserSubscriptionValidTill() {
        return userSubscriptionValidTill;
    }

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

    public void setTagID(Object tagID) {
        this.tagID = tagID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setUserSubscriptionValidTill(String userSubscriptionValidTill) {
        this.userSubscriptionValidTill = userSubscriptionValidTill;
    }
}
