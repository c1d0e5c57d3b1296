// Stand-in for PlainPie (az.plainpie), which no registry serves here.
package az.plainpie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge: a circle filled clockwise from the top up to the percentage, with a text in its
 * middle.
 */
public class PieView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPercentagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPercentage = 0f;
    private float mAngle = 0f;
    private String mInnerText = null;

    public PieView(Context context) {
        super(context);
        init();
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBackgroundPaint.setColor(Color.LTGRAY);
        mPercentagePaint.setColor(Color.rgb(0, 150, 136));
        mInnerPaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setPercentage(float percentage) {
        mPercentage = percentage;
        mAngle = percentage * 3.6f;
        invalidate();
    }

    public float getPercentage() {
        return mPercentage;
    }

    public void setPieAngle(float angle) {
        mAngle = angle;
        invalidate();
    }

    public void setInnerText(String text) {
        mInnerText = text;
        invalidate();
    }

    public void setPercentageBackgroundColor(int color) {
        mPercentagePaint.setColor(color);
        invalidate();
    }

    /**
     * Size of the inner text in sp.
     */
    public void setPercentageTextSize(float size) {
        mTextPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        RectF box = new RectF(left, top, left + size, top + size);
        canvas.drawOval(box, mBackgroundPaint);
        canvas.drawArc(box, 270f, mAngle, true, mPercentagePaint);
        canvas.drawCircle(box.centerX(), box.centerY(), size * 0.4f, mInnerPaint);
        String text = mInnerText != null ? mInnerText : ((int) mPercentage) + "%";
        canvas.drawText(text, box.centerX(), box.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f, mTextPaint);
    }
}
