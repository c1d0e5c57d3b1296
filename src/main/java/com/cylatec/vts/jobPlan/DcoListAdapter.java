/*
 * Shows a list of PduploadList entries in a RecyclerView, one doclistitem row each, writing each
 * entry's name and short code into the row's two text views. Each ViewHolder binds its views once
 * when it is created, and onBindViewHolder refills the rows as they scroll into view.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PduploadList;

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

public class DcoListAdapter extends RecyclerView.Adapter<DcoListAdapter.ViewHolder> {

    private Context context;
    private PduploadList currentItem;
    private List<PduploadList> items;

    /**
     * The list is held as given, not copied, so later changes to it appear only after the adapter
     * is notified.
     */
    public DcoListAdapter(Context mContext, List<PduploadList> items) {
        context = mContext;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.doclistitem, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry leaves the row showing whatever text it last had, because nothing is
        // cleared.
        if (items.size() > 0) {
            currentItem = items.get(position);
            if (currentItem != null) {

                holder.docName.setText(currentItem.getName());
                holder.docShortName.setText(currentItem.getShortCode());
            }
        }
    }

    //View Holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.docName)
        TextView docName;
        @BindView(R.id.docShortName)
        TextView docShortName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
