/*
 * Lists a user's complaints in a RecyclerView and lets the user add feedback to ones that have
 * none. Binding fills each row from its complaint and shows or hides the assigned-to, admin-remark
 * and feedback sections depending on which fields are empty. A tap on a row without feedback opens
 * a dialog, and Send with non-blank text posts the feedback with the stored user id. On success
 * the text is copied into every matching complaint in the shared list, so the next bind shows it.
 * Labels come from PrefsManager by key, and results are reported through Snackbars on the given
 * CoordinatorLayout.
 */
package app.address;

import MYView.EView;
import MYView.TView;

import AldeRia.GetComplaintsHeader;
import AldeRia.GetComplaintsResponse;

import app.common.DateUtils;
import app.common.ErrorMessages;
import app.common.PrefsManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.util.AppUtils;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ComplaintHolder> {

    private final List<GetComplaintsResponse> complaints;
    private final Context context;
    private final CoordinatorLayout layout;
    private final PrefsManager prefs;
    /**
     * Holds the most recently shown feedback dialog so the Cancel button can dismiss it.
     */
    private AlertDialog feedbackDialog;

    public ComplaintAdapter(Context context, List<GetComplaintsResponse> complaints, CoordinatorLayout layout) {
        this.complaints = complaints;
        this.context = context;
        this.layout = layout;
        // Read once here and used both when binding rows and when building holders and the dialog.
        prefs = new PrefsManager(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ComplaintHolder holder, int position) {

        // Nothing is bound when the list is empty.
        if (complaints.size() > 0) {
            GetComplaintsResponse complaintsResponse = complaints.get(position);

            holder.createdAt.setText(DateUtils.formatDateTimeFromString(complaintsResponse.getCreationdatetime()));
            // The ticket line is the TXT_TICKETNO label, a space, then the ticket number. The
            // complaint line joins id and text with three spaces, so id 42 and "No GPS" give "42
            // No GPS".
            holder.ticket.setText(prefs.getStringOrNa("TXT_TICKETNO") + " " + complaintsResponse.getTicketNo());
            holder.complaint.setText(complaintsResponse.getcomplaintID()+"   "+complaintsResponse.getComplaint());

            // set assigned to
            if (TextUtils.isEmpty(complaintsResponse.getAssignedTo())) {
                // Each branch sets visibility both ways because holders are recycled; a row that
                // hid this field for one complaint would otherwise stay hidden for the next.
                holder.assignedTo.setVisibility(View.GONE);
            } else {
                holder.assignedTo.setVisibility(View.VISIBLE);
                holder.assignedTo.setText(complaintsResponse.getAssignedTo());
            }

            // set status
            holder.status.setText(complaintsResponse.getStatusofComplaint());

            if (!TextUtils.isEmpty(complaintsResponse.getRemarksByAdmin())) {
                // admin remark exists
                holder.adminLayout.setVisibility(View.VISIBLE);
                holder.adminRemark.setText(complaintsResponse.getRemarksByAdmin());

            } else {
                holder.adminLayout.setVisibility(View.GONE);
            }

            // Feedback and the send prompt are exclusive. A row with feedback shows it and hides
            // the prompt, while a row without feedback hides that section and shows the prompt,
            // which matches the tap rule that only opens the dialog when feedback is empty.
            if (!TextUtils.isEmpty(complaintsResponse.getFeedback())) {
                // user feedback exists
                holder.userLayout.setVisibility(View.VISIBLE);
                holder.userRemark.setText(complaintsResponse.getFeedback());
                holder.sendFeedbackView.setVisibility(View.GONE);
            } else {
                holder.userLayout.setVisibility(View.GONE);
                holder.sendFeedbackView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ComplaintHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_complaints, parent, false);
        return new ComplaintHolder(view);
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

    class ComplaintHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView createdAt;
        private final AppCompatTextView ticket;
        private final AppCompatTextView complaint;
        private final AppCompatTextView assignedTo;
        private final AppCompatTextView status;
        private final AppCompatTextView adminRemark;
        private final AppCompatTextView userRemark;
        private final AppCompatTextView sendFeedbackView;
        private final LinearLayout adminLayout;
        private final LinearLayout userLayout;
        private final AppCompatTextView assignedHeading;
        private final AppCompatTextView adminHeading;
        private final AppCompatTextView userRemarkHeading;

        public ComplaintHolder(@NonNull final View view) {
            super(view);
            createdAt = view.findViewById(R.id.txt_createdAt);
            ticket = view.findViewById(R.id.txt_ticket);
            complaint = view.findViewById(R.id.txt_complaint);
            assignedTo = view.findViewById(R.id.txt_assigned);
            status = view.findViewById(R.id.txt_status);
            adminRemark = view.findViewById(R.id.txt_admin_Remark);
            userRemark = view.findViewById(R.id.txt_userremark);
            sendFeedbackView = view.findViewById(R.id.txt_send_feeback);
            assignedHeading = view.findViewById(R.id.txt_assigned_heading);
            adminHeading = view.findViewById(R.id.txt_admin_heading);
            userRemarkHeading = view.findViewById(R.id.txt_userremark_heading);


            adminLayout = view.findViewById(R.id.lay_admin);
            userLayout = view.findViewById(R.id.lay_user);

            // Headings are set once per holder, since they do not depend on which complaint is
            // bound; each gets a trailing colon and space.
            adminHeading.setText(prefs.getStringOrNa("TXT_ADMIN") + ": ");
            userRemarkHeading.setText(prefs.getStringOrNa("TXT_FEEDBACK") + ": ");
            assignedHeading.setText(prefs.getStringOrNa("TXT_ASSIGNED") + ": ");
            sendFeedbackView.setText(prefs.getStringOrNa("TXT_SEND_FEEDBACK"));


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // open dialog
                    if (TextUtils.isEmpty(complaints.get(getAdapterPosition()).getFeedback())) {
                        // The holder's own prompt view is passed along so a successful send can
                        // hide it directly, without waiting for a rebind.
                        showFeedbackDialog(complaints.get(getAdapterPosition()).getcomplaintID(), sendFeedbackView);
                    }
                }
            });
        }
    }

    /**
     * Builds the feedback dialog from the shared success-dialog layout, hides its asset selector,
     * and relabels the title, message, hint and buttons. Back and outside taps do not close it, so
     * it closes only through Cancel or once a send finishes.
     */
    private void showFeedbackDialog(final String complaintId, final AppCompatTextView sendFeedbackView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        builder.setCancelable(false);
        final View dialogView = inflater.inflate(R.layout.dialog_success, null);
        dialogView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        builder.setView(dialogView);

        final EView editComplaint = dialogView.findViewById(R.id.edit_complaint);
        TextView titleView = dialogView.findViewById(R.id.txt_dialog_title);
        TextView successMessage = dialogView.findViewById(R.id.txt_succesmsg);
        TView selectAssetView = dialogView.findViewById(R.id.txtSelectAsset);
        TView sendButton = dialogView.findViewById(R.id.btn_add);
        TView cancelButton = dialogView.findViewById(R.id.btn_cancelcomplaint);
        AppCompatImageView iconView = dialogView.findViewById(R.id.img_icon);

        titleView.setText(prefs.getStringOrNa("TXT_FEEDBACK").toUpperCase());
        selectAssetView.setVisibility(View.GONE);
        iconView.setImageResource(R.drawable.ic_feedback);

        successMessage.setText(prefs.getStringOrNa("TXT_FEEDBACK_WELCOME"));
        editComplaint.setHint(prefs.getStringOrNa("TXT_FEEDBACK"));
        cancelButton.setText(prefs.getStringOrNa("TXT_CANCEL").toUpperCase());
        sendButton.setText(prefs.getStringOrNa("TXT_SEND").toUpperCase());

        feedbackDialog = builder.create();
        feedbackDialog.show();

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String complaint = editComplaint.getText().toString().trim();
                // Text is trimmed first, so input of only spaces counts as empty and is not sent.
                if (!TextUtils.isEmpty(complaint)) {
                    sendFeedback2(feedbackDialog, complaintId,complaint, sendFeedbackView);
                } else {
                    // The hint Snackbar is anchored to the dialog's own view so it appears inside
                    // the dialog rather than on the list behind it, with black text on white.
                    Snackbar snackbar = Snackbar.make(dialogView, AppUtils.getLocalizedString("GIVE_FEEDBACK"), Snackbar.LENGTH_LONG);
                    TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
                    tv.setTextColor(Color.BLACK);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    snackbar.show();

                }
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (feedbackDialog!=null){
                    feedbackDialog.dismiss();
                }
            }
        });

    }


    private void sendFeedback2(final AlertDialog dialog, String complaintId, String feedback, final AppCompatTextView sendFeedbackView) {
        // A fresh PrefsManager is created here, shadowing the field; only the UserID value is read
        // from it.
        PrefsManager prefs = new PrefsManager(context);

        GlobalApp.getRestService().sendFeedback(prefs.getStringOrNa("UserID"), complaintId, feedback, new Callback<GetComplaintsHeader>() {
            @Override
            public void success(GetComplaintsHeader complaintsHeader, Response response) {
                // Only a success value of 1001 counts as sent; the dialog is closed in every
                // outcome, failure included.
                if (complaintsHeader.getSuccess() == 1001) {
                    Snackbar.make(layout, AppUtils.getLocalizedString("FEEDBACK_SENT"), Snackbar.LENGTH_LONG).show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The row's model keeps the feedback, so a rebind shows it and not the prompt.
                    for (GetComplaintsResponse item : complaints) {
                        if (complaintId.equals(item.getcomplaintID())) item.setFeedback(feedback);
                    }
                    // Hiding the passed prompt gives immediate feedback, and notifyDataSetChanged
                    // then rebinds every row from the updated models. complaintId is compared with
                    // equals, so every entry with the same id receives the text.
                    sendFeedbackView.setVisibility(View.GONE);
                    notifyDataSetChanged();
                } else {
                    Snackbar.make(layout, AppUtils.getLocalizedString("UNABLE_SEND_FEEDBACK"), Snackbar.LENGTH_LONG).show();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Network or conversion errors show the slow-connection message. The complaint
                // keeps no feedback, so the prompt stays and a later tap can retry.
                Snackbar.make(layout, ErrorMessages.slowConnectionMessage, Snackbar.LENGTH_LONG).show();
            }
        });
    }

}
