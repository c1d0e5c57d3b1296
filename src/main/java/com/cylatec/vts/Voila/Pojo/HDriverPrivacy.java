/*
 * Response envelope: Gson reads the numeric code, the message, and the nested DDriverPrivacy
 * settings under "data".
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HDriverPrivacy {

@SerializedName("code") @Expose
public int code;
@SerializedName("message") @Expose
public String message;
@SerializedName("data") @Expose
public DDriverPrivacy data;

}
