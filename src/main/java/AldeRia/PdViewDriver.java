/*
 * Holds one driver record that Gson fills from the JSON keys named in each @SerializedName, and
 * carries it between Android components as a Parcelable. writeToParcel writes the twelve strings
 * in a fixed order, and the Parcel constructor reads them back in that same order, so the two
 * lists must change together. That order starts with empID and differs from the order the fields
 * are declared in. Every value, including dates and salary, is kept as the String received, and
 * the setters store it without checks.
 */
package AldeRia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdViewDriver implements Parcelable {
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("driverCode")
    @Expose
    private String driverCode;
    @SerializedName("driverImage")
    @Expose
    private String driverImage;
    @SerializedName("driverLicenseImage")
    @Expose
    private String driverLicenseImage;
    @SerializedName("driverLicenseRenewalDate")
    @Expose
    private String driverLicenseRenewalDate;
    @SerializedName("driverName")
    @Expose
    private String driverName;
    /**
     * The salary is stored as a String, so any arithmetic needs the caller to parse it, and a
     * non-numeric value is kept as it is.
     */
    @SerializedName("driverSalary")
    @Expose
    private String driverSalary;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("joiningDate")
    @Expose
    private String joiningDate;
    @SerializedName("salaryIssueDate")
    @Expose
    private String salaryIssueDate;

    /**
     * Reads by position, because readString takes no key: the Nth read gets whatever the Nth
     * writeString stored. Swapping two lines here but not in writeToParcel would silently put, for
     * example, accountID into empID.
     */
    protected PdViewDriver(Parcel in) {
        empID = in.readString();
        accountID = in.readString();
        driverCode = in.readString();
        driverName = in.readString();
        contactNumber = in.readString();
        dateOfBirth = in.readString();
        joiningDate = in.readString();
        driverImage = in.readString();
        driverLicenseImage = in.readString();
        driverLicenseRenewalDate = in.readString();
        driverSalary = in.readString();
        salaryIssueDate = in.readString();

    }

    /**
     * Android finds this static CREATOR by name to unparcel PdViewDriver, including when
     * PhviewDriver rebuilds its list through createTypedArrayList.
     */
    public static final Creator<PdViewDriver> CREATOR = new Creator<PdViewDriver>() {
        @Override
        public PdViewDriver createFromParcel(Parcel in) {
            return new PdViewDriver(in);
        }

        // Only makes an empty array of the requested size for the Parcel framework.
        @Override
        public PdViewDriver[] newArray(int size) {
            return new PdViewDriver[size];
        }
    };

    public String getAccountID() {
        return accountID;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverLicenseImage() {
        return driverLicenseImage;
    }

    public String getDriverLicenseRenewalDate() {
        return driverLicenseRenewalDate;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverSalary() {
        return driverSalary;
    }

    public String getEmpID() {
        return empID;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getSalaryIssueDate() {
        return salaryIssueDate;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setDriverLicenseImage(String driverLicenseImage) {
        this.driverLicenseImage = driverLicenseImage;
    }

    public void setDriverLicenseRenewalDate(String driverLicenseRenewalDate) {
        this.driverLicenseRenewalDate = driverLicenseRenewalDate;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverSalary(String driverSalary) {
        this.driverSalary = driverSalary;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setSalaryIssueDate(String salaryIssueDate) {
        this.salaryIssueDate = salaryIssueDate;
    }

    /**
     * Returns 0 because only Strings are written, with no file descriptors among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all twelve fields as strings and ignores flags. A null field is written as a null
     * string and read back as null, so an absent value stays absent after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(empID);
        dest.writeString(accountID);
        dest.writeString(driverCode);
        dest.writeString(driverName);
        dest.writeString(contactNumber);
        dest.writeString(dateOfBirth);
        dest.writeString(joiningDate);
        dest.writeString(driverImage);
        dest.writeString(driverLicenseImage);
        dest.writeString(driverLicenseRenewalDate);
        dest.writeString(driverSalary);
        dest.writeString(salaryIssueDate);
    }
}
