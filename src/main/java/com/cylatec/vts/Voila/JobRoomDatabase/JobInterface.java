/*
 * Room data-access methods for two tables: jobTable, which holds attendance rows looked up by
 * tagKey and routeID, and jobTempRecords, which holds offline records. Room generates the
 * implementation. Single-row queries return the first matching row or null, and UPDATE queries
 * declared int return the number of rows changed.
 */
package com.cylatec.vts.Voila.JobRoomDatabase;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface JobInterface {

    @Insert
    void insertJob(JobTable... jobTables);

    /**
     * Matches on tagKey only, so a tag stored on several routes is updated on all of them. Setting
     * isUpload to 0 marks the row as pending upload again.
     */
    @Query("UPDATE jobTable SET status = :status,isUpload=0, lastUpdatedAt=:dateTime,latitude=:lat,longitude=:lng WHERE tagKey = :tagID")
    int changeJobStatus(String tagID, String status, String dateTime, double lat, double lng);

    @Query("UPDATE jobTable SET isUpload = :status where tagKey = :tagKey AND routeID=:routeID ")
    int updateJobServerStatus(String status, String tagKey, String routeID);

    @Query("UPDATE jobTable SET lastUpdatedAt = :lastUpdatedAt where tagKey = :tagID")
    void lastUpdatedAt(String tagID, String lastUpdatedAt);

    /**
     * The parameter is named tagID but is matched against the tagKey column; getJobByTagID is the
     * method that matches tagID.
     */
    @Query("Select * from jobTable where tagKey = :tagID")
    JobTable getJob(String tagID);

    @Query("Select * from jobTable where tagID = :tagID")
    JobTable getJobByTagID(String tagID);

    @Query("Select * from jobTable where tagKey = :tagID AND routeID=:routeID")
    JobTable getUniqueJob(String tagID, String routeID);

    /**
     * Ascending uniqueID order makes the single returned row the pending one with the lowest
     * uniqueID.
     */
    @Query("Select * from jobTable where routeID = :routeID AND isUpload =0 order by uniqueID ASC")
    JobTable getLastUpdated(String routeID);

    @Query("Select * from jobTable where tagKey = :tagID AND routeID=:routeID")
    JobTable getLastUpdated(String tagID, String routeID);

    @Query("Select * from jobTable where routeID = :routeID")
    List<JobTable> getAllJobs(String routeID);

    /**
     * Counts the rows on a route that have the given status.
     */
    @Query("select count(status) from jobTable where status = :status AND routeID = :routeID")
    int getUncompletedJobCount(String routeID, String status);

    /**
     * Removes every row; the query is the same as deleteTableJobs.
     */
    @Query("Delete from jobTable ")
    void deleteJobs();

    @Query("Delete from jobTable where tagKey = :tagKey AND routeID =:routeID")
    void deleteSingleJobs(String tagKey, String routeID);

    @Query("Delete from jobTable")
    void deleteTableJobs();

    @Query("Delete from jobTable where routeID = :routeID")
    void deleteJobsByRouteID(String routeID);

    @Insert
    void insertOfflineJob(JobTempRecords... jobTable);


    @Query("Select * from jobTempRecords")
    List<JobTempRecords> getOfflineRecords();

    @Query("Select * from jobTable where isUpload =:status AND jobTable.isUpload =:status ")
    List<JobTable> getJobNotUploadToServer(String status);


    /**
     * Room deletes the row whose primary key matches the record's.
     */
    @Delete
    void deleteOfflineRecords(JobTempRecords record);

    @Query("Delete from jobTempRecords")
    void deleteOfflineRecords();


}
