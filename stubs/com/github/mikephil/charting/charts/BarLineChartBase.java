// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Base of the charts drawn in x/y space: two y axes, an x axis with the x-values as labels, grid,
 * and horizontal scrolling when fewer x-values are visible than the data has.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected Transformer mLeftAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected Paint mGridBackgroundPaint;
    protected Paint mXAxisPaint;
    protected boolean mDrawGridBackground = true;
    protected boolean mPinchZoomEnabled = false;
    protected float mVisibleXRangeMaximum = Float.MAX_VALUE;
    protected float mXChartMin = 0f;
    protected float mDeltaX = 1f;
    private float mScrollX = 0f;
    private float mMaxScrollX = 0f;
    private float mDownX, mLastTouchX;
    private boolean mDragging;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mXAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mXAxisPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The x value at the left edge of the data: -0.5 for bars, which stand centred on their index.
     */
    protected abstract float getXChartMinOffset();

    /**
     * The x range the data spans.
     */
    protected abstract float getXRange();

    protected abstract void drawData(Canvas c);

    protected abstract void drawHighlighted(Canvas c, Highlight h);

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * The flag is only stored, since this stub does no zooming at all; the library zooms by pinch
     * and by double tap.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /**
     * Shows at most this many x-values at once; the others are reached by dragging sideways.
     */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        prepareMatrix();
        invalidate();
    }

    /**
     * Y range: fixed ends where set on the left axis, otherwise the data's range from zero with
     * 10% space at the top. Both axes share it.
     */
    @Override
    protected void calcMinMax() {
        float dataMin = mData.getYMin();
        float dataMax = mData.getYMax();
        float min = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinValue() : Math.min(0f, dataMin);
        float max = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaxValue() : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            if (!mAxisLeft.isAxisMinCustom()) {
                min = min - 1f;
            }
        }
        float space = Math.abs(max - min) / 100f * 10f;
        if (!mAxisLeft.isAxisMaxCustom()) {
            max += space;
        }
        if (!mAxisLeft.isAxisMinCustom() && min < 0f) {
            min -= space;
        }
        // Both axes take the left axis's range, so custom limits on the right axis and data sets
        // that depend on it are ignored; the library computes each axis from its own settings and
        // the data sets that depend on it.
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            axis.mAxisMinimum = min;
            axis.mAxisMaximum = max;
            axis.mAxisRange = Math.abs(max - min);
        }
        mAxisRendererLeft.computeAxis(min, max);
        mAxisRendererRight.computeAxis(min, max);
        mXChartMin = getXChartMinOffset();
        mDeltaX = getXRange();
    }

    @Override
    protected void calculateOffsets() {
        float minOffset = Utils.convertDpToPixel(10f);
        float left = minOffset, right = minOffset, top = minOffset, bottom = minOffset;
        left += axisLabelWidth(mAxisLeft);
        right += axisLabelWidth(mAxisRight);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mXAxisPaint.setTextSize(mXAxis.getTextSize());
            float labelHeight = Utils.calcTextHeight(mXAxisPaint, "Q") + Utils.convertDpToPixel(5f);
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += labelHeight;
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        bottom += getLegendHeight();
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareMatrix();
    }

    private float axisLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        Paint p = mAxisRendererLeft.getPaintAxisLabels();
        p.setTextSize(axis.getTextSize());
        float width = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            width = Math.max(width, Utils.calcTextWidth(p, axis.getFormattedLabel(i)));
        }
        return width + Utils.convertDpToPixel(5f);
    }

    protected float getVisibleXRange() {
        return Math.min(mDeltaX, mVisibleXRangeMaximum);
    }

    protected void prepareMatrix() {
        float visible = getVisibleXRange();
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, visible, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mMaxScrollX = visible <= 0f ? 0f : (mDeltaX - visible) * mViewPortHandler.contentWidth() / visible;
        setScroll(mScrollX);
    }

    private void setScroll(float scrollX) {
        mScrollX = Math.max(0f, Math.min(scrollX, mMaxScrollX));
        mLeftAxisTransformer.setScrollX(mScrollX);
    }

    @Override
    protected void drawChart(Canvas c) {
        if (mDrawGridBackground) {
            c.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        // Grid lines and limit lines come only from the left axis in this stub; the library also
        // draws those of the right axis and the x axis's limit lines.
        mAxisRendererLeft.renderGridLines(c);
        drawXGridLines(c);
        mAxisRendererLeft.renderLimitLines(c);

        c.save();
        c.clipRect(mViewPortHandler.getContentRect());
        drawData(c);
        if (valuesToHighlight()) {
            for (Highlight h : mIndicesToHighlight) {
                drawHighlighted(c, h);
            }
        }
        c.restore();

        drawXLabels(c);
        mAxisRendererLeft.renderAxisLabels(c);
        mAxisRendererRight.renderAxisLabels(c);
    }

    /**
     * Only every n-th label is drawn when the labels would overlap.
     */
    private int labelModulus() {
        List<String> xVals = mData.getXVals();
        float widest = 1f;
        for (String s : xVals) {
            widest = Math.max(widest, Utils.calcTextWidth(mXAxisPaint, s == null ? "" : s));
        }
        float perValue = mViewPortHandler.contentWidth() / Math.max(getVisibleXRange(), 1f);
        return perValue <= 0f ? 1 : Math.max(1, (int) Math.ceil(widest / perValue));
    }

    private void drawXGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) {
            return;
        }
        Paint p = new Paint();
        p.setColor(mXAxis.getGridColor());
        p.setAlpha(90);
        int modulus = labelModulus();
        for (int i = 0; i < mData.getXValCount(); i += modulus) {
            float[] pts = new float[]{i, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            if (pts[0] >= mViewPortHandler.contentLeft() && pts[0] <= mViewPortHandler.contentRight()) {
                c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), p);
            }
        }
    }

    private void drawXLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mXAxisPaint.setTextSize(mXAxis.getTextSize());
        mXAxisPaint.setColor(mXAxis.getTextColor());
        mXAxisPaint.setTypeface(mXAxis.getTypeface());
        float gap = Utils.convertDpToPixel(4f);
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float bottomY = mViewPortHandler.contentBottom() + Utils.calcTextHeight(mXAxisPaint, "Q") + gap;
        float topY = mViewPortHandler.contentTop() - gap;
        List<String> xVals = mData.getXVals();
        int modulus = labelModulus();
        for (int i = 0; i < xVals.size(); i += modulus) {
            float[] pts = new float[]{i, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pts);
            if (pts[0] < mViewPortHandler.contentLeft() - 1f || pts[0] > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            String label = xVals.get(i) == null ? "" : xVals.get(i);
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawText(label, pts[0], bottomY, mXAxisPaint);
            }
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawText(label, pts[0], topY, mXAxisPaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                c.drawText(label, pts[0], mViewPortHandler.contentBottom() - gap, mXAxisPaint);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                c.drawText(label, pts[0], mViewPortHandler.contentTop() + Utils.calcTextHeight(mXAxisPaint, "Q") + gap, mXAxisPaint);
            }
        }
    }

    /**
     * The value at the tapped x-index whose point lies nearest the tap.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        float[] val = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(val);
        int xIndex = Math.round(val[0]);
        if (xIndex < 0 || xIndex >= mData.getXValCount()) {
            return null;
        }
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            Entry e = mData.getDataSetByIndex(i).getEntryForXIndex(xIndex);
            if (e == null) {
                continue;
            }
            float distance = Math.abs(e.getVal() - val[1]);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best < 0 ? null : new Highlight(xIndex, best);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        float[] pts = new float[]{e.getXIndex(), e.getVal() * mPhaseY};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        return pts;
    }

    /**
     * Dragging sideways scrolls through the x-values; a tap selects a value.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastTouchX = event.getX();
                mDragging = false;
                if (mMaxScrollX > 0f && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                }
                if (mDragging) {
                    setScroll(mScrollX - (event.getX() - mLastTouchX));
                    invalidate();
                }
                mLastTouchX = event.getX();
                return true;
            // Lifting the finger stops the scroll at once here; the library lets a drag carry on
            // and slow down when drag deceleration is on, as it is by default.
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    performTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
