package AldeRia;

import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * Wrapper holding an int code, a message and a PdNonAssociateDriver list. Callers must handle a
 * null data list, since that is its initial value.
 */
public class PhNonAssociateDriver {

    @c_2("code")
    @a_2
    private int code;
    @c_2("message")
    @a_2
    private String message;
    @c_2("data")
    @a_2
    private List<PdNonAssociateDriver> data = null;

    public int getCode() {
        return code;
    }

    public List<PdNonAssociateDriver> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdNonAssociateDriver> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
