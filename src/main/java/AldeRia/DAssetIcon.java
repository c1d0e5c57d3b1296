package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * Only getters exist, so after construction these values can change only through reflection or
 * field access.
 */
public class DAssetIcon {
    @a_2
    @c_2(value = "description")
    private String description;
    @a_2
    @c_2(value = "iconUrl")
    private String iconUrl;
    @a_2
    @c_2(value = "typeID")
    private String typeID;
    @a_2
    @c_2(value = "typeName")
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
