// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, draws it on the view's canvas with description, legend and
 * marker, animates it in, and turns a tap into a selected value.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData = null;
    protected String mDescription = "Description";
    protected Paint mDescPaint;
    protected Paint mInfoPaint;
    protected Paint mValuePaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;
    protected MarkerView mMarkerView;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");
    private String mNoDataText = "No chart data available.";

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mLegend = new Legend();
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * Recomputes ranges, legend and offsets from the current data.
     */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        computeLegend();
        calculateOffsets();
    }

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    protected abstract void drawChart(Canvas canvas);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    /**
     * One legend item per data set: its label in its first colour.
     */
    protected void computeLegend() {
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Each data set gives one legend box in its first colour. The library's legend gives a set
        // with several colours one box per colour, and labels only the last of them.
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            colors.add(set.getColor());
            labels.add(set.getLabel());
        }
        mLegend.setComputedColorsAndLabels(colors, labels);
    }

    /**
     * Height the legend takes below the content, 0 when disabled.
     */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mLegend.getLabels().isEmpty()) {
            return 0f;
        }
        return Math.max(mLegend.getFormSize(), mLegend.getTextSize()) + Utils.convertDpToPixel(8f);
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    /**
     * Text size of the description in dp, kept between 6 and 16.
     */
    public void setDescriptionTextSize(float size) {
        if (size > 16f) {
            size = 16f;
        }
        if (size < 6f) {
            size = 6f;
        }
        mDescPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public PointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animate(durationMillisX, true);
        animate(durationMillisY, false);
    }

    private void animate(int durationMillis, final boolean xPhase) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (xPhase) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Highlights the value without telling the listener; null clears the highlight.
     */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    protected void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null) {
            e = mData.getEntryForHighlight(high);
        }
        if (e == null) {
            high = null;
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (high == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high.getDataSetIndex(), high);
            }
        }
        invalidate();
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    /**
     * A tap selects the value under it; a tap on nothing or on the selected value clears the
     * selection.
     */
    protected void performTap(float x, float y) {
        if (mData == null) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    /**
     * Only a press followed by a release is handled, as one tap at the release point, even when
     * the finger moved in between. The library's charts also pan, zoom, fling or rotate by
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performTap(event.getX(), event.getY());
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    protected void drawDescription(Canvas c) {
        if (!mDescription.equals("")) {
            c.drawText(mDescription, getWidth() - Utils.convertDpToPixel(10f),
                    getHeight() - getLegendHeight() - Utils.convertDpToPixel(10f), mDescPaint);
        }
    }

    /**
     * A row of colour boxes with their labels along the bottom edge.
     */
    protected void drawLegend(Canvas c) {
        // The legend is always one unwrapped row of squares along the bottom left. The library can
        // also place it on other sides, draw circles or lines as forms, and wrap long rows.
        if (getLegendHeight() == 0f) {
            return;
        }
        float formSize = mLegend.getFormSize();
        float space = Utils.convertDpToPixel(5f);
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        float x = Utils.convertDpToPixel(5f);
        float baseline = getHeight() - Utils.convertDpToPixel(4f);
        List<Integer> colors = mLegend.getColors();
        List<String> labels = mLegend.getLabels();
        for (int i = 0; i < labels.size(); i++) {
            mLegendFormPaint.setColor(colors.get(i % colors.size()));
            c.drawRect(x, baseline - formSize, x + formSize, baseline, mLegendFormPaint);
            x += formSize + space;
            String label = labels.get(i) == null ? "" : labels.get(i);
            c.drawText(label, x, baseline, mLegendLabelPaint);
            x += Utils.calcTextWidth(mLegendLabelPaint, label) + space * 2;
        }
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarkerView == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            mMarkerView.refreshContent(e, h);
            mMarkerView.measureAndLayout();
            mMarkerView.draw(canvas, pos[0], pos[1]);
        }
    }

    protected void drawValueText(Canvas c, IDataSet<? extends Entry> set, float value, float x, float y) {
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        c.drawText(mValueFormat.format(value), x, y, mValuePaint);
    }
}
