/*
 * Displays one asset's fuel report as a list for the date range passed in the launching intent,
 * along with the tank's maximum fuel. In onCreate, ButterKnife binds the annotated views,
 * readIntentExtras fills the asset name and date line, and fetchFuelReport asks the REST service
 * for the data. On success code 1001 the rows go to a FuelReportAdater in the RecyclerView.
 * Otherwise the list is cleared and the no-data text shows the server message or a localized
 * connection error.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.FuelReportD;
import AldeRia.FuelReportH;

import app.common.DateUtils;
import app.util.AppUtils;
import app.asset.AssetInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FuelReportActivityNew extends AppCompatActivity {
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.fuelrv)
    RecyclerView recycleView;
    @BindView(R.id.fuelreportnodata)
    TView fuelreportnodata;
    @BindView(R.id.tvassetname)
    TView tvassetname;
    @BindView(R.id.fromtodate)
    TView fromtodate;
    @BindView(R.id.valuemaxfuel)
    TView valuemaxfuel;
    /**
     * Held so the callbacks can pass this activity as a context.
     */
    private Activity activity;
    private String assetId, startDate, endDate;

    /**
     * Expects an AssetInfo and the sDate and eDate strings inside the bundle stored under "data";
     * without that bundle, assetId and the dates stay null and the request is still sent.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
            assetId = assetInfo.assetID;
            String assetName = assetInfo.assetName;
            startDate = bundle.getString("sDate");
            endDate = bundle.getString("eDate");
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                fromtodate.setText(DateUtils.formatDateTimeLong(startDate) + " (" + DateUtils.formatTime12AmPm(startDate) + " - " + DateUtils.formatTime12AmPm(endDate) + ")");
            }

            if (!TextUtils.isEmpty(assetName)) {
                tvassetname.setText(assetName);
            }
        }
    }

    private void fetchFuelReport() {
        //assetid,enddatetime,startdatetime
        GlobalApp.getRestService().getfuelReport(assetId, endDate, startDate, new Callback<FuelReportH>() {
            @Override
            public void success(FuelReportH report, Response response) {
                if (report.getCode() == 1001) {
                    fuelreportnodata.setVisibility(View.GONE);
                    List<String> xValues = new ArrayList<>();
                    List<FuelReportD> fuelReportList = report.getFueldata();
                    // A new adapter is set for each successful response.
                    FuelReportAdater fuelReportAdater = new FuelReportAdater(activity, fuelReportList);
                    recycleView.setAdapter(fuelReportAdater);
                    // The maximum is followed directly by the localized litre label, with no space
                    // added.
                    valuemaxfuel.setText(report.getMaxfuel() + AppUtils.getLocalizedString("TXT_LITRE"));

                } else {
                    fuelreportnodata.setVisibility(View.VISIBLE);
                    // Clearing the adapter removes rows left from any earlier result.
                    recycleView.setAdapter(null);
                    fuelreportnodata.setText(report.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure logs the error message and shows a localized connection error instead of
                // a server message.
                AppUtils.logError("MSG ^^ " + error.getMessage());
                fuelreportnodata.setVisibility(View.VISIBLE);
                recycleView.setAdapter(null);
                fuelreportnodata.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });


    }

    /**
     * Bound to the back icon; closes the screen.
     */
    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport_new);
        // Binding must come before readIntentExtras, which writes into the bound views.
        ButterKnife.bind(this);
        activity = FuelReportActivityNew.this;
        readIntentExtras();
        // The layout manager is set before the fetch so the adapter set in the callback can lay
        // out its rows.
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        Ttitle.setText(AppUtils.getLocalizedString("PAGE_FUELREPORT"));
        fetchFuelReport();
    }
}
