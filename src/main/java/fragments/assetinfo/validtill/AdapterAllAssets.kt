/*
 * Lists assets with their subscription validity in a RecyclerView, loading each asset's icon from
 * the host stored in the "hostname" preference. Binding parses subscriptionTill, marks the row red
 * with an expired label once that moment has passed, and otherwise shows whole days left. A tap
 * opens SelectAssetsActivity for an expired asset or ChangeAssetIconActivity otherwise, passing
 * the row's item and a "from" marker in a Bundle. Image loading uses the context captured when a
 * holder is created, so binding relies on onCreateViewHolder having run first.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DAllAssetsValidTill

import app.common.DateUtils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cylatec.vts.GlobalApp
import com.cylatec.vts.R
import app.util.AppUtils

import fragments.assetinfo.ChangeAssetIconActivity

import ui.ViewVisibility

import java.util.Date

open class AdapterAllAssets(val activity: AppCompatActivity, val data: List<DAllAssetsValidTill>) :
    RecyclerView.Adapter<AdapterAllAssets.ViewH>() {


    /**
     * Set in onCreateViewHolder from the parent and only read in onBindViewHolder; RecyclerView
     * always creates a holder before binding it, so it is initialised by then.
     */
    lateinit var context: Context

    inner class ViewH(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterAllAssets.ViewH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_all_assets_validtill, parent, false)
        context = parent.context
        return ViewH(v)
    }

    override fun getItemCount(): Int = data.size


    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: AdapterAllAssets.ViewH, position: Int) {
        val dt = data[position]

        // Only the final row shows viewLast; the hide branch matters because a recycled holder may
        // have been the last row before.
        if (position == data.size - 1) {
            ViewVisibility.show(holder.itemView.findViewById<View>(R.id.viewLast))
        } else {
            ViewVisibility.hide(holder.itemView.findViewById<View>(R.id.viewLast))
        }



        // The URL is the hostname preference, a slash and assetIcon; disk caching is off, so the
        // icon is not read back from a disk copy, and the placeholder stays if loading fails.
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

        // Both subscriptionTill and DateUtils.getNowDateTime() must match "yyyy-MM-dd HH:mm:ss". Otherwise
        // parse throws ParseException, and it is not caught here.
        val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d1: java.util.Date = sdf.parse(dt.subscriptionTill)
        val d2: java.util.Date = sdf.parse(DateUtils.getNowDateTime())
        val diff = d1.time - d2.time
        // Integer division truncates toward zero: a gap of 36 hours (129,600,000 ms) gives 1 day,
        // and a time 12 hours in the past gives 0.
        val diffDays =
            diff / (24 * 60 * 60 * 1000)

        // Expiry is judged against a fresh Date() rather than d2, and every colour and visibility
        // is set in both branches so a recycled row never keeps the other state.
        if (Date().after(d1)) {
            holder.itemView.findViewById<TView>(R.id.tvName)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            holder.itemView.findViewById<TView>(R.id.tvSubName)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            holder.itemView.findViewById<TView>(R.id.tvValidity)
                .setTextColor(ContextCompat.getColor(activity, R.color.red))
            ViewVisibility.show(holder.itemView.findViewById<View>(R.id.viewValidTill))
            holder.itemView.findViewById<TView>(R.id.tvExpired).setText(AppUtils.getLocalizedString("TXT_EXPIRED"))
            ViewVisibility.show(holder.itemView.findViewById<TView>(R.id.tvExpired))
            ViewVisibility.hide(holder.itemView.findViewById<TView>(R.id.tvDaysLeft))
        } else {
            holder.itemView.findViewById<TView>(R.id.tvName)
                .setTextColor(ContextCompat.getColor(activity, R.color.black))
            holder.itemView.findViewById<TView>(R.id.tvSubName)
                .setTextColor(ContextCompat.getColor(activity, R.color.textsecondry))
            holder.itemView.findViewById<TView>(R.id.tvValidity)
                .setTextColor(ContextCompat.getColor(activity, R.color.textprimary))
            ViewVisibility.hide(holder.itemView.findViewById<View>(R.id.viewValidTill))
            ViewVisibility.hide(holder.itemView.findViewById<TView>(R.id.tvExpired))
            ViewVisibility.show(holder.itemView.findViewById<TView>(R.id.tvDaysLeft))
            holder.itemView.findViewById<TView>(R.id.tvDaysLeft)
                .setText("" + diffDays + " " + AppUtils.getLocalizedString("DAYS_LEFT"))
        }

        holder.itemView.findViewById<RelativeLayout>(R.id.layoutItem).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("data", dt)
            bundle.putString("from", "ALLASSETSACTIVITY")
            // Expiry is checked again at tap time against d1 captured at bind, so a row bound
            // before expiry but tapped after it opens SelectAssetsActivity.
            if (Date().after(d1)) {
                AppUtils.startActivityWithBundle(activity, SelectAssetsActivity::class.java, bundle)
            } else {
                AppUtils.startActivityWithBundle(activity, ChangeAssetIconActivity::class.java, bundle)
            }
        }
    }


}
