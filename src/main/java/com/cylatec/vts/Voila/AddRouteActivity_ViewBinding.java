/*
 * Connects an AddRouteActivity to the views in its layout. The constructor finds each view by
 * resource id and stores it in the matching activity field. It also sends clicks from three views
 * (trackMainPanel, trackStart_mapTracking, trackFinish_mapTracking) to the activity's onClick. The
 * binding keeps its own references to those three views so unbind can detach their listeners after
 * the activity fields are nulled. unbind may run only once; a second call throws.
 */
package com.cylatec.vts.Voila;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class AddRouteActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null once unbind has run, which is how a repeated
     * unbind is detected.
     */
    private AddRouteActivity boundActivity;
    /**
     * Held separately from the activity field so unbind can still remove the click listener after
     * that field is cleared.
     */
    private View trackMainPanelView;
    private View trackStartMapTrackingView;
    private View trackFinishMapTrackingView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the first required lookup fails.
     */
    public AddRouteActivity_ViewBinding(AddRouteActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an IllegalStateException naming the quoted field when the id is
     * absent from the view tree. The typed variants also fail when the view is not of the stated
     * class, so binding stops at the first missing or mismatched view.
     */
    public AddRouteActivity_ViewBinding(final AddRouteActivity target, View view) {
        this.boundActivity = target;
        target.jobAllIMage = Utils.findRequiredViewAsType(view, R.id.jobAllIMage, "field 'jobAllIMage'", AppCompatImageView.class);
        target.jobAll = Utils.findRequiredViewAsType(view, R.id.jobAll, "field 'jobAll'", AppCompatTextView.class);
        // Bound as a plain View with no cast, so a view of any type with this id is accepted.
        target.stripJobAll = Utils.findRequiredView(view, R.id.stripJobAll, "field 'stripJobAll'");
        target.trackAddRoute = Utils.findRequiredViewAsType(view, R.id.trackAddRoute, "field 'trackAddRoute'", LinearLayout.class);
        // Looked up once as a plain View, then cast for the field. The same instance is kept for
        // listener removal and given the click handler.
        View view2 = Utils.findRequiredView(view, R.id.trackMainPanel, "field 'trackMainPanel' and method 'onClick'");
        target.trackMainPanel = Utils.castView(view2, R.id.trackMainPanel, "field 'trackMainPanel'", LinearLayout.class);
        this.trackMainPanelView = view2;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled. It then passes the clicked view to onClick, where the three sources can only be
        // told apart by the view's id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.warnText = Utils.findRequiredViewAsType(view, R.id.warnText, "field 'warnText'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recycleoffer11 = Utils.findRequiredViewAsType(view, R.id.recycleoffer11, "field 'recycleoffer11'", RecyclerView.class);
        target.bottomSheet = Utils.findRequiredViewAsType(view, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.imageMapPinAddressLayout = Utils.findRequiredViewAsType(view, R.id.image_mapPin_AddressLayout, "field 'imageMapPinAddressLayout'", AppCompatImageView.class);
        target.trackSourceMapTracking = Utils.findRequiredViewAsType(view, R.id.track_source_mapTracking, "field 'trackSourceMapTracking'", AppCompatTextView.class);
        target.layoutL1 = Utils.findRequiredViewAsType(view, R.id.layout_l1, "field 'layoutL1'", LinearLayout.class);
        target.wayPointTextMapTracking = Utils.findRequiredViewAsType(view, R.id.wayPointText_mapTracking, "field 'wayPointTextMapTracking'", AppCompatTextView.class);
        target.wayPointLayoutMapTracking = Utils.findRequiredViewAsType(view, R.id.wayPointLayout_mapTracking, "field 'wayPointLayoutMapTracking'", LinearLayout.class);
        target.trackDestinationMapTracking = Utils.findRequiredViewAsType(view, R.id.track_destination_mapTracking, "field 'trackDestinationMapTracking'", AppCompatTextView.class);
        target.layoutL2 = Utils.findRequiredViewAsType(view, R.id.layout_l2, "field 'layoutL2'", LinearLayout.class);
        target.panelLayout = Utils.findRequiredViewAsType(view, R.id.panelLayout, "field 'panelLayout'", LinearLayout.class);
        target.trackDistanceMapTracking = Utils.findRequiredViewAsType(view, R.id.track_distance_mapTracking, "field 'trackDistanceMapTracking'", AppCompatTextView.class);
        target.cardviewAddressLayout = Utils.findRequiredViewAsType(view, R.id.cardview_addressLayout, "field 'cardviewAddressLayout'", CardView.class);
        // Same pattern as trackMainPanel: cast for the field, kept for unbind, and clicks routed
        // to onClick.
        View view3 = Utils.findRequiredView(view, R.id.trackStart_mapTracking, "field 'trackStartMapTracking' and method 'onClick'");
        target.trackStartMapTracking = Utils.castView(view3, R.id.trackStart_mapTracking, "field 'trackStartMapTracking'", AppCompatButton.class);
        this.trackStartMapTrackingView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking' and method 'onClick'");
        target.trackFinishMapTracking = Utils.castView(view4, R.id.trackFinish_mapTracking, "field 'trackFinishMapTracking'", AppCompatButton.class);
        this.trackFinishMapTrackingView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // trackFinished is bound as a field only and gets no listener here, unlike
        // trackFinish_mapTracking above.
        target.trackFinished = Utils.findRequiredViewAsType(view, R.id.trackFinished, "field 'trackFinished'", AppCompatButton.class);
        target.coordinareAddress = Utils.findRequiredViewAsType(view, R.id.coordinareAddress, "field 'coordinareAddress'", CoordinatorLayout.class);
    }

    @Override
    public void unbind() {
        // boundActivity is cleared before the fields so that a second call takes the null path and
        // throws.
        AddRouteActivity target = this.boundActivity;
        if (target != null) {
            this.boundActivity = null;
            target.jobAllIMage = null;
            target.jobAll = null;
            target.stripJobAll = null;
            target.trackAddRoute = null;
            target.trackMainPanel = null;
            target.warnText = null;
            target.progressBar = null;
            target.recycleoffer11 = null;
            target.bottomSheet = null;
            target.imageMapPinAddressLayout = null;
            target.trackSourceMapTracking = null;
            target.layoutL1 = null;
            target.wayPointTextMapTracking = null;
            target.wayPointLayoutMapTracking = null;
            target.trackDestinationMapTracking = null;
            target.layoutL2 = null;
            target.panelLayout = null;
            target.trackDistanceMapTracking = null;
            target.cardviewAddressLayout = null;
            target.trackStartMapTracking = null;
            target.trackFinishMapTracking = null;
            target.trackFinished = null;
            target.coordinareAddress = null;
            // Listeners are removed through the views saved by the constructor, because the
            // activity fields pointing at the same views were nulled just above.
            this.trackMainPanelView.setOnClickListener(null);
            this.trackMainPanelView = null;
            this.trackStartMapTrackingView.setOnClickListener(null);
            this.trackStartMapTrackingView = null;
            this.trackFinishMapTrackingView.setOnClickListener(null);
            this.trackFinishMapTrackingView = null;
            return;
        }
        // Reached when unbind has already run once, since boundActivity is then null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
