package jobs;

import android.content.Context;

import app.jobs.db.JobDao;
import app.jobs.db.JobEntity;
import app.jobs.db.PendingJob;
import app.util.AppUtils;

import com.cylatec.vts.Voila.JobRoomDatabase.JobRoomController;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;

import java.util.List;

/**
 * The jobs of the driver's routes and the pick/drop changes waiting for upload, kept in the job
 * database (JobDao). Process-wide singleton. Jobs are found by their tag key within a route; a
 * pick moves a job UPCOMING -> RUNNING -> COMPLETED, and COMPLETED back to RUNNING only when the
 * job allows override ("1").
 */
public class PendingJobStore {

    public static final String ALLOW = "1";
    public static final String COMPLETED = "COMPLETED";
    public static final String UPCOMING = "UPCOMING";
    public static final String RUNNING = "RUNNING";

    private static PendingJobStore instance;
    private final JobDao jobDao;

    private PendingJobStore(Context context) {
        jobDao = JobRoomController.getInstance(context).jobDao();
    }

    /**
     * Only the first caller's context builds the store; later ones get the same instance.
     */
    public static PendingJobStore getInstance(Context context) {
        if (instance == null) {
            instance = new PendingJobStore(context);
        }
        return instance;
    }

    /**
     * Stores the route's jobs; a tag key already stored for the route is not added again.
     */
    public void saveJobs(List<DMyJobInfo> jobs, PDGetRoute route) {
        for (DMyJobInfo data : jobs) {
            if (findJob(data.getTagKey(), route.getRouteID()) != null) {
                continue;
            }
            JobEntity job = new JobEntity();
            job.routePlanID = route.getRoutePlanID();
            job.routeID = route.getRouteID();
            job.action = data.getAction();
            job.isOverride = data.getIsOverride();
            job.actionType = data.getActionType();
            job.assocID = data.getAssocID();
            job.categoryID = data.getCategoryID();
            job.categoryName = data.getCategoryName();
            job.dob = data.getDob();
            job.elementID = data.getElementID();
            job.elementType = data.getElementType();
            job.gender = data.getGender();
            job.isAuthentication = data.getIsAuthentication();
            job.lastUpdatedAt = data.getLastUpdatedAt();
            job.name = data.getName();
            job.photo = data.getPhoto();
            job.tagID = data.getTagID();
            job.tagKey = data.getTagKey();
            job.type = data.getType();
            job.uniqueID = data.getUniqueID();
            job.stoppageID = data.getStoppageID();
            job.stoppageName = data.getStoppageName();
            job.status = data.getStatus();
            jobDao.insertJobs(job);
        }
    }

    public JobEntity findJob(String tagKey, String routeID) {
        return jobDao.findJobByTagAndRoute(tagKey, routeID);
    }

    /**
     * The job of the route changed last.
     */
    public JobEntity getActiveJob(String routeID) {
        return jobDao.findLatestJobByRoute(routeID);
    }

    public List<JobEntity> getJobs(String routeID) {
        return jobDao.findJobsByRoute(routeID);
    }

    /**
     * Jobs not picked yet (UPCOMING).
     */
    public int countPending(String routeID) {
        return jobDao.countJobsByRouteAndStatus(routeID, UPCOMING);
    }

    public void clearRoute(String routeID) {
        jobDao.deleteByRouteId(routeID);
    }

    /**
     * Moves the job with this tag key to its next status at the given place and fix time. Returns
     * the number of rows changed, 0 when no move applies.
     */
    public int markPicked(String tagKey, double lat, double lng, long time) {
        JobEntity job = jobDao.findJobByTag(tagKey);
        if (job == null || job.status == null) {
            return 0;
        }
        String dateTime = AppUtils.formatDateTime(time);
        switch (job.status) {
            case UPCOMING:
                return jobDao.updateJobStatus(tagKey, RUNNING, dateTime, lat, lng);
            case RUNNING:
                return jobDao.updateJobStatus(tagKey, COMPLETED, dateTime, lat, lng);
            case COMPLETED:
                if (ALLOW.equalsIgnoreCase(job.isOverride)) {
                    return jobDao.updateJobStatus(tagKey, RUNNING, dateTime, lat, lng);
                }
                break;
        }
        return 0;
    }

    /**
     * Queues the job's current status, place and time for UpdateAttendanceService.
     */
    public void enqueueUpload(JobEntity job) {
        PendingJob pending = new PendingJob();
        pending.routeID = job.routeID;
        pending.setAssocID(job.assocID);
        pending.setElementID(job.elementID);
        pending.setStatus(job.status);
        pending.setLatitude(job.latitude);
        pending.setLongitude(job.longitude);
        pending.setDateTime(job.lastUpdatedAt);
        jobDao.insertTempRecords(pending);
    }

    public List<PendingJob> getAll() {
        return jobDao.findAllTempRecords();
    }

    /**
     * Removes a queued change once it has been uploaded.
     */
    public void delete(PendingJob pending) {
        jobDao.insertTempRecord(pending);
    }
}
