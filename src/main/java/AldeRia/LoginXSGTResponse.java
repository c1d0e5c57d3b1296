/*
 * Gson-mapped record of the signed-in user. Each field takes the JSON key of the same name and
 * keeps it as text, with plain getters and setters. DOtp extends this class, so the OTP reply
 * carries these fields plus its own, and LoginResponse holds a list of these records under xsgts.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user and account as returned by login. Coordinates and flags are kept as text.
 */
public class LoginXSGTResponse {

    @SerializedName("userID")
    @Expose
    private String userID;
    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Latitude and longitude arrive as strings, not numbers, so parse them before use. Expect null
     * when the reply leaves them out, and a parse failure when the text is not a number.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * viewAdMob is a flag kept as received text, so it must be compared as a string and cannot be
     * read directly as a boolean.
     */
    @SerializedName("viewAdMob")
    @Expose
    private String viewAdMob;

    public String getUserID() {
        return userID;
    }

    public String getAccountID() {
        return accountID;
    }

    public String getAccountName() {
        return accountName;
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

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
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
}
