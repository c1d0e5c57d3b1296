// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Draws each data set as a line through its entries, with circles, optional fill and values.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private Paint mLinePaint;
    private Paint mFillPaint;
    private Paint mCirclePaint;
    private Paint mHighlightPaint;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFillPaint.setStyle(Paint.Style.FILL);
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    }

    @Override
    protected float getXChartMinOffset() {
        return 0f;
    }

    @Override
    protected float getXRange() {
        return Math.max(mData.getXValCount() - 1, 1);
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) {
                continue;
            }
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getXIndex();
                pts[i * 2 + 1] = e.getVal() * mPhaseY;
            }
            mLeftAxisTransformer.pointValuesToPixel(pts);

            // Entries are always joined by straight segments. The library can also draw a set as a
            // cubic curve.
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            for (int i = 1; i < count; i++) {
                line.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }

            if (set.isDrawFilledEnabled()) {
                // The fill always runs down to the left axis minimum. The library asks the set's
                // fill formatter for the line to fill to.
                float[] base = new float[]{0f, mAxisLeft.mAxisMinimum};
                mLeftAxisTransformer.pointValuesToPixel(base);
                Path fill = new Path(line);
                fill.lineTo(pts[(count - 1) * 2], base[1]);
                fill.lineTo(pts[0], base[1]);
                fill.close();
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                c.drawPath(fill, mFillPaint);
            }

            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            mLinePaint.setPathEffect(set.getDashPathEffect());
            c.drawPath(line, mLinePaint);

            for (int i = 0; i < count; i++) {
                mCirclePaint.setColor(set.getCircleColor());
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mCirclePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius() / 2f, mCirclePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValueText(c, set, set.getEntryForIndex(i).getVal(), pts[i * 2],
                            pts[i * 2 + 1] - set.getCircleRadius() - Utils.convertDpToPixel(4f));
                }
            }
        }
    }

    /**
     * A vertical and a horizontal line through the selected point.
     */
    @Override
    protected void drawHighlighted(Canvas c, Highlight h) {
        ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
        Entry e = set == null ? null : set.getEntryForXIndex(h.getXIndex());
        if (e == null) {
            return;
        }
        float[] pts = new float[]{e.getXIndex(), e.getVal() * mPhaseY};
        mLeftAxisTransformer.pointValuesToPixel(pts);
        // Highlight colour and line width stay fixed here. The library takes both from the data
        // set.
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        Path path = new Path();
        path.moveTo(pts[0], mViewPortHandler.contentTop());
        path.lineTo(pts[0], mViewPortHandler.contentBottom());
        path.moveTo(mViewPortHandler.contentLeft(), pts[1]);
        path.lineTo(mViewPortHandler.contentRight(), pts[1]);
        c.drawPath(path, mHighlightPaint);
    }
}
