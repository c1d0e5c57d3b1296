/*
 * Connects AdminJobListActivity's annotated fields to their layout views and sends clicks on the
 * back and add buttons to the activity's onClick. The constructor finds, casts, and assigns each
 * view by id. unbind clears them once.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AdminJobListActivity_ViewBinding implements Unbinder {
  private AdminJobListActivity target;

  private View addJobListView;
  private View backView;

  public AdminJobListActivity_ViewBinding(AdminJobListActivity target) {
    // The decor view is the search root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public AdminJobListActivity_ViewBinding(final AdminJobListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the error.
    target.recycleViewJobList = Utils.findRequiredViewAsType(source, R.id.recycle_viewJobList, "field 'recycleViewJobList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_jobList, "field 'btnAddJobList' and method 'onClick'");
    target.btnAddJobList = Utils.castView(view, R.id.btn_add_jobList, "field 'btnAddJobList'", FloatingActionButton.class);
    // Stored so unbind can remove this button's listener later.
    addJobListView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap starts a single
    // CreateJob_Activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", LinearLayout.class);
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvnodata = Utils.findRequiredViewAsType(source, R.id.tvnodata, "field 'tvnodata'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminJobListActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewJobList = null;
    target.btnAddJobList = null;
    target.noData = null;
    target.Ttitle = null;
    target.Tback = null;
    target.tvnodata = null;

    // Clearing listeners stops the buttons from keeping a reference to the activity.
    addJobListView.setOnClickListener(null);
    addJobListView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
