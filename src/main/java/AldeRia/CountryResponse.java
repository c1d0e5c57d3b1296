/*
 * One country entry read by Gson: ID, name, short name, SMS code, mobile number length and UTC
 * time offset, all as strings. No field is checked or converted, so the object holds exactly the
 * text the JSON carried, or null for any absent key.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryResponse {
    @Expose
    @SerializedName(value = "id")
    private String id;
    /**
     * A count carried as text; Integer.parseInt on it throws NumberFormatException when the text
     * is not a whole number, including when it is null.
     */
    @Expose
    @SerializedName(value = "mobileNumberLength")
    private String mobileNumberLength;
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "smsCode")
    private String smsCode;
    @Expose
    @SerializedName(value = "sortname")
    private String sortname;
    /**
     * Kept as received; its unit and format are not interpreted anywhere in this class.
     */
    @Expose
    @SerializedName(value = "utcTimeOffset")
    private String utcTimeOffset;

    public String getId() {
        return this.id;
    }

    public String getMobileNumberLength() {
        return this.mobileNumberLength;
    }

    public String getName() {
        return this.name;
    }

    public String getSmsCode() {
        return this.smsCode;
    }

    public String getSortname() {
        return this.sortname;
    }

    public String getUtcTimeOffset() {
        return this.utcTimeOffset;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setMobileNumberLength(String str) {
        this.mobileNumberLength = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setSmsCode(String str) {
        this.smsCode = str;
    }

    public void setSortname(String str) {
        this.sortname = str;
    }

    public void setUtcTimeOffset(String str) {
        this.utcTimeOffset = str;
    }
}
