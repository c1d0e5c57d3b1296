/*
 * Image view that lets the user pan and pinch-zoom its drawable through the image matrix. The
 * touch listener passes every event to a ScaleGestureDetector and handles one-finger drags itself,
 * while ScaleListener keeps currentScale between minScale and maxScale. onMeasure fits and centers
 * the drawable while the scale is 1 and records the fitted size in origWidth and origHeight, which
 * every later clamp multiplies by currentScale. After each drag, zoom or measure, fixTranslation
 * pulls the matrix back so the content stays within bounds.
 */
package com.cylatec.vts;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageview extends AppCompatImageView {

    /**
     * One matrix holds the fit, the pan and the zoom; the touch listener sets it on the view again
     * after every event.
     */
    Matrix matrix;
    ScaleGestureDetector scaleDetector;
    Context context;
    // We can be in one of these 3 states
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    int touchMode = NONE;
    // Remember some things for zooming
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    float minScale = 1f;
    float maxScale = 3f;
    /**
     * Drawable size after the first fit, in view pixels; it stays 0 until onMeasure fits a
     * drawable, and while it is 0 drags do nothing.
     */
    protected float origWidth;
protected float origHeight;
    int viewWidth, viewHeight;
    /**
     * Pixel tolerance for taps: a release less than 3 px from the touch-down point on both axes
     * fires performClick.
     */
    static final int click = 3;
    /**
     * Zoom relative to the fitted size, not the raw scale stored in the matrix.
     */
    float currentScale = 1;
    int prevHeight = 0;
    int prevWidth = 0;
    /**
     * Reused buffer for the 9 matrix entries, so fixTranslation allocates nothing.
     */
    float[] matrixValues;

    public TouchImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context) {
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        matrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(matrix);
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent m) {
                // The detector sees every event first, so a pinch is tracked even while the switch
                // below handles the same events.
                scaleDetector.onTouchEvent(m);
                PointF curr = new PointF(m.getX(), m.getY());

                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouch.set(curr);
                        startTouch.set(lastTouch);
                        touchMode = DRAG;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Moves are ignored outside DRAG; a pinch sets ZOOM and a lifted pointer
                        // sets NONE, and only a new ACTION_DOWN restores DRAG.
                        if (touchMode == DRAG) {
                            float deltaX = curr.x - lastTouch.x;
                            float deltaY = curr.y - lastTouch.y;
                            // Example: with origWidth 500, scale 1 and a view 500 wide, the
                            // content fits, so the horizontal delta becomes 0 and the image can
                            // only move vertically.
                            float fixTransX = getFixDragTrans(deltaX, viewWidth, origWidth * currentScale);
                            float fixTransY = getFixDragTrans(deltaY, viewHeight, origHeight * currentScale);
                            matrix.postTranslate(fixTransX, fixTransY);
                            fixTranslation();
                            lastTouch.set(curr.x, curr.y);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        touchMode = NONE;
                        int xDiff = (int) Math.abs(curr.x - startTouch.x);
                        int yDiff = (int) Math.abs(curr.y - startTouch.y);
                        if (xDiff < click && yDiff < click)
                            performClick();
                        break;

                    case MotionEvent.ACTION_POINTER_UP:
                        touchMode = NONE;
                        break;
                }

                // The matrix is changed in place, so it is set on the view again for the change to
                // take effect.
                setImageMatrix(matrix);
                invalidate();
                return true; // indicate event was handled
            }

        });
    }

    /**
     * Reads the current translation and shifts it back into the range allowed for the scaled
     * content size.
     */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = getFixTrans(transX, viewWidth, origWidth * currentScale);
        float fixTransY = getFixTrans(transY, viewHeight, origHeight * currentScale);

        if (fixTransX != 0 || fixTransY != 0)
            matrix.postTranslate(fixTransX, fixTransY);
    }

    /**
     * Returns the correction that moves trans into range. Content smaller than the view may sit
     * anywhere from 0 to viewSize - contentSize; larger content must cover the view, so trans must
     * lie between viewSize - contentSize and 0. Example: view 500, content 800, trans 50 is above
     * the maximum 0, so -50 is returned.
     */
    float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans, maxTrans;

        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }

        if (trans < minTrans)
            return -trans + minTrans;
        if (trans > maxTrans)
            return -trans + maxTrans;
        return 0;
    }

    /**
     * Blocks movement along an axis where the scaled content fits inside the view, so only axes
     * larger than the view can be panned.
     */
    float getFixDragTrans(float delta, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return 0;
        }
        return delta;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Rescales image when the measured size changes
        if (prevHeight == viewWidth && prevHeight == viewHeight || viewWidth == 0 || viewHeight == 0)
            return;

        // A size of 0 on either axis returns early above, leaving the matrix as it was.
        prevHeight = viewHeight;
        prevWidth = viewWidth;

        // Reinitialize
            if (currentScale == 1)
            {
                // The refit runs only at scale 1, so a zoomed image keeps its matrix and is only
                // clamped again by fixTranslation.
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0)
                    return;
                int bmWidth = drawable.getIntrinsicWidth();
                int bmHeight = drawable.getIntrinsicHeight();

                // Example: a view of 1000x800 and a drawable of 500x500 give scaleX 2 and scaleY
                // 1.6; the smaller value, 1.6, fits the whole drawable at 800x800, leaving 200 px
                // of spare width.
                float scaleX = (float) viewWidth / (float) bmWidth;
                float scaleY = (float) viewHeight / (float) bmHeight;
                float curScale = Math.min(scaleX, scaleY);

                matrix.setScale(curScale, curScale);

                // Center the image
                float redundantYSpace = (viewHeight - (curScale * bmHeight));
                // Half of the spare space on each axis centers the image: in the example it moves
                // 100 px right and 0 down.
                float redundantXSpace = (viewWidth - (curScale * bmWidth));
                redundantYSpace /= (float) 2;
                redundantXSpace /= (float) 2;

                matrix.postTranslate(redundantXSpace, redundantYSpace);

                // The fitted image width: 1000 - 200 = 800 in the example.
                origWidth = viewWidth - 2 * redundantXSpace;
                origHeight = viewHeight - 2 * redundantYSpace;
                setImageMatrix(matrix);
            }
            fixTranslation();
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // currentScale is clamped to the range from minScale to maxScale, and the applied
            // factor is recomputed so the matrix reaches the limit exactly. Example: at 2.5 with
            // factor 1.4, the product 3.5 exceeds 3, so the factor becomes 3 / 2.5 = 1.2.
            float mScaleFactor = detector.getScaleFactor();
            float origScale = currentScale;
            currentScale *= mScaleFactor;
            if (currentScale > maxScale) {
                currentScale = maxScale;
                mScaleFactor = maxScale / origScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                mScaleFactor = minScale / origScale;
            }

            // While the scaled content still fits on either axis, it zooms about the view center
            // so the image stays centered; once it is larger than the view on both axes, it zooms
            // about the fingers.
            if (origWidth * currentScale <= viewWidth || origHeight * currentScale <= viewHeight)
                matrix.postScale(mScaleFactor, mScaleFactor, viewWidth / 2, viewHeight / 2);
            else
                matrix.postScale(mScaleFactor, mScaleFactor,
                        detector.getFocusX(), detector.getFocusY());

            fixTranslation();
            return true;
        }
    }

    /**
     * Changes only the upper limit used by later pinches; a current scale above the new limit
     * stays until the next pinch clamps it.
     */
    public void setMaxZoom(float x) {
        maxScale = x;
    }

}
