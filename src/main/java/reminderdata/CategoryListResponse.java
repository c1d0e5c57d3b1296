/*
 * Gson body of the reminder category reply, adding the category rows to the fields inherited from
 * BaseResponse.
 */
package reminderdata;

import app.response.BaseResponse;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reminder categories of the user.
 */
public class CategoryListResponse extends BaseResponse {

    /**
     * Read from the key categories; stays null, not empty, when that key is absent.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
