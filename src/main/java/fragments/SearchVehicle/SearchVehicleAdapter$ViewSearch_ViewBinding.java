/*
 * Fills the name and time text fields of a vehicle row holder from the row's view, and sets them
 * to null on unbind. Both ids must be present in the row layout.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * This is SearchVehicleAdapter ViewSearch_ViewBinding child class for finding the widgets.
 */
public class SearchVehicleAdapter$ViewSearch_ViewBinding implements Unbinder {
    private SearchVehicleAdapter.ViewSearch target;

    public SearchVehicleAdapter$ViewSearch_ViewBinding(SearchVehicleAdapter.ViewSearch target, View source) {
        this.target = target;

        target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
        target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
    }

    @Override
    public void unbind() {
        SearchVehicleAdapter.ViewSearch target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtVehicleName = null;
        target.txtVehicleTime = null;

    }
}
