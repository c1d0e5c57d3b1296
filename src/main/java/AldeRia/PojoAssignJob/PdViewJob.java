/*
 * Gson-mapped job row that can also pass between Android components as a Parcelable. Gson fills
 * the twelve string fields from the JSON keys of the same names. writeToParcel writes those fields
 * to a Parcel in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. The public no-argument constructor serves Gson and plain code, while
 * within this class the protected Parcel constructor is called only from CREATOR.
 */
package AldeRia.PojoAssignJob;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A job as listed for the admin, passed to the detail screen as a Parcelable. Every value is text;
 * assignTo stays null while the job is unassigned.
 */
public class PdViewJob implements Parcelable {

    @SerializedName("jobID")
    @Expose
    private String jobID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("ticketNo")
    @Expose
    private String ticketNo;
    @SerializedName("uniqueID")
    @Expose
    private String uniqueID;
    @SerializedName("jobDetails")
    @Expose
    private String jobDetails;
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
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("jobStatus")
    @Expose
    private String jobStatus;
    @SerializedName("assignTo")
    @Expose
    private String assignTo;

    public String getJobID() {
        return jobID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getTicketNo() {
        return ticketNo;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getJobDetails() {
        return jobDetails;
    }

    public String getName() {
        return name;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getAddress() {
        return address;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public String getAssignTo() {
        return assignTo;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setTicketNo(String ticketNo) {
        this.ticketNo = ticketNo;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setJobDetails(String jobDetails) {
        this.jobDetails = jobDetails;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public PdViewJob() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Parcel strings carry no
     * names, so adding, removing or reordering a field here without the same change there shifts
     * every later value; for example, swapping name and categoryName would show the category as
     * the job's name. readString gives back null for a string written as null, so an unassigned
     * job still has a null assignTo after unparcelling.
     */
    protected PdViewJob(Parcel in) {
        jobID = in.readString();
        accountID = in.readString();
        ticketNo = in.readString();
        uniqueID = in.readString();
        jobDetails = in.readString();
        name = in.readString();
        categoryName = in.readString();
        address = in.readString();
        jobDate = in.readString();
        createdAt = in.readString();
        jobStatus = in.readString();
        assignTo = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild the object from a Parcel. It
     * uses newArray when it unparcels arrays of jobs.
     */
    public static final Creator<PdViewJob> CREATOR = new Creator<PdViewJob>() {
        @Override
        public PdViewJob createFromParcel(Parcel in) {
            return new PdViewJob(in);
        }

        @Override
        public PdViewJob[] newArray(int size) {
            return new PdViewJob[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format and must match the reads in the Parcel constructor field
        // by field. flags is ignored because every value is a string.
        parcel.writeString(jobID);
        parcel.writeString(accountID);
        parcel.writeString(ticketNo);
        parcel.writeString(uniqueID);
        parcel.writeString(jobDetails);
        parcel.writeString(name);
        parcel.writeString(categoryName);
        parcel.writeString(address);
        parcel.writeString(jobDate);
        parcel.writeString(createdAt);
        parcel.writeString(jobStatus);
        parcel.writeString(assignTo);
    }
}
