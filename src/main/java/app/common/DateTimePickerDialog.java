/*
 * Shows one dialog layout holding a date picker and a time picker, hiding one or neither depending
 * on the entry point, and hands the chosen value back as text through PickerCallback.onPicked.
 * Each method inflates a fresh view, builds an AlertDialog, and wires the selectDate button to
 * dismiss the dialog, format the picker values and call the callback. The caller's requestCode is
 * passed through unchanged, so one callback can tell several pickers apart. Results are
 * "year-month-day" for dates, "year-month-day hour:minute:00" for date and time, and
 * "hour:minute:00" for time alone.
 */
package app.common;

import MYView.TView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.cylatec.vts.R;

import java.util.Date;

import androidx.appcompat.app.AlertDialog;
import app.util.AppUtils;

public class DateTimePickerDialog {
    public static void showDatePicker(Activity activity, String title, int requestCode, boolean isMinDate, final PickerCallback callback) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View confirmationDialog = inflater.inflate(R.layout.card_date_time_picker, null, false);
        dialogBuilder.setView(confirmationDialog);
        DatePicker datePicker = (DatePicker) confirmationDialog.findViewById(R.id.datePicker);
        final TimePicker timePicker = (TimePicker) confirmationDialog.findViewById(R.id.timePickerID);

        // When isMinDate is true, the picker allows today onward. When false, it allows today and
        // earlier. The bound is the current time at the moment the dialog opens.
        if (isMinDate) {
            datePicker.setMinDate(new Date().getTime());
        } else {
            datePicker.setMaxDate(new Date().getTime());
        }
        // Only a date is returned here, so the time picker is hidden.
        timePicker.setVisibility(View.GONE);
        TView titleView = ((TView) confirmationDialog.findViewById(butterknife.R.id.title));
        titleView.setText(title);
        // The time picker is hidden in this dialog, so the 24-hour setting has no visible effect
        // here.
        timePicker.setIs24HourView(true);
        final AlertDialog dialog = dialogBuilder.create();

        confirmationDialog.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                dialog.dismiss();
                // DatePicker months run from 0 to 11, hence the +1. March is reported as 2 and
                // written as 3. Each part goes through AppUtils.padTwoDigits before being joined
                // with "-".
                String date = AppUtils.padTwoDigits(datePicker.getYear()) + "-" + AppUtils.padTwoDigits(datePicker.getMonth() + 1) + "-" + AppUtils.padTwoDigits(datePicker.getDayOfMonth());
                callback.onPicked(date, requestCode);
            }
        });
        dialog.show();
    }

    public static void showDateTimePicker(Activity activity, String title, int requestCode, final PickerCallback callback) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View confirmationDialog = inflater.inflate(R.layout.card_date_time_picker, null, false);
        dialogBuilder.setView(confirmationDialog);
        final DatePicker datePicker = (DatePicker) confirmationDialog.findViewById(R.id.datePicker);
        final TimePicker timePicker = (TimePicker) confirmationDialog.findViewById(R.id.timePickerID);
        TView titleView = ((TView) confirmationDialog.findViewById(butterknife.R.id.title));
        titleView.setText(title);
        // The 24-hour view makes getCurrentHour return 0 to 23, so the returned time needs no
        // AM/PM part.
        timePicker.setIs24HourView(true);
        final AlertDialog dialog = dialogBuilder.create();

        confirmationDialog.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                dialog.dismiss();
                // Seconds are always written as "00", because the picker only has hour and minute.
                String Time = AppUtils.padTwoDigits(timePicker.getCurrentHour()) + ":" + AppUtils.padTwoDigits(timePicker.getCurrentMinute()) + ":" + "00";
                // The date and the time are joined by a single space.
                String date = AppUtils.padTwoDigits(datePicker.getYear()) + "-" + AppUtils.padTwoDigits(datePicker.getMonth() + 1) + "-" + AppUtils.padTwoDigits(datePicker.getDayOfMonth()) + " " + Time;
                callback.onPicked(date, requestCode);
            }
        });
        dialog.show();
    }

    public static void showDateOrTimePicker(Activity activity, String title, int requestCode, boolean isShowDate, final PickerCallback callback) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final View confirmationDialog = inflater.inflate(R.layout.card_date_time_picker, null, false);
        dialogBuilder.setView(confirmationDialog);
        final DatePicker datePicker = (DatePicker) confirmationDialog.findViewById(R.id.datePicker);
        final TimePicker timePicker = (TimePicker) confirmationDialog.findViewById(R.id.timePickerID);
        // Exactly one picker stays visible. isShowDate true hides the time picker, and false hides
        // the date picker.
        if (!isShowDate)
            datePicker.setVisibility(View.GONE);
        else
            timePicker.setVisibility(View.GONE);
        TView titleView = ((TView) confirmationDialog.findViewById(butterknife.R.id.title));
        titleView.setText(title);
        timePicker.setIs24HourView(true);
        final AlertDialog dialog = dialogBuilder.create();

        confirmationDialog.findViewById(R.id.selectDate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                dialog.dismiss();
                // Both strings are built on every click, but only the one matching isShowDate is
                // passed on. The date form here has no time part.
                String Time = AppUtils.padTwoDigits(timePicker.getCurrentHour()) + ":" + AppUtils.padTwoDigits(timePicker.getCurrentMinute()) + ":" + "00";
                String date = AppUtils.padTwoDigits(datePicker.getYear()) + "-" + AppUtils.padTwoDigits(datePicker.getMonth() + 1) + "-" + AppUtils.padTwoDigits(datePicker.getDayOfMonth());
                if (isShowDate)
                    callback.onPicked(date, requestCode);
                else
                    callback.onPicked(Time, requestCode);
            }
        });
        dialog.show();
    }

    /**
     * Shows the date picker when isShowDate is true, otherwise the time picker; see
     * showDateOrTimePicker.
     */
    public static void show(Activity activity, String title, int requestCode, boolean isShowDate, final PickerCallback callback) {
        showDateOrTimePicker(activity, title, requestCode, isShowDate, callback);
    }
}
