package AldeRia;

import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * Wrapper holding an int code, a message and a PdgetAddedAsset list. getData returns null when the
 * list was never set.
 */
public class PhgetAddedAsset {

    @c_2("code")
    @a_2
    private int code;
    @c_2("message")
    @a_2
    private String message;
    @c_2("data")
    @a_2
    private List<PdgetAddedAsset> data = null;

    public int getCode() {
        return code;
    }

    public List<PdgetAddedAsset> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<PdgetAddedAsset> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
