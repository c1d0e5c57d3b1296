/*
 * Displays the reminders list and keeps it in step with the sync service's results. onResume and
 * pull-to-refresh both call AppUtils.startReminderService. The "alarm_broadcast" receiver
 * registered in onCreate rebuilds the adapter from the local database on code 100; on any other
 * code it shows the message text in place of the list. The receiver is unregistered in onDestroy,
 * so it stays live for the whole life of the activity.
 */
package com.cylatec.vts.Reminders.ViewReminders;

import MYView.TView;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.cylatec.vts.Reminders.AddReminder.AddRemindersActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import notification.AppDatabase;

import app.alarm.db.AlarmData;

public class ViewRemindersActivity extends AppCompatActivity {

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.swipeReminders)
    SwipeRefreshLayout swipeReminders;
    @BindView(R.id.rvreminders)
    RecyclerView rvreminders;
    @BindView(R.id.tvnoreminder)
    TView tvnoreminder;
    @BindView(R.id.addreminders)
    FloatingActionButton addreminders;

    private Activity activity;
    public AppDatabase reminderDb;
    PrefsManager sessionStore;
    private static int lastVisiblePosition = 0;
    /**
     * A missing code extra reads as 500, so only an explicit 100 shows the list; each success
     * builds a fresh adapter over the database rows and replaces the old one.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            swipeReminders.setRefreshing(false);
            int code = intent.getIntExtra("code", 500);
            String message = intent.getStringExtra("message");
            if (code == 100) {
                tvnoreminder.setVisibility(View.GONE);
                List<AlarmData> mdata = reminderDb.getAllReminders();
                Log.e(" MSG * "," **** "+mdata.size());
                rvreminders.setAdapter(new AdapterViewReminders(activity, mdata));
            } else {
                rvreminders.setAdapter(null);
                tvnoreminder.setVisibility(View.VISIBLE);
                tvnoreminder.setText(message);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewreminders);
        ButterKnife.bind(this);
        activity = this;
        reminderDb = AppDatabase.getInstance(this);
        sessionStore = PrefsManager.getInstance(activity);
        // Registered as not exported, so only broadcasts from this app arrive; this matches the
        // package-restricted intent the sync service sends.
        registerReceiver(refreshReceiver, new IntentFilter("alarm_broadcast"), Context.RECEIVER_NOT_EXPORTED);
       rvreminders.setLayoutManager(new LinearLayoutManager(activity));
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        lastVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        // Scrolling down (positive dy) hides the add button, and any other scroll, including
        // upward, shows it again.
        rvreminders.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisible = lastVisiblePosition;

                // Hide the add button while scrolling down
                if (dy > 0)
                    addreminders.setVisibility(View.GONE);
                else
                    addreminders.setVisibility(View.VISIBLE);

                lastVisiblePosition = currentFirstVisible;
            }
        });
        updateTitle();
        // The spinner stops at once; the list itself changes only when the service's broadcast
        // arrives.
        swipeReminders.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                stopRefreshing();
            }
        });
    }

    private void stopRefreshing() {
        swipeReminders.setRefreshing(false);
        AppUtils.startReminderService(activity);
    }

    private void updateTitle() {
        Ttitle.setText(AppUtils.getLocalizedString("REMINDERS"));
    }

    @OnClick({R.id.Tback, R.id.addreminders})
    public void onClick(View view) {
        // Back closes the screen; the floating button opens AddRemindersActivity, and on return
        // onResume triggers a new sync of the list.
        switch (view.getId()) {
            case R.id.Tback:
                finish();
                break;
            case R.id.addreminders:
                startActivity(new Intent(activity, AddRemindersActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, so the list is filled by a service run rather than read
        // directly in onCreate.
        stopRefreshing();
    }
}
