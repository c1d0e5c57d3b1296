/*
 * Stores and reads fleet data in a Room database with three tables: groups, vehicles and voice
 * commands. Writes use one of two helpers. Insertion adapters handle multi-row inserts, and
 * reusable shared statements handle deletes and column updates. Each write runs in its own
 * transaction, which commits only if the statement finishes without throwing. Reads take a pooled
 * query, bind arguments in placeholder order, walk a cursor and copy columns into new entity
 * objects, then close the cursor and return the query to the pool in a finally block. Per-asset
 * edits match vehicle rows by assetID, while telemetry updates match them by deviceID.
 */
package fragments.HomeVehicle.Database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method blocks the calling thread while SQLite runs, and nothing here switches
 * threads, so the caller decides which thread does the work. The only state is the final fields
 * set in the constructor; there is no cache of rows, so each read reflects what is in the database
 * at that moment.
 */
public final class DaoVehicle_Impl implements DaoVehicle {
  /**
   * The database that every adapter and shared statement is bound to. It also supplies the begin,
   * mark-successful and end transaction calls that wrap each write below.
   */
  private final RoomDatabase db;

  /**
   * Holds the INSERT text and the binding for GroupTable rows. Its insert call runs the same
   * compiled statement once per entity passed to insertGroupData.
   */
  private final EntityInsertionAdapter<GroupTable> __insertionAdapterOfGroupTable;

  /**
   * Inserts VehicleTable rows. Its bind step maps all 32 entity fields to the 32 placeholders, so
   * the column list and the bind indexes must change together.
   */
  private final EntityInsertionAdapter<VehicleTable> __insertionAdapterOfVehicleTable;

  /**
   * Inserts VoiceCommandsTable rows. It is used only by insertVoiceCommand.
   */
  private final EntityInsertionAdapter<VoiceCommandsTable> __insertionAdapterOfVoiceCommandsTable;

  /**
   * Compiled once and reused, each shared statement is acquired before a write and released in a
   * finally block afterwards. If a release were skipped, the next call would have to compile a
   * fresh statement instead of reusing this one. This one clears GroupTable.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

  /**
   * Wipes every VehicleTable row, with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteVehicles;

  /**
   * Rewrites only the address column of the vehicle rows whose assetID matches the bound value.
   */
  private final SharedSQLiteStatement __preparedStmtOfSaveVehicleAddress;

  /**
   * The wide telemetry update, which sets fifteen VehicleTable columns on every row whose deviceID
   * matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleLiveData;

  /**
   * The narrower telemetry update, which sets nine columns by deviceID and leaves status, power,
   * ignition, ac and rawInputs as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVehicleData;

  /**
   * Rewrites only assetIcon for the rows matching an assetID.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssetIcon;

  /**
   * Rewrites only the priority column, keyed by assetID. getVehiclesList orders its results by
   * this column.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetPriority;

  /**
   * Rewrites userCount by assetID. getVehiclesListByAI sorts by this column, and getmaxCount and
   * getCount read it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSaveCount;

  /**
   * Only builds SQL holders; no query runs here. Each statement is compiled lazily the first time
   * it is acquired, so a schema mismatch surfaces on first use of a method rather than at
   * construction.
   */
  public DaoVehicle_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGroupTable = new EntityInsertionAdapter<GroupTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before insertion. When id is the table's integer
        // primary key, SQLite then assigns the next key itself, while any nonzero id is stored as
        // given. OR ABORT means a constraint clash, such as a duplicate id, throws and undoes that
        // statement.
        return "INSERT OR ABORT INTO `GroupTable` (`id`,`groupname`,`status`,`assetGroupID`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupTable value) {
        // Bind indexes are the 1-based positions of the columns in the INSERT list above: id is 1,
        // groupname 2, status 3, assetGroupID 4 and lastUpdateTime 5. Reordering either side
        // without the other would put values in the wrong columns.
        stmt.bindLong(1, value.id);
        // A null Java string is bound as SQL NULL explicitly, because the statement's bindString
        // does not accept null. Every nullable String field below follows this same two-way
        // pattern.
        if (value.groupname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupname);
        }
        if (value.status == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.status);
        }
        if (value.assetGroupID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetGroupID);
        }
        if (value.lastUpdateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lastUpdateTime);
        }
      }
    };
    this.__insertionAdapterOfVehicleTable = new EntityInsertionAdapter<VehicleTable>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list both have 32 entries. The first placeholder is
        // wrapped in nullif, so id 0 becomes an auto-assigned key as in the group insert. Adding a
        // VehicleTable field means extending this list and shifting every later index in bind.
        return "INSERT OR ABORT INTO `VehicleTable` (`id`,`deviceID`,`assetName`,`assetSubName`,`assetID`,`acRelaySystem`,`relaySystem`,`speed`,`assetSubType`,`groupId`,`power`,`ignition`,`ac`,`deviceTime`,`latitude`,`longitude`,`mileAge`,`deviceStatus`,`assetIcon`,`address`,`isAreaFence`,`isOBD`,`isGPSLock`,`batteryLevel`,`heading`,`priority`,`currentStatus`,`currentStatusTime`,`rawInputs`,`distanceTravelled`,`userCount`,`orderValideTill`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleTable value) {
        // Position 1 is id. From here each field's index equals its place in the column list, for
        // example deviceID at 2 and assetID at 5.
        stmt.bindLong(1, value.id);
        if (value.deviceID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.deviceID);
        }
        if (value.assetName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assetName);
        }
        if (value.assetSubName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.assetSubName);
        }
        if (value.assetID == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.assetID);
        }
        if (value.acRelaySystem == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.acRelaySystem);
        }
        if (value.relaySystem == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.relaySystem);
        }
        // speed is a primitive int, so it is bound as a long with no null branch. Index 8 matches
        // speed's place in the column list.
        stmt.bindLong(8, value.speed);
        if (value.assetSubType == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.assetSubType);
        }
        if (value.groupId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupId);
        }
        if (value.power == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.power);
        }
        if (value.ignition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.ignition);
        }
        if (value.ac == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.ac);
        }
        if (value.deviceTime == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.deviceTime);
        }
        if (value.latitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.longitude);
        }
        if (value.mileAge == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.mileAge);
        }
        if (value.deviceStatus == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.deviceStatus);
        }
        if (value.assetIcon == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.assetIcon);
        }
        if (value.address == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.address);
        }
        if (value.isAreaFence == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.isAreaFence);
        }
        if (value.isOBD == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.isOBD);
        }
        if (value.isGPSLock == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.isGPSLock);
        }
        if (value.batteryLevel == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.batteryLevel);
        }
        if (value.heading == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.heading);
        }
        if (value.priority == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.priority);
        }
        if (value.currentStatus == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.currentStatus);
        }
        if (value.currentStatusTime == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.currentStatusTime);
        }
        if (value.rawInputs == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.rawInputs);
        }
        // distanceTravelled and userCount are primitive ints bound at 30 and 31. They can never be
        // NULL through this adapter; a row written here always carries a number, 0 if the field
        // was never set.
        stmt.bindLong(30, value.distanceTravelled);
        stmt.bindLong(31, value.userCount);
        if (value.orderValideTill == null) {
          stmt.bindNull(32);
        } else {
          // orderValideTill is the last column, at 32. This is the highest index the INSERT text
          // provides.
          stmt.bindString(32, value.orderValideTill);
        }
      }
    };
    this.__insertionAdapterOfVoiceCommandsTable = new EntityInsertionAdapter<VoiceCommandsTable>(__db) {
      @Override
      public String createQuery() {
        // Six columns and six placeholders, with id again passed through nullif so that 0 lets the
        // database choose the key.
        return "INSERT OR ABORT INTO `VoiceCommandsTable` (`id`,`query`,`assetID`,`createdAt`,`count`,`errorCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoiceCommandsTable value) {
        stmt.bindLong(1, value.id);
        if (value.query == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.query);
        }
        if (value.assetID == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.assetID);
        }
        if (value.createdAt == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.createdAt);
        }
        // count and errorCount are primitive ints bound as longs at 5 and 6, so a new
        // voice-command row always stores numbers there, never NULL.
        stmt.bindLong(5, value.count);
        stmt.bindLong(6, value.errorCount);
      }
    };
    this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of GroupTable and only that table. Vehicle rows that refer to these
        // groups through groupId are not touched by this statement.
        final String _query = "DELETE FROM GroupTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVehicles = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties VehicleTable completely. Callers that reload the vehicle list afterwards start
        // from a count of 0 in getCountVehicleTable.
        final String _query = "DELETE FROM VehicleTable";
        return _query;
      }
    };
    this.__preparedStmtOfSaveVehicleAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by assetID, so if several rows share one assetID, all of them get the new
        // address.
        final String _query = "UPDATE VehicleTable SET address = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleLiveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders run in column order: deviceTime, speed, latitude, longitude, mileAge,
        // power, deviceStatus, ignition, batteryLevel, heading, ac, currentStatus,
        // currentStatusTime, rawInputs and distanceTravelled. The 16th placeholder is the deviceID
        // key. The bind code in updateVehicleLiveData follows this order, not the order of its
        // parameters.
        final String _query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, mileAge = ? , power = ? , deviceStatus = ? , ignition = ? , batteryLevel = ?, heading = ?, ac = ?, currentStatus = ?, currentStatusTime = ?,  rawInputs = ?,  distanceTravelled = ?  WHERE deviceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVehicleData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is deviceTime, speed, latitude, longitude, batteryLevel, heading,
        // mileAge, currentStatusTime and distanceTravelled, with deviceID 10th. This differs from
        // both the wide update and the parameter order of updateVehicleData.
        final String _query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, batteryLevel = ?, heading = ?, mileAge = ?, currentStatusTime = ?, distanceTravelled = ? WHERE deviceID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssetIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the address update: one value column plus an assetID key.
        final String _query = "UPDATE VehicleTable SET assetIcon = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPriority = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The priority value is written as a string, matching how the insert adapter binds the
        // field.
        final String _query = "UPDATE VehicleTable SET priority = ?  WHERE assetID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSaveCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // userCount is written from an int here, while every other single-column update in this
        // class writes a string.
        final String _query = "UPDATE VehicleTable SET userCount = ?  WHERE assetID = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertGroupData(final GroupTable... data) {
    // Room check that fails fast if this blocking call is made while a suspending coroutine
    // transaction is open, since that transaction is not joined from here.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfGroupTable.insert(data);
      // Reached only if every insert returned normally. If an exception skips this line,
      // endTransaction in the finally block rolls back every row inserted so far in this call, and
      // the exception still propagates to the caller.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertVehicle(final VehicleTable... data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfVehicleTable.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertVoiceCommand(final VoiceCommandsTable... data) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfVoiceCommandsTable.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteGroups() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
    db.beginTransaction();
    try {
      // The number of deleted rows is returned by the call but ignored here; this method gives
      // callers no way to learn whether anything was removed.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteGroups.release(_stmt);
    }
  }

  @Override
  public void deleteVehicles() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVehicles.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteVehicles.release(_stmt);
    }
  }

  @Override
  public void saveVehicleAddress(final String _address, final String assetID) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveVehicleAddress.acquire();
    int _argIndex = 1;
    if (_address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _address);
    }
    _argIndex = 2;
    if (assetID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetID);
    }
    // The transaction begins only after binding is done, so a binding error never leaves a
    // transaction open. The same order holds in every update method below.
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfSaveVehicleAddress.release(_stmt);
    }
  }

  @Override
  public void updateVehicleLiveData(final String deviceId, final String deviceTime,
      final String speed, final String lat, final String longi, final String mileAge,
      final String power, final String deviceStatus, final String ignition, final String ac,
      final String battery, final String heading, final String currentStatus,
      final String currentStatusTime, final String rawInputs, final int dist) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleLiveData.acquire();
    int _argIndex = 1;
    if (deviceTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceTime);
    }
    _argIndex = 2;
    if (speed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speed);
    }
    _argIndex = 3;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 4;
    if (longi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longi);
    }
    _argIndex = 5;
    if (mileAge == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mileAge);
    }
    _argIndex = 6;
    if (power == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, power);
    }
    _argIndex = 7;
    if (deviceStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceStatus);
    }
    _argIndex = 8;
    if (ignition == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ignition);
    }
    _argIndex = 9;
    if (battery == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, battery);
    }
    _argIndex = 10;
    if (heading == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heading);
    }
    _argIndex = 11;
    if (ac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ac);
    }
    _argIndex = 12;
    if (currentStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentStatus);
    }
    _argIndex = 13;
    if (currentStatusTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentStatusTime);
    }
    _argIndex = 14;
    if (rawInputs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rawInputs);
    }
    _argIndex = 15;
    // dist is a primitive int and is always bound as a number at index 15, the distanceTravelled
    // placeholder, so this update cannot set that column to NULL.
    _stmt.bindLong(_argIndex, dist);
    _argIndex = 16;
    // deviceId fills the WHERE placeholder. If no row has this deviceID, nothing changes and
    // nothing is inserted. If several rows share it, every one of them receives the same values.
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateVehicleLiveData.release(_stmt);
    }
  }

  @Override
  public void updateVehicleData(final String deviceTime, final String speed, final String lat,
      final String longi, final String mileAge, final String battery, final String heading,
      final String currentStatusTime, final String deviceId, final int dist) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVehicleData.acquire();
    int _argIndex = 1;
    if (deviceTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceTime);
    }
    _argIndex = 2;
    if (speed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speed);
    }
    _argIndex = 3;
    if (lat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lat);
    }
    _argIndex = 4;
    if (longi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, longi);
    }
    _argIndex = 5;
    // Index 5 is batteryLevel in this statement's SQL. That is why battery is bound here ahead of
    // heading and mileAge.
    if (battery == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, battery);
    }
    _argIndex = 6;
    if (heading == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heading);
    }
    _argIndex = 7;
    if (mileAge == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mileAge);
    }
    _argIndex = 8;
    if (currentStatusTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentStatusTime);
    }
    _argIndex = 9;
    // dist goes to distanceTravelled at 9 as a number. The remaining columns of this update are
    // strings.
    _stmt.bindLong(_argIndex, dist);
    _argIndex = 10;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateVehicleData.release(_stmt);
    }
  }

  @Override
  public void updateAssetIcon(final String assetID, final String deviceIcon) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssetIcon.acquire();
    int _argIndex = 1;
    if (deviceIcon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceIcon);
    }
    _argIndex = 2;
    if (assetID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetID);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateAssetIcon.release(_stmt);
    }
  }

  @Override
  public void setPriority(final String assetID, final String priority) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPriority.acquire();
    int _argIndex = 1;
    if (priority == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, priority);
    }
    _argIndex = 2;
    if (assetID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetID);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfSetPriority.release(_stmt);
    }
  }

  @Override
  public void saveCount(final int count, final String assetID) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    if (assetID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, assetID);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfSaveCount.release(_stmt);
    }
  }

  @Override
  public List<GroupTable> getAllGroups() {
    final String _sql = "Select * from  GroupTable";
    // Takes a pooled query object sized for zero arguments. It must be handed back with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor for sorting, and null means no
    // cancellation signal, so the query runs to completion on this thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A renamed or missing column throws here instead of reading the
      // wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAssetGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetGroupID");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      // Sized from the cursor's row count so that adding rows in the loop does not trigger
      // regrowth.
      final List<GroupTable> _result = new ArrayList<GroupTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupTable _item;
        _item = new GroupTable();
        // id is read with getInt without a null check because the field is a primitive. The string
        // columns below each check isNull first, so a stored NULL stays null in Java instead of
        // being read through getString.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _item.groupname = null;
        } else {
          _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetGroupID)) {
          _item.assetGroupID = null;
        } else {
          _item.assetGroupID = _cursor.getString(_cursorIndexOfAssetGroupID);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _item.lastUpdateTime = null;
        } else {
          _item.lastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on return and on failure alike, so the cursor is always closed and the pooled query
      // is always returned, even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountGroupTable() {
    final String _sql = "SELECT COUNT(*) from GroupTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountVehicleTable() {
    final String _sql = "SELECT COUNT(*) from VehicleTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupTable getGroupIDByName(final String groupName) {
    final String _sql = "Select * from  GroupTable Where groupname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfAssetGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetGroupID");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final GroupTable _result;
      // moveToFirst decides between building one entity and returning null; any further matching
      // rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new GroupTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupname)) {
          _result.groupname = null;
        } else {
          _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetGroupID)) {
          _result.assetGroupID = null;
        } else {
          _result.assetGroupID = _cursor.getString(_cursorIndexOfAssetGroupID);
        }
        if (_cursor.isNull(_cursorIndexOfLastUpdateTime)) {
          _result.lastUpdateTime = null;
        } else {
          _result.lastUpdateTime = _cursor.getString(_cursorIndexOfLastUpdateTime);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> getVehicleByGroup(final String groupID) {
    final String _sql = "Select * from  VehicleTable Where groupId  = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // All 32 VehicleTable columns are resolved by name here. The same block and per-field
      // mapping repeat in every vehicle reader below, so a schema change must touch each copy.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      // One new entity per row. The list holds fresh objects that are not tied to the cursor, so
      // they stay valid after the cursor closes.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _item.deviceID = null;
        } else {
          _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _item.assetName = null;
        } else {
          _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _item.assetSubName = null;
        } else {
          _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _item.acRelaySystem = null;
        } else {
          _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _item.relaySystem = null;
        } else {
          _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        // speed is a primitive, read with getInt and no null check. On Android's SQLite cursor, a
        // NULL there reads as 0.
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _item.assetSubType = null;
        } else {
          _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _item.power = null;
        } else {
          _item.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _item.ignition = null;
        } else {
          _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _item.ac = null;
        } else {
          _item.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _item.deviceTime = null;
        } else {
          _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _item.mileAge = null;
        } else {
          _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _item.assetIcon = null;
        } else {
          _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _item.isAreaFence = null;
        } else {
          _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _item.isOBD = null;
        } else {
          _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _item.isGPSLock = null;
        } else {
          _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _item.batteryLevel = null;
        } else {
          _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _item.heading = null;
        } else {
          _item.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _item.currentStatus = null;
        } else {
          _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _item.currentStatusTime = null;
        } else {
          _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _item.rawInputs = null;
        } else {
          _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        // distanceTravelled and userCount are read as plain ints, like speed; every other vehicle
        // column goes through the isNull check.
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _item.orderValideTill = null;
        } else {
          _item.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
        // Rows are appended in cursor order, so the list keeps the database's row order for this
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> getVehiclesList() {
    final String _sql = "Select * from  VehicleTable ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      // Apart from the ORDER BY clause, the mapping from here on is the same as in
      // getVehicleByGroup.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _item.deviceID = null;
        } else {
          _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _item.assetName = null;
        } else {
          _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _item.assetSubName = null;
        } else {
          _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _item.acRelaySystem = null;
        } else {
          _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _item.relaySystem = null;
        } else {
          _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _item.assetSubType = null;
        } else {
          _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _item.power = null;
        } else {
          _item.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _item.ignition = null;
        } else {
          _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _item.ac = null;
        } else {
          _item.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _item.deviceTime = null;
        } else {
          _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _item.mileAge = null;
        } else {
          _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _item.assetIcon = null;
        } else {
          _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _item.isAreaFence = null;
        } else {
          _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _item.isOBD = null;
        } else {
          _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _item.isGPSLock = null;
        } else {
          _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _item.batteryLevel = null;
        } else {
          _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _item.heading = null;
        } else {
          _item.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _item.currentStatus = null;
        } else {
          _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _item.currentStatusTime = null;
        } else {
          _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _item.rawInputs = null;
        } else {
          _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _item.orderValideTill = null;
        } else {
          _item.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isGroupExist(final String _ID) {
    // The key compared here is assetGroupID, not the local id column and not groupname.
    final String _sql = "SELECT COUNT(*) from GroupTable  Where assetGroupID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_ID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _ID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isVehicleExist(final String _vehicleID) {
    final String _sql = "SELECT COUNT(*) from VehicleTable  Where assetID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _vehicleID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VehicleTable getAssetIcon(final String _vehicleID) {
    final String _sql = "Select * from  VehicleTable WHERE assetID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (_vehicleID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _vehicleID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      final VehicleTable _result;
      // If the cursor is empty, every field assignment is skipped and null is returned. Otherwise
      // exactly one entity is built from the first row.
      if(_cursor.moveToFirst()) {
        _result = new VehicleTable();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _result.deviceID = null;
        } else {
          _result.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _result.assetName = null;
        } else {
          _result.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _result.assetSubName = null;
        } else {
          _result.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _result.assetID = null;
        } else {
          _result.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _result.acRelaySystem = null;
        } else {
          _result.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _result.relaySystem = null;
        } else {
          _result.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        _result.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _result.assetSubType = null;
        } else {
          _result.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _result.groupId = null;
        } else {
          _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _result.power = null;
        } else {
          _result.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _result.ignition = null;
        } else {
          _result.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _result.ac = null;
        } else {
          _result.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _result.deviceTime = null;
        } else {
          _result.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _result.mileAge = null;
        } else {
          _result.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _result.deviceStatus = null;
        } else {
          _result.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _result.assetIcon = null;
        } else {
          _result.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _result.isAreaFence = null;
        } else {
          _result.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _result.isOBD = null;
        } else {
          _result.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _result.isGPSLock = null;
        } else {
          _result.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _result.batteryLevel = null;
        } else {
          _result.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _result.heading = null;
        } else {
          _result.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _result.priority = null;
        } else {
          _result.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _result.currentStatus = null;
        } else {
          _result.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _result.currentStatusTime = null;
        } else {
          _result.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _result.rawInputs = null;
        } else {
          _result.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        _result.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _result.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _result.orderValideTill = null;
        } else {
          _result.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> superFilterByGroupID(final String groupId, final String isMoving,
      final String isParked, final String isTow, final String isIdle, final int distance, final int overSpeed,
      final String offline) {
    // Worked case: with overSpeed 60 and distance 10, a vehicle in the group whose currentStatus
    // matches isIdle qualifies only if speed is at least 60 and distanceTravelled is at least 10.
    // Passing 0 for both effectively removes these two limits when the stored values are
    // non-negative.
    final String _sql = "Select * from  VehicleTable WHERE groupId = ? AND (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ?) AND (speed  >= ?)  AND (distanceTravelled >= ?)";
    // Eight arguments, matching the eight placeholders. The acquire size and the count of question
    // marks in the SQL must agree.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (isMoving == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMoving);
    }
    _argIndex = 3;
    if (isParked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isParked);
    }
    _argIndex = 4;
    if (isTow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isTow);
    }
    _argIndex = 5;
    if (isIdle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isIdle);
    }
    _argIndex = 6;
    // offline is the last parameter but is bound sixth, where the deviceStatus comparison sits in
    // the SQL.
    if (offline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offline);
    }
    _argIndex = 7;
    // overSpeed, bound at 7, feeds the speed bound and distance, bound at 8, feeds
    // distanceTravelled. This is the reverse of their order in this method's signature, so take
    // care when refactoring callers.
    _statement.bindLong(_argIndex, overSpeed);
    _argIndex = 8;
    _statement.bindLong(_argIndex, distance);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      // Results carry no ORDER BY, so callers get the database's order. The per-row mapping is the
      // same as in getVehicleByGroup.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _item.deviceID = null;
        } else {
          _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _item.assetName = null;
        } else {
          _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _item.assetSubName = null;
        } else {
          _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _item.acRelaySystem = null;
        } else {
          _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _item.relaySystem = null;
        } else {
          _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _item.assetSubType = null;
        } else {
          _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _item.power = null;
        } else {
          _item.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _item.ignition = null;
        } else {
          _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _item.ac = null;
        } else {
          _item.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _item.deviceTime = null;
        } else {
          _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _item.mileAge = null;
        } else {
          _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _item.assetIcon = null;
        } else {
          _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _item.isAreaFence = null;
        } else {
          _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _item.isOBD = null;
        } else {
          _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _item.isGPSLock = null;
        } else {
          _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _item.batteryLevel = null;
        } else {
          _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _item.heading = null;
        } else {
          _item.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _item.currentStatus = null;
        } else {
          _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _item.currentStatusTime = null;
        } else {
          _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _item.rawInputs = null;
        } else {
          _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _item.orderValideTill = null;
        } else {
          _item.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> superFilterByStatus(final String isMoving, final String isParked,
      final String isTow, final String isIdle, final int overSpeed, final int distance, final String offline) {
    // Five OR-ed equality tests on currentStatus and deviceStatus, ANDed with the two lower
    // bounds. With seven placeholders, the SQL has one fewer argument than the per-group version.
    final String _sql = "Select * from  VehicleTable WHERE (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ? ) AND (speed  >= ? ) AND (distanceTravelled >= ?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    if (isMoving == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isMoving);
    }
    _argIndex = 2;
    if (isParked == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isParked);
    }
    _argIndex = 3;
    if (isTow == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isTow);
    }
    _argIndex = 4;
    if (isIdle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isIdle);
    }
    _argIndex = 5;
    // offline again fills the fifth slot, the deviceStatus test, even though it is the last
    // parameter.
    if (offline == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offline);
    }
    _argIndex = 6;
    // overSpeed at 6 and distance at 7 are bound as numbers for the two greater-or-equal
    // comparisons.
    _statement.bindLong(_argIndex, overSpeed);
    _argIndex = 7;
    _statement.bindLong(_argIndex, distance);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      // Mapping from here to the return is the same as in the other vehicle list readers; only the
      // filter differs.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _item.deviceID = null;
        } else {
          _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _item.assetName = null;
        } else {
          _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _item.assetSubName = null;
        } else {
          _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _item.acRelaySystem = null;
        } else {
          _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _item.relaySystem = null;
        } else {
          _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _item.assetSubType = null;
        } else {
          _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _item.power = null;
        } else {
          _item.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _item.ignition = null;
        } else {
          _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _item.ac = null;
        } else {
          _item.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _item.deviceTime = null;
        } else {
          _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _item.mileAge = null;
        } else {
          _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _item.assetIcon = null;
        } else {
          _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _item.isAreaFence = null;
        } else {
          _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _item.isOBD = null;
        } else {
          _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _item.isGPSLock = null;
        } else {
          _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _item.batteryLevel = null;
        } else {
          _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _item.heading = null;
        } else {
          _item.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _item.currentStatus = null;
        } else {
          _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _item.currentStatusTime = null;
        } else {
          _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _item.rawInputs = null;
        } else {
          _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _item.orderValideTill = null;
        } else {
          _item.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VehicleTable> getVehiclesListByAI() {
    final String _sql = "Select * from  VehicleTable ORDER BY userCount desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceID = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
      final int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
      final int _cursorIndexOfAssetSubName = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfAcRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
      final int _cursorIndexOfRelaySystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfAssetSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfPower = CursorUtil.getColumnIndexOrThrow(_cursor, "power");
      final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
      final int _cursorIndexOfAc = CursorUtil.getColumnIndexOrThrow(_cursor, "ac");
      final int _cursorIndexOfDeviceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTime");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfMileAge = CursorUtil.getColumnIndexOrThrow(_cursor, "mileAge");
      final int _cursorIndexOfDeviceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceStatus");
      final int _cursorIndexOfAssetIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "assetIcon");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsAreaFence = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaFence");
      final int _cursorIndexOfIsOBD = CursorUtil.getColumnIndexOrThrow(_cursor, "isOBD");
      final int _cursorIndexOfIsGPSLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isGPSLock");
      final int _cursorIndexOfBatteryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryLevel");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfCurrentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatus");
      final int _cursorIndexOfCurrentStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentStatusTime");
      final int _cursorIndexOfRawInputs = CursorUtil.getColumnIndexOrThrow(_cursor, "rawInputs");
      final int _cursorIndexOfDistanceTravelled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceTravelled");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
      final int _cursorIndexOfOrderValideTill = CursorUtil.getColumnIndexOrThrow(_cursor, "orderValideTill");
      // Apart from the ordering, this reader maps rows exactly like getVehiclesList.
      final List<VehicleTable> _result = new ArrayList<VehicleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VehicleTable _item;
        _item = new VehicleTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceID)) {
          _item.deviceID = null;
        } else {
          _item.deviceID = _cursor.getString(_cursorIndexOfDeviceID);
        }
        if (_cursor.isNull(_cursorIndexOfAssetName)) {
          _item.assetName = null;
        } else {
          _item.assetName = _cursor.getString(_cursorIndexOfAssetName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetSubName)) {
          _item.assetSubName = null;
        } else {
          _item.assetSubName = _cursor.getString(_cursorIndexOfAssetSubName);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfAcRelaySystem)) {
          _item.acRelaySystem = null;
        } else {
          _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcRelaySystem);
        }
        if (_cursor.isNull(_cursorIndexOfRelaySystem)) {
          _item.relaySystem = null;
        } else {
          _item.relaySystem = _cursor.getString(_cursorIndexOfRelaySystem);
        }
        _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
        if (_cursor.isNull(_cursorIndexOfAssetSubType)) {
          _item.assetSubType = null;
        } else {
          _item.assetSubType = _cursor.getString(_cursorIndexOfAssetSubType);
        }
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _item.groupId = null;
        } else {
          _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        if (_cursor.isNull(_cursorIndexOfPower)) {
          _item.power = null;
        } else {
          _item.power = _cursor.getString(_cursorIndexOfPower);
        }
        if (_cursor.isNull(_cursorIndexOfIgnition)) {
          _item.ignition = null;
        } else {
          _item.ignition = _cursor.getString(_cursorIndexOfIgnition);
        }
        if (_cursor.isNull(_cursorIndexOfAc)) {
          _item.ac = null;
        } else {
          _item.ac = _cursor.getString(_cursorIndexOfAc);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceTime)) {
          _item.deviceTime = null;
        } else {
          _item.deviceTime = _cursor.getString(_cursorIndexOfDeviceTime);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfMileAge)) {
          _item.mileAge = null;
        } else {
          _item.mileAge = _cursor.getString(_cursorIndexOfMileAge);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceStatus)) {
          _item.deviceStatus = null;
        } else {
          _item.deviceStatus = _cursor.getString(_cursorIndexOfDeviceStatus);
        }
        if (_cursor.isNull(_cursorIndexOfAssetIcon)) {
          _item.assetIcon = null;
        } else {
          _item.assetIcon = _cursor.getString(_cursorIndexOfAssetIcon);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIsAreaFence)) {
          _item.isAreaFence = null;
        } else {
          _item.isAreaFence = _cursor.getString(_cursorIndexOfIsAreaFence);
        }
        if (_cursor.isNull(_cursorIndexOfIsOBD)) {
          _item.isOBD = null;
        } else {
          _item.isOBD = _cursor.getString(_cursorIndexOfIsOBD);
        }
        if (_cursor.isNull(_cursorIndexOfIsGPSLock)) {
          _item.isGPSLock = null;
        } else {
          _item.isGPSLock = _cursor.getString(_cursorIndexOfIsGPSLock);
        }
        if (_cursor.isNull(_cursorIndexOfBatteryLevel)) {
          _item.batteryLevel = null;
        } else {
          _item.batteryLevel = _cursor.getString(_cursorIndexOfBatteryLevel);
        }
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _item.heading = null;
        } else {
          _item.heading = _cursor.getString(_cursorIndexOfHeading);
        }
        if (_cursor.isNull(_cursorIndexOfPriority)) {
          _item.priority = null;
        } else {
          _item.priority = _cursor.getString(_cursorIndexOfPriority);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatus)) {
          _item.currentStatus = null;
        } else {
          _item.currentStatus = _cursor.getString(_cursorIndexOfCurrentStatus);
        }
        if (_cursor.isNull(_cursorIndexOfCurrentStatusTime)) {
          _item.currentStatusTime = null;
        } else {
          _item.currentStatusTime = _cursor.getString(_cursorIndexOfCurrentStatusTime);
        }
        if (_cursor.isNull(_cursorIndexOfRawInputs)) {
          _item.rawInputs = null;
        } else {
          _item.rawInputs = _cursor.getString(_cursorIndexOfRawInputs);
        }
        _item.distanceTravelled = _cursor.getInt(_cursorIndexOfDistanceTravelled);
        _item.userCount = _cursor.getInt(_cursorIndexOfUserCount);
        if (_cursor.isNull(_cursorIndexOfOrderValideTill)) {
          _item.orderValideTill = null;
        } else {
          _item.orderValideTill = _cursor.getString(_cursorIndexOfOrderValideTill);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getmaxCount() {
    final String _sql = "SELECT MAX(userCount) FROM VehicleTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // Because MAX always returns a row, the else branch is only a guard; the 0 for an empty
      // table comes from the NULL read above.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final String assetID) {
    // Only the one column is selected, so the value is read by position 0, with no name lookup.
    final String _sql = "SELECT userCount FROM VehicleTable WHERE assetID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (assetID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, assetID);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<VoiceCommandsTable> getAllVoiceCommands() {
    final String _sql = "Select * from  VoiceCommandsTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfAssetID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
      final List<VoiceCommandsTable> _result = new ArrayList<VoiceCommandsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VoiceCommandsTable _item;
        _item = new VoiceCommandsTable();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfQuery)) {
          _item.query = null;
        } else {
          _item.query = _cursor.getString(_cursorIndexOfQuery);
        }
        if (_cursor.isNull(_cursorIndexOfAssetID)) {
          _item.assetID = null;
        } else {
          _item.assetID = _cursor.getString(_cursorIndexOfAssetID);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.createdAt = null;
        } else {
          _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // count and errorCount are primitives read with getInt without a null check, the same as
        // id; the three string fields keep NULL as Java null.
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.errorCount = _cursor.getInt(_cursorIndexOfErrorCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every mapped field is a String or an int, which bind and read
   * directly without any type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
