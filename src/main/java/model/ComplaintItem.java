package model;

/**
 * A complaint of the complaint list. The list names some values differently from the assignment
 * screen, which receives this same object: the asset is the client name, the job title is the
 * complaint title and the assigned count is assignJob.
 */
public class ComplaintItem extends complaint.ComplaintItem {

    public String getAssetName() {
        return getClientName();
    }

    public String getJobTitle() {
        return getTitle();
    }

    public String getAssignedTo() {
        return getAssignJob();
    }
}
