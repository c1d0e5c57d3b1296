/*
 * Connects AssignJobActivity's annotated fields to the views in its layout and routes clicks on
 * seven of them to the activity's onClick. The constructor finds each view in source, casts it to
 * the field's type and, for clickable ones, keeps the view and installs a debouncing listener.
 * unbind reverses all of this and may run only once. The kept view fields exist only so unbind can
 * remove those listeners.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AssignJobActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private AssignJobActivity target;

    /**
     * Each holds a view carrying a click listener, kept only so unbind can detach it.
     */
    private View viewCategory;
    private View viewEployeeType;
    private View viewEstimatedTime;
    private View viewJobTime;
    private View viewBtnAddAssignJob;
    private View viewBackHome;
    private View viewDate;

    /**
     * Searches the whole window decor view, which contains the content from setContentView, so it
     * must run after that call.
     */
    public AssignJobActivity_ViewBinding(AssignJobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException with the given description when an id is
     * absent, and castView throws when the view is not of the requested type, so every bound view
     * must exist in the layout.
     */
    public AssignJobActivity_ViewBinding(final AssignJobActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.eployeeType_asignJob, "field 'eployeeTypeAsignJob' and method 'onClick'");
        target.eployeeTypeAsignJob = Utils.castView(view, R.id.eployeeType_asignJob, "field 'eployeeTypeAsignJob'", AppCompatTextView.class);
        viewEployeeType = view;
        // The debouncing listener drops a click arriving before the previous one has been handled,
        // so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // toolbar and layPhone take no click handler, so no view is kept for them.
        target.layPhone = Utils.findRequiredViewAsType(source, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.category_asignJob, "field 'categoryAsignJob' and method 'onClick'");
        target.categoryAsignJob = Utils.castView(view, R.id.category_asignJob, "field 'categoryAsignJob'", AppCompatTextView.class);
        viewCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jobTime_asignJob, "field 'jobTimeAsignJob' and method 'onClick'");
        target.jobTimeAsignJob = Utils.castView(view, R.id.jobTime_asignJob, "field 'jobTimeAsignJob'", AppCompatEditText.class);
        viewJobTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.estimatedTime_asignJob, "field 'estimatedTimeAsignJob' and method 'onClick'");
        target.estimatedTimeAsignJob = Utils.castView(view, R.id.estimatedTime_asignJob, "field 'estimatedTimeAsignJob'", AppCompatEditText.class);
        viewEstimatedTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addDscrptnAsignJob = Utils.findRequiredViewAsType(source, R.id.addDscrptn_asignJob, "field 'addDscrptnAsignJob'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btnAddAssignJob, "field 'btnAddAssignJob' and method 'onClick'");
        target.btnAddAssignJob = Utils.castView(view, R.id.btnAddAssignJob, "field 'btnAddAssignJob'", AppCompatTextView.class);
        viewBtnAddAssignJob = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.date_asignJob, "field 'dateAsignJob' and method 'onClick'");
        target.dateAsignJob = Utils.castView(view, R.id.date_asignJob, "field 'dateAsignJob'", AppCompatEditText.class);
        viewDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.backHome, "field 'backHome' and method 'onClick'");
        target.backHome = Utils.castView(view, R.id.backHome, "field 'backHome'", ImageView.class);
        viewBackHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears every field on the activity so it holds no views, then removes the listeners so the
     * views no longer hold the activity; a second call throws.
     */
    @Override
    public void unbind() {
        AssignJobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.eployeeTypeAsignJob = null;
        target.layPhone = null;
        target.categoryAsignJob = null;
        target.jobTimeAsignJob = null;
        target.estimatedTimeAsignJob = null;
        target.addDscrptnAsignJob = null;
        target.btnAddAssignJob = null;
        target.dateAsignJob = null;
        target.backHome = null;

        viewEployeeType.setOnClickListener(null);
        viewEployeeType = null;
        viewCategory.setOnClickListener(null);
        viewCategory = null;
        viewJobTime.setOnClickListener(null);
        viewJobTime = null;
        viewEstimatedTime.setOnClickListener(null);
        viewEstimatedTime = null;
        viewBtnAddAssignJob.setOnClickListener(null);
        viewBtnAddAssignJob = null;
        viewDate.setOnClickListener(null);
        viewDate = null;
        viewBackHome.setOnClickListener(null);
        viewBackHome = null;
    }
}
