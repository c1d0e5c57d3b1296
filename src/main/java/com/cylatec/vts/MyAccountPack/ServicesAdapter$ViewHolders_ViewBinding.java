/*
 * Wires the eight view fields of a ServicesAdapter row holder, covering four text lines, the more,
 * manage and renew actions and the expired badge, to views found by id in the row, and clears them
 * on unbind. Each lookup uses findRequiredViewAsType, which fails right away if an id is missing
 * from the row layout or names a view of another type. Unbind works once per binding.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class ServicesAdapter$ViewHolders_ViewBinding implements Unbinder {
  private ServicesAdapter.ViewHolders holder;

  public ServicesAdapter$ViewHolders_ViewBinding(ServicesAdapter.ViewHolders holder, View source) {
    this.holder = holder;

    holder.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    holder.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    holder.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    holder.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    holder.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    holder.manage = Utils.findRequiredViewAsType(source, R.id.manage, "field 'manage'", TextView.class);
    holder.renew = Utils.findRequiredViewAsType(source, R.id.renew, "field 'renew'", TextView.class);
    // The badge is looked up as AppCompatTextView to match the holder's field type, not plain
    // TextView like the others.
    holder.txtExpired = Utils.findRequiredViewAsType(source, R.id.txtExpired, "field 'txtExpired'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ServicesAdapter.ViewHolders holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the holder reference first makes a repeated unbind throw the already-cleared error.
    this.holder = null;

    holder.text1 = null;
    holder.text2 = null;
    holder.text3 = null;
    holder.text4 = null;
    holder.more = null;
    holder.manage = null;
    holder.renew = null;
    holder.txtExpired = null;
  }
}
