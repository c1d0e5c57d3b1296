/*
 * Holds one complaint record as Gson reads it from JSON. Each private String field is filled from
 * the key named in its @SerializedName, and the getters and setters only read and replace those
 * strings. No value is parsed or checked, so times, IDs and status stay as the text the server
 * sent. A key that is absent from the JSON leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetComplaintsResponse {

    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("assignedTime")
    @Expose
    private String assignedTime;
    @SerializedName("assignedTo")
    @Expose
    private String assignedTo;
    /**
     * The JSON key starts with a capital letter while the field name does not. Gson matches keys
     * case-sensitively, so the annotation, not the field name, decides what is read.
     */
    @SerializedName("Complaint")
    @Expose
    private String complaint;
    @SerializedName("complaintID")
    @Expose
    private String complaintID;
    /**
     * Like Complaint, this key and ProcessingTime below are capitalized in the JSON. Changing the
     * annotation value to camel case would leave the field null.
     */
    @SerializedName("CompletedTime")
    @Expose
    private String completedTime;
    /**
     * creationdatetime and dateTime are two separate keys. Each is copied as it arrives, and
     * nothing here relates one to the other.
     */
    @SerializedName("creationdatetime")
    @Expose
    private String creationdatetime;
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;
    @SerializedName("ProcessingTime")
    @Expose
    private String processingTime;
    @SerializedName("remarksByAdmin")
    @Expose
    private String remarksByAdmin;
    /**
     * The status is free text from the reply, and no set of allowed values is enforced here.
     */
    @SerializedName("statusofComplaint")
    @Expose
    private String statusofComplaint;
    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;

    public String getAccountID() {
        return accountID;
    }

    public String getAssignedTime() {
        return assignedTime;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getComplaint() {
        return complaint;
    }

    public String getCompletedTime() {
        return completedTime;
    }

    public String getCreationdatetime() {
        return creationdatetime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getProcessingTime() {
        return processingTime;
    }

    public String getRemarksByAdmin() {
        return remarksByAdmin;
    }

    public String getStatusofComplaint() {
        return statusofComplaint;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    /**
     * The lowercase c in getcomplaintID and setcomplaintID is part of the method names that
     * callers use. The JSON mapping comes only from the annotation on the complaintID field, so
     * renaming these methods does not change what is read.
     */
    public String getcomplaintID() {
        return complaintID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAssignedTime(String assignedTime) {
        this.assignedTime = assignedTime;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public void setCreationdatetime(String creationdatetime) {
        this.creationdatetime = creationdatetime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }



    public void setProcessingTime(String processingTime) {
        this.processingTime = processingTime;
    }

    public void setRemarksByAdmin(String remarksByAdmin) {
        this.remarksByAdmin = remarksByAdmin;
    }

    public void setStatusofComplaint(String statusofComplaint) {
        this.statusofComplaint = statusofComplaint;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setcomplaintID(String complaintID) {
        this.complaintID = complaintID;
    }


}
