/*
 * Gson model for a response envelope. code, success and message are read from the JSON keys of the
 * same names, and @Expose keeps them when Gson serializes only exposed fields. Absent keys leave
 * 0, 0 and null.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    
    @com.google.gson.annotations.Expose
    @SerializedName("code")
    private int code;
    
    @com.google.gson.annotations.Expose
    @SerializedName("success")
    private int success;
    
    @com.google.gson.annotations.Expose
    @SerializedName("message")
    private String message;
    
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }
    
    public ResponseData getData() {
        return null;
    }
}
