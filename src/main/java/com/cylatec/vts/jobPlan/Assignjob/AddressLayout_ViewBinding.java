/*
 * Connects AddressLayout's annotated fields to their layout views and routes clicks on the address
 * field and save button to the activity's onClick. The constructor looks up each view by id, casts
 * it to the field's type, and assigns it. unbind reverses this once, clearing both the fields and
 * the listeners.
 */
package com.cylatec.vts.jobPlan.Assignjob;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddressLayout_ViewBinding implements Unbinder {
    private AddressLayout target;

    private View editAddressView;
    private View saveAddressView;

    public AddressLayout_ViewBinding(AddressLayout target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public AddressLayout_ViewBinding(final AddressLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
        target.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", AppCompatEditText.class);
        // The raw view is kept so unbind can later detach its listener.
        editAddressView = view;
        // A debouncing listener drops rapid repeat taps, so a double tap opens a single save
        // dialog.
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
        saveAddressView = view;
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
        AddressLayout target = this.target;
        // unbind can run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMapPinAddressLayout = null;
        target.editAddressAddressLayout = null;
        target.layoutAddress = null;
        target.cardviewAddressLayout = null;
        target.btnSaveAddressAddressLayout = null;
        target.coordinareAddress = null;

        // Listeners are removed so the views no longer point back to the activity after unbinding.
        editAddressView.setOnClickListener(null);
        editAddressView = null;
        saveAddressView.setOnClickListener(null);
        saveAddressView = null;
    }
}
