/*
 * Shows one day's attendance records in a list, with the day picked on a horizontal date picker.
 * Each date pick runs onDateSelected, which stores the formatted date in selectedDate and then
 * fetches records. When the host's fromMTracker flag is set, it fetches them by the stored phone
 * number; otherwise it fetches them by account and the current categoryId. The filter button
 * fetches categories and shows a chooser dialog; picking a category, or clearing it with the
 * cross, reloads the list for the same date. Every request shares one progress dialog and ends by
 * showing either a list or a message in nodatafound.
 */
package com.cylatec.vts.Attendance;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PhCategoryType;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import attendance.tracker.DailyAttendance;
import attendance.tracker.DailyAttendanceAdapter;
import attendance.tracker.DailyAttendanceResponse;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.util.AppUtils;

import adapters.CategoryListAdapter;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import org.joda.time.DateTime;

import com.github.jhonnyx2012.horizontalpicker.DatePickerListener;

/**
 * The fragment is the picker's DatePickerListener, so each date the user picks arrives in
 * onDateSelected.
 */
public class Attendance_Daily extends Fragment implements DatePickerListener {

    Unbinder unbinder;

    @BindView(R.id.datePicker)
    HorizontalPicker picker;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.nodatafound)
    TView nodatafound;
    @BindView(R.id.routename)
    TextView routename;
    @BindView(R.id.rlroutefilter)
    RelativeLayout rlroutefilter;
    @BindView(R.id.btn_filter)
    FloatingActionButton btnFilter;

    /**
     * An empty categoryId means no category filter is sent. selectedDate stays null until
     * onDateSelected first runs, and the filter and cross handlers pass it on as it is.
     */
    String categoryId, selectedDate;
    private PrefsManager preferences;
    /**
     * All requests share this one dialog field; each callback dismisses it and sets it to null.
     */
    private ProgressDialog progressDialog;
    /**
     * This is the activity this fragment is attached to; its fromMTracker flag picks the endpoint
     * every time data is loaded.
     */
    private AttendanceFramelayout host;
    /**
     * This is copied once in onCreateView and only used to hide the filter button; the load paths
     * read host.fromMTracker directly.
     */
    public boolean trackerMode;

    private void setupPicker() {


        // The setters are chained and init() comes last, so the styling is in place when the
        // picker builds itself. The -1 colour is all bits set, which is opaque white.
        picker.setListener(this)
                .setDays(180)
                .setOffset(176)
                .setDateSelectedColor(0xFF444444)
                .setDateSelectedTextColor(-1)
                .setMonthAndYearTextColor(0xFF444444)
                .setTodayButtonTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateTextColor(getResources().getColor(R.color.colorPrimary))
                .setTodayDateBackgroundColor(0xFF888888)
                .setUnselectedDayTextColor(0xFF444444)
                .setDayOfWeekTextColor(0xFF444444)
                .setUnselectedDayTextColor(getResources().getColor(R.color.primaryTextColor))
                .showTodayButton(true)
                .init();

        picker.setBackgroundColor(getResources().getColor(R.color.white));

        picker.setDate(new DateTime());


    }

    /**
     * position indexes the same list that was handed to CategoryListAdapter, so the element is
     * cast back to PdCategoryType. In tracker mode the category is stored and shown, but the
     * tracker request does not send it.
     */
    private void onCategoryPicked(List categories, AlertDialog dialog, AdapterView parent, View view, int position, long id) {
        PdCategoryType category = (PdCategoryType) categories.get(position);
        rlroutefilter.setVisibility(View.VISIBLE);
        routename.setText(category.getCategoryName());
        categoryId = category.getCategoryID();
        if (host.fromMTracker) {

            // The list reloads for the date already shown, not for today.
            loadTrackerAttendance(selectedDate);
        } else {

            loadAttendance(selectedDate, preferences.getStringOrNa("accountID"), categoryId, "");
        }
        dialog.dismiss();
    }

    /**
     * The dialog is not cancelable, so the user waits until a callback dismisses it.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }

    private void showCategoryDialog(final List<PdCategoryType> categories) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View dialogView = inflater.inflate(R.layout.listviewcategory, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setTitle(AppUtils.getLocalizedString("SELECT_CATEGORY"));

        ListView listView = (ListView) dialogView.findViewById(R.id.listviewcategoryy);


        CategoryListAdapter adapter = new CategoryListAdapter(getContext(), categories);
        listView.setAdapter(adapter);

        // The click listener is attached after show() because the handler needs this dialog
        // instance in order to dismiss it.
        final AlertDialog dialog = dialogBuilder.show();
        listView.setOnItemClickListener((parent, view, position, id) -> onCategoryPicked(categories, dialog, parent, view, position, id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. The fragment framework attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.attendance_daily, null, false);
        unbinder = ButterKnife.bind(this, view);

        preferences = new PrefsManager(getContext());
        // This is a precondition: the hosting activity must be an AttendanceFramelayout, or this
        // cast throws ClassCastException.
        host = (AttendanceFramelayout) getContext();
        setupPicker();

        categoryId = "";

        trackerMode = host.fromMTracker;
        // The filter button is hidden in tracker mode because the tracker request takes no
        // category.
        if (trackerMode) {
            btnFilter.setVisibility(View.GONE);
        } else {
            btnFilter.setVisibility(View.VISIBLE);
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null. That is why the network callbacks check rv
        // for null before they touch the views.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_filter, R.id.imgcross})
    public void onClick(View view) {

        // Both ids reach this method through the listeners that Attendance_Daily_ViewBinding
        // installs.
        switch (view.getId()) {

            case R.id.btn_filter:
                loadCategories();
                break;

            case R.id.imgcross:
                // Clearing the id and hiding the filter bar come before the reload, so the request
                // goes out with no category.
                categoryId = "";
                rlroutefilter.setVisibility(View.GONE);

                if (host.fromMTracker) {

                    loadTrackerAttendance(selectedDate);
                } else {

                    loadAttendance(selectedDate, preferences.getString("accountID"), categoryId, "");
                }
                break;
        }

    }


    /**
     * The list of categories is fetched for the stored account. A dialog opens only when the
     * response code is 1001 and the list is not empty; an empty list just closes the progress
     * dialog.
     */
    public void loadCategories() {

        showProgress();

        Callback<PhCategoryType> c = new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType categoryResponse, Response response) {


                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                // A code of 1001 counts as success in every response handler in this class. Any
                // other code shows a toast instead of a dialog.
                int code = categoryResponse.getCode();
                if (code == 1001) {
                    List<PdCategoryType> categories = categoryResponse.getData();
                    int total = categories.size();

                    if (total > 0) {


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
        };

        String accountId = preferences.getStringOrNa("accountID");


        // The call returns at once, and the Callback above runs when the response or error
        // arrives.
        GlobalApp.getRestService().selectCategory(accountId, c);


    }

    /**
     * This loads the account's attendance for one date. Every caller in this class passes an empty
     * routeId, and an empty categoryId when no filter is set.
     */
    private void loadAttendance(String dateSelected, String accoutnId, String categoryId, String routeId) {

        showProgress();

        Callback c = new Callback<DailyAttendanceResponse>() {
            @Override
            public void success(DailyAttendanceResponse attendanceResponse, Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                int code = attendanceResponse.getCode();

                if (code == 1001) {
                    // The view may have been destroyed while the request was in flight. rv is the
                    // only view checked, but nodatafound is bound and unbound together with it.
                    if (rv != null) {
                        nodatafound.setVisibility(View.GONE);
                    }
                    List<DailyAttendance> list = attendanceResponse.getData();
                    showAttendance(list);
                } else {
                    if (rv != null) {
                        // Removing the adapter clears rows left over from the previous date, so
                        // they do not show under the message.
                        rv.setAdapter(null);
                        nodatafound.setVisibility(View.VISIBLE);
                        nodatafound.setText(attendanceResponse.getMessage());
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                if (rv != null) {
                    rv.setAdapter(null);

                    nodatafound.setVisibility(View.VISIBLE);
                    nodatafound.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                }
            }
        };


        GlobalApp.getRestService().getAttendanceDaily(dateSelected, accoutnId, categoryId, routeId, c);


    }


    /**
     * This does the same as loadAttendance, but the records are keyed by the phone number stored
     * in preferences and the date. The category filter is not used.
     */
    private void loadTrackerAttendance(String dateSelected) {

        showProgress();

        Callback c = new Callback<DailyAttendanceResponse>() {
            @Override
            public void success(DailyAttendanceResponse attendanceResponse, Response response) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                int code = attendanceResponse.getCode();

                if (code == 1001) {
                    if (rv != null) {
                        nodatafound.setVisibility(View.GONE);
                    }
                    List<DailyAttendance> list = attendanceResponse.getData();
                    showAttendance(list);
                } else {
                    if (rv != null) {
                        rv.setAdapter(null);
                        nodatafound.setVisibility(View.VISIBLE);
                        nodatafound.setText(attendanceResponse.getMessage());
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

                if (rv != null) {
                    rv.setAdapter(null);

                    nodatafound.setVisibility(View.VISIBLE);
                    nodatafound.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                }
            }
        };

        String phoneNo = preferences.getString("phoneN_um");

        GlobalApp.getRestService().getAttendanceDailyMTracker(phoneNo, dateSelected, c);


    }


    /**
     * A new layout manager and adapter are built on each load, so nothing is kept between dates.
     * The adapter receives this fragment.
     */
    private void showAttendance(List<DailyAttendance> list) {

        if (rv != null) {

            rv.setLayoutManager(new LinearLayoutManager(getContext()));
            DailyAttendanceAdapter adapter = new DailyAttendanceAdapter(this, list);

            rv.setAdapter(adapter);
        }

    }

    @Override
    public void onDateSelected(DateTime date) {


        // The picker's date passes through both formatters in this order before it is sent
        // as the request date.
        String dateString = DateUtils.formatSlashDate(date.toDate());
        dateString = DateUtils.formatShortDateSlash(dateString);

        // The date is stored so that the category pick and the cross can reload for the same day.
        selectedDate = dateString;


        if (host.fromMTracker) {

            loadTrackerAttendance(dateString);
        } else {

            loadAttendance(dateString, preferences.getStringOrNa("accountID"), categoryId, "");
        }


    }
}
