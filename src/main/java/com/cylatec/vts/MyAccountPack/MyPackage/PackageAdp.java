/*
 * Turns the package list into rows: each DPackage becomes one inflated row, and onBindViewHolder
 * writes its name, billing cycle, rate and description into the views that ViewMY holds.
 */
package com.cylatec.vts.MyAccountPack.MyPackage;

import AldeRia.DPackage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

class PackageAdp extends RecyclerView.Adapter<PackageAdp.ViewMY> {
  private final List<DPackage> packages;

  PackageAdp(List<DPackage> packages) {
    // The list is kept by reference, not copied, so it is the same list GetPackageActivity indexes
    // when a row is tapped.
    this.packages = packages;
  }

  @Override
  public ViewMY onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent's
    // layout params still apply.
    return new ViewMY(layoutInflater.inflate(R.layout.layout_adp_package, parent, false));
  }

  @Override
  public int getItemCount() {
    return packages.size();
  }

  @Override
  public void onBindViewHolder(ViewMY holder, int position) {

    DPackage dPackage = packages.get(position);

    holder.packageName.setText(dPackage.getPackageName());

    // The cycle value gets a Days suffix, for example 30 becomes 30 Days.
    holder.packageCycle.setText(dPackage.getBillingCycle() + " Days");

    String rate = dPackage.getRate();
    // Only a rate of exactly 0 shows Free; anything else gets an Rs. prefix, so 250 becomes
    // Rs.250, and 0.00 does not equal 0 and shows as Rs.0.00.
    if (rate.equalsIgnoreCase("0"))
      holder.packagerate.setText("Free");
    else
      holder.packagerate.setText("Rs." + rate);

    holder.packageDesc.setText(dPackage.getDescription());
  }

  class ViewMY extends RecyclerView.ViewHolder {

    @BindView(R.id.packageName)
    TextView packageName;
    @BindView(R.id.packagerate)
    TextView packagerate;
    @BindView(R.id.packageCycle)
    TextView packageCycle;
    @BindView(R.id.packageDesc)
    TextView packageDesc;

    public ViewMY(View itemView) {
      super(itemView);
      // Binds the four fields from the row view before any onBindViewHolder call uses them.
      ButterKnife.bind(this, itemView);
    }
  }
}
