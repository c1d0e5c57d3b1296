// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib), which no registry serves here.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * Dims the screen except the target view and shows a message (title and text) next to it; the
 * tap its dismiss type names closes it and tells the listener.
 */
public class GuideView extends FrameLayout {

    private final View mTarget;
    private final LinearLayout mMessageView;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTargetRect = new RectF();
    private Gravity mGravity = Gravity.auto;
    private DismissType mDismissType = DismissType.targetView;
    private GuideListener mGuideListener;
    private boolean mIsShowing;

    private GuideView(Context context, View target) {
        super(context);
        setWillNotDraw(false);
        mTarget = target;
        mDimPaint.setColor(Color.argb(153, 0, 0, 0));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2 * density());

        int pad = (int) (12 * density());
        mMessageView = new LinearLayout(context);
        mMessageView.setOrientation(LinearLayout.VERTICAL);
        mMessageView.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density());
        mMessageView.setBackground(background);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setVisibility(GONE);
        mContentView = new TextView(context);
        mContentView.setTextColor(Color.BLACK);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mContentView.setVisibility(GONE);
        mMessageView.addView(mTitleView);
        mMessageView.addView(mContentView);
        int maxWidth = (int) (280 * density());
        addView(mMessageView, new LayoutParams(maxWidth, LayoutParams.WRAP_CONTENT));
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * Puts the guide over the whole window of the target's activity.
     */
    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || mIsShowing) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The guide appears at once here; the library fades it in with an alpha animation when
        // shown.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIsShowing = true;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mIsShowing = false;
        if (mGuideListener != null) {
            mGuideListener.onDismiss(mTarget);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Places the message below the target when the target is in the upper half, above it
     * otherwise; aligned with the target's start, or centred on it for Gravity.center.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] own = new int[2];
        int[] target = new int[2];
        getLocationOnScreen(own);
        mTarget.getLocationOnScreen(target);
        mTargetRect.set(target[0] - own[0], target[1] - own[1],
                target[0] - own[0] + mTarget.getWidth(), target[1] - own[1] + mTarget.getHeight());

        int width = mMessageView.getMeasuredWidth();
        int height = mMessageView.getMeasuredHeight();
        float margin = 8 * density();
        float x = mGravity == Gravity.center ? mTargetRect.centerX() - width / 2f : mTargetRect.left;
        x = Math.max(margin, Math.min(x, getWidth() - width - margin));
        float y = mTargetRect.centerY() < getHeight() / 2f ? mTargetRect.bottom + margin : mTargetRect.top - height - margin;
        y = Math.max(margin, Math.min(y, getHeight() - height - margin));
        mMessageView.layout((int) x, (int) y, (int) x + width, (int) y + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only dims around a plain rectangle with a border; the library's guide also draws an
        // indicator line and dot joining the message box to the target.
        canvas.drawRect(0, 0, getWidth(), mTargetRect.top, mDimPaint);
        canvas.drawRect(0, mTargetRect.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, mTargetRect.top, mTargetRect.left, mTargetRect.bottom, mDimPaint);
        canvas.drawRect(mTargetRect.right, mTargetRect.top, getWidth(), mTargetRect.bottom, mDimPaint);
        canvas.drawRect(mTargetRect, mBorderPaint);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        boolean onMessage = x >= mMessageView.getLeft() && x <= mMessageView.getRight()
                && y >= mMessageView.getTop() && y <= mMessageView.getBottom();
        switch (mDismissType) {
            case outside:
                if (!onMessage) {
                    dismiss();
                }
                break;
            case anywhere:
                dismiss();
                break;
            case targetView:
                if (mTargetRect.contains(x, y)) {
                    mTarget.performClick();
                    dismiss();
                }
                break;
        }
        return true;
    }

    public static class Builder {

        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.targetView;
        private int contentTextSize;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        /**
         * Content text size in sp.
         */
        public Builder setContentTextSize(int size) {
            contentTextSize = size;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            GuideView guideView = new GuideView(context, targetView);
            guideView.mGravity = gravity;
            guideView.mDismissType = dismissType;
            guideView.mGuideListener = guideListener;
            if (!TextUtils.isEmpty(title)) {
                guideView.mTitleView.setText(title);
                guideView.mTitleView.setVisibility(VISIBLE);
            }
            if (!TextUtils.isEmpty(contentText)) {
                guideView.mContentView.setText(contentText);
                guideView.mContentView.setVisibility(VISIBLE);
            }
            if (contentTextSize != 0) {
                guideView.mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
            }
            return guideView;
        }
    }
}
