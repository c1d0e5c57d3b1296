/*
 * Shows the distance records for one asset over a single day. The asset and date arrive in the
 * launching intent. requestReport fetches records from the start to the end of that day and shows
 * them through DistanceReportAdapter. A progress card stays visible while the request runs, and an
 * error card with exit and retry controls replaces it on failure. Retry repeats the whole intent
 * read and request.
 */
package com.cylatec.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import AldeRia.DistanceReportHeader;

import app.common.DateUtils;
import app.common.PrefsManager;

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

import app.util.AppUtils;

import app.asset.AssetInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DistanceReportsActivity extends AppCompatActivity {

    private Activity activity;

    /**
     * Views are bound in onCreate and filled by the methods below; the card views switch between
     * progress, list and error states.
     */
    @BindView(R.id.txtTitle)
    TView txtTitle;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;


    /**
     * Each text comes from stored preferences through getStringOrNa.
     */
    private void applyLocalizedTexts() {
        PrefsManager prefs = PrefsManager.getInstance(activity);
        // Replaces the fixed title that onCreate sets first.
        txtTitleReport.setText(prefs.getStringOrNa("PAGE_DISTANCEREPORTS"));

        errorTryAgain.setText(prefs.getStringOrNa("TXT_TRY_AGAIN"));

        errorExit.setText(prefs.getStringOrNa("TXT_EXIT"));

        txtProgressLoading.setText(prefs.getStringOrNa("TXT_LOADING"));

    }

    private void readIntentAndLoad() {
        // Needs the same "data" bundle with an AssetInfo and an "sDate" string; a missing bundle
        // makes this throw.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo vehicleData = (AssetInfo) bundle.getSerializable("data");
        String sDate = bundle.getString("sDate");

        txtTitle.setText(vehicleData.assetName);
        txtSubTitle.setText(DateUtils.formatDateTimeLong(sDate));

        // Turns the single date into the start and end of that day before sending the request.
        requestReport(AppUtils.startOfDay(sDate), AppUtils.endOfDay(sDate), vehicleData.deviceID);
    }

    /**
     * Hides any earlier error and shows the progress card before the request. The callback hides
     * the progress card in both the success and the failure path.
     */
    private void requestReport(String sDate, String eDate, String deviceid) {
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        GlobalApp.getRestService().distanceReport(deviceid, sDate, eDate, new Callback<DistanceReportHeader>() {
            @Override
            public void success(DistanceReportHeader distanceReportHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);

                // A null response gets the same no-internet message as a network failure.
                if (response != null) {

                    // 1001 is the only code that fills the list; any other code shows the server's
                    // message.
                    if (distanceReportHeader.getSuccess() == 1001) {

                        // A new layout manager and adapter are set on each successful load,
                        // replacing what the list showed before.
                        recycleView.setLayoutManager(new LinearLayoutManager(activity));
                        recycleView.setNestedScrollingEnabled(false);
                        DistanceReportAdapter adapter = new DistanceReportAdapter(activity, distanceReportHeader.getDistance());
                        recycleView.setAdapter(adapter);

                    } else {

                        // The retry control is hidden for this server-message case.
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", distanceReportHeader.getMessage());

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle_title);

        // Binding must happen before any view is touched, including the title set on the next
        // line.
        ButterKnife.bind(this);
        txtTitleReport.setText("Distance Report");
        activity = DistanceReportsActivity.this;

        // The request is asynchronous, so applyLocalizedTexts runs before its result arrives.
        readIntentAndLoad();

        applyLocalizedTexts();
    }

    /**
     * Back and exit both close the screen; retry reads the intent again and sends a new request.
     */
    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            case R.id.errorTryAgain:
                readIntentAndLoad();
                break;
        }
    }

    /**
     * Makes the card visible before the slide-up animation runs, then fills in the title and
     * message.
     */
    private void showError(String title, String message) {

        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);

        errorTitle.setText(title);
        errorMessage.setText(message);

    }
}
