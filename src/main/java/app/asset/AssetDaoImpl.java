/*
 * Reads and writes asset groups, vehicles and voice-command rows in a Room-managed SQLite
 * database, turning AssetGroup, AssetInfo and LiveLocation objects into rows of GroupTable,
 * VehicleTable and VoiceCommandsTable and back. The constructor builds insertion adapters and
 * reusable single-statement writers once. After that, each read binds its arguments into a pooled
 * RoomSQLiteQuery and copies every cursor row into a fresh object. Each write binds into one of
 * the shared statements and runs it inside its own transaction. All work goes through the one
 * RoomDatabase held by the instance, and every pooled query, cursor and shared statement is handed
 * back in a finally block so the next call can reuse it.
 */
package app.asset;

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
 * Implements AssetDao by hand-written SQL. The SQL strings name every column explicitly, so a
 * column renamed or added in the table definitions must also be changed in the matching query
 * text, bind indexes and cursor lookups here, or the inserts will fail at bind time and the reads
 * will throw when the column index lookup misses.
 */
public final class AssetDaoImpl implements AssetDao {
    /**
     * The one database every method uses. It supplies the transaction calls, the cursor queries
     * and the compiled statements behind the adapters and shared statements, so all of them share
     * its connection handling and its transaction state.
     */
    private final RoomDatabase database;

    /**
     * Writes AssetGroup objects into GroupTable. It is only used by insertGroups, which wraps each
     * batch in a transaction so a failing row rolls back the whole batch.
     */
    private final EntityInsertionAdapter<AssetGroup> groupInsertionAdapter;

    /**
     * Writes AssetInfo objects into VehicleTable with a 32-column insert. It is only used by
     * insertVehicles, under that method's transaction.
     */
    private final EntityInsertionAdapter<AssetInfo> vehicleInsertionAdapter;

    private final EntityInsertionAdapter<LiveLocation> voiceCommandInsertionAdapter;

    /**
     * SharedSQLiteStatement keeps one compiled statement and lends it out through acquire. Each
     * method that takes one must hand it back through release in a finally block, or later callers
     * are forced to compile a new copy each time.
     */
    private final SharedSQLiteStatement deleteAllGroupsStatement;

    /**
     * Empties VehicleTable in one statement. It is used only by deleteAllVehicles.
     */
    private final SharedSQLiteStatement deleteAllVehiclesStatement;

    /**
     * Changes one column of the rows matching an asset id. updateAddressStatement is built here
     * but no method below acquires it, so it never runs through this class's own methods.
     */
    private final SharedSQLiteStatement updateAddressStatement;

    /**
     * Rewrites the telemetry columns of the vehicle rows whose deviceID matches.
     * updateVehicleStatus uses it, and that method's argument order differs from the placeholder
     * order in its SQL.
     */
    private final SharedSQLiteStatement updateVehicleStatusStatement;

    /**
     * A narrower form of the status update. It keeps the power, ignition, ac, deviceStatus,
     * currentStatus and rawInputs columns as they are and changes only position-related columns,
     * again keyed by deviceID.
     */
    private final SharedSQLiteStatement updateVehicleLocationStatement;

    /**
     * Sets the assetIcon column for rows matched by assetID. It is used by updateAssetIcon.
     */
    private final SharedSQLiteStatement updateAssetIconStatement;

    /**
     * Sets the priority column for rows matched by assetID. The value is bound as a string, and it
     * is also what getVehiclesByPriority sorts on.
     */
    private final SharedSQLiteStatement updatePriorityStatement;

    /**
     * Sets the numeric userCount column for rows matched by assetID. getUserCount, getMaxUserCount
     * and getVehiclesByUserCount read this same column back.
     */
    private final SharedSQLiteStatement updateUserCountStatement;

    /**
     * Only stores the database and builds objects whose createQuery supplies the SQL. Room
     * compiles each statement the first time a method acquires it, so constructing this class runs
     * no SQL and does not need an open database connection yet.
     */
    public AssetDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.groupInsertionAdapter = new EntityInsertionAdapter<AssetGroup>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR ABORT makes a constraint violation abort the statement and throw,
                // which the calling insert method lets propagate. nullif(?, 0) turns an id of 0
                // into NULL, so an AssetGroup whose id was never set is inserted with no id and
                // the table's own rules pick one. Any non-zero id is inserted as given and aborts
                // if it already exists under a unique key.
                return "INSERT OR ABORT INTO `GroupTable` (`id`,`groupname`,`status`,`assetGroupID`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final AssetGroup entity) {
                // The id is always bound as a number, with no null branch. The SQL's nullif then
                // maps 0 to NULL, for example entity.id 0 gives NULL while 7 stays 7.
                statement.bindLong(1, entity.id);
                // A null string is bound with bindNull because Android's SQLite bindString refuses
                // a null value with an IllegalArgumentException. Every nullable text column below
                // repeats this branch for the same reason.
                if (entity.groupname == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.groupname);
                }
                if (entity.status == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.status);
                }
                if (entity.assetGroupID == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.assetGroupID);
                }
                if (entity.lastUpdateTime == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.lastUpdateTime);
                }
            }
        };
        this.vehicleInsertionAdapter = new EntityInsertionAdapter<AssetInfo>(__db) {
            @Override
            protected String createQuery() {
                // The column list has 32 names and the VALUES list 32 placeholders, and the bind
                // indexes 1 to 32 below follow exactly this order. Inserting or removing a column
                // means shifting every index after it, since a mismatch either throws on bind or
                // silently stores a value in the neighbouring column.
                return "INSERT OR ABORT INTO `VehicleTable` (`id`,`deviceID`,`assetName`,`assetSubName`,`assetID`,`acRelaySystem`,`relaySystem`,`speed`,`assetSubType`,`groupId`,`power`,`ignition`,`ac`,`deviceTime`,`latitude`,`longitude`,`mileAge`,`deviceStatus`,`assetIcon`,`address`,`isAreaFence`,`isOBD`,`isGPSLock`,`batteryLevel`,`heading`,`priority`,`currentStatus`,`currentStatusTime`,`rawInputs`,`distanceTravelled`,`userCount`,`orderValideTill`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final AssetInfo entity) {
                // Index 1 is the id, which nullif turns into NULL when it is 0, exactly as in the
                // group insert.
                statement.bindLong(1, entity.id);
                // Indexes 2 to 7 are text columns in the same order as the column list, each
                // stored as NULL when the field is null.
                if (entity.deviceID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.deviceID);
                }
                if (entity.assetName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.assetName);
                }
                if (entity.assetSubName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.assetSubName);
                }
                if (entity.assetID == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.assetID);
                }
                if (entity.acRelaySystem == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.acRelaySystem);
                }
                if (entity.relaySystem == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.relaySystem);
                }
                // speed goes to index 8 as a number with no null check, so it is always stored as
                // the field's numeric value. The filter queries below compare it with >=.
                statement.bindLong(8, entity.speed);
                // Indexes 9 to 29 are all text columns, including latitude, longitude,
                // batteryLevel, heading and priority. Numbers held in these fields are therefore
                // stored as the strings the entity carries.
                if (entity.assetSubType == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.assetSubType);
                }
                if (entity.groupId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.groupId);
                }
                if (entity.power == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.power);
                }
                if (entity.ignition == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.ignition);
                }
                if (entity.ac == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.ac);
                }
                if (entity.deviceTime == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.deviceTime);
                }
                if (entity.latitude == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.latitude);
                }
                if (entity.longitude == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.longitude);
                }
                if (entity.mileAge == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.mileAge);
                }
                if (entity.deviceStatus == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.deviceStatus);
                }
                if (entity.assetIcon == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.assetIcon);
                }
                if (entity.address == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.address);
                }
                if (entity.isAreaFence == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.isAreaFence);
                }
                if (entity.isOBD == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.isOBD);
                }
                if (entity.isGPSLock == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.isGPSLock);
                }
                if (entity.batteryLevel == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.batteryLevel);
                }
                if (entity.heading == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.heading);
                }
                // priority is stored as text here and updatePriority also binds it as a string.
                // getVehiclesByPriority sorts on this value.
                if (entity.priority == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.priority);
                }
                if (entity.currentStatus == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.currentStatus);
                }
                if (entity.currentStatusTime == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.currentStatusTime);
                }
                if (entity.rawInputs == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.rawInputs);
                }
                // distanceTravelled at index 30 and userCount at index 31 are the only numeric
                // columns after speed. Like speed, they are bound directly with no null branch.
                statement.bindLong(30, entity.distanceTravelled);
                statement.bindLong(31, entity.userCount);
                // Index 32 is the last placeholder. Binding past it, for example index 33, would
                // throw because the statement has only 32 parameters.
                if (entity.orderValideTill == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.orderValideTill);
                }
            }
        };
        this.voiceCommandInsertionAdapter = new EntityInsertionAdapter<LiveLocation>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `VoiceCommandsTable` (`id`,`query`,`assetID`,`createdAt`,`count`,`errorCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement, final LiveLocation entity) {
                statement.bindLong(1, entity.id);
                if (entity.query == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.query);
                }
                if (entity.assetID == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.assetID);
                }
                if (entity.createdAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.createdAt);
                }
                statement.bindLong(5, entity.count);
                statement.bindLong(6, entity.errorCount);
            }
        };
        this.deleteAllGroupsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of GroupTable is removed. VehicleTable rows are
                // not touched by this statement.
                final String query = "DELETE FROM GroupTable";
                return query;
            }
        };
        this.deleteAllVehiclesStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every VehicleTable row. Used by deleteAllVehicles, which runs it inside
                // a transaction.
                final String query = "DELETE FROM VehicleTable";
                return query;
            }
        };
        this.updateAddressStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new address is placeholder 1 and the asset id placeholder 2. A null asset id
                // never matches because "assetID = NULL" is never true in SQL, so no row changes
                // in that case.
                final String query = "UPDATE VehicleTable SET address = ?  WHERE assetID = ?";
                return query;
            }
        };
        this.updateVehicleStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There are 16 placeholders: the 15 SET values in the listed order, then the
                // deviceID key last. updateVehicleStatus binds indexes by this SQL order, not by
                // its own parameter order.
                final String query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, mileAge = ? , power = ? , deviceStatus = ? , ignition = ? , batteryLevel = ?, heading = ?, ac = ?, currentStatus = ?, currentStatusTime = ?,  rawInputs = ?,  distanceTravelled = ?  WHERE deviceID = ?";
                return query;
            }
        };
        this.updateVehicleLocationStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There are 10 placeholders, with batteryLevel and heading before mileAge, and the
                // deviceID key in 10th place. updateVehicleLocation binds in this order, which is
                // why its bl, hed and mile arguments land at indexes 5, 6 and 7.
                final String query = "UPDATE VehicleTable SET deviceTime = ? , speed = ?, latitude = ?, longitude = ?, batteryLevel = ?, heading = ?, mileAge = ?, currentStatusTime = ?, distanceTravelled = ? WHERE deviceID = ?";
                return query;
            }
        };
        this.updateAssetIconStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The new icon is placeholder 1 and the asset id placeholder 2. Every row sharing
                // that assetID gets the same icon.
                final String query = "UPDATE VehicleTable SET assetIcon = ?  WHERE assetID = ?";
                return query;
            }
        };
        this.updatePriorityStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The priority text is placeholder 1 and the asset id placeholder 2.
                // updatePriority takes its arguments in the reverse order and swaps them when
                // binding.
                final String query = "UPDATE VehicleTable SET priority = ?  WHERE assetID = ?";
                return query;
            }
        };
        this.updateUserCountStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The numeric count is placeholder 1 and the asset id placeholder 2. getUserCount
                // later reads the value back for the same assetID.
                final String query = "UPDATE VehicleTable SET userCount = ?  WHERE assetID = ?";
                return query;
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections, so callers must not add to it. add
     * throws UnsupportedOperationException, and every call returns the same instance.
     */
    public static List<Class<?>> createEmptyClassList(){
        return Collections.emptyList();
    }
    
    @Override
    public List<AssetGroup> getAllGroups() {
        final String _sql = "Select * from  GroupTable";
        // Borrows a pooled query object sized for 0 bind arguments. It must be released after the
        // cursor is closed, which the finally block at the end does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here if the calling thread is inside a suspending, coroutine-based
        // transaction, since this blocking query would run outside it.
        database.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor into memory and without a cancellation signal.
        // The cursor therefore stays backed by the database until it is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, so a table without, for
            // example, lastUpdateTime fails here instead of yielding half-filled objects.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAssetGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetGroupID");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            // getCount gives the row count up front, so the list is sized once. For 3 groups the
            // list starts with capacity 3 and holds exactly 3 items at the end.
            final List<AssetGroup> _result = new ArrayList<AssetGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetGroup _item;
                _item = new AssetGroup();
                // id is read with getInt and no null check. A NULL id would read as 0 from
                // Android's SQLite cursor.
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // Text columns are checked with isNull first, so a NULL in the database becomes a
                // null field rather than a string.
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
            // The cursor is closed before the query object goes back to the pool. Both steps also
            // run when a column lookup throws, so nothing is left open on failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getVehicleCount() {
        final String _sql = "SELECT COUNT(*) from VehicleTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // The else branch returns 0 only if the cursor has no row at all. With a COUNT query
            // that case does not arise.
            if (_cursor.moveToFirst()) {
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
    public List<AssetInfo> getFilteredVehicles(final String currentStatus, final String currentStatus_2, final String currentStatus_3, final String currentStatus_4, final int speed, final int km, final String status) {
        // The status tests are OR-ed inside brackets and then AND-ed with both thresholds.
        // Example: with statuses "a", null, null, null, status null, speed 10 and km 0, a row with
        // currentStatus "a", speed 12 and distanceTravelled 5 matches. The same row with speed 8
        // does not.
        final String _sql = "Select * from  VehicleTable WHERE (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ? ) AND (speed  >= ? ) AND (distanceTravelled >= ?) ";
        // The pool object is requested with 7 argument slots, matching the 7 placeholders. Adding
        // a condition to the SQL needs this count raised too.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
        int _argIndex = 1;
        // A null status is bound as NULL, which makes "currentStatus = ?" false for every row.
        // Passing all five text arguments as null therefore returns an empty list regardless of
        // the thresholds.
        if (currentStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus);
        }
        _argIndex = 2;
        if (currentStatus_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_2);
        }
        _argIndex = 3;
        if (currentStatus_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_3);
        }
        _argIndex = 4;
        if (currentStatus_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_4);
        }
        // The fifth placeholder belongs to deviceStatus, although the method receives it as its
        // last parameter, status. It is bound here because the SQL lists it right after the four
        // currentStatus tests.
        _argIndex = 5;
        if (status == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, status);
        }
        // speed fills the sixth placeholder as a lower bound. Passing 0 keeps every row whose
        // stored speed is 0 or more.
        _argIndex = 6;
        _statement.bindLong(_argIndex, speed);
        // km is compared against distanceTravelled as an inclusive minimum. For example, km 100
        // keeps a row with distanceTravelled 100 and drops one with 99.
        _argIndex = 7;
        _statement.bindLong(_argIndex, km);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            // The result holds one new AssetInfo per matching row. No match gives an empty list
            // rather than null.
            final List<AssetInfo> _result = new ArrayList<AssetInfo>(_cursor.getCount());
            // Each row fills all 32 fields. Text fields are set through the isNull check and the
            // numeric id, speed, distanceTravelled and userCount fields through getInt.
            while (_cursor.moveToNext()) {
                final AssetInfo _item;
                _item = new AssetInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _item.deviceID = null;
                } else {
                    _item.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _item.assetName = null;
                } else {
                    _item.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _item.assetSubName = null;
                } else {
                    _item.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _item.acRelaySystem = null;
                } else {
                    _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _item.relaySystem = null;
                } else {
                    _item.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                // speed is read with getInt, so a stored NULL would come back as 0 rather than
                // failing.
                _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _item.assetSubType = null;
                } else {
                    _item.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
                // distanceTravelled and userCount are read numerically, mirroring how the insert
                // binds them with bindLong.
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
    public void insertVehicles(final AssetInfo... employees) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and executes the prepared insert once per element, reusing one
            // compiled statement for the whole array.
            vehicleInsertionAdapter.insert(employees);
            // Marking success just before endTransaction is what makes the inserts permanent.
            // Without this call every row of the batch would be rolled back even when no error
            // occurred.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int getUserCount(final String assetId) {
        final String _sql = "SELECT userCount FROM VehicleTable WHERE assetID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // No matching row leaves the cursor empty, so moveToFirst fails and 0 is returned.
            // Callers cannot tell that case apart from a stored count of 0.
            if (_cursor.moveToFirst()) {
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
    public void updateVehicleStatus(final String deviceId, final String dt, final String speed, final String latitude,
                                    final String longitude, final String mile, final String power, final String deviceStatus,
                                    final String ign, final String ac, final String bl, final String hed, final String currentStatus,
                                    final String currentTime, final String rawInput, final int userCount) {
        // The check is made before acquire, so a refused call never takes the shared statement and
        // has nothing to release.
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled UPDATE. The outer finally further down returns it even when a
        // bind or the update itself throws.
        final SupportSQLiteStatement _stmt = updateVehicleStatusStatement.acquire();
        int _argIndex = 1;
        // Indexes 1 to 8 follow the SQL order deviceTime, speed, latitude, longitude, mileAge,
        // power, deviceStatus, ignition, each bound as text or NULL.
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        _argIndex = 2;
        if (speed == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, speed);
        }
        _argIndex = 3;
        if (latitude == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, latitude);
        }
        _argIndex = 4;
        if (longitude == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, longitude);
        }
        _argIndex = 5;
        if (mile == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mile);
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
        if (ign == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, ign);
        }
        // batteryLevel is index 9 and heading index 10 because the SQL lists them before ac, even
        // though ac comes earlier in the parameter list.
        _argIndex = 9;
        if (bl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bl);
        }
        _argIndex = 10;
        if (hed == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hed);
        }
        // ac fills index 11, followed by currentStatus at 12, currentStatusTime at 13 from the
        // currentTime argument, and rawInputs at 14.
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
        if (currentTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentTime);
        }
        _argIndex = 14;
        if (rawInput == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, rawInput);
        }
        _argIndex = 15;
        _stmt.bindLong(_argIndex, userCount);
        _argIndex = 16;
        // deviceId goes into the 16th and final placeholder, the WHERE key. A null value matches
        // no row because "deviceID = NULL" is never true.
        if (deviceId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceId);
        }
        // The transaction sits inside the release block, so the statement is returned whether the
        // transaction commits, rolls back or throws.
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns the number of changed rows, and that count is
                // discarded, so the caller cannot see whether any vehicle matched.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateVehicleStatusStatement.release(_stmt);
        }
    }

    @Override
    public AssetInfo getVehicleByAssetId(final String assetId) {
        final String _sql = "Select * from  VehicleTable WHERE assetID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            final AssetInfo _result;
            // Only the first row is read. Any further rows with the same assetID are left in the
            // cursor and dropped when it closes.
            if (_cursor.moveToFirst()) {
                _result = new AssetInfo();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _result.deviceID = null;
                } else {
                    _result.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _result.assetName = null;
                } else {
                    _result.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _result.assetSubName = null;
                } else {
                    _result.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _result.assetID = null;
                } else {
                    _result.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _result.acRelaySystem = null;
                } else {
                    _result.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _result.relaySystem = null;
                } else {
                    _result.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                _result.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _result.assetSubType = null;
                } else {
                    _result.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
                // A null result means no matching row, so callers must check for null before using
                // the fields.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllGroups() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllGroupsStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // Clearing the table empties getAllGroups and makes getGroupCount return 0 until
                // insertGroups adds rows again.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllGroupsStatement.release(_stmt);
        }
    }

    @Override
    public List<AssetInfo> getVehiclesByGroupAndFilter(final String groupId, final String currentStatus, final String currentStatus_2, final String currentStatus_3, final String currentStatus_4, final int distance, final int speed, final String deviceStatus) {
        // The groupId test is AND-ed outside the OR group. Example: groupId "g1", statuses "a",
        // "b", null, null, deviceStatus null, distance 0 and speed 0 returns rows in group g1
        // whose currentStatus is "a" or "b".
        final String _sql = "Select * from  VehicleTable WHERE groupId = ? AND (currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR currentStatus = ? OR deviceStatus = ?) AND (speed  >= ?)  AND (distanceTravelled >= ?)";
        // There are 8 argument slots, one more than getFilteredVehicles because groupId takes
        // placeholder 1 and shifts every later placeholder by one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
        int _argIndex = 1;
        // A null groupId matches no row at all, so the whole result is empty regardless of the
        // other filters.
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        _argIndex = 2;
        if (currentStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus);
        }
        _argIndex = 3;
        if (currentStatus_2 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_2);
        }
        _argIndex = 4;
        if (currentStatus_3 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_3);
        }
        _argIndex = 5;
        if (currentStatus_4 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, currentStatus_4);
        }
        _argIndex = 6;
        if (deviceStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceStatus);
        }
        // speed is bound before distance because the SQL tests speed first. Swapping these two
        // binds would silently swap the thresholds.
        _argIndex = 7;
        _statement.bindLong(_argIndex, speed);
        _argIndex = 8;
        _statement.bindLong(_argIndex, distance);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            // The rows are copied into AssetInfo objects exactly as in the other full-row readers.
            // An empty match gives an empty list.
            final List<AssetInfo> _result = new ArrayList<AssetInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetInfo _item;
                _item = new AssetInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _item.deviceID = null;
                } else {
                    _item.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _item.assetName = null;
                } else {
                    _item.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _item.assetSubName = null;
                } else {
                    _item.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _item.acRelaySystem = null;
                } else {
                    _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _item.relaySystem = null;
                } else {
                    _item.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _item.assetSubType = null;
                } else {
                    _item.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
    public int getGroupCountByAssetGroupId(final String assetGroupId) {
        final String _sql = "SELECT COUNT(*) from GroupTable  Where assetGroupID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assetGroupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetGroupId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT always produces one row, so the result is the actual count, 0 when nothing
            // matches.
            if (_cursor.moveToFirst()) {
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
    public void updateVehicleLocation(final String dt, final String speed, final String latitude,
                                      final String longitude, final String mile, final String bl,
                                      final String hed, final String currentTime,
                                      final String deviceid, final int userCount) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateVehicleLocationStatement.acquire();
        // Indexes 1 to 4 carry deviceTime, speed, latitude and longitude in the same order as the
        // status update.
        int _argIndex = 1;
        if (dt == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dt);
        }
        _argIndex = 2;
        if (speed == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, speed);
        }
        _argIndex = 3;
        if (latitude == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, latitude);
        }
        _argIndex = 4;
        if (longitude == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, longitude);
        }
        _argIndex = 5;
        // bl goes to index 5 and hed to 6, ahead of mile at 7, because this SQL lists batteryLevel
        // and heading before mileAge. The status update orders them differently.
        if (bl == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bl);
        }
        _argIndex = 6;
        if (hed == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, hed);
        }
        _argIndex = 7;
        if (mile == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, mile);
        }
        _argIndex = 8;
        // currentTime updates currentStatusTime at index 8. currentStatus itself is not part of
        // this statement.
        if (currentTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, currentTime);
        }
        _argIndex = 9;
        _stmt.bindLong(_argIndex, userCount);
        _argIndex = 10;
        // deviceid at index 10 selects the rows. A null or unknown device id updates nothing, and
        // no error is raised.
        if (deviceid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceid);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateVehicleLocationStatement.release(_stmt);
        }
    }

    @Override
    public void updateUserCount(final int userCount, final String assetId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateUserCountStatement.acquire();
        int _argIndex = 1;
        // The count is bound first because the SQL's SET placeholder comes before the WHERE
        // placeholder, even though the method lists the count first as well.
        _stmt.bindLong(_argIndex, userCount);
        _argIndex = 2;
        if (assetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, assetId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateUserCountStatement.release(_stmt);
        }
    }

    @Override
    public List<AssetInfo> getVehiclesByPriority() {
        // SQLite puts NULLs first in ascending order, so vehicles with no priority lead the list.
        // Since priority is written as a string, if the column keeps it as text the order is by
        // characters, for example "10" sorts before "2". Rows with equal priority come in no
        // guaranteed order.
        final String _sql = "Select * from  VehicleTable ORDER BY priority ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            // The result is pre-sized from the cursor count and filled in cursor order, which
            // preserves the ORDER BY.
            final List<AssetInfo> _result = new ArrayList<AssetInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetInfo _item;
                _item = new AssetInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _item.deviceID = null;
                } else {
                    _item.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _item.assetName = null;
                } else {
                    _item.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _item.assetSubName = null;
                } else {
                    _item.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _item.acRelaySystem = null;
                } else {
                    _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _item.relaySystem = null;
                } else {
                    _item.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _item.assetSubType = null;
                } else {
                    _item.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
    public int getMaxUserCount() {
        final String _sql = "SELECT MAX(userCount) FROM VehicleTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // The fallback 0 is only taken when the cursor has no row, which an aggregate query
            // without GROUP BY does not produce.
            if (_cursor.moveToFirst()) {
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
    public void updatePriority(final String assetId, final String priority) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updatePriorityStatement.acquire();
        int _argIndex = 1;
        // A null priority is stored as NULL, which getVehiclesByPriority then places at the front
        // of its ascending sort.
        if (priority == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, priority);
        }
        _argIndex = 2;
        if (assetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, assetId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updatePriorityStatement.release(_stmt);
        }
    }

    @Override
    public AssetGroup getGroupByName(final String groupName) {
        final String _sql = "Select * from  GroupTable Where groupname = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupName);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfAssetGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "assetGroupID");
            final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
            final AssetGroup _result;
            // Only the first matching row is used. Duplicate group names beyond it are ignored.
            if (_cursor.moveToFirst()) {
                _result = new AssetGroup();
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
    public void deleteAllVehicles() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllVehiclesStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllVehiclesStatement.release(_stmt);
        }
    }

    @Override
    public List<AssetInfo> getVehiclesByUserCount() {
        // userCount is stored numerically, so "desc" compares numbers. For example 12 comes before
        // 3.
        final String _sql = "Select * from  VehicleTable ORDER BY userCount desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            final List<AssetInfo> _result = new ArrayList<AssetInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetInfo _item;
                _item = new AssetInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _item.deviceID = null;
                } else {
                    _item.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _item.assetName = null;
                } else {
                    _item.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _item.assetSubName = null;
                } else {
                    _item.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _item.acRelaySystem = null;
                } else {
                    _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _item.relaySystem = null;
                } else {
                    _item.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _item.assetSubType = null;
                } else {
                    _item.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
    public List<LiveLocation> getAllVoiceCommands() {
        final String _sql = "Select * from  VoiceCommandsTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Six columns are looked up by name, and a missing one throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCount");
            final List<LiveLocation> _result = new ArrayList<LiveLocation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LiveLocation _item;
                _item = new LiveLocation();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfQuery)) {
                    _item.query = null;
                } else {
                    _item.query = _cursor.getString(_cursorIndexOfQuery);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // count and errorCount are read with getInt and no null check, so a stored NULL
                // comes back as 0.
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

    @Override
    public void updateAssetIcon(final String assetId, final String assetIcon) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateAssetIconStatement.acquire();
        int _argIndex = 1;
        if (assetIcon == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, assetIcon);
        }
        _argIndex = 2;
        if (assetId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, assetId);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAssetIconStatement.release(_stmt);
        }
    }

    @Override
    public int getVehicleCountByAssetId(final String assetId) {
        final String _sql = "SELECT COUNT(*) from VehicleTable  Where assetID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (assetId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, assetId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // A null assetId binds NULL, matches nothing and so returns 0 through the normal COUNT
            // row.
            if (_cursor.moveToFirst()) {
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
    public void insertGroups(final AssetGroup... list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter reuses one compiled insert for every element and turns each id of 0 into
            // NULL through the SQL's nullif.
            groupInsertionAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    
    @Override
    public List<AssetInfo> getVehiclesByGroupId(final String groupId) {
        // There is no ORDER BY, so the rows come back in SQLite's scan order.
        final String _sql = "Select * from  VehicleTable Where groupId  = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (groupId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, groupId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDeviceid = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceID");
            final int _cursorIndexOfAssetname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetName");
            final int _cursorIndexOfAssetsubname = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubName");
            final int _cursorIndexOfAssetid = CursorUtil.getColumnIndexOrThrow(_cursor, "assetID");
            final int _cursorIndexOfAcrelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "acRelaySystem");
            final int _cursorIndexOfRelaysystem = CursorUtil.getColumnIndexOrThrow(_cursor, "relaySystem");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfAssetsubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "assetSubType");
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
            // As in the other list readers, the list is sized from getCount and filled with one
            // AssetInfo per row, all 32 fields copied.
            final List<AssetInfo> _result = new ArrayList<AssetInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AssetInfo _item;
                _item = new AssetInfo();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfDeviceid)) {
                    _item.deviceID = null;
                } else {
                    _item.deviceID = _cursor.getString(_cursorIndexOfDeviceid);
                }
                if (_cursor.isNull(_cursorIndexOfAssetname)) {
                    _item.assetName = null;
                } else {
                    _item.assetName = _cursor.getString(_cursorIndexOfAssetname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetsubname)) {
                    _item.assetSubName = null;
                } else {
                    _item.assetSubName = _cursor.getString(_cursorIndexOfAssetsubname);
                }
                if (_cursor.isNull(_cursorIndexOfAssetid)) {
                    _item.assetID = null;
                } else {
                    _item.assetID = _cursor.getString(_cursorIndexOfAssetid);
                }
                if (_cursor.isNull(_cursorIndexOfAcrelaysystem)) {
                    _item.acRelaySystem = null;
                } else {
                    _item.acRelaySystem = _cursor.getString(_cursorIndexOfAcrelaysystem);
                }
                if (_cursor.isNull(_cursorIndexOfRelaysystem)) {
                    _item.relaySystem = null;
                } else {
                    _item.relaySystem = _cursor.getString(_cursorIndexOfRelaysystem);
                }
                _item.speed = _cursor.getInt(_cursorIndexOfSpeed);
                if (_cursor.isNull(_cursorIndexOfAssetsubtype)) {
                    _item.assetSubType = null;
                } else {
                    _item.assetSubType = _cursor.getString(_cursorIndexOfAssetsubtype);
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
    public int getGroupCount() {
        final String _sql = "SELECT COUNT(*) from GroupTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) without GROUP BY always yields one row, so moveToFirst succeeds and the
            // real count, possibly 0, is returned.
            if (_cursor.moveToFirst()) {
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
}
