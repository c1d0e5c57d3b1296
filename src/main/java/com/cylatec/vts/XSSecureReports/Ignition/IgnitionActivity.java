/*
 * Shows an ignition report for one asset over a date range. onCreate inflates the layout and binds
 * the views. loadIntentData then reads the asset and the two dates from the intent's data bundle,
 * fills the header and calls loadReport. loadReport asks the REST service and either fills the
 * RecyclerView with an IgnitionReportAdapter or shows the error card through showError.
 * hostActivity is used as context by the labels, the callback and the adapter. The back, exit and
 * try-again views go to onViewClicked, where try-again reruns the whole load from the intent.
 */
package com.cylatec.vts.XSSecureReports.Ignition;

import MYView.TView;

import AldeRia.IgnitionReportHeader;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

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

public class IgnitionActivity extends AppCompatActivity {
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
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    /**
     * Holds the same object as this, assigned in onCreate; bindLabels and the Retrofit callback
     * use it as context, so it is null until onCreate sets it.
     */
    private Activity hostActivity;

    /**
     * Looks up each label text from PrefsManager by key with getStringOrNa; because onCreate calls
     * this after the literal title is set, the PAGE_INGNITIONREPORT value replaces that title.
     */
    private void bindLabels() {
        PrefsManager p = PrefsManager.getInstance(hostActivity);
        txtTitleReport.setText(p.getStringOrNa("PAGE_INGNITIONREPORT"));
        errorTryAgain.setText(p.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(p.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(p.getStringOrNa("TXT_LOADING"));
    }

    private void loadIntentData() {
        // Expects a bundle extra named data that holds the AssetInfo under data plus the sDate and
        // eDate strings; the same strings are shown in the subtitle and sent to the server.
        Bundle b = getIntent().getBundleExtra("data");
        AssetInfo data = (AssetInfo) b.getSerializable("data");
        String sDate = b.getString("sDate");
        String eDate = b.getString("eDate");
        txtTitle.setText(data.assetName);
        // The start is formatted with formatTimeAmPm and the end with formatTimeDateShort, joined
        // by " to ".
        txtSubTitle.setText(DateUtils.formatTimeAmPm(sDate) + " to " + DateUtils.formatTimeDateShort(eDate));
        loadReport(sDate, eDate, data.assetID);

    }

    private void loadReport(String sdate, String eDate, String assetId) {
        // Hides any earlier error card and shows the progress card, so a retry starts again from
        // the loading state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().ignitionReport(assetId, sdate, eDate, new Callback<IgnitionReportHeader>() {
            @Override
            public void success(IgnitionReportHeader res, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is handled like a connection failure and shows the same
                // no-internet texts as failure does.
                if (response != null) {
                    // Only a success code of 1001 fills the list; any other code hides the retry
                    // button and shows the server's message under the title Message.
                    if (res.getSuccess() == 1001) {
                        // The layout manager and adapter are created anew on each successful load,
                        // replacing any list shown before.
                        recycleView.setLayoutManager(new LinearLayoutManager(hostActivity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new IgnitionReportAdapter(hostActivity, res.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", res.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Every Retrofit error ends in the same no-internet message, with the progress
                // card hidden first.
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }
        });

    }

    /**
     * Makes the error card visible before animating it up, then fills in its title and message.
     */
    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(hostActivity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        txtTitleReport.setText("Ignition Report");
        // hostActivity must be set before loadIntentData, because the request's callback and the
        // adapter it builds use it as their context.
        hostActivity = this;
        loadIntentData();
        bindLabels();
    }

    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Reruns the intent load, which resends the request with the same asset and dates.
            case R.id.errorTryAgain:
                loadIntentData();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }


}
