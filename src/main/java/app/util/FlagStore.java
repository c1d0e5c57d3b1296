package app.util;

import android.content.Context;

import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.SharedPreference;

/**
 * The tracker's own settings (device key, tracking state, travelled distance, app tour flags) in
 * the "mobiletracker" file. Every member forwards to SharedPreference, which owns that file.
 */
public class FlagStore {

    /**
     * Created on the first getInstance call. Later calls ignore their context argument.
     */
    private static FlagStore instance;

    private final SharedPreference store;

    public FlagStore(Context context) {
        store = SharedPreference.getInstance(context);
    }

    public static FlagStore getInstance(Context context) {
        if (instance == null) {
            instance = new FlagStore(context);
        }
        return instance;
    }

    public String getString(String key) {
        return store.getStringValue(key);
    }

    public void putString(String key, String value) {
        store.StoreString(key, value);
    }

    public boolean getBoolean(String key) {
        return store.getBooleanValue(key);
    }

    public void setFlag(String key, boolean value) {
        store.StoreBoolean(key, value);
    }

    public int getInt(String key) {
        return store.get(key);
    }

    public void putInt(String key, int value) {
        store.save(key, value);
    }

    /**
     * Reads a value written by putInt, as a float.
     */
    public float getFloat(String key) {
        return store.get(key);
    }

    public double getDistance() {
        return store.getDistance();
    }

    public void setDistance(double distance) {
        store.storeDistance(distance);
    }

    /**
     * Ends the tracker session: SharedPreference.clearData cancels its alarm, stops the tracking
     * services and wipes every key of the file.
     */
    public void save() {
        store.clearData();
    }
}
