package com.cylatec.vts.XSSecureReports.LiveTracking;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

/**
 * Opened from the live tracking video button when the video app "com.gps.videostream" is not
 * installed. It tells the user so and sends them to the store page of that app. The screen is
 * built in code, as it has no layout of its own.
 */
public class DownloadApkActivity extends AppCompatActivity {

    /**
     * The same package VehicleLiveTrackingActivity looks for before it starts the video stream.
     */
    static final String VIDEO_APP_PACKAGE = "com.gps.videostream";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(AppUtils.getLocalizedString("DOWNLOAD_VIDEO_APP"));
        root.addView(message);

        Button download = new Button(this);
        download.setText(AppUtils.getLocalizedString("TXT_DOWNLOAD"));
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStorePage();
            }
        });
        root.addView(download);

        Button cancel = new Button(this);
        cancel.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        root.addView(cancel);

        setContentView(root);
    }

    /**
     * The store app is asked first; without one the store's web page opens in a browser.
     */
    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + VIDEO_APP_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + VIDEO_APP_PACKAGE)));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(this, "No app can open the download page", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
