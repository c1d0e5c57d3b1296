/*
 * Connects CreateJob_Activity's annotated fields to views in its layout and routes clicks on seven
 * of them to the activity's onClick. The constructor looks up each view by id under a root view,
 * the window's decor view by default, casts it to the field's type and assigns it. A missing view
 * or a wrong type makes binding fail. Clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. unbind clears everything and can run only once per instance.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CreateJob_Activity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and a null value afterwards marks the bindings as released.
     */
    private CreateJob_Activity target;

    /**
     * References to the clickable views, held only so unbind can remove their listeners.
     */
    private View selectDateView;
    private View addressView;
    private View priorityView;
    private View categoryView;
    private View clientView;
    private View addJobView;
    private View backView;

    public CreateJob_Activity_ViewBinding(CreateJob_Activity target) {
        // Binds against the whole activity window, so it has to run after setContentView has
        // inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreateJob_Activity_ViewBinding(final CreateJob_Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and castView checks the
        // view's type. For both, the description string names the field and method in the error.
        view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onClick'");
        target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
        selectDateView = view;
        // The debouncing listener drops further clicks until the current one has been handled. It
        // then forwards to the activity's shared onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Addaddress, "field 'Addaddress' and method 'onClick'");
        target.Addaddress = Utils.castView(view, R.id.Addaddress, "field 'Addaddress'", AppCompatTextView.class);
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step by findRequiredViewAsType.
        target.AddDescription = Utils.findRequiredViewAsType(source, R.id.AddDescription, "field 'AddDescription'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.AddPriority, "field 'AddPriority' and method 'onClick'");
        target.AddPriority = Utils.castView(view, R.id.AddPriority, "field 'AddPriority'", AppCompatTextView.class);
        priorityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sppinerCategoryType, "field 'sppinerCategoryType' and method 'onClick'");
        target.sppinerCategoryType = Utils.castView(view, R.id.sppinerCategoryType, "field 'sppinerCategoryType'", AppCompatTextView.class);
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.SppinerSelectClient, "field 'SppinerSelectClient' and method 'onClick'");
        target.SppinerSelectClient = Utils.castView(view, R.id.SppinerSelectClient, "field 'SppinerSelectClient'", AppCompatTextView.class);
        clientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.Addjob = Utils.findRequiredViewAsType(source, R.id.Addjob, "field 'Addjob'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.btnAddJob, "field 'btnAddJob' and method 'onClick'");
        target.btnAddJob = Utils.castView(view, R.id.btnAddJob, "field 'btnAddJob'", FloatingActionButton.class);
        addJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TView.class);
        target.headingJobdetail = Utils.findRequiredViewAsType(source, R.id.heading_jobdetail, "field 'headingJobdetail'", TView.class);
        target.headingClienttype = Utils.findRequiredViewAsType(source, R.id.heading_clienttype, "field 'headingClienttype'", TView.class);
        target.headingSelectclient = Utils.findRequiredViewAsType(source, R.id.heading_selectclient, "field 'headingSelectclient'", TView.class);
        target.headingJobdate = Utils.findRequiredViewAsType(source, R.id.heading_jobdate, "field 'headingJobdate'", TView.class);
        target.headingPriority = Utils.findRequiredViewAsType(source, R.id.heading_priority, "field 'headingPriority'", TView.class);
        target.headingAddress = Utils.findRequiredViewAsType(source, R.id.heading_address, "field 'headingAddress'", TView.class);
    }

    @Override
    public void unbind() {
        CreateJob_Activity target = this.target;
        // A second call finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectDate = null;
        target.Addaddress = null;
        target.AddDescription = null;
        target.AddPriority = null;
        target.sppinerCategoryType = null;
        target.toolbar = null;
        target.bottom = null;
        target.SppinerSelectClient = null;
        target.Addjob = null;
        target.btnAddJob = null;
        target.imgBack = null;
        target.tvtitle = null;
        target.headingJobdetail = null;
        target.headingClienttype = null;
        target.headingSelectclient = null;
        target.headingJobdate = null;
        target.headingPriority = null;
        target.headingAddress = null;

        // Removing the listeners drops their references to the activity, which they hold through
        // the captured target.
        selectDateView.setOnClickListener(null);
        selectDateView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        priorityView.setOnClickListener(null);
        priorityView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        clientView.setOnClickListener(null);
        clientView = null;
        addJobView.setOnClickListener(null);
        addJobView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
