/*
 * Holds one complaint as nine text fields, which Gson fills from the JSON keys named in each
 * SerializedName and which are carried between screens through the Parcelable methods.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel keeps no field names. CREATOR is what Android calls to rebuild the object on the
 * receiving side.
 */
package complaint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A complaint as shown on its assignment screen, passed there as a Parcelable. clientName is the
 * asset the complaint is about and assignJob the number of assignments; every value is text.
 */
public class ComplaintItem implements Parcelable {

    /**
     * Every JSON key here matches its field name, so renaming a field leaves parsing unchanged as
     * long as its annotation stays as it is.
     */
    @SerializedName("complaintId")
    @Expose
    private String complaintId;
    @SerializedName("ticketNumber")
    @Expose
    private String ticketNumber;
    @SerializedName("clientName")
    @Expose
    private String clientName;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Kept as text like the other fields, so a caller that wants a count must parse it and handle
     * a null or non-numeric value.
     */
    @SerializedName("assignJob")
    @Expose
    private String assignJob;

    public String getComplaintId() {
        return complaintId;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public String getAssignJob() {
        return assignJob;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAssignJob(String assignJob) {
        this.assignJob = assignJob;
    }

    /**
     * No-argument constructor for complaints built in code; Gson can also create the object
     * through it before filling the fields.
     */
    public ComplaintItem() {
    }

    /**
     * Reads the nine strings back in exactly the order writeToParcel wrote them, from complaintId
     * to assignJob. A field added to one method must go at the same position in the other, or
     * every later field would get its neighbour's value. A null field comes back as null, since
     * writeString and readString both allow null.
     */
    protected ComplaintItem(Parcel in) {
        complaintId = in.readString();
        ticketNumber = in.readString();
        clientName = in.readString();
        category = in.readString();
        title = in.readString();
        address = in.readString();
        date = in.readString();
        status = in.readString();
        assignJob = in.readString();
    }

    /**
     * Android calls createFromParcel for each complaint it rebuilds, and newArray when it rebuilds
     * a whole array of them.
     */
    public static final Creator<ComplaintItem> CREATOR = new Creator<ComplaintItem>() {
        @Override
        public ComplaintItem createFromParcel(Parcel in) {
            return new ComplaintItem(in);
        }

        @Override
        public ComplaintItem[] newArray(int size) {
            return new ComplaintItem[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(complaintId);
        parcel.writeString(ticketNumber);
        parcel.writeString(clientName);
        parcel.writeString(category);
        parcel.writeString(title);
        parcel.writeString(address);
        parcel.writeString(date);
        parcel.writeString(status);
        parcel.writeString(assignJob);
    }
}
