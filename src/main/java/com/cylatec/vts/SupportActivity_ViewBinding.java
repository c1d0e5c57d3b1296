/*
 * Binds SupportActivity's toolbar views and WebView from a root view, sends taps on the back icon
 * and the title to its onClick through debouncing listeners, and clears all of them in unbind.
 */
package com.cylatec.vts;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SupportActivity_ViewBinding implements Unbinder {
    private SupportActivity target;
    private View tbackView;
    private View ttitleView;


    /**
     * Uses the window's decor view as the root, so setContentView must already have placed the
     * layout, or the required lookups throw.
     */
    public SupportActivity_ViewBinding(SupportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SupportActivity_ViewBinding(final SupportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.Tback, "field 'Tback' and method 'onClick'");
        target.Tback = Utils.castView(view, R.id.Tback, "field 'Tback'", AppCompatImageView.class);
        tbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.Ttitle, "field 'Ttitle' and method 'onClick'");
        target.Ttitle = Utils.castView(view, R.id.Ttitle, "field 'Ttitle'", AppCompatTextView.class);
        ttitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Tmenu1 and webView are bound as fields only; no listener is attached, so unbind just
        // nulls them.
        target.Tmenu1 = Utils.findRequiredViewAsType(source, R.id.Tmenu1, "field 'Tmenu1'", AppCompatImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        SupportActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.Tback = null;
            target.Ttitle = null;
            target.Tmenu1 = null;
            target.webView = null;
            // Listeners are removed before the view references are dropped, so the views no longer
            // hold listeners that point back to the activity.
            this.tbackView.setOnClickListener(null);
            this.tbackView = null;
            this.ttitleView.setOnClickListener(null);
            this.ttitleView = null;
        }
    }
}
