/*
 * Shows the worker's upcoming jobs and lets them start or reject one. Each resume, and each tab
 * broadcast while resumed, refetches the "UPCOMING" list into jobs, and refreshJobList redraws
 * from that shared field. A tap opens a comment dialog. Start reads the last known location, sends
 * it with the distance to the job, and on code 1001 sets the "isrun" flag and broadcasts the
 * neighbouring tab. Reject sends the comment as the reason and broadcasts tab 2. The receiver is
 * registered in onResume and unregistered in onPause, so reloads happen only while the fragment is
 * in the foreground.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PCancelJob;
import AldeRia.PStartJob;
import AldeRia.PdMyJobs;
import AldeRia.PhMyJobs;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The worker's upcoming jobs. Tapping a job asks for a comment and starts it from the current
 * location, or rejects it.
 */
public class JobUpcmngFragmnt extends Fragment {


    /**
     * The framework recreates fragments through a public no-argument constructor, so state comes
     * from onCreateView and the preferences, not from constructor arguments.
     */
    public JobUpcmngFragmnt() {

    }

    @BindView(R.id.rcyclJobRuning)
    RecyclerView rcyclJobRuning;
    private Activity activity;
    /**
     * Starts as null, is replaced wholesale by each response, and on a failed fetch keeps its
     * previous value. Item positions from the touch listener index into this list.
     */
    private List<PdMyJobs> jobs;
    private PrefsManager prefs;
    private ProgressDialogHelper progressDialog;
    private PdMyJobs selectedJob;
    private FusedLocationProviderClient locationClient;
    /**
     * Holds the container passed to onCreateView. startJob casts it to ViewPager, so this fragment
     * must be hosted directly in a ViewPager or a successful start throws a ClassCastException.
     */
    private ViewGroup pager;
    @BindView(R.id.noData)
    TextView noData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rcycljobruning, container, false);
        ButterKnife.bind(this, view);
        activity = getActivity();
        pager = container;
        prefs = new PrefsManager(activity);
        progressDialog = ProgressDialogHelper.create(activity);
        locationClient = LocationServices.getFusedLocationProviderClient(activity);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyclJobRuning.setLayoutManager(layoutManager);

        // Positions match jobs because refreshJobList gives the adapter that same list, and taps
        // are only possible while the list is visible, which requires jobs to be non-empty.
        rcyclJobRuning.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedJob = jobs.get(position);
                showStartDialog(selectedJob);
            }
        }));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume. Unregistering a receiver that is not
        // registered throws an IllegalArgumentException, so the two calls must stay in matching
        // lifecycle callbacks.
        activity.unregisterReceiver(tabReceiver);
    }

    // Reloads the list whenever a tab-switch broadcast arrives, e.g. after a job was started.
    BroadcastReceiver tabReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default means a broadcast without "settab" is ignored. Any tab index,
            // including the one sent by this fragment, triggers a reload.
            int tabVal = intent.getIntExtra("settab", -1);
            if (tabVal != -1) {
                fetchJobs();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched on every resume, so changes made on other tabs show up when the
        // user returns.
        fetchJobs();
        IntentFilter filter = new IntentFilter("com.toxy.LOAD_URL");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The action is the same one
        // sendTabBroadcast uses.
        ContextCompat.registerReceiver(activity, tabReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void fetchJobs() {
        // The progress dialog is shown here and dismissed in both callbacks, so it cannot stay up
        // after a response or a network error.
        progressDialog.show();
        GlobalApp.getRestService().getJobs(prefs.getStringOrNa("phoneN_um"), AppUtils.getAndroidId(activity), prefs.getStringOrNa("VOUCHERCODE"), "UPCOMING", new Callback<PhMyJobs>() {
            @Override
            public void success(PhMyJobs jobResponse, Response response) {
                progressDialog.dismiss();
                // Any code but 1001 means there are no upcoming jobs.
                jobs = jobResponse.getCode() == 1001 ? jobResponse.getData() : null;
                refreshJobList();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                // On failure jobs is left unchanged: an earlier list is drawn again, and if none
                // was loaded the no-data text is shown.
                refreshJobList();
            }
        });
    }

    private void refreshJobList() {
        // Null and empty lists are treated the same and show only the no-data text.
        if (jobs != null && jobs.size() > 0) {
            rcyclJobRuning.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            // A new adapter is built on every refresh instead of updating the old one, so the list
            // scrolls back to the top after each reload.
            JobCmpleteAdapter adapter = new JobCmpleteAdapter(activity, jobs);
            rcyclJobRuning.setAdapter(adapter);
        } else {
            rcyclJobRuning.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    // dialog_action serves both actions here: start sends the comment as the worker's feedback,
    // cancel rejects the job with the comment as the reason.
    private void showStartDialog(final PdMyJobs job) {
        // Inflating with a null root is acceptable here because the AlertDialog supplies the
        // layout parameters when the view is set.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_action, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(view);
        TextView txtHead = view.findViewById(R.id.txtHead);
        TextView start = view.findViewById(R.id.startJob);
        TextView reject = view.findViewById(R.id.cancelJob);
        EditText cmnt = view.findViewById(R.id.edtComntStart);
        txtHead.setText(AppUtils.getLocalizedString("JOB_DETAIL") + ": " + job.getJobDetails());
        start.setText(AppUtils.getLocalizedString("TXT_START"));
        reject.setText(AppUtils.getLocalizedString("REJECT_JOB"));
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = cmnt.getText().toString();
                // An empty comment blocks both actions and leaves the dialog open with a toast.
                if (!TextUtils.isEmpty(comment)) {
                    startJob(job, comment);
                    // The dialog closes right away, before the request finishes, and the result is
                    // reported later by toast.
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = cmnt.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    rejectJob(job, comment);
                    dialog.cancel();
                } else {
                    Toast.makeText(activity, AppUtils.getLocalizedString("FILL_COMMENT"), Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    // The job starts from the last known location; the distance sent is the straight line in
    // whole meters from there to the job's address, which the running card shows.
    private void startJob(final PdMyJobs job, final String comment) {
        progressDialog.show();
        // Registering the listener with the activity removes it when the activity stops, so a late
        // result does not touch a stopped screen.
        locationClient.getLastLocation().addOnCompleteListener(activity, new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {
                // With no last known fix, for example right after the location service was turned
                // on, nothing is sent and the job stays upcoming.
                if (!task.isSuccessful() || task.getResult() == null) {
                    progressDialog.dismiss();
                    Toast.makeText(activity, AppUtils.getLocalizedString("LOCATION_NOT_AVAILABLE"), Toast.LENGTH_SHORT).show();
                    return;
                }
                Location location = task.getResult();
                // distanceBetween writes meters into the first element. For example, 1234.7 m is
                // sent as "1234", because the int cast truncates. Job coordinates that are not
                // numbers make parseDouble throw.
                float[] meters = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(job.getReqLatitude()), Double.parseDouble(job.getReqLongitude()), meters);
                GlobalApp.getRestService().startJob(job.getEmployeeID(), job.getJobID(), location.getLatitude() + "", location.getLongitude() + "", comment, String.valueOf((int) meters[0]), new Callback<PStartJob>() {
                    @Override
                    public void success(PStartJob startJobModel, Response response) {
                        progressDialog.dismiss();
                        // Only code 1001 sets the flag and switches tabs, while the server's
                        // message is toasted in every case.
                        if (startJobModel.getCode() == 1001) {
                            prefs.putBooleanFlag("isrun", true);
                            // The running tab sits next to this one, first or second depending on
                            // the order JobListActivity built.
                            sendTabBroadcast(1 - ((ViewPager) pager).getCurrentItem());
                        }
                        // A null message shows as "null" because of the string concatenation.
                        Toast.makeText(activity, "" + startJobModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Unlike startJob, rejecting shows no progress dialog and needs no location.
     */
    private void rejectJob(PdMyJobs job, String reason) {
        GlobalApp.getRestService().rejectJob(job.getEmployeeID(), job.getJobID(), reason, job.getAssignmentID(), job.getEmployeeID(), new Callback<PCancelJob>() {
            @Override
            public void success(PCancelJob cancelJobModel, Response response) {
                // For example, with this tab at index 0, a start sends 1, and with this tab at
                // index 1 it sends 0; a reject always sends 2.
                if (cancelJobModel.getCode() == 1001) {
                    // Completed and rejected jobs share the last tab.
                    sendTabBroadcast(2);
                }
                Toast.makeText(activity, "" + cancelJobModel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses the action this fragment listens for, so while registered it also reloads its own list
     * from the broadcast it sends.
     */
    private void sendTabBroadcast(int tab) {
        Intent intent = new Intent();
        intent.putExtra("settab", tab);
        intent.setAction("com.toxy.LOAD_URL");
        activity.sendBroadcast(intent);
    }

}
