/*
 * Shows a list of snapshots, each as an image loaded with Glide and a 12-hour time label made from
 * the snapshot's title. Tapping a cell opens a full-screen activity, and the tapped entry is
 * looked up by the holder's adapter position at the moment of the tap. The list is kept by
 * reference, so the adapter must be notified after it changes.
 */
package app.address;

import MYView.TView;

import AldeRia.SnapsOfHourResponse;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;

import com.cylatec.vts.FullSnapActivity;
import com.cylatec.vts.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class SnapAdapter extends RecyclerView.Adapter<SnapAdapter.SnapViewHolder> {

    private List<SnapsOfHourResponse> snaps;
    private Context context;
    /**
     * Overwritten on every bind; the click handler reads the list by position instead, so it does
     * not depend on this field.
     */
    private SnapsOfHourResponse currentSnap;

    /*
        Constructor for SnapAdapter class
     */
    public SnapAdapter(Context context, List<SnapsOfHourResponse> snaps) {
        this.snaps = snaps;
        this.context = context;
    }

    @Override
    public SnapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_snapshot, parent, false);
        return new SnapViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SnapViewHolder holder, int position) {
        if (snaps.size() > 0) {
            currentSnap = snaps.get(position);
            // The image value is loaded exactly as given, with no host prefix. The placeholder
            // shows while loading, and centerCrop fills the cell.
            Glide.with(context)
                    .load(currentSnap.getImage())
                    .placeholder(R.drawable.ic_defaultsnap)
                    .centerCrop()
                    .into(holder.image);
            // The title string is the input parsed as a time; the label shows its 12-hour AM/PM
            // form.
            holder.time.setText(DateUtils.formatTime12AmPm(currentSnap.getTitle()));

        }
    }

    @Override
    public int getItemCount() {
        return snaps.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * The holder is its own click listener, so the position is resolved when the tap happens
     * rather than when the holder was bound.
     */
    public class SnapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private AppCompatImageView image;
        private TView time;

        public SnapViewHolder(View view) {
            super(view);
            image = (AppCompatImageView) view.findViewById(R.id.img_snap);
            time = (TView) view.findViewById(R.id.txt_snaptime);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            final int position=getAdapterPosition();
            // NO_POSITION means the holder is not tied to an entry at the moment, for example
            // during removal, and returning avoids calling get(-1).
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            Intent intent=new Intent(context,FullSnapActivity.class);
            intent.putExtra("image",snaps.get(position).getImage());
            // Passes the raw title, not the formatted time shown in the cell.
            intent.putExtra("title",snaps.get(position).getTitle());
            context.startActivity(intent);

        }
    }
}
