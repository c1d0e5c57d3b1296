/*
 * Shows vehicle rows in a RecyclerView, each with its asset name and a tick image when the
 * vehicle's isAreaFence flag is "1". A tap on a row hands its current adapter position to onClick,
 * which callers may swap because it is a var.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence

import MYView.TView

import app.common.TimeAgoFormatter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cylatec.vts.R

import fragments.HomeVehicle.Database.VehicleTable

class AdapterAssets(
    private val activity: Activity,
    private val data: List<VehicleTable>,
    var onClick: (Int) -> Unit
) : RecyclerView.Adapter<AdapterAssets.ViewHolder>() {

    private val time = TimeAgoFormatter()
    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun onCreateViewHolder(vg: ViewGroup, vt: Int): ViewHolder {
        val v = inflater.inflate(R.layout.item_recycleview_chkbox, vg, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(vh: ViewHolder, i: Int) {
        vh.bind(data[i])
    }

    override fun getItemCount(): Int = data.size

    /**
     * Delegates to the base adapter, which returns RecyclerView.NO_ID, so rows carry no stable
     * IDs.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(table: VehicleTable) {
            itemView.findViewById<TView>(R.id.assetName).text = table.assetName
            if (table.isAreaFence == "1") {
                itemView.findViewById<AppCompatImageView>(R.id.chkbox)
                    .setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_ok))
            } else {
                // Holders are recycled, so the tick must be cleared here or a reused row would
                // keep the previous vehicle's tick.
                itemView.findViewById<AppCompatImageView>(R.id.chkbox).setImageDrawable(null)
            }

            itemView.setOnClickListener {
                // adapterPosition is read at tap time, not bind time, so it follows moves; it can
                // be RecyclerView.NO_POSITION while the row is being removed.
                onClick(adapterPosition)
            }
        }
    }
}
