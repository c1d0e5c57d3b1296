/*
 * Shows voice command models in a RecyclerView, one item_hint row per entry. Each holder fills two
 * text views from the model in bind. The row at position 0 explains the command format and gives
 * an example, and every other row shows only its hint.
 */
package com.cylatec.vts

import MYView.TView
import AldeRia.VoiceCommandModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class VoiceCommandAdapter(private val data: List<VoiceCommandModel>) :
    RecyclerView.Adapter<VoiceCommandAdapter.Holder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): Holder {
        return Holder(
            LayoutInflater.from(p0.context).inflate(
                R.layout.item_hint,
                p0, false
            )
        )
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            itemView.setOnClickListener({ view ->

            })
        }

        fun bind(data: VoiceCommandModel) {

            // The first row explains the command format, the others show plain hints
            if (adapterPosition == 0) {
                // Reads the first element of command, so an empty command would throw here.
                itemView.findViewById<TView>(R.id.hint1).text =
                    "${data.command[0].capitalize()} is 'vehicle number'"
                itemView.findViewById<TView>(R.id.hint2).text =
                    "Example:  ${data.hint.capitalize()}\n"
            } else {
                itemView.findViewById<TView>(R.id.hint1).text = "${data.hint.capitalize()}"
                // Cleared on purpose, because a recycled row may still hold the example text from
                // row 0.
                itemView.findViewById<TView>(R.id.hint2).text = ""

            }

        }
    }
}
