package callbacks;

import app.listener.JobsListener;

/**
 * Receives the jobs of the driver's route (RouteController.loadJobs).
 */
public interface JobListCallback extends JobsListener {
}
