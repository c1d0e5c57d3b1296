/*
 * Settings record whose public String fields Gson fills from the matching JSON keys; with no
 * getters, they are read directly. Flags such as showPoweredBy also arrive as text, so any test of
 * them is a string comparison, and absent keys leave null.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DHostname {

    @Expose
    @SerializedName("langName")
    public String langName;

    @Expose
    @SerializedName("defaultLangID")
    public String defaultLangID;

    @Expose
    @SerializedName("logoPath")
    public String logoPath;

    @Expose
    @SerializedName("parentID")
    public String parentID;

    @Expose
    @SerializedName("webURL")
    public String webURL;

    @Expose
    @SerializedName("parentName")
    public String parentName;

    @Expose
    @SerializedName("website")
    public String website;

    @Expose
    @SerializedName("address")
    public String address;

    @Expose
    @SerializedName("textPoweredBy")
    public String textPoweredBy;

    @Expose
    @SerializedName("salesEmailID")
    public String salesEmailID;

    @Expose
    @SerializedName("email")
    public String email;

    @Expose
    @SerializedName("showPoweredBy")
    public String showPoweredBy;

    /**
     * This key is all lower case, unlike the camel-case keys around it; Gson binds by the
     * annotation value, so the field can be renamed but the string must stay.
     */
    @Expose
    @SerializedName("salemobile")
    public String salemobile;
}
