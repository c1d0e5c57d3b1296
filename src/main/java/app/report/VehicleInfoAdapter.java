/*
 * Shows a list of VehicleInfo rows in a RecyclerView. Each row inflates the item_extrainfo layout,
 * and bind fills in the asset name, the value, and a detail line and icon formatted by the row's
 * type code. The list is held by reference, so item count and bound data follow its current
 * contents.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import app.common.DateUtils;
import app.ui.styles.ViewIds;
import app.util.AppUtils;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class VehicleInfoAdapter extends RecyclerView.Adapter<VehicleInfoAdapter.ExtraInfoViewHolder> {
    private final List<VehicleInfo> items;

    public VehicleInfoAdapter(@NonNull List<VehicleInfo> data) {
        super();
        this.items = data;
    }

    @NotNull
    @Override
    public ExtraInfoViewHolder onCreateViewHolder(@NotNull ViewGroup p0, int p1) {
        // With attachToRoot false, the view gets the parent's layout params, but RecyclerView
        // attaches it itself.
        View view = LayoutInflater.from(p0.getContext()).inflate(R.layout.item_extrainfo, p0, false);
        return new ExtraInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull ExtraInfoViewHolder holder, int position) {
        VehicleInfo item = this.items.get(position);
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Holds one row's view; its click listener is attached once, when the holder is created.
     */
    public final static class ExtraInfoViewHolder extends RecyclerView.ViewHolder {
        public ExtraInfoViewHolder(@NotNull View view) {
            super(view);
            this.itemView.setOnClickListener(it -> onItemClick(it));
        }

        /**
         * Detail text and icon are cleared and hidden first because holders are reused across
         * rows. Each branch then shows only what its type needs, so a previous row's detail never
         * lingers.
         */
        public final void bind(@NotNull VehicleInfo data) {
            ((TextView)this.itemView.findViewById(ViewIds.textAssetName)).setText(data.getAssetName());
            ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setText("");
            ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setVisibility(View.GONE);
            ((ImageView)this.itemView.findViewById(ViewIds.imageDetail)).setVisibility(View.GONE);
            String type = data.getType();
            VehicleInfo.Companion companion = VehicleInfo.Companion;
            // Stopped rows show the value as a duration. When datetime is non-empty, the detail
            // shows that count followed by the TIMES display name, so a count of 3 gives "3 " then
            // that name. Distance rows show the value with the km label and no detail. Overspeed
            // rows show the speed with the KMPH label, plus a detail of the short-formatted time
            // and the overspeed count held in the odometer slot, with the icon visible.
            if (Objects.equals(type, companion.getTypeStopped())) {
                ((TextView)this.itemView.findViewById(ViewIds.textValue)).setText(DateUtils.formatDurationPlural(Integer.parseInt(String.valueOf(data.getValue()))));
                // The count gets the "TIMES" display name appended. An empty datetime leaves the
                // detail view hidden.
                if (!data.getDatetime().equals("")) {
                    ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setText(data.getDatetime() + ' ' + AppUtils.getDisplayName("TIMES"));
                    ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setVisibility(View.VISIBLE);
                }
            } else if (Objects.equals(type, companion.getTypeDistance())) {
                ((TextView)this.itemView.findViewById(ViewIds.textValue)).setText(data.getValue() + " " + AppUtils.getDisplayName("TXT_KM"));
            } else if (Objects.equals(type, companion.getTypeOverspeed())) {
                ((TextView)this.itemView.findViewById(ViewIds.textValue)).setText(data.getValue() + " " + AppUtils.getDisplayName("KMPH"));
                ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setText("at " + DateUtils.formatTimeDateShort(data.getDatetime()) + ", " + AppUtils.getDisplayName("OVERSPEED_COUNT") + "- " + data.getOdometer() + ' ');

                ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setVisibility(View.VISIBLE);
                ((ImageView)this.itemView.findViewById(ViewIds.imageDetail)).setVisibility(View.VISIBLE);
            } else {
                // Odometer rows show the long-formatted datetime as the value and the reading as
                // the detail. Any other type returns here with only the asset name set and the
                // detail hidden; textValue is left untouched.
                if (!Objects.equals(type, companion.getTypeOdometer())) {
                    return;
                }

                ((TextView)this.itemView.findViewById(ViewIds.textValue)).setText(String.valueOf(DateUtils.formatTimeDateLong(data.getDatetime())));
                ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setText(AppUtils.getDisplayName("ODO_READING") + "- " + data.getOdometer());

                ((TextView)this.itemView.findViewById(ViewIds.textDetail)).setVisibility(View.VISIBLE);
                ((ImageView)this.itemView.findViewById(ViewIds.imageDetail)).setVisibility(View.VISIBLE);
            }
        }

        private static final void onItemClick(View it) {
        }
    }
}
