/*
 * Gets a device IMEI, either from a camera barcode scan or typed by hand, and checks it with the
 * server before the SIM step. Scans fill the same text field the user types into, and a watcher
 * shows the text's length beside the manual-entry label. Camera permission is requested in
 * onCreate, and a denial reveals a heading that opens the app's system settings. The camera starts
 * in onResume and stops in onPause. Tapping proceed stores the field text in imeiNumber and calls
 * checkImei2, which opens AddSimActivity on status 1001.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import app.common.PrefsManager;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.zxing.Result;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import device.CheckImeiResponse;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.common.ProgressDialogHelper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;


public class ScanBarCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;

    @BindView(R.id.scanspace)
    ZXingScannerView scanspace;

    @BindView(R.id.enter_imei)
    EView enterImei;

    @BindView(R.id.or)
    TView or;

    @BindView(R.id.proceed)
    TView proceed;

    @BindView(R.id.permheading)
    TView permheading;

    private AppCompatActivity activity;
    private ProgressDialogHelper progressDialog;
    private PrefsManager session;
    /**
     * Set from the field on each proceed tap, then read by checkImei2's request and by its success
     * callback.
     */
    private String imeiNumber;
    private final TextWatcher imeiWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // For example, 15 characters make the label read the localized text followed by "
            // (15)". An empty field shows the text alone.
            if (s.length() == 0)
                or.setText(AppUtils.getLocalizedString("ORENTERMANUALY"));
            else
                or.setText(AppUtils.getLocalizedString("ORENTERMANUALY") + " (" + String.valueOf(s.length()) + ")");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
     /**
      * Shows the settings heading after a denial and hides it after a grant. The scanner view
      * itself is not touched here.
      */
     PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onPermissionDenied(ArrayList<String> arrayList) {
            permheading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPermissionGranted() {
            permheading.setVisibility(View.GONE);

        }
    };

    private void requestCameraPermission() {

        // Called only from onCreate, so the listener hears a result once per creation of the
        // activity.
        TedPermission.with(this).setPermissionListener(permissionListener).setPermissions(Manifest.permission.CAMERA).check();
    }

    private void setLabels() {

        txtDistanceHeading.setText(AppUtils.getLocalizedString("SCANIMEI"));
        or.setText(AppUtils.getLocalizedString("ORENTERMANUALY"));
        enterImei.setHint(AppUtils.getLocalizedString("ENTERIMEIORKEY"));
        proceed.setText(AppUtils.getLocalizedString("TXT_VERIFIY"));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanbarcode);
        ButterKnife.bind(this);
        activity = this;
        session = PrefsManager.getInstance(this);
        progressDialog = ProgressDialogHelper.create(activity);

        // AllCaps turns letters to upper case as they enter the field, so checkImei receives
        // upper-case text.
        InputFilter filter = new InputFilter.AllCaps();
        enterImei.setFilters(new InputFilter[] { filter });

        enterImei.addTextChangedListener(imeiWatcher);
        requestCameraPermission();

        setLabels();

    }

    @Override
    public void onPause() {
        super.onPause();
        scanspace.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera so that the first decoded result reaches
        // handleResult. onPause stops the camera again while the activity is hidden.
        scanspace.setResultHandler(this);
        scanspace.startCamera();
    }


    @Override
    public void handleResult(Result result) {
        // A scan replaces whatever was typed and fires the watcher, which updates the length
        // shown.
        enterImei.setText(result.getText());
        // The scanner pauses its preview after each result. Resuming it lets later scans overwrite
        // the field.
        scanspace.resumeCameraPreview(this);
    }

    /**
     * Relies on onClick having just set imeiNumber. The progress dialog is dismissed in both
     * callbacks.
     */
    public void checkImei2() {
        progressDialog.show();
        GlobalApp.getRestService().checkImei(session.getString("PARENT_ID"), imeiNumber, new Callback<CheckImeiResponse>() {
            @Override
            public void success(CheckImeiResponse res, Response response) {
                progressDialog.dismiss();
                if (res.getStatus() == 1001) {
                    // a verified IMEI goes on to the SIM details, with the server's paid flag
                    Intent i = new Intent(activity, AddSimActivity.class);
                    i.putExtra("imeinum", imeiNumber);
                    i.putExtra("ispaid", res.getData());
                    startActivity(i);
                } else {
                    AppUtils.showLocalizedMessage(activity, res.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }


    @OnClick({R.id.back, R.id.proceed, R.id.permheading})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.proceed:

                // Only emptiness is checked here. The server decides whether the text is accepted.
                imeiNumber = enterImei.getText().toString();

                if (imeiNumber.length() > 0) {

                    checkImei2();

                } else
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTERVALIDIMEI"));
                break;
            case R.id.permheading:

                // opens this app's details screen in the system settings
                Intent intent1 = new Intent();
                intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent1.setData(uri);
                this.startActivity(intent1);

                break;
        }
    }
}
