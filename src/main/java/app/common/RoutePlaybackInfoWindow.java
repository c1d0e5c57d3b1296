/*
 * Supplies Google Maps info-window contents for route playback markers, built from the
 * RoutePlaybackResponse in the marker's tag plus an address fixed at construction. getInfoWindow
 * returns null, so the map wraps this view in its default frame.
 */
package app.common;

import MYView.TView;

import AldeRia.RoutePlaybackResponse;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylatec.vts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import app.util.AppUtils;

public class RoutePlaybackInfoWindow implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater;
    private String address;

    public RoutePlaybackInfoWindow(Activity activity, String address2) {
        this.address = address2;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public View getInfoContents(Marker marker) {

        View v = inflater.inflate(R.layout.infowindow_routeplayback, null);
        TView acTxt = (TView) v.findViewById(R.id.txtAcValue);
        TView ignitionTxt = (TView) v.findViewById(R.id.txtIgnitionValue);
        TView powerTxt = (TView) v.findViewById(R.id.txtPowerValue);
        TextView speedTxt = (TView) v.findViewById(R.id.txtSpeedValue);
        TextView distanceTxt = (TView) v.findViewById(R.id.txtDistanceValue);
        TextView txtDate = (TView) v.findViewById(R.id.infoDateText);
        TView txtTime = (TView) v.findViewById(R.id.infoTimeText);
        TextView txtAddress = (TView) v.findViewById(R.id.addressText);
        TextView txtBattery = (TView) v.findViewById(R.id.txtBatterLevel);

        // The cast assumes every marker given to this adapter is tagged with a
        // RoutePlaybackResponse.
        RoutePlaybackResponse response = (RoutePlaybackResponse) marker.getTag();
        txtBattery.setText(response.getBatteryLevel()+"%");
        // If getStopageTime throws, "0" stays as the shown value. A null result is kept as it is.
        String stopageTime = "0";
        try{stopageTime = response.getStopageTime();}catch(Exception ex){}
        txtAddress.setText(this.address );
        txtDate.setText(DateUtils.formatTimeDateShort(response.getDeviceTime()));
        txtTime.setText(stopageTime);
        // The time row is hidden when AppUtils.isNonEmpty rejects the stoppage time.
        if (!AppUtils.isNonEmpty(stopageTime)) {
            txtTime.setVisibility(View.GONE);
        }

        // Mileage must parse as a double and is shown with one decimal in the default locale. For
        // example, "12.36" shows "12.4".
        distanceTxt.setText(String.format("%.1f", Double.parseDouble(response.getMileAge())));
        speedTxt.setText(response.getSpeed());
        String rawInputs = response.getRawInputs();
        // Only an 8-character raw input string is decoded: character 0 is power, 1 is ignition and
        // 2 is AC. For example, "10100000" gives power ON, ignition OFF and AC ON. Any other
        // string leaves the three fields with their layout text.
        if (AppUtils.isNonEmpty(rawInputs) && rawInputs.length() == 8) {
            String powerStr = rawInputs.substring(0, 1);
            String ignitionStr = rawInputs.substring(1, 2);
            String ACStr = rawInputs.substring(2, 3);
            setOnOffText(acTxt, ACStr);
            setOnOffText(powerTxt, powerStr);
            setOnOffText(ignitionTxt, ignitionStr);
        }
        return v;

    }

    private void setOnOffText(TView tView, String acStr) {
        // Only "1" maps to ON, and every other value, including "", shows OFF.
        tView.setText(acStr.equalsIgnoreCase("1") ? "ON" : "OFF");
    }

    @Override
    public View getInfoWindow(Marker arg0) {
        return null;

    }

}
