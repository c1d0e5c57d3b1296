// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves here.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows an image with the crop window over it: the largest centred rectangle of the aspect ratio
 * (the whole image when the ratio is free), no larger than the maximum crop size.
 */
public class CropImageView extends ImageView {

    /**
     * When the 3x3 guide lines show inside the crop window.
     */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private Bitmap mBitmap;
    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private boolean mFixAspectRatio = false;
    private int mMaxCropWidth = 99999;
    private int mMaxCropHeight = 99999;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();

    public CropImageView(Context context) {
        super(context);
        init();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        mShadePaint.setColor(Color.argb(119, 0, 0, 0));
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        mFixAspectRatio = true;
        invalidate();
    }

    public void setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
        mMaxCropWidth = maxCropResultWidth;
        mMaxCropHeight = maxCropResultHeight;
        invalidate();
    }

    /**
     * The crop window in the image's pixels.
     */
    public Rect getCropRect() {
        if (mBitmap == null) {
            return null;
        }
        // The window here is always the centred rectangle worked out below, and no touch moves it;
        // in the library the user drags and resizes the crop window.
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        int cropW = w;
        int cropH = h;
        if (mFixAspectRatio && mAspectRatioX > 0 && mAspectRatioY > 0) {
            if ((long) w * mAspectRatioY > (long) h * mAspectRatioX) {
                cropW = h * mAspectRatioX / mAspectRatioY;
            } else {
                cropH = w * mAspectRatioY / mAspectRatioX;
            }
        }
        float limit = Math.min(1f, Math.min(mMaxCropWidth / (float) cropW, mMaxCropHeight / (float) cropH));
        cropW = Math.max(1, (int) (cropW * limit));
        cropH = Math.max(1, (int) (cropH * limit));
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;
        return new Rect(left, top, left + cropW, top + cropH);
    }

    /**
     * The image inside the crop window, scaled down to fit reqWidth x reqHeight when both are set.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        Rect rect = getCropRect();
        if (rect == null) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (cropped.getWidth() * scale)),
                    Math.max(1, (int) (cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect crop = getCropRect();
        if (crop == null || getDrawable() == null) {
            return;
        }
        float[] pts = new float[]{crop.left, crop.top, crop.right, crop.bottom, 0, 0, mBitmap.getWidth(), mBitmap.getHeight()};
        getImageMatrix().mapPoints(pts);
        RectF window = new RectF(pts[0] + getPaddingLeft(), pts[1] + getPaddingTop(), pts[2] + getPaddingLeft(), pts[3] + getPaddingTop());
        RectF image = new RectF(pts[4] + getPaddingLeft(), pts[5] + getPaddingTop(), pts[6] + getPaddingLeft(), pts[7] + getPaddingTop());
        canvas.drawRect(image.left, image.top, image.right, window.top, mShadePaint);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, mShadePaint);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, mShadePaint);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, mShadePaint);
        canvas.drawRect(window, mBorderPaint);
        // ON_TOUCH draws no lines in this stub because the window is never touched; in the library
        // it shows the lines while the user drags the window.
        if (mGuidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, mBorderPaint);
                canvas.drawLine(window.left, y, window.right, y, mBorderPaint);
            }
        }
    }

    /**
     * The outcome of a crop: the saved image's Uri, or the error that stopped it.
     */
    public static class CropResult {

        private final Uri mUri;
        private final Exception mError;

        CropResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public boolean isSuccessful() {
            return mError == null;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
