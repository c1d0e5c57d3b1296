/*
 * Loads and shows one asset's SOS events for a single day. onCreate binds the views and then calls
 * loadReport. loadReport reads the asset and start date from the launching intent's data bundle,
 * puts the asset name and formatted date in the header, and calls requestReport. requestReport
 * asks the REST service and then either fills the list with a SosReportAdapter or shows the error
 * card. The progress card and error card are switched around each request, try-again repeats
 * loadReport, and setLabels replaces the fixed texts with values read from PrefsManager.
 */
package com.cylatec.vts.XSSecureReports.SosReport;

import MYView.TView;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import sos.SosResponse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SosActivity extends AppCompatActivity {
    /**
     * Set in onCreate before loadReport; used as the context for preferences, the adapter and the
     * error animation.
     */
    private Activity activity;

    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);

        // This fixed title is replaced by the stored label in setLabels.
        txtTitleReport.setText("SOS Report");
        activity = this;
        // The request is sent before the labels are set; setLabels does not depend on the
        // response.
        loadReport();
        setLabels();
    }

    private void setLabels() {
        PrefsManager prefsManager = PrefsManager.getInstance(activity);
        // Each text comes from PrefsManager under the given key.
        txtTitleReport.setText(prefsManager.getStringOrNa("PAGE_SOSREPORT"));
        errorTryAgain.setText(prefsManager.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(prefsManager.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(prefsManager.getStringOrNa("TXT_LOADING"));
    }

    @OnClick({R.id.back, R.id.errorTryAgain, R.id.errorExit})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back and exit both close the screen; only try-again sends the request again.
        if (id == R.id.back || id == R.id.errorExit) {
            finish();
        } else if (id == R.id.errorTryAgain) {
            loadReport();
        }
    }

    private void loadReport() {
        // Needs an extra bundle under data holding a serializable AssetInfo also under data, plus
        // the date string under onlyStartDate; both are read again on each retry.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
        String startDatePara = bundle.getString("onlyStartDate");
        txtTitle.setText(assetInfo.assetName);
        txtSubTitle.setText(DateUtils.formatDayMonthYear(startDatePara));
        // The asset's id is sent as the device id.
        requestReport(startDatePara, assetInfo.assetID);
    }

    private void requestReport(String startDate, String deviceId) {

        /**
         * Hiding error layout before a new request
         */
        errorLayout.setVisibility(View.GONE);

        /**
         * VISIBLE cardProgressBar as soon as request goes on server
         */
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().sosReport(startDate, deviceId, new Callback<SosResponse>() {
            @Override
            public void success(SosResponse sosResponse, Response response) {
                /**
                 * HIDING cardProgressBar as soon as success response receive
                 */
                cardProgressBar.setVisibility(View.GONE);

                // A null raw response is reported as a connection failure, the same as a network
                // error.
                if (response != null) {
                    // Only code 1001 fills the list; any other code shows the server's own
                    // message.
                    if (sosResponse.getCode() == 1001) {
                        /**
                         * loading SOS reports adapter
                         */
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        // Nested scrolling is off so the list scrolls with its parent instead of
                        // on its own.
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new SosReportAdapter(activity, sosResponse.getData()));
                    } else {
                        /**
                         * showing error as error occur in success response
                         */
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", sosResponse.getMessage());


                    }
                } else {
                    /**
                     * showing error as server is returning null response
                     */
                    showError(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));

                }
            }

            @Override
            public void failure(RetrofitError error) {
                /**
                 * Hiding cardProgressBar on failure in calling server
                 */
                cardProgressBar.setVisibility(View.GONE);
                // Network failures use the same fixed texts as the null-response case and leave
                // try-again as it was.
                showError(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });

    }

    private void showError(String title, String message) {

        /**
         * showing error layout with error title and message
         */
        errorLayout.setVisibility(View.VISIBLE);
        // The card is made visible before the slide-up animation runs on it.
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

}
