/*
 * Wires the views of SystemTripUpdate's layout into its annotated fields and routes clicks on the
 * status, dismiss and update views to its onViewClicked. The constructor looks up each id in the
 * given root and fails if a view is missing or has the wrong type. It keeps the three clickable
 * views so that unbind can detach their listeners. unbind clears every field and listener, and it
 * may run only once.
 */
package fragments.tripmanager.auto;

import MYView.EView;
import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class SystemTripUpdate_ViewBinding implements Unbinder {
    private SystemTripUpdate target;

    private View vehicleStatusView;
    private View dismissView;
    private View updateView;

    public SystemTripUpdate_ViewBinding(SystemTripUpdate target) {
        // Uses the window's decor view as the root, so the activity's content must already be set,
        // as onCreate does before calling ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public SystemTripUpdate_ViewBinding(SystemTripUpdate target, View source) {
        this.target = target;

        target.dlTitle = Utils.findRequiredViewAsType(source, R.id.dlTitle, "field 'dlTitle'", TView.class);
        target.txtTripName = Utils.findRequiredViewAsType(source, R.id.txtTripName, "field 'txtTripName'", TView.class);
        target.txtTripNumber = Utils.findRequiredViewAsType(source, R.id.txtTripNumber, "field 'txtTripNumber'", TView.class);
        target.txtTripStartTime = Utils.findRequiredViewAsType(source, R.id.txtTripStartTime, "field 'txtTripStartTime'", TView.class);
        target.dlChallan = Utils.findRequiredViewAsType(source, R.id.dlChallan, "field 'dlChallan'", EView.class);
        View view;
        // Each clickable view is found untyped first, so the same view can be cast into its field
        // and also given a listener; the stored reference lets unbind reach the listener after the
        // target's fields have been nulled.
        view = Utils.findRequiredView(source, R.id.dlVehicleStatus, "field 'dlVehicleStatus' and method 'onViewClicked'");
        target.dlVehicleStatus = Utils.castView(view, R.id.dlVehicleStatus, "field 'dlVehicleStatus'", TView.class);
        vehicleStatusView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dlDISMISS, "field 'dlDISMISS' and method 'onViewClicked'");
        target.dlDISMISS = Utils.castView(view, R.id.dlDISMISS, "field 'dlDISMISS'", TView.class);
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dlUPDATE, "field 'dlUPDATE' and method 'onViewClicked'");
        target.dlUPDATE = Utils.castView(view, R.id.dlUPDATE, "field 'dlUPDATE'", TView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtChNumberHint = Utils.findRequiredViewAsType(source, R.id.txtChNumberHint, "field 'txtChNumberHint'", TView.class);
        target.txtVehStatsHint = Utils.findRequiredViewAsType(source, R.id.txtVehStatsHint, "field 'txtVehStatsHint'", TView.class);
    }

    @Override
    public void unbind() {
        SystemTripUpdate target = this.target;
        // A second call throws because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dlTitle = null;
        target.txtTripName = null;
        target.txtTripNumber = null;
        target.txtTripStartTime = null;
        target.dlChallan = null;
        target.dlVehicleStatus = null;
        target.dlDISMISS = null;
        target.dlUPDATE = null;
        target.txtChNumberHint = null;
        target.txtVehStatsHint = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click handlers.
        vehicleStatusView.setOnClickListener(null);
        vehicleStatusView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
