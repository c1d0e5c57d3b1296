/*
 * Wraps one private SharedPreferences file so callers can read and write typed values by key.
 * Getters return fixed defaults for missing keys ("" or "NA", false, 0, null), and every write
 * goes through apply. Several methods are interchangeable pairs over the same keys, such as
 * putString and storeString, getBoolean and getFlag, and putInt and saveInt. Instances can be made
 * directly or through getInstance, and all of them share the one file. The stored context also
 * serves setupToolbar, which closes the screen.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.R;

import java.util.Set;

/**
 * this class used to sharedpridences operations
 */

public class PrefsManager {

    /**
     * Created by the first getInstance call and reused afterwards, so the context passed in later
     * calls is ignored.
     */
    static PrefsManager instance;
    SharedPreferences preferences;
    private Context context;

    // constructor
    public PrefsManager(Context contex) {
        // With a null context, preferences stays null, and any later read or write on this
        // instance throws NullPointerException.
        if (contex != null) {
            context = contex;
            // Every instance reads and writes this same named file.
            preferences = context.getSharedPreferences("xssecuredata", Context.MODE_PRIVATE);
        }
    }

    public static PrefsManager getInstance(Context contex) {
        if (instance == null) {
            instance = new PrefsManager(contex);
        }
        return instance;
    }

    /**
     * Removes every key in the shared file, including values written through other instances.
     */
    public void clear() {
        SharedPreferences.Editor edit = preferences.edit();
        edit.clear();
        edit.apply();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The view must contain Ttitle and Tback. The back button casts the stored context to Activity
     * and finishes it, so the context must be an Activity.
     */
    public void setupToolbar(String title, View view) {
        AppCompatTextView titleTv = (AppCompatTextView) view.findViewById(R.id.Ttitle);
        titleTv.setText(title);
        view.findViewById(R.id.Tback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) context).finish();
            }
        });
    }

    // get string
    public String getString(String key) {
        // Missing keys come back as "" rather than null.
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getFlag(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public Set<String> getStringSet(String key) {
        // Returns null when the key is missing, so callers must check before iterating.
        return preferences.getStringSet(key, null);
    }

    public String getStringOrNa(String key) {
        // Reads the same keys as getString, but a missing key gives "NA".
        return preferences.getString(key, "NA");
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background. A read
     * right after a put on any instance therefore sees the new value.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void putBooleanFlag(String key, boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putStringSet(key, value);
        edit.apply();
    }

    public void storeString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
