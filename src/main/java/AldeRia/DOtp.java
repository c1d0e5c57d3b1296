package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User and account returned once the OTP matches. Flags and coordinates are kept as text.
 */
public class DOtp {

    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("viewAdMob")
    @Expose
    private String viewAdMob;
    @SerializedName("isNotification")
    @Expose
    private String isNotification;
    @SerializedName("diya")
    @Expose
    private String diya;
    @SerializedName("regID")
    @Expose
    private String regID;

    public String getUserID() {
        return userID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getViewAdMob() {
        return viewAdMob;
    }

    public String getIsNotification() {
        return isNotification;
    }

    public String getDiya() {
        return diya;
    }

    public String getRegID() {
        return regID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setViewAdMob(String viewAdMob) {
        this.viewAdMob = viewAdMob;
    }

    public void setIsNotification(String isNotification) {
        this.isNotification = isNotification;
    }

    public void setDiya(String diya) {
        this.diya = diya;
    }

    public void setRegID(String regID) {
        this.regID = regID;
    }
}
