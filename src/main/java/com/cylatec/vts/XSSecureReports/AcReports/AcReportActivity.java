/*
 * Shows an AC report for one asset over a date range. onCreate binds the views and reads the asset
 * and dates from the launching intent, which at once sends the report request, then loads the
 * on-screen texts from preferences. The request callback hides the progress card and then either
 * attaches an AcAdapter to the list or shows the error card. The retry button repeats the whole
 * intent read, so the header texts are set again and the same request is sent.
 */
package com.cylatec.vts.XSSecureReports.AcReports;

import MYView.TView;

import AldeRia.AcReportHeader;

import app.asset.AssetInfo;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AcReportActivity extends AppCompatActivity {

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
     * Kept so the anonymous callback can pass the activity as a Context.
     */
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        // loadTexts, later in onCreate, replaces this text with the page title stored in
        // preferences.
        txtTitleReport.setText("AC Report");
        activity = this;
        // readIntentData must run after ButterKnife.bind because it writes to the bound title
        // views, and loadReport toggles the bound cards.
        readIntentData();
        loadTexts();
    }

    private void loadTexts() {
        PrefsManager appPrefs = PrefsManager.getInstance(activity);
        txtTitleReport.setText(appPrefs.getStringOrNa("PAGE_ACREPORT"));
        errorTryAgain.setText(appPrefs.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(appPrefs.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(appPrefs.getStringOrNa("TXT_LOADING"));
    }

    private void loadReport(String sDate, String eDate, String deviceIMEI) {
        // The error card is hidden and the progress card shown before each request, so a retry
        // starts from the loading state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        // Retrofit delivers success or failure later on the main thread, which lets both branches
        // update views directly.
        GlobalApp.getRestService().acReport(deviceIMEI, sDate, eDate, new Callback<AcReportHeader>() {
            @Override
            public void success(AcReportHeader acReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null Response is treated like a lost connection and shows the same strings as
                // failure.
                if (response != null) {
                    // 1001 marks a successful report response
                    if (acReportHeader.getSuccess() == 1001) {
                        // The layout manager and adapter are set only on success, so the list
                        // stays empty whenever an error is shown.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        recycleView.setAdapter(new AcAdapter(activity, acReportHeader.getData()));
                    } else {
                        // When the server rejects the request, the retry button is hidden and only
                        // exit remains on the error card.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", acReportHeader.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    private void readIntentData() {
        // The intent must carry a bundle under the key data. That bundle holds an AssetInfo under
        // the same key plus the sDate and eDate strings, which go unchanged to the formatters and
        // the request.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
        String startDate = bundle.getString("sDate");
        String endDate = bundle.getString("eDate");

        txtTitle.setText(assetInfo.assetName);
        txtSubTitle.setText(DateUtils.formatTimeAmPm(startDate) + " to " + DateUtils.formatTimeDateShort(endDate));
        // The asset's deviceID is what the request sends as its IMEI argument.
        loadReport(startDate, endDate, assetInfo.deviceID);
    }

    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        // The card is made visible before the slide-up animation is started on it.
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        // back and errorExit share the finish branch, and any other id is ignored.
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retry rereads the intent instead of calling loadReport directly, so the title
                // and subtitle are also set again.
                readIntentData();
                break;
        }
    }
}
