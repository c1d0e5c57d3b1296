// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws one spoke per x-value, a web at the y axis' label values, and each data set as a polygon
 * whose corners lie on the spokes at their values.
 */
public class RadarChart extends PieRadarChartBase<RadarData> {

    protected YAxis mYAxis;
    protected YAxisRenderer mYAxisRenderer;
    private Paint mWebPaint;
    private Paint mDataPaint;
    private Paint mXLabelPaint;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
        mYAxisRenderer = new YAxisRenderer(mViewPortHandler, mYAxis, null);
        mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setColor(Color.rgb(122, 122, 122));
        mWebPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXLabelPaint.setTextAlign(Paint.Align.CENTER);
        mXLabelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * Y range from zero (or the data's minimum below it) to the data's maximum, unless fixed on
     * the y axis; the web reaches the last label value.
     */
    @Override
    protected void calcMinMax() {
        float min = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinValue() : Math.min(0f, mData.getYMin());
        float max = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaxValue() : mData.getYMax();
        if (max == min) {
            max = min + 1f;
        }
        mYAxis.mAxisMinimum = min;
        mYAxis.mAxisMaximum = max;
        mYAxis.mAxisRange = Math.abs(max - min);
        mYAxisRenderer.computeAxis(min, max);
        if (mYAxis.mEntryCount > 0 && mYAxis.mEntries[mYAxis.mEntryCount - 1] > max) {
            mYAxis.mAxisMaximum = mYAxis.mEntries[mYAxis.mEntryCount - 1];
            mYAxis.mAxisRange = Math.abs(mYAxis.mAxisMaximum - min);
        }
    }

    /**
     * Pixels per unit of value along a spoke.
     */
    public float getFactor() {
        return mYAxis.mAxisRange == 0f ? 0f : getRadius() / mYAxis.mAxisRange;
    }

    /**
     * Degrees between two spokes.
     */
    public float getSliceAngle() {
        return 360f / (float) Math.max(mData.getXValCount(), 1);
    }

    public float getYChartMin() {
        return mYAxis.mAxisMinimum;
    }

    public float getYChartMax() {
        return mYAxis.mAxisMaximum;
    }

    @Override
    protected void drawChart(Canvas c) {
        PointF center = getCenterOffsets();
        float factor = getFactor();
        float sliceAngle = getSliceAngle();
        int count = mData.getXValCount();

        for (int i = 0; i < count; i++) {
            PointF p = Utils.getPosition(center, mYAxis.mAxisRange * factor, sliceAngle * i + mRotationAngle);
            c.drawLine(center.x, center.y, p.x, p.y, mWebPaint);
            PointF label = Utils.getPosition(center, mYAxis.mAxisRange * factor + Utils.convertDpToPixel(8f),
                    sliceAngle * i + mRotationAngle);
            c.drawText(mData.getXVals().get(i), label.x, label.y, mXLabelPaint);
        }
        for (int j = 0; j < mYAxis.mEntryCount; j++) {
            float r = (mYAxis.mEntries[j] - mYAxis.mAxisMinimum) * factor;
            Path web = new Path();
            for (int i = 0; i < count; i++) {
                PointF p = Utils.getPosition(center, r, sliceAngle * i + mRotationAngle);
                if (i == 0) {
                    web.moveTo(p.x, p.y);
                } else {
                    web.lineTo(p.x, p.y);
                }
            }
            web.close();
            c.drawPath(web, mWebPaint);
        }

        for (IRadarDataSet set : mData.getDataSets()) {
            Path surface = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                PointF p = Utils.getPosition(center, (e.getVal() - mYAxis.mAxisMinimum) * factor * mPhaseY,
                        sliceAngle * e.getXIndex() + mRotationAngle);
                if (j == 0) {
                    surface.moveTo(p.x, p.y);
                } else {
                    surface.lineTo(p.x, p.y);
                }
            }
            surface.close();
            if (set.isDrawFilledEnabled()) {
                mDataPaint.setStyle(Paint.Style.FILL);
                mDataPaint.setColor(set.getFillColor());
                mDataPaint.setAlpha(set.getFillAlpha());
                c.drawPath(surface, mDataPaint);
            }
            mDataPaint.setStyle(Paint.Style.STROKE);
            mDataPaint.setColor(set.getColor());
            mDataPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(surface, mDataPaint);
        }
    }

    /**
     * The spoke nearest the tap, and on it the data set whose value lies nearest.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float sliceAngle = getSliceAngle();
        int xIndex = (int) ((getAngleForPoint(x, y) + sliceAngle / 2f) / sliceAngle) % Math.max(mData.getXValCount(), 1);
        float value = distanceToCenter(x, y) / Math.max(getFactor(), 1e-6f) + mYAxis.mAxisMinimum;
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXIndex(xIndex);
            if (e != null && Math.abs(e.getVal() - value) < bestDistance) {
                bestDistance = Math.abs(e.getVal() - value);
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        PointF p = Utils.getPosition(getCenterOffsets(), (e.getVal() - mYAxis.mAxisMinimum) * getFactor() * mPhaseY,
                getSliceAngle() * e.getXIndex() + mRotationAngle);
        return new float[]{p.x, p.y};
    }
}
