// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.charts;

import android.content.Context;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/**
 * The radar chart's geometry that the app's radar axis renderer reads: one spoke per x-value, the
 * y axis' range along each spoke. The app draws no radar chart of its own.
 */
public abstract class RadarChart extends PieRadarChartBase<ChartData<IDataSet<Entry>>> {

    protected YAxis mYAxis;

    public RadarChart(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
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
}
