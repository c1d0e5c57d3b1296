package gaugeView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Speedometer dial: a 240 degree scale from 0 to the maximum of the shown unit, with a needle that
 * moves step by step to the value last given to setTargetValue. The scale is km/h until one of
 * the show...Scale methods switches it.
 */
public class GaugeView extends View {

    private static final float KMH_MAX = 200f;
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;
    private static final int DIVISIONS = 10;

    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dialRect = new RectF();

    private float scaleMax = KMH_MAX;
    private float targetValue;
    private float needleValue;

    public GaugeView(Context context) {
        this(context, null);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        needlePaint.setColor(Color.rgb(255, 102, 51));
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Moves the needle to value, kept within 0 and the maximum of the current scale.
     */
    public void setTargetValue(float value) {
        targetValue = Math.max(0f, Math.min(value, scaleMax));
        invalidate();
    }

    public float getTargetValue() {
        return targetValue;
    }

    public void showKmhScale() {
        setScaleMax(KMH_MAX);
    }

    /**
     * Same dial in miles per hour, 0.621371 mph to the km/h as in SpeedViewActivity.
     */
    public void showMphScale() {
        setScaleMax(KMH_MAX * 0.621371f);
    }

    /**
     * Same dial in knots, 0.54 knots to the km/h as in SpeedViewActivity.
     */
    public void showKnotScale() {
        setScaleMax(KMH_MAX * 0.54f);
    }

    private void setScaleMax(float max) {
        scaleMax = (float) Math.ceil(max / DIVISIONS) * DIVISIONS;
        targetValue = Math.min(targetValue, scaleMax);
        needleValue = Math.min(needleValue, scaleMax);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
            height = Math.min(width, height);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0)
            return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size * 0.42f;

        scalePaint.setStrokeWidth(size * 0.02f);
        dialRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(dialRect, START_ANGLE, SWEEP_ANGLE, false, scalePaint);

        // ticks with their values, one for each tenth of the scale
        textPaint.setTextSize(size * 0.05f);
        for (int i = 0; i <= DIVISIONS; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / DIVISIONS);
            float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
            canvas.drawLine(cx + cos * radius * 0.9f, cy + sin * radius * 0.9f, cx + cos * radius, cy + sin * radius, scalePaint);
            canvas.drawText(String.valueOf((int) (scaleMax * i / DIVISIONS)), cx + cos * radius * 0.75f, cy + sin * radius * 0.75f + textPaint.getTextSize() / 3, textPaint);
        }

        // the needle goes a fifth of the way to the target on every frame until it is there
        float gap = targetValue - needleValue;
        if (Math.abs(gap) < scaleMax / 500f)
            needleValue = targetValue;
        else
            needleValue += gap / 5f;

        double needleAngle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * needleValue / scaleMax);
        needlePaint.setStrokeWidth(size * 0.015f);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needleAngle) * radius * 0.85f, cy + (float) Math.sin(needleAngle) * radius * 0.85f, needlePaint);
        canvas.drawCircle(cx, cy, size * 0.03f, needlePaint);

        if (needleValue != targetValue)
            postInvalidateOnAnimation();
    }
}
