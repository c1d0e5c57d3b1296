/*
 * Gson row for one job assignment, mapping each JSON key of the same name onto a String field with
 * plain getters and setters. Any key missing from the reply leaves its field null.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One assignment of a complaint to an employee, with its state and the feedback given. Every value
 * is text.
 */
public class AssignJob {

    /**
     * Identifies the assignment; kept as text, so compare ids with equals rather than as numbers.
     */
    @SerializedName("jobId")
    @Expose
    private String jobId;
    @SerializedName("jobTitle")
    @Expose
    private String jobTitle;
    /**
     * Category of the complaint behind the job, as the server names it.
     */
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Name and phone number of the person on the job, shown as given without any formatting.
     */
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    /**
     * State of the assignment as text; any check against it compares strings, so case and spelling
     * must match the server exactly.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * dateTime and assignedDateTime are unparsed text in whatever format the server sends; sorting
     * them as strings only orders them correctly if that format is.
     */
    @SerializedName("dateTime")
    @Expose
    private String dateTime;
    @SerializedName("assignedDateTime")
    @Expose
    private String assignedDateTime;
    /**
     * Duration and distance arrive as text with no unit attached here; parse them before doing
     * arithmetic.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Why the assignment was cancelled; expect null or empty for jobs that were never cancelled.
     */
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    /**
     * The three feedback fields are independent; each stays null until its party has given
     * feedback.
     */
    @SerializedName("adminFeedback")
    @Expose
    private String adminFeedback;
    @SerializedName("customerFeedback")
    @Expose
    private String customerFeedback;
    @SerializedName("employeeFeedback")
    @Expose
    private String employeeFeedback;

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * May be null when the reply has no status key, so null-check before comparing.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Returns the raw text; no date parsing happens in this class.
     */
    public String getDateTime() {
        return dateTime;
    }

    public String getAssignedDateTime() {
        return assignedDateTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getDistance() {
        return distance;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getAdminFeedback() {
        return adminFeedback;
    }

    public String getCustomerFeedback() {
        return customerFeedback;
    }

    public String getEmployeeFeedback() {
        return employeeFeedback;
    }

    /**
     * Setters only store the value; nothing is validated or trimmed, so a null or empty string is
     * kept as is.
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setAssignedDateTime(String assignedDateTime) {
        this.assignedDateTime = assignedDateTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setAdminFeedback(String adminFeedback) {
        this.adminFeedback = adminFeedback;
    }

    public void setCustomerFeedback(String customerFeedback) {
        this.customerFeedback = customerFeedback;
    }

    public void setEmployeeFeedback(String employeeFeedback) {
        this.employeeFeedback = employeeFeedback;
    }
}
