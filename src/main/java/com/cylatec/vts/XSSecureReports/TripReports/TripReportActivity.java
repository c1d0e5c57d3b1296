/*
 * Shows a trip report for one asset over a time range. onCreate binds the views, then reads the
 * asset, start and end dates and an over-speed value from the launching intent's "data" bundle. It
 * requests the report from the REST service while a progress card is shown. A response with code
 * 1001 reveals and animates the summary panels, fills the list through TripReportsAdapter and
 * writes the distance, speed and time totals. Any other response, a null body or a network failure
 * hides the progress card and slides in an error card. Back and exit close the screen, and try
 * again repeats the whole load.
 */
package com.cylatec.vts.XSSecureReports.TripReports;

import MYView.TView;

import AldeRia.TripReportHeader;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.asset.AssetInfo;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

public class TripReportActivity extends AppCompatActivity {
  @BindView(R.id.txtAssetName)
  TView txtAssetName;
  @BindView(R.id.txtAssetTimeRange)
  TView txtAssetTimeRange;
  @BindView(R.id.txtDistanceTravelled)
  TView txtDistanceTravelled;
  @BindView(R.id.txtMaxSpeed)
  TView txtMaxSpeed;
  @BindView(R.id.txtAvgSpeed)
  TView txtAvgSpeed;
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
  @BindView(R.id.ll_infoTop)
  LinearLayout llInfoTop;
  @BindView(R.id.rlInformation)
  RelativeLayout rlInformation;
  @BindView(R.id.txtTotalRunning)
  TView txtTotalRunning;
  @BindView(R.id.txtTotalStoppage)
  TView txtTotalStoppage;
  @BindView(R.id.errorTryAgain)
  TView errorTryAgain;
  @BindView(R.id.errorExit)
  TView errorExit;
  @BindView(R.id.txtReportType)
  TView txtReportType;
  @BindView(R.id.hintTravelled)
  TView hintTravelled;
  @BindView(R.id.hintMaxSpeed)
  TView hintMaxSpeed;
  @BindView(R.id.hintAvgSpeed)
  TView hintAvgSpeed;
  @BindView(R.id.txtProgressLoading)
  TView txtProgressLoading;

  /**
   * Supplies label text by key and is obtained once in onCreate.
   */
  private PrefsManager translator;
  /**
   * Set to this in onCreate, for the callbacks and helper calls that take an Activity.
   */
  private Activity activity;

  /**
   * Only static captions change here, while the report values come from showSummary.
   */
  private void setLabels() {
    txtReportType.setText(translator.getStringOrNa("PAGE_TRIPREPORT"));
    errorTryAgain.setText(translator.getStringOrNa("TXT_TRY_AGAIN"));
    errorExit.setText(translator.getStringOrNa("TXT_EXIT"));
    txtProgressLoading.setText(translator.getStringOrNa("TXT_LOADING"));
    hintAvgSpeed.setText(translator.getStringOrNa("TXT_AVG_SPEED"));
    hintMaxSpeed.setText(translator.getStringOrNa("TXT_MAX_SPEED"));
    hintTravelled.setText(translator.getStringOrNa("TXT_TRAVELLED"));

  }

  @SuppressLint("SetTextI18n")
  private void loadReportData() {
    // The launching intent must carry a "data" bundle holding a serialized AssetInfo under "data",
    // plus sDate, eDate and overSpeed strings.
    Bundle bundle = getIntent().getBundleExtra("data");
    AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");

    txtAssetName.setText(assetInfo.assetName);
    final String fromDate = bundle.getString("sDate");
    final String toDate = bundle.getString("eDate");
    // This runs again on every retry, so each retry installs a fresh layout manager.
    recycleView.setLayoutManager(new LinearLayoutManager(activity));
    recycleView.setNestedScrollingEnabled(false);
    // Only the start gets a full date, and the end contributes just its time. The result is the
    // start date, the start time, "to", then the end time.
    txtAssetTimeRange.setText(DateUtils.formatDateLong(fromDate) + " " + DateUtils.formatTimeAmPm(fromDate) + " to " + DateUtils.formatTimeAmPm(toDate));
    final String fromDateEx = fromDate;
    final String toDateEx = toDate;
    // The asset id, not a speed, is held in the variable named overSpeed and sent as the request's
    // first argument.
    final String overSpeed = assetInfo.assetID;
    // Multiplies the overSpeed extra by 60 and sends it as text, so "5" becomes "300". The extra
    // must parse as an int.
    String overSpeedMin = (Integer.parseInt(bundle.getString("overSpeed")) * 60) + "";

    fetchTripReport(overSpeed, fromDateEx, toDateEx, overSpeedMin);

  }

  private void fetchTripReport(String overSpeed, String fromDateEx, String toDateEx, String overSpeedMin) {
    // Resets the screen for a retry: the progress card comes back and any earlier error card is
    // hidden before the request goes out.
    cardProgressBar.setVisibility(View.VISIBLE);
    errorLayout.setVisibility(View.GONE);

    GlobalApp.getRestService().tripReport(overSpeed, fromDateEx, toDateEx, overSpeedMin
        , new Callback<TripReportHeader>() {
          @Override
          public void success(TripReportHeader tripReportHeader, Response response) {
            cardProgressBar.setVisibility(View.GONE);

            if (tripReportHeader != null) {
              // 1001 is the success code. Both panels are made visible before their open animation
              // runs.
              if (tripReportHeader.getSuccess() == 1001) {
                rlInformation.setVisibility(View.VISIBLE);
                llInfoTop.setVisibility(View.VISIBLE);
                AppUtils.animateFabOpen(activity, llInfoTop);
                AppUtils.animateFabOpen(activity, rlInformation);
                // A new adapter is created for each response, so a retry replaces the rows instead
                // of adding to them.
                recycleView.setAdapter(new TripReportsAdapter(activity, tripReportHeader.getDevice()));
                showSummary(tripReportHeader);

              } else {
                // When the server refuses the request, try again is hidden and the title is the
                // fixed word "Message".
                errorTryAgain.setVisibility(View.GONE);
                showError("Message", tripReportHeader.getMessage());
              }

            } else {
              // A null body is reported with the same connection-failure texts as a network
              // failure.
              showError(getResources().getString(R.string.internet_connection_failed),
                  getResources().getString(R.string.there_is_no_internet));
            }
          }

          @Override
          public void failure(RetrofitError error) {
            cardProgressBar.setVisibility(View.GONE);
            showError(getResources().getString(R.string.internet_connection_failed),
                getResources().getString(R.string.there_is_no_internet));
          }
        });
  }

  /**
   * The values are shown exactly as the server formatted them, with no units or rounding added
   * here.
   */
  private void showSummary(TripReportHeader tripReportHeader) {
    txtAvgSpeed.setText(tripReportHeader.getAvgspeed());
    txtDistanceTravelled.setText(tripReportHeader.getCalculatedDistance());
    txtMaxSpeed.setText(tripReportHeader.getMaxspeed());
    txtTotalRunning.setText(tripReportHeader.getRunningTime());
    txtTotalStoppage.setText(tripReportHeader.getStopageTime());

  }

  /**
   * The card is made visible before its slide-up animation plays and its texts are set.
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
    setContentView(R.layout.activity_trip_reports);
    ButterKnife.bind(this);
    activity = this;
    translator = PrefsManager.getInstance(this);
    loadReportData();
    setLabels();
  }

  @OnClick({R.id.backImage, R.id.errorExit, R.id.errorTryAgain})
  public void onViewClicked(View view) {
    // backImage and errorExit share one branch. errorTryAgain restarts from reading the intent
    // extras, so a retry sends the same request again.
    switch (view.getId()) {
      case R.id.backImage:
      case R.id.errorExit:
        finish();
        break;
      case R.id.errorTryAgain:
        loadReportData();
        break;
    }
  }
}
