/*
 * List adapter that shows each non-associated driver's name as one text row, reading drivers by
 * position from the list passed in.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdNonAssociateDriver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylatec.vts.R;

import java.util.List;

public class AdapterDriverNonAssoc extends BaseAdapter {
    private Context context;
    private List<PdNonAssociateDriver> result;
    private LayoutInflater layoutinflater;

    /**
     * The list is kept by reference, so later changes to it appear once the owner calls
     * notifyDataSetChanged.
     */
    public AdapterDriverNonAssoc(Context customAdapter, List<PdNonAssociateDriver> result) {
        this.context = customAdapter;
        this.layoutinflater = LayoutInflater.from(customAdapter);
        this.result = result;
    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final Holder holder = new Holder();
        view = this.layoutinflater.inflate(R.layout.customdialogcategory, viewGroup, false);
        holder.tv = view.findViewById(R.id.txt_getCategory);

        final PdNonAssociateDriver pd = result.get(position);
        holder.tv.setText(pd.getName());

        return view;
    }

    public class Holder {
        TView tv;
    }
}
