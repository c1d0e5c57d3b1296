/*
 * Supplies the Google Maps info window for live-tracking markers. It inflates a layout and fills
 * in labels, the address given at construction, and the status, power, ignition, AC and battery
 * readings from the marker's tag. getInfoWindow returns a full view and getInfoContents returns
 * null, so the map uses this view as the whole window rather than placing it inside its default
 * frame. Every marker served by one adapter shows the same address.
 */
package app.common;

import MYView.TView;

import AldeRia.LiveTrackingResponse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylatec.vts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.util.AppUtils;

/**
 * Builds the marker window only for markers whose tag is a LiveTrackingResponse.
 */
public class LiveInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Fixed for the adapter's lifetime. Showing a different address needs a new adapter.
     */
    private final String address;
    private final Activity activity;
    private final LayoutInflater inflater;

    public LiveInfoWindowAdapter(Activity activity, String address) {
        this.address = address;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String powerText;
        if (!(marker.getTag() instanceof LiveTrackingResponse)) {
            // Returning null makes the map ask getInfoContents. That also returns null, so such
            // markers get the map's default window.
            return null;
        }
        View view = this.inflater.inflate(R.layout.layout_info_window, null);
        TView acValue = view.findViewById(R.id.txtAcValue);
        TextView fuelValue = view.findViewById(R.id.txtFuelValue);
        TView ignitionValue = view.findViewById(R.id.txtIgnitionValue);
        TView powerValue = view.findViewById(R.id.txtPowerValue);
        TextView addressText = view.findViewById(R.id.addressText);
        TextView viewReports = view.findViewById(R.id.txtViewReports);
        TView statusText = view.findViewById(R.id.status);
        acValue.setText(AppUtils.getDisplayName("TXT_AC"));
        ignitionValue.setText(AppUtils.getDisplayName("Ignition"));
        powerValue.setText(AppUtils.getDisplayName("TXT_POWER"));
        viewReports.setText(AppUtils.getDisplayName("VIEW_REPORTS"));
        powerValue.setText(AppUtils.getDisplayName("TXT_BATTERY"));
        addressText.setText(this.address);
        final LiveTrackingResponse liveTrackingResponse = (LiveTrackingResponse) marker.getTag();
        if (liveTrackingResponse == null) {
            return null;
        }
        // power, ignition and ac are each compared with equalsIgnoreCase on the value itself, so
        // none of them may be null.
        String power = liveTrackingResponse.getPower();
        String ignition = liveTrackingResponse.getIgnition();
        String ac = liveTrackingResponse.getAc();
        statusText.setVisibility(View.VISIBLE);
        // The status line is the current status followed by its duration in parentheses, formatted
        // by DateUtils.formatDurationPlural.
        statusText.setText(liveTrackingResponse.getCurrentStatus() + "(" + DateUtils.formatDurationPlural(liveTrackingResponse.getCurrentStatusTime()) + ")");
        // Power uses the opposite coding from ignition and AC: "0" shows ON in green, and "1"
        // shows OFF in red. Any other value is shown as received, in the neutral tt color.
        if (power.equalsIgnoreCase("0")) {
            powerValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            powerText = "ON";
        } else if (power.equalsIgnoreCase("1")) {
            powerValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            powerText = "OFF";
        } else {
            powerValue.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
            powerText = power;
        }
        powerValue.setText(powerText);
        String ignitionText = ignition;
        // For ignition, "1" shows ON in green and "0" shows OFF in red. Otherwise the raw value is
        // kept and shown in tt.
        if (ignition.equalsIgnoreCase("1")) {
            ignitionValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            ignitionText = "ON";
        } else if (ignition.equalsIgnoreCase("0")) {
            ignitionValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            ignitionText = "OFF";
        } else {
            ignitionValue.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
        }
        ignitionValue.setText(ignitionText);
        String acText = ac;
        // AC follows the same coding as ignition.
        if (ac.equalsIgnoreCase("1")) {
            acValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            acText = "ON";
        } else if (ac.equalsIgnoreCase("0")) {
            acValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            acText = "OFF";
        } else {
            acValue.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
        }
        acValue.setText(acText);
        // The battery level must be an integer string, and "%" is appended either way. Below 20 it
        // is red, and 20 or more is green. For example, "19" shows "19%" in red and "20" shows
        // "20%" in green.
        if (Integer.parseInt(liveTrackingResponse.getBatteryLevel()) < 20) {
            fuelValue.setText(liveTrackingResponse.getBatteryLevel() + "%");
            fuelValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
        } else {
            fuelValue.setText(liveTrackingResponse.getBatteryLevel() + "%");
            fuelValue.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
        }
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Reached only when getInfoWindow returned null, and then the map's default window is
        // used.
        return null;
    }
}
