/*
 * Turns single taps on RecyclerView rows into item-click callbacks without taking over the touch
 * stream. Every event reaching onInterceptTouchEvent goes to a GestureDetector whose listener
 * returns true only on a single tap-up. When that happens over a child view and a listener is set,
 * the callback gets that child and its adapter position.
 */
package com.cylatec.vts.MyAccountPack;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes gestureDetector.onTouchEvent report the tap-up
                // event as handled, and that triggers the click.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View childView = view.findChildViewUnder(e.getX(), e.getY());
        if (childView != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) if the child no longer has an
            // adapter position, so callers should check it.
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));
        }
        // Always returning false means the RecyclerView never takes over the gesture, so scrolling
        // and child views still see every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }
}
