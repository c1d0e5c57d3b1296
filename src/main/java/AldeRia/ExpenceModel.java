package AldeRia;

/**
 * An expense type offered in the expense form: the id sent to the server and the name shown.
 */
public class ExpenceModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
