/*
 * Extends the login user record with the email, password, isNotification, diya and regID keys, so
 * a single OTP reply fills both the inherited login fields and these. Gson leaves any key absent
 * from the reply null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User and account returned once the OTP matches. Flags and coordinates are kept as text.
 */
public class DOtp extends LoginXSGTResponse {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * This flag is kept as text, so callers must compare or parse the string themselves; it is
     * null when the reply omits the key.
     */
    @SerializedName("isNotification")
    @Expose
    private String isNotification;
    @SerializedName("diya")
    @Expose
    private String diya;
    @SerializedName("regID")
    @Expose
    private String regID;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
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
