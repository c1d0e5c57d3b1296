package app.listener;

import com.cylatec.vts.Voila.Pojo.DMyJobInfo;

import java.util.List;

/**
 * Receives the jobs of a route.
 */
public interface JobsListener {

    void onJobsLoaded(List<DMyJobInfo> jobs);
}
