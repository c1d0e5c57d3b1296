/*
 * Read-only reply body that Gson fills from the "code" and "message" JSON fields. There are no
 * setters, so values come only from deserialization.
 */
package app.response;

public class BaseResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("code")
    private int code;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

}
