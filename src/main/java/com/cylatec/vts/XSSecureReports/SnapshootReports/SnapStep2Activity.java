/*
 * Shows the screenshots for one asset in one hour of one date. onCreate binds the views, sets
 * activity, and then calls loadData. loadData reads the hour, asset and date from the intent,
 * fills the headers, sends the snapshots request and applies the labels. When the response
 * succeeds, the callback fills a three-column grid with SnapStep2Adapter; otherwise it shows the
 * error card. Back and Exit close the screen, and Try again runs loadData again.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourHeader;

import app.common.PrefsManager;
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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SnapStep2Activity extends AppCompatActivity {
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.txtProgressLoading)
    TView txtProgressLoading;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    /**
     * Set to this in onCreate; applyLabels, the grid and the error animation use it, so loadData
     * must not run earlier.
     */
    private Activity activity;
    private void applyLabels() {
        // The localizer is fetched each time labels are applied instead of being stored in a
        // field.
        PrefsManager localizer = PrefsManager.getInstance(activity);
        errorTryAgain.setText(localizer.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(localizer.getStringOrNa("TXT_EXIT"));
        txtTitleReport.setText(localizer.getStringOrNa("PAGE_SCEERNSHOTS"));
        txtProgressLoading.setText(localizer.getStringOrNa("TXT_LOADING"));
    }
    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    @BindView(R.id.txtTitle)
    TView txtTitle;

    private void loadData() {
        // Expects the "data" bundle that SnapShootStep1Adapter builds, with keys "hours",
        // "assetID" and "date"; if the bundle is missing this throws NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("data");
        String hours = bundle.getString("hours");
        String assetId = bundle.getString("assetID");
        String date = bundle.getString("date");

        txtTitle.setText(date);
        // For example, an hour of "09" makes the subtitle "From 09".
        txtSubTitle.setText("From " + hours);

        fetchSnapshots(date, hours, assetId);
        // Labels are applied after the request is sent, so each retry applies them again.
        applyLabels();
    }


    private void fetchSnapshots(String date, String time, String assetId) {
        // Resetting the cards first means a retry starts with the error hidden and the progress
        // showing.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);
        GlobalApp.getRestService().getAllSnapshots(assetId, date, time, new Callback<SnapsOfHourHeader>() {
            @Override
            public void success(SnapsOfHourHeader snapsOfHourHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null response is handled the same way as a network failure.
                if (response != null) {
                    // Only code 1001 builds the grid; any other code shows the server message and
                    // hides Try again, leaving Exit.
                    if (snapsOfHourHeader.getSuccess() == 1001) {
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        // Each success installs a new adapter over the returned snapshot list.
                        recycleView.setAdapter(new SnapStep2Adapter(activity, snapsOfHourHeader.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", snapsOfHourHeader.getMessage());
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

    private void showError(String title, String message) {
        // Visibility is set before the slide-up so the card is shown while it animates.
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
        activity = this;

        loadData();
    }

    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            // Try again rereads the intent, sends the request again and reapplies the labels.
            case R.id.errorTryAgain:
                loadData();
                break;
        }
    }
}
