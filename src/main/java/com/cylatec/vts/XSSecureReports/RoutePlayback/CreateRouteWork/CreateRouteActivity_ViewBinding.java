/*
 * Connects a CreateRouteActivity's view fields to its layout and sends clicks on six views to the
 * activity's single onClick, then undoes all of that in unbind. The constructor looks up each view
 * by id under a root view. Fields that are also click targets are looked up once and then cast.
 * Each clickable view is kept in a field of its own so that unbind can later detach its listener.
 * unbind may run once per binding; a second call throws IllegalStateException because target is
 * already null.
 */
package com.cylatec.vts.XSSecureReports.RoutePlayback.CreateRouteWork;

import MYView.EView;
import MYView.TView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;

public class CreateRouteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, and that null is how it tells the
   * bindings are cleared.
   */
  private CreateRouteActivity target;

  /**
   * The six view fields exist only so unbind can remove listeners; back and refresh get listeners
   * but no activity field.
   */
  private View viewTxtSource;

  private View viewTxtDestination;

  private View viewBtnCreateRoute;

  private View viewEtRouteName;

  private View viewBack;

  private View viewRefresh;

  public CreateRouteActivity_ViewBinding(CreateRouteActivity target) {
    // Using the decor view as the root means each id is searched for across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRouteActivity_ViewBinding(final CreateRouteActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is absent, so the layout must contain every id bound
    // here.
    target.tvAssetName = Utils.findRequiredViewAsType(source, R.id.tvAssetName, "field 'tvAssetName'", TView.class);
    target.tvTravelled = Utils.findRequiredViewAsType(source, R.id.tvTravelled, "field 'tvTravelled'", TView.class);
    target.hsrc = Utils.findRequiredViewAsType(source, R.id.hsrc, "field 'hsrc'", TView.class);
    target.hdest = Utils.findRequiredViewAsType(source, R.id.hdest, "field 'hdest'", TView.class);
    // One lookup serves both the field assignment and the listener, so the cast view and the
    // clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.txtSource, "field 'txtSource' and method 'onClick'");
    target.txtSource = Utils.castView(view, R.id.txtSource, "field 'txtSource'", TView.class);
    viewTxtSource = view;
    // Every listener forwards the clicked view, so onClick has to distinguish the six sources
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtDestination, "field 'txtDestination' and method 'onClick'");
    target.txtDestination = Utils.castView(view, R.id.txtDestination, "field 'txtDestination'", TView.class);
    viewTxtDestination = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotalStoppages = Utils.findRequiredViewAsType(source, R.id.tvTotalStoppages, "field 'tvTotalStoppages'", TView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateRoute, "field 'btnCreateRoute' and method 'onClick'");
    target.btnCreateRoute = Utils.castView(view, R.id.btnCreateRoute, "field 'btnCreateRoute'", TView.class);
    viewBtnCreateRoute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etRouteName, "field 'etRouteName' and method 'onClick'");
    target.etRouteName = Utils.castView(view, R.id.etRouteName, "field 'etRouteName'", EView.class);
    viewEtRouteName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.waypointRecycle, "field 'recyclerView'", RecyclerView.class);
    // Back has no field, so the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onClick'");
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRouteActivity target = this.target;
    // This guard makes a repeated unbind fail loudly rather than running the view fields'
    // setOnClickListener on null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding onto views after unbinding.
    target.tvAssetName = null;
    target.tvTravelled = null;
    target.hsrc = null;
    target.hdest = null;
    target.txtSource = null;
    target.txtDestination = null;
    target.tvTotalStoppages = null;
    target.btnCreateRoute = null;
    target.etRouteName = null;
    target.recyclerView = null;

    // Removing each listener stops views from calling into the activity after unbind.
    viewTxtSource.setOnClickListener(null);
    viewTxtSource = null;
    viewTxtDestination.setOnClickListener(null);
    viewTxtDestination = null;
    viewBtnCreateRoute.setOnClickListener(null);
    viewBtnCreateRoute = null;
    viewEtRouteName.setOnClickListener(null);
    viewEtRouteName = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
