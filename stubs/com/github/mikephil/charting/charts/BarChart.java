// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws one bar per entry, centred on its x-index, coloured by position, with its value on top.
 */
public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Part of each x slot left empty between bars.
     */
    private static final float BAR_SPACE = 0.15f;

    private boolean mDrawBarShadow = false;
    private Paint mBarPaint;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    protected float getXChartMinOffset() {
        return -0.5f;
    }

    @Override
    protected float getXRange() {
        return Math.max(mData.getXValCount(), 1);
    }

    private RectF barRect(BarEntry e) {
        float[] pts = new float[]{
                e.getXIndex() - 0.5f + BAR_SPACE / 2f, Math.max(e.getVal() * mPhaseY, 0f),
                e.getXIndex() + 0.5f - BAR_SPACE / 2f, Math.min(e.getVal() * mPhaseY, 0f)};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return new RectF(pts[0], pts[1], pts[2], pts[3]);
    }

    @Override
    protected void drawData(Canvas c) {
        // The bars of every data set go into the same slot, on top of one another; the library
        // sets the bars of several data sets side by side in groups.
        for (IBarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF bar = barRect(e);
                if (mDrawBarShadow) {
                    mBarPaint.setColor(set.getBarShadowColor());
                    c.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mBarPaint);
                }
                mBarPaint.setColor(set.getColor(j));
                c.drawRect(bar, mBarPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValueText(c, set, e.getVal(), bar.centerX(), bar.top - Utils.convertDpToPixel(4f));
                }
            }
        }
    }

    /**
     * The selected bar is darkened.
     */
    @Override
    protected void drawHighlighted(Canvas c, Highlight h) {
        IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        BarEntry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
        if (e == null) {
            return;
        }
        // The colour is fixed to black here; the library paints the highlight in the data set's
        // highlight colour at its highlight alpha.
        mBarPaint.setColor(Color.BLACK);
        mBarPaint.setAlpha(set.getHighLightAlpha());
        c.drawRect(barRect(e), mBarPaint);
        mBarPaint.setAlpha(255);
    }
}
