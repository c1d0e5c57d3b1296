/*
 * Lists the hours that have screenshots for one asset on one date. onCreate binds the views and
 * sets activity and localizer, then calls loadData. loadData reads the asset and date from the
 * intent, fills the headers and sends the hours request. When the response succeeds, the callback
 * fills a three-column grid with SnapShootStep1Adapter; otherwise it shows the error card. Back
 * and Exit close the screen, and Try again runs loadData again.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.GetHoursHeader;

import app.asset.AssetInfo;
import app.common.DateUtils;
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

public class SnapShootStep1Activity extends AppCompatActivity {
    @BindView(R.id.txtSubTitle)
    TView txtSubTitle;
    @BindView(R.id.txtTitleReport)
    TView txtTitleReport;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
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
     * Supplies label text by key; onCreate sets it before applyLabels runs.
     */
    private PrefsManager localizer;

    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;
    /**
     * This activity itself, used as the context for the adapter, grid layout and error animation;
     * onCreate sets it before any request.
     */
    private Activity activity;

    @BindView(R.id.txtTitle)
    TView txtTitle;


    private void applyLabels() {
        txtTitleReport.setText(localizer.getStringOrNa("PAGE_SCEERNSHOTS"));
        errorTryAgain.setText(localizer.getStringOrNa("TXT_TRY_AGAIN"));
        errorExit.setText(localizer.getStringOrNa("TXT_EXIT"));
        txtProgressLoading.setText(localizer.getStringOrNa("TXT_LOADING"));
    }

    private void loadData() {
        // The intent needs a Bundle under "data" holding an AssetInfo under "data" and a date
        // string under "sDate"; a missing bundle throws NullPointerException here.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
        String date = bundle.getString("sDate");

        txtTitle.setText(assetInfo.assetName);
        txtSubTitle.setText(DateUtils.formatDateTimeLong(date));

        // assetInfo.assetID becomes the request id and is also passed on to the adapter.
        fetchHours(date, assetInfo.assetID);
    }


    private void fetchHours(String date, String assetId) {
        // Resetting both cards first means a retry starts with the error hidden and the progress
        // showing.
        errorLayout.setVisibility(View.GONE);
        cardProgressBar.setVisibility(View.VISIBLE);

        GlobalApp.getRestService().getHours(assetId, date, new Callback<GetHoursHeader>() {
            @Override
            public void success(GetHoursHeader getHoursHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                // A null response is handled the same way as a network failure.
                if (response != null) {
                    // Only success code 1001 builds the grid; any other code shows the server
                    // message and hides Try again, leaving Exit.
                    if (getHoursHeader.getSuccess() == 1001) {
                        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
                        recycleView.setNestedScrollingEnabled(false);
                        // Each success replaces the adapter, which gets assetId and date so that
                        // tapping an hour can open the next screen.
                        recycleView.setAdapter(new SnapShootStep1Adapter(activity, assetId, date, getHoursHeader.getData()));
                    } else {
                        errorTryAgain.setVisibility(View.GONE);
                        showError("Message", getHoursHeader.getMessage());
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
        errorLayout.setVisibility(View.VISIBLE);
        // Visibility is set before the slide-up animation so the card is shown while it animates.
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
        localizer = PrefsManager.getInstance(this);
        // loadData only sends the request asynchronously, so applyLabels runs before any response
        // comes back.
        loadData();
        applyLabels();
    }


    @OnClick({R.id.back, R.id.errorExit, R.id.errorTryAgain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.errorExit:
                finish();
                break;
            // Try again rereads the intent and sends the request again.
            case R.id.errorTryAgain:
                loadData();
                break;
        }
    }
}
