package alerts;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Notification messages sent since the last fetch.
 */
public class NotificationResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("notifications")
    @Expose
    private List<NotificationItem> notifications = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<NotificationItem> getNotifications() {
        return notifications;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotifications(List<NotificationItem> notifications) {
        this.notifications = notifications;
    }
}
