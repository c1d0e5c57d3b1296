/*
 * Lets the user capture or pick one ID image, crop it, preview it and upload it for a document.
 * Tapping frontproof sets pickingFrontProof and opens the source dialog. After the storage check,
 * the camera or gallery result returns to onActivityResult, which hands the image to the cropper;
 * the crop result is then shown in frontproof and held in capturedBitmap. Tapping saveid copies
 * that bitmap, scales it, writes it as a cache JPEG and sends it with docId, elementId and
 * assignmentId, which onCreate reads from the launching intent and preferences.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PojoUploadDoc;

import app.common.ProgressDialogHelper;
import app.common.PrefsManager;

import app.util.AppUtils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class UploadIdActivity extends AppCompatActivity {


    @BindView(R.id.back)
    androidx.appcompat.widget.AppCompatImageView back;
    @BindView(R.id.frontproof)
    androidx.appcompat.widget.AppCompatImageView frontproof;
    private Activity activity;
    private ProgressDialogHelper loadingDialog;
    private String docId, assignmentId, elementId;
    /**
     * This is set only when frontproof is tapped and is cleared after the first crop result is
     * applied, so a crop that finishes without that tap is neither shown nor kept.
     */
    private boolean pickingFrontProof = false;
    /**
     * Holds the last accepted crop; saveid refuses to upload while it is null.
     */
    private Bitmap capturedBitmap = null;
    /**
     * These are request codes for startActivityForResult. They must differ from each other and
     * from CropImage's code, because onActivityResult dispatches on them alone.
     */
    private int cameraRequestCode = 0;
    private int galleryRequestCode = 2;
    private PrefsManager prefs;
    @BindView(R.id.combine)
    androidx.appcompat.widget.AppCompatImageView combine;

    /**
     * The camera writes its full-size image to photo.jpg in the app's external files directory,
     * shared through the FileProvider authority. onActivityResult reads the same path when the
     * camera returns no data URI.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                "com.cylatec.vts.fileprovider", new File(getExternalFilesDir(null), "photo.jpg")));
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    /**
     * Returns true only when read-storage permission is already granted. Otherwise it asks for it
     * with request code 123, first showing an explanation dialog when the system says a rationale
     * is due, and returns false so the caller skips the action until the user tries again. The
     * context must be an Activity because of the casts.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(final Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                alertBuilder.setCancelable(true);
                alertBuilder.setTitle("Permission necessary");
                alertBuilder.setMessage("External storage permission is necessary");
                alertBuilder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

                    }
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            } else {
                ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size, so later scaling works on its
     * own copy rather than on the bitmap shown in frontproof.
     */
    private Bitmap copyBitmap(Bitmap bitmap) {
        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return bmp;
    }

    /**
     * Opens a chooser for any image type; the picked URI comes back under galleryRequestCode.
     */
    private void launchGallery() {

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), galleryRequestCode);
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to IDProof/ID_avatar.jpg in the cache directory,
     * overwriting the file from the previous upload, and wraps it as an image/jpg TypedFile for
     * the multipart request. Write and close errors are only logged, so a TypedFile for that path
     * is returned either way.
     */
    private TypedFile saveBitmapAsFile(Bitmap bitmapImage) {

        File mCacheDir = new File(getCacheDir(), "IDProof");
        if (!mCacheDir.exists()) {
            mCacheDir.mkdir();
        }

        File output = new File(mCacheDir, "ID_avatar.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(output);

            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();

        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("****", "Failed to close output stream", e);
            }
        }

        TypedFile typedImage = new TypedFile("image/jpg", output);// (Content-type, File)
        return typedImage;

    }

    /**
     * The storage check runs for every choice, Cancel included. When permission is not yet
     * granted, neither the camera nor the gallery opens, and the user must choose again after
     * granting.
     */
    private void showImageSourceDialog() {


        final CharSequence[] items = {"Take Photo", "Choose from Library", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadIdActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean isStoragePermissioned = checkStoragePermission(UploadIdActivity.this);
                if (items[item].equals("Take Photo")) {


                    if (isStoragePermissioned) {
                        launchCamera();
                    }

                } else if (items[item].equals("Choose from Library")) {
                    if (isStoragePermissioned) {
                        launchGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Scales the image so its longer side is 800 pixels while keeping the aspect ratio. For
     * example, a 1000x500 crop gives a scale of 0.8 and becomes 800x400, and a 400x200 crop is
     * enlarged by 2 to 800x400. Math.max keeps each side at least 1 pixel for very thin images.
     */
    private void uploadDocument(Bitmap bitmapAfterCrop1) {
        loadingDialog.show();
        Log.e(bitmapAfterCrop1.getByteCount() + " before size ", bitmapAfterCrop1.getHeight() + " " + bitmapAfterCrop1.getWidth());
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmapAfterCrop1.compress(Bitmap.CompressFormat.JPEG, 60, out);
        float scale = 800f / Math.max(bitmapAfterCrop1.getWidth(), bitmapAfterCrop1.getHeight());
        Bitmap decoded = Bitmap.createScaledBitmap(bitmapAfterCrop1, Math.max(1, Math.round(bitmapAfterCrop1.getWidth() * scale)), Math.max(1, Math.round(bitmapAfterCrop1.getHeight() * scale)), true);
        TypedFile imageFile = saveBitmapAsFile(decoded);
        // The request runs asynchronously, and both callbacks dismiss the loading dialog. Only
        // response code 1001 closes the screen; any other code leaves it open with no message, and
        // a network failure shows a localized connection-error toast.
        GlobalApp.getRestService().uploadDoc(docId, imageFile, elementId, assignmentId, new Callback<PojoUploadDoc>() {
            @Override
            public void success(PojoUploadDoc pojoUploadDoc, Response response) {
                loadingDialog.dismiss();
                if (pojoUploadDoc.getCode() == 1001) {
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.dismiss();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, cameras and crops are ignored, which leaves any earlier capturedBitmap
        // in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // Every source goes through the same crop settings: guidelines on, the result
                // limited to 1000x1000 and requested at 800x800. The crop comes back under
                // CropImage's request code.
                CropImage.activity(data.getData())
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .setMaxCropResultSize(1000, 1000)
                        .setRequestedSize(800, 800)
                        .start(this);
            } else if (requestCode == cameraRequestCode) {
                // With EXTRA_OUTPUT set, the camera usually returns no data URI, so the image is
                // read from the photo.jpg path passed in launchCamera. Any exception while
                // starting the cropper here is caught and ignored.
                if (data == null || data.getData() == null) {
                    // Obtaining the camera image
                    Uri uri = Uri.fromFile(new File(getExternalFilesDir(null), "photo.jpg"));
                    try {
                        CropImage.activity(uri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setMaxCropResultSize(1000, 1000)
                                .setRequestedSize(800, 800)
                                .start(this);
                    } catch (Exception e) {

                    }
                } else {
                    CropImage.activity(data.getData())
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setMaxCropResultSize(1000, 1000)
                            .setRequestedSize(800, 800)
                            .start(this);
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                // The cropper's URI is decoded into a full bitmap through the content resolver; if
                // decoding fails, a toast appears and the previous image is kept.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUri();
                    try {
                        final Bitmap bitmapAfterCrop = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        if (pickingFrontProof) {
                            frontproof.setImageBitmap(bitmapAfterCrop);
                            capturedBitmap = bitmapAfterCrop;
                            pickingFrontProof = false;
                        }
                    } catch (Exception e) {
                        Toast.makeText(activity, "Failed to load image", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        }
    }

    /**
     * back closes the screen without uploading. saveid shows the loading dialog before copying and
     * dismisses it itself if no copy is produced; otherwise uploadDocument takes over the
     * dismissal.
     */
    @OnClick({R.id.back, R.id.frontproof, R.id.saveid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;

            case R.id.frontproof:
                pickingFrontProof = true;
                showImageSourceDialog();
                break;
            case R.id.saveid:
                if (capturedBitmap != null) {

                    loadingDialog.show();
                    Bitmap bitmapAfterCrop1 = copyBitmap(capturedBitmap);
                    if (bitmapAfterCrop1 != null) {
                        uploadDocument(bitmapAfterCrop1);
                    } else {
                        loadingDialog.dismiss();
                    }


                } else {
                    Toast.makeText(getApplicationContext(), "Please capture image", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Binding has to come before any view is used. The loading dialog and prefs are created here
     * because the click and result handlers rely on them. docId and assignmentId come from the
     * launching intent's extras, while elementId is read from preferences under ELEMENTID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_pic);
        ButterKnife.bind(this);
        activity = this;
        prefs = new PrefsManager(this);
        loadingDialog = ProgressDialogHelper.create(activity);

        Intent intent = this.getIntent();
        if (intent != null) {
            docId = intent.getStringExtra("docid");
            assignmentId = intent.getStringExtra("assgn");

            elementId = prefs.getStringOrNa("ELEMENTID");
        }
        // Camera permission is requested once at start with code 11; onRequestPermissionsResult
        // only reports a denial and does not ask again.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Request code 123 from checkStoragePermission is not handled here and goes to the
        // superclass, so a grant does not resume the chosen action.
        switch (requestCode) {
            case 11: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
