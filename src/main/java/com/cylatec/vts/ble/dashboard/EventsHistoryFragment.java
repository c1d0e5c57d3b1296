package com.cylatec.vts.ble.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c0_2;
import androidx.loader.app.a_2.a_3;

import com.cylatec.vts.R;
import com.cylatec.vts.ble.receivers.CapturePosition;

import a0.d_2;
import database.DatabaseCursorLoader;
import database.DatabaseHelper;
import database.EventsTable;
import q0.b_2;

/**
 * Lists the stored events of one device address, newest first, through loader id 0.
 */
public class EventsHistoryFragment extends c0_2 implements a_3<Cursor> {

    private EventsAdapter adapter;
    private OnEventsHistoryListener listener;


    public static Fragment newInstance(String deviceAddress) {
        Fragment info = new EventsHistoryFragment();
        Bundle args = new Bundle();
        args.putString("address", deviceAddress);
        info.V1(args);
        info.f2(true);
        return info;
    }

    @Override
    public void G0(Bundle savedInstanceState) {
        super.G0(savedInstanceState);

        adapter = new EventsAdapter(D());
        p2(adapter);

        n2().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView option = (TextView) view.findViewById(android.R.id.text1);
                // The tag holds the row's "option" column, set in EventsAdapter.d. For "position"
                // rows it is used as a map URL. Otherwise it is only shown as a toast.
                String url = (String) option.getTag();

                if ("position".equals(option.getText())) {
                    Intent intent = CapturePosition.buildMapIntent(url);
                    i2(intent);
                } else {
                    Toast.makeText(D(), url, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void I0(Activity activity) {
        super.I0(activity);

        if (activity instanceof OnEventsHistoryListener) {
            listener = (OnEventsHistoryListener) activity;
        } else {
            throw new ClassCastException("must implement OnEventsHistoryListener");
        }
    }

    @Override
    public void M0(final Bundle savedInstanceState) {
        super.M0(savedInstanceState);
        X1(true);
    }

    @Override
    public void P0(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ble_events, menu);
    }

    @Override
    public View Q0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Start the loader backed by DatabaseCursorLoader
        Z().c(0, null, this);
        return inflater.inflate(R.layout.ble_events, container, false);
    }

    public void reloadEvents() {
        Z().e(0, null, this);
    }

    @Override
    public boolean a1(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clear_events:
                // The list is reloaded only when deleteEvents returns true. The menu item is
                // consumed either way.
                if (EventsTable.deleteEvents(D(), I().getString("address")))
                    reloadEvents();
                return true;

            case R.id.export_events:
                // Not null here, because I0 throws unless the activity implements the listener.
                listener.onExportEvents();
                return true;

            default:
                return super.a1(item);
        }
    }

    @Override
    public b_2<Cursor> k(int id, Bundle args) {
        // Filters on the address passed to newInstance and orders by "created" descending.
        return new DatabaseCursorLoader(D(), DatabaseHelper.getInstance(D()), "select * from events where address = ? order by created desc", new String[]{I().getString("address")});
    }

    @Override
    public void q(b_2<Cursor> loader, Cursor data) {
        adapter.i(data);
    }

    @Override
    public void d(b_2<Cursor> loader) {
        adapter.i(null);
    }

    class EventsAdapter extends d_2 {

        public EventsAdapter(Context context) {
            // Only "event" and "created" pair with the two view ids. "option" has no view and is
            // read in d instead.
            super(context, android.R.layout.simple_list_item_2, null, new String[]{"event", "created", "option"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        }

        @Override
        public void d(View view, Context context, Cursor cursor) {
            super.d(view, context, cursor);
            TextView option = (TextView) view.findViewById(android.R.id.text1);
            // Relies on "select *" returning the "option" column.
            option.setTag(cursor.getString(cursor.getColumnIndex("option")));
        }
    }

    public interface OnEventsHistoryListener {
        void onExportEvents();
    }
}
