/*
 * Shows a list of VehicleInfo rows and, when the rows carry coordinates, a bottom sheet whose map
 * centres on the tapped row. onCreateView builds the list from the rows stored in the arguments,
 * starts the asynchronous map load and wires the tap and close handlers. A tap expands the sheet
 * and calls setBulkValue. That method fills the sheet's text with a reverse-geocoded address and,
 * once onMapReady has stored the map, moves the camera and replaces the single marker.
 */
package fragments.infoTabs

import MYView.TView
import app.common.DateUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener
import com.cylatec.vts.R
import app.util.AppUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FragmentValues() : Fragment(), OnMapReadyCallback {
    // The rows travel in the arguments, so a page the system re-creates (after a rotation) keeps them.
    constructor(data: List<VehicleInfo>) : this() {
        arguments = Bundle().apply { putSerializable("data", ArrayList(data)) }
    }

    @Suppress("UNCHECKED_CAST")
    val data: List<VehicleInfo> get() = requireArguments().getSerializable("data") as List<VehicleInfo>
    private var mGoogleMap: GoogleMap? = null
    /**
     * Holds the one marker on the map. setBulkValue removes it before adding the next, so at most
     * one marker is shown.
     */
    private var marker: Marker? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_info_values, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.infoRecycleview)
        val llBottomSheet: LinearLayout = view.findViewById<LinearLayout>(R.id.viewBottomSheet)
        val mapFrag = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // mGoogleMap stays null until onMapReady runs; until then setBulkValue skips the map.
        mapFrag.getMapAsync(this)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val closeView = view.findViewById<ImageView>(R.id.bottomClose)
        // The same list feeds the adapter and the tap handler, so a tapped position points to the
        // same row in both.
        val adapter = AdapterItemsExtraInfo(data)
        recyclerView.adapter = adapter

        // Rows only open the map sheet when the items carry a location
        if (data[0].lat!="")
        {
            // Only the first row's lat is checked, so the list must not be empty. The sheet
            // behaviour and both handlers exist only in this branch, so without coordinates taps
            // and the close button do nothing.
            val bottomSheetBehavior = BottomSheetBehavior.from<LinearLayout>(llBottomSheet)
            recyclerView.addOnItemTouchListener(RecyclerItemClickListener(activity, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(itemView: View, position: Int) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    setBulkValue(data[position])
                }
            }))
            closeView.setOnClickListener {
                // Setting peekHeight to 0 before collapsing means the collapsed sheet takes no
                // height and disappears fully.
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        return view
    }

    private fun setBulkValue(stoppage: VehicleInfo) {
        val duration = DateUtils.toTimeOnly(stoppage.datetime)
        val address = stoppage.assetName
        // The address lookup runs before the map check, so txtBTime is filled even while the map
        // is still loading. view!! requires the fragment's view to exist when a tap arrives.
        AppUtils.reverseGeocodeToText(
            AppUtils.parseLatLng(stoppage.lat, stoppage.lng),
            activity,
            AppUtils.TextResultHandler(view!!.findViewById<TView>(R.id.txtBTime))
        )
        val personsLatLng: LatLng = AppUtils.parseLatLng(stoppage.lat, stoppage.lng)
        val googleMap = mGoogleMap ?: return
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(personsLatLng, 15f))
        if (marker != null)
            marker!!.remove()
        marker = mGoogleMap!!.addMarker(
            MarkerOptions().position(personsLatLng).title(duration)
                .snippet(address.toString())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_overspeedicon))
        )
        marker!!.showInfoWindow()
        // The tapped row is stored as the marker's tag, so code that holds the marker can get back
        // to its VehicleInfo.
        marker!!.tag = stoppage
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
    }
}
