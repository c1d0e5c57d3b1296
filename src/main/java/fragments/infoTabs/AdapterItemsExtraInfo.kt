/*
 * Binds each VehicleInfo row to the item_extrainfo layout and builds a value line and an optional
 * second line from the row's type. The adapter only reads the list by index. All formatting
 * happens in Holder.bind, which compares type against four VehicleInfo constants to choose what to
 * show.
 */
package fragments.infoTabs

import app.common.DateUtils
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cylatec.vts.R
import app.util.AppUtils

/**
 * The adapter never copies or changes the list; it reads data.size and data[position] each time
 * they are needed.
 */
class AdapterItemsExtraInfo(
    private val data: List<VehicleInfo>
) : RecyclerView.Adapter<AdapterItemsExtraInfo.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_extrainfo, parent, false)
        return Holder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            itemView.setOnClickListener {
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: VehicleInfo) {
            itemView.findViewById<TextView>(R.id.tvAssetName).text = data.assetName
            // Recycled holders keep the visibility left by their previous row, so both optional
            // views are hidden first and each branch shows only what it needs. Without this, a
            // distance row could keep a speed row's second line and arrow.
            itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.GONE
            if (data.type == VehicleInfo.TYPE_SECOND) {
                // The value is turned into text and parsed as an Int, so 3600 works but 12.5 or
                // non-numeric text throws NumberFormatException.
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = DateUtils.formatDurationPlural(data.value.toString().toInt())
                // An empty datetime leaves the second line hidden, because the reset above already
                // set it to GONE.
                if (data.datetime != "") {
                    itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = data.datetime + " ${AppUtils.getDisplayName("TIMES")}"
                    itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                }
            } else if (data.type == VehicleInfo.TYPE_DISTANCE) {
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = "${data.value} ${AppUtils.getDisplayName("TXT_KM")}"
            } else if (data.type == VehicleInfo.TYPE_SPEED) {
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = "${data.value} ${AppUtils.getDisplayName("KMPH")}"
                // Speed rows reuse the odometer field for the number shown after the
                // OVERSPEED_COUNT label.
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = "at ${DateUtils.formatTimeDateShort(data.datetime)}, ${AppUtils.getDisplayName("OVERSPEED_COUNT")}- ${data.odometer} "
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.VISIBLE
            } else if (data.type == VehicleInfo.TYPE_START) {
                // Start rows put the formatted datetime in the value slot and the odometer reading
                // on the second line.
                itemView.findViewById<TextView>(R.id.tvAssetValue).text = DateUtils.formatTimeDateLong(data.datetime).toString()
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).text = "${AppUtils.getDisplayName("ODO_READING")}- ${data.odometer}"
                itemView.findViewById<TextView>(R.id.tvmaxSpeedDateTime).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.imgDropdwn).visibility = View.VISIBLE
            }
        }
    }
}
