package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * The devices table: one row per BLE tag the user added, keyed by its MAC address. enabled is 1
 * while link loss is monitored for the tag.
 */
public class DeviceDatabase {

    private static SQLiteDatabase db(Context context) {
        return DatabaseHelper.getInstance(context).getWritableDatabase();
    }

    /**
     * Adding an address that is already stored replaces its row, with link loss off.
     */
    public static void addDevice(Context context, String name, String address) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("name", name);
        values.put("enabled", 0);
        db(context).insertWithOnConflict("devices", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void setDeviceEnabled(Context context, String address, boolean enabled) {
        ContentValues values = new ContentValues();
        values.put("enabled", enabled ? 1 : 0);
        db(context).update("devices", values, "address = ?", new String[]{address});
    }

    public static void updateDevice(Context context, String address, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        db(context).update("devices", values, "address = ?", new String[]{address});
    }

    /**
     * Columns: 0 address, 1 name, 2 enabled. The caller closes the cursor.
     */
    public static Cursor getAllDevices(Context context) {
        return db(context).rawQuery("select address, name, enabled from devices order by name", null);
    }

    public static void deleteDevice(Context context, String address) {
        db(context).delete("devices", "address = ?", new String[]{address});
    }

    public static boolean isDeviceAdded(Context context, String address) {
        return DatabaseUtils.queryNumEntries(db(context), "devices", "address = ?", new String[]{address}) > 0;
    }
}
