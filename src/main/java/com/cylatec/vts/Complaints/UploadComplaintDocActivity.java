/*
 * Lets the user capture or pick one image, crop it, and upload it as a document for a complaint. A
 * tap on frontproof sets awaitingFrontProof and opens a source dialog. The camera or gallery
 * result goes to the crop screen, and the crop result is shown in frontproof and kept in
 * capturedBitmap and capturedUri. Pressing saveid copies that bitmap, scales it, writes it as a
 * JPEG into the cache and posts it with docId and complaintId taken from the launching intent.
 * capturedUri and the awaiting flag survive recreation, and onCreate reloads the bitmap from the
 * URI.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import AldeRia.PojoUploadDoc;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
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

public class UploadComplaintDocActivity extends AppCompatActivity {

    @BindView(R.id.frontproof)
    AppCompatImageView frontproof;


    @BindView(R.id.combine)
    AppCompatImageView combine;
    @BindView(R.id.back)
    AppCompatImageView back;

    @BindView(R.id.title)
    TView title;
    @BindView(R.id.heading)
    TView heading;
    @BindView(R.id.saveid)
    TView saveid;
    /**
     * Same object as this, set in onCreate; the upload callbacks use it as the context for their
     * toasts.
     */
    private Activity activity;
    private ProgressDialogHelper loadingHelper;
    private String elementId;
    /**
     * docId and complaintId come from the launching intent's extras docid and complaintid and go
     * unchanged into the upload call; they stay null if those extras are absent.
     */
    private String docId;
    private String complaintId;

    /**
     * Last stored crop result; while it is null, saveid only shows a toast and uploads nothing.
     */
    private Bitmap capturedBitmap = null;
    /**
     * URI of the cropped image file, saved in onSaveInstanceState so onCreate can decode
     * capturedBitmap again after the activity is recreated.
     */
    private Uri capturedUri = null;

    /**
     * onActivityResult tells results apart by these codes, so they must differ from each other and
     * from the crop library's request code or results would take the wrong branch.
     */
    private int cameraRequestCode = 0;
    private int pickRequestCode = 2;
    /**
     * Supplies the stored user id sent with each upload.
     */
    private PrefsManager sessionPrefs;

    /**
     * The camera is told to write its full-size image to a fixed photo.jpg. When the result intent
     * carries no URI, onActivityResult reads photo.jpg from the app's external files directory, so
     * the two file names must stay in step.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The authority string must match a FileProvider the app declares, or getUriForFile throws
        // before the camera starts.
        Uri uriSavedImage = FileProvider.getUriForFile(this, "com.cylatec.vts.fileprovider", new File(getExternalFilesDir(null), "photo.jpg"));
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage);
        startActivityForResult(cameraIntent, cameraRequestCode);
    }

    /**
     * Returns true only when read storage is already granted. Otherwise it requests it with code
     * 123 and returns false at once, so the caller skips its action for this tap. When the system
     * says a rationale is due, the request goes through an explanation dialog first. The context
     * is cast to Activity, so it must be one.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean checkStoragePermission(final Context context) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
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
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Draws the source into a new ARGB_8888 bitmap of the same size, so the upload works on its
     * own bitmap while frontproof keeps showing capturedBitmap.
     */
    private Bitmap copyBitmap(Bitmap original) {
        Bitmap result = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawBitmap(original, 0, 0, null);
        return result;
    }

    /**
     * Offers any image through a chooser; the pick comes back to onActivityResult under
     * pickRequestCode with its URI in the intent data.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), pickRequestCode);
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to IDProof/ID_avatar.jpg in the cache dir,
     * overwriting the file from any earlier upload, and wraps it with MIME type image/jpg for the
     * REST call. On a write error it only logs, and the returned TypedFile still points at that
     * path, whose file may be missing or partial.
     */
    private TypedFile saveJpegToCache(Bitmap myBitmap) {


        File folder = new File(getCacheDir(), "IDProof");
        if (!folder.exists()) {
            // mkdir creates only this one level, which is enough because getCacheDir returns a
            // directory that already exists.
            folder.mkdir();
        }

        FileOutputStream out = null;
        File f = new File(folder, "ID_avatar.jpg");
        try {
            out = new FileOutputStream(f);
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("****", "Failed to close output stream", e);
            }
        }

        return new TypedFile("image/jpg", f);
    }


    /**
     * Set when frontproof is tapped and cleared once a crop result is stored; a crop result
     * arriving while it is false is decoded but not kept.
     */
    private boolean awaitingFrontProof = false;

    /**
     * The storage check runs before the chosen item is examined, so it also runs on Cancel and can
     * raise the permission request then. Items are matched by their text, so renaming an entry
     * needs the same change in the equals checks.
     */
    private void showImageSourceDialog() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(UploadComplaintDocActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = checkStoragePermission(UploadComplaintDocActivity.this);

                if (items[item].equals("Take Photo")) {
                    if (result)
                        launchCamera();
                } else if (items[item].equals("Choose from Library")) {
                    if (result)
                        openGallery();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }


    /**
     * Shows the progress dialog, rescales the bitmap so its longer side is 800 px, saves it with
     * saveJpegToCache and sends it with docId, complaintId, the literal USER, the stored user id
     * and an empty string. Both callbacks dismiss the dialog. On success the server message is
     * toasted, and the screen closes only when the reply code is 1001.
     */
    private void uploadDocument(Bitmap bitmap) {
        loadingHelper.show();
        Log.e(bitmap.getByteCount() + " before size ", bitmap.getHeight() + " " + bitmap.getWidth());
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
        // The longer side is scaled to 800, keeping the aspect ratio; a 1000x600 crop becomes 800x480.
        float scale = 800f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Smaller crops are enlarged as well: a 400x300 crop gets scale 2 and becomes 800x600. The
        // max with 1 keeps extreme shapes valid, since 2000x1 would round its height from 0.4 down
        // to 0, and createScaledBitmap rejects a zero size.
        Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);

        TypedFile file = saveJpegToCache(bitmap2);

        GlobalApp.getRestService().uploadComplaintDoc(docId, complaintId, "USER", sessionPrefs.getString("xssecure_userid"), "", file, new Callback<PojoUploadDoc>() {
            @Override
            public void success(PojoUploadDoc pojoUploadDoc, Response response) {

                loadingHelper.dismiss();
                if (pojoUploadDoc.getCode() == 1001) {

                    finish();
                }
                // Concatenating with the empty string turns a null message into the text null
                // rather than passing null to makeText.
                Toast.makeText(activity, ""+pojoUploadDoc.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void failure(RetrofitError error) {
                loadingHelper.dismiss();
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Works in two stages. A camera or gallery result is forwarded to the crop activity, capped at
     * a 1000x1000 result and asking for an 800x800 output. The crop result then arrives under
     * CropImage's request code and is decoded and stored. Results that are not RESULT_OK are
     * ignored at every stage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickRequestCode || requestCode == cameraRequestCode) {
                // Some camera apps return the image URI in the intent; otherwise the photo is read
                // back from the photo.jpg file that launchCamera passed as EXTRA_OUTPUT.
                if (requestCode == cameraRequestCode && data != null && data.getData() != null) {
                    CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).setMaxCropResultSize(1000, 1000).setRequestedSize(800, 800).start(UploadComplaintDocActivity.this);
                } else if (requestCode == cameraRequestCode) {
                    File f = new File(getExternalFilesDir(null), "photo.jpg");
                    Uri uri = Uri.fromFile(f);
                    // Any exception from starting the crop is swallowed, so the screen stays
                    // unchanged and no message is shown.
                    try {
                        CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setMaxCropResultSize(1000, 1000).setRequestedSize(800, 800).start(UploadComplaintDocActivity.this);
                    } catch (Exception e) {

                    }
                } else {
                    // Gallery results carry the chosen image's URI in the intent data.
                    CropImage.activity(data.getData()).setGuidelines(CropImageView.Guidelines.ON).setMaxCropResultSize(1000, 1000).setRequestedSize(800, 800).start(UploadComplaintDocActivity.this);
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = result.getUri();
                    // set image
                    try {
                        // Decodes the whole cropped file; any decoding error is swallowed and the
                        // previously stored image, if any, stays in place.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                        if (awaitingFrontProof) {
                            frontproof.setImageBitmap(bitmap);
                            capturedBitmap = bitmap;
                            capturedUri = resultUri;
                            awaitingFrontProof = false;
                        }


                    } catch (Exception e) {
                    }
                }
            }
        }
    }



    /**
     * frontproof starts image selection, back closes the screen, and saveid uploads a copy of
     * capturedBitmap or, when nothing is stored yet, asks the user to capture an image first.
     */
    @OnClick({R.id.frontproof, R.id.back, R.id.saveid})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.frontproof:
                awaitingFrontProof = true;
                showImageSourceDialog();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.saveid:
                if (capturedBitmap != null) {
                    loadingHelper.show();
                    Bitmap bitmap5 = copyBitmap(capturedBitmap);
                    if (bitmap5 != null) {
                        uploadDocument(bitmap5);
                    } else {
                        loadingHelper.dismiss();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please capture image", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Views are bound before anything touches them. If a cropped URI was saved, the bitmap is
     * decoded from it and shown; a decoding failure leaves the screen without an image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_id_pic);
        ButterKnife.bind(this);
        activity = this;
        sessionPrefs = new PrefsManager(this);

        loadingHelper = ProgressDialogHelper.create(activity);

        if (savedInstanceState != null) {
            awaitingFrontProof = savedInstanceState.getBoolean("awaitingFrontProof");
            capturedUri = savedInstanceState.getParcelable("capturedUri");
            if (capturedUri != null) {
                try {
                    capturedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), capturedUri);
                    frontproof.setImageBitmap(capturedBitmap);
                } catch (Exception e) {
                }
            }
        }

        Intent intent = getIntent();
        if (intent != null) {
            docId = intent.getStringExtra("docid");
            complaintId = intent.getStringExtra("complaintid");
            elementId = sessionPrefs.getStringOrNa("ELEMENTID");
        }

        // The camera permission is requested with code 11, the only code
        // onRequestPermissionsResult handles itself.
        if (checkSelfPermission(Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {


            requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
        }


        // Texts come from localized string keys.
        title.setText(AppUtils.getLocalizedString("UPLOAD_IMAGE"));
        heading.setText(AppUtils.getLocalizedString("PLEASE_UPLOAD_IMAGE"));
        saveid.setText(AppUtils.getLocalizedString("TXT_UPLOAD"));

    }

    /**
     * Only the URI and the flag are saved, not the bitmap; the keys must stay the same as the ones
     * onCreate reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("awaitingFrontProof", awaitingFrontProof);
        outState.putParcelable("capturedUri", capturedUri);
    }


    /**
     * A refused or cancelled camera request only shows a toast. Every other code, including the
     * storage request 123, goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 11: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {

                    Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

}
