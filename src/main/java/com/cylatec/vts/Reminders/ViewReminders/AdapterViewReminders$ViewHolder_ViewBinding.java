/*
 * Connects the fields of AdapterViewReminders.ViewHolder to the views inside one inflated
 * item_reminders row, and later lets them go. The constructor looks up each view by id and assigns
 * it with the type the holder expects. unbind nulls the same fields, so the holder no longer
 * points at the row's views. Each binding may be unbound once; a second call throws.
 */
package com.cylatec.vts.Reminders.ViewReminders;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AdapterViewReminders$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets this to null, and that null is how a repeated unbind is
     * detected.
     */
    private AdapterViewReminders.ViewHolder target;

    /**
     * Every lookup is required. If an id is absent from source, or the view is not of the
     * requested class, ButterKnife throws with the quoted field text in its message, so the layout
     * ids and the holder fields must stay in step. Each view is cast to TView, LinearLayout,
     * RelativeLayout or ImageView, matching the holder's declaration.
     */
    public AdapterViewReminders$ViewHolder_ViewBinding(AdapterViewReminders.ViewHolder target, View source) {
        this.target = target;
        target.remtitle = (TView) Utils.findRequiredViewAsType(source, R.id.remtitle, "field 'remtitle'", TView.class);
        target.remsetfor = (TView) Utils.findRequiredViewAsType(source, R.id.remsetfor, "field 'remsetfor'", TView.class);
        target.remdesc = (TView) Utils.findRequiredViewAsType(source, R.id.remdesc, "field 'remdesc'", TView.class);
        target.tvsun = (TView) Utils.findRequiredViewAsType(source, R.id.tvsun, "field 'tvsun'", TView.class);
        target.tvmon = (TView) Utils.findRequiredViewAsType(source, R.id.tvmon, "field 'tvmon'", TView.class);
        target.tvtue = (TView) Utils.findRequiredViewAsType(source, R.id.tvtue, "field 'tvtue'", TView.class);
        target.tvwed = (TView) Utils.findRequiredViewAsType(source, R.id.tvwed, "field 'tvwed'", TView.class);
        target.tvthr = (TView) Utils.findRequiredViewAsType(source, R.id.tvthr, "field 'tvthr'", TView.class);
        target.tvfri = (TView) Utils.findRequiredViewAsType(source, R.id.tvfri, "field 'tvfri'", TView.class);
        target.tvsat = (TView) Utils.findRequiredViewAsType(source, R.id.tvsat, "field 'tvsat'", TView.class);
        target.tvstartAfter = (TView) Utils.findRequiredViewAsType(source, R.id.tvstartAfter, "field 'tvstartAfter'", TView.class);
        target.tvsleepAfter = (TView) Utils.findRequiredViewAsType(source, R.id.tvsleepAfter, "field 'tvsleepAfter'", TView.class);
        target.tvInterval = (TView) Utils.findRequiredViewAsType(source, R.id.tvInterval, "field 'tvInterval'", TView.class);
        target.headingto = (TView) Utils.findRequiredViewAsType(source, R.id.headingto, "field 'headingto'", TView.class);
        target.remsettill = (TView) Utils.findRequiredViewAsType(source, R.id.remsettill, "field 'remsettill'", TView.class);
        target.llstartafter = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llstartafter, "field 'llstartafter'", LinearLayout.class);
        target.llsleepafter = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llsleepafter, "field 'llsleepafter'", LinearLayout.class);
        target.llinterval = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.llinterval, "field 'llinterval'", LinearLayout.class);
        target.imgrem = (ImageView) Utils.findRequiredViewAsType(source, R.id.imgrem, "field 'imgrem'", ImageView.class);
        target.deleterem = (ImageView) Utils.findRequiredViewAsType(source, R.id.deleterem, "field 'deleterem'", ImageView.class);
        target.layoutforever = (RelativeLayout) Utils.findRequiredViewAsType(source, R.id.layoutforever, "field 'layoutforever'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so the null check and the
        // reset both work from one value.
        AdapterViewReminders.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.remtitle = null;
            target.remsetfor = null;
            target.remdesc = null;
            target.tvsun = null;
            target.tvmon = null;
            target.tvtue = null;
            target.tvwed = null;
            target.tvthr = null;
            target.tvfri = null;
            target.tvsat = null;
            target.tvstartAfter = null;
            target.tvsleepAfter = null;
            target.tvInterval = null;
            target.headingto = null;
            target.remsettill = null;
            target.llstartafter = null;
            target.llsleepafter = null;
            target.llinterval = null;
            target.imgrem = null;
            target.deleterem = null;
            target.layoutforever = null;
            return;
        }
        // Reached only when target is already null, that is, after an earlier unbind on this
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
