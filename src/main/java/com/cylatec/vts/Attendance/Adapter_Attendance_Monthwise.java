package com.cylatec.vts.Attendance;

import app.common.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * One card per day of a month. Tapping a card opens AttenMonthDetails for that day.
 */
public class Adapter_Attendance_Monthwise extends RecyclerView.Adapter<Adapter_Attendance_Monthwise.ViewHolder> {

    private List<MyMonthlyAttenPojo> myList;
    private Context context;

    public Adapter_Attendance_Monthwise(Context context, List<MyMonthlyAttenPojo> myList) {
        this.context = context;
        this.myList = myList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attendance_month, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        MyMonthlyAttenPojo pojo = myList.get(i);

        // Only status "P" (any case) gets the black-on-white style; every other status gets the
        // red card. getStatusAttn must not be null.
        if (pojo.getStatusAttn().equalsIgnoreCase("P")) {
            holder.tvdate.setText(DateUtils.getDayOfMonthString(pojo.getDaydate()));
            holder.tvstatus.setText(pojo.getStatusAttn());

            holder.tvstatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvdate.setTextColor(context.getResources().getColor(R.color.black));
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            holder.tvday.setText(pojo.getDayname());
            holder.tvday.setTextColor(context.getResources().getColor(R.color.black));

        } else {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.status_red));
            holder.tvdate.setText(DateUtils.getDayOfMonthString(pojo.getDaydate()));
            holder.tvstatus.setText(pojo.getStatusAttn());
            holder.tvday.setText(pojo.getDayname());
            holder.tvstatus.setTextColor(holder.defaultStatusColor);
            holder.tvdate.setTextColor(holder.defaultDateColor);
            holder.tvday.setTextColor(holder.defaultDayColor);
        }

    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvstatus, tvdate, tvday;
        private CardView cardView;
        private ColorStateList defaultStatusColor, defaultDateColor, defaultDayColor;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvstatus = itemView.findViewById(R.id.status);
            tvdate = itemView.findViewById(R.id.date);
            tvday = itemView.findViewById(R.id.day);
            cardView = itemView.findViewById(R.id.cr);
            defaultStatusColor = tvstatus.getTextColors();
            defaultDateColor = tvdate.getTextColors();
            defaultDayColor = tvday.getTextColors();
            // The listener is attached once per holder and looks up the item at click time through
            // getAdapterPosition. It therefore follows whatever item the holder is currently bound
            // to.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, AttenMonthDetails.class);
                    Log.e("MSG * " + myList.get(getAdapterPosition()).getParentRouteAssociationId(), " ^^^^^^^^^^^^^ " + myList.get(getAdapterPosition()).getDaydate());
                    // The extra keys "day", "date" and "routeAssociationId" are the names the
                    // opened activity has to read.
                    i.putExtra("day", myList.get(getAdapterPosition()).getDayname());
                    i.putExtra("date", myList.get(getAdapterPosition()).getDaydate());
                    i.putExtra("routeAssociationId", myList.get(getAdapterPosition()).getParentRouteAssociationId());
                    context.startActivity(i);
                }
            });
        }
    }
}
