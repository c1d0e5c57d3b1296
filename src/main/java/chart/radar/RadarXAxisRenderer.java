package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Renderer for the y-axis labels and the limit lines of the radar chart.
 */
public class RadarXAxisRenderer extends YAxisRenderer {

    /**
     * Supplies the chart's center, factor, rotation and slice angle; the superclass gets null as
     * its third argument.
     */
    private RadarChart chartView;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, YAxis xAxis, RadarChart chartView) {
        super(viewPortHandler, xAxis, null);
       
        this.chartView = chartView;
    }

    @Override
    public void computeAxis(float min, float max) {
        // Delegates straight to computeAxisValues, so both entry points produce the same entries.
        computeAxisValues(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {

        YAxis a = mYAxis;

        int labelCount = a.getLabelCount();
        double range = Math.abs(max - min);

        // With no labels or an empty or inverted range the axis gets no entries and a zero count.
        if (labelCount == 0 || range <= 0) {
            a.mEntries = new float[] {};
            a.mEntryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = Utils.roundToNextSignificant(rawInterval);
        // The cast truncates toward zero. For example, interval 70 gives log10 1.85, so magnitude
        // 10 and leading digit 7.
        double intervalMagnitude = Math.pow(10, (int) Math.log10(interval));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        // Leading digit 7 exceeds 5, so 70 becomes floor(100) = 100.
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        if (a.isForceLabelsEnabled()) {
            // Evenly spaced entries that include both ends. For example, min 0, max 100 and 5
            // labels give 0, 25, 50, 75, 100.
            float first = (float) range / (labelCount - 1);
            a.mEntryCount = labelCount;

            // A large enough array is reused; only the first a.mEntryCount entries count.
            if (a.mEntries.length < labelCount) {
                a.mEntries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                a.mEntries[i] = v;
                v += first;
            }
        } else if (a.isShowOnlyMinMaxEnabled()) {
            // Only the two end values are kept, with no intermediate entries.
            a.mEntryCount = 2;
            a.mEntries = new float[2];
            a.mEntries[0] = min;
            a.mEntries[1] = max;
        } else {

            // Round the minimum away from zero to a multiple of the interval
            double v = min / interval;
            // For example, min -3 and interval 2 give -4; min 3 gives 4.
            v = (v < 0.0 ? Math.floor(v) : Math.ceil(v)) * interval;

            if (v == 0.0) // Fix for negative zero case (Where value ==
                            // -0.0, and 0.0 == -0.0)
                v = 0.0;

            double f;
            int i;
            int n = 0;
            // Counts multiples from v up to max rounded down. For example, v 0, max 95 and
            // interval 20 give 0 to 80, so n = 5.
            for (f = v; f <= Utils.nextUp(Math.floor(max / interval) * interval); f += interval) {
                ++n;
            }

            // One extra entry when a.isAxisMaxCustom() is false; that entry is the next multiple past the last
            // one counted.
            if (!a.isAxisMaxCustom())
                ++n;

            a.mEntryCount = n;

            if (a.mEntries.length < n) {
                // Ensure stops contains at least numStops elements.
                a.mEntries = new float[n];
            }

            for (f = v, i = 0; i < n; f += interval, ++i) {
                a.mEntries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Enough decimals to show the step. For example, 0.25 gives 1 and 0.05 gives 2.
            a.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            a.mDecimals = 0;
        }
        
        // a.mAxisMinimum only moves down, so no entry lies below the axis minimum.
        if (a.mEntries[0] < min) {
            a.mAxisMinimum = a.mEntries[0];
        }

        // The top comes from the last used entry, not from max, so a.mAxisRange can exceed max - min.
        a.mAxisMaximum = (float) a.mEntries[a.mEntryCount - 1];
        a.mAxisRange = Math.abs(a.mAxisMaximum - a.mAxisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        // Both flags must be set, or nothing is drawn.
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        // draw the labels
        YAxis a = mYAxis;

        mAxisLabelPaint.setTypeface(a.getTypeface());
        mAxisLabelPaint.setTextSize(a.getTextSize());
        mAxisLabelPaint.setColor(a.getTextColor());

        RadarChart chart = (RadarChart) this.chartView;

        PointF center = chart.getCenterOffsets();
        float factor = chart.getFactor();

        int labelCount = a.mEntryCount;

        for (int j = 0; j < labelCount; j++) {

            // the last label is only drawn when enabled on the axis
            if (j == labelCount - 1 && !a.isDrawTopYLabelEntryEnabled())
                break;

            // The radius is measured from a.mAxisMinimum, so a.mAxisMinimum lands at the center. The text starts 10 px
            // to the right of the point.
            PointF p = Utils.getPosition(center, (a.mEntries[j] - a.mAxisMinimum) * factor,
                    chart.getRotationAngle());

            c.drawText(a.getFormattedLabel(j), p.x + 10, p.y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {

        // Draws one closed polygon for each enabled item of mYAxis.getLimitLines(), at the radius of that item's
        // value.
        List<LimitLine> radarDataSets = mYAxis.getLimitLines();
        if(radarDataSets == null) return;

        float sliceangle = chartView.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chartView.getFactor();

        PointF centerOffsets = chartView.getCenterOffsets();

        for (int i = 0; i < radarDataSets.size(); i++) {

            LimitLine dataSet = radarDataSets.get(i);

            if (!dataSet.isEnabled())
                continue;

            // apply the colors
            
            mLimitLinePaint.setColor(dataSet.getLineColor());
            mLimitLinePaint.setPathEffect(dataSet.getDashPathEffect());
            mLimitLinePaint.setStrokeWidth(dataSet.getLineWidth());

            float yMin = dataSet.getLimit();

            // The radius is relative to the chart's minimum, so a value equal to it collapses to
            // the center.
            float value0 = (yMin - chartView.getYChartMin());

            float radius0 = value0 * factor;

            Path surface = new Path();

            for (int j = 0; j < chartView.getData().getXValCount(); j++) {

                // There is one vertex per entry of the chart data, and vertex j is rotated by j
                // slice angles.
                PointF p = Utils.getPosition(centerOffsets, radius0, (j*sliceangle) + chartView.getRotationAngle());

                if (j == 0) {
                    surface.moveTo(p.x, p.y);
                } else {
                    surface.lineTo(p.x, p.y);
                }
            }

            // Closing joins the last vertex back to the first; each item gets its own new Path.
            surface.close();

            c.drawPath(surface, mLimitLinePaint);
        }
    }

}
