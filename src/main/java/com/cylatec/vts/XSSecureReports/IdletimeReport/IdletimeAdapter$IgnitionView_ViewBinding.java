/*
 * Binds the five text views of one idle-time row into the matching fields of an
 * IdletimeAdapter.IgnitionView holder, and unbind clears them again.
 */
package com.cylatec.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class IdletimeAdapter$IgnitionView_ViewBinding implements Unbinder {
    private IdletimeAdapter.IgnitionView target;

    /**
     * source is the row's item view. Each lookup fails when the row layout lacks the id, and the
     * error names the field.
     */
    public IdletimeAdapter$IgnitionView_ViewBinding(IdletimeAdapter.IgnitionView target, View source) {
        this.target = target;

        target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        target.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
        target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        target.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
        target.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
    }

    @Override
    public void unbind() {
        IdletimeAdapter.IgnitionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the null check instead of running again.
        this.target = null;

        // Nulling the fields releases the holder's references to the row's views.
        target.txtDeviceTime = null;
        target.txtDeviceTimeOff = null;
        target.txtDistanceTravelled = null;
        target.txtDeviceAddressOn = null;
        target.txtDeviceAddressOff = null;
    }
}
