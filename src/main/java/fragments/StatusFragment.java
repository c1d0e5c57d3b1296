/*
 * Builds a fleet status dashboard inside a fragment by firing three independent REST requests when
 * the view is created and filling widgets as each callback returns. loadAssetStatus joins the
 * cached group IDs and feeds a live count summary into progress bars, labels and a pie chart.
 * loadDailyReport fetches one day's report for all vehicles and hands the same list to three bar
 * chart builders (speed, idle count, park count). loadMileageReport shows per-day kilometres and a
 * running total for one asset, picked first from the cache and later from SearchVehicleActivity
 * through onActivityResult. All views are bound by ButterKnife, so every method here assumes
 * onCreateView has already bound them.
 */
package fragments;

import MYView.TView;

import AldeRia.AllVehiclesReportD;
import AldeRia.AllVehiclesReportH;
import AldeRia.MileageReportHeader;
import AldeRia.MileageReportResponse;
import AldeRia.PdgetAssetStatus;
import AldeRia.PhgetAssetStatus;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asset.AssetGroup;
import app.asset.AssetInfo;
import app.db.AssetCache;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import fragments.SearchVehicle.SearchVehicleActivity;

import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import com.github.mikephil.charting.utils.ColorTemplate;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StatusFragment extends Fragment {

    private static final String[] DAY_ABBREVIATIONS = {
            "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"
    };

    @BindView(R.id.piechart)
    PieChart piechart;
    @BindView(R.id.powerUnpluged)
    TView powerUnpluged;
    @BindView(R.id.cameraAc)
    TView cameraAc;
    @BindView(R.id.overSpeed)
    TView overSpeed;
    @BindView(R.id.progressBar1)
    ProgressBar progressBar1;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.progressBar3)
    ProgressBar progressBar3;
    @BindView(R.id.chart1)
    BarChart chart;
    @BindView(R.id.chartIdle)
    BarChart chartIdle;
    @BindView(R.id.tvTotalKm)
    TView tvTotalKm;
    @BindView(R.id.tvDate1)
    TView tvDate1;
    @BindView(R.id.tvkm1)
    TView tvkm1;
    @BindView(R.id.rvDistanceTravelled)
    RecyclerView rvDistanceTravelled;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tvAssetSelection)
    TView tvAssetSelection;
    @BindView(R.id.tvLastDay)
    TView tvLastDay;
    @BindView(R.id.progressOverspeed)
    ProgressBar progressOverspeed;
    @BindView(R.id.cardOverspeed)
    CardView cardOverspeed;
    @BindView(R.id.cardIdle)
    CardView cardIdle;
    @BindView(R.id.cardParked)
    CardView cardParked;
    @BindView(R.id.chartParked)
    BarChart chartParked;
    @BindView(R.id.tvIdleHeading)
    TView tvIdleHeading;
    @BindView(R.id.tvParkedHeading)
    TView tvParkedHeading;
    @BindView(R.id.tvHTotal)
    TView tvHTotal;
    @BindView(R.id.tvNoData)
    TView tvNoData;
    @BindView(R.id.tvH1)
    TView tvH1;
    @BindView(R.id.tvHeading)
    TView tvHeading;
    @BindView(R.id.tvLive)
    TView tvLive;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.txtTotalAsset)
    TView txtTotalAsset;
    @BindView(R.id.txtCamera)
    TView txtCamera;
    @BindView(R.id.txtPowerUnplugged)
    TView txtPowerUnplugged;
    @BindView(R.id.txtOverSpeed)
    TView txtOverSpeed;
    /**
     * Slice labels for the pie chart, rebuilt from scratch on every showAssetStatus call so old
     * labels never pile up.
     */
    private ArrayList<String> pieLabels;
    /**
     * Preference store read in loadDailyReport for the "accountID" and "xssecure_userid" values
     * sent with the request.
     */
    private PrefsManager session;
    /**
     * Local asset cache: its groups supply the IDs for loadAssetStatus, and its active assets
     * supply the preselected vehicle.
     */
    private AssetCache assetManager;
    /**
     * Context used by the chart helpers, the grid adapter and the search intent; set in
     * onCreateView before any request starts.
     */
    private Activity hostActivity;

    private void loadDailyReport() {

        // The spinner is hidden again in both success and failure, so it never stays on after a
        // reply.
        progressOverspeed.setVisibility(View.VISIBLE);
        // Sends today's date from DateUtils as the report day; the three charts below therefore
        // show only that single day.
        GlobalApp.getRestService().getAllAssetsDailyReport(DateUtils.getCurrentDate(), session.getString("accountID"), session.getString("xssecure_userid"), "", new Callback<AllVehiclesReportH>() {
            @Override
            public void success(AllVehiclesReportH allVehiclesReportH, Response response) {
                progressOverspeed.setVisibility(View.GONE);
                // getSuccess comes back as a string here and is parsed; any value other than 1001
                // leaves the overspeed, idle and parked cards untouched.
                if (Integer.parseInt(allVehiclesReportH.getSuccess()) == 1001) {

                    // One list drives all three charts, so bar i in each chart belongs to the same
                    // vehicle.
                    List<AllVehiclesReportD> dataList = allVehiclesReportH.getData();
                    showOverspeedChart(dataList);
                    showIdleChart(dataList);
                    showParkedChart(dataList);

                }
            }

            @Override
            public void failure(RetrofitError error) {
                progressOverspeed.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Displays the mileage list for one device: the newest entry in the header row, up to six more
     * in a three-column grid, and their sum as the total.
     */
    private void loadMileageReport(String assetId, String date) {
        GlobalApp.getRestService().mileageReport(assetId, "", new Callback<MileageReportHeader>() {
            @Override
            public void success(MileageReportHeader mileageReportHeader, Response response) {

                // Here getSuccess is compared as a number, unlike the string parse in
                // loadDailyReport.
                if (mileageReportHeader.getSuccess() == 1001) {
                    tvHTotal.setVisibility(View.VISIBLE);
                    tvTotalKm.setVisibility(View.VISIBLE);
                    tvH1.setVisibility(View.VISIBLE);
                    rl1.setVisibility(View.VISIBLE);
                    rvDistanceTravelled.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    // Reversing modifies the response list in place, so every later get(i) reads
                    // the reversed order. Example: ten entries a..j become j..a, so j is shown on
                    // top and i..d fill the grid.
                    Collections.reverse(mileageReportHeader.getMileagelist());
                    // An empty list would throw here, since index 0 is read without a size check.
                    tvDate1.setText(DateUtils.getDayOfMonthString(mileageReportHeader.getMileagelist().get(0).getDate()));
                    tvkm1.setText(mileageReportHeader.getMileagelist().get(0).getKm() + " " + AppUtils.getDisplayName("TXT_KM"));

                    // Starts the total with the top entry; the loop below adds the grid entries,
                    // so the total covers at most seven entries.
                    int totalKM = mileageReportHeader.getMileagelist().get(0).getKmInt();
                    // With a single entry the total equals that entry. The return skips the grid
                    // setup, so the grid is hidden to drop any cards from an earlier call.
                    if (mileageReportHeader.getMileagelist().size() == 1) {
                        tvTotalKm.setText(totalKM + " " + AppUtils.getDisplayName("TXT_KM"));
                        rvDistanceTravelled.setVisibility(View.GONE);
                        return;
                    }

                    List<MileageReportResponse> reportGridDataList = new ArrayList<>();
                    // Index 1 up to 6 caps the grid at six cards. Example: with 4 entries only
                    // indices 1..3 are added, and the total sums 4 values.
                    for (int i = 1; i < 7 && i < mileageReportHeader.getMileagelist().size(); i++) {
                        reportGridDataList.add(mileageReportHeader.getMileagelist().get(i));
                        totalKM = totalKM + mileageReportHeader.getMileagelist().get(i).getKmInt();
                    }
                    tvTotalKm.setText(totalKM + " " + AppUtils.getDisplayName("TXT_KM"));
                    // A new layout manager and adapter are created on each success, so choosing
                    // another asset fully replaces the previous grid.
                    rvDistanceTravelled.setLayoutManager(new GridLayoutManager(hostActivity, 3));
                    int padding = hostActivity.getResources().getDimensionPixelSize(R.dimen._3ROR);
                    rvDistanceTravelled.setNestedScrollingEnabled(false);
                    rvDistanceTravelled.setAdapter(new StatusDistanceCardAdapter(hostActivity, reportGridDataList));
                } else {
                    // A non-1001 reply hides the whole mileage block and puts back the localized
                    // no-data text.
                    tvHTotal.setVisibility(View.GONE);
                    tvTotalKm.setVisibility(View.GONE);
                    tvH1.setVisibility(View.GONE);
                    rl1.setVisibility(View.GONE);
                    rvDistanceTravelled.setVisibility(View.GONE);
                    tvNoData.setText(AppUtils.getDisplayName("NO_DATA_FOUND"));
                    tvNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failure(RetrofitError error) {

                // Same hiding as the no-data branch, so the section looks the same whether the
                // server said no or the request failed.
                tvHTotal.setVisibility(View.GONE);
                tvTotalKm.setVisibility(View.GONE);
                tvH1.setVisibility(View.GONE);
                rl1.setVisibility(View.GONE);
                rvDistanceTravelled.setVisibility(View.GONE);
                // The error message replaces the text set in setHeadingTexts. The no-data branch of
                // success restores it.
                tvNoData.setText(error.getMessage());
                tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    private void loadAssetStatus() {
        progress.setVisibility(View.VISIBLE);
        // Builds a comma-separated ID list with no trailing comma. Example: group IDs 4, 7, 9 give
        // "4,7,9"; no groups give an empty string.
        StringBuilder assets = new StringBuilder();
        List<AssetGroup> groups = assetManager.getGroups();

        int len = groups.size();
        for (int i = 0; i < len; i++) {
            assets.append(groups.get(i).assetGroupID);
            if (i != len - 1)
                assets.append(",");
        }

        // The joined string is the only argument, so the status counts cover every cached group at
        // once.
        GlobalApp.getRestService().getStatusAssets(assets.toString(), new Callback<PhgetAssetStatus>() {
            @Override
            public void success(PhgetAssetStatus phgetAssetStatus, Response response) {
                progress.setVisibility(View.GONE);
                // Only a 1001 reply passes real counts; every other outcome redraws the pie with
                // placeholder labels.
                if (phgetAssetStatus.getSuccess() == 1001) {
                    PdgetAssetStatus assetStatus = phgetAssetStatus.getData();
                    showAssetStatus(assetStatus);
                } else {
                    // Passing null selects the fallback branch of showAssetStatus, which also
                    // stops the LIVE blink.
                    showAssetStatus(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                progress.setVisibility(View.GONE);
                // Failure is drawn the same way as a rejected reply, so the pie chart is still
                // shown.
                showAssetStatus(null);
            }
        });
    }

    /**
     * Shows the Overspeed Chart Of Particular Day
     *
     * @param dataList item received from API
     */
    private void showOverspeedChart(List<AllVehiclesReportD> dataList) {
        // xVals and yVals are filled in parallel, so label i and bar i both come from
        // dataList.get(i).
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        progressOverspeed.setVisibility(View.GONE);
        cardOverspeed.setVisibility(View.VISIBLE);
        tvLastDay.setText(AppUtils.getDisplayName("A_DAY_BEFORE"));
        AppUtils.startBlinkAnimation(hostActivity, tvLastDay);
        /**
         * Setting SpeedKMPH in BarEntry to represent it in Bar Chart
         */
        for (int i = 0; i < dataList.size(); i++) {
            xVals.add(dataList.get(i).getAssetName());
            // In this chart API the second BarEntry argument is the x index, tying the bar to the
            // asset name at the same position.
            yVals.add(new BarEntry(dataList.get(i).getSpeedKPH(), i));
        }

        chart.animateY(1500);
        // The "Overspeed" set label is never shown because the legend is turned off below.
        BarDataSet set1 = new BarDataSet(yVals, "Overspeed");
        BarData barData = new BarData(xVals, set1);
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        chart.setData(barData);
        chart.invalidate();
        chart.getLegend().setEnabled(false);
        chart.setDescription("");
        chart.setDescriptionTextSize(0);
        chart.setDrawGridBackground(false);

        // Only this chart highlights the tapped bar; the idle and parked listeners just log.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
                chart.highlightValue(h);
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Called after setData; with more than four vehicles the chart shows four bars at a time
        // and scrolls for the rest.
        chart.setVisibleXRangeMaximum(4f);

        // set the pinch zoom property false
        chart.setPinchZoom(false);

        chart.setDrawBarShadow(false);

        chart.setDrawGridBackground(false);
        // Moves the asset-name labels below the bars and removes vertical grid lines, the same
        // axis setup the idle and parked charts use.
        com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.animateY(1500);
        chart.getLegend().setEnabled(false);


    }

    /**
     * Shows the Idle Chart Of Particular Day
     *
     * @param dataList item received from API
     */
    private void showIdleChart(List<AllVehiclesReportD> dataList) {
        // Same build steps as the overspeed chart, but bar heights come from the idle count
        // string.
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();

        cardIdle.setVisibility(View.VISIBLE);
        for (int i = 0; i < dataList.size(); i++) {
            xVals.add(dataList.get(i).getAssetName());
            // The idle count arrives as text and is parsed with Float.parseFloat; a non-numeric
            // value throws inside the callback before the parked chart is drawn.
            yVals.add(new BarEntry(Float.parseFloat(dataList.get(i).getIdleCount()), i));

        }

        chartIdle.animateY(1500);
        BarDataSet set1 = new BarDataSet(yVals, "Idle Count");
        BarData barData = new BarData(xVals, set1);
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        chartIdle.setData(barData);
        chartIdle.invalidate();
        chartIdle.getLegend().setEnabled(false);
        chartIdle.setDescription("");
        chartIdle.setDescriptionTextSize(0);
        chartIdle.setDrawGridBackground(false);

        // Tapping a bar only logs the data set index and the entry's attached data; no highlight
        // is set.
        chartIdle.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Limits the visible window to four bars, as in the other two charts.
        chartIdle.setVisibleXRangeMaximum(4f);

        // set the pinch zoom property false
        chartIdle.setPinchZoom(false);

        chartIdle.setDrawBarShadow(false);

        chartIdle.setDrawGridBackground(false);

        XAxis xAxis = chartIdle.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chartIdle.getAxisLeft().setDrawGridLines(false);
        chartIdle.animateY(1500);
        chartIdle.getLegend().setEnabled(false);
    }

    /**
     * Fills the static headings with localized text; the no-data text set here can later be
     * overwritten by a mileage failure message.
     */
    private void setHeadingTexts() {
        tvHTotal.setText(AppUtils.getDisplayName("TXT_TOTAL"));
        tvNoData.setText(AppUtils.getDisplayName("NO_DATA_FOUND"));
        tvH1.setText(AppUtils.getDisplayName("DISTANCE_TRAVELLED_ON_LAST_7_DATES"));
        tvHeading.setText(AppUtils.getDisplayName("TXT_OVERSPEED") + " (" +
                AppUtils.getDisplayName("IN") +
                " " + AppUtils.getDisplayName("KMPH") + ")");
        tvIdleHeading.setText(AppUtils.getDisplayName("IDLE_COUNT") + " (" +
                AppUtils.getDisplayName("NO_OF_TIMES_VEHICLE_IS_IDLE") + ")");
        tvParkedHeading.setText(AppUtils.getDisplayName("PARK_COUNT") + " (" +
                AppUtils.getDisplayName("NO_OF_TIMES_VEHICLE_IS_PARKED") + ")");
    }

    /**
     * Shows the Parked Chart Of Particular Day
     *
     * @param dataList item received from API
     */
    private void showParkedChart(List<AllVehiclesReportD> dataList) {

        // Parked chart: built like the idle chart, with bar heights taken from each vehicle's park
        // count string.
        ArrayList<String> xVals = new ArrayList<>();
        ArrayList<BarEntry> yVals = new ArrayList<>();

        cardParked.setVisibility(View.VISIBLE);
        for (int i = 0; i < dataList.size(); i++) {
            xVals.add(dataList.get(i).getAssetName());
            // Float.parseFloat needs a numeric park count; bar index i lines up with asset name i.
            yVals.add(new BarEntry(Float.parseFloat(dataList.get(i).getParkCount()), i));

        }

        chartParked.animateY(1500);
        BarDataSet set1 = new BarDataSet(yVals, "Parked Count");
        BarData barData = new BarData(xVals, set1);
        set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
        chartParked.setData(barData);
        chartParked.invalidate();
        chartParked.getLegend().setEnabled(false);
        chartParked.setDescription("");
        chartParked.setDescriptionTextSize(0);
        chartParked.setDrawGridBackground(false);
        chartParked.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                Log.e(" ()=========> " + dataSetIndex, " >========> " + e.getData());
            }

            @Override
            public void onNothingSelected() {

            }
        });

        chartParked.setVisibleXRangeMaximum(4f);

        // set the pinch zoom property false
        chartParked.setPinchZoom(false);

        chartParked.setDrawBarShadow(false);

        chartParked.setDrawGridBackground(false);

        XAxis xAxis = chartParked.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        chartParked.getAxisLeft().setDrawGridLines(false);
        chartParked.animateY(1500);
        chartParked.getLegend().setEnabled(false);

    }

    /**
     * Fills the status summary and redraws the pie chart; a null argument keeps the summary
     * widgets as they were and uses plain English labels.
     */
    private void showAssetStatus(PdgetAssetStatus assetStatus) {

        // A new list each call keeps labels from an earlier reply out of the chart.
        pieLabels = new ArrayList<String>();

        if (assetStatus != null) {
            tvLive.setText(AppUtils.getDisplayName("LIVE"));
            tvLive.setVisibility(View.VISIBLE);
            AppUtils.startBlinkAnimation(hostActivity, tvLive);

            // All three bars share the total as their maximum, so each fill shows a share of the
            // fleet. Example: total 20 and 5 overspeeding fills progressBar3 to a quarter.
            progressBar1.setMax(assetStatus.getTotalAssets());
            progressBar2.setMax(assetStatus.getTotalAssets());
            progressBar3.setMax(assetStatus.getTotalAssets());

            // progressBar1 tracks camera/AC assets, progressBar2 unplugged power and progressBar3
            // overspeed, matching the captions set in onCreateView.
            progressBar1.setProgress(assetStatus.getAcAssets());
            progressBar2.setProgress(assetStatus.getUnPluggedPowerAssets());
            progressBar3.setProgress(assetStatus.getOverSpeedAssets());

            txtTotalAsset.setText(String.valueOf(assetStatus.getTotalAssets()));
            txtCamera.setText(String.valueOf(assetStatus.getAcAssets()));
            txtPowerUnplugged.setText(String.valueOf(assetStatus.getUnPluggedPowerAssets()));
            txtOverSpeed.setText(String.valueOf(assetStatus.getOverSpeedAssets()));

            // Each label carries its count as text. The order (non-working, moving, non-moving,
            // parked, working) must match the five colors added below.
            pieLabels.add(AppUtils.getLocalizedString("TXT_NON_WORKING") + " " + assetStatus.getNotWorkingAssets());
            pieLabels.add(AppUtils.getLocalizedString("TXT_MOVING") + " " + assetStatus.getMovingAssets());
            pieLabels.add(AppUtils.getLocalizedString("TXT_NON_MOVING") + " " + assetStatus.getStopedAssets());
            pieLabels.add(AppUtils.getLocalizedString("TXT_PARKED") + " " + assetStatus.getParkAssets());
            pieLabels.add(AppUtils.getLocalizedString("TXT_WORKING") + " " + assetStatus.getWorkingAssets());
            piechart.setCenterText(String.valueOf(assetStatus.getTotalAssets()));
        } else {
            // Hiding the LIVE tag and clearing its animation stops the blink begun by an earlier
            // successful reply.
            tvLive.setVisibility(View.GONE);
            tvLive.clearAnimation();
            pieLabels.add("Non-Working");
            pieLabels.add("Moving Assets");
            pieLabels.add("Non-Moving");
            pieLabels.add("Parked");
            pieLabels.add("Working Assets");
        }

        // Every slice gets the same value 60, so the five slices are always equal in size; the
        // real counts appear only in the label text.
        ArrayList<Entry> entries = new ArrayList<>();

        entries.add(new Entry(60, 0));
        entries.add(new Entry(60, 1));
        entries.add(new Entry(60, 2));
        entries.add(new Entry(60, 3));
        entries.add(new Entry(60, 4));

        // Color i paints slice i, so reordering these changes which status gets which color.
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.purples_light));
        colors.add(getResources().getColor(R.color.a1));
        colors.add(getResources().getColor(R.color.textsecondry));
        colors.add(getResources().getColor(R.color.a3));
        colors.add(getResources().getColor(R.color.blue_b));

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");
        dataSet.setColors(colors);

        // Labels and entries are paired by index: five labels for five entries at x indices 0 to
        // 4.
        PieData data = new PieData(pieLabels, dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(getResources().getColor(R.color.white));
        dataSet.setSliceSpace(3f);
        // Value text is off, so the fixed 60 never appears on the slices; only the labels are
        // drawn.
        dataSet.setDrawValues(false);

        piechart.setCenterTextSize(17f);
        piechart.setCenterTextColor(Color.WHITE);
        piechart.setHoleColor(getResources().getColor(R.color.textprimary));

        // Animation is started before setData; the chart draws with the data set a few lines
        // later.
        piechart.animateXY(1400, 1400);
        piechart.setDrawHoleEnabled(true);

        piechart.setTransparentCircleRadius(24f);
        piechart.setHoleRadius(20f);
        piechart.setDrawSliceText(true);
        piechart.setData(data);
        piechart.getLegend().setEnabled(false);
        piechart.setDescription("");
        piechart.setDescriptionTextSize(0);

    }

    /**
     * Receives the vehicle chosen in SearchVehicleActivity and reloads the mileage section for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity returning RESULT_OK is handled
        // here.
        if (resultCode == Activity.RESULT_OK) {
            // Expects the picked asset as a serializable extra named "data"; a missing intent or
            // extra would fail at info.assetName.
            AssetInfo info = (AssetInfo) data.getSerializableExtra("data");
            tvAssetSelection.setText(info.assetName);
            // Uses deviceID, the same field the first active asset supplies in onCreateView.
            loadMileageReport(info.deviceID, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before any method touches them, since all loaders and callbacks use
        // the bound fields.
        View view = inflater.inflate(R.layout.activity_status, container, false);
        ButterKnife.bind(this, view);

        // Context, preferences and cache are set before the requests start because their callbacks
        // and builders use these fields.
        hostActivity = (Activity) getActivity();
        session = new PrefsManager(hostActivity);
        assetManager = AssetCache.getInstance(hostActivity);

        // Started before the other requests; the three calls do not depend on each other and may
        // finish in any order.
        loadAssetStatus();
        tvAssetSelection.setSelected(true);
        // Preselects the first active asset. The mileage report started below uses that same
        // entry, so the label and the report match. Both are skipped when there is no active asset.
        if (!assetManager.getActiveAssets().isEmpty()) {
            tvAssetSelection.setText(assetManager.getActiveAssets().get(0).assetName);
        }

        // Opens the search screen in result mode; its answer comes back through onActivityResult
        // with request code 0.
        tvAssetSelection.setOnClickListener(v -> {
            Intent intent = new Intent(hostActivity, SearchVehicleActivity.class);
            intent.putExtra("forResult", true);
            startActivityForResult(intent, 0);
        });


        // Captions for the three progress bars, in the same order as progressBar1 to progressBar3
        // in showAssetStatus.
        cameraAc.setText(AppUtils.getLocalizedString("TXT_CAMERA") + "/" + AppUtils.getLocalizedString("TXT_AC"));
        powerUnpluged.setText(AppUtils.getLocalizedString("TXT_POWER") + " " + AppUtils.getLocalizedString("TXT_UNPLUGGED"));
        overSpeed.setText(AppUtils.getLocalizedString("TXT_OVERSPEED"));


        /**
         * Loading reports for All Assets
         */
        loadDailyReport();
        /**
         * Loading reports for Specific Assets
         */
        if (!assetManager.getActiveAssets().isEmpty()) {
            // Uses the same first active asset whose name was set on the label above.
            loadMileageReport(assetManager.getActiveAssets().get(0).deviceID, "");
        }

        /**
         * Setting heading display texts
         */
        setHeadingTexts();
        // setHeadingTexts runs before returning, so the headings are set before any Retrofit
        // callback, which is delivered later on the main thread, can replace them.
        return view;
    }

    /**
     * Only calls the superclass, so requests still in flight are left running when the view is
     * torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
