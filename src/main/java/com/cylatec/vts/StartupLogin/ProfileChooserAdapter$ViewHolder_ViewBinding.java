/*
 * Fills the five view fields of ProfileChooserAdapter's row holder from its item layout and clears
 * them again on unbind, which throws if called twice; no click handlers are attached here, as the
 * holder sets its own row listener.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ProfileChooserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfileChooserAdapter.ViewHolder target;

  public ProfileChooserAdapter$ViewHolder_ViewBinding(ProfileChooserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id, and each
    // typed view must also be of the stated class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", TView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", TView.class);
  }

  @Override
  public void unbind() {
    ProfileChooserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.subTitle = null;
    target.view = null;
    target.action = null;
  }
}
