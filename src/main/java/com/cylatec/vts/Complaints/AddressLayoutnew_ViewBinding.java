/*
 * Connects the views of AddressLayoutnew to its fields and click handler. The constructor looks
 * each view up by id under a root view, assigns it to the matching activity field, and gives the
 * address view and the save button debounced listeners that forward to target.onClick. unbind
 * nulls those fields, removes both listeners, and may be called only once.
 */
package com.cylatec.vts.Complaints;

import MYView.TView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddressLayoutnew_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value is how unbind detects that it has already run.
   */
  private AddressLayoutnew target;

  /**
   * Kept so that unbind can remove this view's listener after the activity fields have been
   * cleared.
   */
  private View viewEditAddress;

  private View viewSaveAddress;

  public AddressLayoutnew_ViewBinding(AddressLayoutnew target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddressLayoutnew_ViewBinding(final AddressLayoutnew target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing or has the
    // wrong type.
    target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
    target.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", TView.class);
    viewEditAddress = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap on the address view reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout' and method 'onClick'");
    target.btnSaveAddressAddressLayout = Utils.castView(view, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout'", AppCompatButton.class);
    viewSaveAddress = view;
    // The save button shares the same onClick as the address view; onClick tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    AddressLayoutnew target = this.target;
    // A second unbind fails here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMapPinAddressLayout = null;
    target.editAddressAddressLayout = null;
    target.layoutAddress = null;
    target.cardviewAddressLayout = null;
    target.btnSaveAddressAddressLayout = null;
    target.coordinareAddress = null;

    // Removing the listeners ensures that later clicks no longer call into the unbound activity.
    viewEditAddress.setOnClickListener(null);
    viewEditAddress = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;
  }
}
