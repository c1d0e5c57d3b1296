/*
 * Connects AddSimActivity to its layout. The constructor looks up each annotated view by id, fails
 * with a message naming the field if a view is missing or of the wrong class, and routes clicks on
 * back, the SIM-type label and the save button to the activity's onClick. The one-argument form
 * searches the whole window. unbind clears the activity's view fields and the click listeners, and
 * may run only once.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddSimActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields. Setting it to null there marks the binding as
   * cleared.
   */
  private AddSimActivity target;

  /**
   * The clickable views are kept here so their listeners can still be removed after the activity's
   * fields have been nulled.
   */
  private View viewBack;

  private View viewSelectSimType;

  private View viewAddDevice;

  public AddSimActivity_ViewBinding(AddSimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSimActivity_ViewBinding(final AddSimActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading, "field 'txtDistanceHeading'", AppCompatTextView.class);
    target.toolbarAddSim = Utils.findRequiredViewAsType(source, R.id.toolbarAddSim, "field 'toolbarAddSim'", Toolbar.class);
    target.etnum = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etnum'", EView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectsimtype, "field 'tvSelectsimtype' and method 'onClick'");
    target.tvSelectsimtype = Utils.castView(view, R.id.tv_selectsimtype, "field 'tvSelectsimtype'", TView.class);
    viewSelectSimType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adddevice, "field 'adddevice' and method 'onClick'");
    target.adddevice = Utils.castView(view, R.id.adddevice, "field 'adddevice'", TView.class);
    viewAddDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSimActivity target = this.target;
    // A second call throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtDistanceHeading = null;
    target.toolbarAddSim = null;
    target.etnum = null;
    target.tvSelectsimtype = null;
    target.adddevice = null;

    // Removing the listeners lets go of the anonymous classes that hold the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectSimType.setOnClickListener(null);
    viewSelectSimType = null;
    viewAddDevice.setOnClickListener(null);
    viewAddDevice = null;
  }
}
