/*
 * UI helpers bound to one Context: an alert builder and a progress dialog created per instance, a
 * snackbar, a GPS settings prompt, a direct phone call, and static helpers for a timestamp string
 * and decimal rounding. getInsatnce makes a new object on every call, so a progress dialog can
 * only be hidden through the same instance that showed it. showAlert and showGPS_AND_BTRY_Dialog
 * reuse one builder, so the title, message, button and cancelable setting applied by one carry
 * into the next dialog built from that instance.
 */
package com.cylatec.vts.Voila;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VAlert {
    private Context activity;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ProgressDialog pDialog;

    public VAlert(Context activity) {
        this.builder = new AlertDialog.Builder(activity);
        this.pDialog = new ProgressDialog(activity);

        this.activity = activity;
    }

    /**
     * Shows a long Snackbar attached to the given view, not an Android Toast.
     */
    public void Toast(String message, View view){
        Snackbar.make(view,message,Snackbar.LENGTH_LONG).show();
    }
    public static VAlert getInsatnce(Context activity){
        return new VAlert(activity);
    }
    public void showAlert(String title, String message){
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Keeps the shown dialog so dismissAlert can close it; the GPS dialog is not kept.
        dialog= builder.show();
    }

    public void showGPS_AND_BTRY_Dialog(final Context context, String message) {
        // Back presses and taps outside do not close this dialog; its button opens the location
        // settings screen.
        builder.setCancelable(false);
        builder .setMessage(message) ;
        builder.setPositiveButton(  "GPS SETTINGS", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) {
            VAlert.turnGPSOn(context);


        }
        });


        builder.show();
    }

    /**
     * Reads the location service from the activity passed in, not from the stored context; returns
     * true only when the GPS provider is enabled.
     */
    public boolean checkGpsSetting(Activity activity) {
        boolean gpsEnabled = false;
        LocationManager locationManager=(LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsEnabled = true;
        }
        return gpsEnabled;
    }


    private static void turnGPSOn(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

    }
    public void showProgress(){
        pDialog.setCancelable(false);
        pDialog.setTitle("Please wait");
        // Shows the dialog only if it is not already visible; any exception thrown while showing
        // it is ignored.
        try {
            if (!pDialog.isShowing())
                pDialog.show();
        } catch (Exception e) {
        }
    }
    public void hideProgress(){

        try {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
        } catch (Exception e) {
        }

    }

    public void dismissAlert(){
        if (dialog !=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
    public void sosCall(String s , Context activity){
         // ACTION_CALL places the call straight away instead of opening the dialer. Only a missing
         // handler is caught, and it is reported with a short toast.
         Intent  callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + s));
                try {
                    activity.startActivity(callIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity,"Phone call is not founded",Toast.LENGTH_SHORT).show();

                }
    }


    public static String Now(){
        Date date = new Date();
        // Uses the device's local time zone and a 24-hour clock; Locale.US keeps the digits ASCII.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String dateString = simpleDateFormat.format(date);
        return dateString;
    }
    /**
     * Scales the value, rounds half up with Math.round, then scales back. For example,
     * round(3.14159, 2) gives 314.159, then 314, then 3.14. Negative places throw.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

}
