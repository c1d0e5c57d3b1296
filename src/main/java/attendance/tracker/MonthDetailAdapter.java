/*
 * Lists the stop events of one attendance day as a timeline in AttenMonthDetails. Each row's dot
 * colour and label come from the event type. The host's isFromMTracker flag decides whether the
 * address line comes from reverse geocoding the event's coordinates or from the stored route and
 * stop names.
 */
package attendance.tracker;

import MYView.TView;

import Utils.DottedLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;
import app.util.AppUtils;

import com.cylatec.vts.Attendance.AttenMonthDetails;
import com.cylatec.vts.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class MonthDetailAdapter extends RecyclerView.Adapter<MonthDetailAdapter.MonthDetailViewHolder> {


    private List<StopAttendance> items;
    /**
     * Serves as context for resources and geocoding, and its isFromMTracker flag picks the address
     * source on each bind.
     */
    private AttenMonthDetails monthDetails;

    public MonthDetailAdapter(AttenMonthDetails attenMonthDetails, List<StopAttendance> items) {
        this.monthDetails = attenMonthDetails;
        this.items = items;
    }

    @Override
    public MonthDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false);
        return new MonthDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(MonthDetailViewHolder holder, int position) {

        StopAttendance stopAttendance = items.get(position);
        // The first row hides the upper dotted line so the timeline starts at the first stop;
        // later rows set it visible again because holders are recycled.
        if (position == 0) {
            holder.dottedLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.dottedLine1.setVisibility(View.VISIBLE);
        }


        // "PICKUP" or "CHECKIN" in any case is a check-in with a green dot; any other type, for
        // example "DROP", is a check-out with a red dot. type must be non-null.
        if (stopAttendance.getType().equalsIgnoreCase("PICKUP") || stopAttendance.getType().equalsIgnoreCase("CHECKIN")) {
            holder.circleImage.setBackground(monthDetails.getResources().getDrawable(R.drawable.green_circule));
            holder.timeText.setText(AppUtils.getLocalizedString("TXT_CHECK_IN") + " " + DateUtils.formatDateTimeAmPm(stopAttendance.getCompletionAt()));


            // Tracker events hide the route name and resolve the address from latitude and
            // longitude through a handler wrapping addressText. Other events show the route name
            // and use the stop name as the address. Both visibility states are set explicitly
            // because holders are recycled.
            if (monthDetails.isFromMTracker) {
                holder.routeNameText.setVisibility(View.GONE);

                LatLng latLng = AppUtils.parseLatLng(stopAttendance.getLatitude(), stopAttendance.getLongitude());
                AppUtils.reverseGeocodeToText(latLng, monthDetails, new AppUtils.TextResultHandler(holder.addressText));

            } else {
                holder.routeNameText.setVisibility(View.VISIBLE);
                holder.routeNameText.setText(stopAttendance.getRouteName());
                holder.addressText.setText(stopAttendance.getStoppageName());
            }
        } else {
            holder.circleImage.setBackground(monthDetails.getResources().getDrawable(R.drawable.red_circule));
            holder.timeText.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT") + " " + DateUtils.formatDateTimeAmPm(stopAttendance.getCompletionAt()));
            // Same address handling as the check-in branch; only the dot and label differ.
            if (monthDetails.isFromMTracker) {
                holder.routeNameText.setVisibility(View.GONE);
                LatLng latLng = AppUtils.parseLatLng(stopAttendance.getLatitude(), stopAttendance.getLongitude());
                AppUtils.reverseGeocodeToText(latLng, monthDetails, new AppUtils.TextResultHandler(holder.addressText));

            } else {
                holder.routeNameText.setVisibility(View.VISIBLE);
                holder.routeNameText.setText(stopAttendance.getRouteName());
                holder.addressText.setText(stopAttendance.getStoppageName());
            }

        }

    }

    /**
     * Looks up the timeline row views once per inflated item_attend_month_detail layout.
     */
    public class MonthDetailViewHolder extends RecyclerView.ViewHolder {


        private TextView routeNameText;
        private TextView timeText;
        private TView addressText;
        private TextView circleImage;
        private DottedLine dottedLine1;
        private DottedLine dottedLine2;


        MonthDetailViewHolder(View view) {
            super(view);
            this.routeNameText = view.findViewById(R.id.tvroutename);
            this.timeText = view.findViewById(R.id.tvtime);
            this.addressText = view.findViewById(R.id.tvaddress);
            this.circleImage = view.findViewById(R.id.imgCircle);
            this.dottedLine1 = view.findViewById(R.id.dottedView1);
            this.dottedLine2 = view.findViewById(R.id.dottedView2);
        }
    }

}
