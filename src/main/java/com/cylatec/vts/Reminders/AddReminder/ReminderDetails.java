/*
 * A full-screen alert opened by the alarm receiver. It shows the ALARMTITLE and ALARMDESC extras
 * and stays open until the btngotit view is tapped, because back presses are ignored.
 */
package com.cylatec.vts.Reminders.AddReminder;

import MYView.TView;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;

import pl.droidsonroids.gif.GifImageView;

public class ReminderDetails extends AppCompatActivity {
    @BindView(R.id.gif)
    GifImageView gif;
    @BindView(R.id.remtitle)
    TView remtitle;
    @BindView(R.id.remdesc)
    TView remdesc;
    @BindView(R.id.btngotit)
    TView btngotit;

    @OnClick(R.id.btngotit)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        //Disable back press button
        return ;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the alert appear over the lock screen and turn the display on when it
        // opens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_reminderdetails);
        // Binding must follow setContentView, since it looks the views up in the inflated layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("ALARMTITLE");
        String desc = intent.getStringExtra("ALARMDESC");
        remtitle.setText(title);
        remdesc.setText(desc);

    }
}
