/*
 * Binds AddressLayout's six view fields by id and routes clicks on the address field and the save
 * button to its onClick. unbind nulls those fields, detaches both listeners, and throws if called
 * again after target has been cleared.
 */
package com.cylatec.vts.Complaints;

import MYView.EView;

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

public class AddressLayout_ViewBinding implements Unbinder {
    private AddressLayout target;
    private View editAddressView;
    private View saveButtonView;

    /**
     * Uses the decor view, so ButterKnife.bind must follow setContentView, as AddressLayout's
     * onCreate does.
     */
    public AddressLayout_ViewBinding(AddressLayout activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public AddressLayout_ViewBinding(AddressLayout acttarget, View source) {
        target = acttarget;
        // Each required lookup fails at bind time, with the quoted description, if the layout
        // lacks the id.
        acttarget.imageMapPinAddressLayout = Utils.findRequiredViewAsType(source, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);

        View view = Utils.findRequiredView(source, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout' and method 'onClick'");
        acttarget.editAddressAddressLayout = Utils.castView(view, R.id.edit_address_AddressLayout, "field 'editAddressAddressLayout'", EView.class);
        editAddressView = view;
        // Forwards to onClick, whose switch acts only on the save button's id, so taps on the
        // address field have no effect there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                acttarget.onClick(v);
            }
        });

        acttarget.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
        acttarget.cardviewAddressLayout = Utils.findRequiredViewAsType(source, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
        view = Utils.findRequiredView(source, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout' and method 'onClick'");
        acttarget.btnSaveAddressAddressLayout = Utils.castView(view, R.id.btn_SaveAddress_AddressLayout, "field 'btnSaveAddressAddressLayout'", AppCompatButton.class);
        saveButtonView = view;
        // Save taps reach onClick, which opens the confirm dialog once latLng is set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                acttarget.onClick(v);
            }
        });

        acttarget.coordinareAddress = Utils.findRequiredViewAsType(source, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw.
        AddressLayout acttarget = target;
        if (acttarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        acttarget.imageMapPinAddressLayout = null;
        acttarget.editAddressAddressLayout = null;
        acttarget.layoutAddress = null;
        acttarget.cardviewAddressLayout = null;
        acttarget.btnSaveAddressAddressLayout = null;
        acttarget.coordinareAddress = null;

        // Listeners come off before the references are dropped, so no click reaches the activity
        // after unbinding.
        editAddressView.setOnClickListener(null);
        editAddressView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;

    }
}
