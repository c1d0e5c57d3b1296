/*
 * Binds the views of RoutePlaybackActivity's layout into that activity's fields and routes taps on
 * ten of them to its single onViewClicked method. The constructor looks up each id under the given
 * root view and casts it to the field's type. It attaches a debouncing listener to every clickable
 * view and keeps that view in a field of its own. unbind reverses this: it clears the target and
 * all its bound fields, then detaches the listeners through the kept views, and it may be called
 * only once.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback;

import MYView.CKView;
import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Follows the ButterKnife Unbinder contract. An instance stays tied to one activity from
 * construction until unbind.
 */
public class RoutePlaybackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RoutePlaybackActivity target;
    /**
     * These views are kept only so unbind can remove their click listeners. The view fields on the
     * target are cleared separately, and imgBack has no target field at all.
     */
    private View imageViewNavigationTypeView;
    private View routeControllPlayView;
    private View txtMapTypeView;
    private View btnCreateRouteView;
    private View errorTryAgainView;
    private View imgdropdownView;
    private View errorLayoutView;
    private View fabMapZoomView;
    private View errorExitView;
    private View imgBackView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's window can be
     * found. It must be called after the content view is set, or the required lookups fail.
     */
    public RoutePlaybackActivity_ViewBinding(RoutePlaybackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of the wrong type makes the
     * ButterKnife Utils throw, so the layout must contain each id below with a matching view
     * class.
     */
    public RoutePlaybackActivity_ViewBinding(final RoutePlaybackActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. It holds the untyped View so the listener and the kept
        // field can be set after the typed cast.
        View view;
        target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
        // The description string is used only in the exception message for a missing id. It names
        // both the field and the handler that need the view.
        view = Utils.findRequiredView(source, R.id.imageViewNavigationType, "field 'imageViewNavigationType' and method 'onViewClicked'");
        target.imageViewNavigationType = Utils.castView(view, R.id.imageViewNavigationType, "field 'imageViewNavigationType'", ImageView.class);
        imageViewNavigationTypeView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until a re-enable posted to the main thread has run. doClick passes the tapped view so
        // onViewClicked can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
        view = Utils.findRequiredView(source, R.id.txtMapType, "field 'txtMapType' and method 'onViewClicked'");
        target.txtMapType = Utils.castView(view, R.id.txtMapType, "field 'txtMapType'", TView.class);
        txtMapTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
        target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
        target.routeSeekBar = Utils.findRequiredViewAsType(source, R.id.routeSeekBar, "field 'routeSeekBar'", AppCompatSeekBar.class);
        view = Utils.findRequiredView(source, R.id.routeControllPlay, "field 'routeControllPlay' and method 'onViewClicked'");
        target.routeControllPlay = Utils.castView(view, R.id.routeControllPlay, "field 'routeControllPlay'", AppCompatImageView.class);
        routeControllPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here on get no listener; the activity only reads or updates them through
        // its fields.
        target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
        target.chkPointToPoint = Utils.findRequiredViewAsType(source, R.id.chkPointToPoint, "field 'chkPointToPoint'", CKView.class);
        target.chkOverSpeed = Utils.findRequiredViewAsType(source, R.id.chkOverSpeed, "field 'chkOverSpeed'", CKView.class);
        target.chkStoppage = Utils.findRequiredViewAsType(source, R.id.chkStoppage, "field 'chkStoppage'", CKView.class);
        target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
        target.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
        view = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout' and method 'onViewClicked'");
        // errorLayout is both a field and a tap target, so a tap anywhere on the error card
        // reaches onViewClicked.
        target.errorLayout = Utils.castView(view, R.id.errorLayout, "field 'errorLayout'", CardView.class);
        errorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
        target.txtSpeedUnit = Utils.findRequiredViewAsType(source, R.id.txtSpeedUnit, "field 'txtSpeedUnit'", TView.class);
        target.txtDistanceUnit = Utils.findRequiredViewAsType(source, R.id.txtDistanceUnit, "field 'txtDistanceUnit'", TView.class);
        view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
        target.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
        errorTryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
        target.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
        errorExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
        target.txtAssetDateFull = Utils.findRequiredViewAsType(source, R.id.txtAssetDateFull, "field 'txtAssetDateFull'", TView.class);
        view = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onViewClicked'");
        // Cast to CardView here, so the element with this id in the layout must be a CardView or a
        // subclass of it.
        target.btnCreateRoute = Utils.castView(view, R.id.btnCreateRoute, "field 'btnCreateRoute'", CardView.class);
        btnCreateRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgdropdown, "field 'imgdropdown' and method 'onViewClicked'");
        target.imgdropdown = Utils.castView(view, R.id.imgdropdown, "field 'imgdropdown'", ImageView.class);
        imgdropdownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.timestart = Utils.findRequiredViewAsType(source, R.id.timestart, "field 'timestart'", TView.class);
        target.startAddress = Utils.findRequiredViewAsType(source, R.id.startAddress, "field 'startAddress'", TView.class);
        target.timeend = Utils.findRequiredViewAsType(source, R.id.timeend, "field 'timeend'", TView.class);
        target.endAddress = Utils.findRequiredViewAsType(source, R.id.endAddress, "field 'endAddress'", TView.class);
        // The field is addressLayout and the layout id is addresslayout. The spellings differ only
        // in case, and each must match its own side for the binding to work.
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addresslayout, "field 'addressLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fabMapZoom, "field 'fabMapZoom' and method 'onViewClicked'");
        target.fabMapZoom = Utils.castView(view, R.id.fabMapZoom, "field 'fabMapZoom'", FloatingActionButton.class);
        fabMapZoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Looked up only to attach the listener. The activity keeps no field for it, so unbind
        // clears nothing on the target for this view.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Clearing the target first means a second call throws before touching any view or listener.
     */
    @Override
    public void unbind() {
        RoutePlaybackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Nulling the fields drops the activity's references to its views once the binding ends.
        target.txtAssetName = null;
        target.imageViewNavigationType = null;
        target.txtAssetDate = null;
        target.txtMapType = null;
        target.txtSpeedValue = null;
        target.txtDistanceValue = null;
        target.routeSeekBar = null;
        target.routeControllPlay = null;
        target.cardBottomBar = null;
        target.chkPointToPoint = null;
        target.chkOverSpeed = null;
        target.chkStoppage = null;
        target.cardProgressBar = null;
        target.errorTitle = null;
        target.errorMessage = null;
        target.errorLayout = null;
        target.toolBar = null;
        target.txtSpeedUnit = null;
        target.txtDistanceUnit = null;
        target.errorTryAgain = null;
        target.errorExit = null;
        target.txtProgressLoading = null;
        target.txtAssetDateFull = null;
        target.btnCreateRoute = null;
        target.imgdropdown = null;
        target.timestart = null;
        target.startAddress = null;
        target.timeend = null;
        target.endAddress = null;
        target.addressLayout = null;
        target.fabMapZoom = null;

        // Each listener is an anonymous class that holds the target activity. Detaching it stops
        // the views from keeping that activity reachable.
        imageViewNavigationTypeView.setOnClickListener(null);
        imageViewNavigationTypeView = null;
        txtMapTypeView.setOnClickListener(null);
        txtMapTypeView = null;
        routeControllPlayView.setOnClickListener(null);
        routeControllPlayView = null;
        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;
        errorTryAgainView.setOnClickListener(null);
        errorTryAgainView = null;
        errorExitView.setOnClickListener(null);
        errorExitView = null;
        btnCreateRouteView.setOnClickListener(null);
        btnCreateRouteView = null;
        imgdropdownView.setOnClickListener(null);
        imgdropdownView = null;
        fabMapZoomView.setOnClickListener(null);
        fabMapZoomView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
    }
}
