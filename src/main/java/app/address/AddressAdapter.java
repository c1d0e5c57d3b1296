/*
 * Feeds a list of preferred-address records into an AdapterView, one text row per record showing
 * its address string. Each getView call fills the shared single-label row layout from the record
 * at that position. The list is held by reference, so changes to it appear once the owning view is
 * told to refresh.
 */
package app.address;

import AldeRia.PdPreferAddrss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cylatec.vts.R;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    Context context;
    List<PdPreferAddrss> addresses;
    private LayoutInflater inflater;

    public AddressAdapter(Context context, List<PdPreferAddrss> addresses) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        // Hands back the position, not the record, so callers that want the record must index the
        // list themselves.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AddressHolder holder = new AddressHolder();
        // A new row is inflated on every call and the incoming view is not reused.
        view = inflater.inflate(R.layout.customdialogcategory,null);
        holder.label = view.findViewById(R.id.txt_getCategory);

        PdPreferAddrss category = addresses.get(i);

        holder.label.setText(category.getAddress());
        return view;
    }

    public class AddressHolder {
        TextView label;
    }
}
