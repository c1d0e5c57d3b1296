/*
 * Wires the idle-time report activity to its layout. Each required view found by id is written
 * into the same-named field of the target, and clicks on the try-again, exit and back views all go
 * to the target's onViewClicked. unbind reverses both steps: it nulls the fields and detaches the
 * three listeners. The constructor runs once per binding. A second unbind throws, because the
 * first one sets target to null.
 */
package com.cylatec.vts.XSSecureReports.IdletimeReport;

import MYView.TView;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class IdletimeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, and also the marker for whether unbind has already run.
     */
    private IdletimeActivity target;

    /**
     * Only these click sources are kept, since unbind needs them to clear their listeners. The
     * back view is reachable solely through this field.
     */
    private View viewErrorTryAgain, viewErrorExit, viewBack;

    public IdletimeActivity_ViewBinding(IdletimeActivity target) {
        // The decor view is the top of the window's hierarchy, so the content layout's ids are
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public IdletimeActivity_ViewBinding(final IdletimeActivity target, View source) {
        this.target = target;

        View view;
        // A lookup throws when the id is absent or the view has the wrong type, naming the field
        // from the description text.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TView.class);
        target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.txtTitleReport = Utils.findRequiredViewAsType(source, R.id.txtTitleReport, "field 'txtTitleReport'", TView.class);
        // The try-again view is both a field and a click source, so it is looked up untyped,
        // stored for unbind, then cast.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        viewErrorTryAgain = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so one
        // tap triggers onViewClicked once.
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
        // Back is only a click source; the activity keeps no field for it.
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
        IdletimeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call is caught by the check above.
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

        // Detaching the listeners stops these views from holding the activity through the
        // listeners' captured target.
        viewErrorTryAgain.setOnClickListener(null);
        viewErrorTryAgain = null;
        viewErrorExit.setOnClickListener(null);
        viewErrorExit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
