/*
 * Holds the jobID string that Gson reads from the data object of an add-job response, wrapped by
 * PhAddJob.
 */
package AldeRia.PojoAssignJob;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdAddJob {

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    @SerializedName("jobID")
    @Expose
    private String jobID;


}
