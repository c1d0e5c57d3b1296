/*
 * Shows a month of AttendanceDay entries as RecyclerView cards, each with day of month, day label
 * and status, coloured by whether the status is "P". Tapping a card starts AttenMonthDetails with
 * that day's label, date and route association id. Each holder records its text views' layout
 * colours when it is created. Non-"P" cards return to those colours after a recycled holder has
 * shown a "P" day.
 */
package attendance.tracker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;

import com.cylatec.vts.Attendance.AttenMonthDetails;
import com.cylatec.vts.R;

import java.util.List;

public class MonthAttendanceAdapter extends RecyclerView.Adapter<MonthAttendanceAdapter.MonthAttendanceViewHolder> {

    private List<AttendanceDay> items;
    /**
     * Used for colour resources and to start the detail activity.
     */
    private Context context;


    public MonthAttendanceAdapter(Context context, List<AttendanceDay> items) {
        this.context = context;
        this.items = items;

    }


    @Override
    public void onBindViewHolder(MonthAttendanceViewHolder holder, int position) {

        AttendanceDay attendance = items.get(position);
        // "P" in any case gives black text on a white card; every other status gives the
        // status_red card with the layout's own text colours. Both branches set the card and all
        // three text colours, so a recycled holder never keeps the previous day's look. status
        // must be non-null.
        if (attendance.getStatus().equalsIgnoreCase("P")) {
            // DateUtils extracts the day of month from the date string for the date label.
            holder.dateText.setText(DateUtils.getDayOfMonthFromDate(attendance.getDate()));
            holder.statusText.setText(attendance.getStatus());
            holder.statusText.setTextColor(context.getResources().getColor(R.color.black));

            holder.dateText.setTextColor(context.getResources().getColor(R.color.black));
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.white));


            holder.dayText.setText(attendance.getDay());
            holder.dayText.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.status_red));
            holder.dateText.setText(DateUtils.getDayOfMonthFromDate(attendance.getDate()));
            holder.statusText.setText(attendance.getStatus());
            holder.dayText.setText(attendance.getDay());
            holder.statusText.setTextColor(holder.statusDefaultColors);
            holder.dateText.setTextColor(holder.dateDefaultColors);
            holder.dayText.setTextColor(holder.dayDefaultColors);
        }

    }

    @Override
    public MonthAttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_month, parent, false);
        return new MonthAttendanceViewHolder(view);
    }

    public class MonthAttendanceViewHolder extends RecyclerView.ViewHolder {

        private TextView statusText;
        private TextView dateText;
        private TextView dayText;
        private CardView card;
        private ColorStateList statusDefaultColors;
        private ColorStateList dateDefaultColors;
        private ColorStateList dayDefaultColors;


        MonthAttendanceViewHolder(View view) {
            super(view);
            this.statusText = view.findViewById(R.id.status);
            this.dateText = view.findViewById(R.id.date);
            this.dayText = view.findViewById(R.id.day);
            this.card = view.findViewById(R.id.cr);
            // Read right after inflation, before any bind changes them, so these are the colours
            // defined in item_attendance_month.
            this.statusDefaultColors = statusText.getTextColors();
            this.dateDefaultColors = dateText.getTextColors();
            this.dayDefaultColors = dayText.getTextColors();

            // Set once per holder, it looks up the item at the holder's current adapter position
            // at click time, so it follows whichever day the holder is bound to. No isFromMTracker
            // extra is sent here.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, AttenMonthDetails.class);

                    Log.e("MSG * " + items.get(getAdapterPosition()).getRouteAssociationId(), " ^^^^^^^^^^^^^ " + items.get(getAdapterPosition()).getDate());
                    i.putExtra("day", items.get(getAdapterPosition()).getDay());
                    i.putExtra("date", items.get(getAdapterPosition()).getDate());
                    i.putExtra("routeAssociationId", items.get(getAdapterPosition()).getRouteAssociationId());
                    context.startActivity(i);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }
}
