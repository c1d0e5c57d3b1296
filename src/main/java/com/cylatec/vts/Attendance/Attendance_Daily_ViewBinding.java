/*
 * Wires Attendance_Daily's annotated fields and click handler to views found in the inflated
 * layout, and undoes that wiring on unbind. The constructor looks up each required view by id,
 * stores it in the fragment, and sends taps on the filter button and the cross to target.onClick.
 * The two clickable views are kept here so their listeners can be removed later.
 */
package com.cylatec.vts.Attendance;

import MYView.TView;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.github.jhonnyx2012.horizontalpicker.HorizontalPicker;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * ButterKnife.bind in the fragment returns an instance of this class as its Unbinder.
 */
public class Attendance_Daily_ViewBinding implements Unbinder {
  private Attendance_Daily target;

  private View view2;
  private View crossView;

  /**
   * findRequiredView throws when an id is missing from the layout, so a layout without any of
   * these views fails at bind time.
   */
  public Attendance_Daily_ViewBinding(final Attendance_Daily target, View source) {
    this.target = target;

    target.picker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'picker'", HorizontalPicker.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", TView.class);
    target.routename = Utils.findRequiredViewAsType(source, R.id.routename, "field 'routename'", TextView.class);
    target.rlroutefilter = Utils.findRequiredViewAsType(source, R.id.rlroutefilter, "field 'rlroutefilter'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", FloatingActionButton.class);
    view2 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts only one load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cross is not stored in the fragment; only its click is routed to onClick.
    view = Utils.findRequiredView(source, R.id.imgcross, "method 'onClick'");
    crossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Attendance_Daily target = this.target;
    // A second unbind call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picker = null;
    target.rv = null;
    target.nodatafound = null;
    target.routename = null;
    target.rlroutefilter = null;
    target.btnFilter = null;

    // Removing the listeners stops stale taps from reaching a fragment whose views are gone.
    view2.setOnClickListener(null);
    view2 = null;
    crossView.setOnClickListener(null);
    crossView = null;
  }
}
