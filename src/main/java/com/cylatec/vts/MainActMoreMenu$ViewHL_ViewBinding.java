/*
 * Binds a menu row's icon and label into a MainActMoreMenu.ViewHL holder by id. unbind nulls both
 * fields and fails if called a second time. Neither view gets a click listener, so no separate
 * view references are kept.
 */
package com.cylatec.vts;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActMoreMenu$ViewHL_ViewBinding implements Unbinder {
  private MainActMoreMenu.ViewHL target;

  public MainActMoreMenu$ViewHL_ViewBinding(MainActMoreMenu.ViewHL target, View source) {
    this.target = target;

    target.imageMenu = Utils.findRequiredViewAsType(source, R.id.imageMenu, "field 'imageMenu'", AppCompatImageView.class);
    target.txtMenu = Utils.findRequiredViewAsType(source, R.id.txtMenu, "field 'txtMenu'", TView.class);
  }

  @Override
  public void unbind() {
    MainActMoreMenu.ViewHL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMenu = null;
    target.txtMenu = null;
  }
}
