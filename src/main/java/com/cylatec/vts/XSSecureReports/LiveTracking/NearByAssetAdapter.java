/*
 * Lists nearby vehicles, each row showing distance in KM, asset name, a short device time and an
 * address. Dotted connectors join consecutive rows. The address is filled later by a
 * reverse-geocoding call that writes into the row's text view. Tapping a row opens navigation to
 * that vehicle's coordinates. The list size is captured at construction and used to hide the
 * connector on the last row.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import AldeRia.DNearestVehicle;

import Utils.DottedLine;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.util.AppUtils;

public class NearByAssetAdapter extends RecyclerView.Adapter<NearByAssetAdapter.NearByView> {
    private List<DNearestVehicle> nearestVehicles;
    private Activity activity;
    /**
     * Size of the list at construction. It is used only in onBindViewHolder to find the last row.
     */
    private int vehicleCount;

    class NearByView extends RecyclerView.ViewHolder {

        @BindView(R.id.txtNearDistance)
        TView txtNearDistance;
        @BindView(R.id.dottedView)
        DottedLine dottedView;
        @BindView(R.id.imgFirstStart)
        TView imgFirstStart;
        @BindView(R.id.txtNearAssetName)
        TView txtNearAssetName;
        @BindView(R.id.txtNearTime)
        TView txtNearTime;
        @BindView(R.id.txtNearAddress)
        TView txtNearAddress;
        @BindView(R.id.left)
        RelativeLayout left;

        NearByView(View view) {
            super(view);
            ButterKnife.bind(this, view);


            // The listener is set once per holder. It reads getAdapterPosition at click time, so a
            // recycled holder navigates to the vehicle it currently shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DNearestVehicle nearestVehicle = nearestVehicles.get(getAdapterPosition());
                    // Converts the vehicle's latitude and longitude into a point and hands it to
                    // AppUtils.openNavigation.
                    AppUtils.openNavigation(activity, AppUtils.parseLatLng(nearestVehicle.getLatitude(), nearestVehicle.getLongitude()));
                }
            });
        }
    }


    NearByAssetAdapter(Activity activity, List<DNearestVehicle> vehicles) {
        this.activity = activity;
        this.nearestVehicles = vehicles;
        vehicleCount = vehicles.size();
    }


    @Override
    public void onBindViewHolder(NearByView holder, int position) {
        DNearestVehicle nearestVehicle = nearestVehicles.get(position);
        holder.txtNearTime.setText(DateUtils.formatTimeDateShort(nearestVehicle.getDeviceTime()));
        // Nothing is written to the address view here. The handler wraps txtNearAddress and
        // receives the geocoded text when the lookup returns.
        AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(nearestVehicle.getLatitude(), nearestVehicle.getLongitude()), activity, new AppUtils.TextResultHandler(holder.txtNearAddress));
        holder.txtNearAssetName.setText(nearestVehicle.getAssetName());
        holder.txtNearDistance.setText(nearestVehicle.getDistance() + " KM");
        // Example: with 4 vehicles, index is 3, so rows 0 to 2 show the connector and row 3 hides
        // it.
        int index = vehicleCount - 1;

        // no connector line below the last item
        if (position == index) {
            holder.dottedView.setVisibility(View.GONE);
        } else {
            // Visibility is set again explicitly because a holder that last showed the final row
            // may be reused for another row.
            holder.dottedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public NearByView onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Not attached to the parent, because RecyclerView adds the row view itself.
        return new NearByView(inflater.inflate(R.layout.near_by_asset_adapter, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return nearestVehicles.size();
    }
}
