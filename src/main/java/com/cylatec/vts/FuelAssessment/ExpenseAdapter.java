/*
 * RecyclerView adapter that renders each expense record from the given list into an item_expense
 * row. It opens AddExpenseActivity in update mode when a row's edit icon is tapped.
 * onBindViewHolder copies the record's fields into the row's text views. It then uses the approval
 * status to show either an approved badge with the approved-amount headings or an edit icon. The
 * list is held by reference, so callers that change it must notify the adapter.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import app.common.PrefsManager;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.FuelAssessment.PojoExpense.ViewExpenseD;
import com.cylatec.vts.R;
import app.util.AppUtils;

import java.util.List;

public class ExpenseAdapter extends RecyclerView.Adapter<ExpenseAdapter.ViewHolder> {
    private List<ViewExpenseD> myList;
    private Context context;

    private PrefsManager session;

    public ExpenseAdapter(Context context, List<ViewExpenseD> myList) {
        this.context = context;
        // The list is stored as given, not copied; both the row count and the click lookups read
        // it directly.
        this.myList = myList;
        session = new PrefsManager(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_expense, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ViewExpenseD item = myList.get(position);
        // Heading text is set on every bind from localized string keys, because a recycled holder
        // may arrive from any position.
        holder.headApprovedamount.setText(AppUtils.getLocalizedString("APPROVED_AMOUNT"));
        holder.headby.setText(AppUtils.getLocalizedString("TXT_BY"));

        holder.tvPrice.setText(item.getCost());
        holder.tvvaluedate.setText(item.getDateTime());
        holder.tvPaymentMode.setText(item.getPaymentMode());
        holder.tvvalueexpense.setText(item.getName());
        holder.tvvaluereceipt.setText(item.getReceiptNumber());
        holder.tvvaluecomment.setText(item.getRemarks());
        holder.tvvalueapprovedamount.setText(item.getApprovedAmount());
        holder.tvvalueemail.setText(item.getApprovedBy());

        // getApprovedStatus must be non-null here. Only "1" counts as approved: "1" shows the
        // badge and both headings and hides edit, while "0" or "2" shows edit and hides the badge
        // and headings.
        if (item.getApprovedStatus().equalsIgnoreCase("1")) {
            holder.imgApproved.setVisibility(View.VISIBLE);
            holder.imgEdit.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.VISIBLE);
            holder.headby.setVisibility(View.VISIBLE);

        } else {
            // Both branches set all four views, so a recycled row never keeps the visibility
            // chosen for its previous item.
            holder.imgEdit.setVisibility(View.VISIBLE);
            holder.imgApproved.setVisibility(View.GONE);
            holder.headApprovedamount.setVisibility(View.GONE);
            holder.headby.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        return myList.size();
    }

    /**
     * This is an inner class so that the click listener can reach the adapter's context and
     * myList.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView tvPrice;
        private TView tvvaluedate;
        private TView tvPaymentMode;
        private TView tvvalueexpense;
        private TView tvvaluereceipt;
        private TView tvvaluecomment;
        private TView tvvalueapprovedamount;
        private TView tvvalueemail;
        private TView headApprovedamount;
        private TView headby;
        private ImageView imgEdit,imgApproved;

        ViewHolder(final View itemView) {
            super(itemView);
            tvPrice = (TView) itemView.findViewById(R.id.valueprice);
            tvvaluedate = (TView) itemView.findViewById(R.id.valuedate);
            tvPaymentMode = (TView) itemView.findViewById(R.id.valuepaymentmode);
            tvvalueexpense = (TView) itemView.findViewById(R.id.valueexpense);
            tvvaluereceipt = (TView) itemView.findViewById(R.id.valuereceipt);
            tvvaluecomment = (TView) itemView.findViewById(R.id.valuecomment);
            tvvalueapprovedamount = (TView) itemView.findViewById(R.id.valueapprovedamount);
            tvvalueemail = (TView) itemView.findViewById(R.id.valueemail);
            headApprovedamount = (TView) itemView.findViewById(R.id.headngapprovedaccount);
            headby = (TView) itemView.findViewById(R.id.headingby);
            imgEdit = (ImageView) itemView.findViewById(R.id.imgEditExpense);
            imgApproved = (ImageView) itemView.findViewById(R.id.imgApprovedExpense);


            // The listener is attached once per holder and finds the current item at click time
            // through getAdapterPosition, instead of capturing the position it was bound with.
            imgEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION (-1) occurs while the item is being removed or before layout
                    // settles; returning here avoids indexing myList with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, AddExpenseActivity.class);
                    intent.putExtra("DEVICEID", myList.get(getAdapterPosition()).getDeviceID());
                    intent.putExtra("ID", myList.get(getAdapterPosition()).getId());
                    intent.putExtra("ACCOUNTID", myList.get(getAdapterPosition()).getAccountID());
                    // ISUPDATE=true is sent together with DEVICEID, ID and ACCOUNTID, which
                    // identify the record to the opened screen.
                    intent.putExtra("ISUPDATE", true);
                    context.startActivity(intent);
                }
            });


        }
    }

}
