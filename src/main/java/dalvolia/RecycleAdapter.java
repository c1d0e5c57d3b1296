/*
 * Shows a list of strings in a RecyclerView, one row per entry. Each row inflates
 * item_user_type_services and sets only its text.
 */
package dalvolia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.ViewH> {

    /**
     * Kept as passed in, so the row count and texts follow this list.
     */
    private final List<String> items;

    RecycleAdapter( List<String> items) {
        this.items = items;
    }

    @Override
    public ViewH onCreateViewHolder( ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_type_services, parent,false);
        return new ViewH(view);
    }

    @Override
    public int getItemCount() { return items.size(); }


    @Override
    public void onBindViewHolder( ViewH viewH, int position) {
        viewH.txtName.setText(items.get(position));
    }



    class ViewH extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.txtName)
        TextView txtName;

        public ViewH(View itemView) {
            super(itemView);
            // Binding in the constructor fills image, rl and txtName before onBindViewHolder reads
            // txtName.
            ButterKnife.bind(this, itemView);
        }

    }
}
