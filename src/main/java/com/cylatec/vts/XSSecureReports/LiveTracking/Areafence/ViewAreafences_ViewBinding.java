/*
 * Connects ViewAreafences to its layout. The constructor looks up each annotated view by id under
 * a root view, assigns the activity's fields, and gives the add and back views debounced click
 * listeners that forward to onClick. The two clickable views are kept in fields so unbind can
 * detach their listeners. unbind also nulls every bound field and may be called only once.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewAreafences_ViewBinding implements Unbinder {
  private ViewAreafences target;

  private View addButtonView;

  private View backButtonView;

  /**
   * For an activity, the search root is its window's decor view, which holds the whole inflated
   * layout.
   */
  public ViewAreafences_ViewBinding(ViewAreafences target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewAreafences_ViewBinding(final ViewAreafences target, View source) {
    this.target = target;

    // The required lookups throw with the quoted field description when an id is missing or its
    // view has a different type.
    target.Ttitle = Utils.findRequiredViewAsType(source, R.id.Ttitle, "field 'Ttitle'", TView.class);
    target.rvareafence = Utils.findRequiredViewAsType(source, R.id.areafencerv, "field 'rvareafence'", RecyclerView.class);
    target.tvnoareafence = Utils.findRequiredViewAsType(source, R.id.tvnoareafence, "field 'tvnoareafence'", TView.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipeAreafence, "field 'swipeView'", SwipeRefreshLayout.class);
    // The add button is both a field and a click target, so it is found once, cast for the field,
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.btnAddAreafence, "field 'btnAddAreafence' and method 'onClick'");
    target.btnAddAreafence = Utils.castView(view, R.id.btnAddAreafence, "field 'btnAddAreafence'", FloatingActionButton.class);
    addButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap cannot start
    // SearchVehicleActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Tback, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewAreafences target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Ttitle = null;
    target.rvareafence = null;
    target.tvnoareafence = null;
    target.swipeView = null;
    target.btnAddAreafence = null;

    // Removing the listeners drops the views' references back to the activity through
    // target.onClick.
    addButtonView.setOnClickListener(null);
    addButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
