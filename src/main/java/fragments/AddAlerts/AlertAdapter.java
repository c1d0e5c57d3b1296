/*
 * Lists alert rules in AddLiveAlert's RecyclerView and tracks one chosen row. A tap records the
 * row's position, copies its rule ID into the activity's ruleId and redraws every row.
 * onBindViewHolder then tints the chosen row's check green and the other rows' checks gray.
 */
package fragments.AddAlerts;

import MYView.TView;

import AldeRia.AlertsTypeResponse;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.ViewAd> {

    private AddLiveAlert activity;
    private List<AlertsTypeResponse> alertTypes;
    /**
     * selectionMade stays false until the first tap, so the default selectedPosition of 0 does not
     * tint row 0 before the user picks.
     */
    private boolean selectionMade = false;
    private int selectedPosition = 0;

    AlertAdapter(AddLiveAlert activity, List<AlertsTypeResponse> alertTypes) {
        this.activity = activity;
        this.alertTypes = alertTypes;

    }


    @Override
    public void onBindViewHolder(ViewAd holder, final int position) {
        AlertsTypeResponse type = alertTypes.get(position);
        holder.title.setText(type.getAlertRuleName());

        // Check tints are only applied once the user has picked a rule
        if (!selectionMade)
            return;
        ColorStateList color;
        if (selectedPosition == position)
            color = AppCompatResources.getColorStateList(activity, R.color.status_green);
        else
            color = AppCompatResources.getColorStateList(activity, R.color.gray);

        ImageViewCompat.setImageTintList(holder.check, color);

    }

    @Override
    public ViewAd onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View view = inflater.inflate(R.layout.layout_alert_check, parent, false);

        return new ViewAd(view);
    }

    @Override
    public int getItemCount() {
        return alertTypes.size();
    }

    class ViewAd extends RecyclerView.ViewHolder {
        @BindView(butterknife.R.id.title)
        TView title;
        @BindView(R.id.check)
        AppCompatImageView check;

        ViewAd(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition returns NO_POSITION for a row that is being removed or
                    // not yet laid out, and such taps are ignored.
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    selectionMade = true;
                    selectedPosition = position;
                    activity.ruleId = alertTypes.get(selectedPosition).getRuleID();
                    // All rows are redrawn because the previously chosen row must turn gray too;
                    // for example, tapping row 2 after row 0 re-tints both.
                    notifyDataSetChanged();

                }
            });

        }
    }

}
