/*
 * Room's concrete database for RoomControl at schema version 1. The open helper built in
 * createOpenHelper creates six tables plus Room's master table, lets onValidateSchema compare each
 * table with the columns it expects, and passes create, open and destructive-migration events to
 * any registered callbacks. clearAllTables empties the same six tables in one transaction, and the
 * invalidation tracker watches them so observers hear of changes. Each DAO accessor builds its
 * implementation on first call and then keeps returning that same instance, which shares this
 * database object.
 */
package com.cylatec.vts.xssecure_mobile_tracker_pro.realm;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.alarm.db.AlarmDao;
import app.alarm.db.AlarmDaoImpl;
import notification.KeyValueDao;
import notification.KeyValueDao_Impl;
import notification.NotificationDao;
import notification.NotificationDaoImpl;
import notification.SettingsDao;
import notification.SettingsDao_Impl;

/**
 * Concrete database class for RoomControl: creates and checks the reminder, notification,
 * key-value, track, GPS status and pending message tables, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomControl_Impl extends RoomControl {
  // Each DAO field starts null and is set once while holding the lock on this object. volatile
  // lets the unlocked first read in the accessors see either null or a fully built DAO, never a
  // half-built one.
  private volatile AlarmDao _alarmDao;

  private volatile NotificationDao _notificationDao;

  private volatile KeyValueDao _keyValueDao;

  private volatile SettingsDao _settingsDao;

  private volatile ITrack _track;

  private volatile IGpsStatus _gpsStatus;

  private volatile DBNotificationDao _dbNotificationDao;

  private volatile DbPendingMsgDao _dbPendingMsgDao;

  // Called by Room while the database is being built. The returned helper opens the file lazily,
  // and the delegate below runs when the file is first created, opened or migrated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. Of the two strings after the delegate, the first is
    // the identity hash, the same string written into room_master_table; the second is a legacy
    // form that Room also accepts when it checks the stored hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps this from failing on a file that already holds the table.
        // AUTOINCREMENT on id means SQLite never reuses the key of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reminderID` TEXT, `userID` TEXT, `reminder` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `reminderDate` TEXT, `reminderTime` TEXT, `repeatType` TEXT, `repeatDays` TEXT, `reminderTillDate` TEXT, `reminderStartAfter` TEXT, `reminderSleepAfter` TEXT, `ReminderInterval` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DBNotification` (`a` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msg_id` TEXT, `msg_typeid` TEXT, `infotype` TEXT, `sendertype` TEXT, `sender_id` TEXT, `textmsg` TEXT, `imagemsg` TEXT, `url` TEXT, `videomsg` TEXT, `gifmsg` TEXT, `geopoints` TEXT, `sentat` TEXT, `notifyid` TEXT, `receiver_id` TEXT, `categoryname` TEXT, `categoryid` TEXT, `departure_date` TEXT, `sendermobile` TEXT, `catgoryType` TEXT, `sendeName` TEXT, `title` TEXT, `latitude` TEXT, `longitude` TEXT)");
        // KeyValue has no primary key, so rows with the same key can be stored side by side. Only
        // order is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValue` (`key` TEXT, `value` TEXT, `order` INTEGER NOT NULL)");
        // The five numeric columns are NOT NULL, so every stored track row carries a number for
        // each of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbTrackServer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` REAL NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `distance` REAL NOT NULL, `speed` TEXT, `accuracy` REAL NOT NULL, `status` TEXT, `gpsStatus` TEXT, `battery` TEXT, `time` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbGpsStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` TEXT, `gpsstatus` TEXT)");
        // mId is a TEXT primary key with no AUTOINCREMENT, so the caller must supply it. A second
        // row with the same mId conflicts, and the DAO's conflict strategy decides what happens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbPendingMsg` (`mId` TEXT NOT NULL, `msg_id` TEXT, `status` TEXT, PRIMARY KEY(`mId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row in the master table. Room
        // compares the stored hash with its own on open, which catches a schema change made
        // without raising the version.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f7501559391d6b12d4322a571bff5c4')");
      }

      // Runs when Room falls back to destructive migration. Every table is dropped and Room then
      // calls createAllTables, so all stored rows are lost; registered callbacks are told through
      // onDestructiveMigration.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AlarmData`");
        _db.execSQL("DROP TABLE IF EXISTS `DBNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValue`");
        _db.execSQL("DROP TABLE IF EXISTS `DbTrackServer`");
        _db.execSQL("DROP TABLE IF EXISTS `DbGpsStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `DbPendingMsg`");
        // mCallbacks is null when no callback was added to the database builder, hence the check
        // before each loop.
        if (RoomControl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomControl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomControl_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, right after createAllTables on a new file, so callbacks can seed data into the
      // empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RoomControl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomControl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomControl_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker, which prepares the tracker
      // on this connection, and before the callbacks run, so that both see an open database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        RoomControl_Impl.this.mDatabase = _db;
        RoomControl_Impl.this.internalInitInvalidationTracker(_db);
        if (RoomControl_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RoomControl_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RoomControl_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations run, so they cannot fire while tables are
      // being changed.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, because no FTS tables or views are defined here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Room calls this after creating or migrating the file; a failed result stops the database
      // from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is compared with the columns created in createAllTables; the first mismatch
        // is returned with an Expected/Found message.
        final HashMap<String, TableInfo.Column> _columnsAlarmData = new HashMap<String, TableInfo.Column>(17);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (1 for the single key column, 0 otherwise), the default value, and where
        // the column definition came from, with 1 meaning the entity.
        _columnsAlarmData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAlarmData.put("reminderID", new TableInfo.Column("reminderID", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("userID", new TableInfo.Column("userID", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminderDate", new TableInfo.Column("reminderDate", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminderTime", new TableInfo.Column("reminderTime", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("repeatType", new TableInfo.Column("repeatType", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("repeatDays", new TableInfo.Column("repeatDays", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminderTillDate", new TableInfo.Column("reminderTillDate", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminderStartAfter", new TableInfo.Column("reminderStartAfter", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("reminderSleepAfter", new TableInfo.Column("reminderSleepAfter", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("ReminderInterval", new TableInfo.Column("ReminderInterval", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsAlarmData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmData = new TableInfo("AlarmData", _columnsAlarmData, _foreignKeysAlarmData, _indicesAlarmData);
        // TableInfo.read reads the live table from the file. equals then compares columns, foreign
        // keys and indices, so an extra, missing, retyped or re-nulled column fails here.
        final TableInfo _existingAlarmData = TableInfo.read(_db, "AlarmData");
        if (!_infoAlarmData.equals(_existingAlarmData)) {
          // The message names the table and its entity class and shows both schemas, so the
          // differing column can be spotted in the error Room raises.
          return new RoomOpenHelper.ValidationResult(false, "AlarmData(app.alarm.db.AlarmData).\n"
                  + " Expected:\n" + _infoAlarmData + "\n"
                  + " Found:\n" + _existingAlarmData);
        }
        final HashMap<String, TableInfo.Column> _columnsDBNotification = new HashMap<String, TableInfo.Column>(24);
        // The key column of DBNotification is named a, not id; it is the INTEGER primary key at
        // position 1.
        _columnsDBNotification.put("a", new TableInfo.Column("a", "INTEGER", true, 1, null, 1));
        _columnsDBNotification.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("msg_typeid", new TableInfo.Column("msg_typeid", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("infotype", new TableInfo.Column("infotype", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("sendertype", new TableInfo.Column("sendertype", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("sender_id", new TableInfo.Column("sender_id", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("textmsg", new TableInfo.Column("textmsg", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("imagemsg", new TableInfo.Column("imagemsg", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("videomsg", new TableInfo.Column("videomsg", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("gifmsg", new TableInfo.Column("gifmsg", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("geopoints", new TableInfo.Column("geopoints", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("sentat", new TableInfo.Column("sentat", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("notifyid", new TableInfo.Column("notifyid", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("receiver_id", new TableInfo.Column("receiver_id", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("categoryname", new TableInfo.Column("categoryname", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("categoryid", new TableInfo.Column("categoryid", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("departure_date", new TableInfo.Column("departure_date", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("sendermobile", new TableInfo.Column("sendermobile", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("catgoryType", new TableInfo.Column("catgoryType", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("sendeName", new TableInfo.Column("sendeName", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsDBNotification.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDBNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDBNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDBNotification = new TableInfo("DBNotification", _columnsDBNotification, _foreignKeysDBNotification, _indicesDBNotification);
        final TableInfo _existingDBNotification = TableInfo.read(_db, "DBNotification");
        if (!_infoDBNotification.equals(_existingDBNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "DBNotification(com.cylatec.vts.xssecure_mobile_tracker_pro.realm.DBNotification).\n"
                  + " Expected:\n" + _infoDBNotification + "\n"
                  + " Found:\n" + _existingDBNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyValue = new HashMap<String, TableInfo.Column>(3);
        _columnsKeyValue.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        // order is the only NOT NULL column of KeyValue. No column has a key position, because the
        // table has no primary key.
        _columnsKeyValue.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValue = new TableInfo("KeyValue", _columnsKeyValue, _foreignKeysKeyValue, _indicesKeyValue);
        final TableInfo _existingKeyValue = TableInfo.read(_db, "KeyValue");
        if (!_infoKeyValue.equals(_existingKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValue(notification.KeyValue).\n"
                  + " Expected:\n" + _infoKeyValue + "\n"
                  + " Found:\n" + _existingKeyValue);
        }
        final HashMap<String, TableInfo.Column> _columnsDbTrackServer = new HashMap<String, TableInfo.Column>(11);
        _columnsDbTrackServer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The NOT NULL flags here must match the create statement exactly. Marking speed or time
        // NOT NULL on one side only would fail validation.
        _columnsDbTrackServer.put("dateTime", new TableInfo.Column("dateTime", "REAL", true, 0, null, 1));
        _columnsDbTrackServer.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsDbTrackServer.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsDbTrackServer.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, 1));
        _columnsDbTrackServer.put("speed", new TableInfo.Column("speed", "TEXT", false, 0, null, 1));
        _columnsDbTrackServer.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, 1));
        _columnsDbTrackServer.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsDbTrackServer.put("gpsStatus", new TableInfo.Column("gpsStatus", "TEXT", false, 0, null, 1));
        _columnsDbTrackServer.put("battery", new TableInfo.Column("battery", "TEXT", false, 0, null, 1));
        _columnsDbTrackServer.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbTrackServer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbTrackServer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbTrackServer = new TableInfo("DbTrackServer", _columnsDbTrackServer, _foreignKeysDbTrackServer, _indicesDbTrackServer);
        final TableInfo _existingDbTrackServer = TableInfo.read(_db, "DbTrackServer");
        if (!_infoDbTrackServer.equals(_existingDbTrackServer)) {
          return new RoomOpenHelper.ValidationResult(false, "DbTrackServer(com.cylatec.vts.xssecure_mobile_tracker_pro.realm.DbTrackServer).\n"
                  + " Expected:\n" + _infoDbTrackServer + "\n"
                  + " Found:\n" + _existingDbTrackServer);
        }
        // DbGpsStatus stores its date as TEXT, unlike the REAL dateTime of DbTrackServer.
        final HashMap<String, TableInfo.Column> _columnsDbGpsStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsDbGpsStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDbGpsStatus.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        _columnsDbGpsStatus.put("gpsstatus", new TableInfo.Column("gpsstatus", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbGpsStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbGpsStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbGpsStatus = new TableInfo("DbGpsStatus", _columnsDbGpsStatus, _foreignKeysDbGpsStatus, _indicesDbGpsStatus);
        final TableInfo _existingDbGpsStatus = TableInfo.read(_db, "DbGpsStatus");
        if (!_infoDbGpsStatus.equals(_existingDbGpsStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "DbGpsStatus(com.cylatec.vts.xssecure_mobile_tracker_pro.realm.DbGpsStatus).\n"
                  + " Expected:\n" + _infoDbGpsStatus + "\n"
                  + " Found:\n" + _existingDbGpsStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsDbPendingMsg = new HashMap<String, TableInfo.Column>(3);
        // mId is NOT NULL with key position 1, matching PRIMARY KEY(`mId`) in the create
        // statement.
        _columnsDbPendingMsg.put("mId", new TableInfo.Column("mId", "TEXT", true, 1, null, 1));
        _columnsDbPendingMsg.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, 1));
        _columnsDbPendingMsg.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbPendingMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbPendingMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbPendingMsg = new TableInfo("DbPendingMsg", _columnsDbPendingMsg, _foreignKeysDbPendingMsg, _indicesDbPendingMsg);
        final TableInfo _existingDbPendingMsg = TableInfo.read(_db, "DbPendingMsg");
        if (!_infoDbPendingMsg.equals(_existingDbPendingMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "DbPendingMsg(com.cylatec.vts.xssecure_mobile_tracker_pro.realm.DbPendingMsg).\n"
                  + " Expected:\n" + _infoDbPendingMsg + "\n"
                  + " Found:\n" + _existingDbPendingMsg);
        }
        // Reached only when all six tables match their expected schema.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f7501559391d6b12d4322a571bff5c4", "eca5271fd2bad5ed9360253c5e185ffa");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory set on the builder picks the helper implementation, which by default is the
    // platform SQLite one.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because no FTS shadow tables or views depend on these tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches these tables. Changes to a table missing from this list would never
    // reach observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlarmData","DBNotification","KeyValue","DbTrackServer","DbGpsStatus","DbPendingMsg");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs run in one transaction, so on a failure none of the tables is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AlarmData`");
      _db.execSQL("DELETE FROM `DBNotification`");
      _db.execSQL("DELETE FROM `KeyValue`");
      _db.execSQL("DELETE FROM `DbTrackServer`");
      _db.execSQL("DELETE FROM `DbGpsStatus`");
      _db.execSQL("DELETE FROM `DbPendingMsg`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back unless setTransactionSuccessful was reached. It sits in finally,
      // so the transaction is closed even when a DELETE throws.
      super.endTransaction();
      // The full WAL checkpoint copies the log back into the main file before VACUUM shrinks it.
      // SQLite cannot VACUUM inside a transaction, so the shrink is skipped when this call is
      // nested in an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, so Room can
    // check that they were supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AlarmDao.class, AlarmDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KeyValueDao.class, KeyValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ITrack.class, ITrack_Impl.getRequiredConverters());
    _typeConvertersMap.put(IGpsStatus.class, IGpsStatus_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBNotificationDao.class, DBNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DbPendingMsgDao.class, DbPendingMsgDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Version 1 is the only schema, so there are no auto-migration specs and no auto migrations to
  // return.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  // Returns the AlarmDao. The unlocked read serves every call after the first. The check is
  // repeated under the lock, so two threads racing on the first call still build only one
  // AlarmDaoImpl.
  @Override
  public AlarmDao getAssetDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDaoImpl(this);
        }
        return _alarmDao;
      }
    }
  }

  // Same lazy pattern: getTrackDao hands out the NotificationDao, a NotificationDaoImpl built once
  // with this database.
  @Override
  public NotificationDao getTrackDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  // getUploadDao hands out the KeyValueDao, built once and then cached in _keyValueDao.
  @Override
  public KeyValueDao getUploadDao() {
    if (_keyValueDao != null) {
      return _keyValueDao;
    } else {
      synchronized(this) {
        if(_keyValueDao == null) {
          _keyValueDao = new KeyValueDao_Impl(this);
        }
        return _keyValueDao;
      }
    }
  }

  // Builds SettingsDao_Impl on the first call. Later calls skip the lock and return the cached
  // instance.
  @Override
  public SettingsDao getSettingsDao() {
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  // track() returns the ITrack implementation, built once under the lock.
  @Override
  public ITrack track() {
    if (_track != null) {
      return _track;
    } else {
      synchronized(this) {
        if(_track == null) {
          _track = new ITrack_Impl(this);
        }
        return _track;
      }
    }
  }

  // gpsStatus() returns the IGpsStatus implementation, built once under the lock.
  @Override
  public IGpsStatus gpsStatus() {
    if (_gpsStatus != null) {
      return _gpsStatus;
    } else {
      synchronized(this) {
        if(_gpsStatus == null) {
          _gpsStatus = new IGpsStatus_Impl(this);
        }
        return _gpsStatus;
      }
    }
  }

  // Builds DBNotificationDao_Impl once. Every caller then shares that instance and its link to
  // this database.
  @Override
  public DBNotificationDao dbNotificationDao() {
    if (_dbNotificationDao != null) {
      return _dbNotificationDao;
    } else {
      synchronized(this) {
        if(_dbNotificationDao == null) {
          _dbNotificationDao = new DBNotificationDao_Impl(this);
        }
        return _dbNotificationDao;
      }
    }
  }

  // Last of the accessors; DbPendingMsgDao_Impl is built once and cached like the others.
  @Override
  public DbPendingMsgDao dbPendingMsgDao() {
    if (_dbPendingMsgDao != null) {
      return _dbPendingMsgDao;
    } else {
      synchronized(this) {
        if(_dbPendingMsgDao == null) {
          _dbPendingMsgDao = new DbPendingMsgDao_Impl(this);
        }
        return _dbPendingMsgDao;
      }
    }
  }
}
