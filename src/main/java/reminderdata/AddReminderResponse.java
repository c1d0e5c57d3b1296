package reminderdata;

import app.response.BaseResponse;

/**
 * Answer to adding a reminder.
 */
public class AddReminderResponse extends BaseResponse {
}
