package database;

import android.content.ContentValues;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The events table: what happened to a tag and when. option holds the detail of the event; for a
 * "position" event it is the map URL of where the phone was.
 */
public class EventsTable {

    public static void addEvent(Context context, String address, String event, String option) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("event", event);
        values.put("option", option);
        values.put("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        DatabaseHelper.getInstance(context).getWritableDatabase().insert("events", null, values);
    }

    /**
     * Returns true when at least one event was deleted.
     */
    public static boolean deleteEvents(Context context, String address) {
        return DatabaseHelper.getInstance(context).getWritableDatabase().delete("events", "address = ?", new String[]{address}) > 0;
    }
}
