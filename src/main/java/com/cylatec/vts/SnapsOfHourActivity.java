/*
 * Shows a two-column grid of snapshots for one asset and hour, fetched from the REST service.
 * onCreate binds the views and fills the header from the intent extras. onResume loads the
 * snapshots whenever a connection is present, so the grid is fetched again each time the screen
 * returns. A reply with code 1001 and a non-empty list fills the grid; any other outcome clears it
 * and shows the no-data view.
 */
package com.cylatec.vts;

import AldeRia.SnapsOfHourHeader;
import AldeRia.SnapsOfHourResponse;

import app.address.SnapAdapter;
import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.NetworkChecker;
import app.common.PrefsManager;
import app.common.SpacingDecoration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SnapsOfHourActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RelativeLayout backScreenLayout, rootLayout;
    private AppCompatTextView assetNameView, dateView, noDataView, headingView;
    /**
     * Filled from the intent extras in populateHeader; each stays null when its extra is missing.
     */
    private String hour, assetName, assetId, date;
    private NetworkChecker networkHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snapofhour);
        // This must come first: populateHeader writes into these views, and onResume uses
        // networkHelper and rootLayout.
        initViews();
        populateHeader();
        backScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadSnapshots() {

        // An empty or missing date is sent as null; otherwise it is reformatted with DateUtils
        // before the request.
        String newDate = null;
        if (!TextUtils.isEmpty(date)) {
            newDate = DateUtils.formatDateTimeLong(date);
        }

        GlobalApp.getRestService().getAllSnapshots(assetId, newDate, hour, new Callback<SnapsOfHourHeader>() {
            @Override
            public void success(SnapsOfHourHeader snapsOfHourHeader, Response response) {
                // Only code 1001 with at least one item shows the grid. Any other code, or an
                // empty list, falls through to the no-data state below.
                if (snapsOfHourHeader.getSuccess() == 1001) {
                    List<SnapsOfHourResponse> hourResponseList = snapsOfHourHeader.getData();
                    if (hourResponseList.size() > 0) {
                        noDataView.setVisibility(View.GONE);
                        SnapAdapter adapter = new SnapAdapter(SnapsOfHourActivity.this, hourResponseList);
                        recyclerView.setAdapter(adapter);
                        return;
                    }
                }
                // Clearing the adapter removes snapshots left over from an earlier load, since
                // onResume can call this many times.
                recyclerView.setAdapter(null);
                noDataView.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure leads to the same no-data layout as an empty reply, with a
                // slow-connection snackbar added.
                Snackbar.make(rootLayout, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
                recyclerView.setAdapter(null);
                noDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void populateHeader() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            hour = bundle.getString("hour"); // Hour
            assetId = bundle.getString("assetid"); // Asset Id
            assetName = bundle.getString("assetname"); // Asset Name
            date = bundle.getString("date"); // Date
            if (!TextUtils.isEmpty(hour)) {
                // The date view shows the hour as converted by to12HourClock; the date extra is
                // used only for the request.
                dateView.setText(DateUtils.to12HourClock(hour));

            }
            if (!TextUtils.isEmpty(assetName)) {
                assetNameView.setText(assetName);
            }
        }
        PrefsManager preferenceStore = new PrefsManager(this);
        // The heading is always read from the PAGE_SCEERNSHOTS preference, even when the intent
        // has no extras.
        headingView.setText(preferenceStore.getStringOrNa("PAGE_SCEERNSHOTS"));
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycle_snaphour);
        backScreenLayout = findViewById(R.id.lay_backscreen);
        rootLayout = findViewById(R.id.lay_hourrroot);
        assetNameView = findViewById(R.id.snaphour_asset_name);
        dateView = findViewById(R.id.snaphour_date);
        noDataView = findViewById(R.id.snapofhour_nodata);
        headingView = findViewById(R.id.txt_snaphour_heading);
        networkHelper = new NetworkChecker(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new SpacingDecoration(20));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a connection no request is made, and any grid already shown stays as it was.
        if (networkHelper.isNetworkConnected()) {
            loadSnapshots();
        } else {
            Snackbar.make(rootLayout, ErrorMessages.connectionErrorMessage, Snackbar.LENGTH_LONG).show();
        }
    }
}
