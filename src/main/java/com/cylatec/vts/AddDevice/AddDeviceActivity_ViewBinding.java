/*
 * Binds AddDeviceActivity's views by ID from a root view and sends clicks on the group selector,
 * add button and back button to its onClick through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and listeners and
 * may run only once.
 */
package com.cylatec.vts.AddDevice;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
    private AddDeviceActivity target;
    private View backView;
    private View adddeviceView;
    private View tvSelectgroupView;


    /**
     * The views must already be in the window, because each required lookup throws if its ID is
     * not found.
     */
    public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
        this.target = target;

        View view;
        target.txtDistanceHeading = Utils.findRequiredViewAsType(source, R.id.txt_distance_heading,
                "field 'txtDistanceHeading'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_selectgroup, "field 'tvSelectgroup' and method 'onClick'");
        target.tvSelectgroup = Utils.castView(view, R.id.tv_selectgroup,
                "field 'tvSelectgroup'", TView.class);
        tvSelectgroupView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled on the main thread, so a double tap on add does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etAssetname = Utils.findRequiredViewAsType(source, R.id.et_assetname, "field 'etAssetname'", EView.class);
        target.et_couponcode = Utils.findRequiredViewAsType(source, R.id.et_couponcode, "field 'et_couponcode'", EView.class);
        view = Utils.findRequiredView(source, R.id.adddevice, "field 'adddevice' and method 'onClick'");
        target.adddevice = Utils.castView(view, R.id.adddevice, "field 'adddevice'", TView.class);
        adddeviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // back is bound only for its click and no activity field holds it, so it is kept in
        // backView just so unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddDeviceActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.txtDistanceHeading = null;
            target.tvSelectgroup = null;
            target.etAssetname = null;
            target.et_couponcode = null;
            target.adddevice = null;
            this.tvSelectgroupView.setOnClickListener(null);
            this.tvSelectgroupView = null;
            this.adddeviceView.setOnClickListener(null);
            this.adddeviceView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
