// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves here.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar from min to max (0 to 100 unless the layout sets android:min and android:max). With
 * ticks, the progress snaps to the tick values, which are spread evenly from min to max.
 */
public class IndicatorSeekBar extends SeekBar {

    private OnSeekChangeListener mListener;
    private int mTickCount = 0;
    private boolean mSnapFromUser = false;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int snapped = snap(progress);
                if (snapped != progress) {
                    // the snapped value is reported as the user's when the user moved the thumb
                    mSnapFromUser = fromUser;
                    setProgress(snapped);
                    return;
                }
                fromUser = fromUser || mSnapFromUser;
                mSnapFromUser = false;
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    params.progressFloat = progress;
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    /**
     * The tick value nearest to progress; progress itself when there are fewer than two ticks.
     */
    private int snap(int progress) {
        if (mTickCount < 2) {
            return progress;
        }
        float step = (getMax() - getMin()) / (float) (mTickCount - 1);
        return getMin() + Math.round(Math.round((progress - getMin()) / step) * step);
    }

    /**
     * Number of ticks, both ends included.
     */
    public void setTickCount(int tickCount) {
        mTickCount = tickCount;
        setProgress(snap(getProgress()));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }
}
