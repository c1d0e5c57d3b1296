package tablemodel;

/**
 * Title of one report row, as the report screen lists them.
 */
public class RowTitle {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
