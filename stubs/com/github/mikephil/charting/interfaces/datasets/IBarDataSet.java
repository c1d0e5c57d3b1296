// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * A bar chart's data set.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {

    int getBarShadowColor();

    int getHighLightAlpha();
}
