/*
 * Lists previously uploaded documents in a RecyclerView, with one uploaddocitem row per
 * PdMyUploadDoc. For each row it loads the document URL into the image view through ImageLoader,
 * showing the doc drawable as a placeholder, and writes the upload time as formatted by
 * DateUtils.formatDateTimeAmPm.
 */
package com.cylatec.vts.jobPlan;

import AldeRia.PdMyUploadDoc;

import app.common.DateUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

import app.image.ImageLoader;

public class UploadDocAdapter extends RecyclerView.Adapter<UploadDocAdapter.ViewHolder> {

    private Context context;
    private PdMyUploadDoc currentDoc;
    private List<PdMyUploadDoc> docs;

    /**
     * The context is kept for ImageLoader in onBindViewHolder; the list is held as given, not
     * copied.
     */
    public UploadDocAdapter(Context mContext, List<PdMyUploadDoc> docs) {
        context = mContext;
        this.docs = docs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.uploaddocitem, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (docs.size() > 0) {
            // currentDoc is shared across all binds and only holds the entry bound most recently.
            currentDoc = docs.get(position);
            // A null entry skips both updates, so a recycled row keeps its previous image and
            // time.
            if (currentDoc != null) {
                ImageLoader.with(context).load(currentDoc.getDocumentURL()).placeholder(R.drawable.doc).into(holder.imgDoc);
                holder.txtUploadTime.setText(DateUtils.formatDateTimeAmPm(currentDoc.getUploadAt()));
            }
        }
    }

    //View Holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDoc)
        ImageView imgDoc;
        @BindView(R.id.txtUploadTime)
        TextView txtUploadTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
