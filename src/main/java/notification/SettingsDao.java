package notification;

import androidx.room.Dao;

/**
 * Room DAO slot for settings in RoomControl. No query is declared on it yet.
 */
@Dao
public interface SettingsDao {
}
