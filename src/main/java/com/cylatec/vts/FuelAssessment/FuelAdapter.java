/*
 * RecyclerView adapter that renders each fuel record into an item_fuelassesmnt row. It opens
 * AddfuelActivity in update mode from a row's edit icon. onBindViewHolder fills in localized
 * headings, a formatted creation time, litres, asset name, total, rate, approver, payment mode and
 * receipt number. It then uses the approval status to show either the approved badge or the edit
 * icon. The list is held by reference and shared with the click listener through the inner
 * ViewHolder.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import app.common.DateUtils;
import app.common.PrefsManager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.FuelAssessment.PojoFuel.PojoViewFuelD;
import com.cylatec.vts.R;
import app.util.AppUtils;

import java.util.List;

public class FuelAdapter extends RecyclerView.Adapter<FuelAdapter.ViewHolder> {
    private List<PojoViewFuelD> myList;
    private Context context;

    private PrefsManager session;

    public FuelAdapter(Context context, List<PojoViewFuelD> myList) {
        this.context = context;
        this.myList = myList;
        session = new PrefsManager(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fuelassesmnt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PojoViewFuelD item = myList.get(position);

        holder.headingLitre.setText(AppUtils.getLocalizedString("TXT_LITRE"));
        holder.headingRecpNo.setText(AppUtils.getLocalizedString("RECP_NO"));
        // The raw createdAt value is passed to DateUtils.formatDateTimeAmPm, whose result is the
        // displayed text.
        holder.date.setText(DateUtils.formatDateTimeAmPm(item.getCreatedAt()));


        holder.tvLtr.setText(item.getFuelLtr());
        holder.vehicleNumber.setText(item.getAssetName());
        holder.valuemoney.setText(item.getTotalAmount());
        // The rate is shown with a per-litre suffix, so a rate of "95.5" displays as "95.5/L".
        holder.fuelPrice.setText(item.getFuelRate() + "/L");
        // With approver "admin", the label reads the TXT_BY text followed by " admin". A null
        // approver shows the APPROVED_BY text followed by " --".
        if (item.getApprovedBy() != null)
            holder.approvedby.setText(AppUtils.getLocalizedString("TXT_BY") + " " + item.getApprovedBy());
        else
            holder.approvedby.setText(AppUtils.getLocalizedString("APPROVED_BY") + " --");

        holder.paymentmode.setText(item.getPaymentMode());
        holder.repNo.setText(item.getRecipetNumber());
        // getApprovedStatus must be non-null. "1" shows the approved badge and hides edit, and any
        // other value does the reverse; both views are set in each branch so recycled rows keep no
        // stale state.
        if (item.getApprovedStatus().equalsIgnoreCase("1")) {
            holder.imgApproved.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);

        } else {
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgApproved.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * This is an inner class so that the edit listener can use the adapter's context and myList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView tvLtr;
        private TView vehicleNumber;
        private TView valuemoney;
        private TView fuelPrice;
        private TView approvedby;
        private TView paymentmode;
        private TView repNo;
        private ImageView imgEdit, imgApproved;
        private TView headingLitre, headingRecpNo, date;

        ViewHolder(final View itemView) {
            super(itemView);
            tvLtr = (TView) itemView.findViewById(R.id.valueLitre);
            vehicleNumber = (TView) itemView.findViewById(R.id.vehicleNumber);
            valuemoney = (TView) itemView.findViewById(R.id.valuemoney);
            fuelPrice = (TView) itemView.findViewById(R.id.valuemoney2);
            approvedby = (TView) itemView.findViewById(R.id.approvedby);
            paymentmode = (TView) itemView.findViewById(R.id.cash);
            repNo = (TView) itemView.findViewById(R.id.recpNo);
            imgEdit = (ImageView) itemView.findViewById(R.id.imgEdit);
            imgApproved = (ImageView) itemView.findViewById(R.id.imgApproved);
            headingLitre = (TView) itemView.findViewById(R.id.headingLitre);
            headingRecpNo = (TView) itemView.findViewById(R.id.headingrecpNo);
            date = (TView) itemView.findViewById(R.id.date);


            // The item is looked up at click time through getAdapterPosition, so the listener set
            // once in the constructor stays correct as the holder is rebound.
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AddfuelActivity.class);
                    intent.putExtra("FUELID", myList.get(getAdapterPosition()).getFuelID());
                    intent.putExtra("ACCOUNTID", myList.get(getAdapterPosition()).getAccountID());
                    // ISUPDATE=true is sent alongside FUELID and ACCOUNTID to mark the launch as
                    // an update of that record.
                    intent.putExtra("ISUPDATE", true);
                    context.startActivity(intent);
                }
            });


        }
    }

}
