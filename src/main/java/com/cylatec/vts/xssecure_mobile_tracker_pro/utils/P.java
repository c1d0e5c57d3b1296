package com.cylatec.vts.xssecure_mobile_tracker_pro.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Collection;

import MYView.TView;
import app.common.PrefsManager;
import app.util.AppUtils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Short names of the shared helpers in AppUtils, kept for the older screens that call them.
 * Every member forwards to the AppUtils method that does the work.
 */
public class P {

    /**
     * The localized label stored for the key, as AppUtils.getLocalizedString.
     */
    public static String Lng(String key) {
        return AppUtils.getLocalizedString(key);
    }

    /**
     * The display name for the key, falling back to the key itself, as AppUtils.getDisplayName.
     */
    public static String ttf(String key) {
        return AppUtils.getDisplayName(key);
    }

    public static LatLng convert(String lat, String lng) {
        return AppUtils.parseLatLng(lat, lng);
    }

    public static void getAddressFromLocation(LatLng position, Context context, GeocoderHandler handler) {
        AppUtils.reverseGeocodeToText(position, context, handler);
    }

    public static void getAddressFromLocationMath(LatLng position, Context context, GeocoderHandlerMath handler) {
        AppUtils.reverseGeocodeToAddress(position, context, handler);
    }

    /**
     * A non-empty string, a non-empty collection, or any other object that is not null.
     */
    public static boolean isOk(String s) {
        return AppUtils.isNonEmpty(s);
    }

    public static boolean isOk(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isOk(Object o) {
        return AppUtils.isNotNull(o);
    }

    public static void rint(Object o) {
        AppUtils.logError(o);
    }

    public static String timeStempToDate(long time) {
        return AppUtils.formatDateTime(time);
    }

    public static String now() {
        return AppUtils.currentDateTime();
    }

    public static void open(Activity activity, Class<?> activityClass, boolean finish) {
        AppUtils.navigateTo(activity, activityClass, finish);
    }

    public static void open(Activity activity, Class<?> activityClass, Bundle bundle) {
        AppUtils.startActivityWithBundle(activity, activityClass, bundle);
    }

    /**
     * Account id and user id, as AppUtils.getAccountParams.
     */
    public static String[] ids(PrefsManager session) {
        return AppUtils.getAccountParams(session);
    }

    /**
     * User id, phone number, Android ID and voucher code, as AppUtils.getVoucherParams.
     */
    public static String[] key(PrefsManager session) {
        return AppUtils.getVoucherParams(session);
    }

    /**
     * The same order as key, ending with the member voucher code.
     */
    public static String[] keyHub(PrefsManager session) {
        return AppUtils.getMemberVoucherParams(session);
    }

    public static void downViewHide(Context context, View view) {
        AppUtils.animateSlideDown(context, view);
    }

    public static void upViewHide(Context context, View view) {
        AppUtils.animateHideTop(context, view);
    }

    public static boolean isGpsOn(Context context) {
        return AppUtils.isGpsEnabled(context);
    }

    /**
     * The dialog shows its own layout text with a button to the location settings; the message is
     * not shown.
     */
    public static void showGPSDialog(Context context, String message) {
        AppUtils.showGpsEnableDialog(context);
    }

    /**
     * Writes the address text, or "Address not available", into the TView.
     */
    public static class GeocoderHandler extends AppUtils.TextResultHandler {

        public GeocoderHandler(TView textView) {
            super(textView);
        }
    }

    /**
     * Receives what 1 with an "address" Parcelable, or what 0; callers override handleMessage.
     */
    public static class GeocoderHandlerMath extends AppUtils.AddressResultHandler {
    }
}
