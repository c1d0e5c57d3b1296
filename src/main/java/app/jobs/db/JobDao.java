package app.jobs.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;
import com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords;

import java.util.List;

/**
 * Room DAO for JobTable and JobTempRecords in JobRoomController. JobDaoImpl is its implementation.
 * Route and tag arguments are matched with LIKE unless noted.
 */
@Dao
public interface JobDao {

    @Insert
    void insertJobs(JobTable... jobEntities);

    /**
     * Removes the given record, matched by id, from JobTempRecords once it has been sent.
     */
    @Delete
    void deleteTempRecord(JobTempRecords jobs);

    @Insert
    void insertTempRecords(JobTempRecords... jobs);

    @Query("DELETE FROM JobTable Where routeID LIKE :routeId")
    void deleteByRouteId(String routeId);

    @Query("Select * From JobTempRecords")
    List<JobTempRecords> findAllTempRecords();

    @Query("Select * From JobTable Where tagKey Like :tagKey And routeID LIKE :routeId ORDER BY lastUpdatedAt DESC  Limit 1")
    JobTable findLatestJobByTagAndRoute(String tagKey, String routeId);

    @Query("Select * From JobTable WHERE  routeID LIKE :routeId ORDER BY lastUpdatedAt DESC Limit 1")
    JobTable findLatestJobByRoute(String routeId);

    @Query("Select * From JobTable Where tagKey Like :tagKey And routeID LIKE :routeId")
    JobTable findJobByTagAndRoute(String tagKey, String routeId);

    @Query("Select * From JobTable Where tagKey Like :tagKey")
    JobTable findJobByTag(String tagKey);

    @Query("Select * from  JobTable Where routeID LIKE :routeId")
    List<JobTable> findJobsByRoute(String routeId);

    /**
     * The route is matched exactly and the status with LIKE.
     */
    @Query("SELECT COUNT(*) from JobTable Where routeID = :routeId AND status Like :status")
    int countJobsByRouteAndStatus(String routeId, String status);

    /**
     * Returns the number of rows changed; the tagKey is matched exactly, across all routes.
     */
    @Query("UPDATE JobTable SET status = :status , lastUpdatedAt = :lastUpdatedAt , latitude = :latitude, longitude = :longitude WHERE tagKey = :tagKey")
    int updateJobStatus(String tagKey, String status, String lastUpdatedAt, double latitude, double longitude);
}
