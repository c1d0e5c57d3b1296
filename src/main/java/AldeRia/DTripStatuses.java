/*
 * Gson-mapped trip status row that pairs a readable name with its shortCode. Both stay as received
 * text, and either one is null when the reply omits its key.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One trip status an asset can be set to.
 */
public class DTripStatuses {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;

    public String getName() {
        return name;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
