/*
 * Shows a plain list of strings in a RecyclerView, putting each string into the text view of an
 * item_groups row. The holder looks up the text view once when it is created; onBindViewHolder
 * writes the string at the given position. The list passed in is kept by reference, so it must be
 * non-null.
 */
package app.adapter;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.StringViewHolder> {

    /**
     * Backing list read directly; its size is the row count.
     */
    private List<String> items;
    public Context context;

    public StringListAdapter(Context context, List<String> sList) {
        this.items = sList;
        this.context = context;
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_groups, parent, false);
        return new StringViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(StringViewHolder holder, int position) {
        // Each string is shown as is, with no formatting or localization.
        holder.textView.setText(items.get(position));
    }


    public class StringViewHolder extends RecyclerView.ViewHolder {
        private TView textView;

        StringViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_groupTv);
        }
    }
}
