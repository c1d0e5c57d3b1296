/*
 * Connects the distance report activity to its layout. The constructor looks up each required view
 * by id and stores it in the matching field of the target activity. It attaches click listeners to
 * the try-again, exit and back views, and each listener forwards to the target's onViewClicked.
 * Those three views are also kept here so unbind can detach their listeners later. The constructor
 * must run before the activity uses any bound field. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.cylatec.vts.XSSecureReports.DistanceReports;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class DistanceReportsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private DistanceReportsActivity target;

    /**
     * Views that received click listeners, held only so unbind can remove those listeners. The
     * back view has no field on the activity, so this is its only reference here.
     */
    private View viewErrorTryAgain, viewErrorExit, viewBack;

    public DistanceReportsActivity_ViewBinding(DistanceReportsActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public DistanceReportsActivity_ViewBinding(final DistanceReportsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the layout lacks the id, and the description string
        // names the field in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        // Fetched untyped first because the same view is both a field and a click source; castView
        // then checks that it is a TView before it is assigned.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        viewErrorTryAgain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        viewErrorExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        // The back view only routes clicks, so it is never cast or stored on the activity.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DistanceReportsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the check above.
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

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // capture the activity.
        viewErrorTryAgain.setOnClickListener(null);
        viewErrorTryAgain = null;
        viewErrorExit.setOnClickListener(null);
        viewErrorExit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
