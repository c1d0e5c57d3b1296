/*
 * Lists cities in a RecyclerView by writing each DCity's cityName into the tvCity view of an
 * item_city row; rows have no click handling.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Trip

import AldeRia.DCity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cylatec.vts.R

class AdapterSearchCity(val data: List<DCity>) : RecyclerView.Adapter<AdapterSearchCity.ViewH>() {


    /**
     * Holds no view references, so each bind looks tvCity up again with findViewById.
     */
    inner class ViewH(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterSearchCity.ViewH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_city, parent, false)
        return ViewH(v)
    }

    override fun onBindViewHolder(holder: AdapterSearchCity.ViewH, position: Int) {
        val dt = data[position]

        holder.itemView.findViewById<TextView>(R.id.tvCity).setText(dt.cityName)

    }

    /**
     * Reads the list passed at construction directly; if its contents change, the caller must
     * notify the adapter.
     */
    override fun getItemCount(): Int = data.size


}
