package com.cylatec.vts.ble.dashboard;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.cylatec.vts.BaseActivity;

import database.DatabaseHelper;

/**
 * One BLE tag, opened from the device list with its "address" and "name": shows the events
 * recorded for the tag (EventsHistoryFragment) and keeps its preferences page
 * (DevicePreferencesFragment). The events can be exported as text.
 */
public class DashboardActivity extends BaseActivity implements DevicePreferencesFragment.OnDevicePreferencesListener, EventsHistoryFragment.OnEventsHistoryListener {

    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        address = getIntent().getStringExtra("address");
        setTitle(getIntent().getStringExtra("name"));

        // Both fragments are retained, so they are added only the first time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(DevicePreferencesFragment.newInstance(address), "preferences")
                    .add(android.R.id.content, EventsHistoryFragment.newInstance(address), "events")
                    .commit();
        }
    }

    /**
     * Shares the tag's events, newest first, one line each: time, event and detail.
     */
    @Override
    public void onExportEvents() {
        Cursor cursor = DatabaseHelper.getInstance(this).getReadableDatabase().rawQuery(
                "select created, event, option from events where address = ? order by created desc", new String[]{address});
        StringBuilder text = new StringBuilder();
        while (cursor.moveToNext()) {
            text.append(cursor.getString(0)).append('\t').append(cursor.getString(1));
            if (cursor.getString(2) != null) {
                text.append('\t').append(cursor.getString(2));
            }
            text.append('\n');
        }
        cursor.close();

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "Events of " + getTitle() + " (" + address + ")");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        startActivity(Intent.createChooser(intent, "Export events"));
    }
}
