/*
 * Lists the account's drivers and links to the screen for adding one. Each onResume requests the
 * driver list from the REST service using the stored accountID. The callback stores the data when
 * the response code is 1001, then calls updateDriverList, which shows either the RecyclerView with
 * a new adapter or the noData container. The back icon finishes the activity, and the add button
 * opens AddDriverProfileActivity; coming back from it triggers a reload.
 */
package fragments.assetinfo.driver.manage;

import AldeRia.PdViewDriver;
import AldeRia.PhviewDriver;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverListActivity extends AppCompatActivity {

    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.recycle_viewJobList)
    RecyclerView recycleViewJobList;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.btn_add_jobList)
    FloatingActionButton btnAddJobList;

    private Activity activity;
    private PrefsManager prefs;
    private ProgressDialogHelper progressDialog;

    /**
     * Keeps its previous value when a response code is not 1001 or the request fails. The screen
     * then redraws whatever was last loaded, or noData if nothing ever was.
     */
    private List<PdViewDriver> driverList; // Model list
    private AddedDriverAdapter adapter;    // Adapter

    private void fetchDriverList() {
        // Retrofit 1 delivers these callbacks on the main thread on Android, so they can update
        // views directly.
        Callback<PhviewDriver> callback = new Callback<PhviewDriver>() {
            @Override
            public void success(PhviewDriver response, Response response2) {
                progressDialog.dismiss();
                if (response.getCode() == 1001) {
                    driverList = response.getData();
                }

                updateDriverList();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                updateDriverList();
                // The error message is shown after the list is redrawn, whatever the cause of the
                // failure.
                AppUtils.showCustomMessage((AppCompatActivity) activity,  AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        };
        GlobalApp.getRestService().getDriver(prefs.getStringOrNa("accountID"), callback);
    }


    /**
     * A new adapter wraps the current driverList on every update, so the RecyclerView always
     * reflects the latest assigned list.
     */
    private void updateDriverList() {
        if (driverList != null && driverList.size() > 0) {
            recycleViewJobList.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            adapter = new AddedDriverAdapter(activity, driverList);
            recycleViewJobList.setAdapter(adapter);
        } else {
            // Hide RecyclerView and show NoData container
            recycleViewJobList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycle_getjoblist);
        // Binding has to follow setContentView, because ButterKnife looks up the views in the
        // window's decor view.
        ButterKnife.bind(this);
        activity = this;
        prefs = new PrefsManager(activity);
        progressDialog = new ProgressDialogHelper(activity);

        // The layout manager is set once here, before updateDriverList attaches any adapter.
        recycleViewJobList.setLayoutManager(new LinearLayoutManager(activity));
        Ttitle.setText(AppUtils.getLocalizedString("MANAGE_DRIVER"));

    }

    @Override
    protected void onResume() {
        // Fetching in onResume rather than onCreate reloads the list after returning from the add
        // screen. The cost is one request per resume.
        fetchDriverList();
        super.onResume();
    }

    @OnClick({R.id.Tback, R.id.btn_add_jobList})
    public void onClick(View view) {
        // Only these two ids reach this method, because the @OnClick binding routes just them
        // here.
        switch (view.getId()) {
            case R.id.btn_add_jobList:
                Intent intent = new Intent(activity, AddDriverProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.Tback:
                finish();
                break;
        }
    }
}
