package AldeRia;

import java.util.ArrayList;
import java.util.List;

import z9.a_2;
import z9.c_2;

/**
 * code is an int and reads 0 when unset. data starts as an empty list, not null.
 */
public class CountryHeader {
    @a_2
    @c_2(value = "code")
    private int code;
    @a_2
    @c_2(value = "data")
    private List<CountryResponse> data = new ArrayList<>();
    @a_2
    @c_2(value = "message")
    private String message;

    public int getCode() {
        return this.code;
    }

    public List<CountryResponse> getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public void setCode(int i) {
        this.code = i;
    }

    public void setData(List<CountryResponse> list) {
        this.data = list;
    }

    public void setMessage(String str) {
        this.message = str;
    }
}
