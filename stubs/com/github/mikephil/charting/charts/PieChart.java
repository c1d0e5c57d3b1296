// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one slice per entry, sized by its share of the sum, with a hole, centre text and the
 * x-values as slice labels.
 */
public class PieChart extends PieRadarChartBase<PieData> {

    private float[] mDrawAngles = new float[0];
    private CharSequence mCenterText = "";
    private boolean mDrawHole = true;
    private boolean mDrawXLabels = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private Paint mSlicePaint;
    private Paint mHolePaint;
    private Paint mTransparentCirclePaint;
    private Paint mCenterTextPaint;
    private Paint mSliceTextPaint;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mSliceTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSliceTextPaint.setColor(Color.WHITE);
        mSliceTextPaint.setTextAlign(Paint.Align.CENTER);
        mSliceTextPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    /**
     * Each slice's angle: its value's share of the sum of 360 degrees.
     */
    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        mDrawAngles = new float[set.getEntryCount()];
        for (int j = 0; j < mDrawAngles.length; j++) {
            mDrawAngles[j] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(j).getVal()) / sum * 360f;
        }
    }

    /**
     * One legend item per slice: its x-value in its colour.
     */
    @Override
    protected void computeLegend() {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        IPieDataSet set = mData.getDataSet();
        for (int j = 0; j < set.getEntryCount() && j < mData.getXValCount(); j++) {
            colors.add(set.getColor(j));
            labels.add(mData.getXVals().get(j));
        }
        mLegend.setComputedColorsAndLabels(colors, labels);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    /**
     * Centre text size in dp.
     */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    /**
     * Radius of the see-through ring around the hole, in percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /**
     * Radius of the hole in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /**
     * Whether each slice shows its x-value.
     */
    public void setDrawSliceText(boolean enabled) {
        mDrawXLabels = enabled;
    }

    private float sliceStart(int index) {
        float angle = mRotationAngle;
        for (int j = 0; j < index; j++) {
            angle += mDrawAngles[j] * mPhaseY;
        }
        return angle;
    }

    private boolean isHighlighted(int index) {
        return valuesToHighlight() && mIndicesToHighlight[0].getXIndex() == index;
    }

    @Override
    protected void drawChart(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        PointF center = getCenterOffsets();
        float radius = getRadius() - set.getSelectionShift();
        if (radius <= 0f) {
            return;
        }
        float gapAngle = (float) Math.toDegrees(set.getSliceSpace() / radius);

        for (int j = 0; j < mDrawAngles.length; j++) {
            float start = sliceStart(j);
            float sweep = mDrawAngles[j] * mPhaseY;
            if (sweep - gapAngle <= 0f) {
                continue;
            }
            float shift = isHighlighted(j) ? set.getSelectionShift() : 0f;
            double mid = Math.toRadians(start + sweep / 2f);
            float dx = (float) (shift * Math.cos(mid));
            float dy = (float) (shift * Math.sin(mid));
            RectF box = new RectF(center.x - radius + dx, center.y - radius + dy,
                    center.x + radius + dx, center.y + radius + dy);
            mSlicePaint.setColor(set.getColor(j));
            c.drawArc(box, start + gapAngle / 2f, sweep - gapAngle, true, mSlicePaint);
        }

        float holeRadius = radius * mHoleRadiusPercent / 100f;
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mTransparentCirclePaint.setColor(mHolePaint.getColor());
                mTransparentCirclePaint.setAlpha(105);
                c.drawCircle(center.x, center.y, radius * mTransparentCircleRadiusPercent / 100f, mTransparentCirclePaint);
            }
            c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }

        drawSliceTexts(c, set, center, radius, mDrawHole ? holeRadius : 0f);
        drawCenterText(c, center);
    }

    private void drawSliceTexts(Canvas c, IPieDataSet set, PointF center, float radius, float holeRadius) {
        float textRadius = holeRadius + (radius - holeRadius) / 2f;
        float lineHeight = Utils.calcTextHeight(mSliceTextPaint, "Q") + Utils.convertDpToPixel(2f);
        for (int j = 0; j < mDrawAngles.length; j++) {
            if (mDrawAngles[j] == 0f) {
                continue;
            }
            float mid = sliceStart(j) + mDrawAngles[j] * mPhaseY / 2f;
            PointF p = Utils.getPosition(center, textRadius, mid);
            boolean drawValue = set.isDrawValuesEnabled();
            boolean drawLabel = mDrawXLabels && j < mData.getXValCount();
            if (drawValue) {
                drawValueText(c, set, set.getEntryForIndex(j).getVal(), p.x, p.y);
            }
            if (drawLabel) {
                c.drawText(mData.getXVals().get(j), p.x, drawValue ? p.y + lineHeight : p.y, mSliceTextPaint);
            }
        }
    }

    private void drawCenterText(Canvas c, PointF center) {
        // Centre text is skipped here whenever the hole is off, while the library can draw it
        // without a hole. Lines are split only at line breaks, with no wrapping to the hole's
        // width.
        if (!mDrawHole || mCenterText.length() == 0) {
            return;
        }
        String[] lines = mCenterText.toString().split("\n");
        float lineHeight = Utils.calcTextHeight(mCenterTextPaint, "Q") * 1.4f;
        float y = center.y - (lines.length - 1) * lineHeight / 2f + Utils.calcTextHeight(mCenterTextPaint, "Q") / 2f;
        for (String line : lines) {
            c.drawText(line, center.x, y, mCenterTextPaint);
            y += lineHeight;
        }
    }

    /**
     * The slice under the tap, none outside the pie.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (distanceToCenter(x, y) > getRadius()) {
            return null;
        }
        float angle = getAngleForPoint(x, y);
        float end = 0f;
        for (int j = 0; j < mDrawAngles.length; j++) {
            end += mDrawAngles[j] * mPhaseY;
            if (angle < end) {
                Entry e = mData.getDataSet().getEntryForIndex(j);
                return new Highlight(e.getXIndex(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        int index = 0;
        for (int j = 0; j < mDrawAngles.length; j++) {
            if (mData.getDataSet().getEntryForIndex(j) == e) {
                index = j;
            }
        }
        float mid = sliceStart(index) + mDrawAngles[index] * mPhaseY / 2f;
        // The marker always sits at two thirds of the radius, whatever the hole size. With a hole
        // drawn, the library moves it out to the middle of the ring between hole and edge.
        PointF p = Utils.getPosition(getCenterOffsets(), getRadius() * 2f / 3f, mid);
        return new float[]{p.x, p.y};
    }
}
