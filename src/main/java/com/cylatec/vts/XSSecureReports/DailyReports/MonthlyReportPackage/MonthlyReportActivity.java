/*
 * Shows a table of daily figures for one asset over the 30 days that end on a chosen date.
 * onCreate builds the fixed column headers, then readIntentAndSetDates works out the date range
 * and calls fetchReport. fetchReport asks the REST service for the report. On success it adds one
 * row header per returned day, and bindTable passes headers and reports through a table model into
 * the TableView adapter. Every other result hides the table and shows a message in the nodata view
 * instead.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import AldeRia.MonthlyReportD;
import AldeRia.MonthlyReportH;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.evrencoskun.tableview.TableView;

import app.common.ProgressDialogHelper;

import app.util.AppUtils;

import app.asset.AssetInfo;

import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.ColumnDatesList;
import com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage.TableHeaders.RowVariablesList;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MonthlyReportActivity extends AppCompatActivity {

    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.nodata)
    TView nodata;
    @BindView(R.id.month_table)
    TableView mTableView;
    @BindView(R.id.tvassetname)
    TView tvassetname;
    @BindView(R.id.tvmonthdates)
    TView tvmonthdates;
    /**
     * Set in onCreate and used as the Context for the loading dialog, the table model and the
     * adapter.
     */
    private Activity activity;
    /**
     * Filled by readIntentAndSetDates before fetchReport sends them; both dates are in dd-MM-yyyy
     * form.
     */
    private String deviceId, startDate, endDate;
    private PrefsManager prefs;
    private MonthlyTableModel tableModel;
    /**
     * Row headers are the report dates, one per day, and column headers are the measured
     * variables; the ColumnDatesList/RowVariablesList type names run the other way round.
     */
    private List<ColumnDatesList> rowHeaders;
    private List<RowVariablesList> columnHeaders;
    /**
     * Display names in the order the table shows them; copied into columnHeaders one to one.
     */
    private List<String> columnNames = new ArrayList<>();
    private AbstractTableAdapter adapter;
    /**
     * Set from the server response before bindTable runs, which hands it to the table model.
     */
    private List<MonthlyReportD> reports;

    @SuppressLint("SetTextI18n")
    private void readIntentAndSetDates() {

        // Both the bundle and its serialized AssetInfo under the "data" key must be present, or
        // the lines below fail.
        Bundle bundle = getIntent().getBundleExtra("data");
        AssetInfo vehicleData = (AssetInfo) bundle.getSerializable("data");
        deviceId = vehicleData.deviceID;

        // The result must be in dd-MM-yyyy form, because the parse below uses that pattern.
        endDate = DateUtils.formatDashDate(bundle.getString("sDate"));


        Date toDate = null;
        try {
            toDate = new SimpleDateFormat("dd-MM-yyyy").parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // go back 30 days from the end date
        Calendar cal = Calendar.getInstance();
        cal.setTime(toDate);
        int daysdecrement = -30;
        // Calendar.add rolls across month and year boundaries, so the range holds 31 calendar days
        // counting both ends.
        cal.add(Calendar.DATE, daysdecrement);
        Date fromDate = cal.getTime();

        //formatting
        startDate = new SimpleDateFormat("dd-MM-yyyy").format(fromDate);

        tvassetname.setText(vehicleData.assetName);
        tvmonthdates.setText(DateUtils.formatDashDateLong(startDate) + " to " + DateUtils.formatDashDateLong(endDate));
        // Runs after both dates are set, because the request sends them.
        fetchReport();
    }

    /**
     * Shows a blocking dialog, then sends the device, date range and stored account id. The dialog
     * is dismissed in both the success and the failure path.
     */
    private void fetchReport() {

        ProgressDialogHelper loadingDialog = new ProgressDialogHelper(activity);
        loadingDialog.show();

        GlobalApp.getRestService().monthlyDetailedReport(deviceId, startDate, endDate, prefs.getString("accountID"), new Callback<MonthlyReportH>() {
            @Override
            public void success(MonthlyReportH monthlyReportH, Response response) {
                loadingDialog.dismiss();
                // Code 1001 is the only one treated as success; any other code shows the server's
                // message text.
                if (monthlyReportH.getCode() == 1001) {
                    nodata.setVisibility(View.GONE);
                    mTableView.setVisibility(View.VISIBLE);
                    reports = monthlyReportH.getData();
                    // one row header per report date
                    for (int i = 0; i < reports.size(); i++) {
                        String rows = reports.get(i).getReportDate();

                        ColumnDatesList ch = new ColumnDatesList();
                        ch.setColumnDates(DateUtils.formatDateLong(reports.get(i).getReportDate()));
                        rowHeaders.add(ch);
                    }

                    // Runs only after the row headers for every report exist, because the model
                    // reads them when it is built.
                    bindTable();
                } else {
                    nodata.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                    nodata.setText(monthlyReportH.getMessage());
                }
            }

            // Network or conversion errors end up here and show the localized connection-error
            // text.
            @Override
            public void failure(RetrofitError error) {
                AppUtils.logError("MSG" + error.getMessage());
                loadingDialog.dismiss();

                nodata.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
                nodata.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });

    }

    /**
     * Builds a new model and adapter on each call, from the current headers and reports.
     */
    private void bindTable() {

        tableModel = new MonthlyTableModel(activity, columnHeaders, rowHeaders, reports);
        adapter = new MonthlyTableAdapter(activity, tableModel);
        // The cast is needed because the field is typed as AbstractTableAdapter.
        mTableView.setAdapter((MonthlyTableAdapter) adapter);
        // Must follow setAdapter; it sends the model's column headers, row headers and cells to
        // the adapter that is now attached.
        adapter.setAllItems(tableModel.getColumnHeaderList(), tableModel.getRowHeaderList(), tableModel.getCellList());

    }

    /**
     * Bound to the header's back control; closing the activity is the only action.
     */
    @OnClick(R.id.Tback)
    public void onClick() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_report);
        // Must come before any view field is used; the bound TView fields stay null until it runs.
        ButterKnife.bind(this);
        activity = this;
        // Needed before fetchReport, which reads "accountID" from these preferences.
        prefs = PrefsManager.getInstance(activity);
        Ttitle.setText(AppUtils.getLocalizedString("PAGE_MONTHLYREPORT"));

        rowHeaders = new ArrayList<>();
        columnHeaders = new ArrayList<>();

        // Seventeen headers, the same for every report; units are added in brackets after the
        // distance, speed and odometer names.
        columnNames.add(AppUtils.getLocalizedString("TXT_DISTANCE") + "(" + AppUtils.getLocalizedString("TXT_KM") + ")");
        columnNames.add(AppUtils.getLocalizedString("TXT_ENDTIME"));
        columnNames.add("Idle Count");
        columnNames.add(AppUtils.getLocalizedString("TXT_MAX_SPEED") + "(" + AppUtils.getLocalizedString("TXT_KM") + "/" + AppUtils.getLocalizedString("H") + ")");
        columnNames.add(AppUtils.getLocalizedString("MAX_SPEED_TIME"));
        columnNames.add(AppUtils.getLocalizedString("MOVED_TIME"));
        columnNames.add(AppUtils.getLocalizedString("ODO_END") + "(" + AppUtils.getLocalizedString("TXT_KM") + ")");
        columnNames.add(AppUtils.getLocalizedString("ODO_START") + "(" + AppUtils.getLocalizedString("TXT_KM") + ")");
        columnNames.add(AppUtils.getLocalizedString("OVERSPEED_COUNT"));
        columnNames.add(AppUtils.getLocalizedString("PARK_COUNT"));
        columnNames.add(AppUtils.getLocalizedString("PARKED_TIME"));
        columnNames.add(AppUtils.getLocalizedString("REPORT_DATE"));
        columnNames.add(AppUtils.getLocalizedString("START_DEVICE_TIME"));
        columnNames.add(AppUtils.getLocalizedString("IDLE_TIME"));
        columnNames.add(AppUtils.getLocalizedString("START_ADDRESS"));
        columnNames.add(AppUtils.getLocalizedString("END_ADDRESS"));
        columnNames.add(AppUtils.getLocalizedString("MAX_SPEED_ADDRESS"));


        for (int i = 0; i < columnNames.size(); i++) {
            RowVariablesList ch = new RowVariablesList();
            ch.setVariableNames(columnNames.get(i));
            columnHeaders.add(ch);
        }

        // Runs last, so the column headers are ready before the report request starts.
        readIntentAndSetDates();
    }

}
