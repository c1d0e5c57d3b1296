/*
 * Shows a list of fuel report entries in a RecyclerView, one row per entry, with the litres, a
 * formatted time and the distance travelled. Every row comes from one layout. ButterKnife binds
 * each holder's fields when the holder is created, and onBindViewHolder copies one entry's values
 * into them.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.FuelReportD;

import app.common.DateUtils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import app.util.AppUtils;

public class FuelReportAdater extends RecyclerView.Adapter<FuelReportAdater.RouteView> {
  private List<FuelReportD> reports;
  private Activity activity;
  private LayoutInflater inflater;

  public FuelReportAdater(Activity activity, List<FuelReportD> routeDurationes) {
    this.activity = activity;
    // The list is held by reference, so a caller that changes it must notify the adapter itself.
    this.reports = routeDurationes;
    inflater = LayoutInflater.from(activity);
  }

  @NonNull
  @Override
  public RouteView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
    // still supplies the layout params.
    return new RouteView(inflater.inflate(R.layout.item_fuelreportnew, parent, false));
  }

  @Override
  public int getItemCount() {
    return reports.size();
  }


  @Override
  public void onBindViewHolder(@NonNull RouteView holder, int position) {
    FuelReportD r = reports.get(position);

    holder.tvfuelLitre.setText(String.valueOf(r.getFuelvaluelitre()));
    holder.tvfueltime.setText(DateUtils.formatDateTimeAmPm(r.getFueltime()));
    // The text is the rounded distance, then the localized unit with no space between them, then a
    // space and the localized travelled word.
    holder.tvfueldistance.setText(AppUtils.roundTwoDecimals(r.getDistancetraveled())+AppUtils.getLocalizedString("TXT_KM")+ " "+AppUtils.getLocalizedString("TXT_TRAVELLED"));

  }


  class RouteView extends RecyclerView.ViewHolder {

    @BindView(R.id.tvfuelLitre)
    TView tvfuelLitre;
    @BindView(R.id.tvfueltime)
    TView tvfueltime;
    @BindView(R.id.tvfueldistance)
    TView tvfueldistance;
    RouteView(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }


}
