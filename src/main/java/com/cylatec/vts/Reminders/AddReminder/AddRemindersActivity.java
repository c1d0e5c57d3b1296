/*
 * Collects the fields of a new reminder on one screen and posts them to the REST service. A
 * category comes from a server list shown in a dialog. Dates and times come back from
 * DateTimePickerDialog through onPicked, keyed by the request code each click passes, and the
 * interval comes from a small text dialog; each result is kept in a field and mirrored in a label.
 * The three type buttons set reminderType and the matching boolean, and the radio group picks
 * fixed-time or interval mode; both change which rows are visible. On save, validateAndSave reads
 * all that shared state, checks the fields each combination needs and calls addReminder2, which
 * closes the activity when the server answers with code 1001.
 */
package com.cylatec.vts.Reminders.AddReminder;

import MYView.EView;
import MYView.TView;

import app.common.DateTimePickerDialog;
import app.common.DateUtils;
import app.common.PickerCallback;
import app.common.PrefsManager;

import app.util.AppUtils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import app.common.ProgressDialogHelper;

import app.response.BaseResponse;
import reminderdata.Category;
import reminderdata.CategoryAdapter;
import reminderdata.CategoryListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements PickerCallback so every picker opened from onClick reports back to onPicked on this
 * activity.
 */
public class AddRemindersActivity extends AppCompatActivity implements PickerCallback {
    /**
     * Set to this in onCreate and used as the Context for toasts, dialogs and pickers, including
     * inside network callbacks.
     */
    private Activity activity;
    /**
     * Supplies the stored user id sent with each new reminder, read under the key xssecure_userid.
     */
    private PrefsManager prefs;

    @BindView(R.id.Tback) AppCompatImageView Tback;
    @BindView(R.id.Ttitle) TView Ttitle;
    @BindView(R.id.Tmenu1) AppCompatImageView Tmenu1;

    @BindView(R.id.remDate) RelativeLayout remDate;
    @BindView(R.id.remTime) RelativeLayout remTime;
    @BindView(R.id.img1) ImageView img1;
    @BindView(R.id.img11) ImageView img11;
    @BindView(R.id.valuerefilldatetime) TView valuerefilldatetime;
    @BindView(R.id.headingrefilldatetime) TView headingrefilldatetime;
    @BindView(R.id.valueretime) TView valueretime;
    @BindView(R.id.headingtime) TView headingtime;
    @BindView(R.id.rl4) RelativeLayout rl4;
    @BindView(R.id.rl5) RelativeLayout rl5;

    /**
     * Raw values as returned by the pickers, kept apart from the formatted text shown on screen.
     * category holds the selected Category id, and reminderType is one of ONETIME, FOREVER or
     * TILLDATE. The others stay null until chosen, which validateAndSave and onPicked test for.
     */
    private String startDate, startTime, category, reminderType;


    @BindView(R.id.headingrem) TView headingrem;
    @BindView(R.id.valueRemtype) TView valueRemtype;
    @BindView(R.id.etDesc) EView etDesc;

    @BindView(R.id.tv_Once) TView tvOnce;
    @BindView(R.id.tv_Multiple) TView tvMultiple;
    @BindView(R.id.tvTilldate) TView tvTilldate;
    /**
     * Only one of these is true once onCreate has run, since each type button sets one and clears
     * the other two; validateAndSave branches on oneTime, then forever, and treats anything else
     * as till date.
     */
    private boolean oneTime, forever, tillDate;


    @BindView(R.id.headingStartAfter) TView headingStartAfter;

    /**
     * startAfterTime is the first time of day for a repeating reminder. endDate is the last day
     * for a till date reminder and is only stored after it passes the check against startDate in
     * onPicked.
     */
    private String startAfterTime,endDate;
    @BindView(R.id.imgStartAfter) ImageView imgStartAfter;
    @BindView(R.id.startAfterlayout_multi) RelativeLayout startAfterlayoutMulti;
    @BindView(R.id.set_StartAfterMulti) TView setStartAfterMulti;

    @BindView(R.id.tvsleepAfter) TView tvsleepAfter;
    /**
     * Filled only from picker code 333 and sent only in interval mode.
     */
    private String sleepAfterTime;
    @BindView(R.id.imgSleepLayout) ImageView imgSleepLayout;
    @BindView(R.id.lay_sleepAfterMulti) RelativeLayout laySleepAfterMulti;
    @BindView(R.id.set_sleepAfterMulti) TView setSleepAfterMulti;


    @BindView(R.id.headingtillDate) TView headingtillDate;
    @BindView(R.id.rlEndDate) RelativeLayout rlEndDate;
    @BindView(R.id.valueEndDate) TView valueEndDate;

    @BindView(R.id.set_interval) TView tvsetinterval;
    @BindView(R.id.setInterval) TView setInterval;
    @BindView(R.id.intervalImg) ImageView intervalImg;
    /**
     * Text typed into the interval dialog, stored as typed; its label reads in minutes. Only
     * emptiness is checked before sending.
     */
    private String interval;
    @BindView(R.id.intervalLayout) RelativeLayout intervalLayout;
    @BindView(R.id.lay_setInterval) RelativeLayout laySetInterval;

    @BindView(R.id.switchbutton) LinearLayout switchbutton;
    @BindView(R.id.daysun) AppCompatCheckBox daysun;
    @BindView(R.id.daymon) AppCompatCheckBox daymon;
    @BindView(R.id.daytues) AppCompatCheckBox daytues;
    @BindView(R.id.daywed) AppCompatCheckBox daywed;
    @BindView(R.id.daythur) AppCompatCheckBox daythur;
    @BindView(R.id.dayfri) AppCompatCheckBox dayfri;
    @BindView(R.id.daysat) AppCompatCheckBox daysat;
    @BindView(R.id.lay_weekview) LinearLayout layWeekview;




    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.setTimeRButton) RadioButton setTimeRButton;
    @BindView(R.id.setIntervalRButton) RadioButton setIntervalRButton;



    @BindView(R.id.addreminder) TView addreminder;
    @BindView(R.id.foreverlayout) RelativeLayout foreverlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addreminders);
        // Binding must run right after setContentView and before anything touches the bound
        // fields, including setupRepeatOptions below.
        ButterKnife.bind(this);
        activity = this;
        prefs = PrefsManager.getInstance(this);

        // Runs while tillDate is still false, so the end date row starts hidden.
        setupRepeatOptions();

        oneTime = true;

        // Set by hand because setupRepeatOptions checks the Set Time button before it attaches the
        // listener, so the listener does not fire on start.
        setTimeMode = true;
        reminderType = "ONETIME";

        setLocalizedLabels();



    }

    /**
     * Mirror the radio group as a pair set together in onCheckedChanged; validateAndSave reads
     * only setTimeMode.
     */
    private boolean setTimeMode;
    private boolean setIntervalMode;


    /**
     * Puts the form back into Set Time mode and reapplies row visibility from the current tillDate
     * flag; onClick calls it again after each type change so the end date row follows the new
     * type. Each call attaches a new checked-change listener, replacing the earlier one.
     */
    private void setupRepeatOptions() {





        // Set default selection
        radioGroup.check(R.id.setTimeRButton);

        // Apply initial visibility based on default selection (setTime)
        if (tillDate) {
            // Reached on a repeat call after Till Date was chosen, the only type that uses an end
            // date.
            rlEndDate.setVisibility(View.VISIBLE);
        } else {
            rlEndDate.setVisibility(View.GONE);
        }
        // The interval and sleep rows belong to interval mode only, so Set Time mode hides them.
        intervalLayout.setVisibility(View.GONE);
        laySleepAfterMulti.setVisibility(View.GONE);


        // Listen for changes in the RadioGroup
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Handle the UI changes based on the selected radio button
                RadioButton selectedRadioButton = group.findViewById(checkedId);
                // findViewById returns null for the id -1 a cleared group reports, and nothing
                // changes then.
                if (selectedRadioButton != null) {
                    // Mode is chosen by the button's visible text, not its id: only the literal
                    // Set Time selects time mode, and any other checked button is handled as
                    // interval mode.
                    if (selectedRadioButton.getText().equals("Set Time")) {
                        setTimeMode = true;setIntervalMode = false;
                        // Layout 1 Mode
                        startAfterlayoutMulti.setVisibility(View.VISIBLE);
                        // The end date row follows tillDate in both modes, so switching modes
                        // never shows it for once or forever reminders.
                        if (tillDate) rlEndDate.setVisibility(View.VISIBLE);
                        else rlEndDate.setVisibility(View.GONE);
                        intervalLayout.setVisibility(View.GONE);
                        laySleepAfterMulti.setVisibility(View.GONE);



                    } else {
                        // Interval mode shows the interval, start after and sleep after rows,
                        // matching the fields validateAndSave requires for that mode.
                        setTimeMode = false;setIntervalMode = true;
                        if (tillDate) rlEndDate.setVisibility(View.VISIBLE);
                        else rlEndDate.setVisibility(View.GONE);
                        // Layout 2 Mode
                        intervalLayout.setVisibility(View.VISIBLE);
                        startAfterlayoutMulti.setVisibility(View.VISIBLE);



                        laySleepAfterMulti.setVisibility(View.VISIBLE);




                    }
                }
            }
        });
    }



    /**
     * One ButterKnife handler for all tappable rows and buttons. The number passed to each picker
     * is the request code onPicked uses to tell the results apart; true is passed for the date
     * rows and false for the time rows. The last three cases switch the reminder type.
     */
    @OnClick({R.id.remDate,R.id.Tback,R.id.remTime, R.id.tvTilldate, R.id.tv_Once, R.id.tv_Multiple,R.id.rlEndDate,R.id.startAfterlayout_multi,R.id.lay_sleepAfterMulti,R.id.intervalLayout,R.id.valueRemtype,R.id.addreminder,R.id.lay_setInterval})
    public void onClick(View v) {
        switch (v.getId()) {
            // Code 7 returns the till date, which onPicked checks against startDate.
            case R.id.rlEndDate : DateTimePickerDialog.show(activity, AppUtils.getLocalizedString("DATE"), 7, true, this); break;
            case R.id.Tback :
                finish();
                break;
            // Code 77 returns the start date; 777 on the next line returns the one-time start
            // time.
            case R.id.remDate : DateTimePickerDialog.show(activity, AppUtils.getLocalizedString("DATE"), 77, true, this); break;
            case R.id.remTime : DateTimePickerDialog.show(activity, AppUtils.getLocalizedString("TXT_TIME"), 777, false, this);break;
            // Codes 33 and 333 return the start after and sleep after times of repeating
            // reminders.
            case R.id.startAfterlayout_multi : DateTimePickerDialog.show(activity,  AppUtils.getLocalizedString("TXT_TIME"), 33, false, this);break;
            case R.id.lay_sleepAfterMulti : DateTimePickerDialog.show(activity, AppUtils.getLocalizedString("TXT_TIME"), 333,false, this);break;
            case R.id.intervalLayout : showIntervalDialog(); break;

            case R.id.addreminder:
                validateAndSave();
                break;
            // The category list opens only after the server answers; see fetchCategories.
            case R.id.valueRemtype : fetchCategories(); break;
            case R.id.tvTilldate:
                // Till Date hides the single time row, since repeating reminders use start after
                // instead, and shows the repeat options block.
                reminderType = "TILLDATE";
                tillDate = true;
                oneTime = false;
                forever = false;

                remTime.setVisibility(View.GONE);

                tvTilldate.setTextColor(Color.WHITE);
                tvTilldate.setBackgroundResource(R.drawable.back1);
                tvOnce.setBackgroundResource(R.drawable.back2);
                tvOnce.setTextColor(Color.BLACK);
                tvMultiple.setBackgroundResource(R.drawable.back2);
                tvMultiple.setTextColor(Color.BLACK);
                foreverlayout.setVisibility(View.VISIBLE);
                // Called after tillDate is set so the end date row is shown; it also resets the
                // radio group to Set Time.
                setupRepeatOptions();



                break;

            case R.id.tv_Once: // Reminder Type is One Time
                // Once is the only type that uses the single start time row, and it hides the
                // repeat options. tillDate is cleared before setupRepeatOptions so the end date
                // row hides.
                reminderType = "ONETIME";
                oneTime = true;
                forever = false;
                tillDate = false;
                remTime.setVisibility(View.VISIBLE);


                tvOnce.setTextColor(Color.WHITE);
                tvOnce.setBackgroundResource(R.drawable.back1);
                tvMultiple.setBackgroundResource(R.drawable.back2);
                tvMultiple.setTextColor(Color.BLACK);
                tvTilldate.setTextColor(Color.BLACK);
                tvTilldate.setBackgroundResource(R.drawable.back2);
                foreverlayout.setVisibility(View.GONE);
                setupRepeatOptions();



                break;
            case R.id.tv_Multiple:
                // Forever works like Till Date, but tillDate is false, so setupRepeatOptions hides
                // the end date row.
                reminderType = "FOREVER";
                forever = true;
                oneTime = false;
                tillDate = false;

                remTime.setVisibility(View.GONE);

                tvMultiple.setTextColor(Color.WHITE);
                tvMultiple.setBackgroundResource(R.drawable.back1);
                tvOnce.setBackgroundResource(R.drawable.back2);
                tvOnce.setTextColor(Color.BLACK);
                tvTilldate.setTextColor(Color.BLACK);
                tvTilldate.setBackgroundResource(R.drawable.back2);
                foreverlayout.setVisibility(View.VISIBLE);
                setupRepeatOptions();




                break;





        }
    }



    /**
     * Routes each picker result by the request code set in onClick and keeps it only if it passes
     * its check; otherwise a toast explains why and the old value stays. Values are stored raw for
     * validateAndSave and shown formatted.
     */
    @Override
    public void onPicked(String value, int type) {
        if (type == 77) {
            // The start date must be today or later; for example, yesterday's date is rejected and
            // startDate keeps its previous value.
            if (DateUtils.isTodayOrLater(value)) {
                this.startDate = value;
                valuerefilldatetime.setText(DateUtils.formatDayMonthYear(value));
            } else {
                Toast.makeText(activity, "Date must not be less than current date", Toast.LENGTH_SHORT).show();
            }
        } else if (type == 777) {
            // The picked time is joined to startDate with a space so DateUtils can compare a full
            // date and time with now; the null test below runs before that string is used.
            String startDt = startDate + " " + value;
            if (startDate == null) {
                Toast.makeText(activity, "First select start date", Toast.LENGTH_SHORT).show();
            } else if (DateUtils.isNowBefore(startDt)) {
                this.startTime = value;
                valueretime.setText(DateUtils.formatTimeWithAmPm(value));
            } else {
                Toast.makeText(activity, "Start time must be greater than current  time", Toast.LENGTH_SHORT).show();
            }
        } else if (type == 7) {
            if (startDate == null) {
                Toast.makeText(activity, "First choose start date", Toast.LENGTH_SHORT).show();
            } else if (DateUtils.isDateBefore(startDate, value)) {
                endDate = value;
                valueEndDate.setText(DateUtils.formatDayMonthYear(value));
            } else {
                Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
            }
        }
        else if(type==33)
        {
            // Same check as the one-time start time: start after, taken on the start date, must
            // still be in the future.
            String startDt = startDate + " " + value;
            if (startDate == null) {
                Toast.makeText(activity, "First select start date", Toast.LENGTH_SHORT).show();
            } else if (DateUtils.isNowBefore(startDt)) {
                this.startAfterTime = value;
                setStartAfterMulti.setText(DateUtils.formatTimeWithAmPm(value));
            } else {
                Toast.makeText(activity, "Start time must be greater than current  time", Toast.LENGTH_SHORT).show();
            }
        }
        else if(type==333)
        {
            // Sleep after is compared with start after only as times of day, without a date, and
            // needs start after to be chosen first.
            if (startAfterTime == null) {
                Toast.makeText(activity, "First select start after time", Toast.LENGTH_SHORT).show();
            } else if (DateUtils.isTimeBefore(startAfterTime, value)) {
                this.sleepAfterTime = value;
                setSleepAfterMulti.setText(DateUtils.formatTimeWithAmPm(value));
            } else {
                Toast.makeText(activity, "Sleep time must be greater than start time", Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * Checks run in a fixed order and stop at the first failure with a toast: category,
     * description, start date, then the fields for the current type and mode. Each passing path
     * calls addReminder2 once and sends empty strings for the fields that path does not use.
     */
    private void validateAndSave() {

        String des = getTrimmedText(etDesc);
        // Read up front even for one-time reminders, which do not send it.
        String days = getSelectedDays();

        if (!AppUtils.isNonEmpty(category)) {
            showToast("Select Category");
        } else if (!AppUtils.isNonEmpty(des)) {
            showToast("Enter valid description");
        } else if (!AppUtils.isNonEmpty(startDate)) {
            showToast("Enter valid start date");

        }
        else {
          // A one-time reminder needs only startTime, and its moment on startDate must still be in
          // the future at save time, since time may have passed since it was picked.
          if(oneTime){
                if (!AppUtils.isNonEmpty(startTime)) {
                    showToast("Enter valid start time");
                    return;
                }

                 if (DateUtils.isNowBefore(startDate + " " + startTime)) {

                    addReminder2(
                            prefs.getString("xssecure_userid"), des,
                            startDate, category, startTime,
                            reminderType, "", "", "",
                            "", "");
                }
                else {
                     Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                }


            } else if(forever){

                // Forever in Set Time mode needs at least one day and a start after time.
                if(setTimeMode)
                {
                    if(!AppUtils.isNonEmpty(days)){showToast("Select days");return;}
                    else  if (!AppUtils.isNonEmpty(startAfterTime)) {
                        showToast("Enter valid reminder start after time");
                        return;
                    }
                    if (DateUtils.isNowBefore(startDate + " " + startAfterTime)) {
                        addReminder2(
                                prefs.getString("xssecure_userid"), des,
                                startDate, category, "",
                                reminderType, days,  "", startAfterTime,
                                "", "");
                    }
                    else {
                        Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                    }

                }
                else
                {
                    // Forever in interval mode does not require days, but any days that are
                    // checked are still sent along with interval, start after and sleep after.
                    if (!AppUtils.isNonEmpty(interval)) {
                        showToast("Enter valid interval");
                        return;
                    }
                  else  if (!AppUtils.isNonEmpty(startAfterTime)) {
                        showToast("Enter valid reminder start after time");
                        return;
                    }
                   else if (!AppUtils.isNonEmpty(sleepAfterTime)) {
                        showToast("Enter valid reminder sleep after time");
                        return;
                    }
                    if (DateUtils.isNowBefore(startDate + " " + startAfterTime)) {
                        addReminder2(
                                prefs.getString("xssecure_userid"), des,
                                startDate, category, "",
                                reminderType, days,  "", startAfterTime,
                                sleepAfterTime, interval);
                    }
                    else {
                        Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                    }


                }


            }else {


                // Till date in both modes requires days, start after and an end date. It also
                // checks again that startDate comes before endDate, in case the start date changed
                // after the end date was picked.
                if(setTimeMode)
                {
                    if(!AppUtils.isNonEmpty(days)){showToast("Select days");return;}
                   else if (!AppUtils.isNonEmpty(startAfterTime)) {
                    showToast("Enter valid reminder start after time");
                    return;
                }
                  else   if (!AppUtils.isNonEmpty(endDate)) {showToast("Select valid end date");return;}


                    if (DateUtils.isNowBefore(startDate + " " + startAfterTime)) {
                        if (DateUtils.isDateBefore(startDate,endDate)) {    addReminder2(
                                prefs.getString("xssecure_userid"), des,
                                startDate, category, "",
                                reminderType, days,  endDate, startAfterTime,
                                "", "");
                        }
                        else {
                            Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else {
                        Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                // Interval mode also needs interval and sleep after; the check order decides which
                // toast appears first when several fields are missing.
                if(!AppUtils.isNonEmpty(days)){showToast("Select days");return;}
                else  if(!AppUtils.isNonEmpty(interval)){showToast("Enter valid interval");
                    return;}
                    else   if (!AppUtils.isNonEmpty(endDate)) {showToast("Select valid end date");return;}
                    else  if (!AppUtils.isNonEmpty(startAfterTime)) {
                        showToast("Enter valid reminder start after time");
                    return;
                }
                   else if(!AppUtils.isNonEmpty(sleepAfterTime)){showToast("Enter valid reminder sleep after time");
                        return;}

                    if (DateUtils.isNowBefore(startDate + " " + startAfterTime)) {
                    if (DateUtils.isDateBefore(startDate,endDate)) {    addReminder2(
                                prefs.getString("xssecure_userid"), des,
                                startDate, category, "",
                                reminderType, days,  endDate, startAfterTime,
                                sleepAfterTime, interval);
                    }
                    else {
                        Toast.makeText(activity, "Till date must be greater than start date", Toast.LENGTH_SHORT).show();
                    }

                }
                else {
                        Toast.makeText(activity, "Reminder start time must be greater than current time", Toast.LENGTH_SHORT).show();
                    }
                }


            }

        }
    }

    /**
     * Trimmed so a description of only spaces counts as empty in validateAndSave.
     */
    private String getTrimmedText(EView editText) {
        return editText.getText().toString().trim();
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Parameter order must match the REST call: reminderTime is the one-time time, while
     * startTime, sleepTime and interval belong to repeating reminders.
     */
    private void addReminder2(String userId, String description, String reminderDate, String categoryId, String reminderTime, String reminderType, String weekdayId, String toDate, String startTime, String sleepTime, String interval) {

        // A new dialog is made for each call; both callbacks dismiss it first, so it closes once
        // the request ends.
        ProgressDialogHelper loadingDialog = new ProgressDialogHelper(activity);  // Initialize the custom progress dialog

        loadingDialog.show();  // Show the dialog before making the API call

        GlobalApp.getRestService().addReminder(userId, description, reminderDate, categoryId, reminderTime,
                reminderType, weekdayId,  toDate,  startTime,  sleepTime, interval,
                new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse addReminderResponse, Response response) {
                        loadingDialog.dismiss();

                        // Only code 1001 closes the screen; any other code shows the server
                        // message and leaves the form filled for another try.
                        if (addReminderResponse.getCode() == 1001) {
                            Toast.makeText(activity, addReminderResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(activity, addReminderResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        loadingDialog.dismiss();
                        // A network or parsing failure shows the Retrofit error text and keeps the
                        // form.
                        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * builder.show creates and displays the dialog at once; the vw view acts as the confirm
     * button.
     */
    private void showIntervalDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_setintrvl, null);
        builder.setView(dialogView);
        dialog = builder.show();
        TView vw = dialogView.findViewById(R.id.vw);
        EView et_interval = dialogView.findViewById(R.id.et_interval);
        vw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copied without trimming or a number check; an empty entry leaves interval empty,
                // which validateAndSave rejects in interval mode.
                interval = et_interval.getText().toString();
                tvsetinterval.setText(et_interval.getText().toString());
                dialog.dismiss();
            }
        });

    }



    /**
     * Every visible label comes from an AppUtils.getLocalizedString key. The interval label joins
     * two of them as label, then the minutes text in brackets.
     */
    private void setLocalizedLabels() {
        headingrefilldatetime.setText(AppUtils.getLocalizedString("DATE"));
        headingtime.setText(AppUtils.getLocalizedString("TXT_TIME"));
        headingrem.setText(AppUtils.getLocalizedString("REMINDERS"));
        Ttitle.setText(AppUtils.getLocalizedString("ADD_REMINDERS"));
        // Starts as a placeholder and is replaced by the chosen category name in showCategories.
        valueRemtype.setText(AppUtils.getLocalizedString("REMINDER_TYPE"));
        etDesc.setHint(AppUtils.getLocalizedString("ENTER_DESCRIPTION"));
        tvOnce.setText(AppUtils.getLocalizedString("ONCE"));
        tvMultiple.setText(AppUtils.getLocalizedString("FOREVER"));
        tvTilldate.setText(AppUtils.getLocalizedString("TILLDATE"));
        headingStartAfter.setText(AppUtils.getLocalizedString("START_AFTER"));
        tvsleepAfter.setText(AppUtils.getLocalizedString("SLEEP_AFTER"));
        headingtillDate.setText(AppUtils.getLocalizedString("TILL_DATE"));
        setInterval.setText(AppUtils.getLocalizedString("SET_INTERVAL")+"("+AppUtils.getLocalizedString("TXT_MINUTES")+")");
        addreminder.setText(AppUtils.getLocalizedString("SAVE_REMINDER"));
    }




    /**
     * Shows the server's categories in a list dialog. Picking one sets category to its id, shows
     * its name, puts the category's description into the description field and closes the dialog.
     */
    public void showCategories(List<Category> categories) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        AlertDialog dialog;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_categories, null);
        builder.setView(dialogView);
        dialog = builder.create();

        RecyclerView categories_rv = dialogView.findViewById(R.id.categories_rv);
        TView catTitle = dialogView.findViewById(R.id.catTitle);
        TView nodata = dialogView.findViewById(R.id.nodata);

        catTitle.setText(AppUtils.getLocalizedString("SELECT_CATEGORY"));   // Set the label for header
        nodata.setText(AppUtils.getLocalizedString("NO_DATA_FOUND"));     // Set label for "No Data Found" message

        categories_rv.setLayoutManager(new LinearLayoutManager(this));
        categories_rv.setHasFixedSize(true);
        CategoryAdapter adapter = new CategoryAdapter(activity, categories);
        categories_rv.setAdapter(adapter);

        // Handle item click events
        categories_rv.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the same list the adapter was built from, so it maps straight
                // to the tapped Category.
                Category clickedItem = categories.get(position);
                category = clickedItem.getId();
                valueRemtype.setText(clickedItem.getName());
                // Overwrites anything already typed in the description.
                etDesc.setText(clickedItem.getDescription());
                dialog.dismiss();

            }
        }));

        dialog.show();
    }

    /**
     * Requests the categories with an empty user id and opens showCategories only on code 1001;
     * other codes show the server message.
     */
    public void fetchCategories() {
        String userId = "";
        GlobalApp.getRestService().getRemindersCategories(userId, new Callback<CategoryListResponse>() {
            @Override
            public void success(CategoryListResponse categoryListResponse, Response response) {
                if (categoryListResponse.getCode() == 1001) {
                    List<Category> categories = categoryListResponse.getCategories();
                    showCategories(categories);
                } else {
                    Toast.makeText(activity, categoryListResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Every failure is reported as a connection error, whatever its cause.
                Toast.makeText(activity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Builds a comma list of the checked weekdays, numbered 1 for Sunday through 7 for Saturday in
     * that order. For example, Sunday and Wednesday checked give 1,4 once the trailing comma is
     * cut; none checked gives an empty string, which validateAndSave reads as no days.
     */
    public String getSelectedDays() {
        List<String> selectedDays = new ArrayList<>();
        StringBuilder resultBuilder = new StringBuilder();

        // Check each checkbox and add corresponding value to the list if it's checked
        if (daysun.isChecked()) selectedDays.add("1");
        if (daymon.isChecked()) selectedDays.add("2");
        if (daytues.isChecked()) selectedDays.add("3");
        if (daywed.isChecked()) selectedDays.add("4");
        if (daythur.isChecked()) selectedDays.add("5");
        if (dayfri.isChecked()) selectedDays.add("6");
        if (daysat.isChecked()) selectedDays.add("7");

        // Use a loop to append the values and separate them by ","
        for (String day : selectedDays) {
            resultBuilder.append(day).append(",");
        }

        // Remove the trailing comma if it exists
        String result = resultBuilder.toString();
        // The guard keeps substring from running on an empty string when no day is checked.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
