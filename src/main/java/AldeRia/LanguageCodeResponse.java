/*
 * Holds a reply with a message, an Integer success, a list of LanguageResponse entries under the
 * key lang, and a data list of untyped objects.
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageCodeResponse {


    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("success")
    @Expose
    private Integer success;
    /**
     * Both lists start empty, so a reply that lacks lang or data yields an empty list instead of
     * null. The setters replace the list object itself.
     */
    @SerializedName("lang")
    @Expose
    private List<LanguageResponse> lang = new ArrayList<>();
    /**
     * Because the element type is Object, Gson builds its default representation for each JSON
     * element, such as maps for objects and doubles for numbers. Callers must cast each element.
     */
    @SerializedName("data")
    @Expose
    private List<Object> data = new ArrayList<>();

    public List<Object> getData() {
        return data;
    }

    public List<LanguageResponse> getLang() {
        return lang;
    }

    public String getMessage() {
        return message;
    }

    public Integer getSuccess() {
        return success;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public void setLang(List<LanguageResponse> lang) {
        this.lang = lang;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Integer success) {
        this.success = success;
    }
}
