/*
 * Shows the job list for the current element and account, and opens job creation from a floating
 * button. Each onResume first looks up the element id by the stored phone number and saves it to
 * preferences when the reply code is 1001. It then calls loadJobs whether that lookup worked or
 * not. loadJobs fetches all jobs for the stored element and account ids, keeps them in the jobs
 * field, and showJobList switches between the list and the empty view.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import AldeRia.PdElementDetail;
import AldeRia.PhelemntDetail;
import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.PhViewJob;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.Assignjob.Adapter.RecycleJobLIst;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdminJobListActivity extends AppCompatActivity {
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.tvnodata)
    TextView tvnodata;
    private Activity activity;
    private ProgressDialogHelper loader;
    private PrefsManager prefs;
    /**
     * Kept between loads: if a later load fails or returns a code other than 1001, the previous
     * list is shown again.
     */
    List<PdViewJob> jobs;

    private void fetchElementDetail(){
        // The lookup key is the value stored under "phoneN_um".
        GlobalApp.getRestServiceSecondary().getElementDetail(prefs.getStringOrNa("phoneN_um"), new Callback<PhelemntDetail>() {
            @Override
            public void success(PhelemntDetail elementDetail, Response argsResponse) {
                // Only code 1001 updates ELEMENTID; any other reply leaves an earlier stored id in
                // place.
                if (elementDetail.getCode()==1001){
                    PdElementDetail data = elementDetail.getData();
                    prefs.storeString("ELEMENTID",data.getElementID());
                }
                // Jobs load on both success and failure, using whatever ELEMENTID is stored, so a
                // failed lookup does not block the list.
                loadJobs();
            }

            @Override
            public void failure(RetrofitError error) {
                loadJobs();
            }
        });
    }

    public void loadJobs() {
        // The loader is shown here and dismissed in both callbacks, so it never stays up after a
        // reply.
        loader.show();
        // "ALL" is passed as the third argument along with the stored element and account ids.
        GlobalApp.getRestService().getJobs(prefs.getStringOrNa("ELEMENTID"), prefs.getStringOrNa("accountID"), "ALL", new Callback<PhViewJob>() {
            @Override
            public void success(PhViewJob phViewJob, Response response) {
                loader.dismiss();
                // If either the body or response is null, only the loader is dismissed and the
                // screen keeps its last state.
                if (phViewJob != null && response != null) {
                    if (phViewJob.getCode() == 1001) {
                       jobs = phViewJob.getData();
                    }
                    showJobList();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                showJobList();
                // The list view is refreshed first from the jobs kept earlier, then the connection
                // error is shown.
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showJobList() {
        // A null or empty list shows the no-data view. Otherwise a new adapter is built over the
        // current jobs on every call.
        if (jobs != null && jobs.size() > 0) {
            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            RecycleJobLIst lIst = new RecycleJobLIst(jobs, activity);
            recycleViewJobList.setAdapter(lIst);

        } else {
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

    }

    @OnClick({R.id.Tback,R.id.btn_add_jobList})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tback:
                finish();
                break;

            case R.id.btn_add_jobList:
                // Returning from job creation runs onResume, which reloads the list with any new
                // job.
                startActivity(new Intent(activity,CreateJob_Activity.class));
                break;

        }
    }

    /**
     * No data is loaded here; onResume does it, so loading happens on first show and after every
     * return to this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        ButterKnife.bind(this);
        activity = this;
        prefs = new PrefsManager(activity);
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));
        loader = ProgressDialogHelper.create(activity);
        Ttitle.setText(AppUtils.getLocalizedString("JOB_PLANNING"));
        tvnodata.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
    }



    @Override
    public void onResume() {
        super.onResume();
        fetchElementDetail();
    }
}
