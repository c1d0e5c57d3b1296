package com.cylatec.vts.Voila.Pojo;

import java.util.List;

import z9.a_2;
import z9.c_2;

public class HJobInfo {
    @c_2("code")
    @a_2
    public int code;
    /**
     * The annotation on data reads "dataaaa" and the one on datamy reads "data"; getData returns
     * datamy, while getDataa returns data.
     */
    @c_2("dataaaa")
    @a_2
    public List<DJobinfo> data = null;
    @c_2("data")
    @a_2
    public List<DMyJobInfo> datamy = null;
    @c_2("message")
    @a_2
    public String message;

    public int getCode() {
        return code;
    }

    public List<DMyJobInfo> getData() {
        return datamy;
    }


    public List<DJobinfo> getDataa() {
        return data;
    }

    public String getMessage() {
        return message;
    }

}
