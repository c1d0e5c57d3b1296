// Stand-in for PageIndicatorView (com.rd), which no registry serves here.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

/**
 * A row of dots, one per page, with the selected page's dot in the selected colour. With the worm
 * animation the selected dot is drawn stretched toward the dot it came from while it moves.
 */
public class PageIndicatorView extends View {

    /**
     * The colours here are fixed, as are the radius and padding below, and nothing can set them;
     * the library's view lets callers and layout attributes change them.
     */
    private static final int UNSELECTED_COLOR = Color.parseColor("#33ffffff");
    private static final int SELECTED_COLOR = Color.parseColor("#ffffff");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount = 3;
    private int mSelection = 0;
    private int mLastSelection = 0;
    private float mProgress = 1f;
    private AnimationType mAnimationType = AnimationType.NONE;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimationType(AnimationType type) {
        mAnimationType = type == null ? AnimationType.NONE : type;
    }

    public void setCount(int count) {
        if (count >= 0 && count != mCount) {
            mCount = count;
            mSelection = Math.min(mSelection, Math.max(count - 1, 0));
            requestLayout();
            invalidate();
        }
    }

    public int getCount() {
        return mCount;
    }

    public void setSelection(int position) {
        position = Math.max(0, Math.min(position, mCount - 1));
        if (position == mSelection) {
            return;
        }
        mLastSelection = mSelection;
        mSelection = position;
        // Only WORM animates in this stub; the library's view also offers other animation types,
        // such as colour, scale and slide, each drawn its own way.
        if (mAnimationType == AnimationType.WORM) {
            android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(350);
            animator.addUpdateListener(animation -> {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            mProgress = 1f;
            invalidate();
        }
    }

    private float radius() {
        return 6 * getResources().getDisplayMetrics().density;
    }

    private float padding() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mCount * radius() * 2 + Math.max(mCount - 1, 0) * padding()) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int position) {
        float total = mCount * radius() * 2 + Math.max(mCount - 1, 0) * padding();
        float start = (getWidth() - total) / 2f;
        return start + radius() + position * (radius() * 2 + padding());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        mPaint.setColor(UNSELECTED_COLOR);
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(centerX(i), cy, radius(), mPaint);
        }
        if (mCount == 0) {
            return;
        }
        mPaint.setColor(SELECTED_COLOR);
        float from = centerX(mLastSelection);
        float to = centerX(mSelection);
        if (mAnimationType == AnimationType.WORM && mProgress < 1f) {
            // the head runs ahead in the first half, the tail follows in the second
            float head = from + (to - from) * Math.min(1f, mProgress * 2f);
            float tail = from + (to - from) * Math.max(0f, mProgress * 2f - 1f);
            RectF worm = new RectF(Math.min(head, tail) - radius(), cy - radius(), Math.max(head, tail) + radius(), cy + radius());
            canvas.drawRoundRect(worm, radius(), radius(), mPaint);
        } else {
            canvas.drawCircle(to, cy, radius(), mPaint);
        }
    }
}
