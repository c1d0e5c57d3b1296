/*
 * Binds TrackHubActivity's views by id into the activity's fields and routes clicks on fourteen
 * views to its single onViewClicked method. The constructor looks each view up from a root view,
 * by default the window's decor view, and assigns it to the matching field on the activity. Views
 * that get click handling are also kept in this class's own fields. unbind may be called at most
 * once: it nulls every bound field on the activity, removes each stored listener and drops the
 * stored views.
 */
package com.cylatec.vts._HubTracking;

import MYView.TView;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class TrackHubActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private TrackHubActivity target;

  /**
   * Each View field in this class holds a view that received a click listener, kept only so that
   * unbind can remove that listener later.
   */
  private View txtDestinationView;

  private View fabBusDriverView;

  private View fabLodView;

  private View fabMobileTrackerView;

  private View btnStartRouteView;

  private View bottomMessageTitleView;

  private View btnStartNavigationView;

  private View fabSOSView;

  private View fabHeartBeatView;

  private View fabNavigationView;

  private View menuSettingsView;

  private View backImageView;

  private View fabAccuracyView;

  private View locationOnDemandView;

  /**
   * Uses the decor view as the lookup root, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public TrackHubActivity_ViewBinding(TrackHubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous click listener below captures it and calls
   * target.onViewClicked.
   */
  public TrackHubActivity_ViewBinding(final TrackHubActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up, cast into the activity field if there is one,
    // stored here, then given its listener.
    View view;
    // findRequiredViewAsType throws an exception whose message includes the quoted description
    // when the id is missing from source or the view is not of the given class, so a layout
    // mismatch fails at bind time instead of leaving a null field.
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.baseLayout, "field 'baseLayout'", CoordinatorLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomSheet, "field 'bottomSheet'", RelativeLayout.class);
    // textCode must be an EditText in the layout; a view of another class under this id makes
    // binding fail.
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", EditText.class);
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.txtSource, "field 'txtSource'", TView.class);
    target.centerSource = Utils.findRequiredViewAsType(source, R.id.centerSource, "field 'centerSource'", ImageView.class);
    // For views that are both fields and click targets, the untyped lookup comes first so that the
    // same View can be cast into the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onViewClicked'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
    txtDestinationView = view;
    // DebouncingOnClickListener ignores further clicks on views bound this way until the main
    // thread processes its pending re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.cardTop, "field 'cardTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fabBusDriver, "field 'fabBusDriver' and method 'onViewClicked'");
    target.fabBusDriver = Utils.castView(view, R.id.fabBusDriver, "field 'fabBusDriver'", FloatingActionButton.class);
    fabBusDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabLod, "field 'fabLod' and method 'onViewClicked'");
    target.fabLod = Utils.castView(view, R.id.fabLod, "field 'fabLod'", FloatingActionButton.class);
    fabLodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabMobileTracker, "field 'fabMobileTracker' and method 'onViewClicked'");
    target.fabMobileTracker = Utils.castView(view, R.id.fabMobileTracker, "field 'fabMobileTracker'", FloatingActionButton.class);
    fabMobileTrackerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnStartRoute, "field 'btnStartRoute' and method 'onViewClicked'");
    target.btnStartRoute = Utils.castView(view, R.id.btnStartRoute, "field 'btnStartRoute'", TView.class);
    btnStartRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get a field and no listener, so unbind only nulls their fields.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profilePic, "field 'profilePic'", CircularImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TView.class);
    target.txtUserRating = Utils.findRequiredViewAsType(source, R.id.txtUserRating, "field 'txtUserRating'", TView.class);
    target.txtUserNumber = Utils.findRequiredViewAsType(source, R.id.txtUserNumber, "field 'txtUserNumber'", TView.class);
    target.txtUserTime = Utils.findRequiredViewAsType(source, R.id.txtUserTime, "field 'txtUserTime'", TView.class);
    view = Utils.findRequiredView(source, R.id.bottomMessageTitle, "field 'bottomMessageTitle' and method 'onViewClicked'");
    target.bottomMessageTitle = Utils.castView(view, R.id.bottomMessageTitle, "field 'bottomMessageTitle'", TView.class);
    bottomMessageTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The assigned field name must match the activity's field exactly; the quoted description only
    // changes the error text.
    target.crntAccurcy = Utils.findRequiredViewAsType(source, R.id.crntAccurcy, "field 'crntAccurcy'", TView.class);
    target.progressBottomBar = Utils.findRequiredViewAsType(source, R.id.progressBottomBar, "field 'progressBottomBar'", ProgressBar.class);
    target.popStudentProfileImage = Utils.findRequiredViewAsType(source, R.id.popStudentProfileImage, "field 'popStudentProfileImage'", AppCompatImageView.class);
    target.popStudentName = Utils.findRequiredViewAsType(source, R.id.popStudentName, "field 'popStudentName'", TView.class);
    target.popStudentNumber = Utils.findRequiredViewAsType(source, R.id.popStudentNumber, "field 'popStudentNumber'", TView.class);
    target.popStudentAddress = Utils.findRequiredViewAsType(source, R.id.popStudentAddress, "field 'popStudentAddress'", TView.class);
    target.popStudentStatus = Utils.findRequiredViewAsType(source, R.id.popStudentStatus, "field 'popStudentStatus'", TView.class);
    target.popStudentCard = Utils.findRequiredViewAsType(source, R.id.popStudentCard, "field 'popStudentCard'", CardView.class);
    target.mobileSyncControl = Utils.findRequiredViewAsType(source, R.id.mobileSyncControl, "field 'mobileSyncControl'", LinearLayout.class);
    target.mobileSyncSwitch = Utils.findRequiredViewAsType(source, R.id.mobileSyncSwitch, "field 'mobileSyncSwitch'", AppCompatImageView.class);
    target.deviceTimeTrack = Utils.findRequiredViewAsType(source, R.id.deviceTimeTrack, "field 'deviceTimeTrack'", TView.class);
    target.locationProgressbar = Utils.findRequiredViewAsType(source, R.id.locationProgressbar, "field 'locationProgressbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnStartNavigation, "field 'btnStartNavigation' and method 'onViewClicked'");
    target.btnStartNavigation = Utils.castView(view, R.id.btnStartNavigation, "field 'btnStartNavigation'", TView.class);
    btnStartNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tvAccuracy, "field 'tvAccuracy'", TView.class);
    // From here on the views have click handling but no field on the activity. The description
    // names only the method, and the View stored here is the only reference unbind uses to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.fabSOS, "method 'onViewClicked'");
    fabSOSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabHeartBeat, "method 'onViewClicked'");
    fabHeartBeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNavigation, "method 'onViewClicked'");
    fabNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuSettings, "method 'onViewClicked'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabAccuracy, "method 'onViewClicked'");
    fabAccuracyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.locationOnDemand, "method 'onViewClicked'");
    locationOnDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrackHubActivity target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that still reads these fields gets null, so it
    // must not touch them after unbind.
    target.baseLayout = null;
    target.recycleView = null;
    target.bottomSheet = null;
    target.textCode = null;
    target.txtSource = null;
    target.centerSource = null;
    target.txtDestination = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.cardTop = null;
    target.fabBusDriver = null;
    target.fabLod = null;
    target.fabMobileTracker = null;
    target.btnStartRoute = null;
    target.profilePic = null;
    target.txtUserName = null;
    target.txtUserRating = null;
    target.txtUserNumber = null;
    target.txtUserTime = null;
    target.bottomMessageTitle = null;
    target.crntAccurcy = null;
    target.progressBottomBar = null;
    target.popStudentProfileImage = null;
    target.popStudentName = null;
    target.popStudentNumber = null;
    target.popStudentAddress = null;
    target.popStudentStatus = null;
    target.popStudentCard = null;
    target.mobileSyncControl = null;
    target.mobileSyncSwitch = null;
    target.deviceTimeTrack = null;
    target.locationProgressbar = null;
    target.btnStartNavigation = null;
    target.tvAccuracy = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the activity through the captured target; the stored View reference is then dropped as well.
    txtDestinationView.setOnClickListener(null);
    txtDestinationView = null;
    fabBusDriverView.setOnClickListener(null);
    fabBusDriverView = null;
    fabLodView.setOnClickListener(null);
    fabLodView = null;
    fabMobileTrackerView.setOnClickListener(null);
    fabMobileTrackerView = null;
    btnStartRouteView.setOnClickListener(null);
    btnStartRouteView = null;
    bottomMessageTitleView.setOnClickListener(null);
    bottomMessageTitleView = null;
    btnStartNavigationView.setOnClickListener(null);
    btnStartNavigationView = null;
    fabSOSView.setOnClickListener(null);
    fabSOSView = null;
    fabHeartBeatView.setOnClickListener(null);
    fabHeartBeatView = null;
    fabNavigationView.setOnClickListener(null);
    fabNavigationView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    fabAccuracyView.setOnClickListener(null);
    fabAccuracyView = null;
    // This is the fourteenth stored view, matching the fourteen listeners attached in the
    // constructor.
    locationOnDemandView.setOnClickListener(null);
    locationOnDemandView = null;
  }
}
