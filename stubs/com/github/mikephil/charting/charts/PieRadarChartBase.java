// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Base of the round charts: a centre, a radius and a rotation angle.
 */
public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected float mRotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calculateOffsets() {
        float offset = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(offset, offset, offset, offset + getLegendHeight());
    }

    /**
     * Where the drawing starts, in degrees clockwise from the x axis; 270 is the top.
     */
    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float getRadius() {
        return Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f;
    }

    public float distanceToCenter(float x, float y) {
        PointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    /**
     * The angle of the point, in degrees clockwise from where the drawing starts (0 to 360).
     */
    public float getAngleForPoint(float x, float y) {
        PointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) (((angle - mRotationAngle) % 360 + 720) % 360);
    }
}
