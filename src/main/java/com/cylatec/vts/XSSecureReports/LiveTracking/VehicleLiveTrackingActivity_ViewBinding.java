/*
 * Looks up the live-tracking activity's views in an inflated layout, stores them directly into the
 * activity's fields and attaches click handling, and undoes both on unbind. Each id is found under
 * a root view and cast to the type of the activity field it fills. Views that take clicks get a
 * debounced listener that forwards to the activity's single onViewClicked method, and the binder
 * keeps its own reference to each of those views. unbind must run after the constructor has
 * completed and only once. It nulls the activity's fields, detaches every listener and drops the
 * binder's references, so the views and listeners no longer lead back to the activity through this
 * binding.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking;

import MYView.TView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements the library's Unbinder contract, so the activity holds an instance of this as its
 * handle for tearing the bindings down later.
 */
public class VehicleLiveTrackingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled, kept only so unbind can clear them; unbind sets it to
   * null, which also marks that unbind has already run.
   */
  private VehicleLiveTrackingActivity activity;

  /**
   * Each View field from here down holds a view that received a click listener in the constructor,
   * kept so unbind can detach that listener later; plain View is enough because only
   * setOnClickListener is called on them.
   */
  private View navigationTypeView;

  private View deviceTimeView;

  private View locationAddressView;

  private View videoStreamButton;

  private View eLockSettingButton;

  private View immobilizerButton;

  private View tripRecordingButton;

  private View recFinishView;

  private View areasLink;

  private View dashboardLink;

  private View shareLink;

  private View routesMenuItem;

  private View areaFenceMenuItem;

  private View reportsLink;

  private View moreLink;

  private View closeView;

  private View payView;

  /**
   * backButton through validTillButton point to ids that have no field on the activity, so this
   * binder is the only place the binding keeps them and the activity sees them only as the
   * argument to onViewClicked.
   */
  private View backButton;

  private View currentLocationButton;

  private View mapTypeButton;

  private View restaurantButton;

  private View hotelButton;

  private View atmButton;

  private View fuelButton;

  private View serviceStationButton;

  private View hospitalButton;

  private View parkingButton;

  private View policeStationButton;

  private View myAssetsButton;

  private View startTripButton;

  private View trafficButton;

  private View speakButton;

  private View addAlertButton;

  private View nearMeButton;

  private View closeSheetButton;

  private View validTillButton;

  /**
   * Binds an activity by searching its whole window, using the decor view as the root. The content
   * view must already be set, because every lookup below is required and throws an exception when
   * the id is absent from the tree.
   */
  public VehicleLiveTrackingActivity_ViewBinding(VehicleLiveTrackingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it. source is the root for
   * every lookup, so a view outside that subtree counts as missing even if it exists elsewhere.
   */
  public VehicleLiveTrackingActivity_ViewBinding(final VehicleLiveTrackingActivity target,
      View source) {
    // Saved before any lookup; if a later lookup throws, the constructor never returns, and the
    // activity fields assigned up to that point stay set.
    this.activity = target;

    // Scratch variable reused for every clickable id. Each view is found once, cast for the
    // activity field, saved in the binder's own field and given its listener, and then the next
    // lookup overwrites the variable.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. The quoted string is used
    // only in the exception message when the id is missing or the view has another type, so it
    // names the activity field to check.
    target.layRoot = Utils.findRequiredViewAsType(source, R.id.layroot, "field 'layRoot'", CoordinatorLayout.class);
    // For clickable views the lookup and cast are split. findRequiredView returns the raw View,
    // and castView then checks its type for the activity field; the uncast reference is kept so
    // the listener can be removed.
    view = Utils.findRequiredView(source, R.id.imageViewNavigationType, "field 'imageViewNavigationType' and method 'onViewClicked'");
    target.imageViewNavigationType = Utils.castView(view, R.id.imageViewNavigationType, "field 'imageViewNavigationType'", ImageView.class);
    // Keeping this reference lets unbind clear the listener even after the activity's
    // imageViewNavigationType field has been nulled.
    navigationTypeView = view;
    // The library's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still pending and re-enables clicks on the next pass of the main thread,
    // so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view ends in this one activity method, which must tell the views apart
        // by clickedView. For example, a tap on the pay label arrives with clickedView.getId()
        // equal to R.id.tvPay.
        target.onViewClicked(clickedView);
      }
    });
    // Views bound without a listener, such as these asset name labels, are referenced only by the
    // activity field, so unbind only needs to null that field.
    target.txtAssetSubName = Utils.findRequiredViewAsType(source, R.id.txtAssetSubName, "field 'txtAssetSubName'", TView.class);
    target.txtAssetName = Utils.findRequiredViewAsType(source, R.id.txtAssetName, "field 'txtAssetName'", TView.class);
    // The device time label is both an activity field and clickable, so it follows the same split
    // find, cast, store and listen sequence as the navigation type image.
    view = Utils.findRequiredView(source, R.id.txtDeviceTime, "field 'txtDeviceTime' and method 'onViewClicked'");
    target.txtDeviceTime = Utils.castView(view, R.id.txtDeviceTime, "field 'txtDeviceTime'", TView.class);
    deviceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The speed and distance values and their hint labels further down are separate ids, bound as
    // independent fields with no link between them here.
    target.txtSpeedValue = Utils.findRequiredViewAsType(source, R.id.txtSpeedValue, "field 'txtSpeedValue'", TView.class);
    target.txtDistanceValue = Utils.findRequiredViewAsType(source, R.id.txtDistanceValue, "field 'txtDistanceValue'", TView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // The address label is clickable, while its progress bar and icon bound just below are
    // display-only fields.
    view = Utils.findRequiredView(source, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress' and method 'onViewClicked'");
    target.txtAssetLocationAddress = Utils.castView(view, R.id.txtAssetLocationAddress, "field 'txtAssetLocationAddress'", TView.class);
    locationAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Containers such as cardBottomBar and cardProgressBar are bound with their container class.
    // If the layout changes that class, the cast fails at bind time until this line and the
    // activity field type change with it.
    target.cardBottomBar = Utils.findRequiredViewAsType(source, R.id.cardBottomBar, "field 'cardBottomBar'", CardView.class);
    target.txtAssetDate = Utils.findRequiredViewAsType(source, R.id.txtAssetDate, "field 'txtAssetDate'", TView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TView.class);
    target.cardProgressBar = Utils.findRequiredViewAsType(source, R.id.cardProgressBar, "field 'cardProgressBar'", CardView.class);
    target.progressBarLocationAddress = Utils.findRequiredViewAsType(source, R.id.progressBarLocationAddress, "field 'progressBarLocationAddress'", ProgressBar.class);
    target.locationAddressIcon = Utils.findRequiredViewAsType(source, R.id.locationAddressIcon, "field 'locationAddressIcon'", AppCompatImageView.class);
    // The three floating action buttons that follow are typed FloatingActionButton for the
    // activity and also routed to onViewClicked, each with its own binder field for cleanup.
    view = Utils.findRequiredView(source, R.id.fabVideoStream, "field 'fabVideoStream' and method 'onViewClicked'");
    target.fabVideoStream = Utils.castView(view, R.id.fabVideoStream, "field 'fabVideoStream'", FloatingActionButton.class);
    videoStreamButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabELockSetting, "field 'fabELockSetting' and method 'onViewClicked'");
    target.fabELockSetting = Utils.castView(view, R.id.fabELockSetting, "field 'fabELockSetting'", FloatingActionButton.class);
    eLockSettingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabImmobilizer, "field 'fabImmobilizer' and method 'onViewClicked'");
    target.fabImmobilizer = Utils.castView(view, R.id.fabImmobilizer, "field 'fabImmobilizer'", FloatingActionButton.class);
    immobilizerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // topInformationView is a RelativeLayout and bottomInformationView a LinearLayout; the class
    // passed here must match both the layout element and the activity field type.
    target.topInformationView = Utils.findRequiredViewAsType(source, R.id.topInformationView, "field 'topInformationView'", RelativeLayout.class);
    target.txtDeviceTimeBottom = Utils.findRequiredViewAsType(source, R.id.txtDeviceTimeBottom, "field 'txtDeviceTimeBottom'", TView.class);
    target.bottomInformationView = Utils.findRequiredViewAsType(source, R.id.bottomInformationView, "field 'bottomInformationView'", LinearLayout.class);
    target.hintSpeed = Utils.findRequiredViewAsType(source, R.id.hintSpeed, "field 'hintSpeed'", TView.class);
    target.hintDistance = Utils.findRequiredViewAsType(source, R.id.hintDistance, "field 'hintDistance'", TView.class);
    target.txtProgressLoading = Utils.findRequiredViewAsType(source, R.id.txtProgressLoading, "field 'txtProgressLoading'", TView.class);
    // The layout id unreachable fills the field txtunreachable, so renaming either side means
    // editing this line to match.
    target.txtunreachable = Utils.findRequiredViewAsType(source, R.id.unreachable, "field 'txtunreachable'", TView.class);
    // Another id that differs from its field: R.id.tvsos fills txtsos.
    target.txtsos = Utils.findRequiredViewAsType(source, R.id.tvsos, "field 'txtsos'", TView.class);
    // The txt- labels for areas, dashboard, share, routes, reports and more are bound as plain
    // fields with no listener; the clickable rows around them are bound separately further down.
    target.txtAreas = Utils.findRequiredViewAsType(source, R.id.txtAreas, "field 'txtAreas'", TView.class);
    target.txtDashboard = Utils.findRequiredViewAsType(source, R.id.txtDashboard, "field 'txtDashboard'", TView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TView.class);
    target.txtRoutes = Utils.findRequiredViewAsType(source, R.id.txtRoutes, "field 'txtRoutes'", TView.class);
    target.txtReports = Utils.findRequiredViewAsType(source, R.id.txtReports, "field 'txtReports'", TView.class);
    target.moreMenu = Utils.findRequiredViewAsType(source, R.id.moreMenu, "field 'moreMenu'", RelativeLayout.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txtMore, "field 'txtMore'", TView.class);
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.moreImage, "field 'moreImage'", AppCompatImageView.class);
    target.inter = Utils.findRequiredViewAsType(source, R.id.inter, "field 'inter'", CardView.class);
    // The nrTxt labels receive no listener here; clicks for those entries come from the nr- rows
    // bound near the end of the constructor.
    target.nrTxtRestaurant = Utils.findRequiredViewAsType(source, R.id.nrTxtRestaurant, "field 'nrTxtRestaurant'", TView.class);
    target.nrTxtHotel = Utils.findRequiredViewAsType(source, R.id.nrTxtHotel, "field 'nrTxtHotel'", TView.class);
    target.nrTxtATM = Utils.findRequiredViewAsType(source, R.id.nrTxtATM, "field 'nrTxtATM'", TView.class);
    target.nrTxtFuel = Utils.findRequiredViewAsType(source, R.id.nrTxtFuel, "field 'nrTxtFuel'", TView.class);
    target.nrTxtServiceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtServiceStation, "field 'nrTxtServiceStation'", TView.class);
    target.nrTxtHospital = Utils.findRequiredViewAsType(source, R.id.nrTxtHospital, "field 'nrTxtHospital'", TView.class);
    target.nrTxtParking = Utils.findRequiredViewAsType(source, R.id.nrTxtParking, "field 'nrTxtParking'", TView.class);
    target.nrTxtPoliceStation = Utils.findRequiredViewAsType(source, R.id.nrTxtPoliceStation, "field 'nrTxtPoliceStation'", TView.class);
    target.nrTxtMyAssets = Utils.findRequiredViewAsType(source, R.id.nrTxtMyAssets, "field 'nrTxtMyAssets'", TView.class);
    target.nearInterView = Utils.findRequiredViewAsType(source, R.id.nearInterView, "field 'nearInterView'", CardView.class);
    // The morTxt labels are display-only fields like the nrTxt ones; their clickable counterparts
    // are the mor- rows bound later.
    target.morTxtStartTrip = Utils.findRequiredViewAsType(source, R.id.morTxtStartTrip, "field 'morTxtStartTrip'", TView.class);
    target.morTxtTraffic = Utils.findRequiredViewAsType(source, R.id.morTxtTraffic, "field 'morTxtTraffic'", TView.class);
    target.morTxtSpeak = Utils.findRequiredViewAsType(source, R.id.morTxtSpeak, "field 'morTxtSpeak'", TView.class);
    target.morTxtAddAlert = Utils.findRequiredViewAsType(source, R.id.morTxtAddAlert, "field 'morTxtAddAlert'", TView.class);
    target.morTxtNearMe = Utils.findRequiredViewAsType(source, R.id.morTxtNearMe, "field 'morTxtNearMe'", TView.class);
    target.titleBottomSheet = Utils.findRequiredViewAsType(source, R.id.titleBottomSheet, "field 'titleBottomSheet'", TView.class);
    target.morTxtAreaFence = Utils.findRequiredViewAsType(source, R.id.morTxtAreaFence, "field 'morTxtAreaFence'", TView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", RelativeLayout.class);
    target.imageTraffic = Utils.findRequiredViewAsType(source, R.id.imageTraffic, "field 'imageTraffic'", AppCompatImageView.class);
    // Despite its txt prefix this field is a seek bar; AppCompatSeekBar is the type the activity
    // field must accept.
    target.txtRadiusSeekbar = Utils.findRequiredViewAsType(source, R.id.txtRadiusSeekbar, "field 'txtRadiusSeekbar'", AppCompatSeekBar.class);
    target.txtRadiusValue = Utils.findRequiredViewAsType(source, R.id.txtRadiusValue, "field 'txtRadiusValue'", TView.class);
    target.errorNoNearestAsset = Utils.findRequiredViewAsType(source, R.id.errorNoNearestAsset, "field 'errorNoNearestAsset'", TView.class);
    // The layout id recycleViewNearest fills the field recycleView.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleViewNearest, "field 'recycleView'", RecyclerView.class);
    target.nearListProgress = Utils.findRequiredViewAsType(source, R.id.nearListProgress, "field 'nearListProgress'", ProgressBar.class);
    target.llNearAssetLayout = Utils.findRequiredViewAsType(source, R.id.llNearAssetLayout, "field 'llNearAssetLayout'", LinearLayout.class);
    target.recTripInfo = Utils.findRequiredViewAsType(source, R.id.recTripInfo, "field 'recTripInfo'", RelativeLayout.class);
    // The numbered names do not follow the ids: recordingMain1 uses its own id, while
    // recordingMain0 on the next line comes from R.id.recordinglayout.
    target.recordingMain1 = Utils.findRequiredViewAsType(source, R.id.recordingMain1, "field 'recordingMain1'", CardView.class);
    target.recordingMain0 = Utils.findRequiredViewAsType(source, R.id.recordinglayout, "field 'recordingMain0'", RelativeLayout.class);
    // The id and field are both spelled btnTripRecodingLive, so a text search for the word
    // Recording will not find this button.
    view = Utils.findRequiredView(source, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive' and method 'onViewClicked'");
    target.btnTripRecodingLive = Utils.castView(view, R.id.btnTripRecodingLive, "field 'btnTripRecodingLive'", ImageView.class);
    tripRecordingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recTripName = Utils.findRequiredViewAsType(source, R.id.recTripName, "field 'recTripName'", TView.class);
    // recFinish is a text view that also acts as a button. It is cast to TView for the field,
    // while the raw view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.recFinish, "field 'recFinish' and method 'onViewClicked'");
    target.recFinish = Utils.castView(view, R.id.recFinish, "field 'recFinish'", TView.class);
    recFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recTripTimer = Utils.findRequiredViewAsType(source, R.id.recTripTimer, "field 'recTripTimer'", TView.class);
    target.recTripDistance = Utils.findRequiredViewAsType(source, R.id.recTripDistance, "field 'recTripDistance'", TView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    // The power, ignition, AC and battery headings and their value labels are display-only fields.
    // They are bound as separate TView fields with no listener.
    target.headingPower = Utils.findRequiredViewAsType(source, R.id.headingPower, "field 'headingPower'", TView.class);
    target.headingIgnition = Utils.findRequiredViewAsType(source, R.id.headingIgnition, "field 'headingIgnition'", TView.class);
    target.headingAC = Utils.findRequiredViewAsType(source, R.id.headingAC, "field 'headingAC'", TView.class);
    target.headingBattery = Utils.findRequiredViewAsType(source, R.id.headingBattery, "field 'headingBattery'", TView.class);
    target.powerValue = Utils.findRequiredViewAsType(source, R.id.powerValue, "field 'powerValue'", TView.class);
    target.ignitionValue = Utils.findRequiredViewAsType(source, R.id.ignitionValue, "field 'ignitionValue'", TView.class);
    target.acValue = Utils.findRequiredViewAsType(source, R.id.acValue, "field 'acValue'", TView.class);
    target.batteryValue = Utils.findRequiredViewAsType(source, R.id.batteryValue, "field 'batteryValue'", TView.class);
    target.imgstreetview = Utils.findRequiredViewAsType(source, R.id.imgstreetview, "field 'imgstreetview'", ImageView.class);
    // The layout id rldropview fills the generically named field relativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rldropview, "field 'relativeLayout'", RelativeLayout.class);
    // The a- and mor- LinearLayouts from here through aMore are rows made clickable as a whole.
    // Each is stored on the activity as a LinearLayout and also routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.aAreas, "field 'aAreas' and method 'onViewClicked'");
    target.aAreas = Utils.castView(view, R.id.aAreas, "field 'aAreas'", LinearLayout.class);
    areasLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aDashboard, "field 'aDashboard' and method 'onViewClicked'");
    target.aDashboard = Utils.castView(view, R.id.aDashboard, "field 'aDashboard'", LinearLayout.class);
    dashboardLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aShare, "field 'aShare' and method 'onViewClicked'");
    target.aShare = Utils.castView(view, R.id.aShare, "field 'aShare'", LinearLayout.class);
    shareLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morRoutes, "field 'morRoutes' and method 'onViewClicked'");
    target.morRoutes = Utils.castView(view, R.id.morRoutes, "field 'morRoutes'", LinearLayout.class);
    routesMenuItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morAreaFence, "field 'morAreaFence' and method 'onViewClicked'");
    target.morAreaFence = Utils.castView(view, R.id.morAreaFence, "field 'morAreaFence'", LinearLayout.class);
    areaFenceMenuItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aReports, "field 'aReports' and method 'onViewClicked'");
    target.aReports = Utils.castView(view, R.id.aReports, "field 'aReports'", LinearLayout.class);
    reportsLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.aMore, "field 'aMore' and method 'onViewClicked'");
    target.aMore = Utils.castView(view, R.id.aMore, "field 'aMore'", LinearLayout.class);
    moreLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The weather container, temperature, description and icon are display-only fields with no
    // click handling.
    target.weatherlayout = Utils.findRequiredViewAsType(source, R.id.weatherlayout, "field 'weatherlayout'", RelativeLayout.class);
    target.tvtemp = Utils.findRequiredViewAsType(source, R.id.tvtemp, "field 'tvtemp'", TView.class);
    target.tvweather = Utils.findRequiredViewAsType(source, R.id.tvweather, "field 'tvweather'", TView.class);
    target.weathericon = Utils.findRequiredViewAsType(source, R.id.weathericon, "field 'weathericon'", ImageView.class);
    // The bottomSheet_validtill container and the message and days labels are plain fields; of
    // this group only the close and pay labels below take clicks.
    target.bottomSheet_validtill = Utils.findRequiredViewAsType(source, R.id.bottomSheet_validtill, "field 'bottomSheet_validtill'", RelativeLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tvDays, "field 'tvDays'", TView.class);
    // tvClose and tvPay are labels that act as buttons, using the same split lookup so the
    // activity gets a typed field and the binder keeps the raw view.
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", TView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tripStatus and tripStatuses are two distinct ids bound to two distinct fields.
    target.tvSubsAlert = Utils.findRequiredViewAsType(source, R.id.tvSubsAlert, "field 'tvSubsAlert'", TView.class);
    target.tripStatus = Utils.findRequiredViewAsType(source, R.id.tripStatus, "field 'tripStatus'", TView.class);
    target.tripStatuses = Utils.findRequiredViewAsType(source, R.id.tripStatuses, "field 'tripStatuses'", TView.class);
    target.tvDaysLeft = Utils.findRequiredViewAsType(source, R.id.tvDaysLeft, "field 'tvDaysLeft'", TView.class);
    // From here on the description says only "method 'onViewClicked'" because these ids have no
    // activity field. No castView step is needed, and the view is kept only in a binder field for
    // listener cleanup.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The current-location and map-type controls are click-only in the same way; the activity
    // never holds a reference to them.
    view = Utils.findRequiredView(source, R.id.fabCurrentLocation, "method 'onViewClicked'");
    currentLocationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageMapType, "method 'onViewClicked'");
    mapTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The nr- rows each get the same forwarding listener; onViewClicked receives the row itself,
    // not its nrTxt label.
    view = Utils.findRequiredView(source, R.id.nrRestaurant, "method 'onViewClicked'");
    restaurantButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrHotel, "method 'onViewClicked'");
    hotelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrATM, "method 'onViewClicked'");
    atmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrFuel, "method 'onViewClicked'");
    fuelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrServiceStation, "method 'onViewClicked'");
    serviceStationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrHospital, "method 'onViewClicked'");
    hospitalButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrParking, "method 'onViewClicked'");
    parkingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrPoliceStation, "method 'onViewClicked'");
    policeStationButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nrMyAssets, "method 'onViewClicked'");
    myAssetsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The mor- rows for start trip, traffic, speak, add alert and near me follow the same
    // click-only pattern.
    view = Utils.findRequiredView(source, R.id.morStartTrip, "method 'onViewClicked'");
    startTripButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morTraffic, "method 'onViewClicked'");
    trafficButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morSpeak, "method 'onViewClicked'");
    speakButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morAddAlert, "method 'onViewClicked'");
    addAlertButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.morNearMe, "method 'onViewClicked'");
    nearMeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The close control for the bottom sheet is click-only; the sheet itself was bound earlier as
    // bottomSheetLayout.
    view = Utils.findRequiredView(source, R.id.closeBottomSheet, "method 'onViewClicked'");
    closeSheetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last binding. Because every lookup above is required, reaching this line means all
    // earlier ids were found, which is what unbind relies on when it dereferences each binder
    // field without a null check.
    view = Utils.findRequiredView(source, R.id.imageValidtill, "method 'onViewClicked'");
    validTillButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reverses the constructor, and is meant to run once the activity's views are being released.
   * Afterwards the activity's bound fields read null, so code that still touches them would hit a
   * NullPointerException.
   */
  @Override
  public void unbind() {
    // Takes a local copy because the field is nulled on the next lines while the activity is still
    // needed to clear its fields.
    VehicleLiveTrackingActivity target = this.activity;
    // Calling unbind twice is an error: the first call nulls activity, so the second throws
    // IllegalStateException before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup below, so if a later step throws, a repeated call stops at the
    // guard instead of running the cleanup again.
    this.activity = null;

    // Nulls every field the constructor assigned on the activity, including the clickable ones;
    // views with no activity field are handled only in the listener section further down.
    target.layRoot = null;
    target.imageViewNavigationType = null;
    target.txtAssetSubName = null;
    target.txtAssetName = null;
    target.txtDeviceTime = null;
    target.txtSpeedValue = null;
    target.txtDistanceValue = null;
    target.toolBar = null;
    target.txtAssetLocationAddress = null;
    target.cardBottomBar = null;
    target.txtAssetDate = null;
    target.txtStatus = null;
    target.cardProgressBar = null;
    target.progressBarLocationAddress = null;
    target.locationAddressIcon = null;
    target.fabVideoStream = null;
    target.fabELockSetting = null;
    target.fabImmobilizer = null;
    target.topInformationView = null;
    target.txtDeviceTimeBottom = null;
    target.bottomInformationView = null;
    target.hintSpeed = null;
    target.hintDistance = null;
    target.txtProgressLoading = null;
    target.txtunreachable = null;
    target.txtsos = null;
    target.txtAreas = null;
    target.txtDashboard = null;
    target.txtShare = null;
    target.txtRoutes = null;
    target.txtReports = null;
    target.moreMenu = null;
    target.txtMore = null;
    target.moreImage = null;
    target.inter = null;
    target.nrTxtRestaurant = null;
    target.nrTxtHotel = null;
    target.nrTxtATM = null;
    target.nrTxtFuel = null;
    target.nrTxtServiceStation = null;
    target.nrTxtHospital = null;
    target.nrTxtParking = null;
    target.nrTxtPoliceStation = null;
    target.nrTxtMyAssets = null;
    target.nearInterView = null;
    target.morTxtStartTrip = null;
    target.morTxtTraffic = null;
    target.morTxtSpeak = null;
    target.morTxtAddAlert = null;
    target.morTxtNearMe = null;
    target.titleBottomSheet = null;
    target.morTxtAreaFence = null;
    target.bottomSheetLayout = null;
    target.imageTraffic = null;
    target.txtRadiusSeekbar = null;
    target.txtRadiusValue = null;
    target.errorNoNearestAsset = null;
    target.recycleView = null;
    target.nearListProgress = null;
    target.llNearAssetLayout = null;
    target.recTripInfo = null;
    target.recordingMain1 = null;
    target.recordingMain0 = null;
    target.btnTripRecodingLive = null;
    target.recTripName = null;
    target.recFinish = null;
    target.recTripTimer = null;
    target.recTripDistance = null;
    target.llInfo = null;
    target.headingPower = null;
    target.headingIgnition = null;
    target.headingAC = null;
    target.headingBattery = null;
    target.powerValue = null;
    target.ignitionValue = null;
    target.acValue = null;
    target.batteryValue = null;
    target.imgstreetview = null;
    target.relativeLayout = null;
    target.aAreas = null;
    target.aDashboard = null;
    target.aShare = null;
    target.morRoutes = null;
    target.morAreaFence = null;
    target.aReports = null;
    target.aMore = null;
    target.weatherlayout = null;
    target.tvtemp = null;
    target.tvweather = null;
    target.weathericon = null;
    target.bottomSheet_validtill = null;
    target.tvMessage = null;
    target.tvDays = null;
    target.tvClose = null;
    target.tvPay = null;
    target.tvSubsAlert = null;
    target.tripStatus = null;
    target.tripStatuses = null;
    target.tvDaysLeft = null;

    // Removing the listener drops the anonymous listener that captured target, the link from the
    // view back to the activity. Nulling the binder field then drops the binder's own reference,
    // and each pair of steps repeats for every clickable view.
    navigationTypeView.setOnClickListener(null);
    navigationTypeView = null;
    deviceTimeView.setOnClickListener(null);
    deviceTimeView = null;
    locationAddressView.setOnClickListener(null);
    locationAddressView = null;
    videoStreamButton.setOnClickListener(null);
    videoStreamButton = null;
    eLockSettingButton.setOnClickListener(null);
    eLockSettingButton = null;
    immobilizerButton.setOnClickListener(null);
    immobilizerButton = null;
    tripRecordingButton.setOnClickListener(null);
    tripRecordingButton = null;
    recFinishView.setOnClickListener(null);
    recFinishView = null;
    areasLink.setOnClickListener(null);
    areasLink = null;
    dashboardLink.setOnClickListener(null);
    dashboardLink = null;
    shareLink.setOnClickListener(null);
    shareLink = null;
    routesMenuItem.setOnClickListener(null);
    routesMenuItem = null;
    areaFenceMenuItem.setOnClickListener(null);
    areaFenceMenuItem = null;
    reportsLink.setOnClickListener(null);
    reportsLink = null;
    moreLink.setOnClickListener(null);
    moreLink = null;
    closeView.setOnClickListener(null);
    closeView = null;
    payView.setOnClickListener(null);
    payView = null;
    // The click-only views are cleared the same way. For them this binder field was the only
    // reference the binding kept, so after this the binding holds nothing for these ids.
    backButton.setOnClickListener(null);
    backButton = null;
    currentLocationButton.setOnClickListener(null);
    currentLocationButton = null;
    mapTypeButton.setOnClickListener(null);
    mapTypeButton = null;
    restaurantButton.setOnClickListener(null);
    restaurantButton = null;
    hotelButton.setOnClickListener(null);
    hotelButton = null;
    atmButton.setOnClickListener(null);
    atmButton = null;
    fuelButton.setOnClickListener(null);
    fuelButton = null;
    serviceStationButton.setOnClickListener(null);
    serviceStationButton = null;
    hospitalButton.setOnClickListener(null);
    hospitalButton = null;
    parkingButton.setOnClickListener(null);
    parkingButton = null;
    policeStationButton.setOnClickListener(null);
    policeStationButton = null;
    myAssetsButton.setOnClickListener(null);
    myAssetsButton = null;
    startTripButton.setOnClickListener(null);
    startTripButton = null;
    trafficButton.setOnClickListener(null);
    trafficButton = null;
    speakButton.setOnClickListener(null);
    speakButton = null;
    addAlertButton.setOnClickListener(null);
    addAlertButton = null;
    nearMeButton.setOnClickListener(null);
    nearMeButton = null;
    closeSheetButton.setOnClickListener(null);
    closeSheetButton = null;
    // The last pair. After it, both the activity and every stored view are unreachable through
    // this binder, and only the guard at the top remains active for further calls.
    validTillButton.setOnClickListener(null);
    validTillButton = null;
  }
}
