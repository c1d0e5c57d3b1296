/*
 * Binds the eight TView fields of a GpsAdapter row: four text lines, the more, manage and renew
 * actions, and the expired badge. Each is found by id in the row view, and unbind nulls all of
 * them. Any missing or mistyped id makes construction throw, so item_layout_service must define
 * all eight.
 */
package com.cylatec.vts.MyAccountPack;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class GpsAdapter$ViewHolders_ViewBinding implements Unbinder {
    private GpsAdapter.ViewHolders target;

    public GpsAdapter$ViewHolders_ViewBinding(GpsAdapter.ViewHolders target, View source) {
        this.target = target;

        // All eight lookups run before GpsAdapter.ViewHolders sets its action labels, so those
        // fields are non-null by then.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TView.class);
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TView.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TView.class);
        target.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TView.class);
        target.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TView.class);
        target.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", TView.class);
    }

    @Override
    public void unbind() {
        GpsAdapter.ViewHolders target = this.target;
        // A repeat unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text1 = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.more = null;
        target.manage = null;
        target.renew = null;
        target.txtExpired = null;
    }
}
