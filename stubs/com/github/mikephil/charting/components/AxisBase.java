// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * What the x and y axes share: grid lines, labels, limit lines and a custom range.
 */
public abstract class AxisBase extends ComponentBase {

    protected int mGridColor = Color.GRAY;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawLabels = true;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected float mCustomAxisMax = Float.NaN;
    protected float mCustomAxisMin = Float.NaN;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    /**
     * Fixes the top of the axis instead of computing it from the data.
     */
    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    /**
     * Fixes the bottom of the axis instead of computing it from the data.
     */
    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public float getAxisMaxValue() {
        return mCustomAxisMax;
    }

    public float getAxisMinValue() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return !Float.isNaN(mCustomAxisMax);
    }

    public boolean isAxisMinCustom() {
        return !Float.isNaN(mCustomAxisMin);
    }
}
