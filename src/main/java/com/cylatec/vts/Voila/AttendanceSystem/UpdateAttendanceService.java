/*
 * Uploads attendance records stored offline, one every three seconds on the main thread.
 * onStartCommand loads the pending records from DbAttentContoller and schedules uploadRunnable.
 * Each run sends the record at currentIndex to the secondary REST service and schedules the next
 * run; once the index reaches the count, the service stops itself. A record leaves the store only
 * when the server reply carries code 1001. Otherwise it stays for a later start.
 */
package com.cylatec.vts.Voila.AttendanceSystem;

import app.common.PrefsManager;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords;
import app.util.AppUtils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.Voila.Pojo.HJobInfo;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UpdateAttendanceService extends Service {
    private DbAttentContoller pendingJobStore;
    private List<JobTempRecords> pendingJobs;
    private int pendingCount;
    private int currentIndex;
    /**
     * Runs uploadRunnable on the main thread. The upload itself is a callback-based call, so no
     * run waits for a reply.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private PrefsManager prefs;

    Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            AppUtils.logError(pendingCount + " Hello RUN" + currentIndex);
            // With pendingCount 2, runs at index 0 and 1 each send a record and reschedule, and
            // the run at index 2 stops the service. Stopping therefore happens about three seconds
            // after the last send, not after its reply.
            if (currentIndex < pendingCount) {
                uploadJob(pendingJobs.get(currentIndex));
                handler.postDelayed(uploadRunnable, 3000);
            } else {
                AppUtils.logError(pendingCount + " Hello Remove" + currentIndex);
                handler.removeCallbacks(this);
                stopSelf();
            }
            // The index also advances on the stopping pass. Only onStartCommand resets it.
            currentIndex++;

        }
    };

    /**
     * Maps local statuses to the server's words, ignoring case: RUNNING becomes PICKUP, COMPLETED
     * becomes DROP, and anything else becomes an empty string.
     */
    private String mapStatus(String status) {
        if (status.equalsIgnoreCase("RUNNING"))
            return "PICKUP";
        else if (status.equalsIgnoreCase("COMPLETED"))
            return "DROP";
        else return "";
    }

    private void uploadJob(final JobTempRecords job) {
        AppUtils.logError(job.latitude);
        AppUtils.logError(job.elementID);
        AppUtils.logError("Helloo");
        // Sends assocID, the stored driver registration id, the mapped status, the coordinates as
        // strings, dateTime and a fixed "1".
        GlobalApp.getRestServiceSecondary().setJobCompletion(job.assocID, prefs.getStringOrNa("KEY_DRIVER_REGID"), mapStatus(job.status), String.valueOf(job.latitude), String.valueOf(job.longitude), job.dateTime, "1", new Callback<HJobInfo>() {
            @Override
            public void success(HJobInfo hJobInfo, Response response) {
                if (hJobInfo != null) {
                    // Any code other than 1001, or an empty body, leaves the record pending.
                    if (hJobInfo.getCode() == 1001) {
                        // Uploaded successfully, drop it from the pending store
                        pendingJobStore.deleteOfflineRecord(job);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Works as a started service only. Returning null means clients cannot bind.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any scheduled run, so no upload or stopSelf fires after destruction.
        handler.removeCallbacks(uploadRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pendingJobStore = DbAttentContoller.getInstance(this);
        prefs = PrefsManager.getInstance(this);
        // Every start reloads the list and starts over from its first record.
        pendingJobs = pendingJobStore.getOfflineRecords();
        pendingCount = pendingJobs.size();
        currentIndex = 0;
        AppUtils.logError(" Size of Uploading "+pendingCount);
        if (pendingCount>0) {
            AppUtils.logError("***** SSS ******"+pendingCount);
            // Clearing first keeps a single chain of runs when the service is started repeatedly.
            handler.removeCallbacks(uploadRunnable);
            handler.postDelayed(uploadRunnable, 3000);
        }else {
            AppUtils.logError("***********");
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
