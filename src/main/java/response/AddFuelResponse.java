/*
 * Holds the status code and message that Gson reads from the reply to adding or updating a fuel
 * refill, each field bound to the JSON key of the same name.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to adding or updating a fuel refill.
 */
public class AddFuelResponse {

    /**
     * Gson leaves this at zero when the reply has no statusCode key.
     */
    @SerializedName("statusCode")
    @Expose
    private int statusCode;
    @SerializedName("message")
    @Expose
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
