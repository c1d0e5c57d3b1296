package AldeRia;

import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * Wrapper holding an int code, a message and a PdgetAddOn list. data starts as null, so check
 * getData before iterating over it.
 */
public class PhgetAddOn {

    @c_2("code")
    @a_2
    private int code;
    @c_2("message")
    @a_2
    private String message;
    @c_2("data")
    @a_2
    private List<PdgetAddOn> data = null;

    public int getCode() {
        return code;
    }

    public List<PdgetAddOn> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdgetAddOn> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
