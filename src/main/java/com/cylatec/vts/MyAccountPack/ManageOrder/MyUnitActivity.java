/*
 * Shows the units of one order in a list fetched from the REST service, using the order ID passed
 * in the intent, and lets the user act on one unit through a bottom sheet. Tapping a row stores
 * the unit and its position, fills the sheet's title and three checkbox images from the unit's
 * flags, and expands the sheet. The sheet's buttons open confirmation or input dialogs, which call
 * the service to toggle a feature, reset the device, reactivate the voucher or create a new one.
 * Create and reset calls that return code 1001 reload the whole list, while a feature toggle
 * patches the cached unit in place. Every sheet action reads selectedUnit, so a row must have been
 * tapped first.
 */
package com.cylatec.vts.MyAccountPack.ManageOrder;

import AldeRia.DMyUnit;
import AldeRia.HAddVoucher;
import AldeRia.HMyUnit;

import app.common.PrefsManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import com.cylatec.vts.BaseActivity;

/**
 * Butter Knife fills the annotated view fields in onCreate, so none of them may be used before
 * ButterKnife.bind has run.
 */
public class MyUnitActivity extends BaseActivity {

    @BindView(R.id.mobileTrackerModeImage)
    ImageView mobileTrackerModeImage;
    @BindView(R.id.driverModeImage)
    ImageView driverModeImage;
    @BindView(R.id.jobPlanImage)
    ImageView jobPlanImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.txt_mobile_tracker_mode)
    TextView txtMobileTrackerMode;
    @BindView(R.id.txt_jobPlan)
    TextView txtJobPlan;
    @BindView(R.id.txt_driver_mode)
    TextView txtDriverMode;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_reset_device)
    TextView txtResetDevice;
    @BindView(R.id.txt_add_voucher)
    TextView txtAddVoucher;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.bottomTitle)
    TextView bottomTitle;
    @BindView(R.id.text_reset_voucher)
    TextView textResetVoucher;
    @BindView(R.id.bottom_sheet)
    LinearLayout bottomSheet;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    /**
     * Context kept for the layout manager, the row click listener and the preferences lookup in
     * the service calls.
     */
    private Activity activity;
    private BottomSheetBehavior sheetBehavior;

    /**
     * Order whose units loadUnits fetches; every successful create or reset reloads the list with
     * this ID.
     */
    private String orderId;
    /**
     * Units from the last successful load, or null before one succeeds; row taps and
     * setUnitFeature index it by adapter position, so it must hold the same rows the adapter
     * shows.
     */
    private List<DMyUnit> units;

    /**
     * Order ID sent with createVoucher; it is read from the same "orderID" extra as orderId.
     */
    private String voucherOrderId;
    private MyUnitAadpter adapter;
    /**
     * Unit from the most recent row tap; the sheet actions and dialogs dereference it without a
     * null check.
     */
    private DMyUnit selectedUnit;
    /**
     * Index of selectedUnit in units, used by setUnitFeature to write the new flag back into the
     * cached list.
     */
    int selectedPosition = 0;

    /**
     * Builds the store link from the app's own package name; shareApp appends it to the shared
     * text.
     */
    private String getPlayStoreUrl() {
        String packageName = getPackageName();
        return "https://play.google.com/store/apps/details?id=" + packageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.my_unit_activity);
        // Binding has to follow setContentView, because Butter Knife looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);
        activity = this;

        // The floating add button stays hidden; the card is the entry point for a new voucher,
        // routed through onViewClicked to showVoucherDialog(false).
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.VISIBLE);

        voucherOrderId = getIntent().getStringExtra("orderID");

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // The sheet must be made hideable before it is set to the hidden state, because the
        // behavior does not accept the hidden state otherwise. Starting hidden matters because
        // toggleBottomSheet treats the hidden state as the signal to finish the activity.
        sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheet.setVisibility(View.VISIBLE);
        sheetBehavior.setHideable(true);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        orderId = getIntent().getStringExtra("orderID");
        toolbar.setVisibility(View.VISIBLE);

        // The request is asynchronous, so the labels below are set before any units arrive.
        loadUnits(orderId);

        Ttitle.setText(AppUtils.getLocalizedString("TXT_UNITS"));
        txtAddVoucher.setText(AppUtils.getLocalizedString("TXT_ADD_VOUCHER_CODE"));

        txtDriverMode.setText(AppUtils.getLocalizedString("TXT_DRIVER_MODE"));
        txtMobileTrackerMode.setText(AppUtils.getLocalizedString("TXT_MOBILE_TRACKER_MODE"));

        txtShare.setText(AppUtils.getLocalizedString("TXT_SHARE"));
        txtResetDevice.setText(AppUtils.getLocalizedString("TXT_RESET_DEVICE"));
        textResetVoucher.setText(AppUtils.getLocalizedString("TXT_RESET_VOUCHER"));
        txtJobPlan.setText(AppUtils.getLocalizedString("TXT_JOBPLAN"));

        // Pulling to refresh only stops the spinner; it does not call loadUnits.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });

        // A row tap is the only place selectedUnit and selectedPosition are set, and it opens the
        // sheet for that unit.
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPosition = position;
                // The position comes from the RecyclerView, so this relies on units holding the
                // list currently shown by the adapter.
                selectedUnit = units.get(position);
                bottomTitle.setText(selectedUnit.getVoucherCode());
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                // Each flag is a string, and only "1" (compared ignoring case) shows the checked
                // image; any other value, "0" included, shows it unchecked.
                String isDriver = selectedUnit.getIsDriver();
                String isTracker = selectedUnit.getIsTracker();
                String isJobPlan = selectedUnit.getIsJobPlan();
                if (isDriver.equalsIgnoreCase("1")) {
                    driverModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    driverModeImage.setImageResource(R.drawable.ic_uncheckbox);
                }
                if (isTracker.equalsIgnoreCase("1")) {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    mobileTrackerModeImage.setImageResource(R.drawable.ic_uncheckbox);
                }
                if (isJobPlan.equalsIgnoreCase("1")) {
                    jobPlanImage.setImageResource(R.drawable.ic_checkbox);
                } else {
                    jobPlanImage.setImageResource(R.drawable.ic_uncheckbox);
                }
            }
        }));

    }

    /**
     * Single handler for the sheet, toolbar and card clicks, dispatched on the clicked view's id.
     */
    @OnClick({R.id.Tback, R.id.mobileTrackerMode, R.id.driverMode, R.id.jobplanMode, R.id.unitSeeting, R.id.addVoucherCard, R.id.unitReset, R.id.unitShare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The toolbar back button behaves like the system back button: it closes the sheet, or
            // leaves the screen if the sheet is already hidden.
            case R.id.Tback:
                toggleBottomSheet();
                break;
            case R.id.mobileTrackerMode:
                // The proposed value is the opposite of the current flag: a tracker flag of "1"
                // proposes "0" (deactivate), and anything else proposes "1". Nothing changes until
                // the dialog is confirmed.
                String newVersion = "0";
                if (!selectedUnit.getIsTracker().equalsIgnoreCase("1")) {
                    newVersion = "1";
                }
                showFeatureToggleDialog("mobile", newVersion, mobileTrackerModeImage);
                break;
            case R.id.driverMode:
                String newVersion2 = "0";
                if (!selectedUnit.getIsDriver().equalsIgnoreCase("1")) {
                    newVersion2 = "1";
                }
                showFeatureToggleDialog("driver", newVersion2, driverModeImage);
                break;
            case R.id.jobplanMode:
                String newVersion3 = "0";
                if (!selectedUnit.getIsJobPlan().equalsIgnoreCase("1")) {
                    newVersion3 = "1";
                }
                showFeatureToggleDialog("jobplan", newVersion3, jobPlanImage);
                break;
            case R.id.unitShare:
                shareApp();
                break;
            case R.id.unitReset:
                // A reset is only offered when the unit has a non-empty unique key; a null or
                // empty key shows a toast instead of the dialog.
                if (selectedUnit.getUniqueKey() != null && !selectedUnit.getUniqueKey().equals("")) {
                    showResetDeviceDialog();
                } else {
                    Toast.makeText(this, "This device is already Reset", Toast.LENGTH_SHORT).show();
                }
                break;
            // This id reactivates the selected unit's voucher (resetVoucher), while the add card
            // below creates a new voucher for the order (createVoucher).
            case R.id.unitSeeting:
                showVoucherDialog(true);
                break;
            case R.id.addVoucherCard:
                showVoucherDialog(false);
                break;
        }
    }

    /**
     * Back never leaves directly while the sheet is showing; it hides the sheet first.
     */
    @Override
    public void onBackPressed() {
        toggleBottomSheet();
    }

    /**
     * Callers pass the selected unit's voucher ID. Code 1001 counts as success and reloads the
     * list so the rows match the server. The server's message is toasted whether or not the code
     * was 1001.
     */
    private void resetDevice(String voucherCode) {
        showP();
        GlobalApp.getRestService().resetDevice(key[0], key[1], voucherCode, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit hMyUnit, Response response) {
                hideP();
                // A null body or null response is reported the same way as a network failure.
                if (AppUtils.isNotNull(hMyUnit) && AppUtils.isNotNull(response)) {
                    if (hMyUnit.getCode() == 1001) {
                        loadUnits(orderId);
                    }
                    toast(hMyUnit.getMessage());

                } else {
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Sends the order ID, a fixed "1" argument, the phone number and the name. On code 1001 the
     * list is reloaded so the new voucher appears, and the server message is toasted either way.
     */
    private void createVoucher(String phoneNumber, String name) {
        showP();
        GlobalApp.getRestService().createVouchers(key[0], key[1], voucherOrderId, "1", phoneNumber, name, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit hMyUnit, Response response) {
                hideP();
                if (AppUtils.isNotNull(hMyUnit) && AppUtils.isNotNull(response)) {
                    if (hMyUnit.getCode() == 1001) {
                        loadUnits(orderId);
                    }
                    toast(hMyUnit.getMessage());
                } else {
                    toast("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * The phone number must have exactly as many characters as the stored "numbrlength" setting; a
     * setting of "10" accepts only 10-character input. If that setting is not an integer, parseInt
     * throws NumberFormatException, which the dialog's caller catches.
     */
    private void resetVoucher(String phoneNumber, String name) {
        if (phoneNumber.length() != Integer.parseInt(session.getStringOrNa("numbrlength"))) {
            toast(AppUtils.getLocalizedString("TXT_CHECK_PHONE_NUMBER"));
            return;
        }

        showP();
        // Reissues the selected unit's voucher to the given phone number and name; success is
        // handled like the other calls, with a reload on 1001.
        GlobalApp.getRestService().resetVoucherCode(key[0], key[1], selectedUnit.getVoucherID(), phoneNumber, name, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit aBoolean, Response response) {
                hideP();
                if (AppUtils.isNotNull(aBoolean) && AppUtils.isNotNull(response)) {
                    if (aBoolean.getCode() == 1001) {
                        loadUnits(orderId);
                    }
                    toast(aBoolean.getMessage());
                } else {
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Clears any earlier error, shows progress, and requests the order's units with the account
     * parameters read from preferences. Code 1001 replaces both units and the adapter; any other
     * code, or a null body or response, goes to showError. Exceptions thrown inside either
     * callback are swallowed.
     */
    private void loadUnits(String orderId) {
        showP();
        errorLayout.setVisibility(View.GONE);
        String[] params = AppUtils.getAccountParams(PrefsManager.getInstance(activity));
        GlobalApp.getRestService().getVouchers(params[0], params[1], orderId, new Callback<HMyUnit>() {
            @Override
            public void success(HMyUnit hMyUnit, Response response) {
                try {
                    hideP();
                    if (response != null && hMyUnit != null) {
                        if (hMyUnit.getCode() == 1001) {
                            // units and the adapter are both filled from getData, because row taps
                            // and toggles index units by the adapter's positions.
                            units = hMyUnit.getData();
                            adapter = new MyUnitAadpter(hMyUnit.getData());
                            recycleView.setAdapter(adapter);
                        } else {
                            showError(hMyUnit.getMessage());
                        }
                    } else {
                        showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }
                } catch (Exception ignored) {
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // showError runs before hideP here, so an exception in showError is swallowed
                // before the progress is hidden.
                try {
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    hideP();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * With the sheet expanded, the first back press hides it and a second press, finding it
     * hidden, finishes the activity.
     */
    private void toggleBottomSheet() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            finish();
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * isReactivate selects the description text and whether a valid entry reactivates the selected
     * unit's voucher (true) or creates a new one for the order (false).
     */
    private void showVoucherDialog(boolean isReactivate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflate custom layout
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_input, null, false);
        EditText editMobile = dialogView.findViewById(R.id.dialog_editText);
        EditText editName = dialogView.findViewById(R.id.dialog_nameText);
        TextView descriptionView = dialogView.findViewById(R.id.dialog_description);

        editMobile.setInputType(InputType.TYPE_CLASS_PHONE);

        // Set hint text
        editMobile.setHint(AppUtils.getLocalizedString("TXT_MOBILE"));
        editName.setHint(AppUtils.getLocalizedString("TXT_NAME"));
        // The note key depends on the mode: TXT_ADD_NEW_DEVICE_NOTE for a new voucher,
        // TXT_REACTIVATE_DEVICE_NOTE for reactivation.
        descriptionView.setText(AppUtils.getLocalizedString((!isReactivate) ? "TXT_ADD_NEW_DEVICE_NOTE" : "TXT_REACTIVATE_DEVICE_NOTE"));

        builder.setView(dialogView);

        // The dialog is created before the listeners so they can dismiss it. The buttons come from
        // the custom layout rather than from the builder, so the dialog only closes when dismiss
        // is called.
        AlertDialog dialog = builder.create();

        AppCompatButton positiveButton = dialogView.findViewById(R.id.positive);
        AppCompatButton negativeButton = dialogView.findViewById(R.id.negative);

        positiveButton.setText(AppUtils.getLocalizedString("TXT_OK"));
        negativeButton.setText(AppUtils.getLocalizedString("TXT_CANCEL"));

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileText = editMobile.getText().toString();
                String nameText = editName.getText().toString();

                // An empty name shows a toast and returns, which leaves the dialog open for
                // correction.
                try {
                    if (nameText.isEmpty()) {
                        toast(AppUtils.getLocalizedString("TXT_ENTER_NAME"));
                        return;
                    }
                } catch (Exception ignored) {
                }

                // A phone length that differs from the stored "numbrlength" also keeps the dialog
                // open. If that setting cannot be parsed, the exception is swallowed and the flow
                // continues to the service call.
                try {
                    if (mobileText.length() != Integer.parseInt(session.getStringOrNa("numbrlength"))) {
                        toast(AppUtils.getLocalizedString("TXT_CHECK_PHONE_NUMBER"));
                        return;
                    }
                } catch (Exception ignored) {
                }

                // On the reactivate path, resetVoucher parses the same setting again, and
                // NumberFormatException is caught around that call.
                if (isReactivate) {
                    try {
                        resetVoucher(mobileText, nameText);
                    } catch (NumberFormatException e) {
                        System.out.println("Input is not a valid number.");
                    }
                } else {
                    try {
                        createVoucher(mobileText, nameText);
                    } catch (Exception ignored) {
                    }
                }
                // The dialog closes once validation passes; the request started above finishes
                // after the dialog is gone.
                dialog.dismiss();
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens the system chooser with a plain-text message that ends in the store link from
     * getPlayStoreUrl.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // For plain text, use "text/plain"
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "I have created voucher with you number. Login on " + getPlayStoreUrl());
        startActivity(Intent.createChooser(sendIntent, "Share Text"));
    }

    /**
     * Asks for confirmation before calling resetDevice with the selected unit's voucher ID;
     * cancelling only closes the dialog.
     */
    private void showResetDeviceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        builder.setMessage(AppUtils.getLocalizedString("TXT_RESET_DEVICE_MESSAGE"));
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_RESET_DEVICE"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                resetDevice(selectedUnit.getVoucherID());
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Removing the adapter hides rows that may no longer be valid. units keeps its previous
     * contents, but the empty list leaves nothing to tap until a later load succeeds.
     */
    private void showError(String message) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }


    /**
     * from ("mobile", "driver" or "jobplan") picks both the label shown and, on confirm, the
     * server field name. toggleValue "0" uses the deactivate wording and any other value the
     * activate wording; that word passes through getDisplayName. The message is built as the
     * localized TXT_DO_YOU_WANT_TO, the word and the feature label, followed by "?".
     */
    private void showFeatureToggleDialog(String from, String toggleValue, ImageView unitImageView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(AppUtils.getLocalizedString("TXT_MESAGE"));
        String feature = "";
        String featureKeyword = "";
        if (from.equalsIgnoreCase("mobile")) {
            featureKeyword = AppUtils.getLocalizedString("TXT_MOBILE_TRACKER");
        } else if (from.equalsIgnoreCase("driver")) {
            featureKeyword = AppUtils.getLocalizedString("TXT_DRIVER_MODE");
        } else if (from.equalsIgnoreCase("jobplan")) {
            featureKeyword = AppUtils.getLocalizedString("TXT_JOBPLAN");
        }

        if (toggleValue.equalsIgnoreCase("0")) {
            feature = "Deactivate ";
        } else {
            feature = "Activate";
        }
        feature = AppUtils.getDisplayName(feature);
        builder.setMessage(AppUtils.getLocalizedString("TXT_DO_YOU_WANT_TO") + " " + feature + " " + featureKeyword + "?");
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Maps from to the field names setUnitFeature sends and later switches on:
                // isTracker, isDriver and isJobPlan.
                if (from.equalsIgnoreCase("mobile")) {
                    setUnitFeature("isTracker", toggleValue, unitImageView);
                } else if (from.equalsIgnoreCase("driver")) {
                    setUnitFeature("isDriver", toggleValue, unitImageView);
                } else if (from.equalsIgnoreCase("jobplan")) {
                    setUnitFeature("isJobPlan", toggleValue, unitImageView);
                }
            }
        });
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the selected voucher ID, the field name and the new value. On code 1001 the cached
     * unit at selectedPosition is updated directly and the list is not reloaded. Example: a
     * tracker flag of "1" leads to a toggleValue of "0"; on success
     * units[selectedPosition].isTracker becomes "0" and the image is unchecked, so the next tap
     * proposes "1".
     */
    private void setUnitFeature(String feature, String toggleValue, ImageView unitImageView) {
        showP();
        String[] params = AppUtils.getAccountParams(PrefsManager.getInstance(activity));
        GlobalApp.getRestService().setServices(params[0], params[1], selectedUnit.getVoucherID(), feature, toggleValue, new Callback<HAddVoucher>() {
            @Override
            public void success(HAddVoucher hAddVoucher, Response response) {
                hideP();
                if (AppUtils.isNotNull(hAddVoucher) && AppUtils.isNotNull(response)) {
                    if (hAddVoucher.getCode() == 1001) {
                        switch (feature) {
                            case "isTracker":
                                units.get(selectedPosition).isTracker = toggleValue;
                                break;
                            case "isDriver":
                                units.get(selectedPosition).isDriver = toggleValue;
                                break;
                            case "isJobPlan":
                                units.get(selectedPosition).isJobPlan = toggleValue;
                                break;
                            default:
                                break;
                        }
                        // Refreshes the rows from the patched cache; the sheet image passed in is
                        // updated separately just below.
                        adapter.notifyDataSetChanged();
                        if (toggleValue.equalsIgnoreCase("0")) {
                            unitImageView.setImageResource(R.drawable.ic_uncheckbox);
                        } else {
                            unitImageView.setImageResource(R.drawable.ic_checkbox);
                        }
                    } else {
                        // A code other than 1001 leaves the cache and the image unchanged and only
                        // shows the server's message.
                        toast(hAddVoucher.getMessage());
                    }
                } else {
                    toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                toast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }
}
