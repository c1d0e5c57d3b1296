/*
 * Supplies AssetInfo entries to an AdapterView, each as a single text row showing the asset name,
 * using the same row layout as the address list. Rows are built fresh from the list by position,
 * and the list is read by reference.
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

import app.asset.AssetInfo;

public class CategoryAdapter extends BaseAdapter {
    Context context;
    List<AssetInfo> categories;
    private LayoutInflater inflater;

    public CategoryAdapter(Context context, List<AssetInfo> categories) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself; the AssetInfo must be fetched from the list by that index.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CategoryHolder holder = new CategoryHolder();
        // A new row is inflated on every call and the incoming view is not reused.
        view = inflater.inflate(R.layout.customdialogcategory, null);
        holder.label = view.findViewById(R.id.txt_getCategory);

        AssetInfo category = categories.get(i);

        holder.label.setText(category.assetName);
        return view;
    }

    public class CategoryHolder {
        TextView label;
    }
}
