package app.jobs.db;

import com.cylatec.vts.Voila.JobRoomDatabase.JobTempRecords;

/**
 * A job status change waiting to be uploaded, as JobDaoImpl names it. It is a row of
 * JobTempRecords.
 */
public class PendingJob extends JobTempRecords {
}
