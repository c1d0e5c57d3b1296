package app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the user: 1001 when the profile exists, 2001 when a new one was made.
 */
public class UserProfileResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserProfile data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserProfile getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }
}
