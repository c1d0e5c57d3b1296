/*
 * Shows a draggable floating window over other apps, with a mic button that opens the VoiceCommand
 * activity, and stops itself when that window is dropped onto a dustbin image shown at the bottom
 * of the screen during a drag. onCreate inflates the floating view and gets the WindowManager.
 * Each start command calls showChatHead, which adds the view only once and then wires the
 * listeners. The touch listener, showDustbin and onDestroy share the WindowManager, the floating
 * view's layout params and the dustbin view: a press creates and adds the dustbin, and a release
 * or cancel removes it.
 */
package com.cylatec.vts;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.AppUtils;

public class ChatHeadService extends Service {

    private View chatHeadView;
    private WindowManager windowManager;
    private WindowManager.LayoutParams chatHeadParams;
    private int    screenWidth;
    private int    screenHeight;
    private ImageView dustbinView;
    private WindowManager.LayoutParams dustbinParams;
    private ImageView appLogoView;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Inflate the layout for the chathead into the chathead view
        chatHeadView = LayoutInflater.from(this).inflate(R.layout.layout_chat_head, null);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches each overlay window still referenced so it does not outlive the service; the
        // dustbin is non-null only while a drag is in progress.
        if (chatHeadView != null) {
            windowManager.removeView(chatHeadView);
            chatHeadView = null;
        }

        if (dustbinView != null) {
            windowManager.removeView(dustbinView);
            dustbinView = null;
        }
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calling this on every start has no extra effect after the first, because showChatHead
        // returns early once its layout params exist.
        showChatHead();
        return super.onStartCommand(intent, flags, startId);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {

        ImageView circularImageView = (ImageView) chatHeadView.findViewById(R.id.chat_head_profile_iv);
        AppCompatImageView micBtn = (AppCompatImageView) chatHeadView.findViewById(R.id.mic_btn);

        micBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChatHeadService.this, VoiceCommand.class);
                // A service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        circularImageView.setOnTouchListener(new View.OnTouchListener() {
            private int initialParamX;
            private int initialParamY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    // Records where the view and the finger started so MOVE can apply offsets
                    // relative to them; returning true claims the gesture so the MOVE and UP
                    // events reach this listener.
                    case MotionEvent.ACTION_DOWN:
                        initialParamX = chatHeadParams.x;
                        initialParamY = chatHeadParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        showDustbin();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        AppUtils.logError("444444444444444");
                        // With RIGHT gravity, x counts leftwards from the screen's right edge, so
                        // the horizontal delta is inverted while the vertical one is not: starting
                        // at x 0 with the finger at rawX 500, moving to rawX 400 gives x 100, i.e.
                        // 100 px further from the right edge.
                        chatHeadParams.x =initialParamX + (int) (initialTouchX - event.getRawX());
                        chatHeadParams.y = initialParamY + (int) (event.getRawY() - initialTouchY);
                        windowManager.updateViewLayout(chatHeadView, chatHeadParams);
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Dropping the chat head over the dustbin stops the service
                        int dustbinCenterPosition = screenWidth/2;
                        // The view counts as dropped on the dustbin when its top y lies within the
                        // dustbin's height plus its own height of the bottom edge and its x falls
                        // in a band around half the screen width; e.g. width 1080, dustbin 100
                        // wide and view 120 wide give 380 < x < 590.
                        if((chatHeadParams.y > (screenHeight - dustbinView.getHeight() - chatHeadView.getHeight())) && (chatHeadParams.x > (dustbinCenterPosition) - dustbinView.getWidth() - (chatHeadView.getWidth()/2) && chatHeadParams.x < (dustbinCenterPosition) + (dustbinView.getWidth()/2))) {
                            stopSelf();
                        }
                        // The dustbin is removed after every release, whether or not the service
                        // was stopped.
                        windowManager.removeView(dustbinView);
                        dustbinView = null;
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // Guarded because the dustbin may already have been removed.
                        if (dustbinView != null) {
                            windowManager.removeView(dustbinView);
                            dustbinView = null;
                        }
                        return true;
                }
                // Other actions are left unconsumed.
                return false;
            }
        });
    }

    /**
     * Creates a fresh dustbin window on each press, centred at the bottom with zero offset;
     * FLAG_NOT_FOCUSABLE lets key input pass to the windows behind it.
     */
    private void showDustbin() {
        dustbinParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        dustbinParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        dustbinView = new ImageView(this);
        dustbinView.setImageResource(R.drawable.ic_dustbin);
        dustbinParams.x = 0;
        dustbinParams.y = 0;
        windowManager.addView(dustbinView, dustbinParams);
    }

    private void showChatHead() {
        // The params double as an "already shown" marker, so a second start does not add the view
        // twice.
        if (chatHeadParams != null) {
            return;
        }
        if (appLogoView != null) {
            windowManager.removeView(appLogoView);
            appLogoView = null;
        }

        chatHeadParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);

        // Screen size is captured here for the drop test in the touch listener.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        // TOP|RIGHT makes x the distance from the right edge and y the distance from the top, so
        // the view starts flush right and 100 px down.
        chatHeadParams.gravity = Gravity.TOP | Gravity.RIGHT;
        appLogoView = new ImageView(this);
        appLogoView.setImageResource(R.drawable.ic_applogo);
        chatHeadParams.x = 0;
        chatHeadParams.y = 100;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Adding a TYPE_APPLICATION_OVERLAY window requires the draw-over-other-apps permission;
        // the listeners are attached only after the view is added.
        windowManager.addView(chatHeadView, chatHeadParams);
        setupListeners();
    }
}
