/*
 * Holds one alarm row: one int id and sixteen String fields, each with a plain getter and setter
 * that does no checking or parsing. AlarmDaoImpl builds instances with the implicit no-argument
 * constructor and fills them through the setters when reading. When writing, it reads them back
 * through the getters. Dates, times, repeat settings and status are all kept as raw strings
 * exactly as stored.
 */
package app.alarm.db;

import java.io.Serializable;

/**
 * Marked Serializable so that instances can be passed through Java serialization; every field is
 * an int or a String.
 */
public class AlarmData implements Serializable {
    public void setReminderStartAfter(String reminderStartAfter) {
        this.reminderStartAfter = reminderStartAfter;
    }

    public void setReminderTillDate(String reminderTillDate) {
        this.reminderTillDate = reminderTillDate;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Defaults to 0. The insert SQL turns 0 into NULL, so a freshly built object does not go into
     * the id column as 0.
     */
    private int id;

    /**
     * The value that deleteByReminderId and getByReminderId match on. Several instances may share
     * it.
     */
    private String reminderId;

    private String userId;

    private String reminder;

    private String categoryName;

    private String categoryImage;

    private String reminderDate;

    private String reminderTime;

    private String repeatType;

    private String repeatDays;

    private String reminderTillDate;

    private String reminderStartAfter;

    private String reminderSleepAfter;

    /**
     * Written and read under the column name "ReminderInterval", with a capital R, unlike the
     * field.
     */
    private String reminderInterval;

    private String createdAt;

    private String updatedAt;

    private String status;

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Read by both AlarmDaoImpl adapters: the insert binds it first, and the delete uses only this
     * value.
     */
    public int getId() {
        return id;
    }

    public String getReminder() {
        return reminder;
    }

    public String getReminderDate() {
        return reminderDate;
    }

    public String getReminderId() {
        return reminderId;
    }

    public String getReminderInterval() {
        return reminderInterval;
    }

    public String getReminderSleepAfter() {
        return reminderSleepAfter;
    }

    public String getReminderStartAfter() {
        return reminderStartAfter;
    }

    public String getReminderTillDate() {
        return reminderTillDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryImage(String categoryImage) {
        this.categoryImage = categoryImage;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Set from getInt when reading rows. Values set by hand matter only to the insert and the
     * delete-by-id adapter.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setReminderDate(String reminderDate) {
        this.reminderDate = reminderDate;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderInterval(String reminderInterval) {
        this.reminderInterval = reminderInterval;
    }

    public void setReminderSleepAfter(String reminderSleepAfter) {
        this.reminderSleepAfter = reminderSleepAfter;
    }
}
