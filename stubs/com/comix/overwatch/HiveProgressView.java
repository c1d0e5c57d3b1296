// Stand-in for HiveProgressView (com.comix.overwatch), which no registry serves here.
package com.comix.overwatch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * An indeterminate progress indicator: seven hexagons in a hive that light up one after another
 * while the view is shown.
 */
public class HiveProgressView extends View {

    private static final long FRAME_MILLIS = 120;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mFrame = 0;

    public HiveProgressView(Context context) {
        super(context);
    }

    public HiveProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (60 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private Path hexagon(float cx, float cy, float r) {
        Path path = new Path();
        for (int i = 0; i < 6; i++) {
            double angle = Math.toRadians(60 * i - 30);
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float r = size / 6.5f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float step = (float) (r * Math.sqrt(3));
        // the centre first, then the six around it clockwise
        for (int i = 0; i < 7; i++) {
            float x = cx, y = cy;
            if (i > 0) {
                double angle = Math.toRadians(60 * (i - 1));
                x = (float) (cx + step * Math.cos(angle));
                y = (float) (cy + step * Math.sin(angle));
            }
            int age = ((mFrame - i) % 14 + 14) % 14;
            // The colour is fixed orange in this stub, and the attribute set is never read,
            // whereas the library's HiveProgressView takes its colour and animation settings from
            // layout attributes.
            mPaint.setColor(Color.rgb(255, 152, 0));
            mPaint.setAlpha(age < 7 ? 255 - age * 30 : 40);
            canvas.drawPath(hexagon(x, y, r * 0.9f), mPaint);
        }
        if (isShown() && isAttachedToWindow()) {
            mFrame++;
            postInvalidateDelayed(FRAME_MILLIS);
        }
    }
}
