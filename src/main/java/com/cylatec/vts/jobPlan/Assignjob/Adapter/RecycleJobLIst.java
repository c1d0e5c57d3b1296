/*
 * Shows a list of jobs in a RecyclerView, one row per PdViewJob, and lets the user open a job or
 * cancel it with a reason. Tapping a row starts AssignTODetailActvity with the job as the "pojo"
 * extra. Tapping the cancel label opens a dialog, which sends the reason to the REST service; on
 * success it marks the job CANCEL and rebinds all rows. The holder constructor sets the shared
 * prefs and context fields, so at least one row must exist before any cancel request can read
 * prefs.
 */
package com.cylatec.vts.jobPlan.Assignjob.Adapter;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.PdViewJob;
import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.Assignjob.AssignTODetailActvity;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleJobLIst extends RecyclerView.Adapter<RecycleJobLIst.MyViewHolder> {
    /**
     * This is the caller's list and is used in place, so status changes after a cancel are written
     * straight into its items.
     */
    private final List<PdViewJob> jobs;
    PrefsManager prefs;
    /**
     * Refers back to this adapter so the anonymous callback can call notifyDataSetChanged on it.
     */
    RecycleJobLIst adapter;
    private Context context;

    public RecycleJobLIst(List<PdViewJob> jobs, Activity activity) {
        this.jobs = jobs;
        this.context = activity;
        this.adapter = RecycleJobLIst.this;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.alljoblist_item, null, false);
        return new MyViewHolder(inflate);
    }

    /**
     * position is the adapter position read at click time. The request carries the ELEMENTID
     * preference, the job id at that position and the reason.
     */
    private void cancelJobWithReason(String reason, TView cancelView, int position, AlertDialog dialog) {
        GlobalApp.getRestService().cancelJob(prefs.getStringOrNa("ELEMENTID"), jobs.get(position).getJobID(), reason, new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob pojoCancelAssignJob, Response response) {
                dialog.dismiss();
                // Only code 1001 counts as a successful cancel. Any other reply leaves the status
                // unchanged but still shows the server's message.
                if (pojoCancelAssignJob.getCode() == 1001) {
                    jobs.get(position).setJobStatus("CANCEL");
                    // Rebinding makes onBindViewHolder hide this row's cancel label, because its
                    // status is now CANCEL.
                    adapter.notifyDataSetChanged();
                    cancelView.setVisibility(View.GONE);
                }
                Toast.makeText(context, pojoCancelAssignJob.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog stays open until the reply arrives and is closed on both success and
                // failure.
                dialog.dismiss();
                Toast.makeText(context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showCancelDialog(final TView cancelView, final int position) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(dialogView);

        EView reasonInput = dialogView.findViewById(R.id.edtComntStart);
        TView cancelBtn = dialogView.findViewById(R.id.cancelJob);
        TView submitBtn = dialogView.findViewById(R.id.startJob);
        TView title = dialogView.findViewById(R.id.txtHead);
        // The shared dialog_action layout has two buttons. The start button is hidden, and the one
        // with id cancelJob acts as submit.
        submitBtn.setVisibility(View.GONE);
        title.setText(AppUtils.getLocalizedString("CANCEL_JOB"));
        cancelBtn.setOnClickListener(v -> {
            // A blank or whitespace-only reason is refused with a toast; an accepted reason is
            // sent untrimmed.
            if (reasonInput.getText().toString().trim().length() == 0) {
                Toast.makeText(context, "Please Write Some Reason.", Toast.LENGTH_SHORT).show();
            } else
                cancelJobWithReason(reasonInput.getText().toString(), cancelView, position, dialog);
        });

        dialog.show();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        PdViewJob pdViewJob = this.jobs.get(position);
        holder.jobTittle.setText(pdViewJob.getJobDetails());
        holder.userName.setText(pdViewJob.getName() + " (" + pdViewJob.getCategoryName() + ")");
        holder.dateTimejob.setText(DateUtils.formatDateTimeAmPm(pdViewJob.getCreatedAt()));
        holder.addressjob.setText(pdViewJob.getAddress());
        holder.TcktNmbr.setText(pdViewJob.getTicketNo());
        holder.assignJob.setText(pdViewJob.getAssignTo());
        holder.txtStatus.setText(pdViewJob.getJobStatus());
        // The comparison ignores case, so "Cancel" or "completed" also hides the label. Every
        // other status shows it again, so a rebound row never keeps an old visibility.
        if (jobs.get(position).getJobStatus().equalsIgnoreCase("CANCEL") || jobs.get(position).getJobStatus().equalsIgnoreCase("COMPLETED"))
            holder.txtCancell.setVisibility(View.GONE);
        else
            holder.txtCancell.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemViewType(int i) {
        // Each position is its own view type, so a holder is reused only for the row at the same
        // position.
        return i;
    }

    @Override
    public int getItemCount() {
        return this.jobs.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TcktNmbr)
        TView TcktNmbr;
        @BindView(R.id.asignImage)
        AppCompatImageView asignImage;
        @BindView(R.id.assignJob)
        TView assignJob;
        @BindView(R.id.CategoryName)
        TView CategoryName;
        @BindView(R.id.addressjob)
        TView addressjob;
        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.jobTittle)
        TView jobTittle;
        @BindView(R.id.userName)
        TView userName;
        @BindView(R.id.imghome)
        AppCompatImageView imghome;
        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;
        @BindView(R.id.txtStatus)
        TView txtStatus;
        @BindView(R.id.txtCancell)
        TView txtCancell;
        @BindView(R.id.cardInfo)
        RelativeLayout cardInfo;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // prefs is built from whatever the context field holds at this moment; the next line
            // then replaces context with the row view's context.
            prefs = new PrefsManager(context);
            context = view.getContext();
            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read on each click rather than captured at bind time, so it
                    // follows inserts and removals.
                    int position = getAdapterPosition();
                    PdViewJob item = jobs.get(position);
                    Intent intent = new Intent(context, AssignTODetailActvity.class);
                    intent.putExtra("pojo", item);
                    context.startActivity(intent);
                }
            });

            txtCancell.setOnClickListener(v -> {
                int position = getAdapterPosition();
                showCancelDialog(txtCancell, position);
            });

        }
    }

}
