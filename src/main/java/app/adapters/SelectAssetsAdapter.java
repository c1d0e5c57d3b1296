package app.adapters;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;

import common.DateFormatter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.styles.ViewIds;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.List;

import q1.i_2;

/**
 * Lists assets with a check mark whose state comes from each item's isSelected flag.
 */
public final class SelectAssetsAdapter extends RecyclerView.Adapter<SelectAssetsAdapter.SelectAssetsViewHolder> {

    private final List<DAllAssetsValidTill> assets;
    public Context context;

    @SuppressWarnings("unchecked")
    public SelectAssetsAdapter(List<? extends DAllAssetsValidTill> data) {
        // The caller's list is kept as given, not copied. A change to an item's isSelected shows
        // only after that row is rebound.
        this.assets = (List<DAllAssetsValidTill>) data;
    }

    @NonNull
    @Override
    public SelectAssetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_assets, parent, false);
        // Binding uses getContext for the icon request and the check drawables, so it is set here
        // first.
        setContext(parent.getContext());
        return new SelectAssetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAssetsViewHolder holder, int position) {
        DAllAssetsValidTill mDatum = assets.get(position);
        i_2.v(getContext())
                .t(GlobalApp.prefs.getString("hostname") + "/" + mDatum.getAssetIcon())
                .I(R.drawable.ic_car_map_new)
                .j(w1.b_2.NONE)
                .n((ImageView)holder.itemView.findViewById(ViewIds.imgIcon));
        ((TView)holder.itemView.findViewById(ViewIds.tvAssetName)).setText(mDatum.getAssetName());
        ((TView)holder.itemView.findViewById(ViewIds.tvAssetSubType)).setText(mDatum.getAssetSubType());
        ((TView)holder.itemView.findViewById(ViewIds.tvValidTill))
                .setText(AppUtils.getLocalizedString("VALID_TILL") + " - " + DateFormatter.formatDateTimeLong(mDatum.getSubscriptionTill()));
        // Both drawables are set explicitly because a recycled row keeps its previous check image.
        if(mDatum.isSelected) {
            ((ImageView)holder.itemView.findViewById(ViewIds.ivCheck)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked));
        } else {
            ((ImageView)holder.itemView.findViewById(ViewIds.ivCheck)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_unchecked));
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
     * Returns null before the first onCreateViewHolder call.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
