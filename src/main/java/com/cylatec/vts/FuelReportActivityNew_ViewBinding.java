/*
 * Connects the fuel report screen's fields to views in its layout and wires the back control's
 * click to the screen's onClick, then undoes both in unbind. Every lookup is required, so a layout
 * lacking any listed id fails at construction instead of leaving a null field.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FuelReportActivityNew_ViewBinding implements Unbinder {
  private FuelReportActivityNew target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * target's own references are nulled.
   */
  private View tbackView;

  public FuelReportActivityNew_ViewBinding(FuelReportActivityNew target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public FuelReportActivityNew_ViewBinding(final FuelReportActivityNew target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
    target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
    tbackView = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.fuelreportnodata = Utils.findRequiredViewAsType(source, R.id.fuelreportnodata, "field 'fuelreportnodata'", TView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.fuelrv, "field 'recycleView'", RecyclerView.class);
    target.tvassetname = Utils.findRequiredViewAsType(source, R.id.tvassetname, "field 'tvassetname'", TView.class);
    target.fromtodate = Utils.findRequiredViewAsType(source, R.id.fromtodate, "field 'fromtodate'", TView.class);
    target.valuemaxfuel = Utils.findRequiredViewAsType(source, R.id.valuemaxfuel, "field 'valuemaxfuel'", TView.class);
  }

  @Override
  public void unbind() {
    FuelReportActivityNew target = this.target;
    // A second unbind lands here because the first cleared target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tback = null;
    target.Ttitle = null;
    target.fuelreportnodata = null;
    target.recycleView = null;
    target.tvassetname = null;
    target.fromtodate = null;
    target.valuemaxfuel = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    tbackView.setOnClickListener(null);
    tbackView = null;
  }
}
