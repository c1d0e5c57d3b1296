/*
 * Shows a list of assets where each row holds a small Google map with a marker at the asset's
 * position, plus its status, speed, distance, report times and address. onBindViewHolder fills the
 * text and status views and hands the asset to the holder; MapHolder.setAsset then restarts the
 * row's MapView and requests the map, and onMapReady moves the camera and drops a marker using
 * that stored asset and an icon from the Bitmap list. The adapter resumes and pauses each MapView
 * as rows enter and leave the window, and clears the map when a row is recycled. Tapping a row
 * bumps a per-group counter in AssetCache and opens VehicleLiveTrackingActivity with the asset.
 */
package fragments.AllOnMap;

import MYView.TView;

import app.asset.AssetInfo;
import app.common.DateUtils;
import app.common.TimeAgoFormatter;
import app.db.AssetCache;
import app.util.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

public class MapAssetList extends RecyclerView.Adapter<MapAssetList.MapHolder> {

    private final List<AssetInfo> assets;
    private final TimeAgoFormatter formatter = new TimeAgoFormatter();
    /**
     * Used for inflation, resources, the AssetCache, geocoding and starting the tracking screen;
     * the row click also reaches it through getAdapter().
     */
    public Activity activity;
    /**
     * Marker icons for the map; showAssetOnMap picks one by the index returned from getAdapterPosition().
     */
    private final List<Bitmap> Bitmap;

    public MapAssetList(Activity activity, List<AssetInfo> assets, List<Bitmap> Bitmap) {
        this.activity = activity;
        this.assets = assets;
        this.Bitmap = Bitmap;
        // With stable ids on, RecyclerView ties each row to getItemId, which here is simply the
        // position.
        setHasStableIds(true);
    }

    @Override
    public MapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.map_asset_item, parent, false);
        return new MapHolder(view);
    }

    @Override
    public void onViewRecycled(MapHolder holder) {
        // map stays null until onMapReady has run for this holder. Clearing removes old markers
        // and MAP_TYPE_NONE stops tiles from drawing; showAssetOnMap sets the type back to normal.
        if (holder.map != null) {
            holder.map.clear();
            holder.map.setMapType(GoogleMap.MAP_TYPE_NONE);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MapHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.mapView != null) {
            // Paired with onPause in onViewDetachedFromWindow, so only rows on screen keep a
            // running MapView.
            holder.mapView.onResume();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MapHolder holder) {
        if (holder.mapView != null) {
            holder.mapView.onPause();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MapHolder holder, int position) {
        AssetInfo asset = assets.get(position);
        // Stores the asset before any map callback, because onMapReady reads holder.asset to place
        // the marker.
        holder.setAsset(position, asset);
        holder.headingTravelled.setText(AppUtils.getLocalizedString("TXT_TRAVELLED"));


        if (AppUtils.isNonEmpty(asset.assetSubName)) {
            holder.txtSubAssetName.setVisibility(View.VISIBLE);
            holder.txtSubAssetName.setText(asset.assetSubName);
        }

        holder.txtAssetName.setText(asset.assetName);

        holder.txtDistance.setText(String.valueOf(asset.distanceTravelled));
        // deviceTime is parsed here for the "time ago" label and formatted again below as an
        // absolute time.
        String timeAgo = formatter.formatTimeAgo(DateUtils.parseDateTime(asset.deviceTime));
        holder.txtLiveTime.setText(timeAgo);

        // deviceStatus "3" overrides the live values: speed shows a dash and the icon is the
        // unreachable car. deviceStatus must not be null here.
        if (asset.deviceStatus.equals("3")) {
            holder.txtAssetSpeed.setText("-");
            holder.txtStatus.setText("No Signal");
            holder.statusimg.setImageResource(R.drawable.car_unreachable);

        } else {
            holder.txtAssetSpeed.setText(asset.getSpeed());
            holder.txtStatus.setText(asset.currentStatus);
            setStatusIcon(holder.statusimg, asset.currentStatus);

        }
        // Index 3 of rawInputs is the SOS flag; '1' turns the row red and blinking. The else
        // branch undoes both, which a reused row needs when it last showed an alarmed asset.
        if (asset.rawInputs != null && asset.rawInputs.charAt(3) == '1') {
            holder.relativeLayoutSOS.setBackgroundColor(activity.getResources().getColor(R.color.red));
            AppUtils.startBlinkAnimation(activity, holder.relativeLayoutSOS);
        } else {
            holder.relativeLayoutSOS.clearAnimation();
            holder.relativeLayoutSOS.setBackgroundColor(Color.WHITE);
        }

        setSpeedBackground(holder.speedLayout, asset.deviceStatus, holder.txtStatus);
        // currentStatusTime must be an integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        holder.statusdatetime.setText(DateUtils.formatDurationPlural(Integer.parseInt(asset.currentStatusTime)));
        holder.txtDateTime.setText(DateUtils.formatDateTimeAmPm(asset.deviceTime).toLowerCase());
        holder.txtAddress.setText(asset.address);
        // Only geocode if the address text is empty
        if (!AppUtils.isNonEmpty(holder.txtAddress.getText().toString().trim())) {
            if (AppUtils.isNonEmpty(asset.latitude) && AppUtils.isNonEmpty(asset.longitude)) {
                LatLng latLng = AppUtils.parseLatLng(asset.latitude, asset.longitude);
                // The lookup result is delivered to txtAddress through TextResultHandler.
                AppUtils.reverseGeocodeToText(latLng, activity,
                        new AppUtils.TextResultHandler(holder.txtAddress));
            }
        }

    }

    /**
     * Picks the car icon for the status text; a status not listed leaves the current image in
     * place.
     */
    private void setStatusIcon(ImageView statusImg, String status) {
        switch (status) {
            case "MOVING":
                statusImg.setImageResource(R.drawable.car_moving);
                break;
            case "PARKED":
                statusImg.setImageResource(R.drawable.car_parked);
                break;
            case "TOW":
                statusImg.setImageResource(R.drawable.car_tow);
                break;
            case "IDEL":
                statusImg.setImageResource(R.drawable.car_idle);
                break;
        }
    }

    /**
     * Status codes "0", "1" and "2" give yellow, green and red backgrounds; everything else,
     * including "3", falls to gray.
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

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id matches the same asset only while the list order does not
        // change.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder, and its MapView, is only reused for the
        // same position.
        return position;
    }

    public class MapHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {

        @BindView(R.id.txtDistance)
        TView txtDistance;
        @BindView(R.id.txtAssetSpeed)
        TView txtAssetSpeed;
        @BindView(R.id.speed_layout)
        RelativeLayout speedLayout;
        @BindView(R.id.ll)
        RelativeLayout ll;
        @BindView(R.id.relativeLayoutSOS)
        RelativeLayout relativeLayoutSOS;
        @BindView(R.id.txtAssetName)
        TView txtAssetName;
        @BindView(R.id.txtSubAssetName)
        TView txtSubAssetName;
        @BindView(R.id.txtLiveTime)
        TView txtLiveTime;
        @BindView(R.id.txtDateTime)
        TView txtDateTime;
        @BindView(R.id.txtAddress)
        TView txtAddress;
        @BindView(R.id.map)
        MapView mapView;
        /**
         * Set in onMapReady; null until then, which showAssetOnMap and onViewRecycled both check.
         */
        GoogleMap map;
        /**
         * Asset last passed to setAsset; read by onMapReady and by the click listener.
         */
        AssetInfo asset;
        @BindView(R.id.status)
        TView txtStatus;
        @BindView(R.id.statusdatetime)
        TView statusdatetime;
        @BindView(R.id.statusimg)
        ImageView statusimg;
        @BindView(R.id.headingTravelled)
        TView headingTravelled;

        MapHolder(View itemView) {
            super(itemView);
            // Views must be bound before the mapView check, or the field would still be null.
            ButterKnife.bind(this, itemView);

            if (mapView != null) {
                // MapView needs onCreate and onResume before getMapAsync; this holder is the
                // callback, so onMapReady runs once the map is ready.
                mapView.onCreate(null);
                mapView.onResume();
                mapView.getMapAsync(this);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, VehicleLiveTrackingActivity.class);
                    incrementCount(asset);
                    Bundle mbundle = new Bundle();
                    // The asset goes into an inner Bundle under "data", which is attached to the
                    // intent under "data" too; the receiving screen has to unwrap both levels.
                    mbundle.putSerializable("data", asset);
                    intent.putExtra("data", mbundle);
                    // ll is the shared element for the scene transition, under the name "robot".
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getAdapter().activity, ll, "robot");
                    activity.startActivity(intent, options.toBundle());
                }
            });
        }

        /**
         * Example: if countAssetsInGroup returns 4 for the asset's group, updateLastState is
         * called with 5 for that group.
         */
        private void incrementCount(AssetInfo asset) {
            AssetCache cache = AssetCache.getInstance(activity);

            int oldCount = cache.countAssetsInGroup(asset.groupId);

            int newLastState = oldCount + 1;

            cache.updateLastState(newLastState, asset.groupId);

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Setup turns off the compass, toolbar and zoom buttons so the small row map shows no
            // controls.
            MapsInitializer.initialize(activity.getApplicationContext());
            map = googleMap;
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            map.getUiSettings().setCompassEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            if (mapView.getViewTreeObserver().isAlive()) {
                mapView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself on the first global layout and does
                                // nothing else.
                                mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });
            }

            // A null asset, or a latitude or longitude that does not parse as a double, throws
            // here; the catch prints it and the row is left without a marker.
            try {
                showAssetOnMap(new LatLng(Double.parseDouble(asset.latitude), Double.parseDouble(asset.longitude)), asset);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Called on every bind, so the MapView is recreated and a new map requested for each asset
         * shown.
         */
        void setAsset(int position, AssetInfo asset) {
            try {
                this.asset = asset;
                if (mapView != null) {
                    mapView.onCreate(null);
                    mapView.onResume();
                    mapView.getMapAsync(this);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        void showAssetOnMap(LatLng latLng, AssetInfo asset) {
            if (map != null) {
                // Zoom level 13 centres the camera on the asset.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                // The value of getAdapterPosition() must be a valid index into the Bitmap list or get throws.
                map.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(Bitmap.get(getAdapterPosition()))).position(latLng)).setTitle(asset.assetName);
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            } else
                Log.e("Map", "Map null");
        }

        /**
         * Lets the inner click listener reach the enclosing adapter's activity.
         */
        final MapAssetList getAdapter() {
            return MapAssetList.this;
        }
    }
}
