/*
 * Shows AssetGroup entries in an AdapterView as single text rows holding each group name, using
 * the shared single-label row layout. Each row is inflated anew from the item at its position.
 */
package app.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.List;

import app.asset.AssetGroup;

public class ItemTextAdapter extends BaseAdapter {
    Context context;
    List<AssetGroup> items;
    private LayoutInflater inflater;

    public ItemTextAdapter(Context context, List<AssetGroup> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the AssetGroup; getItemId is 0 for every row.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemTextHolder holder = new ItemTextHolder();
        view = inflater.inflate(R.layout.customdialogcategory,null);
        holder.label = view.findViewById(R.id.txt_getCategory);

        AssetGroup item = items.get(i);

        // The group name is shown as is, and a null name leaves the label empty.
        holder.label.setText(item.groupname);
        return view;
    }

    public class ItemTextHolder {
        TextView label;
    }
}
