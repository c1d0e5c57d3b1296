/*
 * Holds a reply with a message, a messageText, a SIM phone number and an int success flag. Gson
 * fills it, and the setters can change it.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImmobilizerHeader {

    /**
     * message and messageText are separate keys. Each is kept as sent, and nothing here derives
     * one from the other.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("messageText")
    @Expose
    private String messageText;
    @SerializedName("simPhoneNumber")
    @Expose
    private String simPhoneNumber;
    /**
     * success is a primitive int, so it reads 0 when the key is missing.
     */
    @SerializedName("success")
    @Expose
    private int success;

    public String getMessage() {
        return message;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getSimPhoneNumber() {
        return simPhoneNumber;
    }

    public int getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setSimPhoneNumber(String simPhoneNumber) {
        this.simPhoneNumber = simPhoneNumber;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
