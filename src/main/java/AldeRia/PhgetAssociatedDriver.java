package AldeRia;

import z9.a_2;
import z9.c_2;

/**
 * data is one PojoAssociatedDriverList page object, not a list. The driver entries sit inside it
 * under getDetail.
 */
public class PhgetAssociatedDriver {

    @c_2("code")
    @a_2
    private int code;
    @c_2("data")
    @a_2
    private PojoAssociatedDriverList data;
    @c_2("message")
    @a_2
    private String message;

    public int getCode() {
        return code;
    }

    public PojoAssociatedDriverList getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PojoAssociatedDriverList data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
