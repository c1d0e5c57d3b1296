/*
 * Shows ComplaintItem records as cards in a RecyclerView and opens ComplaintsAssignToActvity for
 * the card a user taps. onCreateViewHolder inflates item_complaints, the ViewHolder binds its
 * views through ButterKnife and wires the click, and onBindViewHolder fills the views from the
 * item at that position. Item count, binding and clicks all read the same complaints list, so a
 * position means the same item in each.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import app.common.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import complaint.ComplaintItem;

import java.util.ArrayList;
import java.util.List;

public class ViewComplaintsAdapter extends RecyclerView.Adapter<ViewComplaintsAdapter.ViewHolder> {
    private List<ComplaintItem> complaints;
    private List<ComplaintItem> displayedComplaints;
    Context context;

    public ViewComplaintsAdapter(Context context, List<ComplaintItem> complaints) {
        // The list is kept as passed in; displayedComplaints gets its own ArrayList holding the
        // same items as of construction.
        this.complaints = complaints;
        this.context = context;
        this.displayedComplaints = new ArrayList<>();
        this.displayedComplaints.addAll(complaints);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_complaints, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComplaintItem complaint = complaints.get(position);
        holder.assetname.setText(complaint.getClientName());
        holder.txtTicketNumber.setText(complaint.getTicketNumber());
        holder.dateTimejob.setText(DateUtils.formatDateLong(complaint.getDate()));
        holder.addressjob.setText(complaint.getAddress());
        holder.jobTittle.setText(complaint.getTitle());
        // Set the assigned person's name and status
        holder.assignJob.setText(complaint.getAssignJob()); 
        holder.txtStatus.setText(complaint.getStatus()); 

    }

    @Override
    public int getItemCount() {
        // Counting complaints keeps positions in range for the get calls in onBindViewHolder and
        // the click handler.
        return complaints.size();
    }

    /**
     * Being an inner class lets each holder read the adapter's complaints and context when
     * clicked.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userName)
        TView assetname;
        @BindView(R.id.TcktNmbr)
        TView txtTicketNumber;
        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.addressjob)
        TView addressjob;
        @BindView(R.id.jobTittle)
        TView jobTittle;
        @BindView(R.id.assignJob)
        TView assignJob;
        @BindView(R.id.txtStatus)
        TView txtStatus;

        @BindView(R.id.cardInfo)
        RelativeLayout cardInfo;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to come first, since cardInfo is null until ButterKnife fills it and the
            // next statement uses it.
            ButterKnife.bind(this, itemView);
            // Open the complaint's details when the card is clicked
            cardInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A holder that is no longer tied to an item, as during a removal, reports
                    // NO_POSITION (-1); returning here avoids calling complaints.get(-1).
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ComplaintItem clickedComplaint = complaints.get(position);

                    // Pass the object in the intent under the extra key "pojo"
                    Intent intent = new Intent(context, ComplaintsAssignToActvity.class);
                    // The receiving activity has to read the item back under this same key.
                    intent.putExtra("pojo", clickedComplaint);
                    context.startActivity(intent);
                }

            });}
    }}
