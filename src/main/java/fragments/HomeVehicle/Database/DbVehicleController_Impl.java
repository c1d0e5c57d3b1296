package fragments.HomeVehicle.Database;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.asset.AssetDao;
import app.asset.AssetDaoImpl;

import u0.g0_2;
import u0.i0_2;

import y0.i_2;
import y0.j_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DbVehicleController_Impl extends DbVehicleController {
    // volatile so that the double-checked lazy creation in vehicleDao() publishes a fully built
    // AssetDaoImpl to other threads.
    private volatile AssetDao vehicleDao;

    @NonNull
    @Override
    protected j_2 h(@NonNull u0.f_2 config) {
        final i0_2 openHelper = new i0_2(config, new i0_2.b_2(15) {
            @Override
            public void a(@NonNull i_2 db) {
                // IF NOT EXISTS lets these statements run against a file that already has the
                // tables without failing.
                db.l("CREATE TABLE IF NOT EXISTS `GroupTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupname` TEXT, `status` TEXT, `assetGroupID` TEXT, `lastUpdateTime` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS `VehicleTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceID` TEXT, `assetName` TEXT, `assetSubName` TEXT, `assetID` TEXT, `acRelaySystem` TEXT, `relaySystem` TEXT, `speed` INTEGER NOT NULL, `assetSubType` TEXT, `groupId` TEXT, `power` TEXT, `ignition` TEXT, `ac` TEXT, `deviceTime` TEXT, `latitude` TEXT, `longitude` TEXT, `mileAge` TEXT, `deviceStatus` TEXT, `assetIcon` TEXT, `address` TEXT, `isAreaFence` TEXT, `isOBD` TEXT, `isGPSLock` TEXT, `batteryLevel` TEXT, `heading` TEXT, `priority` TEXT, `currentStatus` TEXT, `currentStatusTime` TEXT, `rawInputs` TEXT, `distanceTravelled` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `orderValideTill` TEXT)");
                db.l("CREATE TABLE IF NOT EXISTS `VoiceCommandsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT, `assetID` TEXT, `createdAt` TEXT, `count` INTEGER NOT NULL, `errorCount` INTEGER NOT NULL)");
                db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row with id 42 holding the hash, however
                // often this runs.
                db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d236d8e6ef8cba2808f045196ba579f')");
            }

            @Override
            public void b(@NonNull i_2 db) {
                // Drops all three tables, losing their rows, before the registered callbacks are
                // told through b(db).
                db.l("DROP TABLE IF EXISTS `GroupTable`");
                db.l("DROP TABLE IF EXISTS `VehicleTable`");
                db.l("DROP TABLE IF EXISTS `VoiceCommandsTable`");
                // The callback list may be null. It is walked by index with the size read once.
                final List<g0_2.b_2> _callbacks = DbVehicleController_Impl.this.h;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).b(db);
                    }
                }
            }

            @Override
            public void c(@NonNull i_2 db) {
                final List<g0_2.b_2> _callbacks = DbVehicleController_Impl.this.h;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).a(db);
                    }
                }
            }

            @Override
            public void d(@NonNull i_2 db) {
                // The handle is stored before u(db) and the callbacks run, so code invoked
                // afterwards finds it set.
                DbVehicleController_Impl.this.a = db;
                u(db);
                final List<g0_2.b_2> _callbacks = DbVehicleController_Impl.this.h;
                if (_callbacks != null) {
                    for (int i = 0, _size = _callbacks.size(); i < _size; i++) {
                        _callbacks.get(i).c(db);
                    }
                }
            }

            @Override
            public void e(@NonNull i_2 db) {
            }

            @Override
            public void f(@NonNull i_2 db) {
                // The only action on this hook is w0.b_2.a(db).
                w0.b_2.a(db);
            }

            @Override
            public i0_2.c_2 g(@NonNull i_2 db) {
                // Compares the expected column layout of each table with what w0.d_2.a reads from
                // the database. Every entry must mirror its column in the CREATE TABLE statements
                // in a(). A column added in one place but not the other makes this check fail.
                final HashMap<String, w0.d_2.a_2> _columnsGroupTable = new HashMap<String, w0.d_2.a_2>(5);
                _columnsGroupTable.put("id", new w0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsGroupTable.put("groupname", new w0.d_2.a_2("groupname", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("status", new w0.d_2.a_2("status", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("assetGroupID", new w0.d_2.a_2("assetGroupID", "TEXT", false, 0, null, 1));
                _columnsGroupTable.put("lastUpdateTime", new w0.d_2.a_2("lastUpdateTime", "TEXT", false, 0, null, 1));
                final HashSet<w0.d_2.c_2> _foreignKeysGroupTable = new HashSet<w0.d_2.c_2>(0);
                final HashSet<w0.d_2.e_2> _indicesGroupTable = new HashSet<w0.d_2.e_2>(0);
                final w0.d_2 _infoGroupTable = new w0.d_2("GroupTable", _columnsGroupTable, _foreignKeysGroupTable, _indicesGroupTable);
                final w0.d_2 _existingGroupTable = w0.d_2.a(db, "GroupTable");
                // Returns at the first mismatch with an Expected/Found message, so later tables
                // are not checked in that pass.
                if (!_infoGroupTable.equals(_existingGroupTable)) {
                    return new i0_2.c_2(false, "GroupTable(fragments.HomeVehicle.Database.GroupTable).\n"
                            + " Expected:\n" + _infoGroupTable + "\n"
                            + " Found:\n" + _existingGroupTable);
                }
                // Initial capacity 32 equals the number of VehicleTable columns; it is a sizing
                // hint, not a limit.
                final HashMap<String, w0.d_2.a_2> _columnsVehicleTable = new HashMap<String, w0.d_2.a_2>(32);
                _columnsVehicleTable.put("id", new w0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsVehicleTable.put("deviceID", new w0.d_2.a_2("deviceID", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetName", new w0.d_2.a_2("assetName", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetSubName", new w0.d_2.a_2("assetSubName", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetID", new w0.d_2.a_2("assetID", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("acRelaySystem", new w0.d_2.a_2("acRelaySystem", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("relaySystem", new w0.d_2.a_2("relaySystem", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("speed", new w0.d_2.a_2("speed", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("assetSubType", new w0.d_2.a_2("assetSubType", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("groupId", new w0.d_2.a_2("groupId", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("power", new w0.d_2.a_2("power", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("ignition", new w0.d_2.a_2("ignition", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("ac", new w0.d_2.a_2("ac", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("deviceTime", new w0.d_2.a_2("deviceTime", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("latitude", new w0.d_2.a_2("latitude", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("longitude", new w0.d_2.a_2("longitude", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("mileAge", new w0.d_2.a_2("mileAge", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("deviceStatus", new w0.d_2.a_2("deviceStatus", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("assetIcon", new w0.d_2.a_2("assetIcon", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("address", new w0.d_2.a_2("address", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isAreaFence", new w0.d_2.a_2("isAreaFence", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isOBD", new w0.d_2.a_2("isOBD", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("isGPSLock", new w0.d_2.a_2("isGPSLock", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("batteryLevel", new w0.d_2.a_2("batteryLevel", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("heading", new w0.d_2.a_2("heading", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("priority", new w0.d_2.a_2("priority", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("currentStatus", new w0.d_2.a_2("currentStatus", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("currentStatusTime", new w0.d_2.a_2("currentStatusTime", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("rawInputs", new w0.d_2.a_2("rawInputs", "TEXT", false, 0, null, 1));
                _columnsVehicleTable.put("distanceTravelled", new w0.d_2.a_2("distanceTravelled", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("userCount", new w0.d_2.a_2("userCount", "INTEGER", true, 0, null, 1));
                _columnsVehicleTable.put("orderValideTill", new w0.d_2.a_2("orderValideTill", "TEXT", false, 0, null, 1));
                final HashSet<w0.d_2.c_2> _foreignKeysVehicleTable = new HashSet<w0.d_2.c_2>(0);
                final HashSet<w0.d_2.e_2> _indicesVehicleTable = new HashSet<w0.d_2.e_2>(0);
                final w0.d_2 _infoVehicleTable = new w0.d_2("VehicleTable", _columnsVehicleTable, _foreignKeysVehicleTable, _indicesVehicleTable);
                final w0.d_2 _existingVehicleTable = w0.d_2.a(db, "VehicleTable");
                if (!_infoVehicleTable.equals(_existingVehicleTable)) {
                    return new i0_2.c_2(false, "VehicleTable(fragments.HomeVehicle.Database.VehicleTable).\n"
                            + " Expected:\n" + _infoVehicleTable + "\n"
                            + " Found:\n" + _existingVehicleTable);
                }
                final HashMap<String, w0.d_2.a_2> _columnsVoiceCommandsTable = new HashMap<String, w0.d_2.a_2>(6);
                _columnsVoiceCommandsTable.put("id", new w0.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsVoiceCommandsTable.put("query", new w0.d_2.a_2("query", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("assetID", new w0.d_2.a_2("assetID", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("createdAt", new w0.d_2.a_2("createdAt", "TEXT", false, 0, null, 1));
                _columnsVoiceCommandsTable.put("count", new w0.d_2.a_2("count", "INTEGER", true, 0, null, 1));
                _columnsVoiceCommandsTable.put("errorCount", new w0.d_2.a_2("errorCount", "INTEGER", true, 0, null, 1));
                final HashSet<w0.d_2.c_2> _foreignKeysVoiceCommandsTable = new HashSet<w0.d_2.c_2>(0);
                final HashSet<w0.d_2.e_2> _indicesVoiceCommandsTable = new HashSet<w0.d_2.e_2>(0);
                final w0.d_2 _infoVoiceCommandsTable = new w0.d_2("VoiceCommandsTable", _columnsVoiceCommandsTable, _foreignKeysVoiceCommandsTable, _indicesVoiceCommandsTable);
                final w0.d_2 _existingVoiceCommandsTable = w0.d_2.a(db, "VoiceCommandsTable");
                if (!_infoVoiceCommandsTable.equals(_existingVoiceCommandsTable)) {
                    return new i0_2.c_2(false, "VoiceCommandsTable(fragments.HomeVehicle.Database.VoiceCommandsTable).\n"
                            + " Expected:\n" + _infoVoiceCommandsTable + "\n"
                            + " Found:\n" + _existingVoiceCommandsTable);
                }
                // Reached only when all three tables match.
                return new i0_2.c_2(true, null);
            }
        }, "2d236d8e6ef8cba2808f045196ba579f", "9d26da91f166a2c28d46d3f080d96f72");
        final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a)
                .d(config.b)
                .c(openHelper)
                .b();
        final j_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected androidx.room.c_2 g() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The three names must match the table names used in the DDL above; no shadow tables or
        // views are declared.
        return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "GroupTable", "VehicleTable", "VoiceCommandsTable");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AssetDao.class, AssetDaoImpl.createEmptyClassList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends v0.a_2>> o() {
        // Empty: no specs are declared.
        final HashSet<Class<? extends v0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends v0.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<v0.b_2> j(@NonNull final Map<Class<? extends v0.a_2>, v0.a_2> autoMigrationSpecsMap) {
        // Empty: no migrations are declared.
        final List<v0.b_2> _autoMigrations = new ArrayList<v0.b_2>();
        return _autoMigrations;
    }

    @Override
    public AssetDao vehicleDao() {
        // Fast path without locking. The second null check inside synchronized ensures that two
        // racing threads still create only one AssetDaoImpl.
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
