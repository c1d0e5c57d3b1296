package device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * Shows each network operator's name as one row of the customdialogcategory layout. The list is
 * held as given, so a click position indexes the same list the caller keeps.
 */
public class NetworkTypeAdapter extends RecyclerView.Adapter<NetworkTypeAdapter.NetworkTypeHolder> {

    private List<NetworkType> networkTypes;
    public Context context;

    public NetworkTypeAdapter(Context context, List<NetworkType> networkTypes) {
        this.context = context;
        this.networkTypes = networkTypes;
    }

    @Override
    public NetworkTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customdialogcategory, parent, false);
        return new NetworkTypeHolder(view);
    }

    @Override
    public int getItemCount() {
        return networkTypes.size();
    }

    @Override
    public void onBindViewHolder(NetworkTypeHolder holder, int position) {
        holder.label.setText(networkTypes.get(position).getName());
    }

    public class NetworkTypeHolder extends RecyclerView.ViewHolder {
        private TextView label;

        NetworkTypeHolder(View view) {
            super(view);
            label = view.findViewById(R.id.txt_getCategory);
        }
    }
}
