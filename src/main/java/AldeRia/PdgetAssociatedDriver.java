package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * A driver linked to an asset within an account. id, empID and empCode are three separate fields,
 * and nothing here ties them together, so one cannot stand in for another.
 */
public class PdgetAssociatedDriver {

    @c_2("accountID")
    @a_2
    private String accountID;
    @c_2("accountName")
    @a_2
    private String accountName;
    @c_2("assetID")
    @a_2
    private String assetID;
    @c_2("assetName")
    @a_2
    private String assetName;
    @c_2("contactno")
    @a_2
    private String contactno;
    @c_2("empCode")
    @a_2
    private String empCode;
    @c_2("empID")
    @a_2
    private String empID;
    @c_2("id")
    @a_2
    private String id;
    @c_2("name")
    @a_2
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
