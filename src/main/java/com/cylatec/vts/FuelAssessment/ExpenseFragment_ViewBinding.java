/*
 * Binds ExpenseFragment's list and placeholder views from the fragment's inflated root and sends
 * clicks on the add button to its no-argument onClick. unbind clears the two fields, detaches the
 * listener, and throws if called twice.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ExpenseFragment_ViewBinding implements Unbinder {
  private ExpenseFragment target;

  private View fabAddExpenseView;

  public ExpenseFragment_ViewBinding(final ExpenseFragment target, View source) {
    this.target = target;

    View view;
    target.expanserv = Utils.findRequiredViewAsType(source, R.id.expanserv, "field 'expanserv'", RecyclerView.class);
    target.nodataExpense = Utils.findRequiredViewAsType(source, R.id.nodataExpense, "field 'nodataExpense'", TView.class);
    // The button is looked up only for its click, so the view is kept here rather than in the
    // fragment; unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.fabAddExpense, "method 'onClick'");
    fabAddExpenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExpenseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expanserv = null;
    target.nodataExpense = null;

    fabAddExpenseView.setOnClickListener(null);
    fabAddExpenseView = null;
  }
}
