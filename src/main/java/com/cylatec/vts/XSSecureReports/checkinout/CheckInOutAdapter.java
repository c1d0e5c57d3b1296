/*
 * Shows a list of check-in and check-out records in a RecyclerView, one inflated row per record.
 * Each bind numbers the row from 1 and shows a route header only where the route changes from the
 * row above. It formats the out and in times and the time between them, and starts reverse
 * geocoding of the out and in coordinates into the two address views. The list given to the
 * constructor is stored as is, so item count and binding read it directly.
 */
package com.cylatec.vts.XSSecureReports.checkinout;

import MYView.TView;

import AldeRia.DCheckInOut;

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

public class CheckInOutAdapter extends RecyclerView.Adapter<CheckInOutAdapter.CheckView> {
    /**
     * Written in onBindViewHolder just before it supplies the header text; no other code shown
     * reads it.
     */
    private String lastRouteName="";
    private Activity activity;
    private LayoutInflater inflater;
    private List<DCheckInOut> items;

    /**
     * The inflater is created once here and reused for every row.
     */
    CheckInOutAdapter(Activity activity,List<DCheckInOut>items){
        this.activity=activity;
        this.items=items;
        inflater= LayoutInflater.from(activity);
    }


    @Override
    public CheckView onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row view itself.
       return new CheckView(inflater.inflate(R.layout.item_checkinout,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CheckView holder, int position) {
          DCheckInOut checkInOut=items.get(position);

        // Row numbers are 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.count.setText(String.valueOf(position+1));
        // The header is shown only when this row's route differs, ignoring case, from the
        // previous row's route.
        String prevRouteName = position > 0 ? items.get(position - 1).getRouteName() : "";
        // The first row compares against an empty string. For routes "A", "a", "B" headers appear
        // on rows 0 and 2 only, and each shows that row's own spelling.
        if (!prevRouteName.equalsIgnoreCase(checkInOut.getRouteName())){
           lastRouteName=checkInOut.getRouteName();
           holder.txtRouteName.setVisibility(View.VISIBLE);
            holder.txtRouteName.setText(lastRouteName);
        } else {
            holder.txtRouteName.setVisibility(View.GONE);
        }

        if (AppUtils.isNonEmpty(checkInOut.getOutDeviceTime())) {
            holder.txtDateOut.setText(DateUtils.formatDateTimeAmPm(checkInOut.getOutDeviceTime()));

            // The time taken is computed from the out time to the in time, and only when an out
            // time exists.
            long dateDiff = DateUtils.diffInMillis(checkInOut.getOutDeviceTime(), checkInOut.getInDeviceTime());
            holder.txtTimeTaken.setText(DateUtils.formatDurationMs(dateDiff));
            // The address view is cleared first, so geocoding is requested for every bound record.
            holder.txtOutAddres.setText("");
            String prevAddress = holder.txtOutAddres.getText().toString().trim();
            if (!AppUtils.isNonEmpty(prevAddress)) {
                AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(checkInOut.getOutLatitude(), checkInOut.getOutLongitude()), activity, new AppUtils.TextResultHandler(holder.txtOutAddres));
            }
        } else {
            // Rows without an out time blank all three out fields, so a recycled row keeps no text
            // from an earlier record.
            holder.txtDateOut.setText("");
            holder.txtTimeTaken.setText("");
            holder.txtOutAddres.setTag(null); // a lookup still pending for this recycled row is dropped
            holder.txtOutAddres.setText("");
        }
        // Unlike the out time, the in time is always formatted, with no emptiness check.
        holder.txtDateIn.setText(DateUtils.formatDateTimeAmPm(checkInOut.getInDeviceTime()));
        holder.txtInAddress.setText("");
        String prevAddressIn = holder.txtInAddress.getText().toString().trim();
        // The in address follows the same rule: the view is cleared and the address is looked
        // up for every bound record.
        if (!AppUtils.isNonEmpty(prevAddressIn)) {
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(checkInOut.getInLatitude(), checkInOut.getInLongitude()), activity, new AppUtils.TextResultHandler(holder.txtInAddress));
        }

    }



    /**
     * Holder for one row. Its seven fields are filled by the generated binding when the
     * constructor runs.
     */
    class CheckView extends RecyclerView.ViewHolder{
        @BindView(R.id.txtDateOut)
        TView txtDateOut;
        @BindView(R.id.txtOutAddres)
        TView txtOutAddres;
        @BindView(R.id.txtTimeTaken)
        TView txtTimeTaken;
        @BindView(R.id.txtInAddress)
        TView txtInAddress;
        @BindView(R.id.txtDateIn)
        TView txtDateIn;
        @BindView(R.id.txtRouteName)
        TView txtRouteName;
        @BindView(R.id.count)
        TView count;
        CheckView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
