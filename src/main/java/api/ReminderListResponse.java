package api;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reminders of the user.
 */
public class ReminderListResponse {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("reminders")
    @Expose
    private List<ReminderData> reminders = null;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ReminderData> getReminders() {
        return reminders;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReminders(List<ReminderData> reminders) {
        this.reminders = reminders;
    }
}
