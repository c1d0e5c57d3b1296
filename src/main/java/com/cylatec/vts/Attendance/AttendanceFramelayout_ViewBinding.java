/*
 * Connects AttendanceFramelayout's annotated fields and click method to the views in its layout.
 * The constructor looks up each required view by id, assigns the two marker views and two headings
 * into the activity's fields, and attaches debouncing click listeners. Those listeners send taps
 * on the back, daily and monthly views to target.onClick. unbind clears the activity fields and
 * removes the listeners. It can run only once per binding, because a second call finds target null
 * and throws.
 */
package com.cylatec.vts.Attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AttendanceFramelayout_ViewBinding implements Unbinder {
    private AttendanceFramelayout target;
    private View backView;
    private View layoutDailyView;
    private View layoutMonthlyView;

    public AttendanceFramelayout_ViewBinding(AttendanceFramelayout target) {
        // Uses the window's decor view as the root for every lookup, so the content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AttendanceFramelayout_ViewBinding(final AttendanceFramelayout target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source. The string names the field
        // in that error.
        target.viewdaily = Utils.findRequiredView(source, R.id.viewdaily, "field 'viewdaily'");
        target.viewmonthly = Utils.findRequiredView(source, R.id.viewmonthly, "field 'viewmonthly'");
        target.headingDaily = Utils.findRequiredViewAsType(source, R.id.headingDaily, "field 'headingDaily'", TextView.class);
        target.headingMonthly = Utils.findRequiredViewAsType(source, R.id.headingMonthly, "field 'headingMonthly'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        // The view is kept so unbind can remove its listener later.
        backView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's reset
        // has run, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutdaily, "method 'onClick'");
        layoutDailyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutmonthly, "method 'onClick'");
        layoutMonthlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AttendanceFramelayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.viewdaily = null;
        target.viewmonthly = null;
        target.headingDaily = null;
        target.headingMonthly = null;

        // Removing the listeners stops taps from calling onClick on an unbound activity.
        backView.setOnClickListener(null);
        backView = null;
        layoutDailyView.setOnClickListener(null);
        layoutDailyView = null;
        layoutMonthlyView.setOnClickListener(null);
        layoutMonthlyView = null;
    }
}
