/*
 * Fragment that shows one month of attendance, either as a category-by-day table or, for tracker
 * hosts, as a four-column grid of days. Picking a month builds that month's day entries and a
 * year-month key, then calls one of two REST endpoints; each response is merged with the day
 * entries and handed to a table or grid adapter. The initializing flag ties the category dialog to
 * month selection: until the first load starts, choosing a category only records it. Every request
 * opens a non-cancelable progress dialog that its callback dismisses, and callbacks return early
 * once the bound views have been cleared.
 */
package com.cylatec.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.evrencoskun.tableview.TableView;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.harrywhewell.scrolldatepicker.OnDateSelectedListener;
import app.util.AppUtils;

import rows.AttendanceRow;
import adapters.CategoryListAdapter;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import attendance.tracker.AttendanceDay;
import attendance.tracker.AttendanceGridAdapter;
import attendance.tracker.AttendanceReportResponse;
import attendance.tracker.ElementAttendance;
import attendance.tracker.MonthAttendanceAdapter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Attendance_main extends Fragment {

    private PrefsManager prefs;
    /**
     * Dialog of the request in flight; callbacks dismiss it and set this to null.
     */
    private ProgressDialog progressDialog;
    private String selectedMonth;
    private String categoryId;
    /**
     * True from view creation until the first attendance request starts; while true, the category
     * dialog cannot be cancelled and a chosen category is stored without loading.
     */
    boolean initializing;
    private List<AttendanceDay> dayList;
    /**
     * Default absent cells for each day of the selected month, rebuilt by buildMonthEntries and
     * used by setupTable as the table's column source.
     */
    private List<AttendanceDay> attendanceCells;
    private List<AttendanceRow> tableRows;
    /**
     * Year shown in the month picker; starts at the current year and moves by one on each
     * year-button click.
     */
    int year;
    @BindView(R.id.heading_category)
    TView heading_category;
    @BindView(R.id.lay_category)
    LinearLayout layCategory;
    @BindView(R.id.month_picker)
    MonthScrollDatePicker mPicker;
    @BindView(R.id.sppinerCategory)
    TView sppinerCategory;
    @BindView(R.id.rv_monthwiseAttendance)
    RecyclerView rv_monthwiseAttendance;
    Unbinder binding;
    @BindView(R.id.content_container)
    TableView mTableView;
    @BindView(R.id.txtnoatteandance)
    TextView txtnoatteandance;
    @BindView(R.id.tvdetail)
    TView tvdetail;
    @BindView(R.id.tvtotal)
    TView tvtotal;
    @BindView(R.id.tvnextyear)
    TView tvnextyear;
    @BindView(R.id.tvpreviousyear)
    TView tvpreviousyear;

    private AttendanceTableData tableData;
    private AbstractTableAdapter tableAdapter;
    /**
     * Per-category attendance from the last successful table response; table row i reads entry i.
     */
    List<ElementAttendance> categoryAttendance;
    private AttendanceFramelayout hostActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflates without a parent; the fragment container attaches the returned view.
        View inflate = inflater.inflate(R.layout.attendance_main, null, false);

        binding = ButterKnife.bind(this, inflate);
        // The cast requires the host to be an AttendanceFramelayout; its fromMTracker flag chooses
        // between the tracker grid and the category table for the rest of the fragment.
        hostActivity = (AttendanceFramelayout)getContext();
        prefs = new PrefsManager(hostActivity);
        // Only the table path needs a category, so the category dialog is requested and the
        // selector shown only when the host is not a tracker.
        if(!hostActivity.fromMTracker) {
            loadCategories();
            layCategory.setVisibility(View.VISIBLE);
        }
        year=  Calendar.getInstance().get(Calendar.YEAR);
        setPickerYear(year);
        mPicker.getSelectedDate(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
                if (selectedDate != null) {
                    // The date passes through slash format and a display conversion;
                    // onDateSelected then splits it on "/" as day, month, year, so the display
                    // form must keep that order.
                    String selectedDateStr = DateUtils.formatSlashDate(selectedDate);
                    String displayDateStr = DateUtils.slashDateToDisplay(selectedDateStr);
                    // Calls the fragment's own onDateSelected, not the listener method of the same
                    // name.
                    Attendance_main.this.onDateSelected(displayDateStr);
                }
            }
        });
        initializing = true;

        txtnoatteandance.setVisibility(View.VISIBLE);
        txtnoatteandance.setText(AppUtils.getLocalizedString("CHOOSE_A_MONTH"));
        heading_category.setText(AppUtils.getLocalizedString("TXT_CATEGORY"));
        sppinerCategory.setHint(AppUtils.getLocalizedString("SELECT_CATEGORY"));
        tvdetail.setText(AppUtils.getLocalizedString("DOUBLE_TAP_TO_SEE_DETAILS"));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; the request callbacks test txtnoatteandance for null
        // to detect this.
        binding.unbind();
    }

    // Loads the month's attendance for mTracer users and marks each day present or absent
    private void loadTracerAttendance(String selectedMonth, final ArrayList<AttendanceDay> monthDayList) {
        showProgress();
        initializing = false;

        // The tracker request is keyed by a stored preference value and the year-month string
        // rather than by a category.
        GlobalApp.getRestService().getAttendanceMonthlyMTracer(prefs.getString("phoneN_um"), selectedMonth, new Callback<AttendanceReportResponse>() {
            @Override
            public void success(AttendanceReportResponse response, Response retrofitResponse) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // The view may have been destroyed while the request ran; unbinding nulls this
                // field, so the callback stops before touching any view.
                if (txtnoatteandance == null) {
                    return;
                }


                // Only code 1001 takes the data branch; any other code shows the server's message
                // in place of the grid.
                if (response.getCode() == 1001) {

                    txtnoatteandance.setVisibility(View.GONE);
                    tvtotal.setVisibility(View.GONE);
                    tvdetail.setVisibility(View.GONE);
                    List<ElementAttendance> eventAttendances = response.getData();
                    int size = monthDayList.size();
                    int e_size = eventAttendances.size();
                    for (int i=0; i<size; i++) {
                        AttendanceDay attendanceDay_ = new AttendanceDay();
                        // Each day starts absent and switches to present only through a match
                        // below.
                        attendanceDay_.setStatus("A");
                        attendanceDay_.setDate( monthDayList.get(i).getDate() );
                        attendanceDay_.setDay( monthDayList.get(i).getDay() );
                        for (int j=0; j<e_size; j++) {
                            for(int k=0; k<eventAttendances.get(j).getAttendance().size(); k++) {
                                // Compares the day part of the yyyy-MM-dd date with each
                                // attendance string, so a date ending "-09" matches "09". The
                                // break leaves only the k loop, so a later element that matches
                                // the same day overwrites the route id and the last match wins.
                                if(monthDayList.get(i).getDate().split("-")[2].equalsIgnoreCase( eventAttendances.get(j).getAttendance().get(k) )) {
                                    attendanceDay_.setStatus("P");
                                    attendanceDay_.setRouteAssociationId( eventAttendances.get(j).getElementId() );
                                    Log.e(" MSG ", " %%%%%%%%%%%%% " + eventAttendances.get(j).getElementId() );
                                    Log.e(" MSG ", " %%%%%%<><>%%%%%%% " + attendanceDay_.getRouteAssociationId() );
                                    break;
                                }
                            }
                        }
                        // Replaces the entry in the caller's list, so the grid receives that same
                        // list object with the merged statuses.
                        monthDayList.set(i, attendanceDay_);
                    }
                    showMonthGrid(monthDayList);

                } else {
                    txtnoatteandance.setText(response.getMessage());
                    txtnoatteandance.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                    // Removing the adapter clears any grid left from a previously selected month.
                    rv_monthwiseAttendance.setAdapter(null);


                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (txtnoatteandance == null) {
                    return;
                }
                Toast.makeText(getContext(), AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(AppUtils.getLocalizedString("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
                rv_monthwiseAttendance.setAdapter(null);
            }
        });
    }

    private void setupTable() {
        // attendanceCells must already hold the selected month. onDateSelected runs
        // buildMonthEntries before any load, and a category pick loads only after a month has been
        // chosen.
        tableData = new AttendanceTableData(hostActivity, attendanceCells, tableRows, categoryAttendance);
        tableAdapter = new AttendanceGridAdapter(hostActivity,tableData);
        // A new adapter is attached before setAllItems, so each load replaces the whole table
        // instead of updating it.
        mTableView.setAdapter(tableAdapter);
        tableAdapter.setAllItems(tableData.getDayHeaders(),
                tableData.getRowHeaders(),
                tableData.getCellRows());
    }

    private void loadAttendance(String categoryId, String selectedMonth) {
        showProgress();
        initializing = false;

        GlobalApp.getRestService().getAttendanceMonthly(categoryId, prefs.getString("accountID"), selectedMonth, new Callback<AttendanceReportResponse>() {
            @Override
            public void success(AttendanceReportResponse response, Response retrofitResponse) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (txtnoatteandance == null) {
                    return;
                }
                if (response.getCode() == 1001) {

                    txtnoatteandance.setVisibility(View.GONE);
                    mTableView.setVisibility(View.VISIBLE);

                    tvtotal.setText(AppUtils.getLocalizedString("TXT_TOTAL") + " " + String.valueOf(response.getMonthlyTotal()));
                    categoryAttendance = response.getData();
                    int d = categoryAttendance.size();
                    tableRows = new ArrayList<>();
                    for (int i = 0; i < d; i++) {
                        AttendanceRow attendanceRow = new AttendanceRow();
                        // Puts the category name and its total on two lines, for example the name
                        // with "(12)" beneath it.
                        attendanceRow.setTitle(categoryAttendance.get(i).getName() + "\n(" + categoryAttendance.get(i).getTotalAttendance() + ")");
                        tableRows.add(attendanceRow);
                    }
                    setupTable();
                } else {
                    txtnoatteandance.setText(response.getMessage());
                    txtnoatteandance.setVisibility(View.VISIBLE);
                    mTableView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (txtnoatteandance == null) {
                    return;
                }
                Toast.makeText(getContext(), AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                txtnoatteandance.setText(AppUtils.getLocalizedString("NO_ATTENDANCE_FOUND"));
                txtnoatteandance.setVisibility(View.VISIBLE);
                mTableView.setVisibility(View.GONE);
            }
        });
    }

    private void showMonthGrid(ArrayList<AttendanceDay> monthDayList) {
        txtnoatteandance.setVisibility(View.GONE);
        rv_monthwiseAttendance.setVisibility(View.VISIBLE);
        // Set 4-column grid for month view
        rv_monthwiseAttendance.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // Receives the list after loadTracerAttendance merged the statuses into it; four columns
        // per row are set just above.
        MonthAttendanceAdapter adapter = new MonthAttendanceAdapter(getContext(), monthDayList);
        rv_monthwiseAttendance.setAdapter(adapter);
    }

    private void setPickerYear(int year) {

        // Limits the picker to January through December of the given year, so a year change
        // replaces the whole selectable range.
        mPicker.setStartDate(1, year);
        mPicker.setEndDate(12, year);

        mPicker.setSelected(true);
    }

    private void showCategoryDialog(List<PdCategoryType> categories) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_CATEGORY"));

        ListView listView = dialogView.findViewById(R.id.listviewcategoryy);

        CategoryListAdapter adapter = new CategoryListAdapter(getContext(), categories);
        listView.setAdapter(adapter);
        final AlertDialog dialog = builder.show();
        // While initializing, the dialog cannot be dismissed without a choice, forcing a category
        // pick before the first month load.
        if (initializing)
            dialog.setCancelable(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                PdCategoryType selected = categories.get(pos);

                sppinerCategory.setText(selected.getCategoryName());
                categoryId = selected.getCategoryID();

                // Before the first load, selectedMonth has not been set, so the choice is only
                // stored; the next month selection sends this categoryId.
                if (!initializing) {
                    loadAttendance(categoryId, selectedMonth);
                }
                dialog.dismiss();
            }
        });
    }

    private void onDateSelected(String date) {

        AppUtils.logError("MSG ** * " +date);
        // Expects day/month/year; any other shape throws on the array index or the integer parse.
        String[] parts = date.split("/");

        int day = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int year = Integer.parseInt(parts[2]);

        // Must run before either load because setupTable reads the attendanceCells this call
        // rebuilds; its return value is not needed here.
        this.buildMonthEntries(year, month, day);
        // Month is not zero-padded, so March gives a key ending in "-3".
        selectedMonth = year + "-" + month;
        if(hostActivity.fromMTracker) {
            // The tracker path builds a separate day list that becomes the grid's data.
            loadTracerAttendance(selectedMonth, buildMonthDayList(year, month, day));
        } else {
            loadAttendance(categoryId, selectedMonth);
        }
    }

    public ArrayList<AttendanceDay> buildMonthDayList(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);

        // Calendar months count from zero, so month 3 is stored as 2.
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] weekdays = dfs.getWeekdays();

        // Length of the selected month once year and month are set, for example 29 for February in
        // a leap year.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The pattern zero-pads the day, so the third dash part is the two-digit day that
        // attendance strings are matched against.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        ArrayList<AttendanceDay> monthDayList = new ArrayList<>();

        for (int i = 0; i < daysInMonth; i++) {
            AttendanceDay attendanceDay = new AttendanceDay();
            // Moving the day field in place keeps DAY_OF_WEEK in step with each date of the month.
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);

            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the indices of
            // the weekday names array.
            String dayOfWeek = weekdays[calendar.get(Calendar.DAY_OF_WEEK)];
            String date = isoFormat.format(calendar.getTime());

            attendanceDay.setDate(date);
            attendanceDay.setDay(dayOfWeek);
            monthDayList.add(attendanceDay);

        }
        return monthDayList;
    }
    /**
     * Walks the month the same way as buildMonthDayList but stores the results in fields: each day
     * gets an entry with its date and weekday, plus an absent cell with only its date and status.
     */
    public List<AttendanceDay> buildMonthEntries(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);

        DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
        String[] weekdays = dfs.getWeekdays();

        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Both lists are replaced with new objects rather than cleared, so a table built earlier
        // keeps its own lists.
        dayList = new ArrayList<>();
        attendanceCells = new ArrayList<>();


        for (int i = 0; i < daysInMonth; i++) {
            cal.set(Calendar.DAY_OF_MONTH, i + 1);
            String dayOfWeek = weekdays[cal.get(Calendar.DAY_OF_WEEK)];
            String date = isoFormat.format(cal.getTime());

            AttendanceDay entry = new AttendanceDay();
            entry.setDate(date);
            entry.setDay(dayOfWeek);
            dayList.add(entry);

            AttendanceDay cell = new AttendanceDay();
            cell.setDate(date);
            cell.setStatus("A");
            attendanceCells.add(cell);

        }
        return dayList;
    }

    public void loadCategories() {
        showProgress();


        GlobalApp.getRestService().selectCategory(prefs.getStringOrNa("accountID"), new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType response, Response retrofitResponse) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (response.getCode() == 1001) {
                    List<PdCategoryType> categories = response.getData();
                    // The dialog opens only for a non-empty list; an empty list on success shows
                    // nothing.
                    if (categories.size() > 0) {
                        showCategoryDialog(categories);
                    }
                } else {
                    Toast.makeText(getContext(), AppUtils.getLocalizedString("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                Toast.makeText(getContext(), AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void showProgress() {
        // Each call replaces the field with a new dialog, and the matching callback later
        // dismisses whichever dialog the field holds.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        // Non-cancelable, so the user waits until the request callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    @OnClick({R.id.lay_category, R.id.tvnextyear, R.id.tvpreviousyear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_category:
                loadCategories();
                break;
            case R.id.tvnextyear:
                // Each year-button click moves the year by one and swaps which of the two buttons
                // is visible, so after a next click only previous can follow, and after a previous
                // click only next.
                tvnextyear.setVisibility(View.GONE);
                tvpreviousyear.setVisibility(View.VISIBLE);
                year++;
                this.setPickerYear(year);
                break;
            case R.id.tvpreviousyear:
                tvnextyear.setVisibility(View.VISIBLE);
                tvpreviousyear.setVisibility(View.GONE);
                year--;
                this.setPickerYear(year);
                break;
            default:
        }
    }
}
