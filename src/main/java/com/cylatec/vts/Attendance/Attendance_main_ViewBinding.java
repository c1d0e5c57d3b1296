/*
 * Connects Attendance_main's annotated fields and click handler to the views of its inflated
 * layout, and removes that connection later. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. The three clickable views get listeners that
 * forward to the fragment's onClick and are kept so they can be detached. unbind sets every bound
 * field and listener reference to null, which is why Attendance_main's callbacks check for a null
 * view after onDestroyView.
 */
package com.cylatec.vts.Attendance;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.evrencoskun.tableview.TableView;
import com.harrywhewell.scrolldatepicker.MonthScrollDatePicker;

public class Attendance_main_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private Attendance_main target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View layCategoryView;
  private View tvnextyearView;
  private View tvpreviousyearView;

  public Attendance_main_ViewBinding(final Attendance_main target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so binding needs a
    // layout that holds every one of these views.
    view = Utils.findRequiredView(source, R.id.lay_category, "field 'layCategory' and method 'onClick'");
    target.layCategory = Utils.castView(view, R.id.lay_category, "field 'layCategory'", LinearLayout.class);
    layCategoryView = view;
    // The debouncing listener passes the clicked view itself, so the fragment's switch on the view
    // id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.heading_category = Utils.findRequiredViewAsType(source, R.id.heading_category, "field 'heading_category'", TView.class);
    target.tvdetail = Utils.findRequiredViewAsType(source, R.id.tvdetail, "field 'tvdetail'", TView.class);
    target.sppinerCategory = Utils.findRequiredViewAsType(source, R.id.sppinerCategory, "field 'sppinerCategory'", TView.class);
    target.mPicker = Utils.findRequiredViewAsType(source, R.id.month_picker, "field 'mPicker'", MonthScrollDatePicker.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mTableView'", TableView.class);
    target.txtnoatteandance = Utils.findRequiredViewAsType(source, R.id.txtnoatteandance, "field 'txtnoatteandance'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TView.class);
    view = Utils.findRequiredView(source, R.id.tvnextyear, "field 'tvnextyear' and method 'onClick'");
    target.tvnextyear = Utils.castView(view, R.id.tvnextyear, "field 'tvnextyear'", TView.class);
    tvnextyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvpreviousyear, "field 'tvpreviousyear' and method 'onClick'");
    target.tvpreviousyear = Utils.castView(view, R.id.tvpreviousyear, "field 'tvpreviousyear'", TView.class);
    tvpreviousyearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rv_monthwiseAttendance = Utils.findRequiredViewAsType(source, R.id.rv_monthwiseAttendance, "field 'rv_monthwiseAttendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Attendance_main target = this.target;
    // A second unbind throws instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layCategory = null;
    target.heading_category = null;
    target.tvdetail = null;
    target.sppinerCategory = null;
    target.mPicker = null;
    target.mTableView = null;
    target.txtnoatteandance = null;
    target.tvtotal = null;
    target.tvnextyear = null;
    target.tvpreviousyear = null;
    target.rv_monthwiseAttendance = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view fields are now
    // null.
    layCategoryView.setOnClickListener(null);
    layCategoryView = null;
    tvnextyearView.setOnClickListener(null);
    tvnextyearView = null;
    tvpreviousyearView.setOnClickListener(null);
    tvpreviousyearView = null;
  }
}
