/*
 * Connects a DailyReportsActivity to its layout. The constructor looks up each required view by
 * resource id and stores it in the matching activity field. It also attaches debounced click
 * listeners that all forward to the activity's single onViewClicked method. The views that carry
 * listeners are kept in this object's own fields so that unbind can detach them later. unbind
 * undoes the constructor: it clears every activity field the constructor set, removes the eight
 * listeners, and may succeed only once per binding. Construction must come after the activity's
 * content layout is in place, because any id that can't be found makes the lookup throw.
 */
package com.cylatec.vts.XSSecureReports.DailyReports;

import MYView.TView;

import Utils.DottedLine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comix.overwatch.HiveProgressView;
import com.cylatec.vts.R;

/**
 * Implements Butterknife's Unbinder, so the activity can hold this object and call unbind when its
 * views should be released.
 */
public class DailyReportsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value here marks the binding as already cleared,
   * and unbind uses that to reject a second call.
   */
  private DailyReportsActivity activity;
  /**
   * This field and the seven below keep the exact views that received click listeners. backImage
   * and llChangeMap have no activity field at all, so these references are the only way unbind can
   * reach them to remove their listeners.
   */
  private View llChangeReportsView;
  private View errorTryAgainView;
  private View errorExitView;
  private View tvMonthlyReportView;
  private View tvDailyReportView;
  private View tvWeeklyReportView;
  private View backImageView;
  private View llChangeMapView;

  /**
   * Searches the whole window's decor view. Every id below must therefore already be in the
   * activity's content view, normally after setContentView; otherwise the first lookup throws
   * IllegalStateException.
   */
  public DailyReportsActivity_ViewBinding(DailyReportsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Each lookup either returns a view or throws. The quoted description (for example "field
   * 'errorTitle'") goes into the exception message, so a missing or mistyped id fails at binding
   * time and names the member involved, rather than surfacing later as a null field.
   */
  public DailyReportsActivity_ViewBinding(DailyReportsActivity activity, View source) {
    this.activity = activity;

    // One local is reused for each clickable view: the raw view is found first, then cast for the
    // field, and then the listener is attached to that same instance.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast to the given class. A view
    // whose id exists but whose type differs, for example a TextView where TView is expected, also
    // throws here instead of causing a ClassCastException later.
    activity.layoutDWM = Utils.findRequiredViewAsType(source, R.id.layoutDWM, "field 'layoutDWM'", LinearLayout.class);
    activity.errorTitle = Utils.findRequiredViewAsType(source, R.id.errorTitle, "field 'errorTitle'", TView.class);
    activity.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TView.class);
    activity.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", CardView.class);
    activity.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    activity.txtAssetTimeRange = Utils.findRequiredViewAsType(source, R.id.txtAssetTimeRange, "field 'txtAssetTimeRange'", TView.class);
    activity.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    activity.txtDeviceTime1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime1, "field 'txtDeviceTime1'", TView.class);
    activity.startI = Utils.findRequiredViewAsType(source, R.id.startI, "field 'startI'", TView.class);
    activity.txtDeviceAddress1 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress1, "field 'txtDeviceAddress1'", TView.class);
    activity.txtDeviceTime2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceTime2, "field 'txtDeviceTime2'", TView.class);
    activity.endI = Utils.findRequiredViewAsType(source, R.id.endI, "field 'endI'", TView.class);
    activity.txtDeviceAddress2 = Utils.findRequiredViewAsType(source, R.id.txtDeviceAddress2, "field 'txtDeviceAddress2'", TView.class);
    activity.txtDeviceSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceSpeed, "field 'txtDeviceSpeed'", TView.class);
    activity.SpeedI = Utils.findRequiredViewAsType(source, R.id.SpeedI, "field 'SpeedI'", TView.class);
    activity.txtDeviceOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtDeviceOverSpeed, "field 'txtDeviceOverSpeed'", TView.class);
    activity.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", LinearLayout.class);
    activity.txtDeviceDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.txtDeviceDistanceTravelled, "field 'txtDeviceDistanceTravelled'", TView.class);
    activity.DistanceI = Utils.findRequiredViewAsType(source, R.id.DistanceI, "field 'DistanceI'", TView.class);
    activity.txtChangeReport = Utils.findRequiredViewAsType(source, R.id.txtChangeReport, "field 'txtChangeReport'", TView.class);
    // No type is given, so any view class under viewChangeReport is accepted; the same holds for
    // viewChangeMap below.
    activity.viewChangeReport = Utils.findRequiredView(source, R.id.viewChangeReport, "field 'viewChangeReport'");
    // The field name and the id differ here (llmapViewInfo versus mapViewInfo). Renaming either
    // one means editing this line by hand, because nothing ties the two names together.
    activity.llmapViewInfo = Utils.findRequiredViewAsType(source,R.id.mapViewInfo,"field 'llmapViewInfo'", LinearLayout.class);
    activity.txtChangeMap = Utils.findRequiredViewAsType(source, R.id.txtChangeMap, "field 'txtChangeMap'", TView.class);
    activity.txtDistanceTravelledPlayback =  Utils.findRequiredViewAsType(source,R.id.txtDistanceTravelledPlayback, "field 'txtDistanceTravelledPlayback'", TView.class);
    activity.viewChangeMap = Utils.findRequiredView(source, R.id.viewChangeMap, "field 'viewChangeMap'");
    activity.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    // The description names both the field and onViewClicked. A missing llChangeReports view is
    // therefore reported as breaking both the field binding and the click handler.
    view = Utils.findRequiredView(source, R.id.llChangeReports, "field 'llChangeReports' and method 'onViewClicked'");
    // castView checks the type of the already-found view. Keeping the find and the cast separate
    // lets the listener below be attached to the uncast View while the field gets the typed
    // reference.
    activity.llChangeReports = Utils.castView(view, R.id.llChangeReports, "field 'llChangeReports'", LinearLayout.class);
    llChangeReportsView = view;
    // Butterknife's DebouncingOnClickListener drops further clicks on debounced views until its
    // re-enable is posted and run on the main thread. A rapid double tap on one of these controls
    // therefore reaches onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method with the clicked view. The
        // activity has to tell the eight sources apart, presumably by the view's id, so a new
        // clickable control needs both a listener here and a matching case there.
        activity.onViewClicked(v);
      }
    });

    activity.errorMap = Utils.findRequiredViewAsType(source, R.id.errorMap, "field 'errorMap'", TView.class);
    activity.routePlayBackRl = Utils.findRequiredViewAsType(source, R.id.routePlayBackRl, "field 'routePlayBackRl'", RelativeLayout.class);
    activity.myTab = Utils.findRequiredViewAsType(source, R.id.myTab, "field 'myTab'", RelativeLayout.class);
    // The retry and exit controls on the error card share the single onViewClicked path with the
    // report tabs.
    view = Utils.findRequiredView(source, R.id.errorTryAgain, "field 'errorTryAgain' and method 'onViewClicked'");
    activity.errorTryAgain = Utils.castView(view, R.id.errorTryAgain, "field 'errorTryAgain'", TView.class);
    errorTryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.errorExit, "field 'errorExit' and method 'onViewClicked'");
    activity.errorExit = Utils.castView(view, R.id.errorExit, "field 'errorExit'", TView.class);
    errorExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    activity.txtReportType = Utils.findRequiredViewAsType(source, R.id.txtReportType, "field 'txtReportType'", TView.class);
    activity.hintTravelled = Utils.findRequiredViewAsType(source, R.id.hintTravelled, "field 'hintTravelled'", TView.class);
    activity.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    activity.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", HiveProgressView.class);
    activity.txtNumberOfParking = Utils.findRequiredViewAsType(source, R.id.txtNumberOfParking, "field 'txtNumberOfParking'", TView.class);

    activity.headingParking = Utils.findRequiredViewAsType(source, R.id.headingParking,
            "field 'headingParking'", TView.class);

    activity.txtparkingTime = Utils.findRequiredViewAsType(source, R.id.txtparkingTime, "field 'txtparkingTime'", TView.class);
    activity.txtmovingTime = Utils.findRequiredViewAsType(source, R.id.txtmovingTime, "field 'txtmovingTime'", TView.class);
    activity.txtodoStart = Utils.findRequiredViewAsType(source, R.id.txtodoStart, "field 'txtodoStart'", TView.class);
    activity.txtOdoend = Utils.findRequiredViewAsType(source, R.id.txtOdoend, "field 'txtOdoend'", TView.class);
    activity.txtOverSpeedCount = Utils.findRequiredViewAsType(source, R.id.txtOverSpeedCount, "field 'txtOverSpeedCount'", TView.class);
    activity.headingOverspeed = Utils.findRequiredViewAsType(source, R.id.headingOverspeed, "field 'headingOverspeed'", TView.class);

    activity.txtidletime = Utils.findRequiredViewAsType(source, R.id.txtidletime, "field 'txtidletime'", TView.class);
    activity.headingIdle = Utils.findRequiredViewAsType(source, R.id.headingIdle, "field 'headingIdle'", TView.class);
    activity.countidletime = Utils.findRequiredViewAsType(source, R.id.countidletime, "field 'countidletime'", TView.class);


    activity.headingParkedTime = Utils.findRequiredViewAsType(source, R.id.headingParkedTime, "field 'headingParkedTime'", TView.class);
    activity.headingIdleTime = Utils.findRequiredViewAsType(source, R.id.headingIdleTime, "field 'headingIdleTime'", TView.class);
    activity.headingMovedTime = Utils.findRequiredViewAsType(source, R.id.headingMovedTime, "field 'headingMovedTime'", TView.class);
    activity.headingOdoMeter = Utils.findRequiredViewAsType(source, R.id.headingOdoMeter, "field 'headingOdoMeter'", TView.class);
    activity.headingOdoMeterEnd = Utils.findRequiredViewAsType(source, R.id.headingOdoMeterEnd, "field 'headingOdoMeterEnd'", TView.class);
    activity.headingTimesParked = Utils.findRequiredViewAsType(source, R.id.headingTimesParked, "field 'headingTimesParked'", TView.class);
    activity.headingTimes = Utils.findRequiredViewAsType(source, R.id.headingTimes, "field 'headingTimes'", TView.class);
    activity.headingTimesOverspeed = Utils.findRequiredViewAsType(source, R.id.headingTimesOverspeed, "field 'headingTimesOverspeed'", TView.class);


    // The monthly, daily and weekly tabs are bound one after another in the same pattern. Each one
    // is both an activity field and a stored listener view that unbind must clear.
    view = Utils.findRequiredView(source, R.id.tvmonthlyreport, "field 'tvmonthlyreport' and method 'onViewClicked'");
    activity.tvmonthlyreport = Utils.castView(view, R.id.tvmonthlyreport, "field 'tvmonthlyreport'", TView.class);
    tvMonthlyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvdailyreport, "field 'tvdailyreport' and method 'onViewClicked'");
    activity.tvdailyreport = Utils.castView(view, R.id.tvdailyreport, "field 'tvdailyreport'", TView.class);
    tvDailyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvweeklyreport, "field 'tvweeklyreport' and method 'onViewClicked'");
    activity.tvweeklyreport = Utils.castView(view, R.id.tvweeklyreport, "field 'tvweeklyreport'", TView.class);
    tvWeeklyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The dotted-line fields don't follow their ids in order (dottedView4 comes from dotted3,
    // dottedView5 from dottedViewMaxspeed, and so on). Check this mapping before relying on a
    // field name to pick out a line on screen.
    activity.dottedView1 = Utils.findRequiredViewAsType(source, R.id.dottedView, "field 'dottedView1'", DottedLine.class);
    activity.dottedView4 = Utils.findRequiredViewAsType(source, R.id.dotted3, "field 'dottedView4'", DottedLine.class);
    activity.dottedView5 = Utils.findRequiredViewAsType(source, R.id.dottedViewMaxspeed, "field 'dottedView5'", DottedLine.class);
    activity.dottedView6 = Utils.findRequiredViewAsType(source, R.id.dotted4, "field 'dottedView6'", DottedLine.class);
    activity.dottedView7 = Utils.findRequiredViewAsType(source, R.id.dottedIdle, "field 'dottedView7'", DottedLine.class);
    activity.dottedView8 = Utils.findRequiredViewAsType(source, R.id.dotted5, "field 'dottedView8'", DottedLine.class);
    activity.dottedView9 = Utils.findRequiredViewAsType(source, R.id.dottedParked, "field 'dottedView9'", DottedLine.class);
    activity.dottedView10 = Utils.findRequiredViewAsType(source, R.id.dotted6, "field 'dottedView10'", DottedLine.class);
    // Bound for its click only. No activity field receives this view, so its description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.backImage, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Handled like backImage: the view is found and given a listener, and it is reachable
    // afterwards only through llChangeMapView.
    view = Utils.findRequiredView(source, R.id.llChangeMap, "method 'onViewClicked'");
    llChangeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the references set by the constructor so the views and listeners no longer point back
   * at the activity.
   */
  @Override
  public void unbind() {
    DailyReportsActivity activity = this.activity;
    // A second unbind call fails here, because the first call already nulled this.activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is cleared before the fields are. If a later step throws, a repeated call is
    // still rejected rather than running halfway again.
    this.activity = null;

    // Nulls each field the constructor assigned. Code in the activity that runs after unbind must
    // expect these views to be null.
    activity.layoutDWM = null;
    activity.errorTitle = null;
    activity.errorMessage = null;
    activity.errorLayout = null;
    activity.txtAssetName = null;
    activity.txtAssetTimeRange = null;
    activity.cardProgressBar = null;
    activity.txtDeviceTime1 = null;
    activity.startI = null;
    activity.txtDeviceAddress1 = null;
    activity.txtDeviceTime2 = null;
    activity.endI = null;
    activity.txtDeviceAddress2 = null;
    activity.txtDeviceSpeed = null;
    activity.SpeedI = null;
    activity.txtDeviceOverSpeed = null;
    activity.infoView = null;
    activity.txtDeviceDistanceTravelled = null;
    activity.DistanceI = null;
    activity.txtChangeReport = null;
    activity.viewChangeReport = null;
    activity.llmapViewInfo = null;
    activity.txtChangeMap = null;
    activity.txtDistanceTravelledPlayback = null;
    activity.viewChangeMap = null;
    activity.scroll = null;
    activity.llChangeReports = null;
    activity.errorMap = null;
    activity.routePlayBackRl = null;
    activity.myTab = null;
    activity.errorTryAgain = null;
    activity.errorExit = null;
    activity.txtReportType = null;
    activity.hintTravelled = null;
    activity.txtProgressLoading = null;
    activity.progressBar = null;
    activity.txtNumberOfParking = null;
    activity.headingParking = null;
    activity.txtparkingTime = null;
    activity.txtmovingTime = null;
    activity.txtodoStart = null;
    activity.txtOdoend = null;
    activity.txtOverSpeedCount = null;
    activity.headingOverspeed = null;
    activity.txtidletime = null;
    activity.headingIdle = null;
    activity.countidletime = null;
    activity.headingParkedTime = null;
    activity.headingIdleTime = null;
    activity.headingMovedTime = null;
    activity.headingOdoMeter = null;
    activity.headingOdoMeterEnd = null;
    activity.headingTimesParked = null;
    activity.headingTimes = null;
    activity.headingTimesOverspeed = null;
    activity.tvmonthlyreport = null;
    activity.tvdailyreport = null;
    activity.tvweeklyreport = null;
    activity.dottedView1 = null;
    activity.dottedView4 = null;
    activity.dottedView5 = null;
    activity.dottedView6 = null;
    activity.dottedView7 = null;
    activity.dottedView8 = null;
    activity.dottedView9 = null;
    activity.dottedView10 = null;

    // Removing each listener breaks the link from the view back to the anonymous class, which
    // holds the activity. The stored references are then dropped. These eight views match the
    // eight setOnClickListener calls in the constructor one for one.
    llChangeReportsView.setOnClickListener(null);
    llChangeReportsView = null;
    errorTryAgainView.setOnClickListener(null);
    errorTryAgainView = null;
    errorExitView.setOnClickListener(null);
    errorExitView = null;
    tvMonthlyReportView.setOnClickListener(null);
    tvMonthlyReportView = null;
    tvDailyReportView.setOnClickListener(null);
    tvDailyReportView = null;
    tvWeeklyReportView.setOnClickListener(null);
    tvWeeklyReportView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    llChangeMapView.setOnClickListener(null);
    llChangeMapView = null;
  }
}
