/*
 * Datum holds seven string values read from one JSON object, each bound to the key named in its
 * @SerializedName annotation. Nothing is parsed, validated or defaulted, so each getter returns
 * the raw JSON text, and a key missing from the response leaves its field null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @Expose
    @SerializedName("couponcode")
    private String couponcode;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The expiry arrives as raw text and is not turned into a date here, so any format check or
     * date comparison has to happen in the caller.
     */
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("assetName")
    private String assetName;
    @Expose
    @SerializedName("groupName")
    private String groupName;

    public String getAssetName() {
        return assetName;
    }

    public String getCouponcode() {
        return couponcode;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setCouponcode(String couponcode) {
        this.couponcode = couponcode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
