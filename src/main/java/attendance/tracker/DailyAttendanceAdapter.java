/*
 * Lists one day's attendance events in a RecyclerView, in one of two forms picked by the host
 * screen's trackerMode flag. In tracker mode each row is a timeline entry whose dot colour and
 * label come from the event type, and whose address comes from reverse geocoding the event's
 * coordinates. Otherwise each row shows the person, route, stop and formatted check-in and
 * check-out times. The flag is read both when inflating and when binding, so it must stay the same
 * while the list is shown. If it changed, a holder would be bound against views its layout lacks.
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

import com.cylatec.vts.Attendance.Attendance_Daily;
import com.cylatec.vts.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class DailyAttendanceAdapter extends RecyclerView.Adapter<DailyAttendanceAdapter.DailyViewHolder> {


    private List<DailyAttendance> items;
    /**
     * Supplies the trackerMode flag, the activity for drawables and the context for geocoding.
     */
    private Attendance_Daily dailyAttendance;


    public DailyAttendanceAdapter(Attendance_Daily dailyAttendance, List<DailyAttendance> items) {
        this.dailyAttendance = dailyAttendance;
        this.items = items;
    }

    @Override
    public DailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The two layouts use different view ids, so findViewById leaves null the holder fields
        // whose ids the chosen layout lacks.
        View view = dailyAttendance.trackerMode ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attend_month_detail, parent, false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_daily, parent, false);
        return new DailyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(DailyViewHolder holder, int position) {

        DailyAttendance dailyAttendance1 = items.get(position);
        if (dailyAttendance.trackerMode) {


            // The first row hides its connecting dotted line so the timeline starts at the first
            // entry; other rows set it visible again because holders are recycled.
            if (position == 0) {
                holder.dottedLine.setVisibility(View.INVISIBLE);
            } else {
                holder.dottedLine.setVisibility(View.VISIBLE);
            }


            // "PICKUP" and "CHECKIN" in any case count as check-in with a green dot; any other
            // type, for example "DROP", counts as check-out with a red dot. type must be non-null
            // since equalsIgnoreCase is called on it.
            if (dailyAttendance1.getType().equalsIgnoreCase("PICKUP") || dailyAttendance1.getType().equalsIgnoreCase("CHECKIN")) {
                holder.circleImage.setBackground(dailyAttendance.getActivity().getDrawable(R.drawable.green_circule));
                holder.timeText.setText(AppUtils.getLocalizedString("TXT_CHECK_IN") + " " + DateUtils.formatDateTimeAmPm(dailyAttendance1.getCompletionAt()));
            } else {
                holder.circleImage.setBackground(dailyAttendance.getActivity().getDrawable(R.drawable.red_circule));
                holder.timeText.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT") + " " + DateUtils.formatDateTimeAmPm(dailyAttendance1.getCompletionAt()));

            }

            holder.routeNameText.setVisibility(View.GONE);
            LatLng latLng = AppUtils.parseLatLng(dailyAttendance1.getLatitude(), dailyAttendance1.getLongitude());
            // The address is delivered through a TextResultHandler wrapping addressText rather
            // than set directly here.
            AppUtils.reverseGeocodeToText(latLng, dailyAttendance.getContext(), new AppUtils.TextResultHandler(holder.addressText));

        } else {
            holder.pickupHeadingView.setText(AppUtils.getLocalizedString("TXT_CHECK_IN"));
            holder.dropHeadingView.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));

            holder.studentNameView.setText(dailyAttendance1.getName());

            holder.routeNameView.setText(dailyAttendance1.getRouteName());
            holder.addressView.setText(dailyAttendance1.getStoppageName());

            holder.pickupValueView.setText(DateUtils.formatDateTimeAmPm(dailyAttendance1.getCompletionAt()));
            // Drop time shows "-" when it is null or equals "0000-00-00 00:00:00"; otherwise it is
            // formatted like the pickup time.
            holder.dropValueView.setText((dailyAttendance1.getDropTime() == null || dailyAttendance1.getDropTime().equalsIgnoreCase("0000-00-00 00:00:00")) ? "-" : DateUtils.formatDateTimeAmPm(dailyAttendance1.getDropTime()));
        }


    }


    /**
     * Looks up the ids of both layouts, so only the fields matching the inflated layout are
     * non-null.
     */
    public class DailyViewHolder extends RecyclerView.ViewHolder {

        private TView routeNameView;
        private TView studentNameView;
        private TView addressView;
        private TView pickupValueView;
        private TView dropValueView;
        private TView pickupHeadingView;
        private TView dropHeadingView;
        private TextView routeNameText;
        private TextView timeText;
        private TView addressText;
        private TextView circleImage;
        private DottedLine dottedLine;


        DailyViewHolder(View view) {
            super(view);
            this.routeNameView = view.findViewById(R.id.routename);
            this.studentNameView = view.findViewById(R.id.studentnamee);
            this.addressView = view.findViewById(R.id.address);
            this.pickupValueView = view.findViewById(R.id.valuepickup);
            this.dropValueView = view.findViewById(R.id.valuedrop);

            this.pickupHeadingView = view.findViewById(R.id.headingpickup);
            this.dropHeadingView = view.findViewById(R.id.headingdrop);
            this.routeNameText = view.findViewById(R.id.tvroutename);
            this.timeText = view.findViewById(R.id.tvtime);
            this.addressText = view.findViewById(R.id.tvaddress);
            this.circleImage = view.findViewById(R.id.imgCircle);
            this.dottedLine = view.findViewById(R.id.dottedView1);
        }
    }

}
