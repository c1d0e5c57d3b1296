/*
 * Connects IgnitionActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id under the given root view, casts the view to the field's type
 * and stores it on the target. The back, exit and try-again views also get listeners that call
 * onViewClicked. Those three views are kept here so that unbind can detach their listeners. unbind
 * clears the target's fields and those listeners and may be called only once.
 */
package com.cylatec.vts.XSSecureReports.Ignition;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class IgnitionActivity_ViewBinding implements Unbinder {
    private IgnitionActivity target;

    /**
     * Kept only so unbind can remove its click listener; the activity has no field for back.
     */
    private View backView;

    private View errorExitView;

    private View errorTryAgainView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public IgnitionActivity_ViewBinding(IgnitionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IgnitionActivity_ViewBinding(final IgnitionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is of another type, naming
        // the field in the message, so a layout mismatch fails at bind time.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        // Looked up as a plain View first, so the same object can be cast into the field and also
        // given a listener.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        errorTryAgainView = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap on try-again does not start two loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        errorExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // back is needed only for its click, so no field on the target is set.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IgnitionActivity target = this.target;
        // Because target is nulled on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubTitle = null;
        target.recycleView = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.cardProgressBar = null;
        target.txtTitleReport = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        errorTryAgainView.setOnClickListener(null);
        errorTryAgainView = null;
        errorExitView.setOnClickListener(null);
        errorExitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
