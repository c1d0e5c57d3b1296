// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves here.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the crop screen for an image and reads its result.
 */
public final class CropImage {

    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final String CROP_IMAGE_EXTRA_ERROR = "CROP_IMAGE_EXTRA_ERROR";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_ASPECT_RATIO_X = "CROP_IMAGE_EXTRA_ASPECT_RATIO_X";
    static final String EXTRA_ASPECT_RATIO_Y = "CROP_IMAGE_EXTRA_ASPECT_RATIO_Y";
    static final String EXTRA_MAX_CROP_WIDTH = "CROP_IMAGE_EXTRA_MAX_CROP_WIDTH";
    static final String EXTRA_MAX_CROP_HEIGHT = "CROP_IMAGE_EXTRA_MAX_CROP_HEIGHT";
    static final String EXTRA_REQUESTED_WIDTH = "CROP_IMAGE_EXTRA_REQUESTED_WIDTH";
    static final String EXTRA_REQUESTED_HEIGHT = "CROP_IMAGE_EXTRA_REQUESTED_HEIGHT";

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /**
     * The picked image's Uri, or the camera's output file when the result came from the camera.
     */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        boolean isCamera = true;
        if (data != null && data.getData() != null) {
            String action = data.getAction();
            isCamera = action != null && action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        return isCamera || data.getData() == null ? getCaptureImageOutputUri(context) : data.getData();
    }

    public static Uri getCaptureImageOutputUri(Context context) {
        File dir = context.getExternalCacheDir();
        return dir == null ? null : Uri.fromFile(new File(dir.getPath(), "pickImageResult.jpeg"));
    }

    /**
     * The crop screen's result from its result intent, null without one.
     */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT),
                (Exception) data.getSerializableExtra(CROP_IMAGE_EXTRA_ERROR));
    }

    /**
     * Options of the crop screen.
     */
    public static final class ActivityBuilder {

        private final Intent mOptions = new Intent();

        private ActivityBuilder(Uri source) {
            mOptions.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mOptions.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mOptions.putExtra(EXTRA_ASPECT_RATIO_X, aspectRatioX);
            mOptions.putExtra(EXTRA_ASPECT_RATIO_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int maxCropResultWidth, int maxCropResultHeight) {
            mOptions.putExtra(EXTRA_MAX_CROP_WIDTH, maxCropResultWidth);
            mOptions.putExtra(EXTRA_MAX_CROP_HEIGHT, maxCropResultHeight);
            return this;
        }

        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            mOptions.putExtra(EXTRA_REQUESTED_WIDTH, reqWidth);
            mOptions.putExtra(EXTRA_REQUESTED_HEIGHT, reqHeight);
            return this;
        }

        public Intent getIntent(Context context) {
            // No option is checked before the intent is built, while the library's getIntent
            // validates its options and throws IllegalArgumentException on bad values such as a
            // non-positive aspect ratio.
            Intent intent = new Intent(mOptions);
            intent.setClass(context, CropImageActivity.class);
            return intent;
        }

        /**
         * Opens the crop screen; its result comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The crop screen's result.
     */
    public static final class ActivityResult extends CropImageView.CropResult {

        /**
         * Carries only the saved Uri and the error in this stub; the library's result also gives
         * the original Uri, the crop rectangle, the rotation and the sample size.
         */
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }
}
