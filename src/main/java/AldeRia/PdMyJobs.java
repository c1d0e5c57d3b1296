/*
 * Describes one job record that travels two ways: Gson fills its String fields from JSON keys, and
 * Android's Parcelable mechanism copies it between components, for example inside an Intent extra.
 * writeToParcel flattens all thirty-six fields as strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists form
 * a single contract. Apart from feedbackCustomer, which has a setter, values change only by
 * deserializing or unparceling.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The only constructor takes a Parcel, so Gson cannot create instances by calling a no-argument
 * constructor. Fields stay null until JSON assigns them.
 */
public class PdMyJobs implements Parcelable {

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
     * Coordinates are kept as text. Any code doing numeric work must parse them and handle null or
     * non-numeric values, since nothing here checks them.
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
    @SerializedName("attachment")
    @Expose
    private String attachment;
    @SerializedName("finishedAt")
    @Expose
    private String finishedAt;
    @SerializedName("feedbackCustomer")
    @Expose
    private String feedbackCustomer;
    @SerializedName("customerSign")
    @Expose
    private String customerSign;
    @SerializedName("completedAt")
    @Expose
    private String completedAt;
    @SerializedName("compLat")
    @Expose
    private String compLat;
    @SerializedName("compLong")
    @Expose
    private String compLong;
    @SerializedName("canceledAt")
    @Expose
    private String canceledAt;
    @SerializedName("cancelReason")
    @Expose
    private String cancelReason;
    @SerializedName("assignedBy")
    @Expose
    private String assignedBy;
    @SerializedName("cancelBy")
    @Expose
    private String cancelBy;
    @SerializedName("distance")
    @Expose
    private String distance;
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

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("jobDate")
    @Expose
    private String jobDate;


    /**
     * Last field both written to and read from the parcel. A new field must be added at the same
     * position in writeToParcel and in the Parcel constructor.
     */
    @SerializedName("employeeID")
    @Expose
    private String employeeID;
    /**
     * Reads fields in exactly the order writeToParcel wrote them, because a Parcel carries no
     * field names. Swapping two lines here, for example jobID and accountID, would put the job ID
     * into accountID and the account ID into jobID without any error. readString gives back null
     * where a null was written, so null fields survive the round trip.
     */
    protected PdMyJobs(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        elementID = in.readString();
        reqLatitude = in.readString();
        reqLongitude = in.readString();
        jobDetails = in.readString();
        assignmentID = in.readString();
        createdAt = in.readString();
        jobTime= in.readString();
        estimatedTime = in.readString();
        startedAt = in.readString();
        startLat = in.readString();
        startLong = in.readString();
        feedbackEmp = in.readString();
        feedbackAdmin = in.readString();
        attachment = in.readString();
        finishedAt = in.readString();
        feedbackCustomer = in.readString();
        customerSign = in.readString();
        completedAt = in.readString();
        compLat = in.readString();
        compLong = in.readString();
        canceledAt = in.readString();
        cancelReason = in.readString();
        assignedBy = in.readString();
        cancelBy = in.readString();
        distance = in.readString();
        status = in.readString();
        categoryID = in.readString();
        uniqueID = in.readString();
        name = in.readString();
        categoryName = in.readString();
        address = in.readString();
        jobDate = in.readString();
        employeeID = in.readString();
    }

    /**
     * Required by the Parcelable contract, because Android looks up this static field by name to
     * rebuild objects. Gson skips static fields by default, so it never appears in JSON.
     */
    public static final Creator<PdMyJobs> CREATOR = new Creator<PdMyJobs>() {
        @Override
        public PdMyJobs createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes thirty-six strings from the
            // parcel's current position.
            return new PdMyJobs(in);
        }

        @Override
        public PdMyJobs[] newArray(int size) {
            return new PdMyJobs[size];
        }
    };

    public String getAccountID() {
        return accountID;
    }

    public String getAddress() {
        return address;
    }

    public String getAssignedBy() {
        return assignedBy;
    }

    public String getAssignmentID() {
        return assignmentID;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCanceledAt() {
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

    public String getCompletedAt() {
        return completedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public String getDistance() {
        return distance;
    }

    public String getElementID() {
        return elementID;
    }

    public String getEmployeeID() {
        return employeeID;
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

    public String getFinishedAt() {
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

    /**
     * The only setter in this class, so feedbackCustomer is the one field a caller can change
     * after the object is built. The new value goes out the next time the object is parceled.
     */
    public void setFeedbackCustomer(String feedbackCustomer) {
        this.feedbackCustomer = feedbackCustomer;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every value is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string, nulls included, in declaration order. The flags argument
     * does not change what is written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Position in this sequence is all the reader has to go on. After the thirty-six writes
        // the parcel holds jobID in slot 0 and employeeID in slot 35, matching the read order in
        // the constructor.
        parcel.writeString(jobID);
        parcel.writeString(accountID);
        parcel.writeString(ticketNo);
        parcel.writeString(elementID);
        parcel.writeString(reqLatitude);
        parcel.writeString(reqLongitude);
        parcel.writeString(jobDetails);
        parcel.writeString(assignmentID);
        parcel.writeString(createdAt);
        parcel.writeString(jobTime);
        parcel.writeString(estimatedTime);
        parcel.writeString(startedAt);
        parcel.writeString(startLat);
        parcel.writeString(startLong);
        parcel.writeString(feedbackEmp);
        parcel.writeString(feedbackAdmin);
        parcel.writeString(attachment);
        parcel.writeString(finishedAt);
        // Written from the field's current value, so a change made through setFeedbackCustomer
        // before parceling reaches the receiver.
        parcel.writeString(feedbackCustomer);
        parcel.writeString(customerSign);
        parcel.writeString(completedAt);
        parcel.writeString(compLat);
        parcel.writeString(compLong);
        parcel.writeString(canceledAt);
        parcel.writeString(cancelReason);
        parcel.writeString(assignedBy);
        parcel.writeString(cancelBy);
        parcel.writeString(distance);
        parcel.writeString(status);
        parcel.writeString(categoryID);
        parcel.writeString(uniqueID);
        parcel.writeString(name);
        parcel.writeString(categoryName);
        parcel.writeString(address);
        parcel.writeString(jobDate);
        // Ending with employeeID keeps both lists at thirty-six entries. A trailing write with no
        // matching read would shift every object read after this one when several are parceled
        // together.
        parcel.writeString(employeeID);
    }
}
