package com.cylatec.vts.Voila.bubbles;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the floating bubbles and the trash in the window manager. The mode is the layout of the
 * trash; bubbles are added the first time they are moved and leave the window when removed or
 * when the service ends.
 */
public class BubblesService extends Service {

    private final BubblesServiceBinder binder = new BubblesServiceBinder();
    private final List<BubbleLayout> bubbles = new ArrayList<>();
    private TrashBubbleLayout trashView;
    private int mode;
    private WindowManager windowManager;
    private BubbleTrashController layoutCoordinator;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        for (BubbleLayout bubble : new ArrayList<>(bubbles)) {
            removeBubble(bubble);
        }
        if (trashView != null) {
            getWindowManager().removeView(trashView);
            trashView = null;
        }
        super.onDestroy();
    }

    private WindowManager getWindowManager() {
        if (windowManager == null) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    private WindowManager.LayoutParams buildLayoutParams(int x, int y, int width, int height, int flags) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height, type,
                flags, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        return params;
    }

    /**
     * Sets the trash layout. The trash covers the whole screen without taking touches, so the
     * position of its child can be compared with the bubbles' x and y. It stays hidden until a
     * bubble is dragged.
     */
    public void setMode(int mode) {
        if (trashView != null) {
            if (this.mode == mode) {
                return;
            }
            getWindowManager().removeView(trashView);
            trashView = null;
        }
        this.mode = mode;
        if (mode != 0) {
            trashView = new TrashBubbleLayout(this);
            trashView.setWindowManager(getWindowManager());
            trashView.setViewParams(buildLayoutParams(0, 0,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
            trashView.setVisibility(View.GONE);
            LayoutInflater.from(this).inflate(mode, trashView, true);
            getWindowManager().addView(trashView, trashView.getViewParams());
        }
        layoutCoordinator = new BubbleTrashController.Builder(this)
                .setWindowManager(getWindowManager())
                .setTrashView(trashView)
                .build();
        for (BubbleLayout bubble : bubbles) {
            bubble.setLayoutCoordinator(layoutCoordinator);
        }
    }

    /**
     * Puts the bubble at x, y. A bubble not yet shown is added to the window there.
     */
    public void moveBubble(BubbleLayout bubble, int x, int y) {
        if (bubbles.contains(bubble)) {
            bubble.getViewParams().x = x;
            bubble.getViewParams().y = y;
            getWindowManager().updateViewLayout(bubble, bubble.getViewParams());
            return;
        }
        bubble.setWindowManager(getWindowManager());
        bubble.setViewParams(buildLayoutParams(x, y,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE));
        bubble.setLayoutCoordinator(layoutCoordinator);
        bubbles.add(bubble);
        getWindowManager().addView(bubble, bubble.getViewParams());
    }

    /**
     * Takes the bubble out of the window and tells its remove listener. A bubble that is not shown
     * is ignored, so a listener that removes the bubble again does nothing.
     */
    public void removeBubble(BubbleLayout bubble) {
        if (bubbles.remove(bubble)) {
            getWindowManager().removeView(bubble);
            bubble.notifyBubbleRemoved();
        }
    }

    public class BubblesServiceBinder extends Binder {
        public BubblesService getService() {
            return BubblesService.this;
        }
    }
}
