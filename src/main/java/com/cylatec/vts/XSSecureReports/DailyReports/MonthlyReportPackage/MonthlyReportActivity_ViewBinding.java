/*
 * Connects MonthlyReportActivity's annotated fields to views in its layout and wires its back
 * control. The constructor finds each view by id, stores it in the activity, and sends clicks on
 * Tback to onClick. unbind clears those references and removes the listener.
 */
package com.cylatec.vts.XSSecureReports.DailyReports.MonthlyReportPackage;

import MYView.TView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.evrencoskun.tableview.TableView;

public class MonthlyReportActivity_ViewBinding implements Unbinder {
  private MonthlyReportActivity target;

  private View backView;

  public MonthlyReportActivity_ViewBinding(MonthlyReportActivity target) {
    // Looks views up under the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyReportActivity_ViewBinding(final MonthlyReportActivity target, View source) {
    this.target = target;

    View view;
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TView.class);
    target.mTableView = Utils.findRequiredViewAsType(source, R.id.month_table, "field 'mTableView'", TableView.class);
    target.tvassetname = Utils.findRequiredViewAsType(source, R.id.tvassetname, "field 'tvassetname'", TView.class);
    target.tvmonthdates = Utils.findRequiredViewAsType(source, R.id.tvmonthdates, "field 'tvmonthdates'", TView.class);
    // Kept in a field so unbind can remove the listener it attaches.
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    backView = view;
    // The debouncing listener stops rapid repeat taps from calling onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MonthlyReportActivity target = this.target;
    // A second unbind call throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.nodata = null;
    target.mTableView = null;
    target.tvassetname = null;
    target.tvmonthdates = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
