/*
 * Shows the event history of one device as a list, read from the events table for the address kept
 * in the fragment's arguments. A cursor loader with id 0 feeds rows into EventsAdapter. The
 * adapter also tags each row's first text view with its option value, and taps use that tag to
 * open a map or show a toast. The menu can clear the device's events and then rerun the loader, or
 * hand export to the host activity through OnEventsHistoryListener.
 */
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
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.cylatec.vts.R;
import com.cylatec.vts.ble.receivers.CapturePosition;

import database.DatabaseCursorLoader;
import database.DatabaseHelper;
import database.EventsTable;

public class EventsHistoryFragment extends ListFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private EventsAdapter adapter;
    private OnEventsHistoryListener listener;


    public static Fragment newInstance(String deviceAddress) {
        Fragment info = new EventsHistoryFragment();
        Bundle args = new Bundle();
        args.putString("address", deviceAddress);
        info.setArguments(args);
        info.setRetainInstance(true);
        return info;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter starts with a null cursor. onLoadFinished fills it and onLoaderReset empties
        // it again.
        adapter = new EventsAdapter(getContext());
        setListAdapter(adapter);

        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView option = (TextView) view.findViewById(android.R.id.text1);
                // The tag holds the row's "option" column, set in EventsAdapter.bindView. For "position"
                // rows it is used as a map URL. Otherwise it is only shown as a toast.
                String url = (String) option.getTag();

                // The branch depends on the event text shown in text1. A row whose event is
                // position opens the map built from its tag.
                if ("position".equals(option.getText())) {
                    Intent intent = CapturePosition.buildMapIntent(url);
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), url, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof OnEventsHistoryListener) {
            listener = (OnEventsHistoryListener) activity;
        } else {
            throw new ClassCastException("must implement OnEventsHistoryListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reached only because onCreate called setHasOptionsMenu(true).
        inflater.inflate(R.menu.ble_events, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Start the loader backed by DatabaseCursorLoader
        getLoaderManager().initLoader(0, null, this);
        return inflater.inflate(R.layout.ble_events, container, false);
    }

    public void reloadEvents() {
        // restartLoader drops the earlier results and runs the query again, so the list picks up
        // deletions. initLoader would hand back the existing results instead.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.clear_events:
                // The list is reloaded only when deleteEvents reports success for this address.
                // Otherwise the list stays as it is.
                if (EventsTable.deleteEvents(getContext(), getArguments().getString("address")))
                    reloadEvents();
                return true;

            case R.id.export_events:
                // Not null here, because onAttach throws unless the activity implements the listener.
                listener.onExportEvents();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Takes rows for this fragment's address only, newest first by created. The address is
        // bound as a query parameter rather than joined into the SQL.
        return new DatabaseCursorLoader(getContext(), DatabaseHelper.getInstance(getContext()), "select * from events where address = ? order by created desc", new String[]{getArguments().getString("address")});
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // swapCursor, unlike changeCursor, leaves the old cursor open, because the loader owns and
        // closes the cursors it delivers.
        adapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The loader's data is no longer valid here, so the adapter must let go of the cursor.
        adapter.swapCursor(null);
    }

    class EventsAdapter extends SimpleCursorAdapter {

        public EventsAdapter(Context context) {
            // Only "event" and "created" pair with the two view ids. "option" has no view and is
            // read in bindView instead.
            super(context, android.R.layout.simple_list_item_2, null, new String[]{"event", "created", "option"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            super.bindView(view, context, cursor);
            TextView option = (TextView) view.findViewById(android.R.id.text1);
            // Runs after super has bound the text, so a reused row view gets the tag of its
            // current row and not of the row it showed before.
            option.setTag(cursor.getString(cursor.getColumnIndex("option")));
        }
    }

    public interface OnEventsHistoryListener {
        /**
         * Called from the export menu item. The host activity carries out the export.
         */
        void onExportEvents();
    }
}
