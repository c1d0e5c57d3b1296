/*
 * Adapter that shows one row per associated driver, filling in the name, contact number, code with
 * a localized suffix and asset name from a list it shares with the list activity. The list is held
 * by reference, so the activity appends or clears items and then calls notifyDataSetChanged, and
 * getItemCount reads that same list each time.
 */
package fragments.assetinfo.driver.associate;

import MYView.TView;

import AldeRia.PdgetAssociatedDriver;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.AppUtils;

import com.cylatec.vts.R;

import java.util.List;

public class AdapterGetAssocitedDriver extends RecyclerView.Adapter<AdapterGetAssocitedDriver.ViewHolder>{
    private AssociatedDriverListActivity activity;
    private List<PdgetAssociatedDriver> drivers;
    private ProgressDialogHelper progressLoader;
    private PdgetAssociatedDriver selectedDriver;
    private PrefsManager preferences;

    public AdapterGetAssocitedDriver(AssociatedDriverListActivity activity, List<PdgetAssociatedDriver> getgettaxRecord) {
        this.activity = activity;
        this.drivers = getgettaxRecord;
        preferences = new PrefsManager(activity);
        progressLoader = new ProgressDialogHelper(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row inflates the activity_associate layout without attaching it, because
        // RecyclerView attaches the row itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_associate, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (drivers.size() > 0) {
            // The fetched item is also kept in selectedDriver, which ends up holding whichever row
            // was bound last.
            selectedDriver = drivers.get(position);
            if (selectedDriver != null) {
                holder.txtDriverNme.setText(selectedDriver.getName());
                holder.txtContctNumbr.setText(selectedDriver.getContactno());
                // Appends the localized label in parentheses, so a code E12 shows as E12 followed
                // by that label in brackets.
                holder.txtCode.setText(selectedDriver.getEmpCode() + " ("+ AppUtils.getLocalizedString("DRIVER_CODE") + ")");
                holder.txtAsset.setText(selectedDriver.getAssetName());
            }
        }
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDriverNme)
        TView txtDriverNme;
        @BindView(R.id.txtContctNumbr)
        TView txtContctNumbr;
        @BindView(R.id.txtCode)
        TView txtCode;
        @BindView(R.id.txtAsset)
        TView txtAsset;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from the inflated row; this must happen before
            // onBindViewHolder sets their text.
            ButterKnife.bind(this, itemView);
        }
    }

}
