/*
 * Connects the five text views of one ignition report row to the fields of
 * IgnitionReportAdapter.IgnitionView, looking each id up under the row's root view. The holder is
 * kept so that unbind can null those fields later. unbind clears the fields and the holder
 * reference, and any later call throws.
 */
package com.cylatec.vts.XSSecureReports.Ignition;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class IgnitionReportAdapter$IgnitionView_ViewBinding implements Unbinder {
    private IgnitionReportAdapter.IgnitionView holder;

    public IgnitionReportAdapter$IgnitionView_ViewBinding(
            IgnitionReportAdapter.IgnitionView holder, View source) {
        this.holder = holder;

        // Each lookup throws if the row layout lacks the id or the view is not a TView, and puts
        // the field name in the message.
        holder.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        holder.txtDeviceTimeOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeOff, "field 'txtDeviceTimeOff'", TView.class);
        holder.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        holder.txtDeviceAddressOn = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOn, "field 'txtDeviceAddressOn'", TView.class);
        holder.txtDeviceAddressOff = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddressOff, "field 'txtDeviceAddressOff'", TView.class);
    }

    @Override
    public void unbind() {
        IgnitionReportAdapter.IgnitionView holder = this.holder;
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the holder first makes the check above fail on any later call, so the fields are
        // cleared only once.
        this.holder = null;

        holder.txtDeviceTime = null;
        holder.txtDeviceTimeOff = null;
        holder.txtDistanceTravelled = null;
        holder.txtDeviceAddressOn = null;
        holder.txtDeviceAddressOff = null;
    }
}
