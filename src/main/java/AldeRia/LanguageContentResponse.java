/*
 * Holds one piece of localized text as Gson reads it from JSON: a content code, its text and the
 * language id it belongs to. @SerializedName binds each field to its key, and the accessors only
 * read or replace the stored values.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageContentResponse {

    @SerializedName("contentCode")
    @Expose
    private String contentCode;
    @SerializedName("langContentText")
    @Expose
    private String langContentText;
    @SerializedName("langID")
    @Expose
    private String langID;

    public String getContentCode() {
        return contentCode;
    }

    public String getLangContentText() {
        return langContentText;
    }

    public String getLangID() {
        return langID;
    }

    public void setContentCode(String contentCode) {
        this.contentCode = contentCode;
    }

    public void setLangContentText(String langContentText) {
        this.langContentText = langContentText;
    }

    public void setLangID(String langID) {
        this.langID = langID;
    }

}
