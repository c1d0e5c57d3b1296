/*
 * Gson-bound entry with an id, a name and a rate, each kept as a String from the matching JSON
 * key. PhgetAddOn carries a list of these in its data field, and the rate must be parsed before
 * any arithmetic.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAddOn {

    @SerializedName("addOnID")
    @Expose
    private String addOnID;
    @SerializedName("addOnName")
    @Expose
    private String addOnName;
    @SerializedName("rate")
    @Expose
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
