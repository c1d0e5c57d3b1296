package adapters;

import AldeRia.PojoAssignJob.PdSelectClient;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.List;

/**
 * Shows each client's name as one row of the customdialogcategory layout, for the client pick
 * dialogs of job creation and assignment. Callers read the picked client from their own list by
 * position.
 */
public class ClientAdapter extends BaseAdapter {
    private final List<PdSelectClient> clients;
    private final LayoutInflater inflater;

    public ClientAdapter(Context context, List<PdSelectClient> clients) {
        this.clients = clients;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return clients.size();
    }

    @Override
    public Object getItem(int i) {
        return clients.get(i);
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
        label.setText(clients.get(i).getName());
        return view;
    }
}
