/*
 * Reply envelope for approval documents, holding an int code, a message and a list of
 * ApprovalDocsD.
 */
package AldeRia;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApprovalDocsH {
    /**
     * Primitive int, so a missing "code" key reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts null, so a reply without "data" leaves getData() returning null; callers must check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<ApprovalDocsD> data = null;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ApprovalDocsD> getData() {
        return data;
    }

    public void setData(List<ApprovalDocsD> data) {
        this.data = data;
    }

}
