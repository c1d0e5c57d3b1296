/*
 * Lets the user draw a signature, confirm it and upload it as a JPEG document through the app's
 * REST service. The save button passes the pad's bitmap to a confirmation dialog. Confirming
 * writes the bitmap to a cache file and posts it with the document, element and assignment ids.
 * The screen closes when the server answers with code 1001. The clear button wipes the pad, while
 * the back view and the dialog's EXIT button close the screen without uploading.
 */
package com.cylatec.vts;

import AldeRia.PojoUploadDoc;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.vts.jobPlan.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class SignatureActivity extends AppCompatActivity {

    private SignaturePad signaturePad;
    private AppCompatTextView saveSignButton;
    private AppCompatTextView clearSignButton;
    private PrefsManager preferenceStore;
    private ProgressDialogHelper progressHelper;
    private Activity activity;
    private ImageView signBackView;
    /**
     * documentId and assignmentId come from the launching intent and elementId from PrefsManager.
     * All three stay null when there is no intent, and they are sent as they are.
     */
    private String elementId, assignmentId, documentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_header_line);
        activity = this;
        signaturePad = findViewById(R.id.mySignPad);
        saveSignButton = findViewById(R.id.saveSign);
        clearSignButton = findViewById(R.id.clearsign);
        signBackView = findViewById(R.id.signBack);
        preferenceStore = new PrefsManager(activity);
        progressHelper = ProgressDialogHelper.create(activity);

        Intent intent = getIntent();
        if (intent != null) {
            documentId = intent.getStringExtra("id");
            assignmentId = intent.getStringExtra("assgn");
            elementId = preferenceStore.getStringOrNa("ELEMENTID");
        }

        saveSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
                // A null bitmap from the pad counts as nothing drawn yet; any non-null bitmap goes
                // on to the confirmation dialog.
                if (signatureBitmap != null) {
                    showSaveDialog(signatureBitmap);
                } else {
                    Toast.makeText(SignatureActivity.this, "Please draw sign first.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        clearSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signaturePad.clear();
            }
        });

        signBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        Toast.makeText(this, "Draw your sign here!", Toast.LENGTH_SHORT).show();
    }


    /**
     * EXIT dismisses the dialog and finishes without uploading; DISMISS only closes the dialog and
     * keeps the drawing.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(SignatureActivity.this);
        alertDialog.setTitle("Do you want exit?");
        alertDialog.setMessage("Your signature will not be save.");
        alertDialog.setPositiveButton("EXIT", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertDialog.setNegativeButton("DISMISS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * The bitmap is written to disk first, and if that fails no request is made. The progress
     * dialog is shown only once the file exists and is dismissed in both callbacks.
     */
    void uploadSignature(Bitmap bitmap) {
        TypedFile file = saveBitmapAsJpeg(bitmap);
        if (file == null) {
            Toast.makeText(activity, "Could not save sign, please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        progressHelper.show();
        GlobalApp.getRestService().uploadDoc(documentId, file, elementId, assignmentId,
                new Callback<PojoUploadDoc>() {
                    @Override
                    public void success(PojoUploadDoc pojoUploadDoc, Response response) {
                        progressHelper.dismiss();
                        // 1001 is the only code that closes the screen. Any other code keeps the
                        // screen open and shows the server's message, and the string concatenation
                        // turns a null message into text.
                        if (pojoUploadDoc.getCode() == 1001) {
                            finish();
                        } else {
                            Toast.makeText(activity, "" + pojoUploadDoc.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressHelper.dismiss();
                        // Every failure shows the same connection message, looked up by key,
                        // whatever the cause.
                        Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Always writes IDProof/sign_avatar.jpg under the cache dir, so each save replaces the
     * previous file, and creates the directory if it is missing. Quality 100 is the highest JPEG
     * setting. An IOException while opening or flushing returns null. A failure while closing is
     * only logged, and the file is still returned.
     */
    private TypedFile saveBitmapAsJpeg(Bitmap myBitmap) {
        File outputDir = new File(getCacheDir(), "IDProof");
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }

        File imageFile = new File(outputDir, "sign_avatar.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("****", "Failed to close output stream", e);
            }
        }

        return new TypedFile("image/jpg", imageFile);
    }


    /**
     * SAVE starts the upload and closes the dialog. EXIT abandons the signature and finishes the
     * activity.
     */
    void showSaveDialog(final Bitmap bitmap) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SignatureActivity.this);
        alertDialogBuilder.setMessage("Save your name?");
        alertDialogBuilder.setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes right after the request starts; the result arrives later in
                // the callback.
                uploadSignature(bitmap);
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertDialogBuilder.show();
    }
}
