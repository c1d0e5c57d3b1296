/*
 * Package offer record that Gson fills from JSON, plus one unannotated field kept only on the
 * client.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DPackage {

    @Expose
    @SerializedName("packageID")
    public String packageID;

    @Expose
    @SerializedName("packageName")
    public String packageName;

    @Expose
    @SerializedName("description")
    public String description;

    @Expose
    @SerializedName("rate")
    public String rate;

    @Expose
    @SerializedName("billingCycle")
    public String billingCycle;

    @Expose
    @SerializedName("packageType")
    public String packageType;

    /**
     * Without Expose or SerializedName, a Gson set to require Expose skips this field. It starts
     * as false whenever the implicit constructor runs, and as a Boolean object it can also be set
     * to null.
     */
    public Boolean isSelected = false;

    public String getBillingCycle() {
        return billingCycle;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getRate() {
        return rate;
    }
}
