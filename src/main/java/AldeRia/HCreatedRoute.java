/*
 * Read-only envelope of a code, a message, a totalpages count and one page of DCreatedRoute items,
 * filled by Gson.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HCreatedRoute {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * totalpages comes straight from the reply as an Integer. Nothing here checks it against the
     * size of data.
     */
    @SerializedName("totalpages")
    @Expose
    private Integer totalpages;
    @SerializedName("data")
    @Expose
    private List<DCreatedRoute> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DCreatedRoute> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotalpages() {
        return totalpages;
    }
}
