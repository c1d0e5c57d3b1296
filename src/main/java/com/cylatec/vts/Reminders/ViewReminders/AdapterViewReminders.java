/*
 * Shows each locally stored reminder as a RecyclerView row and lets the user delete one through a
 * confirmation dialog. onBindViewHolder fills a row from an AlarmData entry and picks which date
 * fields and repeat details appear based on the repeat type. The delete icon opens
 * showDeleteDialog, whose button calls deleteReminder. Only after the server accepts the removal
 * does the code cancel the alarm, drop the database row, remove the item from the list and restart
 * the reminder service. The list passed to the constructor is kept by reference and shrinks in
 * place when an item is deleted.
 */
package com.cylatec.vts.Reminders.ViewReminders;

import MYView.TView;

import app.common.AlarmScheduler;
import app.common.DateUtils;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import app.response.BaseResponse;

import notification.AppDatabase;

import app.alarm.db.AlarmData;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AdapterViewReminders extends RecyclerView.Adapter<AdapterViewReminders.ViewHolder> {

    private final Activity activity;
    /**
     * This is the same list object the caller passed in; deleteReminder removes items from it
     * directly, so the caller sees the change.
     */
    private final List<AlarmData> reminders;
    private final LayoutInflater inflater;
    private final AppDatabase reminderDb;
    private final PrefsManager sessionStore;
    /**
     * Holds the most recently shown confirmation dialog so the network callbacks can dismiss it.
     */
    private Dialog deleteDialog;

    public AdapterViewReminders(Activity activity,
                                List<AlarmData> data) {
        this.activity = activity;
        this.reminders = data;
        this.inflater = LayoutInflater.from(activity);
        sessionStore = PrefsManager.getInstance(activity);
        this.reminderDb = AppDatabase.getInstance(activity);
    }

    /**
     * Reuses the dialog_areafencestatus layout and relabels its heading and buttons for deletion;
     * position is the row index read when the delete icon was tapped.
     */
    private void showDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = View.inflate(activity, R.layout.dialog_areafencestatus, null);
        builder.setView(dialogView);
        TView tvmsg = (TView) dialogView.findViewById(R.id.heading);
        TView btnDelete = (TView) dialogView.findViewById(R.id.btn);
        TView btncancel = (TView) dialogView.findViewById(R.id.btncancel);
        btncancel.setText(AppUtils.getLocalizedString("TXT_CANCEL"));
        tvmsg.setText("Do you want to delete?");
        btnDelete.setText("DELETE");
        btnDelete.setBackground(activity.getResources().getDrawable(R.drawable.rect_red));
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteReminder(position);
            }
        });
        // The dialog is created and shown before the cancel listener is set, and made
        // non-cancelable so it closes only through its buttons or the network result.
        deleteDialog = builder.create();
        deleteDialog.show();
        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setCancelable(false);
    }

    /**
     * Sends the user id and the reminder id at position to the server. The dialog is dismissed on
     * every outcome and a toast always follows: the server message on success callbacks, a
     * localized connection error on failure. Local changes happen only for response code 1001.
     */
    private void deleteReminder(final int position) {
        GlobalApp.getRestService().removeReminder(sessionStore.getString("xssecure_userid"),
                reminders.get(position).getReminderId(), new Callback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result, Response response) {
                        deleteDialog.dismiss();
                        if (result.getCode() == 1001) {
                            // Order matters: the reminder id is read from the list for the alarm
                            // cancel and the database delete before reminders.remove(position)
                            // shifts later items down.
                            AlarmScheduler.cancelAlarm(activity,
                                    Integer.parseInt(reminders.get(position).getReminderId()));
                            reminderDb.deleteById(reminders.get(position).getReminderId());
                            reminders.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();
                            // AppUtils.startReminderService is the same call the activity makes on
                            // resume and on pull-to-refresh.
                            AppUtils.startReminderService(activity);
                        }
                        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        deleteDialog.dismiss();
                        Toast.makeText(activity,
                                AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The entry is chosen by the holder's current adapter position rather than by the position
        // argument.
        final AlarmData data = reminders.get(holder.getAdapterPosition());
        holder.remtitle.setText(data.getCategoryName());
        holder.remdesc.setText(data.getReminder());
        // The till-date fields start hidden because a recycled holder may still show them from an
        // earlier row; only the empty repeat type turns them back on.
        holder.remsettill.setVisibility(View.GONE);
        holder.headingto.setVisibility(View.GONE);
        // A "ONETIME" reminder shows its date with the reminder time and hides the whole repeat
        // section. Every other type shows the date with the start-after time, plus the repeat
        // section.
        if (data.getRepeatType().equalsIgnoreCase("ONETIME")) {
            String dateTime = data.getReminderDate() + " " + data.getReminderTime();
            String dateString = DateUtils.formatDateTimeAmPm(dateTime);
            holder.remsetfor.setText(dateString);
            holder.layoutforever.setVisibility(View.GONE);
        } else {
            String dateTime = data.getReminderDate() + " " + data.getReminderStartAfter();
            String dateString = DateUtils.formatDateTimeAmPm(dateTime);
            holder.remsetfor.setText(dateString);
            if (data.getRepeatType().equalsIgnoreCase("")) {
                holder.remsettill.setVisibility(View.VISIBLE);
                holder.headingto.setVisibility(View.VISIBLE);
                holder.remsettill.setText(DateUtils.formatDateLong(data.getReminderTillDate()));
                // The start-after, sleep-after and interval rows appear only when the interval is
                // not "0"; the empty type and all other types share this rule.
                if (!data.getReminderInterval().equals("0")) {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                } else {
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                }
            } else {
                if (!data.getReminderInterval().equals("0")) {
                    holder.llstartafter.setVisibility(View.VISIBLE);
                    holder.llsleepafter.setVisibility(View.VISIBLE);
                    holder.llinterval.setVisibility(View.VISIBLE);
                } else {
                    holder.llstartafter.setVisibility(View.GONE);
                    holder.llsleepafter.setVisibility(View.GONE);
                    holder.llinterval.setVisibility(View.GONE);
                }
            }
            holder.layoutforever.setVisibility(View.VISIBLE);
            holder.tvstartAfter.setText(DateUtils.formatTimeWithAmPm(data.getReminderStartAfter()));
            holder.tvsleepAfter.setText(DateUtils.formatTimeWithAmPm(data.getReminderSleepAfter()));
            // The interval is shown as its raw text followed by the localized minutes label, e.g.
            // "15" then the label.
            holder.tvInterval.setText(data.getReminderInterval() + AppUtils.getLocalizedString("TXT_MINUTES"));

            // Repeat days are "1" (Sunday) through "7" (Saturday)
            String[] items = data.getRepeatDays().split(",");
            // Every day marker is cleared before highlighting because holders are reused; without
            // this, a recycled row would keep the days of another reminder.
            for (TView day : new TView[]{holder.tvsun, holder.tvmon, holder.tvtue, holder.tvwed, holder.tvthr, holder.tvfri, holder.tvsat})
                day.setBackground(null);
            // Each comma-separated entry highlights one day, e.g. "1,3" marks Sunday and Tuesday.
            // An entry outside "1" to "7", including an empty repeat-days string or one with
            // spaces, matches no case and marks nothing.
            for (int i = 0; i < items.length; i++) {
                String day = items[i];
                switch (day) {
                    case "1": {
                        holder.tvsun.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "2": {
                        holder.tvmon.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "3": {
                        holder.tvtue.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "4": {
                        holder.tvwed.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "5": {
                        holder.tvthr.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "6": {
                        holder.tvfri.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                    case "7": {
                        holder.tvsat.setBackground(activity.getResources().getDrawable(R.drawable.accent_circule));
                        break;
                    }
                }
            }
        }
        // The listener reads the adapter position at tap time, so a row that moved after earlier
        // deletions still passes its current index.
        holder.deleterem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_reminders, parent, false));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * AdapterViewReminders$ViewHolder_ViewBinding fills these fields when ButterKnife.bind runs in
     * the constructor; each name must match a view id in item_reminders.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvsun)
        TView tvsun;
        @BindView(R.id.tvmon)
        TView tvmon;
        @BindView(R.id.tvtue)
        TView tvtue;
        @BindView(R.id.tvwed)
        TView tvwed;
        @BindView(R.id.tvthr)
        TView tvthr;
        @BindView(R.id.tvfri)
        TView tvfri;
        @BindView(R.id.tvsat)
        TView tvsat;
        @BindView(R.id.tvstartAfter)
        TView tvstartAfter;
        @BindView(R.id.tvsleepAfter)
        TView tvsleepAfter;
        @BindView(R.id.tvInterval)
        TView tvInterval;
        @BindView(R.id.remtitle)
        TView remtitle;
        @BindView(R.id.remdesc)
        TView remdesc;
        @BindView(R.id.headingto)
        TView headingto;
        @BindView(R.id.remsetfor)
        TView remsetfor;
        @BindView(R.id.remsettill)
        TView remsettill;
        @BindView(R.id.deleterem)
        ImageView deleterem;
        @BindView(R.id.layoutforever)
        RelativeLayout layoutforever;
        @BindView(R.id.llstartafter)
        LinearLayout llstartafter;
        @BindView(R.id.llsleepafter)
        LinearLayout llsleepafter;
        @BindView(R.id.llinterval)
        LinearLayout llinterval;
        @BindView(R.id.imgrem)
        ImageView imgrem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
