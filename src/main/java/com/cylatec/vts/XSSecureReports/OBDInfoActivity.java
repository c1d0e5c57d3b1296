/*
 * Builds a scrolling list of OBD readings in code: onCreate makes a ScrollView holding one
 * vertical LinearLayout, reads the ELockData, and calls addLine once per reading in a fixed order.
 * addLine appends a bold label and its value to that shared container, so the container must exist
 * before any addLine call. A missing bundle or missing data shows a single message instead.
 */
package com.cylatec.vts.XSSecureReports;

import AldeRia.ELockData;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

/**
 * Shows the OBD readings of one asset, one line per value. The caller passes an ELockData under
 * "data" in the "data" bundle (AppUtils.startActivityWithBundle). Values the device did not send
 * are left out.
 */
public class OBDInfoActivity extends AppCompatActivity {

    /**
     * Shared between onCreate and addLine; every label and value row is appended here.
     */
    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted with the screen density, e.g. 32 px at density 2.0.
        int padding = dpToPx(16);
        container.setPadding(padding, padding, padding, padding);
        // A ScrollView takes only one direct child, so all rows go into the container rather than
        // the ScrollView.
        scrollView.addView(container);
        setContentView(scrollView);
        setTitle(AppUtils.getDisplayName("OBD Info"));

        Bundle bundle = getIntent().getBundleExtra("data");
        // A missing bundle is treated like missing data; the cast throws ClassCastException if a
        // different Serializable is stored under "data".
        ELockData data = bundle == null ? null : (ELockData) bundle.getSerializable("data");
        if (data == null) {
            TextView messageView = new TextView(this);
            messageView.setText(AppUtils.getDisplayName("No information available"));
            container.addView(messageView);
            return;
        }

        // The order of these calls is the order on screen; each label passes through
        // AppUtils.getDisplayName inside addLine.
        addLine("Speed", data.getOBD_Speed());
        addLine("Engine Speed", data.getEngineSpeed());
        addLine("Calculated Load Value", data.getCalculatedValueLoad());
        addLine("Coolant Temperature", data.getCoolentTemp());
        addLine("Intake Temperature", data.getIntelTemp());
        addLine("Throttle", data.getThrottle());
        addLine("Throttle AP", data.getThrottleAP());
        addLine("Ignition Advance Angle", data.getIgnAdvaAngle());
        addLine("Air Mass Flow", data.getAirMassFlow());
        addLine("AFR Coefficient", data.getAfrCofficient());
        addLine("Manifold Pressure", data.getTheMFpressureIs());
        addLine("Fuel Pressure", data.getFuelPressure());
        addLine("Instant Fuel Consumption", data.getInstantFueCunsup());
        addLine("Long Term Fuel Consumption", data.getLongTermFuelConsumption());
        addLine("Remaining Fuel", data.getRemainingFuel());
        addLine("Control Module Voltage", data.getControlModuleVoltage());
        addLine("Battery Low Voltage", data.getBatteryLowVoltage());
        addLine("Central Locking", data.getCentralLocking());
        addLine("Lock Status", data.getLockStatus());
        addLine("Lock Count", data.getLockCount());
        addLine("Left Front Door", data.getLeftFrontDoor());
        addLine("Right Front Door", data.getRightFrontDoor());
        addLine("Left Back Door", data.getLeftBackDoor());
        addLine("Right Back Door", data.getRighBackDoor());
        addLine("Trunk Status", data.getTrunckStatus());
    }

    /**
     * A reading that is null or empty is skipped, label and all.
     */
    private void addLine(String label, String value) {
        if (!AppUtils.isNonEmpty(value)) return;
        TextView labelView = new TextView(this);
        labelView.setTypeface(Typeface.DEFAULT_BOLD);
        labelView.setText(AppUtils.getDisplayName(label));
        container.addView(labelView);
        TextView valueView = new TextView(this);
        valueView.setText(value);
        // The 8 dp bottom padding separates one pair from the next label.
        valueView.setPadding(0, 0, 0, dpToPx(8));
        container.addView(valueView);
    }

    private int dpToPx(int dp) {
        // applyDimension multiplies by the display density and the cast drops the fraction, e.g.
        // 16 dp at 1.5 gives 24 px, and 8 dp at 1.33 gives 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
