/*
 * Builds a two-switch settings screen in code and turns each toggle into a callback on the hosting
 * activity. onAttach keeps the host as listener if it implements the interface, onCreate adds the
 * switches with this fragment as their change listener, and onPreferenceChange picks which of the
 * three callbacks to fire before the new value is stored.
 */
package com.cylatec.vts.ble.preferences;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;

/**
 * The BLE tag settings: whether the tags are watched (listening) and whether the watching service
 * runs in the foreground. Both are kept in the default shared preferences; each change is passed
 * on to the host, which must implement OnPreferencesListener to act on it.
 */
public class BleSettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener {

    /**
     * PreferencesActivity reads this same key at startup to decide whether to bind again, so the
     * two uses must stay equal.
     */
    public static final String KEY_LISTENING = "ble_listening";
    public static final String KEY_FOREGROUND = "ble_foreground";

    /**
     * Stays null when the host does not implement the interface; toggles are then still saved, but
     * no callback fires.
     */
    private OnPreferencesListener listener;

    public interface OnPreferencesListener {
        void onForegroundChanged(boolean booleanValue);

        void onListeningStarted();

        void onListeningStopped();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnPreferencesListener) {
            listener = (OnPreferencesListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        screen.addPreference(newSwitch(KEY_LISTENING, "Watch tags", "Alert when a tag goes out of range"));
        screen.addPreference(newSwitch(KEY_FOREGROUND, "Run in foreground", "Keep watching, with a notification, while the app is closed"));
        setPreferenceScreen(screen);
    }

    private SwitchPreference newSwitch(String key, String title, String summary) {
        SwitchPreference preference = new SwitchPreference(getActivity());
        preference.setKey(key);
        preference.setTitle(title);
        preference.setSummary(summary);
        // Both switches start off, which matches the false default PreferencesActivity uses when
        // it reads KEY_LISTENING.
        preference.setDefaultValue(false);
        preference.setOnPreferenceChangeListener(this);
        return preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The cast holds because both preferences here are SwitchPreferences, whose new value is a
        // Boolean.
        boolean value = (Boolean) newValue;
        if (listener != null) {
            // Any key other than KEY_FOREGROUND is taken as the listening switch, so a third
            // switch added to the screen would also start or stop listening.
            if (KEY_FOREGROUND.equals(preference.getKey())) {
                listener.onForegroundChanged(value);
            } else if (value) {
                listener.onListeningStarted();
            } else {
                listener.onListeningStopped();
            }
        }
        // Returning true lets the preference store the new value even when no listener acted on
        // it.
        return true;
    }
}
