package app.jobs.db;

import com.cylatec.vts.Voila.JobRoomDatabase.JobTable;

/**
 * One job of a route, as JobDaoImpl names it. It is a row of JobTable, so the columns are the
 * ones declared there.
 */
public class JobEntity extends JobTable {
}
