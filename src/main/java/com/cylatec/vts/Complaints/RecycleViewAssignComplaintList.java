/*
 * Shows the job assignments of a complaint in a RecyclerView and lets the user cancel an open
 * assignment, or read or submit customer feedback on a completed one. onCreateViewHolder inflates
 * a row, and its holder binds the views, stores the context and a preferences session on the
 * adapter, and wires click listeners. onBindViewHolder then fills each row from the AssignJob at
 * that position. A cancel tap opens a reason dialog whose submit calls the cancel service and, on
 * code 1001, marks the job cancelled and redraws the list. A tap on a completed job's card records
 * that job in selectedJob and opens the feedback dialog, whose submit posts the feedback and asks
 * the owning activity to reload its assignments.
 */
package com.cylatec.vts.Complaints;

import MYView.EView;
import MYView.TView;

import AldeRia.PojoAssignJob.pojoCancelAssignJob;

import Utils.DottedLine;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import app.common.ProgressDialogHelper;

import models.AssignJob;

import app.response.BaseResponse;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecycleViewAssignComplaintList extends RecyclerView.Adapter<RecycleViewAssignComplaintList.MyViewHolder> {

    /**
     * Job of the card tapped last. The card click listener sets it just before showFeedbackDialog
     * reads it, and it keeps that value even when the dialog does not open.
     */
    AssignJob selectedJob;
    /**
     * Kept by reference from the caller. Holder positions index into it directly, and the cancel
     * callback changes its elements in place.
     */
    private List<AssignJob> jobList;
    /**
     * First set from the constructor's Activity, then overwritten with each new row view's context
     * in the holder constructor.
     */
    private Context context;
    private ComplaintsAssignToActvity assignActivity;
    private ProgressDialogHelper loader;
    /**
     * Assigned only in the holder constructor, so it stays null until the first row holder exists.
     * The cancel and feedback network calls read it.
     */
    private PrefsManager session;
    /**
     * The feedback dialog shown most recently. It is kept in a field so that its OK button and the
     * success callback of submitFeedback can both dismiss it.
     */
    private Dialog feedbackDialog;

    /**
     * Creates the progress loader once, from the activity. The list is not copied, so later
     * changes to it show after a notify call.
     */
    public RecycleViewAssignComplaintList(List<AssignJob> AssignJobList, Activity context, ComplaintsAssignToActvity assignActivity) {
        this.jobList = AssignJobList;
        this.context = context;
        this.assignActivity = assignActivity;
        loader = ProgressDialogHelper.create(context);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        AssignJob assignJob = jobList.get(position);
        // The last row hides its dotted separator, so no divider is drawn below the final item.
        if (position == getItemCount() - 1) {
            holder.dottedLine.setVisibility(View.GONE);
        }
        // A missing assigned time shows "00:00". Otherwise the value is split on spaces and only
        // the second piece is formatted, so "<date> 14:30:00" leads to
        // formatTimeOfDay("14:30:00"). A value without a space throws
        // ArrayIndexOutOfBoundsException.
        if (assignJob.getAssignedDateTime() == null) {
            holder.timeAssignjob.setText("00:00");
        } else {
            String[] datetime = assignJob.getAssignedDateTime().split(" ");
            holder.timeAssignjob.setText(DateUtils.formatTimeOfDay(datetime[1]));
        }
        holder.jobTittle.setText(assignJob.getJobTitle());
        holder.CategoryName.setText(assignJob.getCategoryName());
        holder.userName.setText(assignJob.getUserName());
        holder.dateTimejob.setText(DateUtils.formatDateTimeShortMonth(assignJob.getDateTime()));
        holder.tvTime.setText(DateUtils.formatTime12Hour(assignJob.getDateTime()));
        holder.tvAMPM.setText(DateUtils.getAmPm(assignJob.getDateTime()));
        holder.txtPhnjob.setText(assignJob.getPhoneNumber());
        holder.txtStatus.setText(assignJob.getStatus());
        // Duration and distance arrive as strings and are parsed as integers, so a null or
        // non-numeric value throws NumberFormatException during binding. Distance is shown in
        // kilometres, so "2500" becomes "2.5 Km".
        holder.durationAssignjob.setText(DateUtils.formatHoursMinutes(Integer.parseInt(assignJob.getDuration())));
        holder.distanceAssignjob.setText(toKilometres(assignJob.getDistance()) + " Km");
        holder.Hfeedback.setText(AppUtils.getLocalizedString("EMPLOYEE_FEEDBACK"));
        // A null employee feedback shows the placeholder "--" in place of text.
        if (assignJob.getEmployeeFeedback() != null) {
            holder.empfeedback.setText(assignJob.getEmployeeFeedback());
        } else {
            holder.empfeedback.setText("--");
        }
        // The cancel-reason heading and text are made visible, and filled in, only for a non-null,
        // non-empty reason. Otherwise this method leaves their visibility as it is.
        if (assignJob.getCancelReason() != null && !(assignJob.getCancelReason().equalsIgnoreCase(""))) {
            holder.headingCancelReason.setVisibility(View.VISIBLE);
            holder.cancelreason.setVisibility(View.VISIBLE);
            holder.headingCancelReason.setText(AppUtils.getLocalizedString("CANCEL_REASON"));
            holder.cancelreason.setText(assignJob.getCancelReason());
        }
        // Admin feedback follows the same rule: it is shown only when it is present and non-empty.
        if (assignJob.getAdminFeedback() != null && !(assignJob.getAdminFeedback().equalsIgnoreCase(""))) {
            holder.headingAdminFeedback.setVisibility(View.VISIBLE);
            holder.adminfeedback.setVisibility(View.VISIBLE);
            holder.headingAdminFeedback.setText(AppUtils.getLocalizedString("ADMIN_FEEDBACK"));
            holder.adminfeedback.setText(assignJob.getAdminFeedback());
        }
        // The status is compared without regard to case, and the cancel action is hidden for jobs
        // already cancelled or completed. A null status throws here.
        if (assignJob.getStatus().equalsIgnoreCase("CANCEL") || assignJob.getStatus().equalsIgnoreCase("COMPLETED")) {
            holder.txtCancelAssignJob.setVisibility(View.GONE);
        } else {
            holder.txtCancelAssignJob.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Inflates a fresh row each time without attaching it to parent. The holder constructor then
     * does the view binding and sets up the listeners.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_assigncomplaintlist, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    // Every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // RecyclerView pools holders by view type, so a holder is only reused for a row with the
        // same position number. The visibility changes made during binding therefore stay with
        // that row.
        return position;
    }

    /**
     * Sends the stored ELEMENTID (passed twice), the job's phone number and id, and the typed
     * reason. The result arrives only in the callback below.
     */
    private void cancelJob(String reason, final AppCompatTextView textView, final AssignJob job) {


        GlobalApp.getRestService().cancelAssignmentJob(session.getStringOrNa("ELEMENTID"), job.getPhoneNumber(), job.getJobId(), reason, session.getStringOrNa("ELEMENTID"), new Callback<pojoCancelAssignJob>() {
            @Override
            public void success(pojoCancelAssignJob cancelJobResponse, Response response) {
                // Only code 1001 sets the local job to "CANCEL" and redraws every row, which hides
                // that job's cancel action through onBindViewHolder. Any other code leaves the job
                // unchanged, and the server message is shown in either case.
                if (cancelJobResponse.getCode() == 1001) {
                    job.setStatus("CANCEL");
                    RecycleViewAssignComplaintList.this.notifyDataSetChanged();
                }
                // Prefixing "" turns a null message into the text "null" instead of throwing.
                Toast.makeText(RecycleViewAssignComplaintList.this.context, "" + cancelJobResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // A network or conversion failure only shows a toast, and the job keeps its
                // status.
                Toast.makeText(RecycleViewAssignComplaintList.this.context, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reuses the shared action dialog layout with its start button hidden. The reason is read when
     * submit is tapped, and an empty reason is sent as it is.
     */
    private void showCancelDialog(final AppCompatTextView textView, final AssignJob job) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
        alertDialog.setView(view);

        EditText editText = view.findViewById(R.id.edtComntStart);
        TextView btnSubmit = view.findViewById(R.id.cancelJob);
        TextView btnStart = view.findViewById(R.id.startJob);
        TextView textViewHead = view.findViewById(R.id.txtHead);
        btnStart.setVisibility(View.GONE);
        textViewHead.setText(AppUtils.getLocalizedString("CANCEL_JOB"));

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String reason = editText.getText().toString();
                cancelJob(reason, textView, job);
                // Dismissed as soon as the request is sent, before any reply comes back. The
                // outcome is reported only by the callback's toast.
                alertDialog.dismiss();

            }
        });

        alertDialog.show();

    }

    /**
     * Reads selectedJob, so it must be set first, which the card listener does. When customer
     * feedback already exists the dialog is read-only with an OK button; otherwise it shows an
     * input field whose submit posts the typed text.
     */
    private void showFeedbackDialog() {
        String jobId = selectedJob.getJobId();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View view = View.inflate(context, R.layout.dialog_feedback, null);
        builder.setView(view);

        TView header = view.findViewById(R.id.headingfeedback);
        TView feedback = view.findViewById(R.id.tvfeedback);
        EView edtFeedback = view.findViewById(R.id.etfeedback);
        TView sub = view.findViewById(R.id.tvsubmit);
        header.setText(AppUtils.getLocalizedString("CUSTOMER_FEED"));
        if (selectedJob.getCustomerFeedback() != null && !(selectedJob.getCustomerFeedback().equalsIgnoreCase(""))) {

            feedback.setVisibility(View.VISIBLE);
            edtFeedback.setVisibility(View.GONE);
            feedback.setText(selectedJob.getCustomerFeedback());
            sub.setText(AppUtils.getLocalizedString("TXT_OK"));
            sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    feedbackDialog.dismiss();

                }
            });
        } else {

            feedback.setVisibility(View.GONE);
            edtFeedback.setVisibility(View.VISIBLE);

            sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String feedbackText = edtFeedback.getText().toString();
                    // Empty input is rejected with a toast and the dialog stays open. Any
                    // non-empty text, even only spaces, is submitted.
                    if (feedbackText.length() > 0) {
                        submitFeedback(jobId, feedbackText);
                    } else {
                        Toast.makeText(context, "Enter valid feedback", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Stored in the field before it is shown, because the listeners above read feedbackDialog
        // only at click time.
        feedbackDialog = builder.create();
        feedbackDialog.show();
        feedbackDialog.setCancelable(true);
    }

    // Converts a distance in metres to kilometres
    private double toKilometres(String distance) {
        // Dividing by 1000.0 keeps the fraction, so "1250" gives 1.25, where integer division
        // would give 1. A non-integer string such as "12.5" throws NumberFormatException.
        return (Integer.parseInt(distance) / 1000.0);
    }

    /**
     * The loader stays up until either callback runs. The user id comes from the xssecure_userid
     * preference.
     */
    private void submitFeedback(final String jobId, final String remarks) {
        loader.show();
        GlobalApp.getRestService().setFeedback(session.getString("xssecure_userid"), jobId, remarks, new Callback<BaseResponse>() {
            @Override
            public void success(BaseResponse feedbackResponse, Response response) {
                loader.dismiss();
                // On code 1001 the dialog closes and the activity reloads the assignments for its
                // current complaintId. Any other code keeps the dialog open so the user can try
                // again.
                if (feedbackResponse.getCode() == 1001) {
                    feedbackDialog.dismiss();
                    assignActivity.loadAssignments(assignActivity.complaintId);
                    Toast.makeText(context, "" + feedbackResponse.getMessage(), Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(context, "" + feedbackResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // The loader is dismissed on failure as well, so it does not stay on screen.
                loader.dismiss();
                Toast.makeText(context, "" + AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Holds one row's views and wires its listeners once, when the holder is created. It also
     * assigns the adapter's context and session.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.CategoryName)
        AppCompatTextView CategoryName;
        @BindView(R.id.jobTittle)
        AppCompatTextView jobTittle;
        @BindView(R.id.TcktNmbr)
        AppCompatTextView TcktNmbr;
        @BindView(R.id.tittleLayout)
        RelativeLayout tittleLayout;
        @BindView(R.id.imgUser)
        AppCompatImageView imgUser;
        @BindView(R.id.userName)
        AppCompatTextView userName;
        @BindView(R.id.txtStatus)
        AppCompatTextView txtStatus;
        @BindView(R.id.userNameLayout)
        RelativeLayout userNameLayout;
        @BindView(R.id.imghome)
        AppCompatImageView imghome;
        @BindView(R.id.addressjob)
        AppCompatTextView addressjob;
        @BindView(R.id.addressLayout)
        RelativeLayout addressLayout;
        @BindView(R.id.imgTime)
        AppCompatImageView imgTime;
        @BindView(R.id.dateTimejob)
        AppCompatTextView dateTimejob;
        @BindView(R.id.tvCircle)
        AppCompatTextView tvTime;
        @BindView(R.id.tvCircle2)
        AppCompatTextView tvAMPM;
        @BindView(R.id.dateTimelayout)
        RelativeLayout dateTimelayout;
        @BindView(R.id.topLayout)
        RelativeLayout topLayout;
        @BindView(R.id.infoCard)
        RelativeLayout infoCard;
        @BindView(R.id.txtCancel_AssignJob)
        AppCompatTextView txtCancelAssignJob;
        @BindView(R.id.cancelLayout)
        RelativeLayout cancelLayout;
        @BindView(R.id.txtPhnjob)
        AppCompatTextView txtPhnjob;
        @BindView(R.id.time_assignjob)
        AppCompatTextView timeAssignjob;
        @BindView(R.id.duration_assignjob)
        AppCompatTextView durationAssignjob;
        @BindView(R.id.distance_assignjob)
        AppCompatTextView distanceAssignjob;
        @BindView(R.id.empfeedback)
        AppCompatTextView empfeedback;
        @BindView(R.id.headingFeedback)
        AppCompatTextView Hfeedback;
        @BindView(R.id.dottedView2)
        DottedLine dottedLine;
        @BindView(R.id.headingCancelReason)
        AppCompatTextView headingCancelReason;
        @BindView(R.id.cancelreason)
        AppCompatTextView cancelreason;
        @BindView(R.id.headingAdminFeedback)
        AppCompatTextView headingAdminFeedback;
        @BindView(R.id.adminfeedback)
        AppCompatTextView adminfeedback;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Each new row reassigns the adapter's context and session. Both exist before any
            // click on this row can reach the network methods.
            context = view.getContext();
            session = new PrefsManager(context);

            txtCancelAssignJob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at creation, so the
                    // job taken from jobList matches the row's current place in the list.
                    int pos = MyViewHolder.this.getAdapterPosition();
                    AssignJob job = jobList.get(pos);
                    showCancelDialog(txtCancelAssignJob, job);
                }
            });

            infoCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = MyViewHolder.this.getAdapterPosition();
                    // selectedJob is updated on every tap, but the feedback dialog opens only for
                    // completed jobs.
                    selectedJob = jobList.get(pos);
                    if (selectedJob.getStatus().equalsIgnoreCase("COMPLETED")) {
                        showFeedbackDialog();
                    }
                }
            });
        }
    }


}
