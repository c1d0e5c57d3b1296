/*
 * Shows a list of mileage report entries in a RecyclerView as distance cards, one per element in
 * list order. onCreateViewHolder inflates the card layout, and the holder's constructor binds its
 * two text views. onBindViewHolder fills them from the entry at that position with a day-of-month
 * string and the distance followed by a unit label.
 */
package fragments;

import MYView.TView;

import AldeRia.MileageReportResponse;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import java.util.List;

public class StatusDistanceCardAdapter extends RecyclerView.Adapter<StatusDistanceCardAdapter.StatusDistanceCardView> {
  private List<MileageReportResponse> items;
  private LayoutInflater inflater;
  private Activity activity;

  public StatusDistanceCardAdapter(Activity activity, List<MileageReportResponse> items) {
    // Kept by reference and never copied, so it must be non-null; getItemCount and
    // onBindViewHolder read it directly.
    this.items = items;
    this.inflater = LayoutInflater.from(activity);
    this.activity = activity;
  }

  @Override
  public StatusDistanceCardView onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the view itself; parent is passed so the
    // card root's layout params are resolved.
    View v = inflater.inflate(R.layout.item_card_distance, parent, false);
    StatusDistanceCardView holder = new StatusDistanceCardView(v);
    return holder;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(StatusDistanceCardView holder, int position) {
    MileageReportResponse item = this.items.get(position);
    holder.tvDate.setText(DateUtils.getDayOfMonthString(item.getDate()));
    // Example: if getKm() yields 42, the text is "42", a space, then whatever getDisplayName
    // returns for the key TXT_KM.
    holder.tvKm.setText(item.getKm()+" "+ AppUtils.getDisplayName("TXT_KM"));
  }

  class StatusDistanceCardView extends RecyclerView.ViewHolder {
    @BindView(R.id.tvDate) TView tvDate;
    @BindView(R.id.tvkm) TView tvKm;

    public StatusDistanceCardView(View itemView) {
      super(itemView);
      // The Unbinder returned here is discarded, so the fields stay bound for the holder's whole
      // life.
      ButterKnife.bind(this, itemView);
    }
  }
}
