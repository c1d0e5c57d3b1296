// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour boxes and labels drawn below the chart; the chart fills them from its data.
 */
public class Legend extends ComponentBase {

    private List<Integer> mColors = new ArrayList<>();
    private List<String> mLabels = new ArrayList<>();
    private float mFormSize = Utils.convertDpToPixel(8f);

    public Legend() {
        mTextSize = Utils.convertDpToPixel(9f);
    }

    public void setComputedColorsAndLabels(List<Integer> colors, List<String> labels) {
        mColors = colors;
        mLabels = labels;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public float getFormSize() {
        return mFormSize;
    }
}
