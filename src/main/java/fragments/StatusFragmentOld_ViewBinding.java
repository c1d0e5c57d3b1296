/*
 * Connects StatusFragmentOld's annotated fields to views in an inflated layout and routes clicks
 * on the dashboard and live links to its onViewClicked. The constructor looks up each required
 * view by ID, failing fast if one is absent or of the wrong type. It keeps the two clickable views
 * so unbind can detach their listeners. unbind clears every field and listener and may run only
 * once.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.github.mikephil.charting.charts.PieChart;

public class StatusFragmentOld_ViewBinding implements Unbinder {
  private StatusFragmentOld target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View goDashboardView;

  private View goLiveView;

  public StatusFragmentOld_ViewBinding(final StatusFragmentOld target, View source) {
    this.target = target;

    View view;
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", TView.class);
    target.txtPowerUnplugged = Utils.findRequiredViewAsType(source, R.id.txtPowerUnplugged, "field 'txtPowerUnplugged'", TView.class);
    target.txtOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtOverSpeed, "field 'txtOverSpeed'", TView.class);
    target.txtTotalAsset = Utils.findRequiredViewAsType(source, R.id.txtTotalAsset, "field 'txtTotalAsset'", TView.class);
    // The view is found once and reused for both the field cast and the listener; the description
    // names field and method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.goDashboard, "field 'goDashboard' and method 'onViewClicked'");
    target.goDashboard = Utils.castView(view, R.id.goDashboard, "field 'goDashboard'", TView.class);
    goDashboardView = view;
    // DebouncingOnClickListener ignores repeated clicks until the main thread resets it, so a
    // double tap triggers one screen switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.goLive, "field 'goLive' and method 'onViewClicked'");
    target.goLive = Utils.castView(view, R.id.goLive, "field 'goLive'", TView.class);
    goLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cameraAc = Utils.findRequiredViewAsType(source, R.id.cameraAc, "field 'cameraAc'", TView.class);
    target.powerUnpluged = Utils.findRequiredViewAsType(source, R.id.powerUnpluged, "field 'powerUnpluged'", TView.class);
    target.overSpeed = Utils.findRequiredViewAsType(source, R.id.overSpeed, "field 'overSpeed'", TView.class);
  }

  @Override
  public void unbind() {
    StatusFragmentOld target = this.target;
    // A second unbind throws rather than passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.piechart = null;
    target.txtCamera = null;
    target.txtPowerUnplugged = null;
    target.txtOverSpeed = null;
    target.txtTotalAsset = null;
    target.goDashboard = null;
    target.goLive = null;
    target.progress = null;
    target.cameraAc = null;
    target.powerUnpluged = null;
    target.overSpeed = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment.
    goDashboardView.setOnClickListener(null);
    goDashboardView = null;
    goLiveView.setOnClickListener(null);
    goLiveView = null;
  }
}
