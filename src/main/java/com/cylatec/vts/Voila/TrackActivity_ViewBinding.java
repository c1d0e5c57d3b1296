/*
 * Connects a TrackActivity to the views in its layout. The constructor looks up each required view
 * by id, assigns it to the matching activity field, and sends clicks from nine views to the
 * activity's onViewClicked. Four clickable views (track_startButton, track_job, track_Navigate,
 * trackjobAll) also get a field on the activity. The other five (shareNavigation, sosNavigation,
 * trackRunning, jobCompleted_LL, jobUpcoming_LL) are held only inside this binding. unbind nulls
 * every field, detaches all nine listeners through the saved references, and throws if called a
 * second time.
 */
package com.cylatec.vts.Voila;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class TrackActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind relies on this.
     */
    private TrackActivity boundActivity;
    /**
     * Views saved here are used only by unbind. The five click-only views (this one plus the sos,
     * running, completed and upcoming ones) have no activity field to reach them through.
     */
    private View shareNavigationView;
    private View sosNavigationView;
    private View trackJobView;
    private View trackNavigateView;
    private View trackRunningView;
    private View trackStartButtonView;
    private View trackjobAllView;
    private View jobCompletedLLView;
    private View jobUpcomingLLView;

    /**
     * Searches from the window's decor view, so setContentView must have run first or the first
     * lookup throws.
     */
    public TrackActivity_ViewBinding(TrackActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id throws an IllegalStateException whose message names
     * the quoted field or method, and a view of another class fails the typed cast. A layout
     * change that drops or retypes any of these ids therefore breaks the whole binding.
     */
    public TrackActivity_ViewBinding(final TrackActivity target, View view) {
        this.boundActivity = target;
        target.trackSource = Utils.findRequiredViewAsType(view, R.id.track_source, "field 'trackSource'", AppCompatTextView.class);
        target.trackDestination = Utils.findRequiredViewAsType(view, R.id.track_destination, "field 'trackDestination'", AppCompatTextView.class);
        // Found once as a View, cast into the button field, saved for unbind and then given the
        // listener, so the field and the listener share one instance.
        View view2 = Utils.findRequiredView(view, R.id.track_startButton, "field 'trackStartButton' and method 'onViewClicked'");
        target.trackStartButton = Utils.castView(view2, R.id.track_startButton, "field 'trackStartButton'", AppCompatButton.class);
        this.trackStartButtonView = view2;
        // All nine listeners forward to the same onViewClicked, which has to branch on the clicked
        // view's id. The debouncing base class discards a click that arrives before the previous
        // one is handled.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomSheet = Utils.findRequiredViewAsType(view, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        target.trackDistance = Utils.findRequiredViewAsType(view, R.id.track_distance, "field 'trackDistance'", AppCompatTextView.class);
        View view3 = Utils.findRequiredView(view, R.id.track_job, "field 'trackJob' and method 'onViewClicked'");
        target.trackJob = Utils.castView(view3, R.id.track_job, "field 'trackJob'", AppCompatButton.class);
        this.trackJobView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.track_Navigate, "field 'trackNavigate' and method 'onViewClicked'");
        target.trackNavigate = Utils.castView(view4, R.id.track_Navigate, "field 'trackNavigate'", AppCompatButton.class);
        this.trackNavigateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wayPointText = Utils.findRequiredViewAsType(view, R.id.wayPointText, "field 'wayPointText'", AppCompatTextView.class);
        target.wayPointLayout = Utils.findRequiredViewAsType(view, R.id.wayPointLayout, "field 'wayPointLayout'", LinearLayout.class);
        // The field expandableList is filled from the id recycleoffer11, and that view must be a
        // RecyclerView.
        target.expandableList = Utils.findRequiredViewAsType(view, R.id.recycleoffer11, "field 'expandableList'", RecyclerView.class);
        // The three strip views, like stripJobAll below, are bound as plain Views with no type
        // check.
        target.stripJobRunning = Utils.findRequiredView(view, R.id.stripJobRunning, "field 'stripJobRunning'");
        target.stripJobComplete = Utils.findRequiredView(view, R.id.stripJobComplete, "field 'stripJobComplete'");
        target.stripJobUpcoming = Utils.findRequiredView(view, R.id.stripJobUpcoming, "field 'stripJobUpcoming'");
        target.warnText = Utils.findRequiredViewAsType(view, R.id.warnText, "field 'warnText'", AppCompatTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.cordinateLay = Utils.findRequiredViewAsType(view, R.id.cordinateLay, "field 'cordinateLay'", CoordinatorLayout.class);
        // jobCompleted is only a text field; clicks for that entry come from jobCompleted_LL
        // further down, and jobUpcoming and jobUpcoming_LL are split the same way.
        target.jobCompleted = Utils.findRequiredViewAsType(view, R.id.jobCompleted, "field 'jobCompleted'", AppCompatTextView.class);
        target.jobRunning = Utils.findRequiredViewAsType(view, R.id.jobRunning, "field 'jobRunning'", AppCompatTextView.class);
        target.jobUpcoming = Utils.findRequiredViewAsType(view, R.id.jobUpcoming, "field 'jobUpcoming'", AppCompatTextView.class);
        target.jobAll = Utils.findRequiredViewAsType(view, R.id.jobAll, "field 'jobAll'", AppCompatTextView.class);
        target.stripJobAll = Utils.findRequiredView(view, R.id.stripJobAll, "field 'stripJobAll'");
        // Must be an EditText; any other widget with this id fails the cast.
        target.textCode = Utils.findRequiredViewAsType(view, R.id.textCode, "field 'textCode'", EditText.class);
        // trackjobAll gets both a LinearLayout field and a click listener, the same as the three
        // buttons above.
        View view5 = Utils.findRequiredView(view, R.id.trackjobAll, "field 'trackjobAll' and method 'onViewClicked'");
        target.trackjobAll = Utils.castView(view5, R.id.trackjobAll, "field 'trackjobAll'", LinearLayout.class);
        this.trackjobAllView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.trackCardView = Utils.findRequiredViewAsType(view, R.id.trackCardView, "field 'trackCardView'", CardView.class);
        target.jobLayout = Utils.findRequiredViewAsType(view, R.id.jobLayout, "field 'jobLayout'", LinearLayout.class);
        // The lookup description names only the method because no activity field receives this
        // view; the local reference is the only one kept.
        View view6 = Utils.findRequiredView(view, R.id.shareNavigation, "method 'onViewClicked'");
        this.shareNavigationView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.sosNavigation, "method 'onViewClicked'");
        this.sosNavigationView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // trackRunning is clickable here, while its text, jobRunning, is a separate field bound
        // earlier without a listener.
        View view8 = Utils.findRequiredView(view, R.id.trackRunning, "method 'onViewClicked'");
        this.trackRunningView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view9 = Utils.findRequiredView(view, R.id.jobCompleted_LL, "method 'onViewClicked'");
        this.jobCompletedLLView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(view, R.id.jobUpcoming_LL, "method 'onViewClicked'");
        this.jobUpcomingLLView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing boundActivity first makes a repeated call fall through to the exception below.
        TrackActivity target = this.boundActivity;
        if (target != null) {
            this.boundActivity = null;
            target.trackSource = null;
            target.trackDestination = null;
            target.trackStartButton = null;
            target.bottomSheet = null;
            target.trackDistance = null;
            target.trackJob = null;
            target.trackNavigate = null;
            target.wayPointText = null;
            target.wayPointLayout = null;
            target.expandableList = null;
            target.stripJobRunning = null;
            target.stripJobComplete = null;
            target.stripJobUpcoming = null;
            target.warnText = null;
            target.progressBar = null;
            target.cordinateLay = null;
            target.jobCompleted = null;
            target.jobRunning = null;
            target.jobUpcoming = null;
            target.jobAll = null;
            target.stripJobAll = null;
            target.textCode = null;
            target.trackjobAll = null;
            target.trackCardView = null;
            target.jobLayout = null;
            // Listeners are detached through the saved views. Four of these views also had
            // activity fields, already null by this point, and the other five were never stored on
            // the activity.
            this.trackStartButtonView.setOnClickListener(null);
            this.trackStartButtonView = null;
            this.trackJobView.setOnClickListener(null);
            this.trackJobView = null;
            this.trackNavigateView.setOnClickListener(null);
            this.trackNavigateView = null;
            this.trackjobAllView.setOnClickListener(null);
            this.trackjobAllView = null;
            this.shareNavigationView.setOnClickListener(null);
            this.shareNavigationView = null;
            this.sosNavigationView.setOnClickListener(null);
            this.sosNavigationView = null;
            this.trackRunningView.setOnClickListener(null);
            this.trackRunningView = null;
            this.jobCompletedLLView.setOnClickListener(null);
            this.jobCompletedLLView = null;
            this.jobUpcomingLLView.setOnClickListener(null);
            this.jobUpcomingLLView = null;
            return;
        }
        // Thrown when unbind runs a second time, since boundActivity is null after the first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
