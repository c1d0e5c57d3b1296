/*
 * Holds four String values that Gson reads from the JSON keys accountID, empCode, empID and name,
 * with a getter and a setter for each.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdNonAssociateDriver {


    @SerializedName("accountID")
    @Expose
    private String accountID;
    /**
     * empCode and empID are stored independently and never cross-checked; setting one leaves the
     * other unchanged.
     */
    @SerializedName("empCode")
    @Expose
    private String empCode;
    @SerializedName("empID")
    @Expose
    private String empID;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAccountID() {
        return accountID;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpID() {
        return empID;
    }

    public String getName() {
        return name;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public void setName(String name) {
        this.name = name;
    }
}
