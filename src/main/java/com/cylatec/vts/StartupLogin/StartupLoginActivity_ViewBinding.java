/*
 * Wires StartupLoginActivity to its layout: each annotated field is looked up by id in the root
 * view and assigned, and clicks on the login button, settings icon, skip text and country row are
 * all routed to onViewClicked. The four clickable views are kept in fields so unbind can detach
 * their listeners. Calling unbind nulls the activity's view fields and the listeners; calling it a
 * second time throws.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class StartupLoginActivity_ViewBinding implements Unbinder {
    private StartupLoginActivity target;

    private View btnLoginView;

    private View imgChangeSettingsView;

    private View skipLoginView;

    private View changeCountryView;

    /**
     * This constructor uses the window's decor view as the root, so it only finds views once the
     * activity's content view has been set.
     */
    public StartupLoginActivity_ViewBinding(StartupLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartupLoginActivity_ViewBinding(final StartupLoginActivity target, View source) {
        this.target = target;

        View view;
        // If a required view is missing or has the wrong type, the lookup fails and reports the
        // given field description.
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TView.class);
        // The view is kept so unbind can later remove the listener set on the next line.
        btnLoginView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtCountryCode = Utils.findRequiredViewAsType(source, R.id.txtCountryCode, "field 'txtCountryCode'", TView.class);
        target.txtCountryname = Utils.findRequiredViewAsType(source, R.id.txtCountryname, "field 'txtCountryname'", TView.class);
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.llLogin, "field 'llLogin'", LinearLayout.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imgChangeSettings, "field 'imgChangeSettings' and method 'onViewClicked'");
        target.imgChangeSettings = Utils.castView(view, R.id.imgChangeSettings, "field 'imgChangeSettings'", AppCompatImageView.class);
        imgChangeSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.skipLogin, "field 'skipLogin' and method 'onViewClicked'");
        target.skipLogin = Utils.castView(view, R.id.skipLogin, "field 'skipLogin'", TView.class);
        skipLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.txtServiceProvider = Utils.findRequiredViewAsType(source, R.id.txtServiceProvider, "field 'txtServiceProvider'", TView.class);
        view = Utils.findRequiredView(source, R.id.changeCountry, "field 'changeCountry' and method 'onViewClicked'");
        target.changeCountry = Utils.castView(view, R.id.changeCountry, "field 'changeCountry'", LinearLayout.class);
        changeCountryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StartupLoginActivity target = this.target;
        // Clearing the target first makes a second unbind call fail here instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputEmail = null;
        target.btnLogin = null;
        target.txtCountryCode = null;
        target.txtCountryname = null;
        target.llLogin = null;
        target.logo = null;
        target.imgChangeSettings = null;
        target.skipLogin = null;
        target.txtServiceProvider = null;
        target.changeCountry = null;

        // Removing the listeners drops their references to the activity, then the stored views are
        // released.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        imgChangeSettingsView.setOnClickListener(null);
        imgChangeSettingsView = null;
        skipLoginView.setOnClickListener(null);
        skipLoginView = null;
        changeCountryView.setOnClickListener(null);
        changeCountryView = null;
    }
}
