/*
 * Shows a list of DMyJobInfo entries in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates a row, binds its views through VHolder and captures the parent's
 * Context and a PrefsManager. onBindViewHolder fills the row's text fields from the entry and
 * loads its photo with Glide. Binding uses context and prefs, so it relies on onCreateViewHolder
 * having run first, which RecyclerView guarantees before binding any holder.
 */
package com.cylatec.vts.Voila.JobAdapter;

import app.common.PrefsManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.cylatec.vts.R;
import com.cylatec.vts.Voila.Pojo.DMyJobInfo;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class MyJobInfoAdapter extends RecyclerView.Adapter<MyJobInfoAdapter.VHolder> {

    /**
     * The constructor stores the caller's list reference without copying it, so later changes to
     * that list show up in getItemCount and in binding.
     */
    private List<DMyJobInfo> jobs;
    private Context context;
    private PrefsManager prefs;

    public MyJobInfoAdapter(List<DMyJobInfo> jobs) {
        this.jobs = jobs;
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_job_item, parent, false);
        context = parent.getContext();
        prefs = PrefsManager.getInstance(context);
        return new VHolder(v);
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        DMyJobInfo job = jobs.get(position);

        // The field named txtPhoneStu is given the entry's unique ID.
        holder.txtPhoneStu.setText(job.getUniqueID());
        holder.txtNameStudent.setText(job.getName());
        holder.txtClassStu.setText(job.getCategoryName());
        holder.jobStatus.setText(job.getStatus());
        holder.txtStoppage.setText(job.getStoppageName());
        // The URL joins the stored "hostname" preference, "/images/" and the photo name; for
        // example, host "h" and photo "a.jpg" give "h/images/a.jpg". The placeholder drawable
        // shows until the image loads.
        Glide.with(context)
                .load(prefs.getString("hostname")+"/images/"+job.getPhoto())
                .centerCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_malepro)
                .into(holder.jobProfilePic);
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNameStudent)
        TextView txtNameStudent;

        @BindView(R.id.txtClassStu)
        TextView txtClassStu;

        @BindView(R.id.txtPhoneStu)
        TextView txtPhoneStu;

        @BindView(R.id.txtRollStu)
        TextView txtRollStu;

        @BindView(R.id.jobStatus)
        TextView jobStatus;

        @BindView(R.id.jobProfilePic)
        CircularImageView jobProfilePic;

        @BindView(R.id.txtStoppage)
        TextView txtStoppage;

        View rootView;

        VHolder(View v) {
            super(v);
            // ButterKnife.bind fills every @BindView field from v, so all of them are set before
            // the constructor returns.
            ButterKnife.bind(this, v);
            this.rootView = v;
        }
    }
}
