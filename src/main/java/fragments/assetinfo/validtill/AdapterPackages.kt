/*
 * Lists purchasable packages in a RecyclerView, showing each one's billing period, price, name and
 * description. Rows whose isSelected flag is set get the accent background with white text, and
 * the rest get a white background with normal text colours. The adapter has no click handling and
 * never changes isSelected itself.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DPackage

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cylatec.vts.R

class AdapterPackages(val data: List<DPackage>) :
    RecyclerView.Adapter<AdapterPackages.ViewH>() {

    inner class ViewH(v: View) : RecyclerView.ViewHolder(v)

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_select_packages, parent, false)
        context = parent.context
        return ViewH(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewH, position: Int) {
        val dt = data[position]

        // billingCycle is parsed with Integer.parseInt, which throws NumberFormatException for
        // empty or non-numeric text.
        holder.itemView.findViewById<TView>(R.id.pkgValidity)
            .setText(took(Integer.parseInt(dt.billingCycle)))

        // Only a rate of exactly "0" (case ignored) shows "Free"; "0.00" or any other text is
        // shown after a currency symbol.
        if (dt.rate.equals("0", ignoreCase = true)) {
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setText("Free")
        } else {
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setText("\u20b9 " + dt.rate)
        }
        holder.itemView.findViewById<TView>(R.id.pkgCode).setText(dt.packageName)
        holder.itemView.findViewById<TView>(R.id.pkgContent).setText(dt.description)

        // Both branches set the background and all four text colours, so a recycled row never
        // keeps another row's highlight.
        if (dt.isSelected) {
            holder.itemView.findViewById<RelativeLayout>(R.id.pkgLayout)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgValidity).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgCode).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TView>(R.id.pkgContent).setTextColor(Color.WHITE)
        } else {
            holder.itemView.findViewById<RelativeLayout>(R.id.pkgLayout)
                .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.findViewById<TView>(R.id.pkgPrice).setTextColor(Color.BLACK)
            holder.itemView.findViewById<TView>(R.id.pkgValidity).setTextColor(Color.BLACK)
            holder.itemView.findViewById<TView>(R.id.pkgCode)
                .setTextColor(ContextCompat.getColor(context, R.color.textprimary))
            holder.itemView.findViewById<TView>(R.id.pkgContent)
                .setTextColor(ContextCompat.getColor(context, R.color.textsecondry))

        }

    }

    /**
     * Turns a count into a label with integer division: 365 or more divides by 365 (730 gives "2
     * Years", 400 gives "1 Years"), anything less divides by 30 (90 gives "3 months", 20 gives "0
     * months").
     */
    fun took(a: Int): String {
        return if (a >= 365) {
            val c = a / 365
            "$c Years"
        } else {
            val c = a / 30
            "$c months"
        }

    }
}
