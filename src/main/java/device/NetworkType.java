/*
 * One operator from the reply list, with id and name as text mapped from the "id" and "name" keys.
 * NetworkTypeAdapter shows only the name.
 */
package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A network operator a SIM can be registered with.
 */
public class NetworkType {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
