/*
 * FuelCalibrationHeader holds a calibration response: an int success flag, a message and the
 * maximum fuel value as text.
 */
package AldeRia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelCalibrationHeader {
    /**
     * The int defaults to 0 when "success" is absent.
     */
    @Expose
    @SerializedName("success")
    private int success;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The value is kept as a String, so callers parse it and handle a null or non-numeric value
     * themselves.
     */
    @Expose
    @SerializedName("maxfuel")
    private String maxfuel;

    public String getMaxfuel() {
        return maxfuel;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setMaxfuel(String maxfuel) {
        this.maxfuel = maxfuel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
