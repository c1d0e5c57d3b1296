/*
 * Holds one notice as Gson reads it from JSON: its id, message text, type and send mode, the
 * account, parent and role ids, a from and till date, a day count and two counters.
 * @SerializedName binds each field to its key, and the accessors only read or replace the stored
 * values.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeForUserResponse {

    @SerializedName("accountID")
    @Expose
    private String accountID;

    @SerializedName("assignCounter")
    @Expose
    private String assignCounter;

    /**
     * days and both counters arrive as text, so any arithmetic or comparison needs a parse first;
     * a null or non-numeric value is passed through unchanged.
     */
    @SerializedName("days")
    @Expose
    private String days;

    @SerializedName("displayCounter")
    @Expose
    private String displayCounter;

    /**
     * fromDate and tillDate are plain strings as well; nothing here parses them or checks that one
     * comes before the other.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;

    /**
     * None of the fields has an initial value, so Gson leaves any field whose key is absent as
     * null.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("msgSendAs")
    @Expose
    private String msgSendAs;

    @SerializedName("msgType")
    @Expose
    private String msgType;

    @SerializedName("parentID")
    @Expose
    private String parentID;

    @SerializedName("roleID")
    @Expose
    private String roleID;

    @SerializedName("tillDate")
    @Expose
    private String tillDate;

    public String getAccountID() {
        return accountID;
    }

    public String getAssignCounter() {
        return assignCounter;
    }

    public String getDays() {
        return days;
    }

    public String getDisplayCounter() {
        return displayCounter;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgSendAs() {
        return msgSendAs;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getParentID() {
        return parentID;
    }

    public String getRoleID() {
        return roleID;
    }

    public String getTillDate() {
        return tillDate;
    }

    /**
     * The setters store the given reference as is, null included, with no validation.
     */
    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAssignCounter(String assignCounter) {
        this.assignCounter = assignCounter;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDisplayCounter(String displayCounter) {
        this.displayCounter = displayCounter;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsgSendAs(String msgSendAs) {
        this.msgSendAs = msgSendAs;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public void setTillDate(String tillDate) {
        this.tillDate = tillDate;
    }

}
