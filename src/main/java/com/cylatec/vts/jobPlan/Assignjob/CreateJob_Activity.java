/*
 * Builds a job from a form and posts it to the server through GlobalApp's REST service. The user
 * picks a category loaded for the session's account, then a client filtered by that category, a
 * date from a picker, a priority from a three-item list, and an address chosen on AddressLayout
 * and read back from PrefsManager in onResume. Each picker writes shared fields such as
 * categoryId, accountId, elementId and the address values, and saveJob later reads them. A
 * category should therefore be chosen before clients are loaded, and a client before saving.
 * Server replies with code 1001 count as success; other codes and network failures show a toast.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import MYView.TView;

import AldeRia.PojoAssignJob.PdCategoryType;
import AldeRia.PojoAssignJob.PdSelectClient;
import AldeRia.PojoAssignJob.PhAddJob;
import AldeRia.PojoAssignJob.PhCategoryType;
import AldeRia.PojoAssignJob.PhSelectClient;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.CategoryListAdapter;
import adapters.ClientAdapter;
import com.cylatec.vts.jobPlan.Assignjob.Adapter.PriorityAdapter;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateJob_Activity extends AppCompatActivity {


    @BindView(R.id.selectDate)
    AppCompatTextView selectDate;
    @BindView(R.id.Addaddress)
    AppCompatTextView Addaddress;
    @BindView(R.id.AddDescription)
    AppCompatEditText AddDescription;
    @BindView(R.id.AddPriority)
    AppCompatTextView AddPriority;
    @BindView(R.id.sppinerCategoryType)
    AppCompatTextView sppinerCategoryType;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.SppinerSelectClient)
    AppCompatTextView SppinerSelectClient;
    @BindView(R.id.Addjob)
    AppCompatEditText Addjob;
    @BindView(R.id.btnAddJob)
    FloatingActionButton btnAddJob;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.heading_selectclient)
    TView headingSelectclient;
    @BindView(R.id.heading_clienttype)
    TView headingClienttype;
    @BindView(R.id.heading_jobdate)
    TView headingJobdate;
    @BindView(R.id.heading_priority)
    TView headingPriority;
    @BindView(R.id.heading_address)
    TView headingAddress;
    @BindView(R.id.title)
    TView tvtitle;
    @BindView(R.id.heading_jobdetail)
    TView headingJobdetail;
    /**
     * Selection state filled by the pickers and onResume. categoryId feeds loadClients, accountId
     * gates and feeds saveJob, and elementId and the three address values go into the createJob
     * request. Each stays null until its picker or onResume sets it.
     */
    private String categoryId, accountId, elementId, latitude, longitude, address;
    private Activity activity;
    private PrefsManager session;
    private String selectedDate;
    /**
     * year, month and day seed the date picker. month follows Calendar's zero-based numbering, and
     * onDateSet adds one only when it builds selectedDate.
     */
    private int year;
    private int month;
    private int day;
    private String priorityText;
    /**
     * Options shown by the priority dialog, filled in onCreate. saveJob maps their text to codes,
     * so any new entry needs a matching branch there.
     */
    private List<String> priorties;
    /**
     * Receives the result of requestLocationPermission. On grant it opens the address screen; on
     * denial it opens the system location settings screen instead.
     */
    PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public void onPermissionGranted() {
            Intent intent = new Intent(CreateJob_Activity.this, AddressLayout.class);
            startActivity(intent);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            activity.startActivity(intent);
        }
    };

    /**
     * Asks for both coarse and fine location through PermissionRequest. The result arrives in
     * permissionListener, and the localized REJECT_LOC_PERM text is set as the denied message.
     */
    private void requestLocationPermission() {
        PermissionRequest.with(activity)
                .setCallback(permissionListener)
                .setDeniedMessage(AppUtils.getLocalizedString("REJECT_LOC_PERM"))
                .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .check();
    }

    /**
     * Single click handler for seven views, dispatched by view id. The binding class routes a
     * click on each bound view here.
     */
    @OnClick({R.id.imgBack, R.id.sppinerCategoryType, R.id.SppinerSelectClient, R.id.selectDate, R.id.Addaddress, R.id.AddPriority, R.id.btnAddJob})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.selectDate:
                // 1111 is the id that onCreateDialog answers with the date picker; any other id
                // yields null there.
                showDialog(1111);
                break;
            case R.id.Addaddress:
                // Without both location permissions, a non-cancelable explanation dialog is shown
                // first, and its button is the only way to start the permission request. With both
                // permissions, the address screen opens directly.
                if (!PermissionUtils.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.layout_gps_enable);
                    TView btnGo = dialog.findViewById(R.id.btnGpsSettings);

                    btnGo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            requestLocationPermission();
                        }
                    });
                    dialog.show();

                } else {
                    Intent intent = new Intent(CreateJob_Activity.this, AddressLayout.class);
                    startActivity(intent);
                }


                break;
            case R.id.SppinerSelectClient:

                // Sends categoryId from the category picker, which is still null if no category
                // has been chosen yet.
                loadClients();
                break;
            case R.id.AddPriority:
                showPriorityDialog(priorties);
                break;
            case R.id.btnAddJob:

                // accountId is set only when a client is picked in showClientDialog, so it is the
                // only field checked before saving.
                if (accountId != null) {
                    saveJob(accountId);
                } else {
                    Toast.makeText(CreateJob_Activity.this, "Please Select all fields.", Toast.LENGTH_SHORT).show();

                }
                break;
            case R.id.sppinerCategoryType:
                // Categories are loaded for the account stored in the session under accountID, not
                // for the selected client.
                loadCategories(session.getStringOrNa("accountID"));
                break;
            case R.id.imgBack:
                finish();
                break;
        }
    }


    /**
     * Stores the picked date back into year, month and day so a later call can reuse it, then
     * builds an unpadded year-month-day string. monthOfYear is zero-based, so a picker value of 0
     * becomes 1 here and prints as Jan once converted.
     */
    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            CreateJob_Activity.this.year = year;
            CreateJob_Activity.this.month = monthOfYear;
            CreateJob_Activity.this.day = dayOfMonth;
            selectedDate = CreateJob_Activity.this.year + "-" + (CreateJob_Activity.this.month + 1) + "-" + CreateJob_Activity.this.day;
            try {
                selectDate.setText(convertDate(selectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Parses a year-month-day string and reformats it as day, three-letter month and year in the
     * default locale. SimpleDateFormat is lenient by default, so unpadded month and day values
     * still parse. Text that does not match the pattern throws ParseException, and the caller only
     * logs it.
     */
    private static String convertDate(String dateInMilliseconds) throws ParseException {
        String dateFormatFrom = "yyyy-MM-dd";
        String dateFormatTo = "dd-MMM-yyyy";
        SimpleDateFormat fromDate = new SimpleDateFormat(dateFormatFrom);
        Date date = fromDate.parse(dateInMilliseconds);
        SimpleDateFormat toDate = new SimpleDateFormat(dateFormatTo);
        return toDate.format(date);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.createjob);
        ButterKnife.bind(this);
        activity = this;
        session = new PrefsManager(this);
        // Medium is listed first and is also preset as the displayed priority below, so a job
        // saved without opening the dialog is sent as Medium.
        priorties = new ArrayList<>();
        priorties.add("Medium");
        priorties.add("High");
        priorties.add("Low");
        // Marquee scrolling runs only on a selected view, so setSelected is called before the
        // ellipsize mode is set for long addresses.
        Addaddress.setSelected(true);
        Addaddress.setEllipsize(TruncateAt.MARQUEE);

        AddDescription.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        AddDescription.setSingleLine(false);

        // Get Current Date
        final Calendar c = Calendar.getInstance();
        // These fields hold today so the first picker opens on it, while the displayed text comes
        // from DateUtils instead.
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        String dt = DateUtils.getCurrentDateTime();
        // getCurrentDateTime is split at spaces, and only the part before the first space is
        // formatted for display.
        String[] date = dt.split(" ");
        selectDate.setText(DateUtils.formatDateLong(date[0]));
        AddPriority.setText("Medium");
        applyLabels();
    }


    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 1111:
                return new DatePickerDialog(CreateJob_Activity.this,
                        dateSetListener,
                        year, month, day);
        }
        return null;
    }

    private void loadClients() {

        // The call is asynchronous, and its callbacks run later and may open the selection dialog.
        // Code 1001 with an empty list does nothing visible, while any other code shows a no-data
        // toast.
        GlobalApp.getRestService().selectClient(categoryId, new Callback<PhSelectClient>() {
            @Override
            public void success(PhSelectClient res, Response arg1) {
                if (res.getCode() == 1001) {
                    List<PdSelectClient> arrayList = res.getData();
                    if (arrayList.size() > 0) {
                        showClientDialog(arrayList);
                    }
                }else{
                    Toast.makeText(CreateJob_Activity.this, AppUtils.getLocalizedString("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Sets the title, headings and hints from localized strings looked up by key.
     */
    private void applyLabels() {
        tvtitle.setText(AppUtils.getLocalizedString("CREATE_JOB"));
        headingJobdetail.setText(AppUtils.getLocalizedString("JOB_DETAIL"));
        headingClienttype.setText(AppUtils.getLocalizedString("CLIENT_TYPE"));
        headingSelectclient.setText(AppUtils.getLocalizedString("SELECT_CLIENT"));
        headingJobdate.setText(AppUtils.getLocalizedString("JOB_DATE"));
        headingPriority.setText(AppUtils.getLocalizedString("TXT_PRIORITY"));
        headingAddress.setText(AppUtils.getLocalizedString("TXT_ADDRESS"));
        Addjob.setHint(AppUtils.getLocalizedString("ADD_JOB_TITLE"));
        sppinerCategoryType.setHint(AppUtils.getLocalizedString("SELECT_CATEGORY"));
        SppinerSelectClient.setHint(AppUtils.getLocalizedString("SELECT_CLIENT"));


    }

    /**
     * Shows categories in a list dialog. Tapping one displays its name, stores its id in
     * categoryId for loadClients and closes the dialog. The listener is attached after show, using
     * the returned dialog captured as final.
     */
    private void showCategoryDialog(final List<PdCategoryType> categories) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CreateJob_Activity.this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_CATEGORY"));


        final ListView listView = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        listView.setAdapter(new CategoryListAdapter(this, categories));
        final AlertDialog dialog = builder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PdCategoryType selectedFromList = categories.get(position);
                sppinerCategoryType.setText(selectedFromList.getCategoryName());
                categoryId = selectedFromList.getCategoryID();
                dialog.dismiss();
            }


        });
    }

    /**
     * Works like showCategoryDialog, but for clients. A tap stores accountId and elementId for
     * saveJob and shows the client's name.
     */
    private void showClientDialog(final List<PdSelectClient> clients) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.listviewcity, null);
        builder.setView(dialogView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_CLIENT"));

        final ListView listView = (ListView) dialogView.findViewById(R.id.listviewcityy);
        listView.setAdapter(new ClientAdapter(this, clients));
        final AlertDialog dialog = builder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                PdSelectClient selectedFromList = clients.get(position);
                SppinerSelectClient.setText(selectedFromList.getName());
                accountId = selectedFromList.getAccountID();
                elementId = selectedFromList.getElementID();

                dialog.dismiss();
            }
        });
    }

    /**
     * Tapping an entry copies its text into priorityText and AddPriority. saveJob reads
     * AddPriority again, so the displayed text is what gets sent.
     */
    private void showPriorityDialog(final List<String> priorities) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.priority_layout, null);
        builder.setView(dialogView);
        builder.setTitle(AppUtils.getLocalizedString("SELECT_PRIORITY"));

        final ListView priorityList = (ListView) dialogView.findViewById(R.id.listviewType);
        priorityList.setAdapter(new PriorityAdapter(this, priorities));
        final AlertDialog dialog = builder.show();

        priorityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                priorityText = priorityList.getItemAtPosition(position).toString();
                AddPriority.setText(priorityText);
                dialog.dismiss();
            }
        });
    }


    /**
     * Sends the job title trimmed, the session's ELEMENTID, the address values loaded in onResume,
     * the client's elementId and the priority code. The date is sent exactly as shown in
     * selectDate, in whichever form onCreate or onDateSet wrote it. A reply with code 1001 closes
     * the screen; other codes show the server's message.
     */
    public void saveJob(String accountID) {
        String date = selectDate.getText().toString();
        // Empty text, or any text other than the three known names, leaves priority null, and it
        // is passed on as null.
        String priority = null;
        priorityText = AddPriority.getText().toString();
        // Priority codes sent to the server: High = 0, Medium = 1, Low = 2
        if (!TextUtils.isEmpty(priorityText)) {
            if (priorityText.equalsIgnoreCase("High")) {
                priority = "0";
            } else if (priorityText.equalsIgnoreCase("Low")) {
                priority = "2";
            } else if (priorityText.equalsIgnoreCase("Medium")) {
                priority = "1";
            }
        }

        GlobalApp.getRestService().createJob(accountID, Addjob.getText().toString().trim(), session.getStringOrNa("ELEMENTID"), latitude, longitude, address, elementId, date, priority, new Callback<PhAddJob>() {
            @Override
            public void success(PhAddJob res, Response arg1) {
                if (res.getCode()==1001) {
                  finish();
                }else{
                    Toast.makeText(CreateJob_Activity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors loadClients for categories. Code 1001 with a non-empty list opens the category
     * dialog, other codes show a no-data toast, and failures show a connection toast.
     */
    public void loadCategories(String accountID) {
        GlobalApp.getRestService().selectCategory(accountID, new Callback<PhCategoryType>() {
            @Override
            public void success(PhCategoryType res, Response arg1) {
                if (res.getCode() == 1001) {
                    List<PdCategoryType> arrayList = res.getData();
                    if (arrayList.size() > 0) {
                        showCategoryDialog(arrayList);
                    }
                }else{
                    Toast.makeText(CreateJob_Activity.this, AppUtils.getLocalizedString("NO_DATA_FOUND"), Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void failure(RetrofitError error) {
                Toast.makeText(CreateJob_Activity.this, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Addaddress.setText(session.getStringOrNa("ALERTADDRESS"));
        address = session.getStringOrNa("ALERTADDRESS");
        latitude = session.getStringOrNa("ADDRESSLAT");
        longitude = session.getStringOrNa("ADDRESSLNG");
    }
}
