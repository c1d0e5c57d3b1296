/*
 * Builds the custom info window for vehicle markers on a Google Map. getInfoWindow inflates a
 * layout, reads the VehicleTable stored as the marker's tag, and fills in name, status, times,
 * battery, distance, speed and on/off indicators. The address is fixed in the constructor, so
 * every marker shown through one adapter shows the same address text. Because getInfoWindow
 * returns a full view and getInfoContents returns null, the map uses this layout in place of its
 * default window frame.
 */
package fragments.AllOnMap;

import MYView.TView;

import app.common.TimeAgoFormatter;
import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylatec.vts.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import fragments.HomeVehicle.Database.VehicleTable;

public class AllInfoWindow implements GoogleMap.InfoWindowAdapter {

    private LayoutInflater inflater;//Inflaters are used to convert the xml layout files to view objects
    private Activity context;
    private String address;

    public AllInfoWindow(Activity activity, String currentLoc) {
        context = activity;
        address = currentLoc;
        inflater = LayoutInflater.from(activity);//Gets a LayoutInflater instance for the given activity

    }

    @Override
    public View getInfoWindow(Marker marker) {
        View myContentsView = inflater.inflate(R.layout.layout_info_window_live_all, null);

        TimeAgoFormatter dTime = new TimeAgoFormatter();
        TView txtVehicleName = (TView) myContentsView.findViewById(R.id.txtVehicleName);
        TView txtVehicletime = (TView) myContentsView.findViewById(R.id.txtVehicleTime);
        TView txtVehicleStatus = (TView) myContentsView.findViewById(R.id.txtStatus);
        TView txtVehicletimeago = (TView) myContentsView.findViewById(R.id.txtVehicleTimeago);
        TView txtAcValue = (TView) myContentsView.findViewById(R.id.txtAcValue);
        TView txtIgnitionValue = (TView) myContentsView.findViewById(R.id.txtIgnitionValue);
        TView txtPowerValue = (TView) myContentsView.findViewById(R.id.txtPowerValue);
        TView txtSpeedValue = (TView) myContentsView.findViewById(R.id.txtSpeedValue);
        TView txtDistanceValue = (TView) myContentsView.findViewById(R.id.txtDistanceValue);
        TView txtAddress = (TView) myContentsView.findViewById(R.id.addressText);
        TView txtbattery = (TView) myContentsView.findViewById(R.id.txtBatterLevel);

        // The marker must have been tagged with a VehicleTable when it was added; a missing tag
        // makes the field reads below fail.
        VehicleTable vehicleTable = (VehicleTable) marker.getTag();
        txtVehicleName.setText(vehicleTable.assetName);
        // currentStatusTime must hold an integer string, or parseInt throws; VehicleDatabase
        // stores it with String.valueOf of the server value.
        txtVehicleStatus.setText(vehicleTable.currentStatus + "(" +
                DateUtils.formatDurationPlural(Integer.parseInt(vehicleTable.currentStatusTime)) + ")");
        txtVehicletimeago.setText(dTime.formatTimeAgo(DateUtils.parseDateTime(vehicleTable.deviceTime)));
        txtVehicletime.setText(DateUtils.formatDateTimeAmPm(vehicleTable.deviceTime).toLowerCase());
        txtbattery.setText(vehicleTable.batteryLevel + "%");
        txtAddress.setText(address);
        // Strips the unit so a stored "12.5km" displays as "12.5".
        txtDistanceValue.setText(vehicleTable.mileAge.replace("km", ""));

        // A device status of "3" shows "-" in place of a speed; VehicleDatabase's filter treats
        // the same code as unreachable.
        if (vehicleTable.deviceStatus.equals("3")) {
            txtSpeedValue.setText("-");
        } else {
            txtSpeedValue.setText(vehicleTable.getSpeed());
        }

        setValue(txtAcValue, vehicleTable.ac);
        setPowerValue(txtPowerValue, vehicleTable.power);
        setValue(txtIgnitionValue, vehicleTable.ignition);
        return myContentsView;
    }

    /**
     * Only "1" (compared ignoring case) shows a green ON; any other string, including empty, shows
     * a red OFF, and a null value throws.
     */
    private void setValue(TView textView, String value) {
        if (value.equalsIgnoreCase("1")) {
            textView.setText("ON");
            textView.setTextColor(ContextCompat.getColor(context, R.color.status_green));
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            textView.setText("OFF");
        }
    }

    /**
     * Uses the opposite sense from setValue: a power value of "0" shows a green ON and anything
     * else a red OFF.
     */
    private void setPowerValue(TView textView, String value) {
        if (value.equalsIgnoreCase("0")) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.status_green));
            textView.setText("ON");
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.status_red));
            textView.setText("OFF");
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
