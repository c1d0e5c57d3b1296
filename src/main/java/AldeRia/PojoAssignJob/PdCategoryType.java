package AldeRia.PojoAssignJob;

import z9.a_2;
import z9.c_2;

/**
 * Plain holder of eight String values. Date-like values such as createdAt, pinValidTill and
 * userSubscriptionValidTill are kept as raw text, and nothing here parses or checks them.
 */
public class PdCategoryType {

    @c_2("approvalType")
    @a_2
    private String approvalType;
    @c_2("categoryID")
    @a_2
    private String categoryID;
    @c_2("categoryIcon")
    @a_2
    private String categoryIcon;
    @c_2("categoryName")
    @a_2
    private String categoryName;
    @c_2("createdAt")
    @a_2
    private String createdAt;
    @c_2("pinCode")
    @a_2
    private String pinCode;
    @c_2("pinValidTill")
    @a_2
    private String pinValidTill;
    @c_2("userSubscriptionValidTill")
    @a_2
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

    /**
     * pinCode is stored as a String, so leading zeros survive. Nothing here limits its length or
     * format.
     */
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
