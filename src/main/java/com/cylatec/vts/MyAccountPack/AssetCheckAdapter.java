/*
 * Lists PdUnAsscAsset entries in a RecyclerView, each row showing the asset's name and its type.
 * Rows are inflated from activity_checkasset and bound to ViewHolders by ButterKnife.
 * onBindViewHolder then reads the entry at the given position and writes its two values into the
 * row. The constructor keeps the list and the Activity as given, and the adapter's size follows
 * the list's size.
 */
package com.cylatec.vts.MyAccountPack;

import AldeRia.PdUnAsscAsset;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class AssetCheckAdapter extends RecyclerView.Adapter<AssetCheckAdapter.ViewHolders> {

    private List<PdUnAsscAsset> assets;
    private Context context;
    private Activity activity;

    AssetCheckAdapter(List<PdUnAsscAsset> list, Activity act) {
        this.assets = list;
        this.activity = act;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept from the parent on every holder creation, so the field holds the RecyclerView's
        // context from that point on.
        context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ViewHolders(layoutInflater.inflate(R.layout.activity_checkasset, parent, false));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        final PdUnAsscAsset ld = assets.get(position);
        // Null entries are skipped, which leaves the recycled row's earlier text in place.
        if (ld != null) {
            holder.chckAssetName.setText(ld.getAssetName());
            // The second line shows the asset type here, where AddedAssetAdapter shows the asset
            // code.
            holder.chckAssetSubname.setText(ld.getAssetType());
        }
    }


    class ViewHolders extends RecyclerView.ViewHolder {

        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;

        public ViewHolders(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
