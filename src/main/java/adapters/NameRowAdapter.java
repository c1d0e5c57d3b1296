package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * Shows each item's name as one row of the customdialogcategory layout, for the pick dialogs. The
 * list is kept by reference; callers read the picked item from their own list by position.
 */
public abstract class NameRowAdapter<T> extends BaseAdapter {
    private final List<T> items;
    private final LayoutInflater inflater;

    protected NameRowAdapter(Context context, List<T> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /** The text shown for one item. */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.customdialogcategory, viewGroup, false);
        }
        TextView label = view.findViewById(R.id.txt_getCategory);
        label.setText(nameOf(items.get(i)));
        return view;
    }
}
