/*
 * Describes one language entry from JSON, its id and display name, both kept as text. Gson fills
 * the fields by their @SerializedName keys, and the langID key is the same one
 * LanguageContentResponse carries.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageResponse {

    @SerializedName("langID")
    @Expose
    private String langID;
    @SerializedName("langName")
    @Expose
    private String langName;

    public String getLangID() {
        return langID;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

}
