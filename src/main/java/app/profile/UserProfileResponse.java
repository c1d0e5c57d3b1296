package app.profile;

import app.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the user: 1001 when the profile exists, 2001 when a new one was made.
 */
public class UserProfileResponse extends BaseResponse {

    @SerializedName("data")
    @Expose
    private UserProfile data;

    public UserProfile getData() {
        return data;
    }

    public void setData(UserProfile data) {
        this.data = data;
    }
}
