/*
 * Gson-mapped language reply. data lists one text row per content code and the other reply fields
 * come from SetAlertResponse; a missing data key leaves it null.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Texts of one language, one row per content code.
 */
public class LanguageContentHeader extends SetAlertResponse {

    @SerializedName("data")
    @Expose
    private List<LanguageContentResponse> data = null;

    public List<LanguageContentResponse> getData() {
        return data;
    }

    public void setData(List<LanguageContentResponse> data) {
        this.data = data;
    }
}
