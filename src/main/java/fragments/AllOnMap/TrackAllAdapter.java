/*
 * Fills the rows of a vehicle list from a list of AssetInfo and highlights the row last tapped.
 * onBindViewHolder writes name, status with its duration, speed, time since the last report,
 * distance and an SOS marker into each row, and picks a coloured speed badge from the device
 * status. A tap sets selectionMode and selectedPosition on the adapter and rebinds every row; the
 * bind step then paints the tapped row black and the rest white.
 */
package fragments.AllOnMap;

import MYView.TView;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.TimeAgoFormatter;
import app.util.AppUtils;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class TrackAllAdapter extends RecyclerView.Adapter<TrackAllAdapter.TrackViewHolder> {
    private final Activity activity;
    private final List<AssetInfo> assets;
    /**
     * Stays false until the first tap; while false every row gets a white background whatever
     * selectedPosition holds.
     */
    public boolean selectionMode;
    /**
     * Adapter position of the last tapped row; its starting value of 0 is not read while
     * selectionMode is false.
     */
    private int selectedPosition;
    private final TimeAgoFormatter formatter = new TimeAgoFormatter();
    TrackAllAdapter(Activity activity, List<AssetInfo> assets) {
        this.activity = activity;
        this.assets = assets;
    }

    @Override
    public TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.bottom_card_vehicle_item, parent, false);
        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TrackAllAdapter.TrackViewHolder holder, int position) {
        AssetInfo asset = assets.get(position);
        setSpeedBackground(holder.speedLayout, asset.deviceStatus, holder.status);
        holder.vehicleName.setText(asset.assetName);
        // currentStatusTime must parse as an int or Integer.parseInt throws NumberFormatException.
        holder.status.setText(asset.currentStatus + "(" + DateUtils.formatDurationPlural(Integer.parseInt(asset.currentStatusTime)) + ")");
        holder.txtAssetSpeed.setText(asset.getSpeed());
        String timeAgo = formatter.formatTimeAgo(DateUtils.parseDateTime( asset.deviceTime));
        holder.vehicleTiming.setText(timeAgo);
        holder.vehicleDistanceTravelled.setText(asset.distanceTravelled + AppUtils.getLocalizedString("TXT_TRAVELLED"));

        // Runs after speed and status were set, so for device status "3" it replaces both with a
        // dash and "No Signal". deviceStatus must not be null.
        if(asset.deviceStatus.equals("3")) {
            holder.txtAssetSpeed.setText("-");
            holder.status.setText("No Signal");
        }

        // Index 3 of rawInputs is read as the SOS flag: '1' starts the red blinking background;
        // otherwise the animation is cleared and the background reset, which matters because rows
        // are reused for other assets.
        if (asset.rawInputs != null && asset.rawInputs.charAt(3) == '1') {
            holder.relativeLayoutSOS.setBackgroundColor(activity.getResources().getColor(R.color.red));
            AppUtils.startBlinkAnimation(activity, holder.relativeLayoutSOS);
        } else {
            holder.relativeLayoutSOS.clearAnimation();
            holder.relativeLayoutSOS.setBackgroundColor(Color.WHITE);
        }

        // Example: after tapping row 2, selectionMode is true and selectedPosition is 2, so row 2
        // turns black while rows 0, 1 and 3 stay white.
        if (!selectionMode)
            holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        else if (selectedPosition == position)
            holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        else
            holder.mView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * Maps device status "0", "1" and "2" to yellow, green and red badges; any other value, such
     * as "3", gets gray.
     */
    private void setSpeedBackground(View speedView, String status, TView txtStatus) {
        int bgResId;
        switch (status) {
            case "0":
                bgResId = R.drawable.yellow_ovel;
                break;
            case "1":
                bgResId = R.drawable.green_circule;
                break;
            case "2":
                bgResId = R.drawable.red_circule;
                break;
            default:
                bgResId = R.drawable.gray_circle;
                break;
        }
        speedView.setBackgroundResource(bgResId);
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    class TrackViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;

        @BindView(R.id.vehicleName)
        TView vehicleName;
        @BindView(R.id.status)
        TView status;
        @BindView(R.id.vehicleTiming)
        TView vehicleTiming;
        @BindView(R.id.vehicleDistanceTravelled)
        TView vehicleDistanceTravelled;
        @BindView(R.id.mView)
        View mView;
        @BindView(R.id.relativeLayoutSOS)
        RelativeLayout relativeLayoutSOS;

        TrackViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores the value of getAdapterPosition() as the selected position. It then rebinds every row
                    // so the previous highlight is cleared.
                    getAdapter().selectionMode = true;
                    getAdapter().selectedPosition = getAdapterPosition();
                    getAdapter().notifyDataSetChanged();

                }
            });
        }

        /**
         * Gives the anonymous click listener the enclosing adapter instance.
         */
        final TrackAllAdapter getAdapter() {
            return TrackAllAdapter.this;
        }
    }
}
