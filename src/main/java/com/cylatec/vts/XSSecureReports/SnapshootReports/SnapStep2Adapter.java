/*
 * Shows a list of snapshots as rows of image and 12-hour time, and opens FullSnapActivity when a
 * row is tapped. The adapter keeps the activity and the caller's list. Each holder binds its views
 * with ButterKnife in its constructor, and its click listener reads the same list at the tapped
 * position. The extras sent on tap come from the list at click time, not from what was bound.
 */
package com.cylatec.vts.XSSecureReports.SnapshootReports;

import MYView.TView;

import AldeRia.SnapsOfHourResponse;

import app.common.DateUtils;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.FullSnapActivity;
import com.cylatec.vts.R;

import java.util.List;

import app.image.ImageLoader;

public class SnapStep2Adapter extends RecyclerView.Adapter<SnapStep2Adapter.SnapView> {

    private LayoutInflater inflater;
    private List<SnapsOfHourResponse> items;

    private Activity activity;

    public SnapStep2Adapter(Activity activity, List<SnapsOfHourResponse> items) {
        this.activity = activity;
        // The list is kept by reference, so later changes to it show here only after the adapter
        // is notified.
        this.items = items;
        inflater = LayoutInflater.from(activity);

    }

    @Override
    public SnapStep2Adapter.SnapView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SnapStep2Adapter.SnapView(inflater.inflate(R.layout.layout_snapshot, parent, false));
    }

    @Override
    public void onBindViewHolder(SnapStep2Adapter.SnapView holder, int position) {
        SnapsOfHourResponse item = items.get(position);

        // The item's title is treated as a time and shown in 12-hour AM/PM form.
        holder.txtSnaptime.setText(DateUtils.formatTime12AmPm(item.getTitle()));
        // The placeholder shows until the image loads; centerCrop fills the view.
        ImageLoader.with(activity).load(item.getImage()).placeholder(R.drawable.ic_defaultsnap).centerCrop().into(holder.imgSnap);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class SnapView extends RecyclerView.ViewHolder {
        @BindView(R.id.img_snap)
        AppCompatImageView imgSnap;
        @BindView(R.id.txt_snaptime)
        TView txtSnaptime;

        public SnapView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read when the click happens, so it follows moves made after
                    // binding.
                    int position = getAdapterPosition();
                    Intent intent = new Intent(activity, FullSnapActivity.class);
                    // The image and the raw, unformatted title go to the full-screen screen under
                    // the keys image and title.
                    intent.putExtra("image", items.get(position).getImage());
                    intent.putExtra("title", items.get(position).getTitle());
                    activity.startActivity(intent);
                }
            });
        }

    }
}
