/*
 * Shows the job list returned by the REST service for the "HISTORY" query in a RecyclerView, or a
 * no-data text when there is nothing to show. Each resume fetches the list and registers a
 * receiver for "com.toxy.LOAD_URL" broadcasts, which fetch again. Each pause unregisters that
 * receiver. The result is stored in the shared jobs field, which both refreshJobList and the item
 * click handler read. Tapping a job shows a message if its status is rejected, and otherwise opens
 * JobDescActivity with the job as the "pojo" extra.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class JobCmpleteFragmnt extends Fragment {


    public JobCmpleteFragmnt() {

    }

    @BindView(R.id.rcyclJobRuning)
    RecyclerView rcyclJobRuning;
    private Activity activity;
    private List<PdMyJobs> jobs;
    private PrefsManager prefs;
    private ProgressDialogHelper progressDialog;
    private PdMyJobs selectedJob;
    @BindView(R.id.noData)
    TextView noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rcycljobruning, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        prefs = new PrefsManager(activity);
        progressDialog = ProgressDialogHelper.create(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(layoutManager);


        rcyclJobRuning.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Items exist only after refreshJobList has attached an adapter over a non-empty
                // jobs list, so the tapped position indexes that same list.
                selectedJob = jobs.get(position);

                // The check ignores case, so "rejected" and "Rejected" also show the message
                // instead of opening the details.
                if (selectedJob.getStatus().equalsIgnoreCase("REJECTED")) {
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("REJECT_JOB"));
                } else {
                    Intent i = new Intent(activity, JobDescActivity.class);
                    i.putExtra("pojo", selectedJob);
                    startActivity(i);
                }

            }
        }));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must stay paired with the registerReceiver call in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        activity.unregisterReceiver(tabReceiver);
    }

    BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields the -1 default and is ignored. Any other value, including 0,
            // triggers a fetch.
            int tabVal = intent.getIntExtra("settab", -1);
            if (tabVal != -1) {
                fetchJobs();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        fetchJobs();
        // Registered after the first fetch and balanced by the unregister in onPause.
        IntentFilter filter = new IntentFilter("com.toxy.LOAD_URL");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(activity, tabReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void fetchJobs() {
        progressDialog.show();
        // The call is asynchronous, so the dialog stays up until one of the callbacks dismisses
        // it.
        GlobalApp.getRestService().getJobs(prefs.getStringOrNa("phoneN_um"), AppUtils.getAndroidId(activity), prefs.getStringOrNa("VOUCHERCODE"), "HISTORY", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs jobResponse, Response response) {
                progressDialog.dismiss();
                // Only code 1001 replaces the list. Any other code leaves jobs as it was, so the
                // earlier list, or null before any success, is shown again.
                if (jobResponse.getCode() == 1001) {
                    jobs = jobResponse.getData();
                }
                refreshJobList();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // A failed request keeps the previously held list rather than clearing it.
                refreshJobList();
            }
        });
    }

    private void refreshJobList() {

        // A null or empty list hides the RecyclerView and shows the noData text.
        if (jobs != null && jobs.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A new adapter is built on every refresh, which is why a refetch replaces what is
            // displayed.
            JobCmpleteAdapter adapter = new JobCmpleteAdapter(activity, jobs);
            rcyclJobRuning.setAdapter(adapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

}
