/*
 * Gson row for one reminder category, mapping the keys id, name and description onto String
 * fields.
 */
package reminderdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reminder category the user can pick.
 */
public class Category {

    /**
     * Kept as text, so compare ids with equals; a missing key leaves it null.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Extra text about the category; it may be null when the server sends none.
     */
    @SerializedName("description")
    @Expose
    private String description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
