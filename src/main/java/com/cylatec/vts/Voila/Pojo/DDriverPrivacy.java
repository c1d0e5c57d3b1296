/*
 * Gson model for the driver settings block that HDriverPrivacy carries under "data"; each public
 * field is filled from the JSON key in its annotation, and an absent key leaves the field null.
 */
package com.cylatec.vts.Voila.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DDriverPrivacy {

/**
 * Declared as String, so Gson keeps a JSON true/false or number here as text and callers compare
 * strings.
 */
@SerializedName("isAllowHome")
@Expose
public String isAllowHome;
@SerializedName("voucherCode")
@Expose
public String voucherCode;
@SerializedName("password")
@Expose
public String password;
@SerializedName("isAllowExit")
@Expose
public String isAllowExit;
@SerializedName("isChargingWakeup")
@Expose
public String isChargingWakeup;
@SerializedName("isKillApp")
@Expose
public String isKillApp;
@SerializedName("isRunOnStartup")
@Expose
public String isRunOnStartup;
@SerializedName("isNeverSleep")
@Expose
public String isNeverSleep;
@SerializedName("gmailAccount")
@Expose
public String gmailAccount;

}
