/*
 * Runs a three-step wizard that creates a coupon for the device and asset IDs passed in as intent
 * extras. The step field drives the Next branch of onClick. Step 1 checks the typed vehicle
 * number, step 2 stores the picked date-time as the coupon start, and step 3 reads the same
 * pickers again as the expiry and compares the two. A valid pair opens a confirmation dialog whose
 * positive button sends both date-times to the REST service through createCoupon2. Reset returns
 * the wizard to step 1.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.EView;
import MYView.TView;

import AldeRia.CreateCouponResponse;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateCouponActivity extends AppCompatActivity {


    /**
     * Kept so the inner listeners and the AppUtils helpers can use the activity as their context.
     */
    private Activity activity;
    private PrefsManager session;
    /**
     * deviceId and assetId come from the DEVICEID and ASSETID extras, which TrackCouponActivity
     * fills from its AssetInfo, and are sent unchanged with the create request.
     */
    private String deviceId;
    private String assetId;

    @BindView(R.id.Ttitle)
    TView Ttitle;

    @BindView(R.id.tv1)
    TView tv1;

    @BindView(R.id.timerheading)
    TView timerheading;


    @BindView(R.id.next)
    TView next;

    @BindView(R.id.edtPhoneNumber)
    EView edtPhoneNumber;

    @BindView(R.id.numberCard)
    CardView numberCard;

    @BindView(R.id.datePickerstart)
    DatePicker datePickerstart;

    @BindView(R.id.timePickerstart)
    TimePicker timePickerstart;


    @BindView(R.id.timeCard)
    CardView timeCard;

    @BindView(R.id.reset)
    ImageView reset;

    /**
     * endDate and endTime hold the step 2 choice, which is sent as the coupon start. startDateTime
     * feeds the summary text, and both date-times are compared in step 3.
     */
    private String startDateTime;
    private String endDateTime;
    private String endTime;
    private String endDate;
    /**
     * Hour shown by the time picker when the screen opened; reset puts it back, because step 2
     * moves the hour forward by one.
     */
    private int initialHour;

    /**
     * Wizard position, 1 to 3; only Next advances it and only reset sets it back to 1.
     */
    private int step = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makecoupon);

        // Binding runs after setContentView because the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);

        activity = CreateCouponActivity.this;
        session = PrefsManager.getInstance(activity);

        Intent i = getIntent();
        deviceId = i.getStringExtra("DEVICEID");
        assetId = i.getStringExtra("ASSETID");

        Ttitle.setText(AppUtils.getLocalizedString("CREATE_COUPON"));

        next.setText(AppUtils.getLocalizedString("TXT_NEXT"));

        // min date 10 seconds before now
        datePickerstart.setMinDate(new Date().getTime() - 10000);
        timePickerstart.setIs24HourView(true);
        // The picker's own current hour is written back unchanged, then captured as initialHour
        // for reset.
        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour());
        initialHour = timePickerstart.getCurrentHour();
    }


    /**
     * One handler for Next, Reset and Back; CreateCouponActivity_ViewBinding routes the clicks of
     * all three views here.
     */
    @OnClick({R.id.next, R.id.reset, R.id.Tback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Reset restores the opening hour but not the minute or the selected day, and the
                // stored start strings stay until step 2 overwrites them.
                datePickerstart.setMinDate(new Date().getTime() - 10000);            // min date 10 seconds before now
                timePickerstart.setIs24HourView(true);
                timePickerstart.setCurrentHour(initialHour);
                step = 1;

                reset.setVisibility(View.GONE);

                // Shows the number card again and hides the picker card, the layout state that
                // step 1 expects.
                numberCard.setVisibility(View.VISIBLE);
                timeCard.setVisibility(View.GONE);
                tv1.setText("");
                next.setText(AppUtils.getLocalizedString("TXT_NEXT"));
                break;

            case R.id.next:
                // Read on every Next press, so the number typed in step 1 is read again in steps 2
                // and 3 from the now hidden field.
                String vehicleNumber = edtPhoneNumber.getText().toString();
                switch (step) {
                    case 1:
                        // A blank number keeps the wizard at step 1 and shows a message; otherwise
                        // the picker card replaces the number card and the reset icon appears.
                        if (AppUtils.isNonEmpty(vehicleNumber)) {
                            numberCard.setVisibility(View.GONE);
                            timeCard.setVisibility(View.VISIBLE);
                            timerheading.setText(AppUtils.getLocalizedString("COUPON_START_DATE"));
                            next.setText(AppUtils.getLocalizedString("TXT_NEXT"));
                            tv1.setText(AppUtils.getLocalizedString("CREATE_COUPON_FOR") + " " + vehicleNumber);
                            step = 2;
                            reset.setVisibility(View.VISIBLE);
                        } else
                            AppUtils.showLocalizedMessage(activity, AppUtils.getLocalizedString("ENTER_VALID_NUMBER"));
                        break;

                    case 2:
                        endTime = AppUtils.padTwoDigits(timePickerstart.getCurrentHour()) + ":" + AppUtils.padTwoDigits(timePickerstart.getCurrentMinute()) + ":00";
                        int day = datePickerstart.getDayOfMonth();
                        // DatePicker months count from 0, so one is added; month and day are not
                        // padded, so the ninth day of the first month is written as year-1-9.
                        int month = (datePickerstart.getMonth() + 1);
                        int year = datePickerstart.getYear();
                        endDate = year + "-" + month + "-" + day;
                        // The combined start, year-month-day HH:MM:00, feeds the summary line and
                        // the step 3 comparison.
                        startDateTime = endDate + " " + endTime;

                        tv1.setText(AppUtils.getLocalizedString("CREATE_COUPON_FOR") + " " + vehicleNumber + " " + AppUtils.getLocalizedString("STARTS_AT") + " " + DateUtils.formatDateTimeAmPm(startDateTime));
                        timerheading.setText(AppUtils.getLocalizedString("COUPON_END_DATE"));
                        next.setText(AppUtils.getLocalizedString("TXT_CREATE"));
                        datePickerstart.setMinDate(new Date().getTime() - 10000);            // min date 10 seconds before now
                        timePickerstart.setIs24HourView(true);
                        // The same pickers now collect the expiry. The hour moves one ahead of the
                        // chosen start hour while the minute and date stay as picked, so a 14:30
                        // start opens the end picker at 15:30 on the same day.
                        timePickerstart.setCurrentHour(timePickerstart.getCurrentHour() + 1);
                        step = 3;
                        break;

                    case 3:
                        String time = AppUtils.padTwoDigits(timePickerstart.getCurrentHour()) + ":" + AppUtils.padTwoDigits(timePickerstart.getCurrentMinute()) + ":00";
                        int date = datePickerstart.getDayOfMonth();
                        int month_porgoji = (datePickerstart.getMonth() + 1);
                        int year_porgoji = datePickerstart.getYear();
                        String endDateStr = year_porgoji + "-" + month_porgoji + "-" + date;
                        // Built in the same format as startDateTime so the two strings can be
                        // compared.
                        endDateTime = endDateStr + " " + time;

                        // The full start and end date-times are compared, with the start first.
                        // The dialog opens only when the start is before the end.
                        if (DateUtils.diffInMillis(endDateTime, startDateTime) > 0) {
                            // The expiry string goes first and the start second, matching the
                            // parameter order of showCouponConfirm; both equal the endDateTime and
                            // startDateTime fields just set.
                            showCouponConfirm(endDateStr + " " + time, endDate + " " + endTime, vehicleNumber);
                        } else
                            Toast.makeText(activity, AppUtils.getLocalizedString("START_TIME_MUST_BE_LESS_THAN_EXPIRE_TIME"), Toast.LENGTH_SHORT).show();
                        break;
                }

                break;

            case R.id.Tback:
                finish();
                break;
        }
    }


    /**
     * The parameters shadow the fields of the same names and are captured final by the
     * positive-button listener. The message shows only the expiry, formatted by
     * DateUtils.formatTimeDateShort.
     */
    private void showCouponConfirm(final String endDateTime, final String startDateTime, final String vehicleNumber) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AppUtils.getLocalizedString("DO_YOU_WANT_TO_CREATE_COUPON_FOR") + " " + vehicleNumber + "? " + AppUtils.getLocalizedString("COUPON") + AppUtils.getLocalizedString("VALID_TILL") + " " + DateUtils.formatTimeDateShort(endDateTime));
        builder.setPositiveButton(AppUtils.getLocalizedString("CREATE_COUPON"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                createCoupon2(endDateTime, startDateTime, vehicleNumber);
            }
        });

        // Cancel only closes the dialog; the wizard stays at step 3, so the user can change the
        // expiry and press Create again.
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Keeps a progress dialog up until either callback runs. UserID is read twice, once with
     * getStringOrNa and once with getString, into two separate argument positions.
     */
    private void createCoupon2(String endDateTime, String startDateTime, String vehicleNumber) {

        final ProgressDialog progressDialog = AppUtils.showProgressDialog(activity);
        GlobalApp.getRestService().createCoupon(deviceId, assetId, endDateTime, vehicleNumber, session.getStringOrNa("UserID"), session.getStringOrNa("accountID"), session.getString("UserID"), startDateTime, new Callback<CreateCouponResponse>() {
            @Override
            public void success(CreateCouponResponse couponResponse, Response response) {
                progressDialog.dismiss();
                // A null body is treated like a network failure. Code 1001 closes the screen, and
                // the server's message is shown for every non-null response, success or not.
                if (couponResponse != null) {
                    if (couponResponse.getSuccess() == 1001) {
                        finish();
                    }
                    AppUtils.showLocalizedMessage(activity, couponResponse.getMessage());
                } else
                    AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
            }

            @Override
            public void failure(RetrofitError error) {
                // Any transport failure shows the same no-internet message and keeps the wizard
                // state, so Create can be pressed again.
                progressDialog.dismiss();
                AppUtils.showLocalizedMessage(activity, getResources().getString(R.string.there_is_no_internet));
            }
        });
    }

}
