/*
 * Shows one asset's header and a selectable list of other assets fetched from the REST service,
 * then passes the chosen asset IDs and their count to PackagesActivity. onCreate reads the asset
 * and an origin string from the intent, picks the filter, wires the handlers and calls loadAssets.
 * loadAssets refills vehicleList in place, and the adapter holds that same list, so selection
 * changes only need notifyDataSetChanged. The header asset is never in the list but is always
 * included in what is sent on.
 */
package fragments.assetinfo.validtill

import MYView.TView

import AldeRia.DAllAssetsValidTill
import AldeRia.HAllAssetsValidTill

import app.common.DateUtils
import app.common.PrefsManager

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.SelectAssetsAdapter
import app.ui.styles.ViewIds
import app.util.AppUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cylatec.vts.GlobalApp
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener
import com.cylatec.vts.R

import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class SelectAssetsActivity : AppCompatActivity() {

    /**
     * Created on the first non-empty load and then reused, since it already shares vehicleList.
     */
    private var adapter: SelectAssetsAdapter? = null
    lateinit var activity: AppCompatActivity
    private var session: PrefsManager? = null
    /**
     * Assets other than singleAssetData from the last successful load; each item's isSelected flag
     * holds the user's choice.
     */
    lateinit var vehicleList: ArrayList<DAllAssetsValidTill>

    /**
     * Sent to the service as the filter: EXPIRED when opened from ALLASSETSACTIVITY, otherwise
     * RELATED.
     */
    private var filterType: String = ""
    /**
     * Left empty for EXPIRED and set to the header asset's ID for RELATED.
     */
    private var assetId: String = ""

    lateinit var singleAssetData: DAllAssetsValidTill

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.select_assets)
        activity = this
        session = PrefsManager.getInstance(this)
        vehicleList = ArrayList()

        val bundle = intent.getBundleExtra("data")
        val from = bundle?.getString("from")
        // The caller must put a DAllAssetsValidTill under "data" inside the "data" bundle extra.
        // If the value is null, this cast to a non-null type throws.
        singleAssetData = bundle?.getSerializable("data") as DAllAssetsValidTill

        val assetIcon = findViewById<ImageView>(ViewIds.assetIcon)

        val txtAssetName = findViewById<TView>(ViewIds.txtAssetName)
        val txtBrand = findViewById<TView>(ViewIds.txtAssetSubType)
        val txtValidTill = findViewById<TView>(ViewIds.txtValidTill)

        // The icon URL is the stored hostname plus the asset's icon path, with disk caching turned
        // off.
        Glide.with(activity)
            .load(GlobalApp.prefs.getStringOrNa("hostname")
                    + "/" + singleAssetData.assetIcon)
            .placeholder(R.drawable.ic_car_map_new)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(assetIcon)
        txtAssetName.text = singleAssetData.assetName
        txtBrand.text = singleAssetData.assetSubType

        // Kotlin's nullable String.equals returns false for a null from, so a missing origin
        // selects RELATED.
        if (from.equals("ALLASSETSACTIVITY")) {
            filterType = "EXPIRED"
        } else {
            filterType = "RELATED"
            assetId = singleAssetData.assetID
        }

        txtValidTill.text = AppUtils.getLocalizedString("VALID_TILL") +
                " - " + DateUtils.formatDateTimeLong(singleAssetData.subscriptionTill)

        val mLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rvItems).layoutManager = mLayoutManager

        findViewById<TView>(ViewIds.txtTitle).text =
            AppUtils.getLocalizedString("TXT_SELECT_ASSET")

        findViewById<AppCompatImageView>(ViewIds.imgBack).setOnClickListener {
            onBackClick(it)
        }

        findViewById<TView>(ViewIds.txtClose).setOnClickListener {
            onCloseClick(it)
        }

        findViewById<TView>(ViewIds.txtRefresh).setOnClickListener {
            onRefreshClick(it)
        }

        findViewById<TextView>(ViewIds.txtSelectPackage).text =
            AppUtils.getLocalizedString("TXT_SELECT_PACKAGE")
        findViewById<TextView>(ViewIds.txtSelectPackage).setOnClickListener {
            onSelectPackageClick(it)
        }

        findViewById<AppCompatCheckBox>(ViewIds.chkSelectAll).setOnCheckedChangeListener { buttonView, isChecked ->
            onSelectAllChecked(buttonView, isChecked)
        }

        // Row taps are mapped by position to vehicleList entries in onItemClick.
        findViewById<RecyclerView>(ViewIds.rvItems).addOnItemTouchListener(RecyclerItemClickListener(activity) { view, position -> onItemClick(view, position) })

        loadAssets()
    }

    private fun loadAssets() {
        val loading = findViewById<ProgressBar>(ViewIds.pbLoading)
        val rvItems = findViewById<RecyclerView>(ViewIds.rvItems)
        // The spinner stays visible until one of the callbacks below hides it.
        loading.visibility = View.VISIBLE

        val service = GlobalApp.getRestService()
        // The arguments are the stored account ID, assetId (empty for EXPIRED), an empty string
        // and filterType.
        service.getAllAssetsWithValidity(
            session!!.getStringOrNa("accountID"),
            assetId,
            "",
            filterType,
            object : Callback<HAllAssetsValidTill> {
                override fun success(alderia: HAllAssetsValidTill, response: Response) {
                    loading.visibility = View.GONE
                    // Only code 1001 changes the list. Any other code leaves the previous list and
                    // rows as they were.
                    if (alderia.code == 1001) {
                        // Clearing first keeps a refresh from duplicating rows.
                        vehicleList.clear()
                        // Add all elements except singleAssetData.assetID
                        alderia.data.forEach {
                            if (it.assetID != singleAssetData.assetID) {
                                vehicleList.add(it)
                            }
                        }

                        AppUtils.logError("++++++++ > " + alderia.data.size + " <====>  " + vehicleList.size)

                        // The select-all row is made visible only when at least one other asset
                        // remains.
                        if (vehicleList.size > 0) {
                            findViewById<TView>(ViewIds.selectAllText).text =
                                AppUtils.getLocalizedString("SELECT_ALL")
                            findViewById<RelativeLayout>(ViewIds.selectAllLayout).visibility = View.VISIBLE
                            // The adapter is built on this same list instance, so later loads only
                            // need to notify it.
                            if (adapter == null) {
                                adapter = SelectAssetsAdapter(vehicleList)
                                rvItems.adapter = adapter
                            } else
                                adapter?.notifyDataSetChanged()
                        } else {
                            // Adapter is null if no earlier load had items; otherwise this redraws
                            // its rows from the now empty list.
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }

                // A failed call leaves vehicleList and the shown rows unchanged.
                override fun failure(error: RetrofitError) {
                    loading.visibility = View.GONE
                }
            }
        )
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    private fun onRefreshClick(view: View?) {
        loadAssets()
    }

    private fun onSelectPackageClick(view: View?) {
        // joinToString uses its default ", " separator, so an empty selection gives "".
        val selectedIDs = vehicleList.filter {
            it.isSelected
        }.joinToString { it.assetID }

        val assetIDs: String
        val assetCount: String

        // Example: header A1, selected B2 and C3. selectedIDs is "B2, C3", assetIDs becomes "A1,
        // B2, C3" and count is "3". With nothing selected, only A1 and count "1" are sent.
        if (selectedIDs != "") {
            assetIDs = singleAssetData.assetID + ", " + selectedIDs
            assetCount = vehicleList.filter { it.isSelected }.size.plus(1).toString()
        } else {
            assetIDs = singleAssetData.assetID
            assetCount = "1"
        }

        val bundle = Bundle()
        bundle.putString("count", assetCount)
        bundle.putString("assetIDs", assetIDs)

        AppUtils.startActivityWithBundle(activity, PackagesActivity::class.java, bundle)
    }

    private fun onSelectAllChecked(button: CompoundButton?, value: Boolean) {
        // map is used only for its side effect of setting every item's flag; the resulting list is
        // discarded.
        vehicleList.map { it.isSelected = value }
        adapter?.notifyDataSetChanged()
    }

    private fun onItemClick(childView: View?, position: Int) {
        // Positions match vehicleList indices because the adapter shows this list directly.
        vehicleList[position].isSelected = !vehicleList[position].isSelected
        adapter?.notifyDataSetChanged()
    }

}
