package AldeRia.PojoAssignJob;

import z9.a_2;
import z9.c_2;

/**
 * Holds one job ID; it stays null until setJobID is called.
 */
public class PdAddJob {

    public String getJobID() {
        return jobID;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }

    @c_2("jobID")
    @a_2
    private String jobID;


}
