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
 * Timeline of one day's entries, always in a single layout. context.isFromMTracker decides whether
 * the address comes from coordinates or from the stoppage name.
 */
public class AdapterAttndMonthDetails extends RecyclerView.Adapter<AdapterAttndMonthDetails.ViewHolder> {
    private AttenMonthDetails context;
    private List<MonthlyAttenDetailPojoD> adapterlist;

    public AdapterAttndMonthDetails(AttenMonthDetails context, List<MonthlyAttenDetailPojoD> adapterlist) {
        this.context = context;
        this.adapterlist = adapterlist;
    }

    @NonNull
    @Override
    public AdapterAttndMonthDetails.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attend_month_detail, viewGroup, false);
        return new AdapterAttndMonthDetails.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterAttndMonthDetails.ViewHolder holder, int i) {
        MonthlyAttenDetailPojoD pojo = adapterlist.get(i);

        // the timeline line above the first entry is hidden
        holder.d1.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);

        // Same rule as the daily list: PICKUP or CHECKIN in any case counts as check-in, and
        // everything else as check-out. type must not be null.
        if (pojo.getType().equalsIgnoreCase("PICKUP") || pojo.getType().equalsIgnoreCase("CHECKIN")) {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.green_circule));

            holder.tvtime.setText(AppUtils.getLocalizedString("TXT_CHECK_IN") + " " + DateUtils.formatDateTimeAmPm(pojo.getCompletionAt()));
            // Visibility is set explicitly in both branches because holders are recycled. A GONE
            // left by one item would otherwise carry over to the next.
            if (context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(pojo.getLatitude(), pojo.getLongitude()), context, new AppUtils.TextResultHandler(holder.tvaddress));
            } else {
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvaddress.setText(pojo.getStoppageName());
                holder.tvroutename.setText(pojo.getRouteName());
            }
        } else {
            holder.tvcircle.setBackground(context.getResources().getDrawable(R.drawable.red_circule));
            holder.tvtime.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT") + " " + DateUtils.formatDateTimeAmPm(pojo.getCompletionAt()));
            if (context.isFromMTracker) {
                holder.tvroutename.setVisibility(View.GONE);
                AppUtils.reverseGeocodeToText(AppUtils.parseLatLng(pojo.getLatitude(), pojo.getLongitude()), context, new AppUtils.TextResultHandler(holder.tvaddress));
            } else {
                holder.tvroutename.setVisibility(View.VISIBLE);
                holder.tvroutename.setText(pojo.getRouteName());
                holder.tvaddress.setText(pojo.getStoppageName());
            }
        }


    }

    @Override
    public int getItemCount() {
        return adapterlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvroutename, tvtime;
        private TView tvaddress;
        private TextView tvcircle;
        private DottedLine d1;
        private DottedLine d2;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvroutename = itemView.findViewById(R.id.tvroutename);
            tvtime = itemView.findViewById(R.id.tvtime);
            tvaddress = itemView.findViewById(R.id.tvaddress);
            tvcircle = itemView.findViewById(R.id.imgCircle);
            d1 = itemView.findViewById(R.id.dottedView1);
            d2 = itemView.findViewById(R.id.dottedView2);

        }
    }
}
