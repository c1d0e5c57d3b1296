package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The BLE tag database: the devices the user added (address, name, link-loss flag) and the events
 * recorded for them (connected, disconnected, position ...). One instance per process.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ble_devices.db";
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: readers take the address from column 0 and the name from column 1.
        db.execSQL("create table devices (address text primary key, name text, enabled integer not null default 0)");
        // _id lets a CursorAdapter show the rows; created sorts as text (yyyy-MM-dd HH:mm:ss).
        db.execSQL("create table events (_id integer primary key autoincrement, address text not null, event text not null, option text, created text not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists events");
        db.execSQL("drop table if exists devices");
        onCreate(db);
    }
}
