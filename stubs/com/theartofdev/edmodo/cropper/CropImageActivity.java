// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), which no registry serves here.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen: shows the image with its crop window; "Crop" saves the cropped image as a JPEG
 * in the cache folder and returns its Uri, back returns nothing.
 */
public class CropImageActivity extends Activity {

    private CropImageView mCropImageView;
    private Uri mSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent options = getIntent();
        mSource = options.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);

        // A bare layout with one Crop button; the library's crop screen puts its actions,
        // including rotate and flip, in a toolbar menu.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mCropImageView = new CropImageView(this);
        layout.addView(mCropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        layout.addView(crop, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        String guidelines = options.getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) {
            mCropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        }
        if (options.hasExtra(CropImage.EXTRA_ASPECT_RATIO_X)) {
            mCropImageView.setAspectRatio(options.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1),
                    options.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1));
        }
        if (options.hasExtra(CropImage.EXTRA_MAX_CROP_WIDTH)) {
            mCropImageView.setMaxCropResultSize(options.getIntExtra(CropImage.EXTRA_MAX_CROP_WIDTH, 99999),
                    options.getIntExtra(CropImage.EXTRA_MAX_CROP_HEIGHT, 99999));
        }

        try {
            // Decodes the whole image at full size on the main thread, where the library loads it
            // on a background task, sampled down toward the view's size.
            mCropImageView.setImageBitmap(loadBitmap(mSource));
        } catch (Exception e) {
            finishWith(null, e);
        }
    }

    private Bitmap loadBitmap(Uri uri) throws IOException {
        if (uri == null) {
            throw new IOException("No image to crop");
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot read the image at " + uri);
            }
            return bitmap;
        }
    }

    private void cropAndFinish() {
        try {
            Bitmap cropped = mCropImageView.getCroppedImage(
                    getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_WIDTH, 0),
                    getIntent().getIntExtra(CropImage.EXTRA_REQUESTED_HEIGHT, 0));
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            finishWith(Uri.fromFile(file), null);
        } catch (Exception e) {
            finishWith(null, e);
        }
    }

    private void finishWith(Uri result, Exception error) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_ERROR, error);
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
