/*
 * Gson target for a country list reply: an int code, a message and CountryResponse entries under
 * "data".
 */
package AldeRia;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryHeader {
    @Expose
    @SerializedName(value = "code")
    private int code;
    /**
     * Starts empty, so a reply without "data" still gives getData() a list to iterate; setData
     * replaces the whole list.
     */
    @Expose
    @SerializedName(value = "data")
    private List<CountryResponse> data = new ArrayList<>();
    @Expose
    @SerializedName(value = "message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public List<CountryResponse> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setData(List<CountryResponse> list) {
        this.data = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }
}
