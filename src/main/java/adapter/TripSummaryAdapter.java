/*
 * Fills a RecyclerView with one row per PdTripDetail, showing each trip's out and in addresses,
 * times, meter readings, distances, duration and status. onCreateViewHolder inflates a row, and
 * ViewMY's constructor binds the row's views and sets the status to a localized pending text.
 * onBindViewHolder then writes one item's values into those views. Meter values arrive as strings
 * and are divided by 1000 for display in km. The in section is filled only when an in meter
 * reading exists.
 */
package adapter;

import MYView.TView;

import AldeRia.PdTripDetail;

import app.common.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import app.util.AppUtils;

import java.util.List;

public class TripSummaryAdapter extends RecyclerView.Adapter<TripSummaryAdapter.ViewMY> {


    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    private final List<PdTripDetail> items;
    private final Context context;

    public TripSummaryAdapter(List<PdTripDetail> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewMY onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new ViewMY(mInflater.inflate(R.layout.item_trip_manager, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewMY holder, int position) {

        // Holders are never recycled, so every bind starts from a freshly inflated row with
        // default visibilities and the pending status text. This matters because the branches
        // below only set views when data is present and never reset them.
        holder.setIsRecyclable(false);

        PdTripDetail dto = items.get(position);
        holder.txtTripUserName.setText(dto.getAssetName());

        // A non-empty in reading means the trip has a return leg. The status label is then hidden
        // and the in views are shown.
        String inReading = dto.getInAudoMeterReading();

        try {
            if (AppUtils.isNonEmpty(inReading)) {

                holder.tripStatus.setVisibility(View.GONE);
                holder.txtIn.setVisibility(View.VISIBLE);
                holder.inLayout.setVisibility(View.VISIBLE);
                holder.txtInAddress.setText(dto.getInAddress());

                // Readings are divided by 1000 before the km suffix is added; "12500" becomes 12.5
                // before AppUtils.formatNumber formats it.
                double vehicleInMeterReading = Double.parseDouble(dto.getInAudoMeterReading()) / 1000;
                holder.txtInSystemReading.setText(AppUtils.formatNumber(vehicleInMeterReading) + " km");

                if (AppUtils.isNonEmpty(dto.getInPortalReading())) {
                    double vehiclePortalInMeterReading = Double.parseDouble(dto.getInPortalReading()) / 1000;
                    holder.txtInManualReading.setText(AppUtils.formatNumber(vehiclePortalInMeterReading) + " km");
                }

                // These differences are parsed without an emptiness check. A failure here, or at
                // any other parse in this block, jumps to the catch, so the later steps in the try
                // (in time, duration and out readings) are skipped for this row.
                double diffVehicle = Double.parseDouble(dto.getDiffInVehicleMeterReading()) / 1000;
                double diffPortal = Double.parseDouble(dto.getDiffInVehiclePortalReading()) / 1000;

                holder.txtSystemDistance.setText(" " + AppUtils.formatNumber(diffVehicle) + " km");
                holder.txtManualDistance.setText(" " + AppUtils.formatNumber(diffPortal) + " km");
                holder.txtInTime.setText(DateUtils.formatTimeDateShort(dto.getVehicleInTime()));

                String tripTimeTaken = dto.getDuration();
                if (AppUtils.isNonEmpty(tripTimeTaken)) {
                    // The duration string is taken as seconds and multiplied by 1000 in int
                    // arithmetic, so "90" gives 90000 ms. Values above 2147483 seconds overflow.
                    String durationFormat = DateUtils.formatDurationMs(Integer.parseInt(tripTimeTaken) * 1000);
                    holder.txtTimeTaken.setText(" " + durationFormat);
                }
            }


            if (AppUtils.isNonEmpty(dto.getOutAudoMeterReading())) {

                double vehicleInMeterReading = Double.parseDouble(dto.getOutAudoMeterReading()) / 1000;
                holder.txtOutSystemReading.setText(AppUtils.formatNumber(vehicleInMeterReading) + " km");

            }

            if (AppUtils.isNonEmpty(dto.getOutPortalReading())) {
                double vehiclePortalInMeterReading = Double.parseDouble(dto.getOutPortalReading()) / 1000;
                holder.txtOutManualReading.setText(AppUtils.formatNumber(vehiclePortalInMeterReading) + " km");
            }

        } catch (Exception e) {
           // The exception is only logged, and binding continues with the fields below.
           AppUtils.logError("!!  "+e);


        }

        // These fields sit outside the try, so they are set even when a reading failed to parse.
        holder.txtOutAddress.setText(dto.getOutAddress());
        holder.txtOutTime.setText(DateUtils.formatTimeDateShort(dto.getVehicleOutTime()));
        holder.txtJobName.setText(dto.getTripPlace());

        String creatType =dto.getCreatorType();
        // The match is case-insensitive. For load status "LOADED" and challan "123" the label
        // reads "LOADED(123)" on a green background. Otherwise it keeps the pending text set when
        // the holder was built.
        if (AppUtils.isNonEmpty(creatType) && creatType.equalsIgnoreCase("SYSTEM")){
            holder.tripStatus.setText(dto.getLoadStatus()+"("+dto.getChallanNumber()+")");
            holder.tripStatus.setBackgroundColor(ContextCompat.getColor(context,R.color.status_green));
        }

    }

    /**
     * ButterKnife fills these package-private fields through the generated binding class when bind
     * runs in the constructor.
     */
    class ViewMY extends RecyclerView.ViewHolder {

        @BindView(R.id.txtOut)
        TView txtOut;

        @BindView(R.id.txtIn)
        TView txtIn;

        @BindView(R.id.txtTripUserName)
        TView txtTripUserName;

        @BindView(R.id.txtOutAddress)
        TView txtOutAddress;

        @BindView(R.id.txtOutTime)
        TView txtOutTime;

        @BindView(R.id.txtInAddress)
        TView txtInAddress;

        @BindView(R.id.txtInTime)
        TView txtInTime;

        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;

        /**
         * This container for the in-leg details is made visible only when an in meter reading
         * exists.
         */
        @BindView(R.id.inLayout)
        LinearLayout inLayout;


        @BindView(R.id.txtInSystemReading)
        TView txtInSystemReading;

        @BindView(R.id.txtInManualReading)
        TView txtInManualReading;

        @BindView(R.id.txtSystemDistance)
        TView txtSystemDistance;

        @BindView(R.id.txtManualDistance)
        TView txtManualDistance;

        @BindView(R.id.tripStatus)
        TView tripStatus;

        @BindView(R.id.txtOutSystemReading)
        TView txtOutSystemReading;

        @BindView(R.id.txtOutManualReading)
        TView txtOutManualReading;

        @BindView(R.id.txtJobName)
        TView txtJobName;



        public ViewMY(View view) {
            super(view);
            // bind must run before tripStatus is used on the next line, or the field is still
            // null.
            ButterKnife.bind(this, view);
            tripStatus.setText(AppUtils.getLocalizedString("TXT_PENDING"));
        }
    }

}
