package com.cylatec.vts.Voila.Pojo;

import z9.a_2;
import z9.c_2;

/**
 * All three values are Strings that start null; this class only exposes them through getters.
 */
public class DParentEle  {
    @c_2("RegID")
    @a_2
    public String regID;
    @c_2("username")
    @a_2
    public String username;
    @c_2("mobileNumber")
    @a_2
    public String mobileNumber;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRegID() {
        return regID;
    }

    public String getUsername() {
        return username;
    }

}
