/*
 * Binds a list of asset subscription records to RecyclerView rows, showing each asset's icon,
 * name, subtype and end date, and marking rows whose end date has already passed.
 * onCreateViewHolder inflates the row and records the parent's context, which onBindViewHolder
 * then hands to Glide, so a holder must be created before any bind. Each bind compares the parsed
 * end date with the current time. That single expired-or-not decision drives the text colours,
 * whether the expired label or the days-left count is shown, and which screen a tap on the row
 * opens, with the record passed along in a Bundle.
 */
package app.adapters;

import MYView.TView;

import AldeRia.DAllAssetsValidTill;

import app.common.DateUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ui.ViewVisibility;
import app.util.AppUtils;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import fragments.assetinfo.ChangeAssetIconActivity;
import fragments.assetinfo.validtill.SelectAssetsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class AllAssetsAdapter extends RecyclerView.Adapter<AllAssetsAdapter.AllAssetsViewHolder> {

    /**
     * Holds the caller's own list object, so positions and the item count follow whatever that
     * list contains at bind time.
     */
    private final List<DAllAssetsValidTill> assets;
    /**
     * Used both to resolve colour resources and as the launcher for the screens opened on tap.
     */
    private final AppCompatActivity activity;

    /**
     * Stays null until the first onCreateViewHolder call sets it.
     */
    public Context context;

    @SuppressWarnings("unchecked")
    public AllAssetsAdapter(AppCompatActivity activity, List<? extends DAllAssetsValidTill> data) {
        this.activity = activity;
        this.assets = (List<DAllAssetsValidTill>) data;
    }

    @NonNull
    @Override
    public AllAssetsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_assets_validtill, parent, false);
        // Captured so onBindViewHolder can pass a context to Glide.with; every created holder
        // overwrites it with its parent's context.
        setContext(parent.getContext());
        return new AllAssetsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AllAssetsViewHolder holder, int position) {
        DAllAssetsValidTill mdata = assets.get(position);
        // Only the final row shows viewLast, and the else branch hides it again because holders
        // are recycled. For example, with 5 items, position 4 shows it, and a holder rebound to
        // positions 0 to 3 hides it.
        if(position == assets.size()-1) {
            View viewLast = holder.itemView.findViewById(R.id.viewLast);
            ViewVisibility.show(viewLast);
        } else {
            View viewLast = holder.itemView.findViewById(R.id.viewLast);
            ViewVisibility.hide(viewLast);
        }

        // The URL is the stored "hostname" preference joined to the asset's icon path with "/".
        // DiskCacheStrategy.NONE skips Glide's disk cache, so each bind fetches the icon again.
        Glide.with(getContext())
                .load(GlobalApp.prefs.getString("hostname") + "/" + mdata.getAssetIcon())
                .placeholder(R.drawable.ic_car_map_new)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into((ImageView)holder.itemView.findViewById(R.id.imgAssetIcon));

        ((TView)holder.itemView.findViewById(R.id.tvName)).setText(mdata.getAssetName());
        ((TView)holder.itemView.findViewById(R.id.tvSubName)).setText(mdata.getAssetSubType());
        ((TView)holder.itemView.findViewById(R.id.tvValidity))
                .setText(AppUtils.getLocalizedString("VALID_TILL") + " - " + DateUtils.formatDateTimeLong(mdata.getSubscriptionTill()));

        Date date = null, currentDate = null;
        // Both strings are parsed with this one pattern, so each must match "yyyy-MM-dd HH:mm:ss"
        // or parse throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            date = sdf.parse(mdata.getSubscriptionTill());
            currentDate = sdf.parse(DateUtils.getNowDateTime());
        } catch (ParseException e) {
            // The ParseException is rethrown as it is, without wrapping, so a malformed date ends
            // the bind. Writing "throw" in front lets the compiler treat date and currentDate as
            // assigned after the try.
            throw rethrow(e);
        }
        // Whole days left until the subscription ends
        long diff = date.getTime() - currentDate.getTime();
        // Integer division truncates, so only whole days count. For example, 2 days 23 hours is
        // 255,600,000 ms, and dividing by 86,400,000 gives 2.
        long differenceDays = diff / (1000 * 60 * 60 * 24);

        Date strDate = date;
        // The expired test uses a fresh new Date() rather than the parsed currentDate, so it
        // compares against the clock to the millisecond.
        if(new Date().after(strDate)) {
            ((TView)holder.itemView.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(activity, R.color.red));
            ((TView)holder.itemView.findViewById(R.id.tvSubName)).setTextColor(ContextCompat.getColor(activity, R.color.red));
            ((TView)holder.itemView.findViewById(R.id.tvValidity)).setTextColor(ContextCompat.getColor(activity, R.color.red));

            // Expired rows get the viewValidTill marker and the expired label, and the days-left
            // text is hidden.
            View viewValidTill = holder.itemView.findViewById(R.id.viewValidTill);
            ViewVisibility.show(viewValidTill);

            ((TView)holder.itemView.findViewById(R.id.tvExpired)).setText(AppUtils.getLocalizedString("TXT_EXPIRED"));
            TView tvExpired = holder.itemView.findViewById(R.id.tvExpired);
            ViewVisibility.show(tvExpired);
            TView tvValidDays = holder.itemView.findViewById(R.id.tvDaysLeft);
            ViewVisibility.hide(tvValidDays);
        } else {
            ((TView)holder.itemView.findViewById(R.id.tvName)).setTextColor(ContextCompat.getColor(activity, R.color.black));
            ((TView)holder.itemView.findViewById(R.id.tvSubName)).setTextColor(ContextCompat.getColor(activity, R.color.textsecondry));
            ((TView)holder.itemView.findViewById(R.id.tvValidity)).setTextColor(ContextCompat.getColor(activity, R.color.textprimary));

            // The normal branch resets every colour and view visibility that the expired branch
            // changes, because a recycled holder may still carry the expired styling.
            View viewValidTill = holder.itemView.findViewById(R.id.viewValidTill);
            ViewVisibility.hide(viewValidTill);

            TView tvExpired = holder.itemView.findViewById(R.id.tvExpired);
            ViewVisibility.hide(tvExpired);
            TView tvValidDays = holder.itemView.findViewById(R.id.tvDaysLeft);
            ViewVisibility.show(tvValidDays);
            ((TView)holder.itemView.findViewById(R.id.tvDaysLeft)).setText(differenceDays + " " + AppUtils.getLocalizedString("DAYS_LEFT"));
        }

        RelativeLayout layoutRow = holder.itemView.findViewById(R.id.layoutItem);
        // The listener captures mdata and strDate at bind time and repeats the expiry check on
        // tap. A row bound before its end time, and tapped after that time passes, therefore opens
        // SelectAssetsActivity.
        layoutRow.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            // Requires DAllAssetsValidTill to be Serializable. The "from" marker tells the opened
            // screen which list launched it.
            bundle.putSerializable("data", mdata);
            bundle.putString("from", "ALLASSETSACTIVITY");
            if(new Date().after(strDate))
                AppUtils.startActivityWithBundle(activity, SelectAssetsActivity.class, bundle);
            else
                AppUtils.startActivityWithBundle(activity, ChangeAssetIconActivity.class, bundle);
        });
    }

    @Override
    public int getItemCount() {
        return assets.size();
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the checked throwable is thrown unchanged and no throws
        // clause is forced on callers. The RuntimeException return type is never produced; it
        // exists only so that callers can write "throw rethrow(e)".
        throw (T) thrown;
    }

    public final class AllAssetsViewHolder extends RecyclerView.ViewHolder {
        public AllAssetsViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Returns null if no holder has been created yet.
     */
    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

}
