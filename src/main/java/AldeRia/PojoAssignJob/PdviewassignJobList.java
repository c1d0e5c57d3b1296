/*
 * Represents one assigned job, read from JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills all thirty-six annotated fields by JSON key. The Parcel path carries only
 * the thirty String fields: writeToParcel writes them in a fixed sequence, and the protected
 * constructor, reached through CREATOR, reads them back in that same sequence. The six
 * Object-typed fields for attachment, cancellation, completion, finish time and signature are
 * never written. A copy rebuilt from a Parcel therefore has them null even when the original held
 * values. Locations, dates, times, distance and status all stay as text.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdviewassignJobList implements Parcelable {


    /**
     * The Android framework calls this factory to rebuild instances from a Parcel. The field must
     * stay public, static and named CREATOR, or unparcelling fails at run time.
     */
    public static final Creator<PdviewassignJobList> CREATOR = new Creator<PdviewassignJobList>() {
        @Override
        public PdviewassignJobList createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the Parcel in the exact sequence
            // writeToParcel used.
            return new PdviewassignJobList(in);
        }

        @Override
        public PdviewassignJobList[] newArray(int size) {
            // Returns an array of the given size with every slot null. For example, newArray(3)
            // gives three empty slots for the framework to fill.
            return new PdviewassignJobList[size];
        }
    };
    /**
     * This and the five Object fields after it accept any JSON value through Gson: a String,
     * Double, map, list or null. They are left out of the Parcel, so they survive only in the
     * instance Gson built.
     */
    @SerializedName("attachment")
    @Expose
    private Object attachment;
    @SerializedName("cancelBy")
    @Expose
    private Object cancelBy;
    @SerializedName("canceledAt")
    @Expose
    private Object canceledAt;
    @SerializedName("completedAt")
    @Expose
    private Object completedAt;
    @SerializedName("customerSign")
    @Expose
    private Object customerSign;
    @SerializedName("finishedAt")
    @Expose
    private Object finishedAt;
    @SerializedName("jobID")
    @Expose
    private String jobID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;
    @SerializedName("elementID")
    @Expose
    private String elementID;
    /**
     * Request coordinates are held as text. Double.parseDouble on this throws NullPointerException
     * for null and NumberFormatException for empty or non-numeric text.
     */
    @SerializedName("reqLatitude")
    @Expose
    private String reqLatitude;
    @SerializedName("reqLongitude")
    @Expose
    private String reqLongitude;
    @SerializedName("jobDetails")
    @Expose
    private String jobDetails;
    @SerializedName("jobDate")
    @Expose
    private String jobDate;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("assignmentID")
    @Expose
    private String assignmentID;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("jobTime")
    @Expose
    private String jobTime;
    @SerializedName("estimatedTime")
    @Expose
    private String estimatedTime;
    /**
     * Like the other date and time fields, this is the server's text unchanged, with no parsing or
     * timezone handling here.
     */
    @SerializedName("startedAt")
    @Expose
    private String startedAt;
    @SerializedName("startLat")
    @Expose
    private String startLat;
    @SerializedName("startLong")
    @Expose
    private String startLong;
    @SerializedName("feedbackEmp")
    @Expose
    private String feedbackEmp;
    @SerializedName("feedbackAdmin")
    @Expose
    private String feedbackAdmin;
    @SerializedName("feedbackCustomer")
    @Expose
    private String feedbackCustomer;
    @SerializedName("compLat")
    @Expose
    private String compLat;
    @SerializedName("compLong")
    @Expose
    private String compLong;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    @SerializedName("assignedBy")
    @Expose
    private String assignedBy;
    /**
     * Kept as text, so any numeric use needs parsing and must handle null or empty values.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    /**
     * Status is free text from the JSON, and this class does not restrict it to any fixed set of
     * values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("assignedTo")
    @Expose
    private String assignedTo;

    /**
     * Reads the thirty String fields in the same sequence writeToParcel writes them. A Parcel has
     * no field names, so each readString takes the next value in line. If the two sides ever
     * differ, values land in the wrong fields. For example, swapping ticketNo and accountID here
     * alone would put the account id into ticketNo. The Object fields are not read and stay null.
     */
    protected PdviewassignJobList(Parcel in) {
        // readString returns null when null was written, so a field that was null before
        // parcelling stays null afterwards.
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        jobDate = in.readString();
        address = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime = in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        feedbackCustomer = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        cancelReason = in.readString();
        assignedBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        assignedTo = in.readString();
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAddress() {
        return address;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    /**
     * After the object is rebuilt from a Parcel this returns null, because attachment is not
     * parcelled.
     */
    public Object getAttachment() {
        return attachment;
    }

    public Object getCancelBy() {
        return cancelBy;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    /**
     * Like the other Object getters, this returns only what Gson parsed, and always null on a
     * parcelled copy.
     */
    public Object getCanceledAt() {
        return canceledAt;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCompLat() {
        return compLat;
    }

    public String getCompLong() {
        return compLong;
    }

    /**
     * A JSON number here arrives as a Double, so a numeric timestamp must be read with care before
     * converting.
     */
    public Object getCompletedAt() {
        return completedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getCustomerSign() {
        return customerSign;
    }

    public String getDistance() {
        return distance;
    }

    public String getElementID() {
        return elementID;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getFeedbackAdmin() {
        return feedbackAdmin;
    }

    public String getFeedbackCustomer() {
        return feedbackCustomer;
    }

    public String getFeedbackEmp() {
        return feedbackEmp;
    }

    public Object getFinishedAt() {
        return finishedAt;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public String getJobID() {
        return jobID;
    }

    public String getJobTime() {
        return jobTime;
    }

    public String getName() {
        return name;
    }

    public String getReqLatitude() {
        return reqLatitude;
    }

    public String getReqLongitude() {
        return reqLongitude;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLong() {
        return startLong;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignedBy(String assignedBy) {
        this.assignedBy = assignedBy;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setAssignmentID(String assignmentID) {
        this.assignmentID = assignmentID;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public void setCancelBy(Object cancelBy) {
        this.cancelBy = cancelBy;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCanceledAt(Object canceledAt) {
        this.canceledAt = canceledAt;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCompLat(String compLat) {
        this.compLat = compLat;
    }

    public void setCompLong(String compLong) {
        this.compLong = compLong;
    }

    public void setCompletedAt(Object completedAt) {
        this.completedAt = completedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerSign(Object customerSign) {
        this.customerSign = customerSign;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setElementID(String elementID) {
        this.elementID = elementID;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setFeedbackAdmin(String feedbackAdmin) {
        this.feedbackAdmin = feedbackAdmin;
    }

    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    public void setFeedbackEmp(String feedbackEmp) {
        this.feedbackEmp = feedbackEmp;
    }

    public void setFinishedAt(Object finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public void setJobDetails(String jobDetails) {
        this.jobDetails = jobDetails;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public void setJobTime(String jobTime) {
        this.jobTime = jobTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReqLatitude(String reqLatitude) {
        this.reqLatitude = reqLatitude;
    }

    public void setReqLongitude(String reqLongitude) {
        this.reqLongitude = reqLongitude;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLong(String startLong) {
        this.startLong = startLong;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    /**
     * Returns 0 because nothing written contains a file descriptor, only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so fields Gson left null can be written without checks.
        dest.writeString(jobID);
        dest.writeString(accountID);
        dest.writeString(ticketNo);
        dest.writeString(elementID);
        dest.writeString(reqLatitude);
        dest.writeString(reqLongitude);
        dest.writeString(jobDetails);
        dest.writeString(jobDate);
        dest.writeString(address);
        dest.writeString(assignmentID);
        dest.writeString(createdAt);
        dest.writeString(jobTime);
        dest.writeString(estimatedTime);
        dest.writeString(startedAt);
        dest.writeString(startLat);
        dest.writeString(startLong);
        dest.writeString(feedbackEmp);
        dest.writeString(feedbackAdmin);
        dest.writeString(feedbackCustomer);
        dest.writeString(compLat);
        dest.writeString(compLong);
        dest.writeString(cancelReason);
        dest.writeString(assignedBy);
        dest.writeString(distance);
        dest.writeString(status);
        dest.writeString(categoryID);
        dest.writeString(uniqueID);
        dest.writeString(name);
        dest.writeString(categoryName);
        // The last value written. The constructor reads assignedTo last, so this pairing keeps the
        // two sides in step.
        dest.writeString(assignedTo);
    }
}
