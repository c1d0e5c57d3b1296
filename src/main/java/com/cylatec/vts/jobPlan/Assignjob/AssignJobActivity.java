/*
 * Lets a user fill in and submit a job assignment: a client and a category are chosen from lists
 * fetched over REST, a date and a time come from platform pickers, and an estimated duration and a
 * description are typed in. onCreate reads the user and assignee ids from the launching intent,
 * seeds the picked date with today and fills the form with the current date, time and a default
 * estimate of 30. onClick opens the pickers or calls submitJob, and the picker callbacks write the
 * shared fields selectedCategoryId, selectedClientId, pickedDate and pickedYear/Month/Day.
 * loadClients sends selectedCategoryId, so a category should be picked before the client list is
 * requested.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhSelectClient;
import AldeRia.PojoAssignJob.pojoAssignJob;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import adapters.CategoryListAdapter;
import adapters.ClientAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignJobActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.eployeeType_asignJob)
    AppCompatTextView eployeeTypeAsignJob;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.category_asignJob)
    AppCompatTextView categoryAsignJob;
    @BindView(R.id.jobTime_asignJob)
    AppCompatEditText jobTimeAsignJob;
    @BindView(R.id.estimatedTime_asignJob)
    AppCompatEditText estimatedTimeAsignJob;
    @BindView(R.id.addDscrptn_asignJob)
    AppCompatEditText addDscrptnAsignJob;
    @BindView(R.id.btnAddAssignJob)
    AppCompatTextView btnAddAssignJob;
    @BindView(R.id.date_asignJob)
    AppCompatEditText dateAsignJob;
    @BindView(R.id.backHome)
    ImageView backHome;
    /**
     * Both come from the "data" bundle in onCreate and are passed unchanged to assignJob in
     * submitJob.
     */
    private String userId, assignToId;
    /**
     * Set to this activity in onCreate; the asynchronous REST callbacks use it for their Toasts.
     */
    private Activity context;
    /**
     * Stays null until a row is tapped in the client picker; submitJob sends whatever it holds at
     * that moment.
     */
    private String selectedClientId;
    /**
     * Written by the category picker and read by loadClients, so the client list depends on the
     * category chosen first; null before any pick.
     */
    private String selectedCategoryId;
    /**
     * Created in onCreate; supplies the stored "ELEMENTID" sent with each job and the "accountID"
     * used to fetch categories.
     */
    private PrefsManager session;

    /**
     * Shows a modal alert built from the dialog_availabletill layout with one OK button that only
     * dismisses it; the time picker calls it when the chosen date and time are already past.
     */
    private void showAvailableTillAlert() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.dialog_availabletill, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(AssignJobActivity.this);
        builder.setView(popupView);
        builder.setTitle(AppUtils.getLocalizedString("TXT_ALERT"));
        AppCompatTextView txttime = findViewById(R.id.txtTime);
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Turns a year-month-day string into day, short month name and year; default lenient parsing
     * accepts the unpadded month and day that pickedDate holds, so month 3 and day 5 come out as
     * "05" and "Mar". Input not matching the pattern throws ParseException to the caller.
     */
    private static String formatDisplayDate(String date) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date dateObj = inputFormat.parse(date);
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return outputFormat.format(dateObj);
    }

    /**
     * Requests the clients for selectedCategoryId asynchronously; code 1001 with a non-empty list
     * opens showClientPicker, any other code shows the no-data toast, and a network or conversion
     * failure shows the connection toast.
     */
    private void loadClients() {
        GlobalApp.getRestService().selectClient(selectedCategoryId, new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient clnt, Response response) {
                if (clnt.getCode() == 1001) {
                    List<PdSelectClient> city = clnt.getData();
                    if (city.size() > 0) {
                        showClientPicker(city);
                    }
                } else {
                    Toast.makeText(context, AppUtils.getLocalizedString("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Lists the categories in a dialog; tapping a row shows its name in the category field, stores
     * its id for loadClients and closes the dialog.
     */
    private void showCategoryPicker(List<PdCategoryType> categoryList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AssignJobActivity.this);
        View customView = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(customView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_CATEGORY"));
        ListView listViewCategory = customView.findViewById(R.id.listviewcategoryy);
        CategoryListAdapter categoryAdapter = new CategoryListAdapter(this, categoryList);
        listViewCategory.setAdapter(categoryAdapter);
        // The row listener is attached after show() so it can capture the returned dialog and
        // dismiss it.
        AlertDialog alertDialog = builder.show();
        listViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes categoryList directly, which relies on the adapter
                // showing rows in list order.
                PdCategoryType selectedCategory = categoryList.get(position);
                categoryAsignJob.setText(selectedCategory.getCategoryName());
                selectedCategoryId = selectedCategory.getCategoryID();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showCategoryPicker: the tapped client's name goes into the client field and its
     * element id into selectedClientId, which submitJob sends.
     */
    private void showClientPicker(final List<PdSelectClient> clientList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AssignJobActivity.this);
        View customView = LayoutInflater.from(this).inflate(R.layout.listviewcity, null);
        builder.setView(customView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_CLIENT"));

        ListView listViewCities = customView.findViewById(R.id.listviewcityy);
        ClientAdapter cityAdapter = new ClientAdapter(this, clientList);
        listViewCities.setAdapter(cityAdapter);


        AlertDialog alertDialog = builder.show();
        listViewCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                PdSelectClient city = clientList.get(position);
                eployeeTypeAsignJob.setText(city.getName());

                selectedClientId = city.getElementID();
                alertDialog.dismiss();

            }
        });

    }

    /**
     * pickedDate starts as today, as the date field shows it. The pickedYear/Month/Day fields seed
     * the date picker.
     */
    String pickedTime, pickedDate;
    /**
     * pickedMonth is zero-based, as Calendar and DatePicker use it.
     */
    int pickedYear, pickedMonth, pickedDay;
    /**
     * Stores the picked values, then rebuilds pickedDate with month + 1 because DatePicker months
     * are zero-based, so index 2 becomes "3"; no zero padding is added. If formatting fails the
     * field keeps its old text, but the picked fields are already updated.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            pickedYear = year;
            pickedMonth = month;
            pickedDay = day;
            pickedDate = pickedYear + "-" + (pickedMonth + 1) + "-" + pickedDay;
            try {
                dateAsignJob.setText(formatDisplayDate(pickedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };
    public void submitJob() {
        // The job time text comes first, then a space, then pickedDate, e.g. "09:05 am" followed
        // by the year-month-day string.
        String date = jobTimeAsignJob.getText().toString()+" " +pickedDate;

        // Sends the estimated time and description exactly as typed. Code 1001 closes the
        // activity; the server's message is toasted for every code, and a null body or response
        // shows nothing.
        GlobalApp.getRestService().assignJob(selectedClientId, userId, estimatedTimeAsignJob.getText().toString(), session.getStringOrNa("ELEMENTID"),
                addDscrptnAsignJob.getText().toString(), date, assignToId, new Callback<pojoAssignJob>() {
            @Override
            public void success(pojoAssignJob job, Response response) {
                if (job != null && response != null) {
                    int code = job.getCode();

                    if (code == 1001) {
                        finish();
                    }
                    Toast.makeText(context, "" + job.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches categories for the stored "accountID"; code 1001 with a non-empty list opens
     * showCategoryPicker, an empty list shows the no-data toast, other codes show nothing, and a
     * failure shows the connection toast.
     */
    public void loadCategories() {
        String accountId = session.getStringOrNa("accountID");
        GlobalApp.getRestService().selectCategory(accountId, new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType ctgry, Response response) {
                if (ctgry.getCode() == 1001) {
                    List<PdCategoryType> city = ctgry.getData();
                    if (city.size() > 0) {
                        showCategoryPicker(city);
                    } else {
                        Toast.makeText(context, AppUtils.getLocalizedString("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One handler for all seven bound views, dispatching on view id; the estimated time field has
     * no case, so a click on it only lets the user type.
     */
    @OnClick({R.id.backHome, R.id.eployeeType_asignJob, R.id.category_asignJob, R.id.jobTime_asignJob, R.id.estimatedTime_asignJob, R.id.btnAddAssignJob, R.id.date_asignJob})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eployeeType_asignJob:
                loadClients();
                break;
            case R.id.backHome:
                finish();
                break;
            case R.id.category_asignJob:
                loadCategories();
                break;
            case R.id.jobTime_asignJob:
                // The picker opens at the current hour and minute, in 12-hour mode because of the
                // false argument.
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The selected time takes the picked date, so both the date and the time
                        // decide the comparison.
                        Calendar selectedTime = Calendar.getInstance();
                        Calendar nowTime = Calendar.getInstance();
                        selectedTime.set(pickedYear, pickedMonth, pickedDay);
                        selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        selectedTime.set(Calendar.MINUTE, minute);
                        // A time earlier than now (on the picked date) is rejected with an alert
                        if (selectedTime.getTimeInMillis() >= nowTime.getTimeInMillis()) {
                            // Converts the 24-hour value for display: 0 becomes 12 am, 12 stays 12
                            // pm, 13 becomes 01 pm; 9:05 gives "09:05 am".
                            int hourOfDayy = hourOfDay % 12;
                            pickedTime = String.format("%02d:%02d %s",
                                    (hourOfDayy == 0) ? 12 : hourOfDayy, minute,
                                    hourOfDay < 12 ? "am" : "pm");
                            jobTimeAsignJob.setText(pickedTime);
                        } else {
                            showAvailableTillAlert();
                        }
                    }
                }, hour, minute, false);
                timePickerDialog.setTitle(AppUtils.getLocalizedString("SELECT_TIME"));
                timePickerDialog.show();
                break;
            case R.id.btnAddAssignJob:
                submitJob();
                break;
            case R.id.date_asignJob:
                // Goes through onCreateDialog; the platform creates the dialog for an id once and
                // reuses it on later calls.
                showDialog(1111);
                // The field keeps its formatted date until onDateSet replaces it.
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // bind must run after setContentView and before any view field is touched; context is set
        // before PrefsManager uses it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assign_job);
        ButterKnife.bind(this);
        context = this;
        // The intent must carry a "data" bundle; without one, bundle is null and getString throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        userId = bundle.getString("uid");

        session = new PrefsManager(context);
        assignToId = bundle.getString("assignto");

        // Seeds the picked fields with today so the date picker and submitJob have a date even if
        // the user never opens the picker.
        Calendar cal = Calendar.getInstance();
        pickedYear = cal.get(Calendar.YEAR);
        pickedMonth = cal.get(Calendar.MONTH);
        pickedDay = cal.get(Calendar.DAY_OF_MONTH);
        pickedDate = pickedYear + "-" + (pickedMonth + 1) + "-" + pickedDay;

        String dateTime = DateUtils.getCurrentDateTime();
        // Index 0 is taken as the date part and index 1 as the time part; a string without a space
        // would make dateAndTime[1] throw ArrayIndexOutOfBoundsException.
        String[] dateAndTime = dateTime.split(" ");

        String formattedTime = DateUtils.formatTimeOfDay(dateAndTime[1]);
        jobTimeAsignJob.setText(formattedTime);
        dateAsignJob.setText(DateUtils.formatDateLong(dateAndTime[0]));
        // Default estimate shown in the field; submitJob sends it unless the user edits it.
        estimatedTimeAsignJob.setText("30");
    }

    @Override
    @SuppressWarnings("deprecation")
    protected Dialog onCreateDialog(int id) {
        // Only id 1111 builds a dialog, seeded with the picked year, month and day; any other id
        // returns null and showDialog then shows nothing.
        switch (id) {
            case 1111:
                return new DatePickerDialog(this, dateSetListener, pickedYear, pickedMonth, pickedDay);
        }
        return null;
    }


}
