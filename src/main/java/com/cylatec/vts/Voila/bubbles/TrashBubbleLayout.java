/*
 * A trash target that animates itself. It tracks whether it is attached to a window and whether it
 * is magnetized. It plays a show or hide animator when its visibility changes while attached, and
 * an attract or release animator only when the magnetized flag actually flips. Every animation
 * targets the first child view.
 */
package com.cylatec.vts.Voila.bubbles;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Vibrator;

import com.cylatec.vts.R;

class TrashBubbleLayout extends BubbleFrameLayout {

    private boolean attached = false;
    private boolean magnetized = false;

    public TrashBubbleLayout(Context context) {
        super(context);
    }


    /**
     * A fresh AnimatorSet is loaded from resources on each call. Nothing plays in the layout
     * editor's edit mode.
     */
    private void playAnimator(int id) {
        if (isInEditMode()) {
            return;
        }
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), id);
        set.setTarget(getChildAt(0));
        set.start();
    }

    @SuppressWarnings("PointlessBooleanExpression")
    void attract() {
        // The magnetized guard makes repeated attract calls from consecutive move events play the
        // animator only once, until release resets the flag.
        if (magnetized == false) {
            magnetized = true;
            playAnimator(R.animator.bubble_trash_shown_magnetism_animator);
        }
    }
    void release() {
        if (magnetized == true) {
            magnetized = false;
            playAnimator(R.animator.bubble_trash_hide_magnetism_animator);
        }
    }
    void vibrate2() {
        // Buzzes for 70 milliseconds. Android requires the app to hold the VIBRATE permission for
        // this.
        Vibrator v = (Vibrator) this.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(70);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void setVisibility(int visibility) {
        // An animator plays only when the view is attached and the visibility really changes, so
        // setting VISIBLE again on each move adds nothing. super.setVisibility runs in every case.
        if (attached && visibility != getVisibility()) {
            int res;
            if (visibility == VISIBLE) {
                res = R.animator.bubble_trash_shown_animator;
            } else {
                res = R.animator.bubble_trash_hide_animator;
            }
            playAnimator(res);
        }
        super.setVisibility(visibility);
    }
}
