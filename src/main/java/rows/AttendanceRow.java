package rows;

/**
 * One row of the monthly attendance table: its title (a name and its total) shown in the row
 * header. Null until setTitle is called.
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
