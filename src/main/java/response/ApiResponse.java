package response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    
    @com.google.gson.annotations.Expose
    @SerializedName("success")
    private int success;
    
    @com.google.gson.annotations.Expose
    @SerializedName("message")
    private String message;
    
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
