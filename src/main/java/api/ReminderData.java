/*
 * Holds one server-side reminder decoded from JSON: its owner, text and category, when it first
 * fires, how it repeats and until when, and its timing settings. Every field is a String under the
 * JSON key of the same name, so dates, times and counts reach the caller unparsed, and a missing
 * key leaves its field null. The getters and setters only pass values through, with no checks.
 */
package api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reminder of the user as kept on the server. Every value is text; the local AlarmData row
 * copies them one to one.
 */
public class ReminderData {

    /**
     * The reminder id is text, so matching it against a stored row must use equals, not ==.
     */
    @SerializedName("reminderId")
    @Expose
    private String reminderId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("reminder")
    @Expose
    private String reminder;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryImage")
    @Expose
    private String categoryImage;
    /**
     * Date and time come as separate strings; combining them into one moment is left to the
     * reader, because no format is fixed here.
     */
    @SerializedName("reminderDate")
    @Expose
    private String reminderDate;
    @SerializedName("reminderTime")
    @Expose
    private String reminderTime;
    /**
     * Repeat type and repeat days are kept as given; this class enforces no list of allowed values
     * and no encoding for the days.
     */
    @SerializedName("repeatType")
    @Expose
    private String repeatType;
    @SerializedName("repeatDays")
    @Expose
    private String repeatDays;
    /**
     * The date when repetition ends, again unparsed; it is null when the reply leaves it out.
     */
    @SerializedName("reminderTillDate")
    @Expose
    private String reminderTillDate;
    /**
     * The start-after, sleep-after and interval values are numbers sent as text; a reader must
     * parse them and cope with null or non-numeric input.
     */
    @SerializedName("reminderStartAfter")
    @Expose
    private String reminderStartAfter;
    @SerializedName("reminderSleepAfter")
    @Expose
    private String reminderSleepAfter;
    @SerializedName("reminderInterval")
    @Expose
    private String reminderInterval;
    /**
     * Creation time as text; only decoding or setCreatedAt sets it.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;

    public String getReminderId() {
        return reminderId;
    }

    public String getUserId() {
        return userId;
    }

    public String getReminder() {
        return reminder;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setReminderTillDate(String reminderTillDate) {
        this.reminderTillDate = reminderTillDate;
    }

    public void setReminderStartAfter(String reminderStartAfter) {
        this.reminderStartAfter = reminderStartAfter;
    }

    public void setReminderSleepAfter(String reminderSleepAfter) {
        this.reminderSleepAfter = reminderSleepAfter;
    }

    public void setReminderInterval(String reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
