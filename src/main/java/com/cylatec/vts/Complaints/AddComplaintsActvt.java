/*
 * Collects a complaint for one asset and posts it to the REST service's createComplaints call.
 * onCreate sets complaintDate to today and takes latitude/longitude from the saved "slat"/"slng"
 * prefs, then reverse-geocodes them into the address view. Taps routed by onClick overwrite that
 * state: the asset picker returns through onActivityResult with request 0, the address picker with
 * request 1, and the date picker through onPicked. The address picker replaces the address and
 * both coordinates together. validateAndSubmit stops at the first missing field with a toast;
 * otherwise it hands the fields to submitComplaint, which closes the screen only on a success
 * code.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import app.common.DateTimePickerDialog;
import app.common.DateUtils;
import app.common.PickerCallback;
import app.common.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StringListAdapter;
import app.asset.AssetInfo;
import app.response.BaseResponse;
import com.cylatec.vts.BaseActivity;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements PickerCallback so the date dialog can report its choice back through onPicked.
 */
public class AddComplaintsActvt extends BaseActivity implements PickerCallback {

    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.valueSelectAsset)
    TView valueSelectAsset;
    @BindView(R.id.valueSelectDate)
    TView valueSelectDate;
    @BindView(R.id.valuePriority)
    TView valuePriority;
    @BindView(R.id.et_complaint)
    EditText etComplaint;
    @BindView(R.id.Addaddress)
    TView Addaddress;
    private PrefsManager prefs;
    /**
     * Set only from the asset picker result; it stays null until an asset is chosen, and
     * validateAndSubmit then refuses to submit.
     */
    private String assetId;
    /**
     * Holds the current priority dialog so its item listener can dismiss it; each opening replaces
     * it.
     */
    private AlertDialog dialog;
    /**
     * Form state read by validateAndSubmit. latitude and longitude start from prefs and are
     * replaced as a pair when an address is picked. complaintDate always holds the dd-MMM-yyyy
     * shape with a three-letter month.
     */
    private String complaintDate,priority,address,latitude,longitude;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcomplaints);
        ButterKnife.bind(this);

        // Selection is what lets a MARQUEE ellipsize scroll, so a long address line scrolls
        // instead of being cut off.
        Addaddress.setSelected(true);
        Addaddress.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        prefs = new PrefsManager(activity);

        // Defaults the complaint date to today, so the form can be sent without opening the date
        // picker; the month name follows the device's default locale.
        Date currentTime = Calendar.getInstance().getTime();
        String trip_create_date = new SimpleDateFormat("dd-MMM-yyyy").format(currentTime);
        complaintDate = trip_create_date;

        String title=AppUtils.getLocalizedString("TXT_COMPLAINTS");
        Ttitle.setText(title);

        // Stored coordinates seed the form; the check below treats null and empty as absent, and
        // validateAndSubmit rejects them unless an address is later picked.
        latitude = prefs.getString("slat");
        longitude = prefs.getString("slng");


        // Geocodes only when a latitude is present; the longitude is not checked here. The handler
        // writes its text into Addaddress, which validateAndSubmit later reads as the address.
        if (latitude!=null && !latitude.equals("")) {
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(latitude, longitude), activity, new AppUtils.TextResultHandler(Addaddress));
        }

    }



    /**
     * Receives the taps wired in the ViewBinding class and switches on the view id; the two
     * pickers use request codes 0 and 1, which onActivityResult switches on.
     */
    @OnClick({R.id.Tback,R.id.valueSelectDate,R.id.valueSelectAsset,R.id.valuePriority,R.id.btnaddComplaint,R.id.Addaddress})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Tback:
                finish();
                break;

            case R.id.valueSelectAsset:
                Intent intentA = new Intent(activity, SearchVehicleActivity.class);
                intentA.putExtra("forResult", true);
                // Request code 0 routes the returned AssetInfo to the asset branch of
                // onActivityResult.
                startActivityForResult(intentA, 0);
                break;

            case R.id.valueSelectDate:
                // 801 identifies this picker in onPicked
                DateTimePickerDialog.show(activity, AppUtils.getLocalizedString("FROM_DATE"), 801, true, this);
                break;

            case R.id.valuePriority:
                showPriorityDialog();
                break;

            case R.id.btnaddComplaint:
                validateAndSubmit();
                break;

                case R.id.Addaddress:
                    Intent addressIntent = new Intent(activity, AddressLayout.class);
                    addressIntent.putExtra("forAddressResult", true);
                    // Request code 1 matches the onActivityResult branch that reads ADDRESSNAME,
                    // SLAT and SLNG from the bundle AddressLayout returns on save.
                    startActivityForResult(addressIntent, 1);
                    break;

        }
    }


    /**
     * Checks run in a fixed order and only the first failure is shown: asset, creating user, text,
     * latitude, longitude, address, priority, date. The address is re-read from the view on each
     * tap, so the text shown there is what is sent. That text comes from either geocoding or the
     * address picker.
     */
    private void validateAndSubmit() {

        address = Addaddress.getText().toString();
        // Trimmed, so input of only spaces becomes the empty string before the check.
        String complaintText = getTrimmedText(etComplaint);
        // The creating user's id comes from prefs, not from the form.
        String createdBy = prefs.getString("xssecure_userid");


        if (!AppUtils.isNonEmpty(assetId)) {
            showToast("Select valid asset");
            return;
        }


        if (!AppUtils.isNonEmpty(createdBy)) {
            showToast("Unable to get Created by");
            return;
        }

        if (!AppUtils.isNonEmpty(complaintText)) {
            showToast("Enter valid complaint text");
            return;
        }

        if (!AppUtils.isNonEmpty(latitude)) {
            showToast("Unable to get address lat");
            return;
        }

        if (!AppUtils.isNonEmpty(longitude)) {
            showToast("Unable to get address lng");
            return;
        }
        if (!AppUtils.isNonEmpty(address)) {
            showToast("Unable to get address");
            return;
        }
        String prioritiesText = "2";
        priority = "2";

        if (!AppUtils.isNonEmpty(prioritiesText)) {
            showToast("Select priority");
            return;
        }
        String dateText = complaintDate;

        if (!AppUtils.isNonEmpty(dateText)) {
            showToast("Select complaint date");
            return;
        }

        submitComplaint(assetId, createdBy, complaintText, latitude, longitude, address, priority, dateText);
    }

    private String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Shows progress before the call and hides it in both callbacks, so every outcome clears it.
     * The account id is read from prefs at call time. Code 1001 counts as success: its message is
     * shown and the screen closes. Any other code only shows the server's message and leaves the
     * form filled for another try.
     */
    private void submitComplaint(String assetId, String createdBy, String complaintText, String latitude, String longitude, String address, String prioritiesText, String dateText) {
        showP();
        GlobalApp.getRestService().createComplaints(prefs.getString("accountID"), assetId, createdBy, complaintText,latitude,longitude,address,prioritiesText,dateText, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse, Response response) {
                hideP();
                if (baseResponse.getCode() == 1001) {
                    showToast(baseResponse.getMessage());
                    finish();
                } else {
                    showToast(baseResponse.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                hideP();
                // Network and HTTP failures both land here and get one generic connection message
                // rather than the error's details.
                showToast(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * Only type 801, the id passed when opening the date picker, is handled; other ids are
     * ignored. The picked string is reformatted before it is stored, so the shown date and the
     * sent date match.
     */
    @Override
    public void onPicked(String dateStr, int type) {
        if (type == 801) {
            complaintDate = DateUtils.formatDayMonthYear(dateStr);
            valueSelectDate.setText(complaintDate);
        }
    }

    /**
     * Builds a fresh dialog on each tap, listing the rows from getPriorityOptions. Tapping a row
     * writes its text into valuePriority and dismisses the dialog.
     */
    public void showPriorityDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        final View dialogView = inflater.inflate(R.layout.dialog_groups, null);
        builder.setView(dialogView);
        dialog = builder.create();
        RecyclerView groupsRv = dialogView.findViewById(R.id.groups_rv);
        TView groupHeading = dialogView.findViewById(R.id.heading_groups);
        TView tvnodata = dialogView.findViewById(R.id.tvnodata);
        groupHeading.setText(AppUtils.getLocalizedString("SELECT_ASSET_GROUP"));
        final List<String> priorities = getPriorityOptions();
        groupsRv.setLayoutManager(new LinearLayoutManager(this));
        groupsRv.setHasFixedSize(true);
        groupsRv.setAdapter(new StringListAdapter(activity, priorities));
        groupsRv.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                valuePriority.setText(priorities.get(position));
                // the choice is only shown; the submitted priority stays "2"
                if (!TextUtils.isEmpty(priorities.get(position)) && !priorities.get(position).equalsIgnoreCase("High")
                        && !priorities.get(position).equalsIgnoreCase("Low")) {
                    priorities.get(position).equalsIgnoreCase("Medium");
                }
                dialog.dismiss();
            }
        }));
        dialog.show();
    }

    private void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A new list on each call, in display order Medium, High, Low.
     */
    private List<String> getPriorityOptions() {
        List<String> priorityOptions = new ArrayList<>();
        priorityOptions.add("Medium");
        priorityOptions.add("High");
        priorityOptions.add("Low");
        return priorityOptions;
    }

    /**
     * Any result other than RESULT_OK, such as backing out of a picker, leaves the current asset,
     * address and coordinates unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // The asset screen must put a serializable AssetInfo under the "data" extra;
                    // its id is kept for submission and its name is only shown.
                    AssetInfo assetInfo = (AssetInfo) data.getSerializableExtra("data");
                    assetId=assetInfo.assetID;
                    valueSelectAsset.setText(assetInfo.assetName);
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = getIntent();
                    Bundle bundle = data.getExtras();
                    // Address text and both coordinates are replaced together, so the sent address
                    // and its lat/lng come from the same pick and never mix with the prefs values.
                    String addressName = bundle.getString("ADDRESSNAME");
                    address = addressName;
                    Addaddress.setText(addressName);
                    latitude = bundle.getString("SLAT");
                    longitude = bundle.getString("SLNG");
                }
        }
    }
}
