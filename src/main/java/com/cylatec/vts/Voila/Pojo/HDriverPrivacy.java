package com.cylatec.vts.Voila.Pojo;

import z9.a_2;
import z9.c_2;

/**
 * Pairs an int code and a message with one DDriverPrivacy; code defaults to 0 and data to null.
 */
public class HDriverPrivacy {

@c_2("code") @a_2
public int code;
@c_2("message") @a_2
public String message;
@c_2("data") @a_2
public DDriverPrivacy data;

}
