/*
 * Describes an icon type read by Gson: its type ID, type name, description and icon URL, all kept
 * as strings. With getters only, values come from deserialization, and each field is null when its
 * key is absent.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DAssetIcon {
    @Expose
    @SerializedName(value = "description")
    private String description;
    @Expose
    @SerializedName(value = "iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName(value = "typeID")
    private String typeID;
    @Expose
    @SerializedName(value = "typeName")
    private String typeName;

    public String getDescription() {
        return this.description;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getTypeID() {
        return this.typeID;
    }

    public String getTypeName() {
        return this.typeName;
    }
}
