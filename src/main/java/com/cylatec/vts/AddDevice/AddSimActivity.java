/*
 * Collects a SIM number and network type for a device whose IMEI arrives in the launching intent,
 * saves them on the server, then opens AddDeviceActivity. onCreate reads the imeinum and ispaid
 * extras. Tapping the SIM-type label calls loadNetworkTypes, which fetches the list for the stored
 * PARENT_ID and passes it to showNetworkTypeDialog, where a pick sets networkId and networkName.
 * The save button checks both inputs before saveSimDetail sends them, and on a 1001 status the
 * IMEI, number, network name and paid flag are forwarded. Each request shows the shared progress
 * dialog and dismisses it in both callbacks.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import device.AddSimResponse;
import device.NetworkType;
import device.NetworkTypeAdapter;
import device.NetworkTypesResponse;

import java.util.List;

import app.common.ProgressDialogHelper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddSimActivity extends AppCompatActivity {

    @BindView(R.id.toolbarAddSim)
    Toolbar toolbarAddSim;
    @BindView(R.id.back)
    AppCompatImageView back;

    @BindView(R.id.txt_distance_heading)
    AppCompatTextView txtDistanceHeading;

    @BindView(R.id.et_number)
    EView etnum;

    @BindView(R.id.tv_selectsimtype)
    TView tvSelectsimtype;

    @BindView(R.id.adddevice)
    TView adddevice;
    private Activity activity;
    private PrefsManager session;
    private ProgressDialogHelper progressDialog;
    /**
     * imeiNum and isPaid come from the launching intent and are only passed on. networkId and
     * networkName stay null until a network type is picked in the dialog, and the save button will
     * not send while networkId is empty.
     */
    private String imeiNum, networkId, networkName,isPaid;

    /**
     * Texts come from AppUtils' localized lookup by key rather than from the layout. This runs
     * after ButterKnife.bind, so the bound views already exist.
     */
    private void setLabels() {
        txtDistanceHeading.setText(AppUtils.getLocalizedString("ADDSIM"));
        etnum.setHint(AppUtils.getLocalizedString("GPS_DEVICE_SIM_NUMBER"));
        tvSelectsimtype.setText(AppUtils.getLocalizedString("SIMTYPE"));
        adddevice.setText(AppUtils.getLocalizedString("TXT_SAVE"));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addsim);
        // Binding must come before any use of the annotated fields, which are null until then.
        ButterKnife.bind(this);
        activity = this;
        session = PrefsManager.getInstance(this);
        progressDialog = ProgressDialogHelper.create(activity);

        Intent i = getIntent();
        // Either extra is null when the starting intent lacks it. Both are only forwarded and are
        // never checked here.
        imeiNum = i.getStringExtra("imeinum");
        isPaid = i.getStringExtra("ispaid");

        setLabels();
    }

    /**
     * Sends the IMEI, the given number and the selected networkId. The caller has already checked
     * that the number and networkId are non-empty.
     */
    public void saveSimDetail(final String simNumber) {
        progressDialog.show();
        GlobalApp.getRestService().addSimDetail(imeiNum, simNumber, networkId, new Callback<AddSimResponse>() {
            @Override
            public void success(AddSimResponse response, Response response2) {
                progressDialog.dismiss();
                // Only status 1001 moves on. Any other status shows the server's message and
                // leaves the user on this screen to edit and retry.
                if (response.getStatus() == 1001) {
                    Intent i = new Intent(activity, AddDeviceActivity.class);
                    i.putExtra("imeinum", imeiNum);
                    i.putExtra("phonenum", simNumber);
                    // The name of the chosen network is passed on, not its id.
                    i.putExtra("networkname", networkName);
                    i.putExtra("ispaid", isPaid);
                    startActivity(i);
                } else {
                    AppUtils.showLocalizedMessage(activity, response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // Every Retrofit failure shows the same connection message, whatever its cause.
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Fetches the list again on every tap of the SIM-type label, for the account stored under
     * PARENT_ID in PrefsManager. Nothing is cached between taps.
     */
    public void loadNetworkTypes() {
        progressDialog.show();
        GlobalApp.getRestService().networkType(session.getString("PARENT_ID"), new Callback<NetworkTypesResponse>() {
            @Override
            public void success(NetworkTypesResponse res, Response response) {
                progressDialog.dismiss();
                if (res.getStatus() == 1001) {
                    List<NetworkType> networkTypes = res.getData();

                    // The picker opens only after a 1001 status. Otherwise the server's message is
                    // shown and no list appears.
                    showNetworkTypeDialog(networkTypes);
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

    /**
     * Builds a list dialog over the same networkTypes list that is given to the adapter, so a
     * clicked position indexes straight into it.
     */
    public void showNetworkTypeDialog(final List<NetworkType> networkTypes) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater li = LayoutInflater.from(activity);
        View promptsView = li.inflate(R.layout.dialog_categories, null);

        alertDialogBuilder.setView(promptsView);

        // The dialog is created before the item listener is attached, so the listener can close it
        // through alertD.
        final AlertDialog alertD = alertDialogBuilder.create();

        RecyclerView categories_rv = (RecyclerView) promptsView.findViewById(R.id.categories_rv);
        TextView catTitle = (TView) promptsView.findViewById(R.id.catTitle);
        TextView nodata = (TView) promptsView.findViewById(R.id.nodata);
        catTitle.setText(AppUtils.getLocalizedString("NETWORK_TYPE"));
        nodata.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        categories_rv.setLayoutManager(linearLayoutManager);
        categories_rv.setHasFixedSize(true);


        NetworkTypeAdapter networkTypeAdapter = new NetworkTypeAdapter(activity, networkTypes);
        categories_rv.setAdapter(networkTypeAdapter);

        categories_rv.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A later pick overwrites the earlier id and name, so the last choice is what
                // saveSimDetail sends.
                NetworkType networkType = networkTypes.get(position);

                networkId = networkType.getId();
                networkName = networkType.getName();

                tvSelectsimtype.setText(networkType.getName());
                alertD.dismiss();
            }
        }));

        alertD.show();
    }

    /**
     * Dispatches on the clicked view's id for the three views given click listeners in the binding
     * class.
     */
    @OnClick({R.id.back, R.id.tv_selectsimtype, R.id.adddevice})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.adddevice:
                String simNumber = etnum.getText().toString();
                // Any non-empty text counts, including spaces only. The number is checked first,
                // so when both inputs are missing only the SIM-number message appears.
                if (simNumber.length() > 0) {
                    if (AppUtils.isNonEmpty(networkId)) {

                        saveSimDetail(simNumber);

                    } else {
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("SELECT_NETWORK_OPERATOR"));
                    }

                } else
                    AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_SIMNUMBER"));
                break;
            case R.id.tv_selectsimtype:
                loadNetworkTypes();
                break;
        }
    }
}
