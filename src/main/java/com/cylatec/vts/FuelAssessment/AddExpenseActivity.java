/*
 * Collects one expense for a vehicle asset and sends it to the REST service, either as a new
 * expense or as an update of an existing one. Taps on form rows open the vehicle search screen, a
 * date-time picker or list dialogs. Their results land in shared fields such as assetId, date,
 * selectedOption, expenseTypeId and paymentMode. submitForm reads those fields plus the text
 * boxes, checks them in a fixed order, and calls submitNewExpense or submitExpenseUpdate. The
 * option dialog must be used before the expense type dialog, because it fetches the type list for
 * that option. Each network call shows a non-cancelable progress dialog that its callbacks dismiss
 * and clear.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.EView;
import MYView.TView;

import AldeRia.ExpenceModel;
import AldeRia.ExpenseOptionsD;
import AldeRia.ExpenseOptionsH;

import app.common.DateTimePickerDialog;
import app.common.PickerCallback;
import app.common.PrefsManager;
import app.common.DateUtils;

import app.adapter.GroupListAdapter;
import app.adapter.StringListAdapter;

import app.asset.AssetGroup;
import app.asset.AssetInfo;

import app.db.AssetCache;

import app.util.AppUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;

import fragments.SearchVehicle.SearchVehicleActivity;

import app.response.BaseResponse;
import responses.ExpenseDetailsResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements PickerCallback so DateTimePickerDialog can hand picked values back through onPicked,
 * told apart by the request code passed when the picker was opened.
 */
public class AddExpenseActivity extends AppCompatActivity implements PickerCallback {


    @BindView(R.id.headingasset)
    TView headingasset;

    @BindView(R.id.valueasset)
    TView valueasset;



    @BindView(R.id.valueexpensetype)
    TView valueexpensetype;
    @BindView(R.id.headingexpensetype)
    TView headingexpensetype;


    @BindView(R.id.headingprice)
    TView headingprice;

    @BindView(R.id.etprice)
    EView etprice;


    @BindView(R.id.headingpayment)
    TView headingpayment;

    @BindView(R.id.valuepayment)
    TView valuepayment;




    @BindView(R.id.headingreceipt)
    TView headingreceipt;

    @BindView(R.id.etreceiptnum)
    EView etreceiptnum;




    @BindView(R.id.headingDatetime)
    TView headingDatetime;

    @BindView(R.id.valuedatetime)
    TView valuedatetime;




    @BindView(R.id.headingcomment)
    TView headingcomment;

    @BindView(R.id.etcomment)
    EView etcomment;




    @BindView(R.id.headingassetgroup)
    TView headingassetgroup;

    @BindView(R.id.valueassetgroup)
    TView valueassetgroup;




    @BindView(R.id.headingselectoption)
    TView headingselectoption;

    @BindView(R.id.valueoption)
    TView valueoption;



    @BindView(R.id.headingDistance)
    TView headingDistance;

    @BindView(R.id.etDistance)
    EView etDistance;




    @BindView(R.id.tvsubmit)
    TView tvsubmit;


    /**
     * Holds this activity as the Context for dialogs, toasts and intents, including inside the
     * anonymous Retrofit and click callbacks.
     */
    Activity activity;
    List<AssetGroup> vehicles;

    @BindView(R.id.Ttitle)
    TView Ttitle;


    /**
     * date keeps the raw picker string from request 701. price, receiptNumber, comment and
     * distance are re-read from their text boxes on every submit, so the "0" the option dialog
     * puts into distance is overwritten there.
     */
    String date,price,receiptNumber,comment,distance;
    /**
     * assetId comes from the vehicle search result, or in update mode from the loaded expense's
     * device ID. It is the first field submitForm checks.
     */
    String assetGroup,assetId;
    /**
     * Shared by all four list dialogs. Each show*Dialog replaces it, and each item click dismisses
     * whichever dialog was created last.
     */
    AlertDialog alertDialog;
    /**
     * One of the two strings from getOptionTypes, sent to the server as the expense option.
     */
    String selectedOption;
    /**
     * Holds the picker value for request 702, or "0" once the distance-oriented option is chosen.
     */
    String renewalDate;
    /**
     * Copied into distance when the distance-oriented option is chosen, and set to null when the
     * time-oriented option is chosen.
     */
    private String savedDistance;
    /**
     * Gates the expense type row, since the type list depends on which option was picked.
     */
    private boolean optionSelected;
    /**
     * Null until the first successful loadExpenseOptions; after that it is rebuilt from scratch on
     * each successful load.
     */
    private List<ExpenceModel> expenseTypes;
    /**
     * Cleared on every option pick, so a type from the other option's list cannot be submitted.
     */
    String expenseTypeId;
    /**
     * Chooses the validation path in submitForm: when true a renewal date is required, otherwise a
     * distance is required.
     */
    private boolean isTimeOriented;
    @BindView(R.id.rlDistance)
    RelativeLayout rlDistance;
    @BindView(R.id.rlRenewDatetime)
    RelativeLayout rlRenewDatetime;
    @BindView(R.id.valuerenewdatetime)
    TView valuerenewdatetime;
    /**
     * Copied into renewalDate when the time-oriented option is chosen, and set to null when the
     * distance-oriented option is chosen.
     */
    private String savedRenewDate;
    /**
     * The display text picked from getPaymentModes, sent to the server unchanged.
     */
    String paymentMode;
    /**
     * Read from the ISUPDATE extra. It shows the approval rows, triggers loading of the stored
     * expense, and routes submitForm to submitExpenseUpdate.
     */
    private boolean isUpdate;
    /**
     * Copy of the ID extra, passed as the first argument of updateExpense.
     */
    private String updateExpenseId;
    private PrefsManager session;
    /**
     * Set to "1" or "0" by the approved status dialog; submitForm refuses an update while it is
     * empty.
     */
    private String approvedStatus;
    /**
     * Read from the approved amount box only on the update path of submitForm.
     */
    private String approvedAmount;
    /**
     * The session UserID when "Approved" is picked, otherwise an empty string.
     */
    private String approvedById;

    /**
     * From the DEVICEID extra; the update path stops with "Unable to get device id" when it is
     * empty.
     */
    String deviceId;
    String accountId;
    String expenseId;


    @BindView(R.id.rlApprovedStatus)
    RelativeLayout rlApprovedStatus;
    @BindView(R.id.valueApprovedStatus)
    TView valueApprovedStatus;
    @BindView(R.id.rlApprovedAmount)
    RelativeLayout rlApprovedAmount;
    @BindView(R.id.etApprovedamount)
    EView etApprovedamount;

    /**
     * Only one progress dialog is tracked. Callbacks dismiss it and set it to null, and the null
     * checks keep a second dismiss from running.
     */
    private ProgressDialog progressDialog;

    /**
     * ButterKnife routes taps on every listed id here after bind in onCreate.
     */
    @OnClick({R.id.Tback, R.id.rl2, R.id.rl5, R.id.rl3, R.id.tvsubmit, R.id.rlRenewDatetime, R.id.rl9,R.id.rl10, R.id.rlApprovedStatus})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.Tback:
                finish();
                break;

            case R.id.rl2:
                Intent intent = new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult", true);
                // Request code 0 is the only code onActivityResult acts on.
                startActivityForResult(intent, 0);
                break;

            case R.id.rl3:
                // 701: expense date picker
                DateTimePickerDialog.showDateTimePicker(activity, AppUtils.getDisplayName("FROM_DATE"), 701, this);
                break;

            case R.id.rl5:
                showPaymentModeDialog();
                break;

            case R.id.rlRenewDatetime:
                // 702: renewal date picker
                DateTimePickerDialog.showDateTimePicker(activity, AppUtils.getDisplayName("FROM_DATE"), 702, this);
                break;

            case R.id.rl9:
                showOptionDialog();
                break;

            case R.id.rl10:
                // Without an option there is no type list to show, so a toast asks for the option
                // first.
                if (optionSelected) {
                    showExpenseTypeDialog();
                } else {
                    Toast.makeText(activity, "Select Option First", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tvsubmit:
                submitForm();
                break;
            case R.id.rlApprovedStatus:
                showApprovedStatusDialog();
                break;


        }

    }

    /**
     * Reads the launch extras, then fills labels and, in update mode, starts loading the stored
     * expense.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addexpanse);
        // Must run before any bound view is touched, including in applyTranslatedLabels just
        // below.
        ButterKnife.bind(this);
        // Set before PrefsManager and AssetCache receive it as their Context.
        activity = this;
        session = new PrefsManager(activity);
        vehicles = AssetCache.getInstance(activity).getGroups();
        Intent intent = getIntent();
        expenseId = intent.getStringExtra("ID");
        updateExpenseId = expenseId;
        accountId = intent.getStringExtra("ACCOUNTID");
        deviceId = intent.getStringExtra("DEVICEID");
        // In update mode the approval rows are shown and the stored expense is fetched. From that
        // response, the asset name, price, comment and receipt number are put on screen, and the
        // asset's id is kept for submitForm.
        isUpdate = intent.getBooleanExtra("ISUPDATE", false);

        applyTranslatedLabels();
        if (isUpdate) {
            rlApprovedAmount.setVisibility(View.VISIBLE);
            rlApprovedStatus.setVisibility(View.VISIBLE);

            loadExpenseDetails(expenseId,accountId);
        } else {
            rlApprovedAmount.setVisibility(View.GONE);
            rlApprovedStatus.setVisibility(View.GONE);
        }

    }
    /**
     * Posts a new expense with the selected assetId and the accountID stored in PrefsManager, not
     * the ACCOUNTID extra. For a distance-oriented expense, renewalDate arrives as "0". For a
     * time-oriented one, distance arrives as the trimmed distance box text, which the option
     * dialog emptied.
     */
    private void submitNewExpense(String selectedDate,String option,String renewalDate,String distance,
                                  String price,String receiptNumber,String comment,String expenseTypeId,String paymentMode
    ) {
        showProgress();
        GlobalApp.getRestService().addExpense(assetId,session.getString("accountID"),selectedDate, option,renewalDate,distance, price, receiptNumber, comment, expenseTypeId,paymentMode,new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse response, Response response2) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Code 1001 shows the server message and closes the screen. Any other code only
                // shows the message and leaves the form open for correction.
                if (response.getCode() == 1001) {
                    showToast(response.getMessage());
                    finish();
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Transport or conversion errors keep the form as it is and show the localized
                // connection message.
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }

    /**
     * The dialog handler compares the picked text to "Approved" ignoring case, so the order of
     * these entries does not affect the mapping to "1" or "0".
     */
    private List<String> getApprovedStatusOptions() {
        List<String> options = new ArrayList<>();
        options.add("Approved");
        options.add("Not Approved");
        return options;
    }

    /**
     * Fetches the stored expense and fills only the asset, price, comment and receipt number.
     * Option, dates, payment mode, expense type and approval must still be picked before
     * submitForm will send the update.
     */
    private void loadExpenseDetails(String expenseId,String accountId) {
        showProgress();
        GlobalApp.getRestService().getExpenseDetails(expenseId,accountId, new Callback<ExpenseDetailsResponse>() {
            @Override
            public void success(ExpenseDetailsResponse response, Response response2) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (response.getCode() == 1001) {
                    ExpenseDetailsResponse.ResponseData data = response.getData();

                    valueasset.setText(data.getName());
                    // Setting assetId here lets the first submitForm check pass without reopening
                    // the vehicle search.
                    assetId = data.getDeviceID();
                    etprice.setText(data.getCost());
                    etcomment.setText(data.getRemarks());
                    etreceiptnum.setText(data.getReceiptNumber());

                } else {
                    Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

            }
        });
    }

    /**
     * Fetches the expense types for the given option name and converts each ExpenseOptionsD into
     * an ExpenceModel (id from getExpenseID, plus name) for GroupListAdapter. A non-1001 code
     * keeps the previous list. A failure only dismisses the progress dialog.
     */
    private void loadExpenseOptions(String type) {
        showProgress();
        GlobalApp.getRestService().getExpenseOptions(type, new Callback<ExpenseOptionsH>() {
            @Override
            public void success(ExpenseOptionsH model, Response response2) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (model.getCode() == 1001) {
                    List<ExpenseOptionsD> options = model.getData();
                    // Replaces the list instead of appending to it, so switching options never
                    // mixes types from both lists.
                    expenseTypes = new ArrayList<>();
                    for (int i = 0; i < options.size(); i++) {
                        ExpenceModel model1 = new ExpenceModel();
                        model1.setId(options.get(i).getExpenseID());
                        model1.setName(options.get(i).getName());
                        expenseTypes.add(model1);
                    }
                    Log.e("MSG * ", " ******* " + expenseTypes.size());
                }

            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }

            }
        });
    }

    /**
     * Shown by showPaymentModeDialog; the tapped text itself becomes paymentMode.
     */
    private List<String> getPaymentModes() {
        List<String> modes = new ArrayList<>();
        modes.add("Cash");
        modes.add("Credit");
        modes.add("Net Banking");
        modes.add("NEFT");
        modes.add("In House Source");
        modes.add("Outsourcing");
        return modes;
    }

    /**
     * These strings serve three roles: display text, the type argument to loadExpenseOptions, and
     * the value compared in showOptionDialog.
     */
    private ArrayList<String> getOptionTypes() {
        ArrayList<String> options = new ArrayList<>();
        options.add("timeOriented");
        options.add("distanceOriented");
        return options;
    }

    /**
     * Acts only on the vehicle search request with RESULT_OK. A cancelled search leaves any
     * earlier asset choice in place.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {

            // The search screen returns the chosen asset as a serializable AssetInfo under the
            // "data" extra.
            AssetInfo info = (AssetInfo) data.getSerializableExtra("data");
            assetId = info.assetID;
            assetGroup = info.groupId;
            valueasset.setText(info.assetName);
        }
    }
    /**
     * Trims surrounding spaces, so values are checked and sent without them.
     */
    private String getTrimmedText(EView editText) {
        return editText.getText().toString().trim();
    }

    private void applyTranslatedLabels() {
        tvsubmit.setText(AppUtils.getLocalizedString("TXT_SUBMIT"));
        Ttitle.setText(AppUtils.getLocalizedString("ADD_EXPENSE"));
        headingasset.setText(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
        headingselectoption.setText(AppUtils.getLocalizedString("SELECT_OPTION"));
        headingDatetime.setText(AppUtils.getLocalizedString("TXT_DATETIME"));
        headingpayment.setText(AppUtils.getLocalizedString("PAYMENT_MODE"));
        headingexpensetype.setText(AppUtils.getLocalizedString("EXPENSE_TYPE"));
        headingprice.setText(AppUtils.getLocalizedString("TXT_PRICE"));
        headingcomment.setText(AppUtils.getLocalizedString("TXT_COMMENT"));
        headingreceipt.setText(AppUtils.getLocalizedString("RECP_NO"));
    }

    private void showToast(String msg)
    {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Assigns a new dialog to the shared field on each call. setCancelable(false) keeps the user
     * waiting until the callback dismisses it.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(AppUtils.getLocalizedString("WAIT"));
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.rotate));
        progressDialog.show();
    }
    /**
     * submitForm passes the picked date as the first argument here. updateExpense receives it
     * after updateExpenseId, deviceId and the session accountID, followed by the remaining fields
     * and the three approval values.
     */
    private void submitExpenseUpdate(String expenseId, String expenseOption, String renewalDate, String expenseDistance,
                                     String amount, String receiptNo, String remarks, String expenseTypeId,String paymentMode, String approvedStatus,
                                     String approvedAmount, String approvedById) {
        showProgress();
        GlobalApp.getRestService().updateExpense(updateExpenseId, deviceId, session.getString("accountID"),
                expenseId, expenseOption, renewalDate, expenseDistance, amount, receiptNo, remarks, expenseTypeId, paymentMode,
                approvedStatus, approvedAmount, approvedById, new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response, Response response2) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        // Same handling as a new expense: code 1001 closes the screen, and any
                        // other code keeps it open with the server message.
                        if (response.getCode() == 1001) {
                            showToast(response.getMessage());
                            finish();
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            progressDialog = null;
                        }
                        AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));

                    }
                });
    }

    /**
     * Runs the checks in order; the first one that fails sets msg, and nothing is sent. For
     * example, with an asset and option chosen but no date picked, the date check fails and only
     * "Select valid date" is shown.
     */
    private void submitForm() {

        price = getTrimmedText(etprice);
        comment = getTrimmedText(etcomment);
        receiptNumber = getTrimmedText(etreceiptnum);
        distance = getTrimmedText(etDistance);
        String msg = null;
        if (!AppUtils.isNonEmpty(assetId)) {
            msg = "Select valid asset";
        } else if (!AppUtils.isNonEmpty(selectedOption)) {
            msg = "Select valid option";
        } else if (!AppUtils.isNonEmpty(date)) {
            msg = "Select valid date";
        } else if (!AppUtils.isNonEmpty(paymentMode)) {
            msg = "Select valid payment mode";
        } else if (!AppUtils.isNonEmpty(expenseTypeId)) {
            msg = "Select valid expense type";
        } else if (!AppUtils.isNonEmpty(price)) {
            msg = "Enter valid price";
        } else if (!AppUtils.isNonEmpty(comment)) {
            msg = "Enter valid comment";
        } else if (!AppUtils.isNonEmpty(receiptNumber)) {
            msg = "Enter valid receipt number";
        } else if (!isTimeOriented && !AppUtils.isNonEmpty(distance)) {
            msg = "Enter valid distance";
        } else {
            // Time-oriented expenses also need a renewal date. Both branches then split into the
            // new-expense and update paths.
            if (isTimeOriented) {
                if (AppUtils.isNonEmpty(renewalDate)) {
                    if (!isUpdate) {
                        submitNewExpense(date,selectedOption,renewalDate,distance,price,
                                receiptNumber,comment,expenseTypeId,paymentMode);
                    } else {
                        // An update additionally needs the DEVICEID extra, an approved status and
                        // an approved amount, checked in that order.
                        if (AppUtils.isNonEmpty(deviceId)) {
                            // The approved amount is read only here, so editing that box has no
                            // effect on a new expense.
                            approvedAmount = getTrimmedText(etApprovedamount);
                            if (AppUtils.isNonEmpty(approvedStatus)) {
                                if (AppUtils.isNonEmpty(approvedAmount)) {
                                    // all params available
                                    submitExpenseUpdate(date,selectedOption,renewalDate,distance,price,
                                            receiptNumber,comment,expenseTypeId,paymentMode, approvedStatus,approvedAmount,approvedById);
                                } else {
                                    msg = "Select valid amount";
                                }
                            } else {
                                msg = "Select approved status";
                            }
                        } else {
                            msg = "Unable to get device id";
                        }
                    }
                } else {
                    msg = "Enter valid renewal date";
                }
            } else {
                if (!isUpdate) {
                    submitNewExpense(date,selectedOption,renewalDate,distance,price,
                            receiptNumber,comment,expenseTypeId,paymentMode);
                } else {
                    if (AppUtils.isNonEmpty(deviceId)) {
                        approvedAmount = getTrimmedText(etApprovedamount);
                        if (AppUtils.isNonEmpty(approvedStatus)) {
                            if (AppUtils.isNonEmpty(approvedAmount)) {
                                submitExpenseUpdate(date,selectedOption,renewalDate,distance,price,
                                        receiptNumber,comment,expenseTypeId,paymentMode, approvedStatus,approvedAmount,approvedById);
                            } else {
                                msg = "Select valid amount";
                            }
                        } else {
                            msg = "Select approved status";
                        }
                    } else {
                        msg = "Unable to get device id";
                    }
                }
            }
        }
        // Only a failed check leaves msg set. A request that was sent reports through its own
        // callback toast instead.
        if (msg != null) {
            showToast(msg);
        }


    }


    /**
     * Stores the raw picker string for submission and shows a formatted version. Request codes
     * other than 701 and 702 are ignored.
     */
    @Override
    public void onPicked(String dateTime, int requestCode) {
        switch (requestCode) {


            // expense date
            case 701: {
                this.date = dateTime;
                valuedatetime.setText(DateUtils.formatDateTimeAmPm(dateTime));
            }
            break;
            // renewal date
            case 702:
                this.renewalDate = dateTime;
                valuerenewdatetime.setText(DateUtils.formatDateTimeAmPm(dateTime));
                break;

        }

    }

    /**
     * Reuses the dialog_groups list layout with a two-entry string list; a tap maps the text to
     * the status code and the approver.
     */
    public void showApprovedStatusDialog() {

        final List<String> options = getApprovedStatusOptions();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(view);
        alertDialog = builder.create();

        RecyclerView rvGroups = (RecyclerView) view.findViewById(R.id.groups_rv);

        TView heading = (TView) view.findViewById(R.id.heading_groups);

        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);

        heading.setText(AppUtils.getLocalizedString("TXT_STATUS"));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvGroups.setLayoutManager(mLayoutManager);

        rvGroups.setHasFixedSize(true);


        StringListAdapter adapter = new StringListAdapter(activity, options);
        rvGroups.setAdapter(adapter);

        // The position indexes options, which holds the same entries in the same order as the
        // adapter list.
        rvGroups.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                valueApprovedStatus.setText(options.get(position));
                // "Approved" stores status "1" with the current session UserID as approver. Any
                // other entry stores "0" with an empty approver.
                if (options.get(position).equalsIgnoreCase("Approved")) {
                    approvedStatus = "1";
                    approvedById = session.getString("UserID");
                } else {
                    approvedStatus = "0";
                    approvedById = "";
                }
                alertDialog.dismiss();

            }
        }));
        alertDialog.show();
    }

    /**
     * Same dialog_groups list layout; a tap stores the mode text and shows it in the payment row.
     */
    public void showPaymentModeDialog() {

        final List<String> options = getPaymentModes();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(view);
        alertDialog = builder.create();

        RecyclerView rvGroups = (RecyclerView) view.findViewById(R.id.groups_rv);

        TView heading = (TView) view.findViewById(R.id.heading_groups);

        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);

        heading.setText(AppUtils.getLocalizedString("PAYMENT_MODE"));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvGroups.setLayoutManager(mLayoutManager);

        rvGroups.setHasFixedSize(true);


        StringListAdapter adapter = new StringListAdapter(activity, options);
        rvGroups.setAdapter(adapter);

        rvGroups.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                paymentMode = options.get(position);
                valuepayment.setText(paymentMode);
                alertDialog.dismiss();

            }
        }));
        alertDialog.show();
    }

    /**
     * Picking an option switches which of the distance and renewal rows is visible, resets the
     * expense type, and starts fetching that option's type list.
     */
    public void showOptionDialog() {

        final ArrayList<String> options = getOptionTypes();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(view);
        alertDialog = builder.create();

        RecyclerView rvGroups = (RecyclerView) view.findViewById(R.id.groups_rv);

        TView heading = (TView) view.findViewById(R.id.heading_groups);

        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);

        heading.setText(AppUtils.getLocalizedString("SELECT_OPTION"));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvGroups.setLayoutManager(mLayoutManager);

        rvGroups.setHasFixedSize(true);


        StringListAdapter adapter = new StringListAdapter(activity, options);
        rvGroups.setAdapter(adapter);

        rvGroups.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                optionSelected = true;
                selectedOption = options.get(position);

                // Reset even when the same option is picked again, because the type list is
                // reloaded below.
                expenseTypeId = null;
                valueexpensetype.setText("--");

                // Time-oriented: shows the renewal row, hides and empties the distance box,
                // restores renewalDate from savedRenewDate, and sets distance to "0" before
                // fetching time-oriented types.
                if (selectedOption.equalsIgnoreCase("timeOriented")) {
                    isTimeOriented = true;
                    rlRenewDatetime.setVisibility(View.VISIBLE);
                    rlDistance.setVisibility(View.GONE);
                    savedDistance = null;
                    etDistance.setText("");
                    renewalDate = savedRenewDate;
                    distance = "0";
                    // The fetch is asynchronous, so a type dialog opened before it completes shows
                    // the previous list, or no adapter while expenseTypes is still null.
                    loadExpenseOptions("timeOriented");
                } else {
                    isTimeOriented = false;
                    rlDistance.setVisibility(View.VISIBLE);
                    rlRenewDatetime.setVisibility(View.GONE);
                    savedRenewDate = null;
                    valuerenewdatetime.setText("--");
                    renewalDate = "0";
                    distance = savedDistance;
                    loadExpenseOptions("distanceOriented");
                }

                valueoption.setText(selectedOption);
                alertDialog.dismiss();

            }
        }));
        alertDialog.show();
    }
    /**
     * Lists the types from the most recent successful loadExpenseOptions; the adapter is attached
     * only once that list exists.
     */
    public void showExpenseTypeDialog() {



        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(view);
        alertDialog = builder.create();

        RecyclerView rvGroups = (RecyclerView) view.findViewById(R.id.groups_rv);

        TView heading = (TView) view.findViewById(R.id.heading_groups);

        TView tvnodata = (TView) view.findViewById(R.id.tvnodata);

        heading.setText(AppUtils.getLocalizedString("EXPENSE_TYPE"));


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvGroups.setLayoutManager(mLayoutManager);

        rvGroups.setHasFixedSize(true);


        if (expenseTypes != null) {
            GroupListAdapter adapter = new GroupListAdapter(activity, expenseTypes);
            rvGroups.setAdapter(adapter);
        }

        rvGroups.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes expenseTypes, the same list the adapter displays. The
                // stored id is what submitForm checks and sends.
                expenseTypeId = expenseTypes.get(position).getId();
                valueexpensetype.setText(expenseTypes.get(position).getName());
                alertDialog.dismiss();

            }
        }));
        alertDialog.show();
    }
}
