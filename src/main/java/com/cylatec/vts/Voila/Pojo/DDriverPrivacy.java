package com.cylatec.vts.Voila.Pojo;

import z9.a_2;
import z9.c_2;

/**
 * Every setting here is held as a String, including the on/off flags, so callers compare text
 * rather than booleans.
 */
public class DDriverPrivacy {

@c_2("isAllowHome")
@a_2
public String isAllowHome;
@c_2("voucherCode")
@a_2
public String voucherCode;
@c_2("password")
@a_2
public String password;
@c_2("isAllowExit")
@a_2
public String isAllowExit;
@c_2("isChargingWakeup")
@a_2
public String isChargingWakeup;
@c_2("isKillApp")
@a_2
public String isKillApp;
@c_2("isRunOnStartup")
@a_2
public String isRunOnStartup;
@c_2("isNeverSleep")
@a_2
public String isNeverSleep;
@c_2("gmailAccount")
@a_2
public String gmailAccount;

}
