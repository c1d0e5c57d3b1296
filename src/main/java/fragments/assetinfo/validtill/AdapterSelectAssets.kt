/*
 * Lists assets with checkbox images in a RecyclerView, showing each asset's icon, name, sub type
 * and subscription end date. The checked or unchecked image follows the item's isSelected flag;
 * this adapter has no click handling and never changes that flag.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DAllAssetsValidTill

import app.common.DateUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cylatec.vts.GlobalApp
import com.cylatec.vts.R
import app.util.AppUtils

class AdapterSelectAssets(val data: List<DAllAssetsValidTill>) :
    RecyclerView.Adapter<AdapterSelectAssets.ViewH>() {

    inner class ViewH(v: View) : RecyclerView.ViewHolder(v)

    /**
     * Captured from the parent in onCreateViewHolder, before any bind, and used for Glide and the
     * checkbox drawables.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_assets, parent, false)
        context = parent.context
        return ViewH(v)
    }

    override fun onBindViewHolder(holder: ViewH, position: Int) {
        val dt = data[position]

        // The icon URL is the hostname preference, a slash and assetIcon, loaded without disk
        // caching and with a placeholder.
        Glide.with(context).load(GlobalApp.prefs.getStringOrNa("hostname") + "/" + dt.assetIcon)
            .placeholder(R.drawable.ic_car_map_new).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(holder.itemView.findViewById<ImageView>(R.id.imgAssetIcon))

        holder.itemView.findViewById<TView>(R.id.tvName).setText(dt.assetName)
        holder.itemView.findViewById<TView>(R.id.tvSubName).setText(dt.assetSubType)

        holder.itemView.findViewById<TView>(R.id.tvValidity)
            .setText(
                AppUtils.getLocalizedString("VALID_TILL") + " - " + DateUtils.formatDateTimeLong(
                    dt.subscriptionTill
                )
            )

        // Both images are set explicitly so a recycled holder never shows the previous item's
        // checkbox state.
        if (dt.isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.imgCheckbox)
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_checked))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgCheckbox)
                .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unchecked))
        }


    }

    override fun getItemCount(): Int = data.size
}
