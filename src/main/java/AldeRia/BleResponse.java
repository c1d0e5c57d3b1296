package AldeRia;

import java.util.ArrayList;
import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * bledetail starts as an empty list. success is an int, so it reads 0 when absent.
 */
public class BleResponse {
    @a_2
    @c_2(value = "bledetail")
    private List<Bledetail> bledetail = new ArrayList<>();
    @a_2
    @c_2(value = "message")
    private String message;
    @a_2
    @c_2(value = "success")
    private int success;

    public List<Bledetail> getBledetail() {
        return this.bledetail;
    }

    public String getMessage() {
        return this.message;
    }

    public int getSuccess() {
        return this.success;
    }

    public void setBledetail(List<Bledetail> list) {
        this.bledetail = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }

    public void setSuccess(int i) {
        this.success = i;
    }
}
