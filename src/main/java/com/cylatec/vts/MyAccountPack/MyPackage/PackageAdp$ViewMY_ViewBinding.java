/*
 * Assigns the four TextViews of one package row to a ViewMY holder and clears them again in
 * unbind.
 */
package com.cylatec.vts.MyAccountPack.MyPackage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class PackageAdp$ViewMY_ViewBinding implements Unbinder {
  private PackageAdp.ViewMY holder;

  /**
   * Each id must exist under source; otherwise the lookup throws and the holder is left partly
   * bound.
   */
  public PackageAdp$ViewMY_ViewBinding(PackageAdp.ViewMY holder, View source) {
    this.holder = holder;

    holder.packageName = Utils.findRequiredViewAsType(source, R.id.packageName, "field 'packageName'", TextView.class);
    holder.packagerate = Utils.findRequiredViewAsType(source, R.id.packagerate, "field 'packagerate'", TextView.class);
    holder.packageCycle = Utils.findRequiredViewAsType(source, R.id.packageCycle, "field 'packageCycle'", TextView.class);
    holder.packageDesc = Utils.findRequiredViewAsType(source, R.id.packageDesc, "field 'packageDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageAdp.ViewMY holder = this.holder;
    // A null holder marks the binding as released, so a repeated unbind throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.packageName = null;
    holder.packagerate = null;
    holder.packageCycle = null;
    holder.packageDesc = null;
  }
}
