package com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices;

import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Alarmreciver;

/**
 * Receives the repeating location alarm that AppUtils.scheduleLocationAlarm sets. It does the
 * same check as Alarmreciver: while tracking is on it starts SmartLocationService again if the
 * system has stopped it.
 */
public class ServiceCheckAlarm extends Alarmreciver {
}
