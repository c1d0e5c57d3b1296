package com.cylatec.vts.Voila.JobRoomDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;

import app.jobs.db.JobDao;
import app.jobs.db.JobDaoImpl;

import u0.f_2;
import u0.i0_2;

import w0.d_2;

import y0.i_2;
import y0.j_2;

/**
 * Concrete database class: creates and checks JobTable and JobTempRecords and hands out a single
 * JobDao.
 */
public final class JobRoomController_Impl extends JobRoomController {
  private volatile JobDao jobDao;

  @Override
  protected j_2 h(f_2 config) {
    final i0_2 _openCallback = new i0_2(config, new i0_2.b_2(1) {
      @Override
      public void a(i_2 _db) {
        // Columns and types here must match the map built in g() exactly, or an existing database
        // fails the check there. Latitude and longitude are NOT NULL, so every row needs values
        // for them.
        _db.l("CREATE TABLE IF NOT EXISTS `JobTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `routePlanID` TEXT, `stoppageID` TEXT, `stoppageName` TEXT, `assocID` TEXT, `elementID` TEXT, `elementType` TEXT, `categoryID` TEXT, `categoryName` TEXT, `tagID` TEXT, `tagKey` TEXT, `uniqueID` TEXT, `name` TEXT, `photo` TEXT, `gender` TEXT, `dob` TEXT, `isAuthentication` TEXT, `actionType` TEXT, `type` TEXT, `action` TEXT, `lastUpdatedAt` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `isServerUpload` TEXT, `isOverride` TEXT)");
        _db.l("CREATE TABLE IF NOT EXISTS `JobTempRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeID` TEXT, `assocID` TEXT, `elementID` TEXT, `status` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `dateTime` TEXT)");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string equals the first string passed after the callback; the two must change
        // together with the table definitions.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8755a77ade30c62703df239a2468f2a')");
      }

      @Override
      public void b(i_2 _db) {
        // Drops both tables and their data, then lets every entry in h react to the drop.
        _db.l("DROP TABLE IF EXISTS `JobTable`");
        _db.l("DROP TABLE IF EXISTS `JobTempRecords`");
        if (JobRoomController_Impl.this.h != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.h.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(i_2 _db) {
        if (JobRoomController_Impl.this.h != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.h.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(i_2 _db) {
        // The opened database is stored in a before u and the callbacks run, so anything they
        // reach through this object already sees it.
        JobRoomController_Impl.this.a = _db;
        JobRoomController_Impl.this.u(_db);
        if (JobRoomController_Impl.this.h != null) {
          for (int _i = 0, _size = JobRoomController_Impl.this.h.size(); _i < _size; _i++) {
            JobRoomController_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(i_2 _db) {
      }

      @Override
      public void f(i_2 _db) {
        w0.b_2.a(_db);
      }

      @Override
      public i0_2.c_2 g(i_2 _db) {
        // Expected shape of JobTable. The capacity of 27 equals the column count in the CREATE
        // statement. Only id, latitude and longitude are flagged true, matching its NOT NULL
        // columns.
        final HashMap<String, d_2.a_2> _columnsJobTable = new HashMap<String, d_2.a_2>(27);
        _columnsJobTable.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsJobTable.put("routeID", new d_2.a_2("routeID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("routePlanID", new d_2.a_2("routePlanID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("stoppageID", new d_2.a_2("stoppageID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("stoppageName", new d_2.a_2("stoppageName", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("assocID", new d_2.a_2("assocID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("elementID", new d_2.a_2("elementID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("elementType", new d_2.a_2("elementType", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("categoryID", new d_2.a_2("categoryID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("categoryName", new d_2.a_2("categoryName", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("tagID", new d_2.a_2("tagID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("tagKey", new d_2.a_2("tagKey", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("uniqueID", new d_2.a_2("uniqueID", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("name", new d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("photo", new d_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("gender", new d_2.a_2("gender", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("dob", new d_2.a_2("dob", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("isAuthentication", new d_2.a_2("isAuthentication", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("actionType", new d_2.a_2("actionType", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("type", new d_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("action", new d_2.a_2("action", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("lastUpdatedAt", new d_2.a_2("lastUpdatedAt", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("status", new d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("latitude", new d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsJobTable.put("longitude", new d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsJobTable.put("isServerUpload", new d_2.a_2("isServerUpload", "TEXT", false, 0, null, 1));
        _columnsJobTable.put("isOverride", new d_2.a_2("isOverride", "TEXT", false, 0, null, 1));
        // Empty, because the CREATE statement declares no foreign keys or indices; adding either
        // there needs entries here too.
        final HashSet<d_2.c_2> _foreignKeysJobTable = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesJobTable = new HashSet<d_2.e_2>(0);
        final d_2 _infoJobTable = new d_2("JobTable", _columnsJobTable, _foreignKeysJobTable, _indicesJobTable);
        // Reads the table as it exists on disk. Any difference returns a failed result carrying
        // both descriptions, and the tables are not opened as valid.
        final d_2 _existingJobTable = d_2.a(_db, "JobTable");
        if (! _infoJobTable.equals(_existingJobTable)) {
          return new i0_2.c_2(false, "JobTable(com.cylatec.vts.Voila.JobRoomDatabase.JobTable).\n"
                  + " Expected:\n" + _infoJobTable + "\n"
                  + " Found:\n" + _existingJobTable);
        }
        // Same check for JobTempRecords; its 8 entries mirror the 8 columns created above.
        final HashMap<String, d_2.a_2> _columnsJobTempRecords = new HashMap<String, d_2.a_2>(8);
        _columnsJobTempRecords.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsJobTempRecords.put("routeID", new d_2.a_2("routeID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("assocID", new d_2.a_2("assocID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("elementID", new d_2.a_2("elementID", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("status", new d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsJobTempRecords.put("latitude", new d_2.a_2("latitude", "REAL", true, 0, null, 1));
        _columnsJobTempRecords.put("longitude", new d_2.a_2("longitude", "REAL", true, 0, null, 1));
        _columnsJobTempRecords.put("dateTime", new d_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        final HashSet<d_2.c_2> _foreignKeysJobTempRecords = new HashSet<d_2.c_2>(0);
        final HashSet<d_2.e_2> _indicesJobTempRecords = new HashSet<d_2.e_2>(0);
        final d_2 _infoJobTempRecords = new d_2("JobTempRecords", _columnsJobTempRecords, _foreignKeysJobTempRecords, _indicesJobTempRecords);
        final d_2 _existingJobTempRecords = d_2.a(_db, "JobTempRecords");
        if (! _infoJobTempRecords.equals(_existingJobTempRecords)) {
          return new i0_2.c_2(false, "JobTempRecords(com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords).\n"
                  + " Expected:\n" + _infoJobTempRecords + "\n"
                  + " Found:\n" + _existingJobTempRecords);
        }
        // Reached only when both tables match the expected shapes.
        return new i0_2.c_2(true, null);
      }
    }, "d8755a77ade30c62703df239a2468f2a", "f1033d03c0fb5580a5ccd852323f649a");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Watches both tables for changes. The names must match the created tables, and there are no
    // shadow or view tables to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "JobTable","JobTempRecords");
  }

  @Override
  public List<v0.b_2> j(
      Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecs) {
    // No automatic migrations are declared, and no specs are needed for them.
    return new ArrayList<v0.b_2>();
  }

  @Override
  public Set<Class<? extends v0.a_2>> o() {
    return new HashSet<Class<? extends v0.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> p() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters JobDao needs are taken from JobDaoImpl.
    _typeConvertersMap.put(JobDao.class, JobDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JobDao jobDao() {
    // Double-checked creation: the volatile field plus the lock on this give exactly one
    // JobDaoImpl even when first calls race. Later calls skip the lock.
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
