/*
 * Finds the row views of a StoppageAdapter.ViewSpeed holder by id inside the inflated row and
 * stores them in the holder's fields; unbind later clears those fields. A missing id or a view of
 * another type makes the constructor fail, and the message names the field.
 */
package com.cylatec.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class StoppageAdapter$ViewSpeed_ViewBinding implements Unbinder {
    private StoppageAdapter.ViewSpeed target;

    public StoppageAdapter$ViewSpeed_ViewBinding(StoppageAdapter.ViewSpeed target, View source) {
        this.target = target;

        target.txtDeviceTime = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
        target.txtDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDistanceTravelled, "field 'txtDistanceTravelled'", TView.class);
        target.txtDeviceAddress = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress, "field 'txtDeviceAddress'", TView.class);
        
        target.dottedView = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView'", DottedLine.class);
        // txtCount is taken from the view with id imgFirstStart, the same id its BindView
        // annotation names.
        target.txtCount = Utils.findRequiredViewAsType(source, R.id.imgFirstStart, "field 'txtCount'", TView.class);
    }

    @Override
    public void unbind() {
        StoppageAdapter.ViewSpeed target = this.target;
        // A second unbind call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDeviceTime = null;
        target.txtDistanceTravelled = null;
        target.txtDeviceAddress = null;
        
        target.dottedView = null;
        target.txtCount = null;
    }
}
