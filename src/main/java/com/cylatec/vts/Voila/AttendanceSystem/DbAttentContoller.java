/*
 * Keeps a route's attendance records in the local Room job table through one lazily created
 * instance. A route's job list is first stored with saveAttendanceLocal, which skips tag keys
 * already stored for that route. Later, each scan moves a row through UPCOMING, RUNNING and
 * COMPLETED with updateAttendanceStatus. Upload flags, offline copies and deletes by route are
 * passed straight to the DAO, which sits in a static field that every caller uses.
 */
package com.cylatec.vts.Voila.AttendanceSystem;

import android.content.Context;

import com.cylatec.vts.Voila.JobRoomDatabase.JobInterface;
import com.cylatec.vts.Voila.JobRoomDatabase.JobInterface_Impl;
import com.cylatec.vts.Voila.JobRoomDatabase.JobRoomController;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.cylatec.vts.Voila.Pojo.PDGetRoute;
import app.util.AppUtils;

import java.util.List;

public class DbAttentContoller {

    public static DbAttentContoller contoller;
    /**
     * DAO over the shared Room database, built once by the private constructor.
     */
    private static JobInterface jobTable;
    /**
     * Value of isOverride that lets a COMPLETED row be reopened to RUNNING; it is compared
     * ignoring case.
     */
    public static final String ALLOW = "1";
    public static final String COMPLETED = "COMPLETED";
    public static final String UPCOMING = "UPCOMING";
    public static final String RUNNING = "RUNNING";

    private DbAttentContoller(Context context) {
        jobTable = new JobInterface_Impl(JobRoomController.getInstance(context));
    }

    /**
     * Creates the instance on the first call; later calls return that same instance and ignore
     * their context.
     */
    public static DbAttentContoller getInstance(Context context) {
        if (contoller == null) {
            contoller = new DbAttentContoller(context);
        }
        return contoller;
    }


    /**
     * Copies the job fields, plus the route ID and route plan ID taken from the route object, into
     * a new row and inserts it. There is no duplicate check here; the public overload does that.
     */
    private void saveAttendanceLocal(DMyJobInfo data, PDGetRoute object) {
        JobTable table = new JobTable();
        table.routePlanID = object.getRoutePlanID();
        table.routeID = object.getRouteID();
        table.action = data.getAction();
        table.isOverride = data.getIsOverride();
        table.actionType = data.getActionType();
        table.assocID = data.getAssocID();
        table.categoryID = data.getCategoryID();
        table.categoryName = data.getCategoryName();
        table.dob = data.getDob();
        table.elementID = data.getElementID();
        table.elementType = data.getElementType();
        table.gender = data.getGender();
        table.isAuthentication = data.getIsAuthentication();
        table.lastUpdatedAt = data.getLastUpdatedAt();
        table.name = data.getName();
        table.photo = data.getPhoto();
        table.tagID = data.getTagID();
        table.tagKey = data.getTagKey();
        table.type = data.getType();
        table.uniqueID = data.getUniqueID();
        table.stoppageID = data.getStoppageID();
        table.stoppageName = data.getStoppageName();
        table.status = data.getStatus();
        jobTable.insertJob(table);
    }

    /**
     * Inserts only items whose tag key has no row yet for this route, so saving the same list
     * again adds nothing. For example, a list of three where one tag key is already stored for the
     * route inserts two rows.
     */
    public void saveAttendanceLocal(List<DMyJobInfo> list, PDGetRoute object) {
        for (DMyJobInfo data : list) {
            if (isDataValid(data.getTagKey(), object.getRouteID()))
                saveAttendanceLocal(data, object);
        }
    }

    /**
     * True when no row matches both the tag key and the route ID.
     */
    private boolean isDataValid(String tagKey, String routeID) {
        JobTable jobTable = DbAttentContoller.jobTable.getUniqueJob(tagKey, routeID);
        return jobTable == null;
    }

    /**
     * Moves the row found by tag key one step and returns the number of rows changed: UPCOMING
     * becomes RUNNING, RUNNING becomes COMPLETED, and COMPLETED goes back to RUNNING only when
     * isOverride is "1". Each change also stores the formatted time and position and clears the
     * upload flag. Any other status, or COMPLETED without the override, changes nothing and
     * returns 0. Despite the parameter name, both the lookup and the update match the tagKey
     * column.
     */
    public int updateAttendanceStatus(String tagID, double lat, double lng,long timeStemp) {
        JobTable table = jobTable.getJob(tagID);
        switch (table.getStatus()) {
            case UPCOMING:
                AppUtils.logError("upComing");

                return jobTable.changeJobStatus(tagID, RUNNING, AppUtils.formatDateTime(timeStemp), lat, lng);
            case RUNNING:
                AppUtils.logError("Running");
                return jobTable.changeJobStatus(tagID, COMPLETED, AppUtils.formatDateTime(timeStemp), lat, lng);
            case COMPLETED:
                if (table.isOverride.equalsIgnoreCase(DbAttentContoller.ALLOW)) {
                    return jobTable.changeJobStatus(tagID, RUNNING, AppUtils.formatDateTime(timeStemp), lat, lng);
                }
                break;
        }
        return 0;
    }

    /**
     * getJob matches the tagKey column, so the value passed here is compared against tag keys.
     */
    public JobTable getAttendance(String eleID) {
        return jobTable.getJob(eleID);
    }

    public JobTable getLastUpdated(String tagKey, String routeID) {
        return jobTable.getLastUpdated(tagKey, routeID);
    }

    /**
     * Returns the not-yet-uploaded row with the lowest uniqueID for the route, or null if there is
     * none.
     */
    public JobTable getLastUpdated(String routeID) {
        return jobTable.getLastUpdated(routeID);
    }

    public List<JobTable> getAllAttendance(String routeID) {
        return jobTable.getAllJobs(routeID);
    }

    public void deleteAttendence(String tagKey, String routeID) {
        jobTable.deleteSingleJobs(tagKey, routeID);
    }

    public void deleteJobsByRouteID(String routeID) {
        jobTable.deleteJobsByRouteID(routeID);
    }
    public void updateJobServerStatus(String status, String tagKey, String routeID) {
        jobTable.updateJobServerStatus(status, tagKey, routeID);
    }
    public List<JobTable> getJobNotUploadToServer(String status) {
        return jobTable.getJobNotUploadToServer(status);
    }


    /**
     * Counts the rows on the route whose status is still UPCOMING.
     */
    public int getUncomletedJob(String routeID) {
        return jobTable.getUncompletedJobCount(routeID, UPCOMING);
    }
    public void deleteOfflineRecord(JobTempRecords tempRecords) {
        jobTable.deleteOfflineRecords(tempRecords);
    }
    public void deleteallOfflineRecord() {
        jobTable.deleteOfflineRecords();
    }
    public List<JobTempRecords> getOfflineRecords(){
        return jobTable.getOfflineRecords();
    }
    /**
     * Copies the row's element ID, assoc ID, position and status into the offline records table;
     * lastUpdatedAt becomes the record's dateTime.
     */
    public void insertOfflineRecords(JobTable dMyJobInfo){
        JobTempRecords tempRecords =new JobTempRecords();
        tempRecords.setAssocID(dMyJobInfo.assocID);
        tempRecords.setDateTime(dMyJobInfo.getLastUpdatedAt());
        tempRecords.setElementID(dMyJobInfo.getElementID());
        tempRecords.setLatitude(dMyJobInfo.getLatitude());
        tempRecords.setLongitude(dMyJobInfo.getLongitude());
        tempRecords.setStatus(dMyJobInfo.getStatus());
        jobTable.insertOfflineJob(tempRecords);
    }

}
