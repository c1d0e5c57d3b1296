/*
 * Wraps the user's reminder list under the reply's "reminders" key, next to what BaseResponse
 * decodes.
 */
package api;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reminders of the user.
 */
public class ReminderListResponse extends BaseResponse {

    /**
     * Stays null, not empty, when the key is absent, so check it before looping.
     */
    @SerializedName("reminders")
    @Expose
    private List<ReminderData> reminders = null;

    public List<ReminderData> getReminders() {
        return reminders;
    }

    public void setReminders(List<ReminderData> reminders) {
        this.reminders = reminders;
    }
}
