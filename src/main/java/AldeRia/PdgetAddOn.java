package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * An add-on with an id, a name and a rate. The rate is kept as a String, so callers must parse it
 * and handle text that is missing or not a number.
 */
public class PdgetAddOn {

    @c_2("addOnID")
    @a_2
    private String addOnID;
    @c_2("addOnName")
    @a_2
    private String addOnName;
    @c_2("rate")
    @a_2
    private String rate;

    public String getAddOnID() {
        return addOnID;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public String getRate() {
        return rate;
    }

    public void setAddOnID(String addOnID) {
        this.addOnID = addOnID;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
