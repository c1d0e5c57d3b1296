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
    private final String address;
    private final Activity activity;
    private final LayoutInflater inflater;

    public LiveInfoWindowAdapter(Activity activity2, String str) {
        this.address = str;
        this.activity = activity2;
        this.inflater = LayoutInflater.from(activity2);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        String str;
        // Any other value, including null, gives null.
        if (!(marker.getTag() instanceof LiveTrackingResponse)) {
            return null;
        }
        View inflate = this.inflater.inflate(R.layout.layout_info_window, null);
        TView tView2 = (TView) inflate.findViewById(R.id.txtAcValue);
        TextView textView = (TView) inflate.findViewById(R.id.txtFuelValue);
        TView tView3 = (TView) inflate.findViewById(R.id.txtIgnitionValue);
        TView tView4 = (TView) inflate.findViewById(R.id.txtPowerValue);
        TextView textView2 = (TView) inflate.findViewById(R.id.addressText);
        TextView textView3 = (TView) inflate.findViewById(R.id.txtViewReports);
        TView tView5 = (TView) inflate.findViewById(R.id.status);
        tView2.setText(AppUtils.getDisplayName("TXT_AC"));
        tView3.setText(AppUtils.getDisplayName("Ignition"));
        tView4.setText(AppUtils.getDisplayName("TXT_POWER"));
        textView3.setText(AppUtils.getDisplayName("VIEW_REPORTS"));
        tView4.setText(AppUtils.getDisplayName("TXT_BATTERY"));
        textView2.setText(this.address);
        final LiveTrackingResponse liveTrackingResponse = (LiveTrackingResponse) marker.getTag();
        if (liveTrackingResponse == null) {
            return null;
        }
        // power, ignition and ac must be non-null, because equalsIgnoreCase is called on each of
        // them.
        String power = liveTrackingResponse.getPower();
        String ignition = liveTrackingResponse.getIgnition();
        String ac = liveTrackingResponse.getAc();
        tView5.setVisibility(View.VISIBLE);
        // Shows the status followed by its formatted duration in parentheses.
        tView5.setText(liveTrackingResponse.getCurrentStatus() + "(" + DateUtils.formatDurationPlural(liveTrackingResponse.getCurrentStatusTime()) + ")");
        // Power uses the reverse code of ignition and AC. "0" shows ON in green and "1" shows OFF
        // in red. Any other value is shown as-is in the neutral color.
        if (power.equalsIgnoreCase("0")) {
            tView4.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            str = "ON";
        } else if (power.equalsIgnoreCase("1")) {
            tView4.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            str = "OFF";
        } else {
            tView4.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
            str = power;
        }
        tView4.setText(str);
        String str2 = ignition;
        // For ignition and AC, "1" shows ON in green and "0" shows OFF in red. Other values keep
        // their raw text in the neutral color.
        if (ignition.equalsIgnoreCase("1")) {
            tView3.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            str2 = "ON";
        } else if (ignition.equalsIgnoreCase("0")) {
            tView3.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            str2 = "OFF";
        } else {
            tView3.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
        }
        tView3.setText(str2);
        String str3 = ac;
        if (ac.equalsIgnoreCase("1")) {
            tView2.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
            str3 = "ON";
        } else if (ac.equalsIgnoreCase("0")) {
            tView2.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
            str3 = "OFF";
        } else {
            tView2.setTextColor(ContextCompat.getColor(this.activity, R.color.tt));
        }
        tView2.setText(str3);
        // The battery level must parse as an integer or parseInt throws NumberFormatException.
        // Below 20 shows red, 20 and above shows green. Example: "19" shows "19%" in red.
        if (Integer.parseInt(liveTrackingResponse.getBatteryLevel()) < 20) {
            textView.setText(liveTrackingResponse.getBatteryLevel() + "%");
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.status_red));
        } else {
            textView.setText(liveTrackingResponse.getBatteryLevel() + "%");
            textView.setTextColor(ContextCompat.getColor(this.activity, R.color.status_green));
        }
        return inflate;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
