/*
 * Sets StoppageReportActivity's fields to views found by id under a root view and sends clicks on
 * six views to onViewClicked. Each clicked view is kept so that unbind can detach its listener.
 * backImage and rlBotm have no field and are looked up only for their click listener. unbind
 * clears every field and listener, and it may run only once.
 */
package com.cylatec.vts.XSSecureReports.StoppageReport;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class StoppageReportActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; setting it to null marks the binding as cleared.
     */
    private StoppageReportActivity target;

    /**
     * Kept only so that unbind can remove the click listeners attached here.
     */
    private View bottomCloseView;
    private View bottomSheetView;
    private View errorTryAgainView;
    private View errorExitView;
    private View backImageView;
    private View rlBotmView;

    public StoppageReportActivity_ViewBinding(StoppageReportActivity target) {
        // Without an explicit root, the window's decor view is searched, and it holds the whole
        // content view set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public StoppageReportActivity_ViewBinding(final StoppageReportActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is absent from the
        // layout or the view has another type, so a layout mismatch shows up as soon as the
        // activity starts.
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        target.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.txtBTime = Utils.findRequiredViewAsType(source, R.id.txtBTime, "field 'txtBTime'", TView.class);
        target.txtBValue = Utils.findRequiredViewAsType(source, R.id.txtBValue, "field 'txtBValue'", TView.class);
        // A clickable view is found once as a plain View, then cast for its field, and the same
        // View receives the listener.
        view = Utils.findRequiredView(source, R.id.bottomClose, "field 'bottomClose' and method 'onViewClicked'");
        target.bottomClose = Utils.castView(view, R.id.bottomClose, "field 'bottomClose'", ImageView.class);
        bottomCloseView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The bottom sheet layout itself gets a click listener, which makes it clickable, so it
        // takes the taps that land on it.
        view = Utils.findRequiredView(source, R.id.viewBottomSheet, "field 'viewBottomSheet' and method 'onViewClicked'");
        target.viewBottomSheet = Utils.castView(view, R.id.viewBottomSheet, "field 'viewBottomSheet'", LinearLayout.class);
        bottomSheetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        target.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
        // errorTryAgain is both a field, which the fetch callback hides on a server error, and a
        // click source that restarts loadReport.
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        errorTryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        errorExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
        backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlBotm, "method 'onViewClicked'");
        rlBotmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        StoppageReportActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to its views.
        target.errorTitle = null;
        target.errorLayout = null;
        target.txtAssetName = null;
        target.txtAssetTimeRange = null;
        target.txtAssetDate = null;
        target.cardProgressBar = null;
        target.recycleView = null;
        target.txtBTime = null;
        target.txtBValue = null;
        target.bottomClose = null;
        target.viewBottomSheet = null;
        target.errorMessage = null;
        target.txtReportType = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;

        // Listeners are detached through the stored views, because the activity fields are already
        // null and backImage and rlBotm never had fields.
        bottomCloseView.setOnClickListener(null);
        bottomCloseView = null;
        bottomSheetView.setOnClickListener(null);
        bottomSheetView = null;
        errorTryAgainView.setOnClickListener(null);
        errorTryAgainView = null;
        errorExitView.setOnClickListener(null);
        errorExitView = null;
        backImageView.setOnClickListener(null);
        backImageView = null;
        rlBotmView.setOnClickListener(null);
        rlBotmView = null;
    }
}
