/*
 * Static helpers used across an Android tracking app: bearing and speed maths, device checks (GPS,
 * battery, network, running services), date and number formatting, dialogs and view animations,
 * alarm scheduling, session teardown and asynchronous reverse geocoding. The three reverseGeocode
 * methods each start a worker thread that calls Geocoder and then sends one Message to the given
 * handler: what is 1 with an "address" entry in its data bundle on success, otherwise 0.
 * TextResultHandler, CallbackResultHandler and AddressResultHandler receive these messages on
 * their own Looper thread. scheduleLocationAlarm and cancelAlarm must build matching
 * PendingIntents. logout runs resetSession, which clears stored session flags, stops the tracking
 * services and cancels that alarm.
 */
package app.util;

import MYView.TView;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.db.AssetCache;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import dalvolia.UserTypeActivity;

import com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork.GetAddress;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.LoginActivity;
import com.cylatec.vts.R;
import com.cylatec.vts.Reminders.AddReminder.ServiceViewReminders;
import com.cylatec.vts._HubTracking.SmartLocationService;
import com.cylatec.vts._HubTracking.TrackHubActivity;
import com.cylatec.vts.xssecure_mobile_tracker_pro.AppServices.GpsNotify;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.Alarmreciver;
import com.cylatec.vts.xssecure_mobile_tracker_pro.utils.GetDistance;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the class is used without an instance; mainHandler is the only static
 * state.
 */
public class AppUtils {

    /**
     * The no-argument Handler constructor binds to the Looper of whichever thread first
     * initializes this class, and it throws if that thread has no Looper.
     */
    public static Handler mainHandler = new Handler();


    /**
     * Only latitude and longitude are copied into new Location objects, so altitude, accuracy and
     * provider of the inputs are ignored. bearingTo gives the initial bearing in degrees east of
     * true north, in the range -180 to 180, widened here to double.
     */
    public static double bearingBetween(Location startLocation, Location endLocation) {

        Location startLocation1 = new Location("");
        startLocation1.setLatitude(startLocation.getLatitude());
        startLocation1.setLongitude(startLocation.getLongitude());

        Location endLocation1 = new Location("");
        endLocation1.setLatitude(endLocation.getLatitude());
        endLocation1.setLongitude(endLocation.getLongitude());

        return startLocation1.bearingTo(endLocation1);

    }

    /**
     * Same result as bearingBetween, but for Maps LatLng points. It wraps them in Location objects
     * because LatLng has no bearing method of its own.
     */
    public static double bearingBetweenLatLngs(LatLng start, LatLng end) {

        Location startLocation = new Location("");

        startLocation.setLatitude(start.latitude);
        startLocation.setLongitude(start.longitude);

        Location endLocation = new Location("");

        endLocation.setLatitude(end.latitude);
        endLocation.setLongitude(end.longitude);

        return startLocation.bearingTo(endLocation);

    }

    /**
     * The dialog is already showing when it is returned, so the caller owns it and must dismiss
     * it. Use createProgressDialog to get one that is not shown yet.
     */
    public static ProgressDialog showProgressDialog(Context context){

        ProgressDialog progressDialog = new ProgressDialog(context);

        progressDialog.setMessage("Please wait");
        progressDialog.show();

        return progressDialog;

    }

    /**
     * The dialog is not cancelable, so back and outside taps do nothing. The only way to close it
     * is the settings button, which opens the system location settings and then dismisses the
     * dialog.
     */
    public static AlertDialog showGpsEnableDialog(final Context context){

        AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setCancelable(false);

        LayoutInflater layoutInflater = LayoutInflater.from(context);

        @SuppressLint("InflateParams") View enableGpsView = layoutInflater.inflate(R.layout.layout_gps_enable,null);

        dialog.setView(enableGpsView);

        // The layout must contain btnGpsSettings as a TView, or the listener line fails.
        TView button = enableGpsView.findViewById(R.id.btnGpsSettings);

        // The dialog is created before the listener is attached so that the anonymous listener can
        // capture it and dismiss it.
        final AlertDialog alertDialog = dialog.create();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                context.startActivity(intent);

                alertDialog.dismiss();

            }
        });

        alertDialog.show();

        return alertDialog;

    }

    /**
     * checkCallingOrSelfPermission returns granted if either the calling process or this app holds
     * the permission. Outside an IPC call, that is this app's own grant state.
     */
    public static boolean isPermissionGranted(Context context,String permission){

        final int granted = context.checkCallingOrSelfPermission(permission);

        String valueGranted = "DENIED";

        if(granted == PackageManager.PERMISSION_GRANTED)
            valueGranted = "GRANTED";


        new StringBuilder().append("permission: ")
                .append(permission)
                .append(" = \t\t")
                .append(valueGranted);

        return granted == PackageManager.PERMISSION_GRANTED;

    }

    public static String[] getAccountParams(PrefsManager prefsManager){

        // 0 - account id

        // 1 - user id

        // 2 - not set

        return new String[]{
                prefsManager.getStringOrNa("accountID"),
                prefsManager.getStringOrNa("xssecure_userid"),
                null
        };

    }

    /**
     * registerReceiver with a null receiver registers nothing and returns the last sticky
     * ACTION_BATTERY_CHANGED intent. Only AC and USB count as charging. Any other plug type, or -1
     * when the extra is missing, gives false.
     */
    public static boolean isCharging(Context context){

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        final Intent batteryStatus = context.registerReceiver(null, ifilter);

        final int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

        return chargePlug == BatteryManager.BATTERY_PLUGGED_AC || chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

    }

    /**
     * This checks only the GPS provider, so a device with network location on but GPS off reports
     * false.
     */
    public static boolean isGpsEnabled(Context context){
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Matching is by fully qualified class name against every running service. On Android 8.0 and
     * later getRunningServices reports only the caller's own services, which covers this app's
     * service classes.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass){

        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for(ActivityManager.RunningServiceInfo running : manager.getRunningServices(Integer.MAX_VALUE)){
            if(serviceClass.getName().equals(running.service.getClassName()))
                return true;
        }

        return false;

    }

    public static boolean isNotNull(Object o){
        return o != null;
    }

    /**
     * TextUtils.isEmpty already treats null and "" as empty, so both give false and any string
     * with at least one character gives true.
     */
    public static boolean isNonEmpty(String s){
        return !TextUtils.isEmpty(s) && s.length() > 0;
    }

    /**
     * The order is user id, phoneN_um, Android ID, VOUCHERCODE. Callers index into the array, so
     * the order must not change.
     */
    public static String[] getVoucherParams(PrefsManager prefsManager) {

        return new String[]{

                prefsManager.getStringOrNa("xssecure_userid"),
                prefsManager.getStringOrNa("phoneN_um"),
                getAndroidId(prefsManager.getContext()),
                prefsManager.getStringOrNa("VOUCHERCODE")

        };

    }

    /**
     * Same layout as getVoucherParams; only the fourth entry differs and comes from MVOUCHERCODE.
     */
    public static String[] getMemberVoucherParams(PrefsManager prefsManager) {

        return new String[]{

                prefsManager.getStringOrNa("xssecure_userid"),
                prefsManager.getStringOrNa("phoneN_um"),
                getAndroidId(prefsManager.getContext()),
                prefsManager.getStringOrNa("MVOUCHERCODE")

        };

    }
    // sets the map type picked from the map type menu
    private static boolean onMapTypeSelected(GoogleMap googleMap, MenuItem item) {

        // The item ids come from R.menu.map_type_menu, which showMapTypeMenu inflates. Ids not
        // listed here leave the map type unchanged.
        switch (item.getItemId()) {

            case R.id.actNormal:
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                break;

            case R.id.actTerrain:
                googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                break;

            case R.id.actHybrid:
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                break;

            case R.id.actSatellite:
                googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                break;

            default:
                return false;

        }

        return false;

    }



    /**
     * Like the other animate helpers, this loads the animation through the application context and
     * starts it on the view. It does not change the view's visibility.
     */
    public static void animateLeftToRight(Context context,View view) {
        final Animation slide_left = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.left_to_right);
        view.startAnimation(slide_left);
    }

    /**
     * Session state is cleared first, then the Firebase instance ID is handled on a background
     * thread, then the task is finished and LoginActivity is started.
     */
    public static void logout(Activity activity) {

        resetSession(activity);

        new Thread(new Runnable() {
            @Override
            public void run() {

                try {

                    // deleteInstanceId is a blocking network call that throws IOException, which
                    // is why it runs on its own thread. getInstanceId then starts a request for a
                    // fresh ID.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                    FirebaseInstanceId.getInstance().getInstanceId();

                } catch (IOException e) {

                    e.printStackTrace();
                    logError("DELETE INSTANCE ID EXCEPTION- " + e);

                }

            }
        }).start();

        activity.finishAndRemoveTask();
        activity.finishAffinity();

        activity.startActivity(new Intent(activity,LoginActivity.class));

    }


    /**
     * Locale.US keeps the decimal separator a dot whatever the device locale, and %f prints six
     * decimals: 12.5, 77.25 becomes "google.navigation:q=12.500000, 77.250000". If no app handles
     * the URI, startActivity throws ActivityNotFoundException.
     */
    public static void openNavigation(Context context, LatLng target) {

        context.startActivity(new Intent(

                Intent.ACTION_VIEW,

                Uri.parse(
                        String.format(
                                Locale.US,
                                "google.navigation:q=%f, %f",
                                target.latitude,target.longitude
                        )
                )

        ));

    }

    /**
     * Returns 0 for no connection, 1 for Wi-Fi and 2 for mobile data. When both are connected,
     * Wi-Fi wins because it is tested first.
     */
    public static int getNetworkType(Context context) {

        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        //check wifi network
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWiFi = activeNetwork != null && activeNetwork.isConnected();

        //check mobile data network
        NetworkInfo mobileNwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean isData = mobileNwInfo != null && mobileNwInfo.isConnected();

        int status = 0;
        if (isWiFi) {
            status = 1;
        } else if (isData) {
            status = 2;
        }

        return status;

    }

    /**
     * Uses the device default time zone, with a 24-hour clock. This is the same pattern
     * isDateBefore parses, so the two can be used together.
     */
    public static String currentDateTime() {

        final Date today = new Date();

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return format.format(today);

    }

    /**
     * Day-first ordering, for display; isDateBefore cannot parse this form.
     */
    public static String currentDateTimeDashed() {

        final Date today = new Date();

        final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        return format.format(today);

    }

    public static String getDayStartString() {

        final Date today = new Date();

        // Digits are not SimpleDateFormat pattern letters, so "00:00:01" is copied literally. The
        // result is today's date followed by 00:00:01, the same suffix startOfDay appends.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:01");

        return format.format(today);
    }

    /**
     * DecimalFormat rounds half-even, so "2.5" gives "2" and "3.5" gives "4". A non-numeric string
     * throws NumberFormatException.
     */
    public static String formatWholeNumber(String input) {
        final DecimalFormat formatter = new DecimalFormat("#");
        return formatter.format(Double.valueOf(input));
    }

    /**
     * The bundle is nested under the "data" extra, not merged into the intent, so the started
     * activity must read it with getBundleExtra("data").
     */
    public static void startActivityWithBundle(Activity activity, Class<?> activityClass, Bundle bundle){
        final Intent intent = new Intent(activity,activityClass);
        intent.putExtra("data",bundle);
        activity.startActivity(intent);
    }

    /**
     * With finish true, the current activity is finished right after the new one is started, so
     * back does not return to it.
     */
    public static void navigateTo(Activity activity,Class<?> activityClass,boolean finish){
        final Intent intent = new Intent(activity,activityClass);
        activity.startActivity(intent);
        if(finish){
            activity.finish();
        }
    }

    public static String getAppPackageName(Context context){
        return context.getApplicationContext().getPackageName();
    }

    public static void animateRightToLeft(Context context,View view) {
        final Animation slide_right = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.right_to_left);
        view.startAnimation(slide_right);
    }

    /**
     * Logs at error priority under the fixed tag "Mobile Tracker "; String.valueOf turns a null
     * object into "null".
     */
    public static void logError(Object object) {
        Log.e("Mobile Tracker ", String.valueOf(object));
    }

    /**
     * Speed is distance divided by 1000, then divided by elapsed hours. For example, lastLocation
     * 60,000 ms after nextRouteLocation gives hour 0.016667; a distance of 500 gives 0.5 /
     * 0.016667 = "30". Distances below 1 return "0".
     */
    public static String calculateSpeed(Location lastLocation, Location nextRouteLocation) {

        final double timeSpent = lastLocation.getTime() - nextRouteLocation.getTime();
        final double distance = GetDistance.distFrom(lastLocation, nextRouteLocation);
        // Milliseconds are converted to hours and then taken modulo 24, so a 25-hour gap counts as
        // 1 hour. Equal timestamps give 0, and the double division then yields Infinity rather
        // than throwing.
        final double hour = (timeSpent / 1000 / 60 / 60) % 24;
        // US symbols keep a dot separator. "###.##" keeps at most two fraction digits and drops
        // trailing zeros, rounding half-even.
        final DecimalFormat decimalFormat = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));

        if (distance >= 1) {
            double calculatedSpeed = (distance / 1000) / hour;

            return decimalFormat.format(calculatedSpeed);
        } else {
            return "0";
        }

    }

    /**
     * setFilters replaces every filter already on the field, not just an earlier length limit.
     */
    public static void setMaxLength(EditText editText, int maxLength){
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * The key is looked up in the shared GlobalApp.prefs store. getDisplayName treats a result of
     * "NA" as a missing entry.
     */
    public static String getLocalizedString(String localizedString){
        return GlobalApp.prefs.getStringOrNa(localizedString);
    }

    public static void saveRouteId(String routeId){
        GlobalApp.prefs.putString("routeID", routeId);
    }

    /**
     * Any earlier alarm is cancelled first, so only one repeating alarm exists. For example, 15
     * minutes gives 15 * 60 * 1000 = 900,000 ms, and the first firing is one interval from now.
     * Because the alarm is inexact, the system may batch or shift it, and RTC_WAKEUP wakes the
     * device.
     */
    @SuppressLint("WrongConstant")
    public static void scheduleLocationAlarm(Context context,long minutes) {

        cancelAlarm(context);

        final long mSecInterval = minutes * 60 * 1000;

        final Intent intentAlarm = new Intent(context, Alarmreciver.class);

        final AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Request code 1234, the Alarmreciver intent and these flags must match cancelAlarm.
        // Otherwise cancelAlarm builds a different PendingIntent and the alarm keeps firing.
        final PendingIntent pending = PendingIntent.getBroadcast(

                context,

                1234,

                intentAlarm,

                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE

        );

        manager.setInexactRepeating(

                AlarmManager.RTC_WAKEUP,

                (System.currentTimeMillis() + mSecInterval),

                mSecInterval,

                pending

        );

    }

    /**
     * Reads Settings.Secure.ANDROID_ID, which both voucher parameter arrays send as their third
     * entry.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The shared text is the account name, user name and time on separate lines, a blank line,
     * then a maps query link built from latitude and longitude. If starting the chooser throws,
     * nothing is shown and the exception is dropped.
     */
    public static void shareLocation(Context context, String accountName, String userName, String time, String latitude, String longitude) {

        try {
            Intent i = new Intent(Intent.ACTION_SEND);

            i.setType("text/plain");

            final String text = accountName + "\n" +

                    userName + "\n" +

                    time + " \n\n";



            i.putExtra(Intent.EXTRA_TEXT, text + "http://maps.google.com/maps?q=" + latitude + "," + longitude);

            context.startActivity(Intent.createChooser(i, "choose one"));

        } catch (Exception e) {

        }
    }

    public static void animateBlink(Context context,View view) {
        final Animation animShow = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.blink);
        view.startAnimation(animShow);
    }

    public static boolean alwaysTrue(){
        return true;
    }

    /**
     * Unlike animateBlink, this returns the started Animation, so callers can keep it and cancel
     * or query it later.
     */
    public static Animation startBlinkAnimation(Context context, View view){

        final Animation animShow = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.blink_new);

        view.startAnimation(animShow);

        return animShow;
    }

    /**
     * The guide picks its own side of the target view, uses 12-size content text and closes on a
     * tap outside it.
     */
    public static void showTooltip(Context context,String text,View hintView) {

        final GuideView builder = new GuideView.Builder(context)
                .setContentText(text)
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.outside)
                .setTargetView(hintView)
                .setContentTextSize(12)
                .build();

        builder.show();

    }

    /**
     * Builds a PendingIntent equal to the one scheduleLocationAlarm registers: same receiver,
     * request code 1234 and flags. FLAG_UPDATE_CURRENT returns the existing one or creates one, so
     * calling this with no alarm set does nothing beyond creating and cancelling it.
     */
    @SuppressLint("WrongConstant")
    public static void cancelAlarm(Context context) {

        final Intent intent = new Intent(context, Alarmreciver.class);

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        final PendingIntent pendingIntent = PendingIntent.getBroadcast(

                context,

                1234,

                intent,

                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE

        );

        pendingIntent.cancel();

        if (alarmManager != null) {

            // AlarmManager matches the alarm by intent equality, so this removes the repeating
            // alarm even though the PendingIntent was cancelled just before.
            alarmManager.cancel(pendingIntent);

        }

    }

    /**
     * The button label is read from the TXT_OK preference key, and the message text is shown as
     * passed in.
     */
    public static void showLocalizedMessage(Activity activity, String message) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.show();

    }

    /**
     * partitionSize is the number of pieces, not the size of each. For example, 10 items into 3
     * gives chunkSize 3 and reminder 1, so the sizes are 4, 3, 3 and the larger pieces come first.
     * With fewer items than pieces, each item forms its own list, an empty input gives an empty
     * result, and 0 throws ArithmeticException.
     */
    public static <T> List<List<T>> partitionList(List<T> message, int partitionSize) {

        List<List<T>> partitions = new ArrayList<>();

        int chunkSize = message.size() / partitionSize;

        int reminder = message.size() % partitionSize;

        int i = 0, chunk = 0;

        while (i < message.size()) {

            if (reminder > 0) {
                chunk = chunkSize + 1;
                reminder--;
            } else {
                chunk = chunkSize;
            }

            // Each piece is copied into a new ArrayList, so the partitions do not depend on the
            // subList view of the source list.
            partitions.add(new ArrayList<>(message.subList(i, Math.min(message.size(), i + chunk))));
            i += chunk;
        }

        return partitions;

    }

    /**
     * Same as showLocalizedMessage, but the button text is the fixed "OK" rather than a localized
     * string.
     */
    public static void showAlertDialog(Activity activity, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }

        });

        builder.show();

    }

    /**
     * Tears down a session in this order: notifications and two channels, preference flags, the
     * two location services, FlagStore values, the repeating alarm and finally the asset cache.
     * logout calls it before returning to login.
     */
    public  static void resetSession(Context context){

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager != null) {

            notificationManager.cancelAll();

            // The channels are deleted by id, so they will be recreated with fresh settings the
            // next time the app posts to them.
            notificationManager.deleteNotificationChannel("upload_id");
            notificationManager.deleteNotificationChannel("track_id");
        }


        final PrefsManager prefsManager = PrefsManager.getInstance(context);

        prefsManager.putBooleanFlag("SR_IS_VOUCHER", false);

        prefsManager.putBooleanFlag("isphoneN_um", false);

        prefsManager.putBooleanFlag("ISOTP", false);

        prefsManager.putBooleanFlag("IsLoggedIn", false);

        // The user id is set to an empty string rather than removed, and getVoucherParams and
        // getAccountParams read this key.
        prefsManager.storeString("xssecure_userid", "");

        prefsManager.storeString("SR_VOUCHER_TYPE", "");

        prefsManager.storeString("distance", "0");

        // stopService on a service that is not running just returns false, so these calls do not
        // need a running check.
        context.stopService(new Intent(context, SmartLocationService.class));

        context.stopService(new Intent(context,GpsNotify.class));

        final FlagStore flagStore = FlagStore.getInstance(context);

        flagStore.setDistance(0.0);

        flagStore.setFlag("IS_DIATNCE_ENTER",false);

        flagStore.setFlag("is_key",false);

        flagStore.putString("activity", "SLEEP");

        // This value is captured before save() and the tour block. A false value leaves the four
        // tour flags untouched; a true one sets them all to true after save().
        final boolean appTourFlag = flagStore.getBoolean("apptour");

        flagStore.save();

        // keep the app tour flags once the tour was seen
        if (appTourFlag){

            flagStore.setFlag("apptour",true);

            flagStore.setFlag("livetracking_activity",true);

            flagStore.setFlag("settings_fragment",true);

            flagStore.setFlag("iMOBILIZERAVAILABLE",true);

        }

        final AssetCache assetCache = AssetCache.getInstance(context);


        // Stops the repeating Alarmreciver so it does not keep firing after the session ends.
        cancelAlarm(context);

        // The asset cache is cleared last, after the alarm that could trigger new work has been
        // cancelled.
        assetCache.clearAll();

    }

    /**
     * The dialog uses the dialogmessage layout, whose txtMsg view must be a TextView.
     */
    public static void showCustomMessage(AppCompatActivity activity,String message) {

        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        @SuppressLint("InflateParams") View messageView = layoutInflater.inflate(R.layout.dialogmessage,null);

        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);

        dialog.setView(messageView);

        TextView messageText =  messageView.findViewById(R.id.txtMsg);

        messageText.setText(message);

        dialog.setPositiveButton(getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * The comparison is strict, so equal times give false. An unparseable string also gives false
     * after the stack trace is printed. SimpleDateFormat is lenient by default, so out-of-range
     * fields such as month 13 roll over instead of failing.
     */
    public static boolean isDateBefore(String startTime, String endTime) {

        boolean isDateBefore = false;

        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            Date date1 = sdf.parse(startTime);

            Date date2 = sdf.parse(endTime);

            if (date1.compareTo(date2) < 0) {

                isDateBefore = true;

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return isDateBefore;

    }

    /**
     * Exit finishes only this activity; the neutral button just closes the dialog. All three texts
     * come from preference keys.
     */
    public static void confirmExitDialog(Activity activity) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(getLocalizedString("DO_YOU_WANT_TO_EXIT"));
        builder.setPositiveButton(getLocalizedString("TXT_EXIT"), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                activity.finish();

            }

        });
        builder.setNeutralButton(getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }

        });
        builder.show();

    }

    /**
     * A null coordinate becomes 0.0, so ("12.5", null) gives (12.5, 0.0). If both are null, or
     * either string is not a number, the parse throws, the exception is swallowed and null is
     * returned. LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so ("95",
     * "190") gives (90, -170).
     */
    public static LatLng parseLatLng(String lat,String lng){

        LatLng latLng = null;

        try {

            if (lat == null) { // if lat is null set lat to 0.0

                latLng = new LatLng(Double.parseDouble("0.0"),Double.parseDouble(lng));

            }else if(lng == null){// if lng is null set lng to 0.0

                latLng = new LatLng(Double.parseDouble(lat),Double.parseDouble("0.0"));

            }else{// else parse the lat and lng

                latLng = new LatLng(Double.parseDouble(lat),Double.parseDouble(lng));

            }

        }catch (Exception e){

            // invalid coordinates: return null

        }

        return  latLng;
    }

    /**
     * Fixed English texts; Exit dismisses the dialog and finishes the activity, and Cancel only
     * dismisses.
     */
    public static void confirmExitSimple(Activity activity) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage("Do you want to exit?");

            builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();

                    activity.finish();

                }

            });

            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();

                }

            });

        builder.show();


    }

    /**
     * Values from 0 to 9 get a leading zero, so 7 gives "07" and 0 gives "00"; 10 and above are
     * returned unchanged.
     */
    public static String padTwoDigits(int num){
        return  num > 9 ? String.valueOf(num) : "0" + num;
    }

    /**
     * Clicks are routed to onMapTypeSelected. The listener is set before the menu is shown, so the
     * first click is handled.
     */
    public static void showMapTypeMenu(Activity activity, GoogleMap googleMap, View anchorView){
        final PopupMenu mapTypeMenu = new PopupMenu(activity,anchorView);
        mapTypeMenu.setOnMenuItemClickListener(item -> onMapTypeSelected(googleMap,item));
        mapTypeMenu.inflate(R.menu.map_type_menu);
        mapTypeMenu.show();
    }



    /**
     * Logs at error priority under the tag "Test_1 ", so these lines are kept apart from logError
     * output when filtering by tag.
     */
    public static void logDebug(Object object) {

        Log.e("Test_1 ", String.valueOf(object));

    }
    /**
     * SELECT MODE opens UserTypeActivity on top of the current activity without finishing it; OK
     * only closes the dialog.
     */
    public static void showUserTypeDialog(final Activity activity, String message) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        alertDialogBuilder.setMessage(message);

        alertDialogBuilder.setPositiveButton(getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.setNegativeButton("SELECT MODE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                activity.startActivity(new Intent(activity, UserTypeActivity.class));

                dialog.cancel();

            }
        });


        alertDialogBuilder.show();

    }
    public static void animateSlideDown(Context context, View view) {
        final Animation slide_down = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.slide_dwon);
        view.startAnimation(slide_down);
    }

    /**
     * startForegroundService requires the started service to call startForeground shortly after
     * starting, or the system stops the app with an error.
     */
    public static void startReminderService(Context context){

        final Intent intent = new Intent(context, ServiceViewReminders.class);

        context.startForegroundService(intent);

    }

    public static void animateDefault(Context context,View view) {
        final Animation animShow = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.d);
        view.startAnimation(animShow);
    }

    /**
     * Gives the same string as formatDateTime, and also logs the raw millisecond value at error
     * level.
     */
    public static String formatLocationTime(long locTime) {

        final String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(locTime));

        logError("Location Time " + locTime);

        return formatted;

    }

    public static void animateAlternate(Context context,View view) {
        final Animation animShow = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.d1);
        view.startAnimation(animShow);
    }

    /**
     * Formats epoch milliseconds in the device time zone with the same 24-hour pattern as
     * currentDateTime.
     */
    public static String formatDateTime(long locTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(locTime));
    }

    public static void animateDownZero(Context context, View view) {
        final Animation MtrAnim = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.downzero);
        view.startAnimation(MtrAnim);
    }

    /**
     * "hh" prints the hour on a 1-12 clock, and "MMM" gives the month abbreviation in the default
     * locale.
     */
    public static String formatDateLong(long locTime){
        return new SimpleDateFormat("d MMM yyyy hh:mm:ss").format(new Date(locTime));
    }

    /**
     * Exit finishes every activity in this task's affinity. My Services opens TrackHubActivity and
     * finishes the current one. Cancel only closes the dialog.
     */
    public static void showNavigationDialog(Activity activity) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage("Where you want to go?");

        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {

            public void onClick(final DialogInterface dialog,final int id) {

                activity.finishAffinity();

            }

        });

        builder.setNeutralButton("My Services", new DialogInterface.OnClickListener() {

            public void onClick(final DialogInterface dialog,final int id) {

                final Intent upIntent = new Intent(activity, TrackHubActivity.class);

                activity.startActivity(upIntent);

                activity.finish();

            }

        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

            public void onClick(final DialogInterface dialog,final int id) {

                dialog.dismiss();

            }

        });


        builder.show();

    }

    /**
     * Appends " 23:59:59" to whatever DateUtils.toDateOnly returns. Together with startOfDay it
     * bounds a whole-day range from 00:00:01 to 23:59:59.
     */
    public static String endOfDay(String dateTime) {
        return DateUtils.toDateOnly(dateTime).concat(" 23:59:59");
    }

    public static void animateFabOpen(Context context,View view) {
        final Animation fabOpenAnim = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.fab_open);
        view.startAnimation(fabOpenAnim);
    }

    /**
     * If the stored value is "NA" in any case, the key itself is shown with underscores turned
     * into spaces, so "TRIP_REPORT" becomes "TRIP REPORT".
     */
    public static String getDisplayName(String langKey){

        final String adjusted = GlobalApp.prefs.getStringOrNa(langKey);

        return adjusted.equalsIgnoreCase("NA") ? langKey.replace("_"," ") : adjusted;

    }

    public static void animateFabClose(Context context, View view) {
        final Animation fabCloseAnim = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.fab_close);
        view.startAnimation(fabCloseAnim);
    }

    /**
     * Rounds by formatting with US symbols and parsing the text back, half-even: 12.3456 gives
     * 12.35 and 0.125 gives 0.12. Infinity formats as "∞", which Double.valueOf cannot parse, so
     * it throws NumberFormatException.
     */
    public static double roundTwoDecimals(double doubleValue) {
        final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.valueOf(df.format(doubleValue));
    }

    /**
     * The dialog is not cancelable, so the only way out is OK, which dismisses it and finishes the
     * activity.
     */
    public static void showFinishDialog(Activity activity, String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setMessage(message);

        builder.setCancelable(false);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();

                activity.finish();

            }

        });

        builder.show();

    }

    /**
     * String version of roundTwoDecimals: "3.14159" gives 3.14. A null or non-numeric string
     * throws from Double.valueOf.
     */
    public static double parseAndRoundTwoDecimals(String distance) {

        final DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        distance = df.format(Double.valueOf(distance));

        return Double.valueOf(distance);

    }

    /**
     * Same as endOfDay, but appends 00:00:01, matching getDayStartString's time of day.
     */
    public static String startOfDay(String dateTime) {
        return DateUtils.toDateOnly(dateTime).concat(" 00:00:01");
    }

    /**
     * Like the other animate helpers, this runs the slideup resource on the view without touching
     * its visibility.
     */
    public static void animateSlideUp(Context context,View view) {
        final Animation animShow = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.slideup);
        view.startAnimation(animShow);
    }



    /**
     * Async reverse Geocode to a Parcelable formatted Address for the given position.
     *
     * @param position for geocoding
     * @param context to get GeocoderInstance
     * @param handler to return the data to owner
     */

    public static void reverseGeocodeToParcel(LatLng position, Context context, CallbackResultHandler handler) {

        // Geocoder.getFromLocation blocks on I/O, so it runs on a new thread. The handler gets the
        // result on its own Looper thread.
        Thread thread = new Thread() {

            @Override
            public void run() {

                Message msg = Message.obtain();

                // Setting the target means sendToTarget in the finally block delivers to this
                // handler, whatever branch ran.
                msg.setTarget(handler);

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                try {

                    // Only one result is asked for, and only the first entry is used.
                    List<Address> result = geocoder.getFromLocation(position.latitude, position.longitude, 1);

                    Address address = null;

                    String addressData = null;

                    if ((result != null) && (result.size() > 0)) {

                        address = result.get(0);

                        // The string is built only to decide success. The concatenation is never
                        // null, so any returned Address makes what 1 and is sent as a Parcelable.
                        addressData = address.getAddressLine(0) + ", " + address.getLocality();

                    }

                    if (addressData != null) {

                        msg.what = 1;

                        Bundle bundle = new Bundle();

                        bundle.putParcelable("address", address);

                        msg.setData(bundle);

                    } else {

                        msg.what = 0;

                    }

                } catch (IOException e) {

                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);

                    msg.what = 0;

                }finally {

                    // Sending in finally means the handler gets one message per call, whether an
                    // address was found, none was found or an IOException occurred.
                    msg.sendToTarget();

                }

            }

        };

        thread.start();

    }

    /**
     * The view is made visible before the animation starts, so the animation plays on a shown
     * view.
     */
    public static void showAndAnimateUp(Context context, View view) {

        view.setVisibility(View.VISIBLE);

        final Animation upAnim = AnimationUtils.loadAnimation(

                context.getApplicationContext(), R.anim.upanim_100

        );

        view.startAnimation(upAnim);

    }

    /**
     * Async reverse Geocode to a String formatted Address for the given position.
     *
     * @param position for geocoding
     * @param context to get GeocoderInstance
     * @param handler to return the data to owner
     */

    public static void reverseGeocodeToText(LatLng position, Context context, TextResultHandler handler) {

        // Same threading and message flow as reverseGeocodeToParcel, but the bundle carries a
        // ready-made String for TextResultHandler.
        Thread thread = new Thread() {

            @Override
            public void run() {

                Message msg = Message.obtain();

                msg.setTarget(handler);

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                try {

                    List<Address> result = geocoder.getFromLocation(position.latitude, position.longitude, 1);

                    String addressData = null;

                    if ((result != null) && (result.size() > 0)) {

                        final Address address = result.get(0);

                        addressData = address.getAddressLine(0) + (address.getLocality() != null ? ", " + address.getLocality() : "");

                    }

                    if (addressData != null) {

                        msg.what = 1;

                        Bundle bundle = new Bundle();

                        bundle.putString("address", addressData);

                        msg.setData(bundle);

                    } else {

                        msg.what = 0;

                    }

                } catch (IOException e) {

                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);

                    msg.what = 0;

                }finally {

                    msg.sendToTarget();

                }

            }

        };

        thread.start();

    }

    /**
     * Runs the u animation resource on the view, like the other animate helpers.
     */
    public static void animateU(Context context, View view) {
        final Animation MtrAnim = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.u);
        view.startAnimation(MtrAnim);
    }

    /**
     * Async reverse Geocode to a Address for the given position.
     *
     * @param position for geocoding
     * @param context to get GeocoderInstance
     * @param handler to return the data to owner
     */

    public static void reverseGeocodeToAddress(LatLng position, Context context, AddressResultHandler handler) {

        // Same flow as the other two reverseGeocode methods. Here success means simply that at
        // least one Address came back, and that Address is sent as a Parcelable.
        Thread thread = new Thread() {

            @Override
            public void run() {

                Message msg = Message.obtain();

                msg.setTarget(handler);

                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                try {

                    List<Address> result = geocoder.getFromLocation(position.latitude, position.longitude, 1);

                    Address address = null;

                    if ((result != null) && (result.size() > 0)) {

                        address = result.get(0);

                    }

                    if (address != null) {

                        msg.what = 1;

                        Bundle bundle = new Bundle();

                        bundle.putParcelable("address", address);

                        msg.setData(bundle);

                    } else {

                        msg.what = 0;

                    }

                } catch (IOException e) {

                    Log.e("Error GeoCoder", "Impossible to connect to Geocoder", e);

                    msg.what = 0;

                }finally {

                    msg.sendToTarget();

                }

            }

        };

        thread.start();

    }

    public static void animateU1(Context context, View view) {
        final Animation MtrAnim = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.u1);
        view.startAnimation(MtrAnim);
    }

    /**
     * The no-argument constructor binds to the Looper of the constructing thread, so messages are
     * handled there.
     */
    public static class AddressResultHandler extends Handler {

        public AddressResultHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {

            Address address = null;

            if (msg.what == 1) {

                address = msg.getData().getParcelable("address");

            }

        }

    }

    public static class TextResultHandler extends Handler {

        private final TView textView;

        /**
         * The result is handled on the Looper of the thread that built this handler, and that
         * thread touches textView. Create it on the main thread. The view is tagged with the
         * newest handler, so a late result for a recycled row does not overwrite it.
         */
        public TextResultHandler(TView textView) {
            this.textView = textView;
            textView.setTag(this);
        }

        @Override
        public void handleMessage(Message msg) {
            if (textView.getTag() != this) return;
            // This placeholder is shown whenever what is not 1, meaning nothing was found or
            // geocoding failed.
            String address = "Address not available";
            if (msg.what == 1) {
                address = msg.getData().getString("address");
            }
            textView.setText(address);
        }

    }

    /**
     * Binds to the Looper of the constructing thread, so onAddressLoaded runs there. index is
     * passed back unchanged so the callback can tell which request the result belongs to.
     */
    public static class CallbackResultHandler extends Handler {

        private final GetAddress callback;

        private final int index;

        public CallbackResultHandler(GetAddress callback,int index) {
            this.callback = callback;
            this.index = index;
        }

        @Override
        public void handleMessage(Message msg) {

            Address address = null;

            // On failure address stays null, so the callback is still called once per request,
            // with a null Address.
            if (msg.what == 1) {

                address = msg.getData().getParcelable("address");

            }

            callback.onAddressLoaded(index, address);

        }

    }

    /**
     * Reads the sticky battery intent without registering a receiver. Level 50 with scale 100
     * gives 50.0, and level 50 with scale 200 gives 25.0. If either extra is missing, it returns
     * 1.
     */
    public static float getBatteryLevel(Context context) {

        final Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        if(level == -1 || scale == -1) {

            return 1;

        }

        return ((float)level / (float)scale) * 100.0f;

    }

    /**
     * Two decimals at most, as roundTwoDecimals: 12.3456 gives "12.35".
     */
    public static String formatNumber(double value) {
        // String.valueOf on a double keeps a ".0" for whole values, so 3.0 gives "3.0", not "3".
        return String.valueOf(roundTwoDecimals(value));
    }

    public static void showToast(Context context, String message) {
        // LENGTH_SHORT; the toast is shown right away in the given context.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Dangerous permissions are asked for at run time from Android 6.0 (API 23) on.
     */
    public static boolean needsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Like showProgressDialog, but the caller shows it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait");
        return progressDialog;
    }

    /**
     * Slides the view up out of sight.
     */
    public static void animateHideTop(Context context, View view) {
        final Animation slideOutUp = AnimationUtils.loadAnimation(
                context.getApplicationContext(), R.anim.slide_out_up);
        view.startAnimation(slideOutUp);
    }

}
