/*
 * Gson fills notifications from the reply's notifications array, one NotificationItem per element,
 * alongside the fields inherited from BaseResponse.
 */
package alerts;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notification messages sent since the last fetch.
 */
public class NotificationResponse extends BaseResponse {

    /**
     * Stays null when the reply has no notifications key, so callers must check for null before
     * looping.
     */
    @SerializedName("notifications")
    @Expose
    private List<NotificationItem> notifications = null;

    /**
     * Hands out the stored list itself, not a copy.
     */
    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }
}
