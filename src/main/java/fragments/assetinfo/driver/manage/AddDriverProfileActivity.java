/*
 * Lets a user enter a new driver's details, attach a cropped profile photo and a cropped licence
 * image, and send them to the server. A photo request starts at a click handler, which sets
 * whether the licence or the profile is being picked and opens a source dialog. The camera or
 * gallery result then goes to the crop screen, and the crop result fills one of the two bitmap
 * fields. Date fields are filled through the picker callback. Saving needs both bitmaps; they are
 * written to cache files and uploaded with the form text, and a success code closes the screen.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PojoAddDriver;

import app.common.DateTimePickerDialog;
import app.common.DateUtils;
import app.common.PickerCallback;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.common.StoragePermissionHelper;

import app.util.AppUtils;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class AddDriverProfileActivity extends AppCompatActivity implements PickerCallback {

    @BindView(R.id.imgBackground)
    ImageView imgBackground;
    @BindView(R.id.heading_driverName)
    TextView headingDriverName;
    @BindView(R.id.heading_joining)
    TextView headingJoining;
    @BindView(R.id.heading_salary)
    TextView headingSalary;
    @BindView(R.id.heading_issue)
    TextView headingIssue;
    @BindView(R.id.heading_license)
    TextView headingLicense;
    private Activity activity;
    @BindView(R.id.imageDriver)
    CircleImageView imageDriver;
    @BindView(R.id.uploadImgDriver)
    AppCompatImageView uploadImgDriver;
    @BindView(R.id.addLicence)
    TextView addLicence;
    @BindView(R.id.imgBackDriber)
    ImageView imgBackDriber;

    // DATE VIEWS
    @BindView(R.id.dobDriver)
    TextView dobDriver;
    @BindView(R.id.joiningDriver)
    TextView joiningDriver;
    @BindView(R.id.salaryIssueDate)
    TextView salaryIssueDate;
    @BindView(R.id.licenseDate)
    TextView licenseDate;


    @BindView(R.id.heading_code)
    TextView headingCode;
    @BindView(R.id.codeDriver)
    EditText codeDriver;
    @BindView(R.id.heading_phone)
    TextView headingPhone;
    @BindView(R.id.heading_dob)
    TextView headingDob;
    @BindView(R.id.salaryDriver)
    EditText salaryDriver;
    @BindView(R.id.nameDriver)
    EditText nameDriver;
    @BindView(R.id.srcoll_addcar)
    NestedScrollView srcollAddcar;
    @BindView(R.id.headerLayout)
    RelativeLayout headerLayout;
    @BindView(R.id.phoneDriver)
    EditText phoneDriver;
    /**
     * Scaled licence image from the last finished crop. It is null until then, and saving is
     * blocked while it is null.
     */
    private Bitmap licenseBitmap;
    /**
     * Scaled profile photo from the last finished crop. Like the licence field, it must be
     * non-null before the save button will submit.
     */
    private Bitmap profileBitmap;
    @BindView(R.id.text_profile_EditMyProfile)
    TextView text_profile_EditMyProfile;


    private PrefsManager session;
    /**
     * Remembers the option the user tapped in the source dialog, so the permission callback can
     * resume the same action once access is granted.
     */
    private String selectedSource;
    @BindView(R.id.btn_saveDriver)
    TextView btnSaveDriver;
    /**
     * Set by the click handler before the source dialog opens and read when the crop result
     * returns, to choose which bitmap and which view get the image.
     */
    private boolean pickingLicense = false;
    private ProgressDialogHelper loader;

    // IMAGE SECTION


    private void launchCamera(int requestCode) {
        // Without camera permission this only asks for it under request code 700 and launches
        // nothing; the user has to tap again after granting.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 700);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // The camera writes its picture to the fixed file photo.jpg in the app's external
            // files folder, exposed through the FileProvider authority. The camera result branch
            // reads that same path back when the returned intent carries no data.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.cylatec.vts.fileprovider", new File(getExternalFilesDir(null), "photo.jpg")));
            startActivityForResult(takePictureIntent, requestCode);
        }
    }

    private void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The gallery always uses request code 111, whatever code the dialog was given, so its
        // result is handled by the 111 branch.
        startActivityForResult(intent, 111);
    }

    /**
     * Writes the bitmap as a full-quality JPEG to cache/IDProof/<fileName>.jpg and wraps it for a
     * multipart upload. The same name is reused on every submit, so each call overwrites the last
     * file. A null bitmap gives null. If writing fails, the error is only logged and the TypedFile
     * still points at the path.
     */
    private TypedFile saveBitmapToCache(Bitmap bitmap, String fileName) {

        if (bitmap == null) {
            return null;
        }

        File pathDir = new File(getCacheDir(), "IDProof");
        if (!pathDir.exists()) {
            // mkdir creates only this one level, which is enough because the cache folder itself
            // already exists.
            pathDir.mkdir();
        }

        File imagePath = new File(pathDir, fileName + ".jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            Log.e("***", "Failed to convert image to JPEG", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e("****", "Failed to close output stream", e);
                }
            }
        }
        return new TypedFile("image/jpg", imagePath);
    }

    /**
     * Keeps a JPEG copy at quality 60 in the app's private files folder. The current time in
     * milliseconds is the file name, so each call makes a new file. IO errors are only printed.
     */
    private void saveBitmapToStorage(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bytes);
        File file = new File(getFilesDir(), System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers camera, gallery or cancel. The storage check runs on every tap. When it returns
     * false, nothing is launched here, and the choice stays in selectedSource so the permission
     * result can carry it out.
     */
    private void showImageSourceDialog(final int requestCode) {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = StoragePermissionHelper.checkStoragePermission(activity);
                // Options are matched by their label text, so these strings must stay the same as
                // the items array and the checks in the permission callback.
                if (items[item].equals("Take Photo")) {
                    selectedSource = "Take Photo";
                    if (result) {
                        launchCamera(requestCode);
                    }
                } else if (items[item].equals("Choose from Library")) {
                    selectedSource = "Choose from Library";
                    if (result) {
                        pickFromGallery();
                    }
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Sets every heading, hint and button label from localized strings looked up by key. The views
     * must already be bound when this runs.
     */
    private void applyLocalizedText() {
        text_profile_EditMyProfile.setText(AppUtils.getLocalizedString("DRIVER_PROFILE"));
        headingDriverName.setText(AppUtils.getLocalizedString("DRIVER_NAME"));
        headingPhone.setText(AppUtils.getLocalizedString("PHONE_NUMBER"));
        headingCode.setText(AppUtils.getLocalizedString("DRIVER_CODE"));
        headingDob.setText(AppUtils.getLocalizedString("DOB"));
        headingJoining.setText(AppUtils.getLocalizedString("JOINING"));
        headingSalary.setText(AppUtils.getLocalizedString("SALARY"));
        headingIssue.setText(AppUtils.getLocalizedString("ISSUE"));
        headingLicense.setText(AppUtils.getLocalizedString("RENEWAL"));

        nameDriver.setHint(AppUtils.getLocalizedString("DRIVER_NAME"));
        phoneDriver.setHint(AppUtils.getLocalizedString("PHONE_NUMBER"));
        codeDriver.setHint(AppUtils.getLocalizedString("DRIVER_CODE"));
        dobDriver.setHint(AppUtils.getLocalizedString("DOB"));
        joiningDriver.setHint(AppUtils.getLocalizedString("JOINING"));
        salaryDriver.setHint(AppUtils.getLocalizedString("SALARY"));
        salaryIssueDate.setHint(AppUtils.getLocalizedString("ISSUE"));
        licenseDate.setHint(AppUtils.getLocalizedString("RENEWAL"));

        addLicence.setText(AppUtils.getLocalizedString("ADD_DRIVER_LICENSE"));
        btnSaveDriver.setText(AppUtils.getLocalizedString("TXT_SAVE"));
    }

    @Override
    public void onPicked(String value, int pickerId) {
        TextView target = null;
        // These ids must match the ones the click handler passes to the date picker: 100 for
        // birth, 101 for joining, 102 for salary issue and 103 for licence renewal.
        switch (pickerId) {
            case 100:
                target = dobDriver;
                break;
            case 101:
                target = joiningDriver;
                break;
            case 102:
                target = salaryIssueDate;
                break;
            case 103:
                target = licenseDate;
                break;
            default:
                return; // No matching ID
        }

        // The picked value is reformatted before display, and this displayed text is exactly what
        // submitDriver later sends.
        target.setText(DateUtils.formatDateLong((value)));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driverprofile);
        // Binding has to come before applyLocalizedText, because the view fields stay null until
        // it runs.
        ButterKnife.bind(this);
        // The activity, loader and prefs fields are set here because the click, dialog and network
        // callbacks all use them.
        activity = this;
        loader = ProgressDialogHelper.create(this);
        session = new PrefsManager(activity);
        applyLocalizedText();


    }

    /**
     * Runs only from the save click, after both bitmaps have been checked as non-null, so both
     * files are real. The loader stays open until one of the two callbacks dismisses it.
     */
    public void submitDriver() {


        loader.show();
        TypedFile typedFileLicese = saveBitmapToCache(licenseBitmap, "License");
        TypedFile typedFileProfile = saveBitmapToCache(profileBitmap, "profile");

        // The account id is read from stored preferences. All other values are the current text of
        // the form fields, so unset dates go as empty text.
        GlobalApp.getRestService().addDriver(session.getStringOrNa("accountID"), codeDriver.getText().toString(),
                dobDriver.getText().toString(),
                joiningDriver.getText().toString(),
                licenseDate.getText().toString(),
                salaryIssueDate.getText().toString(),
                phoneDriver.getText().toString(),
                nameDriver.getText().toString(),
                salaryDriver.getText().toString(),
                typedFileProfile,
                typedFileLicese,
                new Callback<PojoAddDriver>() {
                    @Override
                    public void success(PojoAddDriver pojoAddDriver, Response response) {
                        loader.dismiss();
                        // 1001 is the only response code treated as success, and it closes the
                        // screen. Any other code keeps the form open and shows the server's
                        // message.
                        if (pojoAddDriver.getCode() == 1001) {
                            finish();
                        } else {
                            AppUtils.showCustomMessage((AppCompatActivity) activity, pojoAddDriver.getMessage());
                        }

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loader.dismiss();
                        // Any transport error shows the same localized connection message, so the
                        // user can fix things and tap save again.
                        AppUtils.showCustomMessage((AppCompatActivity) activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                    }
                });
    }

    /**
     * Fits the longer side to wantedWidth and keeps the aspect ratio. For example, 1400x700 has
     * ratio 2, so it becomes 700x350. For 600x900 the ratio is about 0.667, so the height becomes
     * 700 and the width (int)(700*0.667) = 466. A square has ratio 1, takes the else branch and
     * comes out 700x700.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth) {
        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        int width;
        int height;
        if (ratio > 1) {
            width = wantedWidth;
            height = (int) ((float) width / ratio);
        } else {
            height = wantedWidth;
            width = (int) ((float) height * ratio);
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return scaledBitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so an image is only stored once every step has
        // returned OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // A gallery pick goes straight to the crop screen with guidelines on and a 3:2
                // aspect ratio.
                case 111:
                    Uri sourceUri = CropImage.getPickImageResultUri(this, data);
                    CropImage.activity(sourceUri)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .setAspectRatio(3, 2)
                            .start(this);

                    break;

                case 1:
                    // If the camera returns no data, the picture is read from the fixed file it
                    // was told to write in launchCamera.
                    if (data == null || data.getData() == null) {

                        Uri cameraImageUri = Uri.fromFile(new File(getExternalFilesDir(null), "photo.jpg"));

                        try {
                            CropImage.activity(cameraImageUri)
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setAspectRatio(3, 2)
                                    .start(this);
                        } catch (Exception e) {

                        }
                    } else {

                        Uri selectedImageUri = data.getData();
                        CropImage.activity(selectedImageUri)
                                .setGuidelines(CropImageView.Guidelines.ON)
                                .setAspectRatio(3, 2)
                                .start(this);
                    }

                    break;

                // The crop screen started by the branches above reports back here. The cropped
                // image is loaded in full, stored once at full size, then scaled to at most 700
                // pixels on its longer side for display and upload.
                case 203:
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);

                    if (resultCode == RESULT_OK) {
                        Uri resultUri = result.getUri();

                        try {
                            if (pickingLicense) {
                                licenseBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                                // The copy is stored before scaling, so it keeps the cropped
                                // image's full resolution.
                                saveBitmapToStorage(licenseBitmap);
                                licenseBitmap = scaleBitmap(licenseBitmap, 700);
                                imgBackground.setImageBitmap(licenseBitmap);

                                // A second copy, this time from the scaled bitmap, goes to a
                                // timestamp-named file under the XSSECURE folder at JPEG quality
                                // 30. mkdirs also creates any missing parent folders.
                                File dir = new File(getFilesDir(), "XSSECURE");
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File imageFile = new File(dir, System.currentTimeMillis() + ".png");
                                FileOutputStream fOut = new FileOutputStream(imageFile);

                                licenseBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fOut);
                                fOut.flush();
                                fOut.close();
                                // Clearing the flag means the next crop counts as a profile photo
                                // unless the licence button is tapped again.
                                pickingLicense = false; // reset flag
                            } else {
                                // Profile branch. It does the same steps as the licence branch but
                                // fills profileBitmap and the round driver image, and leaves the
                                // flag as it is.
                                profileBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                                saveBitmapToStorage(profileBitmap);
                                profileBitmap = scaleBitmap(profileBitmap, 700);
                                imageDriver.setImageBitmap(profileBitmap);

                                File dir = new File(getFilesDir(), "XSSECURE");
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File imageFile = new File(dir, System.currentTimeMillis() + ".png");
                                FileOutputStream fOut = new FileOutputStream(imageFile);
                                profileBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fOut);
                                fOut.flush();
                                fOut.close();
                            }

                        } catch (Exception e) {

                        }

                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Exception error = result.getError();
                    }
                    break;

                default:
                    // Unknown request codes are passed on to the superclass again; it already saw
                    // every result at the top of this method.
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @OnClick({R.id.dobDriver, R.id.imgBackDriber, R.id.joiningDriver,
            R.id.licenseDate, R.id.salaryIssueDate, R.id.uploadImgDriver,
            R.id.btn_saveDriver, R.id.addLicence})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dobDriver:
                // The fourth argument is true only for the licence date picker. Each picker id
                // tells onPicked which field to fill.
                DateTimePickerDialog.showDatePicker(activity, "DOB", 100, false, this);
                break;

            case R.id.imgBackDriber:
                finish();
                break;

            case R.id.joiningDriver:
                DateTimePickerDialog.showDatePicker(activity, "Date of joining", 101, false, this);

                break;

            case R.id.licenseDate:
                DateTimePickerDialog.showDatePicker(activity, "Date of licence", 103, true, this);

                break;
            case R.id.salaryIssueDate:
                DateTimePickerDialog.showDatePicker(activity, "Date of salary issue", 102, false, this);

                break;
            case R.id.addLicence:
                // The flag has to be set before the dialog opens, because it is only read later,
                // when the crop result arrives.
                pickingLicense = true;

                // Both photo buttons pass request code 1, so the camera result always goes to the
                // 1 branch of onActivityResult.
                showImageSourceDialog(1);

                break;
            case R.id.uploadImgDriver:
                pickingLicense = false;
                showImageSourceDialog(1);
                break;

            case R.id.btn_saveDriver:

                // The profile photo is checked first, so when both images are missing only the
                // profile message is shown.
                if (profileBitmap == null) {
                    AppUtils.showCustomMessage((AppCompatActivity) activity, "Please add driver pic");
                } else if (licenseBitmap == null) {
                    AppUtils.showCustomMessage((AppCompatActivity) activity, "Please add License image");
                } else {
                    submitDriver();
                }

                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled here. After a grant it repeats the action saved in
        // selectedSource, using camera code 1, which is also what the dialog uses. A denial, an
        // empty result or any other code does nothing.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (selectedSource.equals("Take Photo")) {
                        launchCamera(1);
                    } else if (selectedSource.equals("Choose from Library")) {
                        pickFromGallery();
                    }
                }
                break;
        }
    }

}
