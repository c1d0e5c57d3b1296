package chart.radar;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;

import e5.d_2;
import e5.g_2;

import chart.radar.p_2;

import m5.h_2;

import java.util.List;

/**
 * Renderer for the y-axis labels and the limit lines of the radar chart.
 */
public class RadarXAxisRenderer extends p_2 {

    /**
     * Supplies the chart's center, factor, rotation and slice angle; the superclass gets null as
     * its third argument.
     */
    private com.github.mikephil.charting.charts.e_2 chartView;

    public RadarXAxisRenderer(h_2 viewPortHandler, g_2 xAxis, com.github.mikephil.charting.charts.e_2 chartView) {
        super(viewPortHandler, xAxis, null);
       
        this.chartView = chartView;
    }

    @Override
    public void c(float min, float max) {
        // Delegates straight to d, so both entry points produce the same entries.
        d(min, max);
    }

    @Override
    protected void d(float min, float max) {

        g_2 a = i;

        int labelCount = a.z();
        double range = Math.abs(max - min);

        // With no labels or an empty or inverted range the axis gets no entries and a zero count.
        if (labelCount == 0 || range <= 0) {
            a.w = new float[] {};
            a.x = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = m5.g_2.x(rawInterval);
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

        if (app.common.N()) {
            // Evenly spaced entries that include both ends. For example, min 0, max 100 and 5
            // labels give 0, 25, 50, 75, 100.
            float first = (float) range / (labelCount - 1);
            a.x = labelCount;

            // A large enough array is reused; only the first a.x entries count.
            if (a.w.length < labelCount) {
                a.w = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                a.w[i] = v;
                v += first;
            }
        } else if (app.common.Q()) {
            // Only the two end values are kept, with no intermediate entries.
            a.x = 2;
            a.w = new float[2];
            a.w[0] = min;
            a.w[1] = max;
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
            for (f = v; f <= m5.g_2.v(Math.floor(max / interval) * interval); f += interval) {
                ++n;
            }

            // One extra entry when a.n() is false; that entry is the next multiple past the last
            // one counted.
            if (!a.n())
                ++n;

            a.x = n;

            if (a.w.length < n) {
                // Ensure stops contains at least numStops elements.
                a.w = new float[n];
            }

            for (f = v, i = 0; i < n; f += interval, ++i) {
                a.w[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Enough decimals to show the step. For example, 0.25 gives 1 and 0.05 gives 2.
            a.y = (int) Math.ceil(-Math.log10(interval));
        } else {
            a.y = 0;
        }
        
        // a.t only moves down, so no entry lies below the axis minimum.
        if (a.w[0] < min) {
            a.t = a.w[0];
        }

        // The top comes from the last used entry, not from max, so a.u can exceed max - min.
        a.s = (float) a.w[a.x - 1];
        a.u = Math.abs(a.s - a.t);
    }

    @Override
    public void g(Canvas c) {

        // Both flags must be set, or nothing is drawn.
        if (!i.f() || !i.q())
            return;

        // draw the labels
        g_2 a = i;

        f.setTypeface(a.c());
        f.setTextSize(a.b());
        f.setColor(a.a());

        com.github.mikephil.charting.charts.e_2 chart = (com.github.mikephil.charting.charts.e_2) this.chartView;

        PointF center = chart.getCenterOffsets();
        float factor = chart.getFactor();

        int labelCount = a.x;

        for (int j = 0; j < labelCount; j++) {

            // the last label is only drawn when enabled on the axis
            if (j == labelCount - 1 && !app.common.L())
                break;

            // The radius is measured from a.t, so a.t lands at the center. The text starts 10 px
            // to the right of the point.
            PointF p = m5.g_2.p(center, (a.w[j] - a.t) * factor,
                    chart.getRotationAngle());

            c.drawText(a.x(j), p.x + 10, p.y, f);
        }
    }

    @Override
    public void j(Canvas c) {

        // Draws one closed polygon for each enabled item of i.m(), at the radius of that item's
        // value.
        List<d_2> radarDataSets = i.m();
        if(radarDataSets == null) return;

        float sliceangle = chartView.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chartView.getFactor();

        PointF centerOffsets = chartView.getCenterOffsets();

        for (int i = 0; i < radarDataSets.size(); i++) {

            d_2 dataSet = radarDataSets.get(i);

            if (!dataSet.f())
                continue;

            // apply the colors
            
            h.setColor(dataSet.l());
            h.setPathEffect(dataSet.h());
            h.setStrokeWidth(dataSet.m());

            float yMin = dataSet.k();

            // The radius is relative to the chart's minimum, so a value equal to it collapses to
            // the center.
            float value0 = (yMin - chartView.getYChartMin());

            float radius0 = value0 * factor;

            Path surface = new Path();

            for (int j = 0; j < chartView.getData().l(); j++) {

                // There is one vertex per entry of the chart data, and vertex j is rotated by j
                // slice angles.
                PointF p = m5.g_2.p(centerOffsets, radius0, (j*sliceangle) + chartView.getRotationAngle());

                if (j == 0) {
                    surface.moveTo(p.x, p.y);
                } else {
                    surface.lineTo(p.x, p.y);
                }
            }

            // Closing joins the last vertex back to the first; each item gets its own new Path.
            surface.close();

            c.drawPath(surface, h);
        }
    }

}
