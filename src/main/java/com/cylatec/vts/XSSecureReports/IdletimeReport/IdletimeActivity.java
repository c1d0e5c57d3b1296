/*
 * Shows an idle-time report for one asset. onCreate binds the layout, then loadReportData reads
 * the asset and date range from the launching intent, and fetchReport asks the REST service for
 * the report. The callback always hides the progress card first. It then either fills the recycler
 * view with an IdletimeAdapter or shows the error card through showError. The exit and back views
 * close the activity, and the try-again view repeats the whole load from the intent extras.
 */
package com.cylatec.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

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

import report.IdleReportResponse;

public class IdletimeActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate, before any load starts. The callbacks, the labels and the adapter
     * all rely on it.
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
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;

    /**
     * Replaces the fixed texts with strings that PrefsManager returns for these keys through
     * getStringOrNa.
     */
    private void loadLabels() {
        PrefsManager p = PrefsManager.getInstance(activity);
        txtTitleReport.setText(p.getStringOrNa("PAGE_IDLETIMEREPORT"));
        errorTryAgain.setText(p.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(p.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(p.getStringOrNa("TXT_LOADING"));
    }

    private void loadReportData() {


        // The extras are nested: the intent carries a bundle under "data", and that bundle holds
        // the serialized AssetInfo (also under "data"), the two date strings and the time slot.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
        String onlyStartDate = bundle.getString("onlyStartDate");
        String onlyEndDate = bundle.getString("onlyEndDate");
        String timeSlot = bundle.getString("timeSlotSec");

        txtTitle.setText(assetInfo.assetName);
        // The subtitle shows only the start date, even though the request covers the range from
        // start to end.
        txtSubTitle.setText(DateUtils.formatDateLong(onlyStartDate));
        fetchReport(assetInfo.assetID, onlyStartDate, onlyEndDate, timeSlot);
    }

    private void fetchReport(String assetId, String onlyStartDate, String onlyEndDate, String s) {
        // Hides any earlier error card and shows progress, so a retry starts again from the
        // loading state.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);


        GlobalApp.getRestService().idleReport(assetId, onlyStartDate, onlyEndDate, s, new Callback<IdleReportResponse>() {


            @Override
            public void success(IdleReportResponse response, Response response2) {
                cardProgressBar.setVisibility(View.GONE);
                if (response2 != null) {
                    // Code 1001 counts as success. Any other code shows the server's message and
                    // hides the try-again view, which leaves only exit.
                    if (response.getCode() == 1001) {
                        // The layout manager and adapter are set fresh on each successful load,
                        // replacing the rows of any earlier attempt.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);

                        recycleView.setAdapter(new IdletimeAdapter(activity, response.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", response.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A transport failure shows the same no-internet texts as a missing raw response.
                cardProgressBar.setVisibility(View.GONE);
                showError(getResources().getString(R.string.internet_connection_failed), getResources().getString(R.string.there_is_no_internet));

            }
        });
    }

    /**
     * Makes the error card visible before sliding it up, then fills in the title and message.
     */
    private void showError(String title, String message) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);

        ButterKnife.bind(this);


        // Runs before loadLabels, which overwrites this text with the PAGE_IDLETIMEREPORT label.
        txtTitleReport.setText("Idletime Report");
        // Must come before loadReportData and loadLabels, because both pass activity on to other
        // code.
        activity = this;
        loadReportData();
        loadLabels();
    }

    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            // A retry re-reads the intent extras, so every attempt uses the same asset, dates and
            // time slot.
            case R.id.errorTryAgain:
                loadReportData();
                break;
        }
    }
}
