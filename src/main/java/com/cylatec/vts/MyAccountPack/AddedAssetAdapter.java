/*
 * Shows a list of PdgetAddedAsset records in a RecyclerView, one row per entry with the asset's
 * name above its code. onCreateViewHolder inflates a row and ViewHolders fills its two text fields
 * through ButterKnife. onBindViewHolder then copies the entry at the bound position into those
 * fields. The list given to the constructor is kept by reference, and getItemCount reports its
 * current size.
 */
package com.cylatec.vts.MyAccountPack;

import AldeRia.PdgetAddedAsset;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class AddedAssetAdapter extends RecyclerView.Adapter<AddedAssetAdapter.ViewHolders> {

    private final List<PdgetAddedAsset> assets;

    AddedAssetAdapter(List<PdgetAddedAsset> list, Activity acitivity) {
        this.assets = list;
    }

    @Override
    public ViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the row's layout params come from it.
        return new ViewHolders(layoutInflater.inflate(R.layout.activity_addedasset, parent, false));
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    @Override
    public void onBindViewHolder(ViewHolders holder, int position) {
        final PdgetAddedAsset ld = assets.get(position);
        // A null entry skips binding, so the holder keeps whatever text it showed before.
        if (ld != null) {
            holder.chckAssetName.setText(ld.getAssetName());
            holder.chckAssetSubname.setText(ld.getAssetCode());
        }
    }


    class ViewHolders extends RecyclerView.ViewHolder {

        @BindView(R.id.chckAssetName)
        TextView chckAssetName;
        @BindView(R.id.chckAssetSubname)
        TextView chckAssetSubname;

        public ViewHolders(View itemView) {
            super(itemView);
            // Fills chckAssetName and chckAssetSubname from itemView, so both are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
