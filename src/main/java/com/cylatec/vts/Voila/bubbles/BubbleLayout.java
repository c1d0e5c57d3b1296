package com.cylatec.vts.Voila.bubbles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A floating bubble. BubblesService adds it to the window and sets its window manager, params and
 * coordinator; until then a touch does nothing but reach the listeners.
 */
public class BubbleLayout extends BubbleFrameLayout {

    private OnBubbleRemoveListener onBubbleRemoveListener;
    private OnBubbleClickListener onBubbleClickListener;

    private int initialX;
    private int initialY;
    private float initialTouchX;
    private float initialTouchY;
    private boolean dragged;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        onBubbleRemoveListener = listener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    /**
     * Called by BubblesService after the bubble has left the window.
     */
    void notifyBubbleRemoved() {
        if (onBubbleRemoveListener != null) {
            onBubbleRemoveListener.onBubbleRemoved(this);
        }
    }

    /**
     * Dragging moves the bubble with the finger and shows the trash; letting go over the trash
     * removes it. A touch that never moved past the touch slop counts as a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getViewParams() == null || getWindowManager() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialX = getViewParams().x;
                initialY = getViewParams().y;
                initialTouchX = event.getRawX();
                initialTouchY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - initialTouchX);
                int dy = (int) (event.getRawY() - initialTouchY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    break;
                }
                dragged = true;
                getViewParams().x = initialX + dx;
                getViewParams().y = initialY + dy;
                getWindowManager().updateViewLayout(this, getViewParams());
                if (getLayoutCoordinator() != null) {
                    getLayoutCoordinator().moveBubble(this, getViewParams().x, getViewParams().y);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    if (getLayoutCoordinator() != null) {
                        getLayoutCoordinator().releaseBubble(this);
                    }
                } else if (onBubbleClickListener != null) {
                    onBubbleClickListener.onBubbleClick(this);
                }
                break;
        }
        return true;
    }

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }
}
