/*
 * Backs the Room database with a fixed schema at version 15 holding three tables: GroupTable,
 * VehicleTable and VoiceCommandsTable. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, migrates, opens and validates those tables, and it forwards each lifecycle event
 * to the registered RoomDatabase callbacks. createInvalidationTracker names the same three tables
 * so observers hear of writes to them. clearAllTables empties all three in one transaction and
 * then compacts the file. vehicleDao builds one shared AssetDaoImpl on first use.
 */
package fragments.HomeVehicle.Database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import app.asset.AssetDao;
import app.asset.AssetDaoImpl;



@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVehicleController_Impl extends DbVehicleController {
    // Declared volatile so a DAO set inside the lock in vehicleDao is fully visible to threads
    // that read it on the unlocked fast path.
    private volatile AssetDao vehicleDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 15 is the schema version RoomOpenHelper compares against the file's stored
        // version to choose create, migrate or open. The first hash must equal the value that
        // createAllTables writes into room_master_table; a mismatch on a later open means the
        // schema changed without a version bump.
        final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(15) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS keeps the statements harmless if a table is already there. In each
                // table, id is an AUTOINCREMENT primary key. Only the INTEGER columns such as
                // speed, distanceTravelled, userCount, count and errorCount are NOT NULL; every
                // TEXT column accepts null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GroupTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupname` TEXT, `status` TEXT, `assetGroupID` TEXT, `lastUpdateTime` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceID` TEXT, `assetName` TEXT, `assetSubName` TEXT, `assetID` TEXT, `acRelaySystem` TEXT, `relaySystem` TEXT, `speed` INTEGER NOT NULL, `assetSubType` TEXT, `groupId` TEXT, `power` TEXT, `ignition` TEXT, `ac` TEXT, `deviceTime` TEXT, `latitude` TEXT, `longitude` TEXT, `mileAge` TEXT, `deviceStatus` TEXT, `assetIcon` TEXT, `address` TEXT, `isAreaFence` TEXT, `isOBD` TEXT, `isGPSLock` TEXT, `batteryLevel` TEXT, `heading` TEXT, `priority` TEXT, `currentStatus` TEXT, `currentStatusTime` TEXT, `rawInputs` TEXT, `distanceTravelled` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `orderValideTill` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceCommandsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `assetID` TEXT, `createdAt` TEXT, `count` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL)");
                // Row 42 of room_master_table holds the identity hash that later opens read back
                // and compare with the hash passed to RoomOpenHelper, so this statement must stay
                // in step with that constructor argument.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d236d8e6ef8cba2808f045196ba579f')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops all three tables, losing their rows, before the registered callbacks are
                // told through onDestructiveMigration(db).
                db.execSQL("DROP TABLE IF EXISTS `GroupTable`");
                db.execSQL("DROP TABLE IF EXISTS `VehicleTable`");
                db.execSQL("DROP TABLE IF EXISTS `VoiceCommandsTable`");
                // mCallbacks may be null when no callback was added on the builder, so each
                // dispatch loop checks for null first. Callbacks run in the order they were
                // registered.
                final List<? extends RoomDatabase.Callback> _callbacks = DbVehicleController_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                // Runs only for a newly created database file. It is how registered callbacks can
                // seed rows after the tables exist.
                final List<? extends RoomDatabase.Callback> _callbacks = DbVehicleController_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // The handle is stored before internalInitInvalidationTracker(db) and the callbacks run, so code invoked
                // afterwards finds it set.
                DbVehicleController_Impl.this.mDatabase = db;
                // Prepares the tracker from createInvalidationTracker on this connection, so later
                // writes to the three tables reach observers.
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = DbVehicleController_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).onOpen(db);
                    }
                }
            }

            // Left empty: nothing needs to run after a migration.
            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                // The only action on this hook is DBUtil.dropFtsSyncTriggers(db).
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Compares the expected column layout of each table with what TableInfo.read reads from
                // the database. Every entry must mirror its column in the CREATE TABLE statements
                // in createAllTables(). A column added in one place but not the other makes this check fail.
                final HashMap<String, TableInfo.Column> _columnsGroupTable = new HashMap<String, TableInfo.Column>(5);
                // Column arguments run: name, SQL type, not-null flag, then position in the
                // primary key. For id, true and 1 mean NOT NULL and first key column. The TEXT
                // columns below use false and 0: nullable and outside the key.
                _columnsGroupTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroupTable.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("assetGroupID", new TableInfo.Column("assetGroupID", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, 1));
                // Empty sets state that the table has no foreign keys and no indices. An index
                // added to the CREATE statement must also be listed here, or validation fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroupTable = new TableInfo("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
                final TableInfo _existingGroupTable = TableInfo.read(db, "GroupTable");
                // TableInfo.equals compares columns, foreign keys and indices. On a mismatch the
                // open fails with this message showing the expected and found layouts side by
                // side.
                if (!_infoGroupTable.equals(_existingGroupTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupTable(fragments.HomeVehicle.Database.GroupTable).\n"
                            + " Expected:\n" + _infoGroupTable + "\n"
                            + " Found:\n" + _existingGroupTable);
                }
                // The capacity of 32 equals the number of VehicleTable columns put below. It is
                // only a sizing hint, so adding a column without changing it still works.
                final HashMap<String, TableInfo.Column> _columnsVehicleTable = new HashMap<String, TableInfo.Column>(32);
                _columnsVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVehicleTable.put("deviceID", new TableInfo.Column("deviceID", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetName", new TableInfo.Column("assetName", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetSubName", new TableInfo.Column("assetSubName", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("acRelaySystem", new TableInfo.Column("acRelaySystem", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("relaySystem", new TableInfo.Column("relaySystem", "TEXT", false, 0, null, 1));
                // speed is INTEGER with notNull true, matching its INTEGER NOT NULL definition;
                // distanceTravelled and userCount below follow the same pattern.
                _columnsVehicleTable.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("assetSubType", new TableInfo.Column("assetSubType", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("power", new TableInfo.Column("power", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("ignition", new TableInfo.Column("ignition", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("ac", new TableInfo.Column("ac", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("deviceTime", new TableInfo.Column("deviceTime", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("mileAge", new TableInfo.Column("mileAge", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("deviceStatus", new TableInfo.Column("deviceStatus", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetIcon", new TableInfo.Column("assetIcon", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isAreaFence", new TableInfo.Column("isAreaFence", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isOBD", new TableInfo.Column("isOBD", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isGPSLock", new TableInfo.Column("isGPSLock", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("batteryLevel", new TableInfo.Column("batteryLevel", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("heading", new TableInfo.Column("heading", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("priority", new TableInfo.Column("priority", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("currentStatus", new TableInfo.Column("currentStatus", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("currentStatusTime", new TableInfo.Column("currentStatusTime", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("rawInputs", new TableInfo.Column("rawInputs", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("distanceTravelled", new TableInfo.Column("distanceTravelled", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("orderValideTill", new TableInfo.Column("orderValideTill", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVehicleTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVehicleTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVehicleTable = new TableInfo("VehicleTable", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
                final TableInfo _existingVehicleTable = TableInfo.read(db, "VehicleTable");
                if (!_infoVehicleTable.equals(_existingVehicleTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "VehicleTable(fragments.HomeVehicle.Database.VehicleTable).\n"
                            + " Expected:\n" + _infoVehicleTable + "\n"
                            + " Found:\n" + _existingVehicleTable);
                }
                // VoiceCommandsTable has six columns. count and errorCount are the only NOT NULL
                // ones besides id.
                final HashMap<String, TableInfo.Column> _columnsVoiceCommandsTable = new HashMap<String, TableInfo.Column>(6);
                _columnsVoiceCommandsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsVoiceCommandsTable.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("assetID", new TableInfo.Column("assetID", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                _columnsVoiceCommandsTable.put("errorCount", new TableInfo.Column("errorCount", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceCommandsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVoiceCommandsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVoiceCommandsTable = new TableInfo("VoiceCommandsTable", _columnsVoiceCommandsTable, _foreignKeysVoiceCommandsTable, _indicesVoiceCommandsTable);
                final TableInfo _existingVoiceCommandsTable = TableInfo.read(db, "VoiceCommandsTable");
                if (!_infoVoiceCommandsTable.equals(_existingVoiceCommandsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "VoiceCommandsTable(fragments.HomeVehicle.Database.VoiceCommandsTable).\n"
                            + " Expected:\n" + _infoVoiceCommandsTable + "\n"
                            + " Found:\n" + _existingVoiceCommandsTable);
                }
                // Reached only when all three tables matched. A valid result with a null message
                // lets the open go ahead.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2d236d8e6ef8cba2808f045196ba579f", "9d26da91f166a2c28d46d3f080d96f72");
        // The file name and factory come from the DatabaseConfiguration that Room built from the
        // builder call. RoomOpenHelper is installed as the SQLite callback, so create, upgrade and
        // open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views. Only the three
        // named tables are tracked, so a new table must be added to this list or its writes will
        // not notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "GroupTable", "VehicleTable", "VoiceCommandsTable");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread rejects a call on the main thread unless main-thread queries were
        // allowed on the builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `GroupTable`");
            _db.execSQL("DELETE FROM `VehicleTable`");
            _db.execSQL("DELETE FROM `VoiceCommandsTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file before compacting,
            // and its cursor is closed at once. VACUUM runs only when no outer transaction is
            // open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps AssetDao to the converter classes that AssetDaoImpl.createEmptyClassList returns.
        // Room uses this map to check that every converter the DAO needs was supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AssetDao.class, AssetDaoImpl.createEmptyClassList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so an empty set is returned.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // The list is empty. With no auto migrations, moving to another version depends on
        // migrations added on the builder or on its destructive fallback.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AssetDao vehicleDao() {
        // Double-checked locking: the unlocked read serves every call after the first. The second
        // null check inside the lock stops two threads racing on the first call from each building
        // their own AssetDaoImpl.
        if (vehicleDao != null) {
            return vehicleDao;
        } else {
            synchronized (this) {
                if (vehicleDao == null) {
                    vehicleDao = new AssetDaoImpl(this);
                }
                return vehicleDao;
            }
        }
    }
}
