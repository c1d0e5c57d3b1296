/*
 * Shows the fuel entries for the account id stored in preferences and fetches them again each time
 * the fragment resumes. onCreateView binds the views and creates the preferences helper before
 * onResume calls loadFuel. A non-cancelable dialog covers each request. The callback then either
 * fills the RecyclerView or shows a localized no-data message. The floating button opens
 * AddfuelActivity.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import app.adapter.FuelListAdapter;

import fuelmodel.FuelModel;
import fuelmodel.FuelResponse;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelFragment extends Fragment {


    @BindView(R.id.fuelrv)
    RecyclerView fuelrv;
    @BindView(R.id.nodata)
    TView nodata;
    Unbinder unbinder;

    private Activity activity;
    private ProgressDialog progressDialog;
    private List<FuelModel> items;
    private PrefsManager session;

    private void loadFuel(){
        showProgressDialog();
        // The first two arguments are always empty strings, and the account id comes from the
        // stored accountID value.
        GlobalApp.getRestService().getFuel("", "",session.getString("accountID"), new Callback<FuelResponse>() {
            @Override
            public void success(FuelResponse fuelResponse, Response response) {
                if (progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // The callback can arrive after onDestroyView has unbound the views. In that case
                // only the dialog is closed and the result is dropped.
                if (nodata == null || fuelrv == null) return;
                // Only status 1001 shows the list. Every other code falls through to the no-data
                // message, just as a failed request does.
                if (fuelResponse.getStatusCode()==1001){
                    items = fuelResponse.getData();
                    nodata.setVisibility(View.GONE);
                    showFuelList();
                }else{
                    nodata.setVisibility(View.VISIBLE);
                    nodata.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
                    fuelrv.setAdapter(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog!=null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (nodata == null || fuelrv == null) return;
                nodata.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));
                nodata.setVisibility(View.VISIBLE);
                // Clearing the adapter removes rows shown by an earlier successful load.
                fuelrv.setAdapter(null);
            }
        });
    }

    private void showFuelList(){
        // A new adapter and layout manager are created on each successful load.
        FuelListAdapter adapter = new FuelListAdapter(activity, items);
        fuelrv.setLayoutManager(new LinearLayoutManager(activity));
        fuelrv.setAdapter(adapter);
    }
    private void showProgressDialog(){
        // Dismisses a dialog left open by an earlier load before its reference is overwritten, so
        // at most one stays visible.
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fuel, container, false);
        // unbinder must be assigned here, because onDestroyView calls unbind on it without a null
        // check.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        session = new PrefsManager(activity);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadFuel();
    }

    @OnClick(R.id.fabSort)
    public void onClick() {
        AppUtils.navigateTo(activity, AddfuelActivity.class, false);
    }
}
