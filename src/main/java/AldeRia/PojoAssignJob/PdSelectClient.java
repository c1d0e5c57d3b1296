package AldeRia.PojoAssignJob;

import z9.a_2;
import z9.c_2;

/**
 * Matches PdCreatedBy field for field, except that only tagID is Object here; categoryID and
 * userSubscriptionValidTill are String. When a key is added or retyped, the two classes diverge
 * unless both are changed.
 */
public class PdSelectClient {
    @c_2("accountID")
    @a_2
    private String accountID;
    @c_2("actionType")
    @a_2
    private String actionType;
    @c_2("barCode")
    @a_2
    private String barCode;
    @c_2("categoryID")
    @a_2
    private String categoryID;
    @c_2("dob")
    @a_2
    private String dob;
    @c_2("elementID")
    @a_2
    private String elementID;
    @c_2("elementType")
    @a_2
    private String elementType;
    @c_2("gender")
    @a_2
    private String gender;
    @c_2("isAuthentication")
    @a_2
    private String isAuthentication;
    @c_2("name")
    @a_2
    private String name;
    @c_2("photo")
    @a_2
    private String photo;
    /**
     * tagID is the one untyped value in this class. Its runtime class is not fixed here, so test
     * with instanceof before casting.
     */
    @c_2("tagID")
    @a_2
    private Object tagID;
    @c_2("uniqueID")
    @a_2
    private String uniqueID;
    @c_2("userSubscriptionValidTill")
    @a_2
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

    /**
     * Returns String, while PdCreatedBy.getCategoryID returns Object for the same key.
     */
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
