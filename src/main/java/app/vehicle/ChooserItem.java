package app.vehicle;

/**
 * One row of a chooser dialog: the id of the vehicle or route, its title and its subtitle.
 */
public class ChooserItem {

    public String id;
    public String title;
    public String subtitle;

    public ChooserItem(String id, String title, String subtitle) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
    }
}
