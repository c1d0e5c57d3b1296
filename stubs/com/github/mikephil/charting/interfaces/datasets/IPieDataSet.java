// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * A pie chart's data set.
 */
public interface IPieDataSet extends IDataSet<Entry> {

    float getSliceSpace();

    float getSelectionShift();
}
