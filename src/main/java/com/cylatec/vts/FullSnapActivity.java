/*
 * Shows a single image with a formatted date title full screen on a transparent background, with
 * custom enter and exit animations. The image address and the raw title come from the "image" and
 * "title" intent extras, and both the back button and the back key close the screen.
 */
package com.cylatec.vts;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.DateUtils;

import com.bumptech.glide.Glide;

public class FullSnapActivity extends AppCompatActivity implements View.OnClickListener {

    private AppCompatTextView titleView;
    private TouchImageview fullImageView;
    private FrameLayout backgroundLayout;
    private AppCompatImageView backButton;
    private ColorDrawable backgroundDrawable;
    private Bundle savedState;

    private void bindViews() {
        titleView = (AppCompatTextView) findViewById(R.id.title);
        fullImageView = (TouchImageview) findViewById(R.id.grid_item_image);
        backgroundLayout = (FrameLayout) findViewById(R.id.main_background);
        backButton = (AppCompatImageView) findViewById(R.id.Tback);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so any click here takes the back
        // path.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_fullsnap);

        bindViews();

        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
        savedState = state;

        backButton.setOnClickListener(this);

        // Any failure reading the extras, such as a missing extras bundle, is swallowed, and the
        // screen still opens with no image or title.
        try {
            Bundle bundle = getIntent().getExtras();

            String url = bundle.getString("image");
            // Without an image address nothing is loaded, but the title is still set.
            if (url != null)
                Glide.with(this).load(url).into(fullImageView);

            String title = bundle.getString("title");
            titleView.setText(DateUtils.formatDateTimeFromString(title));

        } catch (Exception e) {
            e.toString();
        }

        // Fully transparent background
        backgroundDrawable = new ColorDrawable(0);
        backgroundLayout.setBackground(backgroundDrawable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Applies the reverse transition pair when the screen pauses, mirroring the pair set in
        // onCreate.
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
    }
}
