/*
 * Hosts the attendance screen and switches between a daily fragment (Attendance_Daily) and a
 * monthly fragment (Attendance_main) in one container. Two marker views show which tab is
 * selected. Views and click handling are wired through ButterKnife.bind, which fills the annotated
 * fields and sends the back, daily and monthly clicks to onClick. On create, a daily fragment
 * restored by the FragmentManager is reused. Otherwise a new one is made with the activity's
 * extras as its arguments.
 */
package com.cylatec.vts.Attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

public class AttendanceFramelayout extends AppCompatActivity {
    @BindView(R.id.headingDaily)
    TextView headingDaily;
    @BindView(R.id.headingMonthly)
    TextView headingMonthly;
    @BindView(R.id.viewdaily)
    View viewdaily;
    @BindView(R.id.viewmonthly)
    View viewmonthly;
    private FragmentTransaction transaction;
    private Attendance_Daily dailyFragment;
    /**
     * Holds the "isFromMTracker" extra, or false when there is no Intent or no extra.
     */
    public boolean fromMTracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attendanceframelayout);
        ButterKnife.bind(this);
        Intent i = getIntent();
        if (i != null) {
            fromMTracker = i.getBooleanExtra("isFromMTracker", false);
        }
        // Non-null when the FragmentManager has restored a fragment, for example after the
        // activity is recreated.
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.attendanceFramelayout);
        if (current instanceof Attendance_Daily) {
            dailyFragment = (Attendance_Daily) current;
        } else {
            dailyFragment = new Attendance_Daily();
            AppUtils.logError("MSG >>>>> >> " + getIntent().getExtras());
            // The fragment receives all the activity extras, including "isFromMTracker", as its
            // arguments.
            dailyFragment.setArguments(getIntent().getExtras());
        }
        // Adding only when nothing was restored keeps a second fragment from being stacked in the
        // container.
        if (current == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.attendanceFramelayout, dailyFragment).commit();
        }
        // The markers follow the shown fragment; the monthly marker otherwise starts as the layout defines it.
        if (current instanceof Attendance_main) {
            viewmonthly.setVisibility(View.VISIBLE);
            viewdaily.setVisibility(View.GONE);
        } else {
            viewdaily.setVisibility(View.VISIBLE);
        }
        headingDaily.setText(AppUtils.getLocalizedString("TXT_DAILY"));
        headingMonthly.setText(AppUtils.getLocalizedString("TXT_MONTHLY"));

    }

    @OnClick({R.id.back, R.id.layoutdaily, R.id.layoutmonthly})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.layoutdaily:

                transaction = getSupportFragmentManager().beginTransaction();
                // The same daily instance is reused on each tap, so it keeps the arguments it was
                // given in onCreate.
                transaction.replace(R.id.attendanceFramelayout, dailyFragment);
                transaction.commit();
                viewdaily.setVisibility(View.VISIBLE);
                viewmonthly.setVisibility(View.GONE);

                break;
            case R.id.layoutmonthly:
                // A new monthly fragment is made on every tap and gets no arguments.
                Attendance_main fragment = new Attendance_main();
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.attendanceFramelayout, fragment);
                transaction.commit();
                viewmonthly.setVisibility(View.VISIBLE);
                viewdaily.setVisibility(View.GONE);

                break;
        }
    }

}
