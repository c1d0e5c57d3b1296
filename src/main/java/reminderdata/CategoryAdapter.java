package reminderdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * Shows each reminder category's name as one row of the customdialogcategory layout. The list is
 * held as given, so a click position indexes the same list the caller keeps.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    private List<Category> categories;
    public Context context;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customdialogcategory, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        holder.label.setText(categories.get(position).getName());
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {
        private TextView label;

        CategoryHolder(View view) {
            super(view);
            label = view.findViewById(R.id.txt_getCategory);
        }
    }
}
