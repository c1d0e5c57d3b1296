/*
 * Declares the five AlarmData storage operations that AlarmDaoImpl implements over Room.
 */
package app.alarm.db;

import java.util.List;

public interface AlarmDao {
    void insert(AlarmData... alarm);

    List<AlarmData> getAll();

    void deleteAll();

    void deleteByReminderId(String reminderId);

    List<AlarmData> getByReminderId(String reminderId);
}
