/*
 * Notification type entry that Gson fills from JSON and that callers can also build or change
 * through setters. Its fields are private, so the getters and setters are the only access from
 * other classes.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DNotificationType {

    @Expose
    @SerializedName("notificationTypeName")
    private String notificationTypeName;

    @Expose
    @SerializedName("contentCode")
    private String contentCode;

    @Expose
    @SerializedName("notificationID")
    private String notificationID;

    public String getContentCode() {
        return contentCode;
    }

    public String getNotificationID() {
        return notificationID;
    }

    public String getNotificationTypeName() {
        return notificationTypeName;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public void setNotificationTypeName(String notificationTypeName) {
        this.notificationTypeName = notificationTypeName;
    }
}
