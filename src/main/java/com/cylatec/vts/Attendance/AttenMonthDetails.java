/*
 * Shows the attendance stop details for one date in a RecyclerView. The date, day label, route
 * association id and an "isFromMTracker" flag all come from the starting Intent. The flag picks
 * one of two REST calls: one keyed by the stored phone number and the date, the other by the date
 * and the route association id. Both calls share the same handling. The progress dialog is
 * dismissed, a 1001 reply fills the list through MonthDetailAdapter, and any other code clears the
 * list and shows the no-data view. A failed request shows a toast and the no-data view. The
 * progressDialog field is shared by showProgress, both callbacks and onDestroy.
 */
package com.cylatec.vts.Attendance;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import attendance.tracker.MonthDetailAdapter;
import attendance.tracker.StopAttendance;
import attendance.tracker.StopAttendanceResponse;

public class AttenMonthDetails extends AppCompatActivity {
    private RecyclerView recyclerView;
    /**
     * Starts empty and is replaced by the server list on a 1001 reply.
     */
    private List<StopAttendance> details;
    private ImageView backButton;
    private TextView toolbarTitle, toolbarSubtitle, noDataView;
    private String date, routeAssociationId;
    public boolean isFromMTracker;
    private ProgressDialog progressDialog;
    private PrefsManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attn_month_detail);
        prefs = new PrefsManager(this);
        details = new ArrayList<>();
        bindViews();
        Intent i = getIntent();
        date = i.getStringExtra("date");
        routeAssociationId = i.getStringExtra("routeAssociationId");
        // False when the extra is absent, which selects the monthly request.
        isFromMTracker = i.getBooleanExtra("isFromMTracker", false);
        String day = i.getStringExtra("day");

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The raw "date" extra is shown formatted by DateUtils.formatDateLong and is also sent
        // unchanged to whichever request is chosen.
        toolbarTitle.setText(DateUtils.formatDateLong(date));
        toolbarSubtitle.setText(day);
        if (isFromMTracker) {
            fetchMTrackerDetails();
        } else {
            fetchMonthlyDetails();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here closes the dialog window when the activity is destroyed while a request
        // is still pending. Nulling it makes the later callback skip its own dismiss.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroy();
    }

    private void fetchMTrackerDetails() {
        showProgress();
        GlobalApp.getRestService().getAttendanceDetailsMTracker(prefs.getString("phoneN_um"),
                date, new Callback<StopAttendanceResponse>() {
                    @Override
                    public void success(StopAttendanceResponse attendanceResponse, Response response) {
                        // The dialog may already be null if onDestroy ran first.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        if (attendanceResponse.getCode() == 1001) {
                            noDataView.setVisibility(View.GONE);
                            details = attendanceResponse.getData();
                            showDetails();
                        } else {
                            // Removing the adapter clears any rows shown earlier, so only the
                            // no-data view remains.
                            recyclerView.setAdapter(null);
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                        // On failure the current adapter is left in place, so earlier rows stay
                        // under the no-data view.
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void fetchMonthlyDetails() {
        showProgress();
        // Unlike the phone-based request, this one is keyed by the route association id extra.
        GlobalApp.getRestService().getAttendanceMonthlyDetails(date, routeAssociationId,
                new Callback<StopAttendanceResponse>() {
                    @Override
                    public void success(StopAttendanceResponse attendanceResponse, Response response) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        if (attendanceResponse.getCode() == 1001) {
                            noDataView.setVisibility(View.GONE);
                            details = attendanceResponse.getData();
                            showDetails();
                        } else {
                            recyclerView.setAdapter(null);
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        Toast.makeText(AttenMonthDetails.this, "Connection error", Toast.LENGTH_SHORT).show();
                        noDataView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        backButton = (ImageView) findViewById(R.id.back);
        toolbarTitle = (TextView) findViewById(R.id.tooltitle);
        toolbarSubtitle = (TextView) findViewById(R.id.toolsubtitle);
        noDataView = (TextView) findViewById(R.id.tvnodata);
    }

    private void showDetails() {
        // A new layout manager and adapter are built on every call, which replaces the whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(AttenMonthDetails.this));
        MonthDetailAdapter adapter = new MonthDetailAdapter(AttenMonthDetails.this, details);
        recyclerView.setAdapter(adapter);
    }

    void showProgress() {
        // Overwrites the field without dismissing an older dialog. Each activity instance calls
        // this once, from onCreate.
        progressDialog = new ProgressDialog(AttenMonthDetails.this);
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        // The user cannot cancel it, so only a callback or onDestroy closes it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }
}
