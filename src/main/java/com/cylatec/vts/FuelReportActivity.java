/*
 * Displays one asset's fuel history for a date range taken from the launching intent: a line chart
 * of fuel litres over time, start and end fill-level pies, and a card of totals. Loading is a
 * two-step chain. fetchFuelCalibration asks the REST service for the tank's maximum fuel and, only
 * on success, calls fetchFuelReport with it, because that maximum sets the chart's top and the pie
 * percentages. The progress dialog opened before the first request is dismissed in each success,
 * error and failure branch of the chain, and the no-data text appears whenever either step fails.
 * The distance list kept from the report lets a tapped chart point show its distance.
 */
package com.cylatec.vts;

import AldeRia.FuelCalibrationHeader;
import AldeRia.FuelReportHeader;
import AldeRia.FuelReportResponse;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.common.TextMarkerView;
import app.asset.AssetInfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import az.plainpie.PieView;
import az.plainpie.animation.PieAngleAnimation;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the fuel report for one asset and time range as a line chart, two pie views and a summary
 * card. Chart selection events come back to this class through onValueSelected.
 */
public class FuelReportActivity extends AppCompatActivity implements OnChartValueSelectedListener {

    private AppCompatTextView assetNameText;

    private PieView initialPieView, finalPieView;
    private CardView fuelDetailCard;
    private AppCompatTextView initialTimeText, finalTimeText;
    private AppCompatTextView initialFuelText, finalFuelText, refilledFuelText,
            consumedFuelText, distanceText;
    private LineChart lineChart;
    private RelativeLayout backLayout;

    /**
     * Holds distances from the last report in the same order as the chart entries, so a point's x
     * index also indexes this list; it stays null until a report with the success code arrives.
     */
    private List<String> distanceList;

    private AppCompatTextView headingText, dateText, noDataText;
    private AppCompatTextView distanceHeadingText, initialHeadingText, finalFuelHeadingText,
            initialFuelHeadingText, refilledFuelHeadingText, currentFuelHeadingText,
            consumedFuelHeadingText, graphicalViewText;
    private LinearLayout initialFuelLayout, finalFuelLayout;

    private PrefsManager preferences;
    /**
     * Filled by readIntentExtras; if the intent carries no "data" bundle, these stay null and are
     * still sent in the requests.
     */
    private String assetId, startDate, endDate, userId, assetName;
    private BottomSheetBehavior bottomSheetBehavior;

    private ProgressDialog progressDialog;

    private void fetchFuelCalibration() {
        // The dialog shown here is closed by whichever callback ends the chain.
        showProgressDialog();
        GlobalApp.getRestService().fuelCalibration(assetId, userId, new Callback<FuelCalibrationHeader>() {
            @Override
            public void success(FuelCalibrationHeader fuelCalibrationHeader, Response response) {
                // 1001 is the success code checked in every response on this screen; any other
                // code shows the no-data text.
                if (fuelCalibrationHeader.getSuccess() == 1001) {
                    // Double.parseDouble throws if the maximum is missing or not numeric; a
                    // decimal maximum is truncated to a whole number.
                    int maxFuel = (int) Double.parseDouble(fuelCalibrationHeader.getMaxfuel());
                    // The dialog is left open here; fetchFuelReport dismisses it when the report
                    // arrives.
                    fetchFuelReport(maxFuel);
                    noDataText.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                noDataText.setVisibility(View.VISIBLE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        });
    }

    /**
     * Reads the AssetInfo stored under "data" inside the bundle that is itself stored under
     * "data", plus the start and end date strings. The user id comes from preferences, so
     * preferences must already exist, and bindViews must already have run because this method
     * writes into text views; onCreate keeps both orders.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        if (bundle != null) {
            AssetInfo assetInfo = (AssetInfo) bundle.getSerializable("data");
            assetId = assetInfo.assetID;
            assetName = assetInfo.assetName;
            startDate = bundle.getString("sDate");
            endDate = bundle.getString("eDate");
            userId = preferences.getStringOrNa("UserID");
            // The date line appears only when both ends of the range are present; it shows the
            // start date followed by both times.
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                dateText.setText(DateUtils.formatDateTimeLong(startDate) + " (" +
                        DateUtils.formatTime12AmPm(startDate) + " - " + DateUtils.formatTime12AmPm(endDate) + ")");
            }

            if (!TextUtils.isEmpty(assetName)) {
                assetNameText.setText(assetName);
            }
        }
    }

    private void fetchFuelReport(int mxfuel) {
        // The end date is passed before the start date in this call.
        GlobalApp.getRestService().fuelReport(assetId, userId, endDate, startDate,
                new Callback<FuelReportHeader>() {
                    @Override
                    public void success(FuelReportHeader fuelReportHeader, Response response) {
                        if (fuelReportHeader.getSuccess() == 1001) {
                            List<FuelReportResponse> fuelReportList = fuelReportHeader.getData();
                            List<String> xValues = new ArrayList<>();

                            ArrayList<Entry> yValues = new ArrayList<>();
                            distanceList = new ArrayList<>();
                            // Each report row i becomes chart entry (litres, i), x label i and
                            // distance i, which keeps the three lists aligned; a row with no time
                            // gets a blank label so the indices do not shift. Float.parseFloat
                            // throws on a missing or non-numeric litre value.
                            if (fuelReportList.size() > 0) {
                                for (int i = 0; i < fuelReportList.size(); i++) {
                                    yValues.add(new Entry(Float.parseFloat(
                                            fuelReportList.get(i).getFuelvaluelitre()), i));
                                    if (!TextUtils.isEmpty(fuelReportList.get(i).getFueltime())) {
                                        xValues.add(DateUtils.formatTime12AmPm(fuelReportList.get(i).getFueltime()));
                                    } else {
                                        xValues.add("");
                                    }
                                    distanceList.add(fuelReportList.get(i).getDistancetraveled());
                                }
                                // An empty list leaves the chart unset, but the summary is still
                                // filled from the header.
                                setupChart(yValues, xValues, distanceList, mxfuel);
                            }
                            showFuelSummary(fuelReportHeader, mxfuel);
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            noDataText.setVisibility(View.GONE);
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                                progressDialog = null;
                            }
                            noDataText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        noDataText.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void configureBottomSheet() {
        // Runs via post from bindViews, after the sheet is in the view tree, and collapses the
        // sheet to a fixed peek height.
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen._40ROR));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuelreport);
        // Views are bound before the extras and labels are written into them, and preferences are
        // created before readIntentExtras reads the user id.
        bindViews();
        preferences = new PrefsManager(this);
        readIntentExtras();
        applyLabels();
        fetchFuelCalibration();
        // The graphical-view title is hidden only while the sheet is fully expanded and is shown
        // in every other state.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    graphicalViewText.setVisibility(View.INVISIBLE);
                } else {
                    graphicalViewText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        backLayout.setOnClickListener(view -> onBackClicked(view));
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Fixes the left axis from 0 to the tank maximum so readings are drawn on the tank's scale,
     * hides the right axis, and builds one dashed, filled data set whose x labels are the time
     * strings. The data set's label comes from preferences, and a TextMarkerView is attached to
     * mark the selected point.
     */
    private void setupChart(ArrayList<Entry> yvalue, List<String> xvalue, List<String> distance, int mxfuel) {
        AxisBase leftAxis = lineChart.getAxisLeft();
        leftAxis.setAxisMaxValue(mxfuel);
        leftAxis.setAxisMinValue(0f);
        AxisBase rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.canScrollHorizontally(1);
        lineChart.canScrollVertically(1);
        LineDataSet dataSet = new LineDataSet(yvalue, preferences.getStringOrNa("TXT_FUELVALUELITRE"));
        dataSet.setFillAlpha(110);
        dataSet.setFillColor(getResources().getColor(R.color.colorLight));
        dataSet.enableDashedLine(10, 5, 0);
        dataSet.enableDashedHighlightLine(10, 5, 0);
        dataSet.setColor(getResources().getColor(R.color.colorAccent));
        dataSet.setCircleColor(getResources().getColor(R.color.colorAccent));
        dataSet.setLineWidth(1f);
        dataSet.setCircleSize(8f);
        dataSet.setDrawCircleHole(false);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawFilled(true);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>(xvalue.size());
        dataSets.add(dataSet);
        // This LineData constructor pairs the string x labels with the entries by index, which
        // onValueSelected relies on.
        LineData data = new LineData(xvalue, dataSets);
        lineChart.setData(data);

        TextMarkerView mv = new TextMarkerView(this, R.layout.layout_linechart_marker);
        lineChart.setMarkerView(mv);
    }

    /**
     * Makes the summary sections visible and fills them from the report header; it runs even when
     * the report list is empty.
     */
    private void showFuelSummary(FuelReportHeader fuelReportHeader, int mxfuel) {
        initialFuelLayout.setVisibility(View.VISIBLE);
        finalFuelLayout.setVisibility(View.VISIBLE);

        Double sfValue;
        Double efValue;
        // Double.parseDouble throws if either header value is missing or not numeric.
        sfValue = Double.parseDouble(fuelReportHeader.getSfvalue());
        efValue = Double.parseDouble(fuelReportHeader.getEfvalue());

        // Fill level as a percentage of the tank's capacity
        int initialFuelFillPercent = (int) ((100.0 / mxfuel) * sfValue);
        // Example: a 60 L tank holding 45 L gives (100.0 / 60) * 45 = 75.0, shown as "75 %", and
        // the cast truncates, so 44.9 L gives 74. With a maximum of 0, the division gives infinity
        // and the cast yields Integer.MAX_VALUE, or 0 when the value is also 0.
        int finalFuelFillPercent = (int) ((100.0 / mxfuel) * efValue);

        initialPieView.setInnerText(initialFuelFillPercent + " %");
        initialPieView.setPercentage(initialFuelFillPercent);
        // Each pie animates its sweep over 5000 ms with its own animation object.
        Animation animation = new PieAngleAnimation(initialPieView);
        animation.setDuration(5000);
        initialPieView.startAnimation(animation);

        finalPieView.setInnerText(finalFuelFillPercent + " %");
        finalPieView.setPercentage(finalFuelFillPercent);
        Animation animation1 = new PieAngleAnimation(finalPieView);
        animation1.setDuration(5000);
        finalPieView.startAnimation(animation1);

        fuelDetailCard.setVisibility(View.VISIBLE);
        initialTimeText.setText(DateUtils.formatTime12AmPm(fuelReportHeader.getSfdate()));
        // The final time label uses getNtime; fuel figures are shown as the header's raw strings,
        // and only the distance gets a "km" suffix.
        finalTimeText.setText(DateUtils.formatTime12AmPm(fuelReportHeader.getNtime()));
        initialFuelText.setText(fuelReportHeader.getSfvalue());
        finalFuelText.setText(fuelReportHeader.getEfvalue());
        refilledFuelText.setText(fuelReportHeader.getTotalrefillfuel());
        consumedFuelText.setText(fuelReportHeader.getFuelConsumed());
        distanceText.setText(fuelReportHeader.getDistancetraveled()+"km");
    }

    private void applyLabels() {
        // Each label text is looked up in preferences by key; the heading is upper-cased with the
        // default locale.
        headingText.setText(preferences.getStringOrNa("PAGE_FUELREPORT").toUpperCase());
        initialFuelHeadingText.setText(preferences.getStringOrNa("TXT_INITIAL_FUEL"));
        finalFuelHeadingText.setText(preferences.getStringOrNa("TXT_FINAL_FUEL"));
        initialHeadingText.setText(preferences.getStringOrNa("TXT_INITIAL_FUEL"));
        refilledFuelHeadingText.setText(preferences.getStringOrNa("TXT_FUEL_REFILLED"));
        consumedFuelHeadingText.setText(preferences.getStringOrNa("TXT_FUEL_CONSUMED"));
        distanceHeadingText.setText(preferences.getStringOrNa("TXT_DISTANCE_TRAVELLED"));
        currentFuelHeadingText.setText(preferences.getStringOrNa("TXT_CURRENT_FUEL"));
        graphicalViewText.setText(preferences.getStringOrNa("TXT_GRAPHICAL_VIEW"));
    }

    private void showProgressDialog() {
        // Each call replaces the field with a new dialog. The user cannot cancel it, so it stays
        // until a callback dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait. It may take time...");
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Looks up every view by id in activity_fuelreport, so it must run after setContentView; the
     * casts throw if the layout's view types differ.
     */
    private void bindViews() {
        assetNameText = (AppCompatTextView) findViewById(R.id.txt_fuel_asset_name);
        initialTimeText = (AppCompatTextView) findViewById(R.id.txt_initialtime);
        finalTimeText = (AppCompatTextView) findViewById(R.id.txt_finaltime);

        initialFuelText = (AppCompatTextView) findViewById(R.id.txt_fuel_initial);
        finalFuelText = (AppCompatTextView) findViewById(R.id.txt_fuel_final);
        refilledFuelText = (AppCompatTextView) findViewById(R.id.txt_fuel_refilled);
        consumedFuelText = (AppCompatTextView) findViewById(R.id.txt_fuel_consumed);
        distanceText = (AppCompatTextView) findViewById(R.id.txt_fuel_distance);
        graphicalViewText = (AppCompatTextView) findViewById(R.id.txt_fuel_title);

        backLayout = (RelativeLayout) findViewById(R.id.lay_fuelback);
        headingText = (AppCompatTextView) findViewById(R.id.txt_fuel_heading);
        dateText = (AppCompatTextView) findViewById(R.id.txt_fuel_date);
        noDataText = (AppCompatTextView) findViewById(R.id.fuel_nodata);

        initialFuelHeadingText = (AppCompatTextView) findViewById(R.id.txt_initialfuel_heading);
        finalFuelHeadingText = (AppCompatTextView) findViewById(R.id.txt_finalfuel_heading);

        refilledFuelHeadingText = (AppCompatTextView) findViewById(R.id.txt_fuel_refilled_heading);
        consumedFuelHeadingText = (AppCompatTextView) findViewById(R.id.txt_fuel_consumed_heading);
        distanceHeadingText = (AppCompatTextView) findViewById(R.id.txt_fuel_distance_heading);

        currentFuelHeadingText = (AppCompatTextView) findViewById(R.id.txt_currentfuel_heading);
        initialHeadingText = (AppCompatTextView) findViewById(R.id.txt_initial_heading);
        View bottomSheet = findViewById(R.id.bsheet_fuel);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Deferred with post so the peek height and state are applied once the sheet is in the
        // view tree.
        bottomSheet.post(() -> configureBottomSheet());
        initialPieView = (PieView) findViewById(R.id.pieView_initial);
        finalPieView = (PieView) findViewById(R.id.pieView_final);
        fuelDetailCard = (CardView) findViewById(R.id.card_fueldetail);
        initialFuelLayout = (LinearLayout) findViewById(R.id.lay_initial);
        finalFuelLayout = (LinearLayout) findViewById(R.id.lay_final);

        lineChart = (LineChart) findViewById(R.id.linechart);

        initialPieView.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));
        initialPieView.setPercentageTextSize(30);
        finalPieView.setPercentageTextSize(30);
        finalPieView.setPercentageBackgroundColor(getResources().getColor(R.color.colorAccent));

        // Forces exactly five left-axis labels, evenly spaced between the axis bounds.
        lineChart.getAxisLeft().setLabelCount(5, true);
        lineChart.setDescription("Fuel in liters");
        // Selecting a chart value calls onValueSelected, which shows the time label and distance for that point.
        lineChart.setOnChartValueSelectedListener(this);
    }

    @Override
    public void onValueSelected(Entry entry, int i, Highlight highlight) {
        Toast.makeText(this, "Fuel at: "
                + ((LineData) lineChart.getData()).getXVals().get(entry.getXIndex())
                + "\n"
                + preferences.getStringOrNa("TXT_DISTANCE_TRAVELLED")+": "+
                distanceList.get(entry.getXIndex())+" km", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected() {
    }
}
