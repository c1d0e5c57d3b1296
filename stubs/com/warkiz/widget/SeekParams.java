// Stand-in for IndicatorSeekBar (com.warkiz.widget), which no registry serves here.
package com.warkiz.widget;

/**
 * What a seek change reports: the bar, its progress and whether the user made the change.
 */
public class SeekParams {

    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
