/*
 * Connects the six bound views of GpsServicesFragment: the list, the error text and its layout,
 * the voucher card, the add button and the refresh container. The views are looked up by id in the
 * fragment's root view and cleared again on unbind. A missing or wrongly typed id throws during
 * binding. The fragment's response callbacks depend on the nulling of swipe in unbind to detect a
 * destroyed view.
 */
package com.cylatec.vts.MyAccountPack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GpsServicesFragment_ViewBinding implements Unbinder {
    private GpsServicesFragment target;

    public GpsServicesFragment_ViewBinding(GpsServicesFragment target, View source) {
        this.target = target;

        // Each lookup checks both presence and type, so fragment_recycleview must define all six
        // ids with these view classes.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.errorText, "field 'errorText'", TextView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", LinearLayout.class);
        target.addVoucherCard = Utils.findRequiredViewAsType(source, R.id.addVoucherCard, "field 'addVoucherCard'", CardView.class);
        target.addOrder = Utils.findRequiredViewAsType(source, R.id.addOrder, "field 'addOrder'", FloatingActionButton.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GpsServicesFragment target = this.target;
        // The fragment calls unbind once per view destruction; a second call on the same instance
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleView = null;
        target.errorText = null;
        target.errorLayout = null;
        target.addVoucherCard = null;
        target.addOrder = null;
        // After this, swipe is null, which the fragment's callbacks treat as the signal to ignore
        // a late response.
        target.swipe = null;
    }
}
