package com.cylatec.vts.Attendance;

import MYView.TView;

import app.common.DateUtils;
import Utils.DottedLine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;
import app.util.AppUtils;

import java.util.List;

/**
 * Daily attendance list. It uses one of two row layouts, chosen by context.trackerMode.
 */
public class AdapterAttndDaily extends RecyclerView.Adapter<AdapterAttndDaily.ViewHolder> {
    private Attendance_Daily context;
    private List<DailyAttendanceD> adapterlist;

    public AdapterAttndDaily(Attendance_Daily context, List<DailyAttendanceD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @NonNull
    @Override
    public AdapterAttndDaily.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
        if (context.trackerMode) {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attend_month_detail, viewGroup, false);
        } else {
            v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attendance_daily, viewGroup, false);
        }
        return new AdapterAttndDaily.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterAttndDaily.ViewHolder holder, int i) {
        DailyAttendanceD pojo = adapterlist.get(i);
        if (context.trackerMode) {
            // the timeline line above the first entry is hidden
            holder.d1.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);

            // Case-insensitive match: PICKUP or CHECKIN shows as check-in, and every other value,
            // including unknown ones, shows as check-out. type must not be null.
            if (pojo.getType().equalsIgnoreCase("PICKUP") || pojo.getType().equalsIgnoreCase("CHECKIN")) {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));

                holder.tvtime.setText(AppUtils.getLocalizedString("TXT_CHECK_IN") + " " + DateUtils.formatDateTimeAmPm(pojo.getCompletionAt()));
            } else {
                holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
                holder.tvtime.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT") + " " + DateUtils.formatDateTimeAmPm(pojo.getCompletionAt()));
            }
            // The route name is hidden in this layout. tvaddress is handed over together with the
            // entry's latitude and longitude.
            holder.tvroutename.setVisibility(View.GONE);
            AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(pojo.getLatitude(), pojo.getLongitude()), context.getActivity(), new AppUtils.TextResultHandler(holder.tvaddress));
        } else {
            holder.Hpick.setText(AppUtils.getLocalizedString("TXT_CHECK_IN"));
            holder.Hdrop.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));
            holder.name.setText(pojo.getName());
            holder.routename.setText(pojo.getRouteName());
            holder.address.setText(pojo.getStoppageName());
            holder.pick.setText(DateUtils.formatDateTimeAmPm(pojo.getCompletionAt()));
            // A null drop time and the all-zero timestamp are both shown as "-". Only other values
            // go through the date formatter.
            if (pojo.getDropTime() == null || pojo.getDropTime().equalsIgnoreCase("0000-00-00 00:00:00")) {
                holder.drop.setText("-");
            } else {
                holder.drop.setText(DateUtils.formatDateTimeAmPm(pojo.getDropTime()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return adapterlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the views of both layouts; only those present in the inflated layout are non-null.
         */
        private TView routename, name, address, pick, drop, Hpick, Hdrop;
        private TextView tvroutename, tvtime;
        private TView tvaddress;
        private TextView tvcircle;
        private DottedLine d1;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            routename = itemView.findViewById(R.id.routename);
            name = itemView.findViewById(R.id.studentnamee);
            address = itemView.findViewById(R.id.address);
            pick = itemView.findViewById(R.id.valuepickup);
            drop = itemView.findViewById(R.id.valuedrop);
            Hpick = itemView.findViewById(R.id.headingpickup);
            Hdrop = itemView.findViewById(R.id.headingdrop);

            tvroutename = itemView.findViewById(R.id.tvroutename);
            tvtime = itemView.findViewById(R.id.tvtime);
            tvaddress = itemView.findViewById(R.id.tvaddress);
            tvcircle = itemView.findViewById(R.id.imgCircle);
            d1 = itemView.findViewById(R.id.dottedView1);
        }
    }
}
