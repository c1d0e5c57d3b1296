/*
 * Lists assets with their icon, name, subtype and end date, next to a checkbox image that reflects
 * each record's isSelected flag. No click handling is attached here, so the flag has to be changed
 * elsewhere and the adapter notified before the checkbox updates. The context recorded in
 * onCreateViewHolder is what Glide and the drawable lookups use while binding.
 */
package app.adapters;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;

import app.common.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class SelectAssetsAdapter extends RecyclerView.Adapter<SelectAssetsAdapter.SelectAssetsViewHolder> {

    private final List<DAllAssetsValidTill> assets;
    public Context context;

    @SuppressWarnings("unchecked")
    public SelectAssetsAdapter(List<? extends DAllAssetsValidTill> data) {
        // Keeps the caller's list object, so later changes to it show up after a notify.
        this.assets = (List<DAllAssetsValidTill>) data;
    }

    @NonNull
    @Override
    public SelectAssetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_assets, parent, false);
        // Must be set before binding, because onBindViewHolder passes this context to Glide.with
        // and ContextCompat.
        setContext(parent.getContext());
        return new SelectAssetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAssetsViewHolder holder, int position) {
        DAllAssetsValidTill mDatum = assets.get(position);
        // The icon URL is the stored "hostname" preference plus "/" plus the asset's icon path,
        // loaded without Glide's disk cache.
        Glide.with(getContext())
                .load(GlobalApp.prefs.getString("hostname") + "/" + mDatum.getAssetIcon())
                .placeholder(R.drawable.ic_car_map_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView)holder.itemView.findViewById(R.id.imgAssetIcon));
        ((TView)holder.itemView.findViewById(R.id.tvName)).setText(mDatum.getAssetName());
        ((TView)holder.itemView.findViewById(R.id.tvSubName)).setText(mDatum.getAssetSubType());
        ((TView)holder.itemView.findViewById(R.id.tvValidity))
                .setText(AppUtils.getLocalizedString("VALID_TILL") + " - " + DateUtils.formatDateTimeLong(mDatum.getSubscriptionTill()));
        // Each bind sets the checkbox image in both cases, so recycled holders always show the
        // current flag.
        if(mDatum.isSelected) {
            ((ImageView)holder.itemView.findViewById(R.id.imgCheckbox)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked));
        } else {
            ((ImageView)holder.itemView.findViewById(R.id.imgCheckbox)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unchecked));
        }
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    public final class SelectAssetsViewHolder extends RecyclerView.ViewHolder {
        public SelectAssetsViewHolder(@NonNull View view) {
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
