/*
 * Lists the user's trips and lets them start a trip (check-out) or close an open one (check-in)
 * through one shared dialog, sending each action to the REST service and reloading the list on
 * success. onCreate binds the views, reads the user id from preferences and loads the trips.
 * Tapping a trip opens the check-in form unless its status is IN, and the txtShow button opens the
 * check-out form. The filter icon chains two pickers, group then asset, and reloads the list for
 * the chosen asset. Shared fields carry state between the pickers and the network callbacks:
 * selectedAssetId and assetIds from the asset picker, and tripDetails from the last load.
 */
package fragments;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import app.common.PrefsManager;
import app.common.ProgressDialogHelper;

import app.address.AddressAdapter;
import app.address.CategoryAdapter;
import app.address.ItemTextAdapter;

import app.asset.AssetGroup;
import app.asset.AssetInfo;

import app.db.AssetCache;

import app.util.AppUtils;

import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VehicleCheckInActivity extends AppCompatActivity
 {
	@BindView(R.id.imgBack) AppCompatImageView imgBack;
	@BindView(R.id.txtShow) TView txtShow;
	@BindView(R.id.noData) LinearLayout noData;
	@BindView(R.id.imgFilterTrip) ImageView imgFilterTrip;
	/**
	 * Read once in onCreate and sent with trip loads, address lookups and check-out.
	 */
	private String userId;
	/**
	 * Last tapped trip, null until a row is tapped; the check-out form also receives it but never
	 * reads it, because only the hidden check-in button uses the trip.
	 */
	private PdTripDetail selectedTrip;
	/**
	 * Holds ids in the same order as the names from loadAssetNames, so one picker position indexes
	 * both lists.
	 */
	private List<String> assetIds;
	@BindView(R.id.swipe) SwipeRefreshLayout swipe;
	/**
	 * Replaced on each successful load and set to null when the server code is not 1001, which
	 * makes updateTripList show the empty view.
	 */
	private List<PdTripDetail> tripDetails;
	@BindView(R.id.rcyleTripSumary) RecyclerView rcyleTripSumary;
	private Activity hostActivity;
	private List<String> assetNames;
	/**
	 * The asset chosen in the check-out form; it is reset to null each time that form opens, so a
	 * pick from an earlier dialog is not reused.
	 */
	private String selectedAssetId;
	private ProgressDialogHelper loadingDialog;
	private PrefsManager sessionPrefs;
	@BindView(butterknife.R.id.title) TView title;
	private AssetCache assetRepository;
	/**
	 * The filter dialogs keep their lists in these fields so the item click handlers can map a
	 * tapped position back to an id.
	 */
	List<AssetGroup>groupList;
	List<AssetInfo>assetList;
	/**
	 * One handler serves three views: ButterKnife routes each click here and the switch picks the
	 * action by view id.
	 */
	@OnClick({R.id.txtShow,R.id.imgBack,R.id.imgFilterTrip})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.txtShow:
				showCheckInOutDialog(true, selectedTrip);
				break;
			case R.id.imgFilterTrip:
				showGroupPicker();
				break;
			case R.id.imgBack:
				hostActivity.finish();
				break;
			default:
				break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vehclecheckin);
		// Must follow setContentView, because binding looks up views in the inflated layout; the
		// bound fields are null before this call.
		ButterKnife.bind(VehicleCheckInActivity.this);
		hostActivity=VehicleCheckInActivity.this;
		sessionPrefs = new PrefsManager(VehicleCheckInActivity.this);
		loadingDialog = ProgressDialogHelper.create(hostActivity);
		userId = sessionPrefs.getStringOrNa("xssecure_userid");
		rcyleTripSumary.setLayoutManager(new LinearLayoutManager(hostActivity));
		assetRepository = AssetCache.getInstance(this);
		txtShow.setText(AppUtils.getLocalizedString("TXT_START_TRIP"));
		title.setText(AppUtils.getLocalizedString("TXT_TRIP_SUMMARY"));
		// The listener reports the adapter position, which indexes tripDetails, the same list the
		// adapter was built from.
		rcyleTripSumary.addOnItemTouchListener(new RecyclerItemClickListener(hostActivity, new RecyclerItemClickListener.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				selectedTrip=tripDetails.get(position);
				// The status is compared ignoring case, so "in" and "IN" both count as completed;
				// such a trip only shows a toast and cannot be checked in again.
				if (selectedTrip.getTripStatus().equalsIgnoreCase("IN"))
				{
					Toast.makeText(hostActivity, "Trip Completed", Toast.LENGTH_SHORT).show();
				}
				else
				 showCheckInOutDialog(false,selectedTrip);
			}
		}));
		// The first load passes an empty asset, while the filter picker later calls the same
		// method with a chosen asset id.
		loadTripDetail("");
		swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Pulling to refresh only stops the spinner at once; no request is made here.
				swipe.setRefreshing(false);
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	/**
	 * Fetches the user's saved addresses. Only code 1001 opens a picker that writes the chosen
	 * address into targetView; any other code just closes the progress dialog.
	 */
	private void loadPreferredAddresses(final TextView targetView) {
		loadingDialog.show();
		GlobalApp.getRestService().preferAddress(userId, new Callback<PhPreferAdrss>() {
			@Override
			public void success(PhPreferAdrss phPreferAdrss, Response response) {
				loadingDialog.dismiss();
				if (phPreferAdrss != null && response != null)
				{
					int code=phPreferAdrss.getCode();
					if (code==1001)
					{
						List<PdPreferAddrss> data = phPreferAdrss.getData();
						showAddressPicker(data,targetView);
					}
				}
			}
			@Override
			public void failure(RetrofitError error) {
				loadingDialog.dismiss();
				Toast.makeText(hostActivity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();
			}
		});
	}
	// isCheckOut: true shows the check-out form (asset and trip name), false the check-in form
	private void showCheckInOutDialog(boolean isCheckOut, final PdTripDetail trip) {
		// A fresh form is inflated on each call, and one layout serves both modes by switching
		// which buttons and fields are visible.
		View checkView = LayoutInflater.from(hostActivity)
			.inflate(R.layout.dialogin_out, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		builder.setView(checkView);
		// show() builds and displays the dialog at once; each action button dismisses it after
		// starting its request.
		final AlertDialog dialog = builder.show();
		final TView txtStart = checkView.findViewById(R.id.txtStart);
		final TView txtEnd = checkView.findViewById(R.id.txtEnd);
		final EView meterReading=checkView.findViewById(R.id.strtMtrReadng);
		final TView addressView=checkView.findViewById(R.id.adressvalue);
		TextView headView=checkView.findViewById(R.id.txtHead);
		final TView assetView = checkView.findViewById(R.id.txtAsset);
		final EView placeView = checkView.findViewById(R.id.txtPlace);
		// Limits the meter reading to 10 characters and the trip name to 20.
		AppUtils.setMaxLength(meterReading, 10);
		AppUtils.setMaxLength(placeView, 20);
		txtStart.setText(AppUtils.getLocalizedString("TXT_CHECK_IN"));
		txtEnd.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));
		meterReading.setHint(AppUtils.getLocalizedString("TXT_ENTER_METER_READING"));
		addressView.setHint(AppUtils.getLocalizedString("TXT_SELECT_ADDRESS"));
		assetView.setHint(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
		placeView.setHint(AppUtils.getLocalizedString("TXT_ENTER_TRIP_NAME"));
		if (isCheckOut)
		{
			headView.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));
			// Cleared here so check-out goes ahead only after the asset picker sets a new id in
			// this dialog.
			selectedAssetId = null;
			txtStart.setVisibility(View.GONE);
			txtEnd.setVisibility(View.VISIBLE);
			assetView.setVisibility(View.VISIBLE);
			placeView.setVisibility(View.VISIBLE);
		}
		else
		{
			headView.setText(AppUtils.getLocalizedString("TXT_CHECK_IN"));
			txtEnd.setVisibility(View.GONE);
			txtStart.setVisibility(View.VISIBLE);
			// The check-in form hides asset and trip name because the tapped trip supplies the
			// asset id and process id.
			assetView.setVisibility(View.GONE);
			placeView.setVisibility(View.GONE);
		}
		assetView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Rebuilds assetNames and assetIds from the cache on every tap, so the two
					// lists stay aligned for the picker.
					assetNames = loadAssetNames();
					showAssetPicker(assetNames, assetView);
				}
			});
		addressView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					loadPreferredAddresses(addressView);
				}
			});
		txtStart.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Sends the tapped trip's process and asset ids with the address and reading
					// the user entered; the dialog closes right away, whatever the request's
					// outcome.
					checkIn2(addressView.getText().toString(),meterReading.getText().toString(),trip.getProcessID(),trip.getAssetID());
					dialog.dismiss();
				}
			});
		txtEnd.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Check-out sends selectedAssetId as last set by the asset picker in this
					// dialog. If no asset was picked, it is null and check-out stops.
					checkOut2(addressView.getText().toString(),placeView.getText().toString(),meterReading.getText().toString());
					dialog.dismiss();
				}
			});
	}
	// Returns the cached asset names and fills assetIds with the matching ids
	private List<String> loadAssetNames() {
		// Example: for cached assets A (id 7) and B (id 9) this returns [A, B] and sets assetIds
		// to [7, 9]. With no active assets it returns an empty list, and assetIds is rebuilt only
		// when at least one asset exists.
		List<AssetInfo> activeAssets = AssetCache.getInstance(this).getActiveAssets();
		if (activeAssets.size() > 0) {
			List<String> nameList = new ArrayList<>();
			assetIds = new ArrayList<>();
			for (int i = 0; i < activeAssets.size(); i++) {
				AssetInfo assetInfo = activeAssets.get(i);
				nameList.add(assetInfo.assetName);
				assetIds.add(assetInfo.assetID);
			}
			return nameList;
		}
		return new ArrayList<>();
	}

	private void showAssetPicker(final List<String> assets, final TextView targetView) {
		AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
		View dialogView = LayoutInflater.from(hostActivity).inflate(R.layout.listviewcategory, null);
		builder.setView(dialogView);
		builder.setTitle("Select Asset");
		ListView listView = dialogView.findViewById(R.id.listviewcategoryy);
		// The adapter shows a fresh read of the names, while the click handler maps positions
		// through assets and assetIds.
		List<String> nameList = loadAssetNames();
		ArrayAdapter arrayAdapter = new ArrayAdapter(hostActivity, R.layout.layout_text, R.id.spintext, nameList);
		final AlertDialog dialog = builder.show();
		listView.setAdapter(arrayAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> p1, View p2, int p3, long p4) {
					// On an empty list a tap only closes the dialog. Otherwise the position picks
					// the name and the id at the same index: tapping position 1 with names [A, B]
					// and ids [7, 9] shows B and stores 9.
					if (assets.size() > 0) {
						targetView.setText(assets.get(p3));
						selectedAssetId = assetIds.get(p3);
					}
					dialog.dismiss();
				}
			});
	}
	/**
	 * Posts check-in for an existing trip. Only code 1001 counts as success and reloads the trips;
	 * any other code shows the server's message in a toast.
	 */
	private void checkIn2(String adress, String meterReading,String processID, String assetID)
	{
		loadingDialog.show();
		GlobalApp.getRestService().checkIn(meterReading,processID,assetID,adress,"",new Callback<PojoCheckOut>() {

				@Override
				public void success(PojoCheckOut pojoCheckOut, Response response) {
					loadingDialog.dismiss();
					if (pojoCheckOut != null && response != null)
					{
						int code = pojoCheckOut.getCode();
						if (code == 1001)
						{
							loadTripDetail("");
							Toast.makeText(hostActivity, "CheckIn Successfully", Toast.LENGTH_SHORT).show();
						} else
							Toast.makeText(hostActivity, "" + pojoCheckOut.getMessage(), Toast.LENGTH_SHORT).show();

					}
				}


				@Override
				public void failure(RetrofitError error) {
					loadingDialog.dismiss();
					Toast.makeText(hostActivity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

				}
			});
	}
	private void checkOut2(String adress, String place, String meterReading)
	{
		// Checks run before any network call. The trip name needs at least three characters ("Bus"
		// passes, "AB" stops here), and then an asset must have been picked.
		if (place.length() < 3) {
			AppUtils.showLocalizedMessage(hostActivity, "Enter valid address");
			return;
		}
		if (selectedAssetId == null) {
			Toast.makeText(hostActivity, AppUtils.getLocalizedString("TXT_SELECT_ASSET"), Toast.LENGTH_SHORT).show();
			return;
		}
		loadingDialog.show();
		// Sends the user id with the picked asset; on code 1001 the list reloads with an empty
		// asset, as in onCreate.
		GlobalApp.getRestService().checkOut(userId, selectedAssetId, meterReading, place, adress, "", "", "", new Callback<PojoCheckOut>() {

				@Override
				public void success(PojoCheckOut pojoCheckOut, Response response) {
					loadingDialog.dismiss();
					if (pojoCheckOut != null && response != null)
					{
						int code = pojoCheckOut.getCode();
						if (code == 1001)
						{
							loadTripDetail("");
							Toast.makeText(hostActivity, "Check out Successfully", Toast.LENGTH_SHORT).show();
						} else
							Toast.makeText(hostActivity, "" + pojoCheckOut.getMessage(), Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void failure(RetrofitError error) {
					loadingDialog.dismiss();
					Toast.makeText(hostActivity, AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"), Toast.LENGTH_SHORT).show();

				}
			});
	}
	 /**
	  * Lists the saved addresses; a tap copies that entry's address text into targetView, which
	  * the check-in or check-out button reads later.
	  */
	 private void showAddressPicker(final List<PdPreferAddrss> addresses, final TextView targetView) {
        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
        View dialogView = LayoutInflater.from(hostActivity).inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle("Select Address");
        ListView listView = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        AddressAdapter addressAdapter=new AddressAdapter(hostActivity, addresses);
        listView.setAdapter(addressAdapter);
        final AlertDialog dialog = builder.show();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> arg0, View view, int position, long num) {

					PdPreferAddrss address=addresses.get(position);
					String adress=address.getAddress();
					targetView.setText(adress);
					dialog.dismiss();

				}});
    	}
/**
 * Shows the refresh spinner while the request runs. Code 1001 replaces the list, any other code
 * empties it, and a failure keeps the previous list; updateTripList then redraws.
 */
private void loadTripDetail(String asset)
    {
        swipe.setRefreshing(true);
        GlobalApp.getRestService().tripDetail(this.userId,asset, new Callback<PhtripDetail>() {

				@Override
				public void success(PhtripDetail phtripDetail, Response response) {
					swipe.setRefreshing(false);
					if (phtripDetail != null && response != null)
					{
						int code=phtripDetail.getSuccess();
						if (code==1001)
						{
							tripDetails=phtripDetail.getData();

						}
						else
							tripDetails=null;
						// The list is redrawn only when both the body and the raw response are
						// non-null; otherwise the callback just stops the spinner.
						updateTripList();
					}
				}

				@Override
				public void failure(RetrofitError error) {
					swipe.setRefreshing(false);
					updateTripList();
				}
			});
    }
	/**
	 * Shows the list when tripDetails holds at least one trip, and the empty view otherwise; a new
	 * adapter is built on every call, so the list reflects the latest load.
	 */
	private void updateTripList() {
		if (tripDetails != null && tripDetails.size() > 0)
		{
			noData.setVisibility(View.GONE);
			rcyleTripSumary.setVisibility(View.VISIBLE);
			TripSummaryAdapter tripSummaryAdapter=new TripSummaryAdapter(tripDetails, hostActivity);
			rcyleTripSumary.setAdapter(tripSummaryAdapter);
		}
		else
		{
			rcyleTripSumary.setVisibility(View.GONE);
			noData.setVisibility(View.VISIBLE);

		}
	}
	/**
	 * Second step of the filter: lists the cached assets of the chosen group and reloads the trips
	 * for the tapped asset's id.
	 */
	private void showAssetsInGroup(String group)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		View dialogView = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
		builder.setView(dialogView);
		builder.setTitle("Select Asset");
		ListView listView = dialogView.findViewById(R.id.listviewcategoryy);
		final AlertDialog dialog = builder.show();
		// Stored in a field so the click handler reads the same list the adapter displays; when
		// the group has no assets, no handler is set and only a toast appears.
		assetList=assetRepository.getAssetsByGroup(group);
		if (assetList.size()>0){
		CategoryAdapter categoryAdapter=new CategoryAdapter(this, assetList);
		listView.setAdapter(categoryAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {

					AssetInfo assetInfo=assetList.get(position);
					String asset=assetInfo.assetID;
					loadTripDetail(asset);
					dialog.dismiss();
				}});

		}
		else
			Toast.makeText(hostActivity, "No Asset Found", Toast.LENGTH_SHORT).show();
	}

	/**
	 * First step of the filter: lists the cached groups, opens the asset picker for the tapped
	 * group's id, then closes this dialog.
	 */
	private void showGroupPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.listviewcategory, null);
        builder.setView(dialogView);
        builder.setTitle("Select Group");
        ListView listView = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        final AlertDialog dialog = builder.show();
        groupList=assetRepository.getGroups();
		if (groupList.size()>0){
        ItemTextAdapter adapter = new ItemTextAdapter(this, groupList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
				@Override
				public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
					AssetGroup assetGroup=groupList.get(position);
					String group=assetGroup.assetGroupID;
					showAssetsInGroup(group);
					dialog.dismiss();
				}});
		} else {
            Toast.makeText(hostActivity, "No Asset Found", Toast.LENGTH_SHORT).show();
        }
    }
}
