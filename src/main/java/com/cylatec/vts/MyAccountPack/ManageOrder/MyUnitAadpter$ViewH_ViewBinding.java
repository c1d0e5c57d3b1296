/*
 * Wires the five view fields of a MyUnitAadpter row holder to views looked up by id in the row,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a
 * view of another type fails at construction time rather than later in onBindViewHolder.
 */
package com.cylatec.vts.MyAccountPack.ManageOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class MyUnitAadpter$ViewH_ViewBinding implements Unbinder {
  private MyUnitAadpter.ViewH holder;

  public MyUnitAadpter$ViewH_ViewBinding(MyUnitAadpter.ViewH holder, View source) {
    this.holder = holder;

    holder.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    holder.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    holder.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    holder.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    holder.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyUnitAadpter.ViewH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder first means a second unbind finds null and throws instead of
    // clearing twice.
    this.holder = null;

    holder.text1 = null;
    holder.text2 = null;
    holder.text3 = null;
    holder.text4 = null;
    holder.info = null;
  }
}
