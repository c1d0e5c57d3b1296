/*
 * Shows a list of PdMyJobs as rows of the alljoblist_item layout. onCreateViewHolder inflates a
 * row, and the ViewHolder binds that row's eight text views through ButterKnife. onBindViewHolder
 * then copies the fields of the job at that position into them.
 */
package com.cylatec.vts.jobPlan;

import MYView.TView;

import AldeRia.PdMyJobs;

import app.common.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

/**
 * One row per job of the worker's upcoming or completed list. Taps are handled by the fragment
 * through a RecyclerItemClickListener, so the rows carry no listeners of their own.
 */
public class JobCmpleteAdapter extends RecyclerView.Adapter<JobCmpleteAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. It must be non-null, since getItemCount reads its size, and
     * changes to it show only after the adapter is notified.
     */
    private List<PdMyJobs> jobs;

    public JobCmpleteAdapter(Context mContext, List<PdMyJobs> jobs) {
        context = mContext;
        this.jobs = jobs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.alljoblist_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PdMyJobs job = jobs.get(position);
        holder.jobTittle.setText(job.getJobDetails());
        // Name and category share one line: a name A with category B shows as "A (B)".
        holder.userName.setText(job.getName() + " (" + job.getCategoryName() + ")");
        holder.TcktNmbr.setText(job.getTicketNo());
        holder.addressjob.setText(job.getAddress());
        // The stored creation time is shown only after DateUtils.formatDateTimeAmPm formats it.
        holder.dateTimejob.setText(DateUtils.formatDateTimeAmPm(job.getCreatedAt()));
        holder.assignJob.setText(job.getAssignedBy());
        holder.txtStatus.setText(job.getStatus());
        // The worker cannot cancel from the list; that is done on the running job's card.
        holder.txtCancell.setVisibility(View.GONE);
    }

    //View Holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jobTittle)
        TView jobTittle;
        @BindView(R.id.userName)
        TView userName;
        @BindView(R.id.TcktNmbr)
        TView TcktNmbr;
        @BindView(R.id.addressjob)
        TView addressjob;
        @BindView(R.id.dateTimejob)
        TView dateTimejob;
        @BindView(R.id.assignJob)
        TView assignJob;
        @BindView(R.id.txtStatus)
        TView txtStatus;
        @BindView(R.id.txtCancell)
        TView txtCancell;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means every holder has its views set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
