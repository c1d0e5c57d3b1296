// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves here.
package com.warkiz.widget;

/**
 * Told about progress changes and about the user starting and ending a drag.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
