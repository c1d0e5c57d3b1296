package adapters;

import AldeRia.PojoAssignJob.PdCategoryType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * Shows each category's name as one row of the customdialogcategory layout, for the category
 * pick dialogs. The list is kept by reference; callers read the picked category from their own
 * list by position.
 */
public class CategoryListAdapter extends BaseAdapter {
    private final List<PdCategoryType> categories;
    private final LayoutInflater inflater;

    public CategoryListAdapter(Context context, List<PdCategoryType> categories) {
        this.categories = categories;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return categories.get(i);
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
        label.setText(categories.get(i).getCategoryName());
        return view;
    }
}
