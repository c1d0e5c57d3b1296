package com.cylatec.vts.ble.dashboard;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class DevicePreferencesFragment extends Fragment {

    private OnDevicePreferencesListener listener;

    /**
     * The address is stored under "address", which M0 reads back.
     */
    public static Fragment newInstance(String deviceAddress) {
        Fragment info = new DevicePreferencesFragment();
        final Bundle args = new Bundle();
        args.putString("address", deviceAddress);
        info.V1(args);
        info.f2(true);
        return info.c0();
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);

        // The attaching activity must implement OnDevicePreferencesListener, or attaching fails
        // with ClassCastException.
        if (activity instanceof OnDevicePreferencesListener) {
            listener = (OnDevicePreferencesListener) activity;
        } else {
            throw new ClassCastException("must implement OnDevicePreferencesListener");
        }
    }

    @Override
    public void M0(final Bundle savedInstanceState) {
        super.M0(savedInstanceState);

        X1(true);

        final Bundle args = I();
        final String deviceAddress = args.getString("address");
    }

    public interface OnDevicePreferencesListener {
    }
}
