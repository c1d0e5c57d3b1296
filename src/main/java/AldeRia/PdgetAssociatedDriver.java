/*
 * Gson-bound record with nine String values covering account, asset and employee details, each
 * read from the key in its @SerializedName. PojoAssociatedDriverList collects these in its
 * "Detail" list, which PhgetAssociatedDriver wraps in its data field. Getters and setters pass the
 * values through unchanged, and any missing key leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdgetAssociatedDriver {

    @SerializedName("accountID")
    @Expose
    private String accountID;
    @SerializedName("accountName")
    @Expose
    private String accountName;
    @SerializedName("assetID")
    @Expose
    private String assetID;
    @SerializedName("assetName")
    @Expose
    private String assetName;
    /**
     * The key is the lower-case "contactno", not "contactNumber" as in PdViewDriver, so the two
     * classes cannot share one JSON mapping for the contact value.
     */
    @SerializedName("contactno")
    @Expose
    private String contactno;
    @SerializedName("empCode")
    @Expose
    private String empCode;
    @SerializedName("empID")
    @Expose
    private String empID;
    /**
     * id and empID are separate keys bound to separate fields. Nothing here relates them, so a
     * caller must read whichever one the payload fills.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAccountID() {
        return accountID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAssetID() {
        return assetID;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getContactno() {
        return contactno;
    }

    public String getEmpCode() {
        return empCode;
    }

    public String getEmpID() {
        return empID;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAssetID(String assetID) {
        this.assetID = assetID;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
