/*
 * Creates, checks and opens the SQLite database that holds the JobTable and JobTempRecords tables,
 * and hands out a JobDao. createOpenHelper builds a RoomOpenHelper whose delegate creates both
 * tables for a new file, drops them on a destructive migration, and on open compares the live
 * schema with the expected columns. Each of these steps also notifies the registered callbacks.
 * createInvalidationTracker names the two tables whose writes are observed. clearAllTables empties
 * both tables in one transaction. jobDao lazily makes one JobDaoImpl that every caller shares.
 */
package com.cylatec.vts.Voila.JobRoomDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.jobs.db.JobDao;
import app.jobs.db.JobDaoImpl;

public final class JobRoomController_Impl extends JobRoomController {
  /**
   * volatile lets the unlocked first read in jobDao() see an instance fully built by another
   * thread.
   */
  private volatile JobDao jobDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version, which is compared with the version stored in
    // the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and types here must match the map built in onValidateSchema() exactly, or an existing database
        // fails the check there. Latitude and longitude are NOT NULL, so every row needs values
        // for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `routePlanID` TEXT, `stoppageID` TEXT, `stoppageName` TEXT, `assocID` TEXT, `elementID` TEXT, `elementType` TEXT, `categoryID` TEXT, `categoryName` TEXT, `tagID` TEXT, `tagKey` TEXT, `uniqueID` TEXT, `name` TEXT, `photo` TEXT, `gender` TEXT, `dob` TEXT, `isAuthentication` TEXT, `actionType` TEXT, `type` TEXT, `action` TEXT, `lastUpdatedAt` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isServerUpload` TEXT, `isOverride` TEXT)");
        // JobTempRecords follows the same rules: an autoincrement id, non-null coordinates, and
        // columns that must match its map in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JobTempRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `assocID` TEXT, `elementID` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dateTime` TEXT)");
        // room_master_table keeps one row with the fixed id 42, and INSERT OR REPLACE overwrites
        // it rather than adding another. The stored hash is checked against the first hash passed
        // to RoomOpenHelper below when the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8755a77ade30c62703df239a2468f2a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and their data, then lets every entry in mCallbacks react to the drop.
        _db.execSQL("DROP TABLE IF EXISTS `JobTable`");
        _db.execSQL("DROP TABLE IF EXISTS `JobTempRecords`");
        if (JobRoomController_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // onCreate runs only for a newly created file, after createAllTables, and hands each
        // callback the new database.
        if (JobRoomController_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored in mDatabase before internalInitInvalidationTracker and the callbacks run, so anything they
        // reach through this object already sees it.
        JobRoomController_Impl.this.mDatabase = _db;
        JobRoomController_Impl.this.internalInitInvalidationTracker(_db);
        if (JobRoomController_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any full-text-search sync triggers are removed before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the SQL type, a NOT NULL flag, the position in the primary
        // key (1 for id, 0 otherwise), the default (none) and a source flag. In this table only
        // id, latitude and longitude are non-null.
        final HashMap<String, TableInfo.Column> _columnsJobTable = new HashMap<String, TableInfo.Column>(27);
        _columnsJobTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJobTable.put("routeID", new TableInfo.Column("routeID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("routePlanID", new TableInfo.Column("routePlanID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("stoppageID", new TableInfo.Column("stoppageID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("stoppageName", new TableInfo.Column("stoppageName", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("assocID", new TableInfo.Column("assocID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("elementID", new TableInfo.Column("elementID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("elementType", new TableInfo.Column("elementType", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("tagID", new TableInfo.Column("tagID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("tagKey", new TableInfo.Column("tagKey", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("uniqueID", new TableInfo.Column("uniqueID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("isAuthentication", new TableInfo.Column("isAuthentication", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("lastUpdatedAt", new TableInfo.Column("lastUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsJobTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsJobTable.put("isServerUpload", new TableInfo.Column("isServerUpload", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("isOverride", new TableInfo.Column("isOverride", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are expected, so a table that has gained either one fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobTable = new TableInfo("JobTable", _columnsJobTable, _foreignKeysJobTable, _indicesJobTable);
        final TableInfo _existingJobTable = TableInfo.read(_db, "JobTable");
        // The expected TableInfo is compared with the one read from the file. On a mismatch the
        // result carries both descriptions to show what differs, and the method returns before
        // JobTempRecords is checked.
        if (! _infoJobTable.equals(_existingJobTable)) {
          return new RoomOpenHelper.ValidationResult(false, "JobTable(com.cylatec.vts.Voila.JobRoomDatabase.JobTable).\n"
                  + " Expected:\n" + _infoJobTable + "\n"
                  + " Found:\n" + _existingJobTable);
        }
        // JobTempRecords is checked the same way against its eight expected columns.
        final HashMap<String, TableInfo.Column> _columnsJobTempRecords = new HashMap<String, TableInfo.Column>(8);
        _columnsJobTempRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJobTempRecords.put("routeID", new TableInfo.Column("routeID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("assocID", new TableInfo.Column("assocID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("elementID", new TableInfo.Column("elementID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsJobTempRecords.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsJobTempRecords.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobTempRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobTempRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobTempRecords = new TableInfo("JobTempRecords", _columnsJobTempRecords, _foreignKeysJobTempRecords, _indicesJobTempRecords);
        final TableInfo _existingJobTempRecords = TableInfo.read(_db, "JobTempRecords");
        if (! _infoJobTempRecords.equals(_existingJobTempRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "JobTempRecords(com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords).\n"
                  + " Expected:\n" + _infoJobTempRecords + "\n"
                  + " Found:\n" + _existingJobTempRecords);
        }
        // This is reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8755a77ade30c62703df239a2468f2a", "f1033d03c0fb5580a5ccd852323f649a");
    // The helper gets the file name from config and uses _openCallback, so opening it runs the
    // delegate methods above. The factory in config decides which SQLite helper implementation is
    // used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no full-text-search shadow tables and no views. Observers are notified
    // of writes to JobTable and JobTempRecords.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JobTable","JobTempRecords");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the database was built to allow main-thread queries,
    // as JobRoomController.getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if a delete throws, neither table is emptied.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `JobTable`");
      _db.execSQL("DELETE FROM `JobTempRecords`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, even on failure, a full WAL checkpoint writes logged pages
      // back to the main file. VACUUM then shrinks the file, but only when no outer transaction is
      // still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are defined, so no spec classes are required either.
    return new ArrayList<Migration>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters JobDaoImpl requires are reported under the DAO interface, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(JobDao.class, JobDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JobDao jobDao() {
    // This is double-checked locking: once jobDao is set, the first read skips the lock. The
    // second check inside synchronized ensures that concurrent first calls create only one
    // JobDaoImpl tied to this database.
    if (jobDao != null) {
      return jobDao;
    } else {
      synchronized(this) {
        if(jobDao == null) {
          jobDao = new JobDaoImpl(this);
        }
        return jobDao;
      }
    }
  }
}
