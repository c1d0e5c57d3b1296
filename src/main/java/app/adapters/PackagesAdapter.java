/*
 * Shows subscription packages in a RecyclerView with billing period, price, name and description,
 * and highlights every entry whose isSelected flag is set. The flag is only read here at bind
 * time, never changed, so the caller must set it and notify the adapter for the highlight to move.
 * The context captured in onCreateViewHolder supplies the colour lookups during binding.
 */
package app.adapters;

import MYView.TView;

import AldeRia.DPackage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.cylatec.vts.R;

import java.util.List;

import kotlin.text.StringsKt;

public final class PackagesAdapter extends RecyclerView.Adapter<PackagesAdapter.PackageViewHolder> {

    /**
     * Holds the caller's list object directly, so rows reflect its current contents.
     */
    private final List<DPackage> packages;
    public Context context;

    @SuppressWarnings("unchecked")
    public PackagesAdapter(List<? extends DPackage> data) {
        this.packages = (List<DPackage>) data;
    }

    @NonNull
    @Override
    public PackageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_packages, parent, false);
        // Stored so onBindViewHolder can resolve colours through ContextCompat.
        setContext(parent.getContext());
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageViewHolder holder, int position) {
        // The billing cycle arrives as a string and is parsed as a day count. Empty or non-numeric
        // text throws NumberFormatException and aborts the bind.
        DPackage mdata = packages.get(position);
        ((TView)holder.itemView.findViewById(R.id.pkgValidity))
                .setText(formatBillingCycle(Integer.parseInt(mdata.getBillingCycle())));
        // Only the exact text "0" counts as free, so a rate such as "0.00" is shown with the rupee
        // sign.
        String amount = mdata.getRate();
        // Case-insensitive comparison of the rate against "0"
        if(StringsKt.equals(amount, "0", true)) {
            ((TView)holder.itemView.findViewById(R.id.pkgPrice)).setText("Free");
        } else {
            ((TView) holder.itemView.findViewById(R.id.pkgPrice)).setText("₹ " + amount);
        }
        ((TView)holder.itemView.findViewById(R.id.pkgCode)).setText(mdata.getPackageName());
        ((TView)holder.itemView.findViewById(R.id.pkgContent)).setText(mdata.getDescription());
        // Both branches set the background and every text colour, so a recycled holder never keeps
        // the previous row's highlight.
        if(mdata.isSelected) {
            ((RelativeLayout)holder.itemView.findViewById(R.id.pkgLayout)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            ((TView)holder.itemView.findViewById(R.id.pkgPrice)).setTextColor(Color.WHITE);
            ((TView)holder.itemView.findViewById(R.id.pkgValidity)).setTextColor(Color.WHITE);
            ((TView)holder.itemView.findViewById(R.id.pkgCode)).setTextColor(Color.WHITE);
            ((TView)holder.itemView.findViewById(R.id.pkgContent)).setTextColor(Color.WHITE);
        } else {
            ((RelativeLayout)holder.itemView.findViewById(R.id.pkgLayout)).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            ((TView)holder.itemView.findViewById(R.id.pkgPrice)).setTextColor(Color.BLACK);
            ((TView)holder.itemView.findViewById(R.id.pkgValidity)).setTextColor(Color.BLACK);
            ((TView)holder.itemView.findViewById(R.id.pkgCode)).setTextColor(ContextCompat.getColor(getContext(), R.color.textprimary));
            ((TView)holder.itemView.findViewById(R.id.pkgContent)).setTextColor(ContextCompat.getColor(getContext(), R.color.textsecondry));
        }
    }

    /**
     * Whole years are shown from 365 days up and whole months below that, with remainders dropped.
     * For example, 730 gives "2 Years", 400 gives "1 Years", 90 gives "3 months" and 29 gives "0
     * months".
     */
    public final String formatBillingCycle(int billingCycle) {
        if(billingCycle >= 365) {
            int years = billingCycle/365;
            return years + " Years";
        } else {
            int months = billingCycle/30;
            return months + " months";
        }
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public final class PackageViewHolder extends RecyclerView.ViewHolder {
        public PackageViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Returns null if no holder has been created yet.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
