/*
 * Feeds a list of chooser items into a ListView, inflating one two-line row per item. Recycled
 * rows are reused through a holder stored in each view's tag.
 */
package app.vehicle;

import MYView.TView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylatec.vts.R;

import java.util.List;

public class ItemAdapter extends BaseAdapter {

    private final List<ChooserItem> items; // each item holds the title and the subtitle of a row

    private final LayoutInflater inflater;

    ItemAdapter(Context context, List<ChooserItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the item, so callers must index the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;

        // A fresh row is inflated only when none is offered for reuse. Its two text views are
        // looked up once and cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_fake, parent, false);
            holder.title = (TView) view.findViewById(R.id.fakeTitle);
            holder.subTitle = (TView) view.findViewById(R.id.fakeSubTitle);

            view.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was inflated, so no view
            // lookups repeat.
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The text is rebound on every call, because a recycled row still shows the item it was
        // last used for.
        ChooserItem item = items.get(position);
        holder.title.setText(item.title);
        holder.subTitle.setText(item.subtitle);

        return view;
    }

    class ViewHolder {
        TView title;
        TView subTitle;
    }
}
