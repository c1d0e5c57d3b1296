/*
 * Connects ChangeProfileDetails to its layout: looks up each view field by id, casts it to the
 * declared type, and routes clicks on back and save to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the search root. The back and save views are kept so
 * unbind can remove their listeners, and unbind clears every field. A second unbind call throws
 * because the target is cleared on the first.
 */
package com.cylatec.vts.ProfileDetails;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ChangeProfileDetails_ViewBinding implements Unbinder {
  private ChangeProfileDetails target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View backView;

  private View saveView;

  @UiThread
  public ChangeProfileDetails_ViewBinding(ChangeProfileDetails target) {
    // The decor view holds the whole activity layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeProfileDetails_ViewBinding(final ChangeProfileDetails target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the view is missing or of the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", AppCompatImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap on save starts one update, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtHeading = Utils.findRequiredViewAsType(source, R.id.txt_heading, "field 'txtHeading'", AppCompatTextView.class);
    target.toolbarProfile = Utils.findRequiredViewAsType(source, R.id.toolbarProfile, "field 'toolbarProfile'", Toolbar.class);
    target.hfirstname = Utils.findRequiredViewAsType(source, R.id.hfirstname, "field 'hfirstname'", TView.class);
    target.efirstname = Utils.findRequiredViewAsType(source, R.id.efirstname, "field 'efirstname'", EView.class);
    target.hlastname = Utils.findRequiredViewAsType(source, R.id.hlastname, "field 'hlastname'", TView.class);
    target.elasttname = Utils.findRequiredViewAsType(source, R.id.elasttname, "field 'elasttname'", EView.class);
    target.hcurrntpass = Utils.findRequiredViewAsType(source, R.id.hcurrntpass, "field 'hcurrntpass'", TView.class);
    target.vcurrntpass = Utils.findRequiredViewAsType(source, R.id.vcurrntpass, "field 'vcurrntpass'", TView.class);
    target.hpassword = Utils.findRequiredViewAsType(source, R.id.hpassword, "field 'hpassword'", TView.class);
    target.epassword = Utils.findRequiredViewAsType(source, R.id.epassword, "field 'epassword'", EView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeProfileDetails target = this.target;
    // target is nulled on the first call, so calling unbind twice reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.txtHeading = null;
    target.toolbarProfile = null;
    target.hfirstname = null;
    target.efirstname = null;
    target.hlastname = null;
    target.elasttname = null;
    target.hcurrntpass = null;
    target.vcurrntpass = null;
    target.hpassword = null;
    target.epassword = null;
    target.save = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
