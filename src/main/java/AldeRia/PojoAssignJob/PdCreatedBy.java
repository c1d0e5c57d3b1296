/*
 * Maps one user or element record from JSON through Gson, binding each field to its JSON key with
 * @SerializedName and exposing it through plain getters and setters. It uses the same JSON keys as
 * PdSelectClient. Here categoryID, tagID and userSubscriptionValidTill are typed Object, so these
 * three accept any JSON value, while the rest must be JSON strings or null. No value is validated
 * or converted beyond what Gson does for the declared type.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdCreatedBy {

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
     * Typed Object, so Gson fills it with whatever the JSON holds: a String for a string, a Double
     * for a number, a map for an object, a list for an array, or null. Callers must check the
     * runtime type before casting.
     */
    @SerializedName("categoryID")
    @Expose
    private Object categoryID;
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
     * Kept as a String rather than a boolean, so callers compare its text instead of testing it as
     * a flag.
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
     * Typed Object for the same reason as categoryID, so any JSON value is accepted here without a
     * parse failure.
     */
    @SerializedName("tagID")
    @Expose
    private Object tagID;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    /**
     * Typed Object here but String in PdSelectClient. The same JSON key can hold any value in this
     * class and only a string there.
     */
    @SerializedName("userSubscriptionValidTill")
    @Expose
    private Object userSubscriptionValidTill;

    public String getAccountID() {
        return accountID;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Returns whatever Gson built. A JSON number such as 5 comes back as a Double, and
     * String.valueOf then gives "5.0", not "5".
     */
    public Object getCategoryID() {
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

    public Object getTagID() {
        return tagID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public Object getUserSubscriptionValidTill() {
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

    /**
     * Accepts any object. Gson writes it back using the adapter for its runtime type, so a Map
     * becomes a JSON object and a String becomes a JSON string.
     */
    public void setCategoryID(Object categoryID) {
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

    public void setUserSubscriptionValidTill(Object userSubscriptionValidTill) {
        this.userSubscriptionValidTill = userSubscriptionValidTill;
    }

}
