package tablemodel;

/**
 * Title of one report column, as the report screen lists them.
 */
public class ColumnTitle {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
