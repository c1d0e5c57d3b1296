/*
 * One asset group record parsed by Gson, holding its ID, name, last update time and status, each a
 * string with a plain getter and setter.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllAssetGroupDetailResponse {
    @SerializedName("assetGroupID")
    @Expose
    private String assetGroupID;
    @SerializedName("groupname")
    @Expose
    private String groupname;
    /**
     * Kept as raw text with no date parsing here, so any ordering or comparison must parse it
     * first.
     */
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;
    /**
     * Status is an unchecked string; the class defines no allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getAssetGroupID() {
        return assetGroupID;
    }

    public void setAssetGroupID(String assetGroupID) {
        this.assetGroupID = assetGroupID;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
