package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * This wrapper carries an int named success instead of code, and its data is a single
 * PdgetAssetStatus object, not a list.
 */
public class PhgetAssetStatus {

    @c_2("data")
    @a_2
    private PdgetAssetStatus data;
    @c_2("message")
    @a_2
    private String message;
    @c_2("success")
    @a_2
    private int success;

    public PdgetAssetStatus getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getSuccess() {
        return success;
    }

    public void setData(PdgetAssetStatus data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
