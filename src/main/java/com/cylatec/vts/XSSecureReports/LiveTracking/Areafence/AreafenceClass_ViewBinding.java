/*
 * Connects AreafenceClass's annotated fields and its click handler to the views in its layout. The
 * constructor looks up each view by id and stores it in the activity's fields. Four views send
 * clicks to the activity's onClick, and unbind undoes all of this once.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.warkiz.widget.IndicatorSeekBar;

public class AreafenceClass_ViewBinding implements Unbinder {
    private AreafenceClass target;

    private View viewTvAddress;
    private View viewPlacepickerlayout;
    private View viewAreafenceSave;
    private View viewTback;

    /**
     * Uses the window's decor view as the root for all lookups, so the activity's content must
     * already be set.
     */
    public AreafenceClass_ViewBinding(AreafenceClass target) {
        this(target, target.getWindow().getDecorView());
    }

    public AreafenceClass_ViewBinding(final AreafenceClass target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'toolbarTitle'", TView.class);
        // The text names both the field and the method, so a missing view fails with a message
        // that says what needed it.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TView.class);
        viewTvAddress = view;
        // DebouncingOnClickListener passes only one click through when taps come in quick
        // succession, and forwards it to the single onClick, which tells views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.placepickerlayout, "field 'placepickerlayout' and method 'onClick'");
        target.placepickerlayout = Utils.castView(view, R.id.placepickerlayout, "field 'placepickerlayout'", LinearLayout.class);
        viewPlacepickerlayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.areafence_save, "field 'areafenceSave' and method 'onClick'");
        target.areafenceSave = Utils.castView(view, R.id.areafence_save, "field 'areafenceSave'", TView.class);
        viewAreafenceSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvcircumfrence = Utils.findRequiredViewAsType(source, R.id.tvcircumfrence, "field 'tvcircumfrence'", TView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.areaFenceSeekBar, "field 'seekBar'", AppCompatSeekBar.class);
        target.myseekBar = Utils.findRequiredViewAsType(source, R.id.myseekbar, "field 'myseekBar'", IndicatorSeekBar.class);
        // The back view is looked up only to attach a click listener; no field holds it.
        view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
        viewTback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clearing target first means a second call throws IllegalStateException instead of unbinding
     * again. After that, fields are set to null and each click listener is removed before its
     * reference is dropped.
     */
    @Override
    public void unbind() {
        AreafenceClass target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.tvAddress = null;
        target.placepickerlayout = null;
        target.areafenceSave = null;
        target.tvcircumfrence = null;
        target.seekBar = null;
        target.myseekBar = null;

        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewPlacepickerlayout.setOnClickListener(null);
        viewPlacepickerlayout = null;
        viewAreafenceSave.setOnClickListener(null);
        viewAreafenceSave = null;
        viewTback.setOnClickListener(null);
        viewTback = null;
    }
}
