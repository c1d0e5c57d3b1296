/*
 * Binds FuelFragment's RecyclerView and placeholder text from the inflated root and sends clicks
 * on the floating button to the fragment's no-argument onClick. unbind sets both fields to null,
 * detaches the listener, and throws if called a second time.
 */
package com.cylatec.vts.FuelAssessment;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class FuelFragment_ViewBinding implements Unbinder {
  private FuelFragment target;

  private View fabSortView;

  public FuelFragment_ViewBinding(final FuelFragment target, View source) {
    this.target = target;

    View view;
    target.fuelrv = Utils.findRequiredViewAsType(source, R.id.fuelrv, "field 'fuelrv'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TView.class);
    // This view is bound only for its click and is held here instead of in the fragment, so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.fabSort, "method 'onClick'");
    fabSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    FuelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuelrv = null;
    target.nodata = null;

    fabSortView.setOnClickListener(null);
    fabSortView = null;
  }
}
