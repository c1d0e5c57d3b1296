/*
 * Shows a list of job assignments in a RecyclerView, one row per PdviewassignJobList, and formats
 * start time, creation date, estimated duration and distance for each row. Tapping a row opens
 * AssignJobDetailActivity with the item as the "pojo" extra. Tapping the cancel label opens a
 * reason dialog that sends a cancel-assignment request; on success code 1001 it marks the item
 * CANCEL and rebinds all rows. The holder constructor fills the shared context and prefs fields,
 * which the cancel request later reads.
 */
package com.cylatec.vts.jobPlan.Assignjob.Adapter;

import AldeRia.PojoAssignJob.PdviewassignJobList;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.Assignjob.AssignJobDetailActivity;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignJobList extends RecyclerView.Adapter<RecycleViewAssignJobList.MyViewHolder> {
    private final String tag;
    /**
     * This is the caller's list and is used in place, so a successful cancel changes its item's
     * status directly.
     */
    private final List<PdviewassignJobList> jobs;
    private PrefsManager prefs;
    private Context context;

    public RecycleViewAssignJobList(List<PdviewassignJobList> jobs, Activity activity, String tag) {
        this.jobs = jobs;
        this.context = activity;
        this.tag = tag;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_assignjoblist, parent, false);
        return new MyViewHolder(view);
    }

    private void cancelAssignment(String reason, AppCompatTextView cancelView, PdviewassignJobList pdviewassignJobList) {
        // The ELEMENTID preference is passed in two argument positions, along with the job id, the
        // assignment id and the reason.
        GlobalApp.getRestService().cancelAssignmentJob(prefs.getStringOrNa("ELEMENTID"), pdviewassignJobList.getJobID(), pdviewassignJobList.getAssignmentID(), reason, prefs.getStringOrNa("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                // Only code 1001 changes the status; every reply still shows the server's message.
                if (pojoCancelAssignJob.getCode() == 1001) {
                    pdviewassignJobList.setStatus("CANCEL");
                    // Rebinding hides this row's cancel label, because onBindViewHolder hides it
                    // for CANCEL.
                    notifyDataSetChanged();
                }
                Toast.makeText(context, pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                // Any RetrofitError, whether from the network, an HTTP status or conversion, shows
                // the same localized connection message.
                Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

            }
        });
    }

    private void showCancelDialog(final AppCompatTextView cancelView, PdviewassignJobList pdviewassignJobList) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(dialogView);

        EditText input = dialogView.findViewById(R.id.edtComntStart);
        TextView cancel = dialogView.findViewById(R.id.cancelJob);
        TextView save = dialogView.findViewById(R.id.startJob);
        TextView title = dialogView.findViewById(R.id.txtHead);
        // The start button of the shared dialog_action layout is hidden, and the cancelJob button
        // submits.
        save.setVisibility(View.GONE);
        title.setText(AppUtils.getLocalizedString("CANCEL_JOB"));
        cancel.setOnClickListener(v -> {
            // The reason is sent as typed, even when blank, and the dialog closes at once without
            // waiting for the reply.
            cancelAssignment(input.getText().toString(), cancelView, pdviewassignJobList);
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PdviewassignJobList userData = this.jobs.get(position);
        // A job that has not started shows "00:00".
        if (userData.getStartedAt() == null)
            holder.timeAssignjob.setText("00:00");
        else {
            // startedAt is split on spaces, and the second token, the part after the first space,
            // is formatted as the time of day.
            String[] timeSet = userData.getStartedAt().split(" ");
            holder.timeAssignjob.setText(DateUtils.formatTimeOfDay(timeSet[1]));
        }

        holder.jobTittle.setText(userData.getJobDetails());
        holder.CategoryName.setText(userData.getCategoryName());
        holder.userName.setText(userData.getName());
        holder.dateTimejob.setText(DateUtils.formatDateTimeAmPm(userData.getCreatedAt()));
        holder.txtPhnjob.setText(userData.getUniqueID());
        holder.txtStatus.setText(userData.getStatus());
        // estimatedTime arrives as a string and is parsed to an int before it is formatted as
        // hours and minutes.
        holder.durationAssignjob.setText(DateUtils.formatHoursMinutes(Integer.parseInt(userData.getEstimatedTime())));
        // For example, "2500" becomes 2.5, which is shown as "2.5 Km".
        holder.distanceAssignjob.setText(toKilometers(userData.getDistance()) + " Km");
        // The comparison ignores case. CANCEL or COMPLETED hides the cancel label and any other
        // status shows it again, so a rebound row never keeps an old visibility.
        if (userData.getStatus().equalsIgnoreCase("CANCEL") || userData.getStatus().equalsIgnoreCase("COMPLETED"))
            holder.txtCancelAssignJob.setVisibility(View.GONE);
        else
            holder.txtCancelAssignJob.setVisibility(View.VISIBLE);

    }


    /**
     * dbl must hold whole meters as an integer string, or Integer.parseInt throws
     * NumberFormatException. Dividing by 1000.0 keeps the fraction, so "1234" gives 1.234 and
     * "999" gives 0.999.
     */
    private double toKilometers(String dbl) {
        int meters = Integer.parseInt(dbl);
        return meters / 1000.0;
    }


    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is reused only for the same position.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.jobs.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TcktNmbr)
        AppCompatTextView TcktNmbr;

        @BindView(R.id.CategoryName)
        AppCompatTextView CategoryName;

        @BindView(R.id.jobTittle)
        AppCompatTextView jobTittle;

        @BindView(R.id.userName)
        AppCompatTextView userName;

        @BindView(R.id.imghome)
        AppCompatImageView imghome;

        @BindView(R.id.addressjob)
        AppCompatTextView addressjob;

        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;

        @BindView(R.id.dateTimejob)
        AppCompatTextView dateTimejob;

        @BindView(R.id.time_assignjob)
        AppCompatTextView timeAssignjob;

        @BindView(R.id.imgUser)
        AppCompatImageView imgUser;

        @BindView(R.id.duration_assignjob)
        AppCompatTextView durationAssignjob;

        @BindView(R.id.txtCancel_AssignJob)
        AppCompatTextView txtCancelAssignJob;

        @BindView(R.id.txtPhnjob)
        AppCompatTextView txtPhnjob;

        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.distance_assignjob)
        AppCompatTextView distanceAssignjob;

        @BindView(R.id.tittleLayout)
        RelativeLayout tittleLayout;
        @BindView(R.id.userNameLayout)
        RelativeLayout userNameLayout;
        @BindView(R.id.addressLayout)
        RelativeLayout addressLayout;
        @BindView(R.id.dateTimelayout)
        RelativeLayout dateTimelayout;
        @BindView(R.id.cancelLayout)
        RelativeLayout cancelLayout;
        @BindView(R.id.topLayout)
        RelativeLayout topLayout;
        @BindView(R.id.infoCard)
        RelativeLayout infoCard;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // context is replaced by the row's context before prefs is built from it.
            context = view.getContext();
            prefs = new PrefsManager(context);
            txtCancelAssignJob.setOnClickListener(v -> {
                // The position is read on each click and the item itself is passed on, so the
                // later cancel callback updates that object even if the list has shifted in the
                // meantime.
                int position = getAdapterPosition();
                PdviewassignJobList item = jobs.get(position);
                showCancelDialog(txtCancelAssignJob, item);
            });

            infoCard.setOnClickListener(v -> {
                int position = getAdapterPosition();
                PdviewassignJobList item = jobs.get(position);
                Intent intent = new Intent(context, AssignJobDetailActivity.class);
                intent.putExtra("pojo", item);
                context.startActivity(intent);
            });
        }

    }

}
