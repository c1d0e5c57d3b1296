package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * Unlike most wrappers here, data is a single PdElementDetail rather than a list. It is null until
 * set.
 */
public class PhelemntDetail {

    @c_2("code")
    @a_2
    private int code;
    @c_2("data")
    @a_2
    private PdElementDetail data;
    @c_2("message")
    @a_2
    private String message;

    public int getCode() {
        return code;
    }

    public PdElementDetail getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PdElementDetail data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
