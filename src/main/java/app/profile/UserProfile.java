/*
 * Gson model of the one profile id carried as the data of UserProfileResponse.
 */
package app.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The profile of the signed-in user.
 */
public class UserProfile {

    /**
     * Left null when a reply has no "profileId" key.
     */
    @SerializedName("profileId")
    @Expose
    private String profileId;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
