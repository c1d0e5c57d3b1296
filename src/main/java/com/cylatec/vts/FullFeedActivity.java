/*
 * Shows one image full screen, loaded from a local path or from the stored host plus a relative
 * path, and lets a long press save it as a JPEG on external storage. The long press runs a
 * background task that fetches the image as a bitmap at original size, stores it in the shared
 * bitmap field and then asks for write permission. The save itself happens only in the permission
 * result callback, under request code 112, when the first result is granted.
 */
package com.cylatec.vts;

import app.common.PrefsManager;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.Target;

public class FullFeedActivity extends AppCompatActivity {

    private AppCompatImageView fullFeedImage;
    /**
     * Set from the "value" extra; when true the "imurl" extra is loaded as given, otherwise it is
     * appended to the stored hostname after a slash, so "a.jpg" with hostname "h" becomes
     * "h/a.jpg".
     */
    private boolean isLocalUrl;
    private String imageUrl, hostname, fullUrl;
    private PrefsManager prefs;
    /**
     * Written by the download task and read by the permission callback, so a save depends on the
     * task finishing before the permission result arrives.
     */
    private Bitmap bitmap;
    private ProgressDialog progressDialog;

    private void checkWritePermission() {
        if (ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != 0) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE);
        }
        // The permission is requested even when already held; in that case the system still
        // reports a grant through onRequestPermissionsResult, and that grant is what triggers the
        // save.
        requestWritePermission();
    }

    private void showProgressDialog() {
        // Each call makes a new dialog and overwrites the field, so only the latest dialog can be
        // dismissed through it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    protected void requestWritePermission() {
        ActivityCompat.requestPermissions(this, new String[]{permission.WRITE_EXTERNAL_STORAGE}, 112);
    }

    /**
     * Compresses the whole bitmap to JPEG at quality 80 in memory first, then writes the bytes to
     * a file in the external storage root named by the current time in yyyyMMddHHmmss form. Any
     * exception returns false, which the caller shows as an error toast.
     */
    public boolean saveBitmap(Bitmap bitmap) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String stringDate = sdf.format(date);
        try {
            ByteArrayOutputStream byt = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byt);
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + stringDate + ".jpg");
            file.createNewFile();
            try (FileOutputStream file_out = new FileOutputStream(file)) {
                file_out.write(byt.toByteArray());
            }
            return true;
        } catch (Exception exception) {
            Log.e("############", "erororo  " + exception);
            exception.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_fullfeed);

        Intent i = getIntent();
        if (i != null) {
            imageUrl = i.getStringExtra("imurl");
            isLocalUrl = i.getBooleanExtra("value", false);
        }
        prefs = new PrefsManager(this);
        hostname = prefs.getStringOrNa("hostname");

        fullFeedImage = (AppCompatImageView) findViewById(R.id.img_fullfeed);

        showProgressDialog();
        fullUrl = isLocalUrl ? imageUrl : hostname + "/" + imageUrl;

        Glide.with(FullFeedActivity.this)
                .load(fullUrl)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        if (progressDialog != null)
                            progressDialog.dismiss();

                        // A failed load closes the screen, and returning false leaves Glide free
                        // to run its own failure handling on the target.
                        finish();

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        fullFeedImage.setImageDrawable(resource.getCurrent());

                        if (progressDialog != null)
                            progressDialog.dismiss();

                        // Returning true tells Glide the result was handled here, so it does not
                        // set the drawable on the target a second time.
                        return true;
                    }
                })
                .placeholder(R.drawable.ic_defaultsnap)
                .into(fullFeedImage);

        fullFeedImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press starts a new task, and each task opens its own progress dialog
                // before fetching.
                new ImageDownloadTask().execute();
                return true;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Saves only for request 112 with a non-empty, granted first result and a fetched bitmap;
        // a denied request leaves the image unsaved with no message.
        if (requestCode == 112 && grantResults.length != 0 && grantResults[0] == 0 && bitmap != null) {
            Toast.makeText(this, saveBitmap(bitmap) ? "Image Saved" : "Error while saving image. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    class ImageDownloadTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            Bitmap resourcee = null;
            try {
                // The blocking get is why this runs off the main thread; on interruption or
                // failure the result stays null.
                resourcee = Glide.with(FullFeedActivity.this).load(fullUrl).asBitmap().into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
            } catch (InterruptedException | ExecutionException e) {
                e.printStackTrace();
            }
            return resourcee;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            if (progressDialog != null)
                progressDialog.dismiss();
            bitmap = result;
            // Runs even when the result is null; the permission callback then skips the save
            // because bitmap is null.
            checkWritePermission();
        }

        @Override
        protected void onPreExecute() {
            (FullFeedActivity.this).showProgressDialog();
            super.onPreExecute();
        }
    }
}
