/*
 * Collects an asset name, an optional asset group and, for paid registrations, a coupon code, then
 * sends a device-registration request with the IMEI, phone number and network name taken from the
 * starting intent. onCreate reads those extras and the stored account ID, hides the coupon field
 * and group selector when they are not needed, and registers a broadcast receiver only when no
 * account ID is stored. The add button validates the input and calls addDevice2, which posts to
 * the REST service. With an account, the result dialog is shown from the REST callback. Without
 * one, GetInfoService is started and the receiver waits for a "newinfobcast" broadcast carrying
 * ISOK and message. Group selection goes through GetGroupsResultActivity with request code 0.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import app.asset.AssetGroup;
import app.common.PrefsManager;
import app.db.AssetCache;
import app.util.AppUtils;
import app.common.ProgressDialogHelper;
import model.DeviceResponse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.AddDevice.GetAccountInfoService.GetInfoService;
import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;

import fragments.HomeVehicle.VehicleUpdateService;
import fragments.SearchVehicle.GetGroupsResultActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddDeviceActivity extends AppCompatActivity {

    /**
     * Preference store read for accountID, PARENT_ID and phoneN_um; whether accountID is non-empty
     * decides between the account and no-account paths throughout the class.
     */
    PrefsManager session;
    @BindView(R.id.et_assetname)
    EView etAssetname;
    @BindView(R.id.et_couponcode)
    EView et_couponcode;

    @BindView(R.id.tv_selectgroup)
    TView tvSelectgroup;

    @BindView(R.id.adddevice)
    TView adddevice;

    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;

    /**
     * imei comes from the starting intent; groupId stays null until a group is picked in
     * onActivityResult, and with an account and cached assets the add button refuses to proceed
     * while it is empty.
     */
    private String imei, groupId;
    private String phoneNumber;
    /**
     * Cached asset store; a positive asset count shows the group selector and, with an account,
     * makes choosing a group mandatory.
     */
    private AssetCache groupRepo;
    private String networkName;
    private ProgressDialogHelper progressHelper;
    /**
     * Raw "ispaid" extra; only the exact string "1" counts as paid, which shows the coupon field
     * and requires a non-empty coupon before sending.
     */
    private String paidFlag;
    /**
     * Set to this in onCreate so the inner callbacks and the receiver can reach the activity.
     */
    AppCompatActivity activity;

    /**
     * Receives the outcome of a no-account registration. ISOK true starts VehicleUpdateService and
     * shows the success dialog; false or a missing ISOK shows the message extra as a toast.
     */
    BroadcastReceiver deviceAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean onReceive = intent.getBooleanExtra("ISOK", false);
            if (onReceive) {
                activity.startService(new Intent(activity, VehicleUpdateService.class));
                String str = AppUtils.getLocalizedString("DEVICE_ADDED_SUCCESSFULY");
                showResultDialog(str);
                return;
            } else {
                String stringExtra = intent.getStringExtra("message");
                Toast.makeText(context, stringExtra, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fills the heading, selector label, hints and button from localized strings instead of layout
     * text; the heading and the button both use the ADD_DEVICE key.
     */
    private void setLabels() {

        String str1 = AppUtils.getLocalizedString("ADD_DEVICE");
        txtDistanceHeading.setText(str1);

        String str2 = AppUtils.getLocalizedString("SELECT_ASSET_GROUP");
        tvSelectgroup.setText(str2);

        String str3 = AppUtils.getLocalizedString("ENTER_ASSET_NAME");
        etAssetname.setHint(str3);

        String str = AppUtils.getLocalizedString("ENTER_COUPON_CODE");
        et_couponcode.setHint(str);
        String st = AppUtils.getLocalizedString("ADD_DEVICE");
        adddevice.setText(st);
    }

    /**
     * Shared handler for back, group selection and add. For add, the checks run in this order:
     * group (only with an account and cached assets), then asset name, then coupon (only when
     * paid). Example: with an account set, 2 cached assets and no group picked, SELECT_ASSET_GROUP
     * is shown even if the name is also empty.
     */
    @OnClick({R.id.back, R.id.tv_selectgroup, R.id.adddevice})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_selectgroup:
                Intent i = new Intent(activity, GetGroupsResultActivity.class);
                // Request code 0 is the value onActivityResult checks before accepting the chosen
                // group.
                startActivityForResult(i, 0);
                break;
            case R.id.back:
                finish();
                break;

            case R.id.adddevice:
                String vname = etAssetname.getText().toString();
                // Three branches follow; the last two apply the same name and coupon checks and
                // differ from the first only by skipping the group requirement.
                if (AppUtils.isNonEmpty(session.getString("accountID"))) {
                    if (groupRepo.getAssetCount() > 0) {

                        if (!AppUtils.isNonEmpty(groupId)) {
                            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("SELECT_ASSET_GROUP"));
                        } else if (AppUtils.isNonEmpty(vname)) {

                            if (paidFlag.equals("1")) {

                                String c_code = et_couponcode.getText().toString();

                                if (AppUtils.isNonEmpty(c_code)) {
                                    addDevice2(vname, c_code);
                                } else {
                                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_COUPONCODE"));
                                }

                            } else {

                                // Free registrations pass an empty coupon string rather than null.
                                addDevice2(vname, "");
                            }
                        } else {
                            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_NAME"));
                        }

                    } else {
                        if (AppUtils.isNonEmpty(vname)) {

                            if (paidFlag.equals("1")) {

                                String c_code = et_couponcode.getText().toString();

                                if (AppUtils.isNonEmpty(c_code)) {
                                    addDevice2(vname, c_code);
                                } else {
                                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_COUPONCODE"));
                                }

                            } else {
                                addDevice2(vname, "");
                            }
                        } else {
                            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_NAME"));
                        }
                    }

                } else {
                    // Without an account the group is never checked, because addDevice2 sends "0"
                    // for both group and account in that case.
                    if (AppUtils.isNonEmpty(vname)) {

                        if (paidFlag.equals("1")) {
                            String c_code = et_couponcode.getText().toString();

                            if (AppUtils.isNonEmpty(c_code)) {
                                addDevice2(vname, c_code);
                            } else {
                                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_COUPONCODE"));
                            }
                        } else {
                            addDevice2(vname, "");
                        }
                    } else {
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_NAME"));
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adddevice);
        // Binding must come before any view access below, since the visibility calls and setLabels
        // use the bound fields.
        ButterKnife.bind(this);
        activity = this;
        session = PrefsManager.getInstance(this);
        groupRepo = AssetCache.getInstance(activity);
        progressHelper = ProgressDialogHelper.create(activity);

        Intent gtem = getIntent();
        imei = gtem.getStringExtra("imeinum");
        phoneNumber = gtem.getStringExtra("phonenum");
        networkName = gtem.getStringExtra("networkname");

        paidFlag = gtem.getStringExtra("ispaid");

        // Only "1" shows the coupon field; any other value hides it, and the add handler then
        // skips the coupon check.
        if (paidFlag.equals("1")) {
            et_couponcode.setVisibility(View.VISIBLE);
        } else {
            et_couponcode.setVisibility(View.GONE);
        }
        if (groupRepo.getAssetCount() > 0) {
            tvSelectgroup.setVisibility(View.VISIBLE);
        } else {
            tvSelectgroup.setVisibility(View.GONE);
        }
        // Registered only without an account, because only that path waits for a broadcast result
        // instead of showing the dialog from the REST callback.
        if (!AppUtils.isNonEmpty(session.getString("accountID"))) {
            IntentFilter deviceAddedIntent = new IntentFilter("newinfobcast");
            activity.registerReceiver(deviceAddedReceiver, deviceAddedIntent);
        }
        setLabels();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            activity.unregisterReceiver(deviceAddedReceiver);
        } catch (Exception e) {
            // the receiver is only registered when no account is set
        }
    }


    /**
     * Sends the registration with the selected group and the stored account, or "0" for both when
     * no account is stored. The progress dialog is shown before the call and dismissed first in
     * both callbacks.
     */
    public void addDevice2(final String vname, String c_code) {

        final String accountId;
        final String groupid;
        if (AppUtils.isNonEmpty(session.getString("accountID"))) {
            groupid = groupId;
            accountId = session.getString("accountID");
        } else {
            groupid = "0";
            accountId = "0";
        }

        progressHelper.show();

        // Arguments in order: stored PARENT_ID, IMEI, phone number extra, stored phoneN_um,
        // account, asset name, group, network name, coupon.
        GlobalApp.getRestService().addDevice(session.getString("PARENT_ID"), imei, phoneNumber, session.getString("phoneN_um"), accountId, vname, groupid, networkName, c_code, new Callback<DeviceResponse>() {
            @Override
            public void success(DeviceResponse data, Response response) {
                progressHelper.dismiss();
                // Only status 1001 takes the success path; any other status shows the server's
                // message.
                if (data.getStatus() == 1001) {

                    // The asset cache is cleared after every successful add, on both the account
                    // and no-account paths.
                    AssetCache.getInstance(activity).clearAll();

                    if (AppUtils.isNonEmpty(session.getString("accountID"))) {
                        activity.startService(new Intent(activity, VehicleUpdateService.class));
                        showResultDialog(data.getMessage());
                    } else {
                        // GetInfoService is started only if it is not already running; on this
                        // path no dialog is shown here, and the outcome is reported by the
                        // receiver registered in onCreate.
                        if (!AppUtils.isServiceRunning(activity, GetInfoService.class))
                            activity.startService(new Intent(activity, GetInfoService.class));
                    }
                } else {
                    AppUtils.showLocalizedMessage(activity, data.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressHelper.dismiss();
                // Any transport failure shows a generic connection message instead of the error's
                // details.
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Reuses the dialog_payment layout, with its coupon field hidden, to show a result message.
     * The dialog is not cancelable, so it closes only through one of its two buttons.
     */
    public void showResultDialog(String s) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_payment, null);
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();

        TView htext = (TView) dialogView.findViewById(R.id.hdialog);
        TView h2text = (TView) dialogView.findViewById(R.id.h2dialog);
        TextView btnsave = (TView) dialogView.findViewById(R.id.btnsave);
        TView btncancel = (TView) dialogView.findViewById(R.id.btncancel);
        EView e_couponcode = (EView) dialogView.findViewById(R.id.ecouponcode);

        e_couponcode.setVisibility(View.GONE);

        String str = AppUtils.getLocalizedString("TXT_MESAGE");
        htext.setText(str);
        h2text.setText(s);
        btnsave.setText(AppUtils.getLocalizedString("DASHBOARD"));
        btncancel.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
        alertDialog.setCancelable(false);
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // finishAffinity closes this activity and the ones below it in the task before
                // navigating to MainActivity, so back does not return to the add screen.
                finishAffinity();
                AppUtils.navigateTo(activity, MainActivity.class, true);
            }
        });

        alertDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // Expects the picker to return an AssetGroup under the "data" extra; its ID is
                // later sent with the request, and its name replaces the selector label.
                AssetGroup group = (AssetGroup) data.getSerializableExtra("data");
                groupId = group.assetGroupID;
                tvSelectgroup.setText(group.groupname);
            }
        }
    }
}
