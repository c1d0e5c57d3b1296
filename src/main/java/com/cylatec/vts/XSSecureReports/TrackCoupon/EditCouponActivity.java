/*
 * Lets the user change an existing coupon's expiry and vehicle, then sends the change to the REST
 * service. The coupon arrives serialized in the editData extra. validTill starts as the coupon's
 * stored value and either picker's change listener rebuilds it from both pickers. A vehicle picked
 * in SearchVehicleActivity comes back through onActivityResult. Save sends the account ID,
 * validTill, the chosen asset ID and the coupon ID, and the screen closes when the server answers
 * 1001.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import AldeRia.SetAlertResponse;
import AldeRia.CouponDetailResponse;

import app.asset.AssetInfo;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditCouponActivity extends AppCompatActivity implements View.OnClickListener, DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    CouponDetailResponse couponDetail;
    /**
     * Expiry sent on save, in the form year-month-day HH:MM:00.
     */
    String validTill;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private Button saveButton;
    private AppCompatImageView backButton;
    private TextView vehicleNumberText;
    private TView assetNameText;
    /**
     * Holds the assetID of the vehicle chosen in SearchVehicleActivity, not the name that is
     * shown.
     */
    private String vehicleNumber;
    private PrefsManager session;

    /**
     * Must run after initViews, which finds these views.
     */
    private void setClickListeners() {
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        vehicleNumberText.setOnClickListener(this);
    }


    private void initViews() {

        datePicker = findViewById(R.id.datePicker);
        assetNameText = findViewById(R.id.txtAssetNumber);
        timePicker = findViewById(R.id.timePicker);
        saveButton = findViewById(R.id.buttonSave);
        backButton = findViewById(R.id.backImage);
        vehicleNumberText = findViewById(R.id.textViewNewVehicleNumber);

        Intent i = getIntent();
        couponDetail = (CouponDetailResponse) i.getSerializableExtra("editData");

        // Starting value comes from the coupon, so saving without touching a picker sends the
        // stored expiry unchanged.
        validTill = couponDetail.getValidtill();

        assetNameText.setText(couponDetail.getAssetName());

        // min date 10 seconds before now
        datePicker.setMinDate(new Date().getTime() - 10000);
        // Listeners are attached only after the minimum date and the hour shift are applied, so
        // those setup changes do not rewrite validTill; only the user's changes do.
        datePicker.setOnDateChangedListener(this);

        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(timePicker.getCurrentHour() + 1);
        timePicker.setOnTimeChangedListener(this);
    }

    /**
     * The callback shows the server's message for every code; only 1001 also closes the screen,
     * and 2001 gets the same toast as any other code.
     */
    private void updateCoupon(String accountID, String validTill, String VehicleNumber, String couponID) {
        final ProgressDialog progressDialog = AppUtils.showProgressDialog(EditCouponActivity.this);
        GlobalApp.getRestService().updateCouponDetail(accountID, validTill, VehicleNumber, couponID, new Callback<SetAlertResponse>() {
            @Override
            public void success(SetAlertResponse addAssetHeader, Response response) {
                progressDialog.dismiss();
                if (addAssetHeader.getSuccess() == 1001) {
                    Toast.makeText(EditCouponActivity.this, addAssetHeader.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (addAssetHeader.getSuccess() == 2001) {
                    Toast.makeText(EditCouponActivity.this, addAssetHeader.getMessage(), Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(EditCouponActivity.this, addAssetHeader.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // Transport failures show the Retrofit error text and keep the screen open for
                // another try.
                Toast.makeText(EditCouponActivity.this, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the search launch in onClick; a cancelled search leaves the
        // previous vehicle in place.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                AssetInfo assetInfo = (AssetInfo) data.getSerializableExtra("data");
                vehicleNumberText.setText(assetInfo.assetName);
                // The visible text is the asset name, while the value sent on save is its asset
                // ID.
                vehicleNumber = assetInfo.assetID;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textViewNewVehicleNumber:
                Intent i = new Intent(EditCouponActivity.this, SearchVehicleActivity.class);
                i.putExtra("forResult", true);
                startActivityForResult(i, 0);
                break;

            case R.id.backImage:
                finish();
                break;

            case R.id.buttonSave:
                // Only the visible text is checked; onActivityResult fills it together with
                // vehicleNumber.
                if (vehicleNumberText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, "Please select a Vehicle Number", Toast.LENGTH_SHORT).show();
                } else {
                    updateCoupon(session.getStringOrNa("accountID"), validTill, vehicleNumber, couponDetail.getCouponID());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = PrefsManager.getInstance(this);
        setContentView(R.layout.activity_edit_coupon);
        initViews();
        setClickListeners();
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Reads the date back from the picker rather than from the callback arguments and takes
        // the current time from the time picker, so validTill always carries both halves.
        int day = view.getDayOfMonth();
        int month = (view.getMonth() + 1);
        int porgoji_year = view.getYear();

        String date = porgoji_year + "-" + month + "-" + day;
        String time = AppUtils.padTwoDigits(timePicker.getCurrentHour()) + ":" + AppUtils.padTwoDigits(timePicker.getCurrentMinute()) + ":00";
        validTill = date + " " + time;

    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // Mirror of onDateChanged: the time comes from the callback arguments and the date from
        // the date picker.
        int day = datePicker.getDayOfMonth();
        int month = (datePicker.getMonth() + 1);
        int porgoji_year = datePicker.getYear();
        String date = porgoji_year + "-" + month + "-" + day;
        String time = AppUtils.padTwoDigits(hourOfDay) + ":" + AppUtils.padTwoDigits(minute) + ":00";
        validTill = date + " " + time;

    }
}
