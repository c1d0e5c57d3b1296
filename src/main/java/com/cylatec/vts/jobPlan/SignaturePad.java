/*
 * Builds one path from touch events: a down event starts a subpath and each move or up event
 * extends it. onDraw replays the path with the shared paint. getSignatureBitmap draws the same
 * path onto a fresh white bitmap, and clear empties the path and redraws.
 */
package com.cylatec.vts.jobPlan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad the user signs on with a finger. The strokes are kept as one path; the signature comes
 * out as a bitmap of the pad's size on a white background, or null while nothing is drawn.
 */
public class SignaturePad extends View {

    /**
     * All strokes accumulate in one Path, so clear is the only way to remove anything.
     */
    private final Path path = new Path();
    private final Paint paint = new Paint();
    private boolean isEmpty = true;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is 3 dp; on a density-2 screen that is 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a parent such as a scroll container from taking over the gesture while the
                // user signs.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                // A tap with no movement still adds a zero-length line and counts as drawn.
                isEmpty = false;
                break;
            default:
                // Other actions, such as cancel, are not consumed and do not redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    public Bitmap getSignatureBitmap() {
        // Returns null before layout as well, when the width or height is still 0.
        if (isEmpty || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public void clear() {
        path.reset();
        isEmpty = true;
        invalidate();
    }
}
