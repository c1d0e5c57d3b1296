package AldeRia.PojoAssignJob;

import z9.a_2;
import z9.c_2;

/**
 * code is an int and reads 0 until set. data stays null unless a PdAddJob is supplied, so check it
 * before calling getJobID.
 */
public class PhAddJob {

    @c_2("code")
    @a_2
    private int code;
    @c_2("message")
    @a_2
    private String message;
    @c_2("data")
    @a_2
    private PdAddJob data;

    public int getCode() {
        return code;
    }

    public PdAddJob getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PdAddJob data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
