/*
 * Shows fuel entries in a RecyclerView using item_fuelassesmnt rows, with an edit action on
 * entries not yet approved. Each holder caches its child views and sets the edit click handler
 * once; onBindViewHolder fills them from the entry at the bound position. The date goes through
 * DateUtils and the approver line through localized strings before display. The list passed to the
 * constructor is read directly at bind and click time.
 */
package app.adapter;

import MYView.TView;

import app.common.PrefsManager;
import app.common.DateUtils;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.vts.FuelAssessment.AddfuelActivity;
import com.cylatec.vts.R;

import fuelmodel.FuelModel;

import java.util.List;

public class FuelListAdapter extends RecyclerView.Adapter<FuelListAdapter.FuelViewHolder>
{
  /**
   * Backing list held by reference; its size is the item count, and both binding and the edit
   * handler read entries from it by position.
   */
  private List<FuelModel> items;
  private Context context;
  private PrefsManager helper;

  public FuelListAdapter(Context context, List<FuelModel> wordModels)
  {
    this.context = context;
    items = wordModels;
    this.helper=new PrefsManager(this.context);
  }

  @Override
  public FuelViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fuelassesmnt, parent, false);
    return new FuelViewHolder(view);
  }

  @Override
  public int getItemCount()
  {
    return items.size();
  }

  /**
   * Cache of the children views for a fuel list item.
   */
  public class FuelViewHolder extends RecyclerView.ViewHolder
  {
    /**
     * The two heading views show localized labels set on each bind; the rest show entry values.
     */
    private TView litreView, vehicleNumberView, moneyView, money2View, approvedByView, cashView, recpNoView, litreHeading,recpNoHeading;
    private TView dateView;
    private ImageView editIcon, approvedIcon;

    FuelViewHolder(View view)
    {
      super(view);
      litreView = view.findViewById(R.id.valueLitre);
      vehicleNumberView = view.findViewById(R.id.vehicleNumber);
      moneyView = view.findViewById(R.id.valuemoney);
      money2View = view.findViewById(R.id.valuemoney2);
      approvedByView = view.findViewById(R.id.approvedby);
      cashView = view.findViewById(R.id.cash);
      recpNoView = view.findViewById(R.id.recpNo);
      editIcon = view.findViewById(R.id.imgEdit);
      approvedIcon = view.findViewById(R.id.imgApproved);
      litreHeading=view.findViewById(R.id.headingLitre);
      recpNoHeading=view.findViewById(R.id.headingrecpNo);
      dateView = view.findViewById(R.id.date);
      // Set once per holder; the record is looked up with getAdapterPosition() at click time, so a recycled holder
      // opens the row it currently shows.
      editIcon.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          // A holder with NO_POSITION (-1) has no current row, and items.get(-1) would throw, so
          // the click does nothing.
          if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
          Intent intent = new Intent(context, AddfuelActivity.class);
          // Only the fuel id, account id and ISUPDATE=true are sent; the opened screen gets no
          // other entry fields.
          intent.putExtra("FUELID", items.get(getAdapterPosition()).getFuelId());
          intent.putExtra("ACCOUNTID", items.get(getAdapterPosition()).getAccountId());
          intent.putExtra("ISUPDATE", true);
          context.startActivity(intent);

        }
      });
    }

  }

  @Override
  public void onBindViewHolder(FuelViewHolder holder, int position)
  {
    FuelModel fuelModel = items.get(position);
    holder.litreHeading.setText(AppUtils.getLocalizedString("TXT_LITRE"));
    holder.recpNoHeading.setText(AppUtils.getLocalizedString("RECP_NO"));
    // The stored date string is reformatted by DateUtils rather than shown as is.
    holder.dateView.setText(DateUtils.formatDateTimeAmPm(fuelModel.getDate()));
    holder.litreView.setText(fuelModel.getLitre());
    holder.vehicleNumberView.setText(fuelModel.getVehicleNumber());
    holder.moneyView.setText(fuelModel.getAmount());
    // "/L" is appended by string concatenation, so "95.5" shows as "95.5/L" and a null price shows
    // as "null/L".
    holder.money2View.setText(fuelModel.getPricePerLitre()+"/L");
    // Only null triggers the fallback: an approver "X" shows as the TXT_BY text plus " X", null
    // shows the APPROVED_BY text plus " --", and an empty string shows the TXT_BY text followed by
    // just a space.
    if (fuelModel.getApprovedBy()!=null)
    holder.approvedByView.setText(AppUtils.getLocalizedString("TXT_BY")+" "+fuelModel.getApprovedBy());
    else
      holder.approvedByView.setText(AppUtils.getLocalizedString("APPROVED_BY")+" --");
    holder.cashView.setText(fuelModel.getCash());
    holder.recpNoView.setText(fuelModel.getReceiptNo());

    // Only "1" (ignoring case) means approved; a null status throws NullPointerException here.
    if (fuelModel.getApprovalStatus().equalsIgnoreCase("1"))
    {
      // Both icons are set in each branch so a recycled holder never keeps the previous row's
      // state.
      holder.approvedIcon.setVisibility(View.VISIBLE);
      holder.editIcon.setVisibility(View.GONE);
    }
    else
    {
      holder.editIcon.setVisibility(View.VISIBLE);
      holder.approvedIcon.setVisibility(View.GONE);

    }

  }

}
