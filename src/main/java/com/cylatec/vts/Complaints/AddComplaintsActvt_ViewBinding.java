/*
 * Wires AddComplaintsActvt's views by id into its six fields and routes clicks on six views to its
 * single onClick handler. The constructor does every lookup at once. unbind clears the fields and
 * listeners so the views are no longer held, and it can run only once: a second call finds target
 * null and throws.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddComplaintsActvt_ViewBinding implements Unbinder {
    private AddComplaintsActvt target;
    private View assetView;
    private View dateView;
    private View priorityView;
    private View backView;
    private View addressView;
    private View submitView;

    /**
     * Binds against the window's decor view, so every id must already be in the layout; that is
     * why ButterKnife.bind follows setContentView in onCreate.
     */
    public AddComplaintsActvt_ViewBinding(AddComplaintsActvt target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddComplaintsActvt_ViewBinding(AddComplaintsActvt target, View source) {
        this.target = target;

        // A required lookup fails right here, with the description string naming the field, if the
        // id is absent, rather than leaving a null field to fail later.
        target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
        View view = Utils.findRequiredView(source, R.id.valueSelectAsset, "field 'valueSelectAsset' and method 'onClick'");
        target.valueSelectAsset = Utils.castView(view, R.id.valueSelectAsset, "field 'valueSelectAsset'", TView.class);
        assetView = view;
        // Every listener forwards to the same target.onClick, which switches on the view id; the
        // debouncing wrapper drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.valueSelectDate, "field 'valueSelectDate' and method 'onClick'");
        target.valueSelectDate = Utils.castView(view, R.id.valueSelectDate, "field 'valueSelectDate'", TView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.valuePriority, "field 'valuePriority' and method 'onClick'");
        target.valuePriority = Utils.castView(view, R.id.valuePriority, "field 'valuePriority'", TView.class);
        priorityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.etComplaint = Utils.findRequiredViewAsType(source, R.id.et_complaint, "field 'etComplaint'", EditText.class);

        view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
        target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", TView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // Back and submit are only click sources, so they are kept here for unbinding but never
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnaddComplaint, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


    }

    @Override
    public void unbind() {
        // Clearing target first is what makes a repeated unbind throw instead of clearing twice.
        AddComplaintsActvt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Ttitle = null;
        target.valueSelectAsset = null;
        target.valueSelectDate = null;
        target.valuePriority = null;
        target.etComplaint = null;
        target.Addaddress = null;

        // Listeners are detached before the view references are dropped, so a late click cannot
        // reach an unbound activity.
        assetView.setOnClickListener(null);
        assetView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        priorityView.setOnClickListener(null);
        priorityView = null;
        addressView.setOnClickListener(null);
        addressView = null;

        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
