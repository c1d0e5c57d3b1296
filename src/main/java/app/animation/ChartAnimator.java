package app.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

/**
 * Object responsible of providing animation to the chart on each draw.
 *
 */
public class ChartAnimator {

    /** object that is updated upon animation update */
    protected float phaseX = 1;

    /** object that is updated upon animation update */
    protected float phaseY = 1;
    /**
     * Attached to only one animator, so each frame triggers one update.
     */
    private ValueAnimator.AnimatorUpdateListener updateListener;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * Animates values along both the X and the Y axis.
     *
     * @param durationMillisX animation duration along the X axis
     * @param durationMillisY animation duration along the Y axis
     */
    public void animateXY(int durationMillisX, int durationMillisY) {

        // This animator drives phaseY from 0 to 1 over the Y duration.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        xAnimator.setDuration(durationMillisY);

        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "phaseX", 0f, 1f);
        yAnimator.setDuration(durationMillisX);

        // The listener goes on the longer animation so updates keep coming until both phases reach
        // 1. On equal durations the phaseY one gets it.
        if (durationMillisX > durationMillisY)
            yAnimator.addUpdateListener(updateListener);
        else
            xAnimator.addUpdateListener(updateListener);

        // Both animations start in the same call, so they begin together.
        yAnimator.start();
        xAnimator.start();
    }

    /**
     * Animates values along the Y axis.
     *
     * @param durationMillis animation duration along the Y axis
     */
    public void animateY(int durationMillis) {

        // Only phaseY animates here. phaseX keeps its current value.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        xAnimator.setDuration(durationMillis);
        xAnimator.addUpdateListener(updateListener);
        xAnimator.start();
    }

    public float getPhaseY() {
        return phaseY;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }
}
