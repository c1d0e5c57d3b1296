/*
 * Shows a list of vehicles (AssetInfo records) in a RecyclerView and lets the user reorder and
 * open them. onCreateViewHolder inflates a row whose holder binds its views and sets a click that
 * opens live tracking for the clicked vehicle. onBindViewHolder fills speed, names, status, the
 * SOS header and times, and starts an address lookup service whose reply comes back through
 * AddressResultReceiver into that row's address view. Drags call onItemMove, which reorders the
 * shared vehicles list in place. persistOrder writes each vehicle's list index to AssetCache on
 * every second call. readOnly turns off both moving and the long-press callback.
 */
package fragments.HomeVehicle;

import MYView.TView;

import app.common.TimeAgoFormatter;
import app.common.DateUtils;

import app.asset.AssetInfo;

import app.db.AssetCache;

import app.util.AppUtils;

import addressFromLocation.FetchAddressIntentServices;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import touch.ItemTouchAdapter;
import touch.ItemTouchViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewVehicle> implements ItemTouchAdapter {
    /**
     * Row positions are indexes into this list; onItemMove reorders it in place, and the click
     * handler and persistOrder read it as it stands at that moment.
     */
    public List<AssetInfo> vehicles;
    /**
     * Holds only the receiver created by the most recent bind, since every bind replaces it.
     */
    ResultReceiver addressReceiver;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final boolean readOnly;
    private final OnLongPressListener longPressListener;
    private final TimeAgoFormatter timeFormatter = new TimeAgoFormatter();
    /**
     * Flips on each persistOrder call; only a call that finds it true writes to the cache.
     */
    private boolean needsSave = false;

    VehicleAdapter(final Activity activity, List<AssetInfo> vehicles, final OnLongPressListener longPressListener, final boolean readOnly) {
        this.activity = activity;
        this.vehicles = vehicles;
        inflater = LayoutInflater.from(activity);
        this.longPressListener = longPressListener;
        this.readOnly = readOnly;
    }


    /**
     * Status codes map to backgrounds: "0" yellow, "1" green, "2" red, while "3" and any other
     * value keep the gray default.
     */
    private void applySpeedBackground(View speedView, String statusCode, TView statusTView) {
        int resourceId = R.drawable.gray_circle;
        switch (statusCode) {
            case "0":
                resourceId = R.drawable.yellow_ovel;
                break;
            case "1":
                resourceId = R.drawable.green_circule;
                break;
            case "2":
                resourceId = R.drawable.red_circule;
                break;
            case "3":
            default:
                break;
        }
        speedView.setBackgroundResource(resourceId);
    }

    /**
     * An unknown status returns before setImageResource, so the view keeps whatever image it
     * already shows.
     */
    private void setStatusImage(ImageView statusImg, String status) {
        int imageResource;
        switch (status) {
            case "MOVING":
                imageResource = R.drawable.car_moving;
                break;
            case "IDEL":
                imageResource = R.drawable.car_idle;
                break;
            case "TOW":
                imageResource = R.drawable.car_tow;
                break;
            case "PARKED":
                imageResource = R.drawable.car_parked;
                break;
            default:
                return;
        }
        statusImg.setImageResource(imageResource);
    }


    @Override
    public void onBindViewHolder(final ViewVehicle holder, final int pos) {
        AssetInfo record = vehicles.get(pos);
        holder.headingTravelled.setText(AppUtils.getLocalizedString("TXT_TRAVELLED"));
        String displayStatus;
        // There is no else branch, so when the sub name is empty the sub-name view is left exactly
        // as it was.
        if (AppUtils.isNonEmpty(record.assetSubName)) {
            holder.txtSubAssetName.setVisibility(View.VISIBLE);
            holder.txtSubAssetName.setText(record.assetSubName);
        }

        holder.txtAssetName.setText(record.assetName.trim());
        holder.txtAssetSpeed.setText(record.getSpeed());
        holder.txtDistance.setText(String.valueOf(record.distanceTravelled));

        // deviceTime is parsed and then shown relative to now by the formatter.
        String liveTime=timeFormatter.formatTimeAgo(DateUtils.parseDateTime(record.deviceTime));
        holder.txtLiveTime.setText(liveTime);

        // For deviceStatus "3" the speed is replaced with "-" and the status with "No Signal"; the
        // lowercase displayStatus then gives text such as "no signal from ...".
        if (record.deviceStatus.equals("3")) {
            holder.txtAssetSpeed.setText("-");
            holder.status.setText("No Signal");
            displayStatus="no signal";
            holder.statusimg.setImageResource(R.drawable.car_unreachable);
        }
        else{
        holder.status.setText(record.currentStatus);
            setStatusImage(holder.statusimg,record.currentStatus);
            displayStatus=record.currentStatus;}

       // The character at index 3 of rawInputs decides the alarm: '1' makes the header red and
       // blinking. The else branch clears the animation and resets the header to white, so a
       // recycled row does not keep the red blink from an earlier bind.
       if((record.rawInputs!=null)&& record.rawInputs.charAt(3)=='1'){
           holder.txtsos.setVisibility(View.GONE);
           holder.topReltv.setBackgroundColor(this.activity.getResources().getColor(R.color.red));
           AppUtils.startBlinkAnimation(this.activity, holder.topReltv);
       }else {
           holder.topReltv.clearAnimation();
           holder.topReltv.setBackgroundColor(Color.WHITE); holder.txtsos.setVisibility(View.GONE);
       }
        // Uses the same deviceStatus, so a "3" row also gets the gray background.
        applySpeedBackground(holder.speedLayout, record.deviceStatus, holder.status);
        // currentStatusTime must be an integer string; for example currentStatus "MOVING" yields
        // "moving from " followed by formatDurationPlural's text for that number.
        holder.statusdatetime.setText(displayStatus.toLowerCase() + " from " + DateUtils.formatDurationPlural(Integer.parseInt(record.currentStatusTime)));



        holder.txtDateTime.setText(DateUtils.formatDateTimeAmPm(record.deviceTime).toLowerCase());
        // Handler() is tied to the binding thread's looper, so the result reaches addressView on
        // that thread.
        addressReceiver = new AddressResultReceiver(new Handler(), holder.txtAddress);
        // The Location only carries the coordinates; Double.parseDouble throws on a latitude or
        // longitude that is not numeric.
        Location location = new Location("");
        location.setLatitude(Double.parseDouble(record.latitude));
        location.setLongitude(Double.parseDouble(record.longitude));

        // A lookup service is started on every bind, including each rebind while scrolling, with
        // the receiver and location passed as extras under these keys.
        Intent intent = new Intent(activity, FetchAddressIntentServices.class);
        intent.putExtra(".RECEVIER", addressReceiver);
        intent.putExtra(".LOCATION_DATA_EXTRA", location);
        activity.startService(intent);

        // Returning true consumes the long press even when readOnly, so no click follows it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!readOnly)
                    longPressListener.onLongPress(holder);
                return true;
            }
        });

    }


    @Override
    public ViewVehicle onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = inflater.inflate(R.layout.item_vehicles, parent, false);
        return new ViewVehicle(itemView);
    }

    // Alternates between arming and saving the current order.
    @Override
    public void persistOrder() {
        if (needsSave) {

            // Stores each vehicle's current index as its state; for example, the list [A, B, C]
            // writes A "0", B "1", C "2".
            for (int i = 0; i < vehicles.size(); i++) {
                AssetCache.getInstance(activity)
                        .updateAssetState(vehicles.get(i).assetID, String.valueOf(i));
            }
            needsSave = false;
        } else {
            needsSave = true;
        }
    }

    @Override // ItemTouchAdapter method
    public void onItemMove(final int from, final int to) {
        // Moves by removing and then inserting: for [A, B, C] with from 0 and to 2, removing A
        // leaves [B, C] and adding at 2 gives [B, C, A]. Moves do not change needsSave.
        if (!readOnly && vehicles.size() > 0) {
            AssetInfo record = vehicles.get(from);
            vehicles.remove(from);
            vehicles.add(to, record);
            notifyItemMoved(from, to);
        }
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public long getItemId(int index) {
        // The id equals the position, so after a move a vehicle's id is its new index.
        return index;
    }

    // Each row gets its own view type.
    @Override
    public int getItemViewType(int position) {
        // Holders are pooled by view type, so a holder created for one position is reused only at
        // that same position; onCreateViewHolder ignores the type and inflates the same layout for
        // all.
        return position;
    }

    /**
     * Called with the long-pressed holder, only when the adapter is not readOnly.
     */
    public interface OnLongPressListener {
        void onLongPress(RecyclerView.ViewHolder holder);
    }


    class ViewVehicle extends RecyclerView.ViewHolder implements ItemTouchViewHolder {
        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.txtAssetName)
        TView txtAssetName;
        @BindView(R.id.txtSubAssetName)
        TView txtSubAssetName;
        @BindView(R.id.txtDistance)
        TView txtDistance;
        @BindView(R.id.txtDateTime)
        TView txtDateTime;
        @BindView(R.id.txtLiveTime)
        TView txtLiveTime;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.txtAddress)
        TView txtAddress;
        @BindView(R.id.topReltv)
        RelativeLayout topReltv;
        @BindView(R.id.status)
        TView status;@BindView(R.id.txtsos)
        TView txtsos;
        @BindView(R.id.statusdatetime)
        TView statusdatetime;@BindView(R.id.statusimg)
        ImageView statusimg;@BindView(R.id.headingTravelled)
        TView headingTravelled;

        ViewVehicle(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            // Set once per holder; the position is read when the click happens, so the click
            // follows rows that have moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
                        Bundle bundle = new Bundle();
                        // The vehicle goes in a Bundle under "data", and that Bundle is itself the
                        // "data" extra.
                        bundle.putSerializable("data", getAdapter().vehicles.get(getAdapterPosition()));
                        intent.putExtra("data", bundle);
                        // topReltv is the shared element of the transition, under the name
                        // "robot".
                        ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(activity, topReltv, "robot");
                        activity.startActivity(intent, activityOptions.toBundle());
                        AssetCache cache = AssetCache.getInstance(activity);
                        AssetInfo asset = getAdapter().vehicles.get(getAdapterPosition());
                        // Stores the group count plus one; for example a count of 3 saves 4 for
                        // this asset.
                        int groupLevel = cache.countAssetsInGroup(asset.assetID);
                        groupLevel++;
                        cache.updateLastState(groupLevel, asset.assetID);
                    } catch (Exception ex) {
                    }
                }
            });
        }

        @Override
        public void unhighlight() {
            // Clears the light gray set by highlight back to transparent.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @Override
        public void highlight() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        /**
         * Returns the enclosing adapter so the click handler can read its current vehicles list.
         */
        final VehicleAdapter getAdapter() {
            return VehicleAdapter.this;
        }
    }

    private class AddressResultReceiver extends ResultReceiver {

        /**
         * The address view of the row that was bound when this receiver was created.
         */
        TView addressView;

        public AddressResultReceiver(Handler handler, TView addressView) {
            super(handler);
            this.addressView = addressView;
        }


        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            super.onReceiveResult(resultCode, resultData);
            // SUCCESS_RESULT shows "complete address, locality"; any other code toasts the message
            // stored under ".RESULT_DATA_KEY".
            if (resultCode == FetchAddressIntentServices.SUCCESS_RESULT) {
                // Shows the values under ".COMPLETE_ADDRESS" and ".LOCAITY" joined by ", ".
                addressView.setText(resultData.getString(".COMPLETE_ADDRESS") + ", " + resultData.getString(".LOCAITY"));
            } else {
                Toast.makeText(activity, resultData.getString(".RESULT_DATA_KEY"), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
