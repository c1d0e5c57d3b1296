/*
 * Fills thirty-three view fields of StatusFragment from an inflated layout and later clears them.
 * Each lookup uses findRequiredViewAsType, so a layout lacking any listed ID, or holding a view of
 * a different class there, makes the constructor throw instead of leaving a null field. No click
 * listeners are attached here, so unbind has only the fields to clear, and it throws if the
 * binding was already cleared.
 */
package fragments;

import MYView.TView;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.vts.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public class StatusFragment_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; null afterwards marks the binding as spent.
   */
  private StatusFragment target;

  /**
   * source is the root view handed in at bind time; every ID below must resolve inside it.
   */
  public StatusFragment_ViewBinding(StatusFragment target, View source) {
    this.target = target;

    // Each chart and its card are looked up separately by their own IDs, so both must exist in the
    // layout.
    target.chartIdle = Utils.findRequiredViewAsType(source, R.id.chartIdle, "field 'chartIdle'", BarChart.class);
    target.cardIdle = Utils.findRequiredViewAsType(source, R.id.cardIdle, "field 'cardIdle'", CardView.class);
    target.chartParked = Utils.findRequiredViewAsType(source, R.id.chartParked, "field 'chartParked'", BarChart.class);
    target.cardParked = Utils.findRequiredViewAsType(source, R.id.cardParked, "field 'cardParked'", CardView.class);
    target.tvHTotal = Utils.findRequiredViewAsType(source, R.id.tvHTotal, "field 'tvHTotal'", TView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TView.class);
    target.tvH1 = Utils.findRequiredViewAsType(source, R.id.tvH1, "field 'tvH1'", TView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.tvAssetSelection = Utils.findRequiredViewAsType(source, R.id.tvAssetSelection, "field 'tvAssetSelection'", TView.class);
    target.tvTotalKm = Utils.findRequiredViewAsType(source, R.id.tvTotalKm, "field 'tvTotalKm'", TView.class);
    target.tvDate1 = Utils.findRequiredViewAsType(source, R.id.tvDate1, "field 'tvDate1'", TView.class);
    target.tvkm1 = Utils.findRequiredViewAsType(source, R.id.tvkm1, "field 'tvkm1'", TView.class);
    target.rvDistanceTravelled = Utils.findRequiredViewAsType(source, R.id.rvDistanceTravelled, "field 'rvDistanceTravelled'", RecyclerView.class);
    target.cardOverspeed = Utils.findRequiredViewAsType(source, R.id.cardOverspeed, "field 'cardOverspeed'", CardView.class);
    target.piechart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'piechart'", PieChart.class);
    // Field name and layout ID differ here: chart is bound to R.id.chart1, and the description
    // string names the field, not the ID.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", BarChart.class);
    // Most names in this run match bindings in StatusFragmentOld_ViewBinding, so the IDs reused
    // here must exist in both layouts for either binding to succeed.
    target.txtCamera = Utils.findRequiredViewAsType(source, R.id.txtCamera, "field 'txtCamera'", TView.class);
    target.txtPowerUnplugged = Utils.findRequiredViewAsType(source, R.id.txtPowerUnplugged, "field 'txtPowerUnplugged'", TView.class);
    target.txtOverSpeed = Utils.findRequiredViewAsType(source, R.id.txtOverSpeed, "field 'txtOverSpeed'", TView.class);
    target.txtTotalAsset = Utils.findRequiredViewAsType(source, R.id.txtTotalAsset, "field 'txtTotalAsset'", TView.class);
    target.progressOverspeed = Utils.findRequiredViewAsType(source, R.id.progressOverspeed, "field 'progressOverspeed'", ProgressBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.cameraAc = Utils.findRequiredViewAsType(source, R.id.cameraAc, "field 'cameraAc'", TView.class);
    target.powerUnpluged = Utils.findRequiredViewAsType(source, R.id.powerUnpluged, "field 'powerUnpluged'", TView.class);
    target.overSpeed = Utils.findRequiredViewAsType(source, R.id.overSpeed, "field 'overSpeed'", TView.class);
    // Three numbered progress bars are bound separately from progress and progressOverspeed; each
    // is a distinct required ID.
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TView.class);
    target.tvIdleHeading = Utils.findRequiredViewAsType(source, R.id.tvIdleHeading, "field 'tvIdleHeading'", TView.class);
    target.tvParkedHeading = Utils.findRequiredViewAsType(source, R.id.tvParkedHeading, "field 'tvParkedHeading'", TView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TView.class);
    target.tvLastDay = Utils.findRequiredViewAsType(source, R.id.tvLastDay, "field 'tvLastDay'", TView.class);
  }

  @Override
  public void unbind() {
    StatusFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree; the list mirrors
    // the constructor's, and a field added there must be cleared here too.
    target.chartIdle = null;
    target.cardIdle = null;
    target.chartParked = null;
    target.cardParked = null;
    target.tvHTotal = null;
    target.tvNoData = null;
    target.tvH1 = null;
    target.rl1 = null;
    target.tvAssetSelection = null;
    target.tvTotalKm = null;
    target.tvDate1 = null;
    target.tvkm1 = null;
    target.rvDistanceTravelled = null;
    target.cardOverspeed = null;
    target.piechart = null;
    target.chart = null;
    target.txtCamera = null;
    target.txtPowerUnplugged = null;
    target.txtOverSpeed = null;
    target.txtTotalAsset = null;
    target.progressOverspeed = null;
    target.progress = null;
    target.cameraAc = null;
    target.powerUnpluged = null;
    target.overSpeed = null;
    target.progressBar1 = null;
    target.progressBar2 = null;
    target.progressBar3 = null;
    target.tvHeading = null;
    target.tvIdleHeading = null;
    target.tvParkedHeading = null;
    target.tvLive = null;
    target.tvLastDay = null;
  }
}
