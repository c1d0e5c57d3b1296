// Stand-in for MPAndroidChart 2.2.x (com.github.mikephil.charting), which no registry serves here.
package com.github.mikephil.charting.utils;

/**
 * Maps values (x-index, y value) to pixels in the content rectangle and back.
 */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXChartMin, mYChartMin, mScaleX = 1f, mScaleY = 1f, mScrollX = 0f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * deltaX is the x range that fills the content width, deltaY the y range that fills its height.
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXChartMin = xChartMin;
        mYChartMin = yChartMin;
        mScaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        mScaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
    }

    /**
     * Pixels the content is scrolled to the left.
     */
    public void setScrollX(float scrollX) {
        mScrollX = scrollX;
    }

    /**
     * Turns pairs of (x, y) values into pixels, in place.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - mXChartMin) * mScaleX - mScrollX;
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - mYChartMin) * mScaleY;
        }
    }

    /**
     * Turns pairs of pixels into (x, y) values, in place.
     */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = (pixels[i] + mScrollX - mViewPortHandler.contentLeft()) / mScaleX + mXChartMin;
            pixels[i + 1] = (mViewPortHandler.contentBottom() - pixels[i + 1]) / mScaleY + mYChartMin;
        }
    }
}
