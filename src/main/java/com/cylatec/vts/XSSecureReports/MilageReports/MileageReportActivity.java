/*
 * Displays a mileage report for one asset. It reads the asset and a date from the launching
 * intent, sets the header, then requests the report from the REST service and shows it as a
 * two-column grid. While the request runs a progress card is shown; the callback hides it and
 * either installs a MileageAdapter on the results or fills the error card through showError. The
 * error card's retry control repeats the whole load from the intent, and its exit control and the
 * back control close the screen.
 */
package com.cylatec.vts.XSSecureReports.MilageReports;

import MYView.TView;

import AldeRia.MileageReportHeader;
import AldeRia.MileageReportResponse;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.PrefsManager;
import app.common.TopSpacingDecoration;
import app.util.AppUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MileageReportActivity extends AppCompatActivity {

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

    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);
        ButterKnife.bind(this);
        // This literal is shown only until applyTranslations, run at the end of onCreate, replaces
        // it with the translated page title.
        txtTitleReport.setText("Mileage Report");
        activity = this;
        loadReportData();
        applyTranslations();
    }

    private void applyTranslations() {

        PrefsManager prefs = PrefsManager.getInstance(activity);

        txtTitleReport.setText(prefs.getStringOrNa("PAGE_MILEAGEREPORT"));
        errorTryAgain.setText(prefs.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(prefs.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(prefs.getStringOrNa("TXT_LOADING"));
    }

    /**
     * Extract intended values
     */
    private void loadReportData() {
        // Expects the launch intent to carry a Bundle under "data", holding the AssetInfo (also
        // under "data") and the date string under "sDate". Retry calls this method again, so the
        // same extras are read each time.
        Bundle intent = getIntent().getBundleExtra("data");
        AssetInfo assetInfo = (AssetInfo) intent.getSerializable("data");
        String sDate = intent.getString("sDate");


        // set report title
        txtTitle.setText(assetInfo.assetName);
        // The subtitle shows the date as passed in, while the request below sends the value
        // returned by AppUtils.endOfDay for it.
        txtSubTitle.setText(DateUtils.formatDateTimeLong(sDate));

        /** initiate so data request */
        fetchReport(AppUtils.endOfDay(sDate), assetInfo.assetID);

    }

    /**
     * handle for request
     */
    private void fetchReport(String sDate, String assetId) {
        // Hiding a previous error before showing progress keeps both cards from showing at once
        // during a retry.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        // The call returns at once; the progress card stays up until success or failure on this
        // callback hides it.
        GlobalApp.getRestService().mileageReport(assetId, sDate, new Callback<MileageReportHeader>() {
            @Override
            public void success(MileageReportHeader rst, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null response is handled like a lost connection.
                if (response != null) {
                    // Only a result code of 1001 is treated as a report to display; any other code
                    // shows the server's message instead.
                    if (rst.getSuccess() == 1001) {

                        int gridSpacingDp = getResources().getDimensionPixelSize(R.dimen._3ROR);
                        // Two records per grid row, with top spacing taken from a dimension
                        // resource.
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 2));
                        recycleView.addItemDecoration(new TopSpacingDecoration(gridSpacingDp));
                        recycleView.setNestedScrollingEnabled(false);

                        List<MileageReportResponse> sssFiltered = rst.getMileagelist();
                        recycleView.setAdapter(new MileageAdapter(activity, sssFiltered));
                    } else {
                        // Retry is hidden when the server rejects the request, leaving only exit;
                        // the network-failure paths leave it as it was.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", rst.getMessage());
                    }
                } else {
                    showError(getResources().getString(R.string.internet_connection_failed),
                            getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                // Every transport error reaches this path and shows the same no-connection texts,
                // whatever the actual cause.
                showError(getResources().getString(R.string.internet_connection_failed),
                        getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

    /**
     * Show error
     */
    private void showError(String title, String message) {
        // The card is made visible before the slide-up animation so the animation runs on a shown
        // view.
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorTitle.setText(title);
        errorMessage.setText(message);
    }

    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.errorTryAgain:
                // Retry re-reads the intent extras, resets the header texts and sends a fresh
                // request.
                loadReportData();
                break;
            case R.id.errorExit:
                finish();
                break;
        }
    }
}
