/*
 * Fills the name and time text fields of a group row holder from the row's view, and sets them to
 * null on unbind. Both lookups are required, so the row layout must contain both ids.
 */
package fragments.SearchVehicle;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

/**
 * This is ViewSearch_ViewBinding child class to SearchGroupsAdapter for finding the widgets and textViews.
 */
public class SearchGroupsAdapter$ViewSearch_ViewBinding implements Unbinder {
    private SearchGroupsAdapter.ViewSearch target;

    public SearchGroupsAdapter$ViewSearch_ViewBinding(SearchGroupsAdapter.ViewSearch target, View source) {
        this.target = target;

        target.txtVehicleName = Utils.findRequiredViewAsType(source, R.id.txtVehicleName, "field 'txtVehicleName'", TView.class);
        target.txtVehicleTime = Utils.findRequiredViewAsType(source, R.id.txtVehicleTime, "field 'txtVehicleTime'", TView.class);
    }

    @Override
    public void unbind() {
        SearchGroupsAdapter.ViewSearch target = this.target;
        // A second unbind throws, because the first call cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtVehicleName = null;
        target.txtVehicleTime = null;

    }
}
