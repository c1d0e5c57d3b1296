package rows;

/**
 * Title of one attendance row.
 */
public class AttendanceRow {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
