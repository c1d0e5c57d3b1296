/*
 * RecyclerView adapter that shows one item_groups row per ExpenceModel, writing only the model's
 * getName() into the row's single text view. It has no click handling of its own. It reads
 * paymentList by reference, so getItemCount follows whatever that list currently holds.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import AldeRia.ExpenceModel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

public class ExpenseOptionsDialogAdapter extends RecyclerView.Adapter<ExpenseOptionsDialogAdapter.ViewHolder> {

    private List<ExpenceModel> paymentList;
    public Context context;

    public ExpenseOptionsDialogAdapter(Context ctx, List<ExpenceModel> paymentList) {
        this.paymentList = paymentList;
        this.context = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_groups, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position indexes paymentList directly, so the list must not shrink without notifying
        // the adapter.
        holder.groupname.setText(paymentList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TView groupname;

        ViewHolder(View itemView) {
            super(itemView);
            groupname = itemView.findViewById(R.id.item_groupTv);
        }
    }

}
