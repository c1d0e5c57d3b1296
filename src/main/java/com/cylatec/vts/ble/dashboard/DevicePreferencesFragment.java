/*
 * Keeps a device address in its arguments, turns on options-menu callbacks, and fails to attach
 * unless the host activity implements OnDevicePreferencesListener.
 */
package com.cylatec.vts.ble.dashboard;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DevicePreferencesFragment extends Fragment {

    private OnDevicePreferencesListener listener;

    /**
     * The address is stored under "address", which onCreate reads back.
     */
    public static Fragment newInstance(String deviceAddress) {
        Fragment info = new DevicePreferencesFragment();
        final Bundle args = new Bundle();
        args.putString("address", deviceAddress);
        info.setArguments(args);
        // Retained across configuration changes, so the same instance and its arguments outlive
        // activity re-creation.
        info.setRetainInstance(true);
        return info;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The host is cast to the listener here, and any other activity makes attach fail with
        // ClassCastException.
        if (activity instanceof OnDevicePreferencesListener) {
            listener = (OnDevicePreferencesListener) activity;
        } else {
            throw new ClassCastException("must implement OnDevicePreferencesListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        final Bundle args = getArguments();
        final String deviceAddress = args.getString("address");
    }

    public interface OnDevicePreferencesListener {
    }
}
