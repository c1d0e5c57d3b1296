package AldeRia;

import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * Wrapper holding a code, a message and a PdExtras list. Here code is an Integer, so unlike the
 * int codes elsewhere it can be null, and so can data.
 */
public class PhExtras {

    @c_2("code")
    @a_2
    private Integer code;
    @c_2("message")
    @a_2
    private String message;
    @c_2("data")
    @a_2
    private List<PdExtras> data = null;

    public Integer getCode() {
        return code;
    }

    public List<PdExtras> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<PdExtras> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
