/*
 * Adapts a list of DSummary entries to RecyclerView rows. Each row shows the time, a
 * reverse-geocoded address, the distance since the first entry, the speed, and a 1-based row
 * number. The list is held by reference, and the activity appends pages to that same list and then
 * calls notifyDataSetChanged. getItemCount reads the live size, so appended entries appear. The
 * distance baseline, firstMileage, is captured once from element 0 when the adapter is built.
 */
package com.cylatec.vts.XSSecureReports.SummaryReports;

import MYView.TView;

import AldeRia.DSummary;

import Utils.DottedLine;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;
import java.util.Locale;

public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.ViewSpeed> {

    private Activity activity;
    private LayoutInflater inflater;
    private List<DSummary> summaries;
    /**
     * firstMileage is the first entry's mileage truncated to an int, and it is the baseline that
     * every later row's distance is measured from.
     */
    private int itemCount, firstMileage;

    public SummaryAdapter(Activity _activity, List<DSummary> summaries){

        this.activity = _activity;
        this.summaries = summaries;
        this.inflater = LayoutInflater.from(activity);

        itemCount = this.summaries.size();

        // The list must hold at least one entry with a numeric mileage. Otherwise get(0) or
        // parseDouble throws here, so the adapter cannot be built for an empty page.
        firstMileage= (int)Double.parseDouble(summaries.get(0).getMileAge());
    }

    @Override
    public ViewSpeed onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewSpeed(inflater.inflate(R.layout.item_speed_and_stoopage, parent, false));
    }

    private String formatDistance(double d){
        // Locale.US keeps a dot as the decimal separator whatever the device locale is. For
        // example, 3.75 becomes "3.75" and 1.5 becomes "1.50".
        return String.format(Locale.US, "%.2f", d);
    }

    @Override
    public int getItemCount() {
        // This uses the live list size, so rows appended after construction are counted.
        return summaries.size();
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public void onBindViewHolder(ViewSpeed holder, int position) {

        DSummary summary = summaries.get(position);
        holder.txtDeviceTime.setText(DateUtils.formatTime12AmPm(summary.getDeviceTime()));

        // Clearing first stops a recycled holder from briefly showing the previous row's address.
        // The text read back afterwards is therefore the empty string just set, so the lookup
        // below runs.
        holder.txtDeviceAddress.setText("");
        String address = holder.txtDeviceAddress.getText().toString();

        // Look up the address only while the view shows none yet
        if(!AppUtils.isNonEmpty(address)){
            // The handler is given this row's address view to put the lookup result into.
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(summary.getLatitude(), summary.getLongitude()), activity,
                    new AppUtils.TextResultHandler(holder.txtDeviceAddress));
        }else{
            holder.txtDeviceAddress.setText(address);
        }

        // Distance travelled since the first entry, mileage is given in metres
        if(position > 0){
            // For example, a first mileage of 12000 and a row mileage of 15750.9 gives 15750 after
            // the cast, a difference of 3750, and the text "3.75 km". A row below the baseline
            // gives a negative distance.
            int mileAge= (int) Double.parseDouble(summary.getMileAge());
            AppUtils.logError(mileAge);
            AppUtils.logError(firstMileage);
            double cal= (double) (mileAge - firstMileage);
            AppUtils.logError(cal);
            holder.txtDistanceTravelled.setText(formatDistance(cal/1000) + " km");
        }else{
            // Row 0 is the baseline itself, so its distance is zero by definition.
            holder.txtDistanceTravelled.setText("0 km");
        }

        holder.txtDistanceSpeed.setText(summary.getSpeedKPH() + " km/h");

        // Positions are 0-based, so the first row shows "1".
        holder.txtCount.setText(String.valueOf(position + 1));
    }

    /**
     * Row holder whose fields are filled by the generated binding when ButterKnife.bind runs in
     * the constructor.
     */
    class ViewSpeed extends RecyclerView.ViewHolder{

        @BindView(R.id.txtDeviceTime)TView txtDeviceTime;
        @BindView(R.id.txtDistanceTravelled)TView txtDistanceTravelled;
        @BindView(R.id.txtDistanceSpeed)TView txtDistanceSpeed;
        @BindView(R.id.txtDeviceAddress)TView txtDeviceAddress;
        @BindView(R.id.dottedView)DottedLine dottedView;
        @BindView(R.id.imgFirstStart)TView txtCount;

        ViewSpeed(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These are defaults set before the first bind. onBindViewHolder overwrites the
            // distance text for every row.
            txtDistanceSpeed.setVisibility(View.VISIBLE);
            txtDistanceTravelled.setText("0 km");
        }
    }
}
