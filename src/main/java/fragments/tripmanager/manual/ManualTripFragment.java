/*
 * Shows a paged list of the user's manual trips, optionally narrowed to one vehicle, and lets the
 * user start a trip or close an open one through a shared dialog. loadTrips fills the shared trips
 * list from the REST service, and showTrips switches between that list and an error card.
 * tripRequestId ties each reply to the latest first-page load, so replies to older loads are
 * dropped. The dialog fills its asset field from AssetCache and its address field from the
 * preferred-address service, and a successful check-in or check-out reloads page 1. A vehicle
 * picked in SearchVehicleActivity sets vehicleId until the search card is tapped to clear it.
 */
package fragments.tripmanager.manual;

import MYView.EView;
import MYView.TView;

import AldeRia.PdPreferAddrss;
import AldeRia.PdTripDetail;
import AldeRia.PhPreferAdrss;
import AldeRia.PhtripDetail;
import AldeRia.PojoCheckOut;

import app.address.AddressAdapter;
import app.asset.AssetInfo;
import app.common.EndlessScrollListener;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.db.AssetCache;
import app.util.AppUtils;

import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManualTripFragment extends Fragment {

    private Activity activity;
    /**
     * Required by checkOutTrip, which sends no request while it is null.
     */
    private String selectedAssetId;
    /**
     * Ids kept parallel to the names from getAssetNames, so row i of the asset picker maps to
     * assetIds.get(i); rebuilt on every non-empty call and left as it was when the cache has no
     * active assets.
     */
    private List<String> assetIds;
    private List<String> assetNames;
    private TripSummaryAdapter tripAdapter;
    /**
     * Backing list shared with TripSummaryAdapter. Each page is appended to it and each page-1
     * load clears it, so RecyclerView positions index directly into it.
     */
    private final List<PdTripDetail> trips=new ArrayList<>();
    private PrefsManager session;
    private ProgressDialogHelper loader;
    /**
     * Vehicle filter sent with every trip request: unset on the first load, the picked vehicle's
     * id after a search, and "" after the search card is tapped.
     */
    private String vehicleId;
    /**
     * Trip last tapped in the list; startTrip also passes it to the check-out form, where no
     * visible control reads it.
     */
    private PdTripDetail selectedTrip;
    /**
     * Generation counter bumped by every page-1 load; each request captures its value so that a
     * reply from an older generation is ignored.
     */
    private int tripRequestId;
    Unbinder unbinder;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.errorTitle)
    TView errorTitle;
    @BindView(R.id.headingStartTrip)
    TView headingStartTrip;
    @BindView(R.id.errorMessage)
    TView errorMessage;
    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;
    @BindView(R.id.errorExit)
    TView errorExit;
    @BindView(R.id.errorLayout)
    CardView errorLayout;
    @BindView(R.id.fabAddDate)
    FloatingActionButton fabAddDate;
    @BindView(R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(R.id.cardSearch)
    CardView cardSearch;

    /**
     * Sends a check-in for trip tId of asset acId with the chosen address and meter reading. Code
     * 1001 reloads the list from page 1, and the server message is shown for any code. A null body
     * or response only hides the loader.
     */
    private void checkInTrip(String address, String mRead, String tId, String acId) {
        loader.show();
        GlobalApp.getRestService().checkIn(mRead,tId,acId,address,"", new Callback<PojoCheckOut>() {
            @Override
            public void success(PojoCheckOut checkOut, Response response) {
                loader.dismiss();
                if(checkOut!=null&&response!=null) {
                    if(checkOut.getCode()==1001){
                        loadTrips("1",session.getString("xssecure_userid"));
                    }
                    showMessage(checkOut.getMessage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                showMessage(error.getMessage());
            }
        });
    }

    /**
     * showTripDialog passes the trip-name field as end and the address as start. Checks run in
     * order: an end under 3 characters, e.g. "ab", is rejected first, then a missing asset. Only
     * after both pass is the request sent. On code 1001 the list reloads from page 1.
     */
    private void checkOutTrip(String start, String end, String mRead, String userId) {
        if(end.length()<3)
            AppUtils.showLocalizedMessage(activity,AppUtils.getLocalizedString("ENTER_VALID_ADDRESS"));
        else if(selectedAssetId==null)
            AppUtils.showLocalizedMessage(activity,AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
        else {
            loader.show();
            // selectedAssetId is cleared when the check-out form opens and set only by a pick
            // in the asset picker.
            GlobalApp.getRestService().checkOut(userId, selectedAssetId, mRead, end, start, "", "", "", new Callback<PojoCheckOut>() {
                @Override
                public void success(PojoCheckOut checkOut, Response response) {
                    loader.dismiss();
                    if (checkOut != null && response != null) {
                        if (checkOut.getCode() == 1001) {
                            loadTrips("1", session.getString("xssecure_userid"));
                        }
                        showMessage(checkOut.getMessage());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    loader.dismiss();
                    showMessage(error.getMessage());
                }
            });
        }
    }

    /**
     * Lists the preferred addresses in a dialog; tapping row i writes the address of
     * addresses.get(i) into text and closes the dialog.
     */
    private void showAddressPicker(List<PdPreferAddrss> addresses, TextView text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        alertDialog.setView(dialogView);
        alertDialog.setTitle(AppUtils.getLocalizedString("TXT_SELECT_ADDRESS"));
        final ListView lvCategory = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        lvCategory.setAdapter(new AddressAdapter(activity, addresses));
        final AlertDialog dialog = alertDialog.show();
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PdPreferAddrss data = addresses.get(position);
                text.setText(data.getAddress());
                dialog.dismiss();
            }
        });
    }

    /**
     * The rows come from a fresh getAssetNames call, which also rebuilds assetIds, so row i pairs
     * with strings.get(i) and assetIds.get(i) when both calls read the cache in the same order.
     * With an empty cache no rows show, and the size check stops a tap from indexing an empty
     * list.
     */
    private void showAssetPicker(List<String> strings, TextView text) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.listviewcategory, null);
        alertDialog.setView(dialogView);
        alertDialog.setTitle(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
        final ListView lvCategory = (ListView) dialogView.findViewById(R.id.listviewcategoryy);
        List<String> cities = getAssetNames();
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity, R.layout.layout_text, R.id.spintext, cities);
        final AlertDialog dialog = alertDialog.show();
        lvCategory.setAdapter(dataAdapter);
        lvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (strings.size() > 0) {
                    text.setText(strings.get(position));
                    selectedAssetId = assetIds.get(position);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * When adapterCheckout is true it builds the check-out form: asset and trip-name fields, only
     * the check-out button, and a reset asset choice. When false it builds the check-in form for
     * data, headed by its asset name, with only the check-in button. Both forms share the address
     * picker and meter reading. Each button sends its request and closes the dialog at once, even
     * when checkOutTrip rejects the input.
     */
    private void showTripDialog(boolean adapterCheckout, PdTripDetail data) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialogin_out, null);
        AlertDialog.Builder alertDialogB = new AlertDialog.Builder(activity);
        alertDialogB.setView(dialogView);
        AlertDialog dialog = alertDialogB.show();
        TView txtStart = (TView) dialogView.findViewById(R.id.txtStart);
        TView txtEnd = (TView) dialogView.findViewById(R.id.txtEnd);
        EView meterReading = (EView) dialogView.findViewById(R.id.strtMtrReadng);
        TView txtAddress = (TView) dialogView.findViewById(R.id.adressvalue);
        TextView headerCheck = (TView) dialogView.findViewById(R.id.txtHead);
        TView txtAsset = (TView) dialogView.findViewById(R.id.txtAsset);
        EView txtTripName = (EView) dialogView.findViewById(R.id.txtPlace);

        // Caps the meter reading at 10 characters and the trip name at 20.
        AppUtils.setMaxLength(meterReading, 10);
        AppUtils.setMaxLength(txtTripName, 20);
        txtStart.setText(AppUtils.getLocalizedString("TXT_CHECK_IN"));
        txtEnd.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));
        meterReading.setHint(AppUtils.getLocalizedString("TXT_ENTER_METER_READING") + " (in meters)");
        txtAddress.setHint(AppUtils.getLocalizedString("TXT_SELECT_ADDRESS"));
        txtAsset.setHint(AppUtils.getLocalizedString("TXT_SELECT_ASSET"));
        txtTripName.setHint(AppUtils.getLocalizedString("TXT_ENTER_TRIP_NAME"));
        // In check-out mode only the hidden check-in button refers to data, so a null selectedTrip
        // passed from startTrip is not read.
        if (adapterCheckout) {
            selectedAssetId = null;
            headerCheck.setText(AppUtils.getLocalizedString("TXT_CHECK_OUT"));
            txtStart.setVisibility(View.GONE);
            txtEnd.setVisibility(View.VISIBLE);
            txtAsset.setVisibility(View.VISIBLE);
            txtTripName.setVisibility(View.VISIBLE);
        } else {
            headerCheck.setText(data.getAssetName());
            txtEnd.setVisibility(View.GONE);
            txtStart.setVisibility(View.VISIBLE);
            txtAsset.setVisibility(View.GONE);
            txtTripName.setVisibility(View.GONE);
        }
        txtAsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assetNames = getAssetNames();
                showAssetPicker(assetNames, txtAsset);
            }
        });
        txtAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fetchPreferAddresses(txtAddress);
            }
        });
        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at tap time, so an address chosen through the picker is what
                // gets sent.
                checkInTrip(txtAddress.getText().toString(), meterReading.getText().toString(), data.getProcessID(), data.getAssetID());
                dialog.dismiss();
            }
        });
        txtEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkOutTrip(txtAddress.getText().toString(), txtTripName.getText().toString(), meterReading.getText().toString(), session.getString("xssecure_userid"));
                dialog.dismiss();
            }
        });
    }

    /**
     * Copies the names and ids of AssetCache's active assets into two parallel lists; e.g. assets
     * A (id 7) and B (id 9) give names [A, B] and assetIds [7, 9]. With no active assets it
     * returns a new empty list.
     */
    private List<String> getAssetNames() {
        AssetCache assetCache = AssetCache.getInstance(activity);
        List<AssetInfo> assetList = assetCache.getActiveAssets();
        if (assetList.size() > 0) {
            List<String> assetNames = new ArrayList<>();
            assetIds = new ArrayList<>();
            for (int i = 0; i < assetList.size(); i++) {
                AssetInfo obj = assetList.get(i);
                assetNames.add(obj.assetName);
                assetIds.add(obj.assetID);
            }
            return assetNames;
        }
        return new ArrayList<>();
    }

    /**
     * Page "1", compared ignoring case, starts a new generation: it bumps tripRequestId, drops the
     * adapter and clears trips, so the next showTrips builds a fresh adapter. Any other page
     * appends to the current list. Each request carries the "MANUAL" type and the current
     * vehicleId.
     */
    private void loadTrips(String page, String userId) {
        if(page.equalsIgnoreCase("1")) {
            tripRequestId++;
            tripAdapter=null;
            recycleView.setAdapter(null);
            trips.clear();
        }
        // Example: a page-2 request made under id 3 is still pending when a vehicle pick starts id
        // 4; its reply fails the check below and is discarded.
        final int requestId = tripRequestId;
        swipe.setRefreshing(true);
        GlobalApp.getRestService().getTripDetail(userId, vehicleId,"","","MANUAL",page,new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail tripDetail, Response response) {
                // swipe is null once onDestroyView has unbound the views, so late replies stop
                // here too.
                if (swipe == null || requestId != tripRequestId) return;
                swipe.setRefreshing(false);
                if (tripDetail != null) {
                    if (tripDetail.getSuccess() == 1001) {
                       // Only code 1001 adds rows; for any other code showTrips still runs and
                       // shows the server message if the list is empty.
                       trips.addAll(tripDetail.getData());
                    }
                    showTrips(tripDetail.getMessage());
                } else {
                    showTrips(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (swipe == null || requestId != tripRequestId) return;
                swipe.setRefreshing(false);
                showTrips(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /*****
     *Fetch Prefered Address List
     * @param txtAddress TextView to set
     **/
    private void fetchPreferAddresses(final TextView txtAddress) {
        // The loader covers the request. Code 1001 opens the address picker, any other code shows
        // the server message, and a missing body or a failure shows the connection error.
        loader.show();
        GlobalApp.getRestService().preferAddress(session.getString("xssecure_userid"), new Callback<PhPreferAdrss>() {
            @Override
            public void success(PhPreferAdrss preferredAdrss, Response response) {
                loader.dismiss();
                if (preferredAdrss != null && response != null) {
                    if (preferredAdrss.getCode() == 1001) {
                        List<PdPreferAddrss> addresses = preferredAdrss.getData();
                        showAddressPicker(addresses, txtAddress);
                    } else {
                        showMessage(preferredAdrss.getMessage());
                    }
                } else {
                    showMessage(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                showMessage(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
            }
        });
    }

    /**
     * A non-empty list hides the error card and shows the rows, creating the adapter once per
     * generation and otherwise notifying it of appended rows. An empty list shows msg in the error
     * card. Rows already loaded stay visible when a later page fails.
     */
    private void showTrips(String msg) {
        if (trips != null &&
                trips.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if(tripAdapter==null) {
                tripAdapter = new TripSummaryAdapter(trips,activity);
                recycleView.setAdapter(tripAdapter);
            }else
                tripAdapter.notifyDataSetChanged();
        } else {
            errorMessage.setText(msg);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(String msg) {
        AppUtils.showLocalizedMessage(activity, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the vehicle search started from fabAddDate, which returns an
        // AssetInfo under "data".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                cardSearch.setVisibility(View.VISIBLE);
                AssetInfo selectedVehicle = (AssetInfo) data.getSerializableExtra("data");
                txtVehicleName.setText(selectedVehicle.assetName);
                // The picked vehicle becomes the filter and the list restarts from page 1;
                // cardSearch is shown so that the filter can be cleared.
                trips.clear();
                vehicleId =selectedVehicle.assetID ;
                loadTrips("1", session.getString("xssecure_userid"));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trip_manager,container,false);
        activity=getActivity();
        session=PrefsManager.getInstance(activity);
        loader=ProgressDialogHelper.create(activity);
        // Binding must come before any view field is used below; onDestroyView releases it through
        // unbinder.
        unbinder = ButterKnife.bind(this,v);
        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);
        headingStartTrip.setText(AppUtils.getLocalizedString("TXT_START_TRIP"));

        LinearLayoutManager layoutManager=new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setNestedScrollingEnabled(false);
        // onLoadMore turns the listener's page into page+1 as a string, e.g. page 1 requests "2";
        // the first page comes from the direct loadTrips call below.
        EndlessScrollListener listener=new EndlessScrollListener(layoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                /**** Load data here*/
                loadTrips(String.valueOf(page+1),session.getString("xssecure_userid"));
            }
        };
        recycleView.addOnScrollListener(listener);
        loadTrips("1",session.getString("xssecure_userid"));
        // Pull-to-refresh only stops the spinner; it does not reload trips.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        // position indexes trips directly because the adapter is built over that list. A trip
        // whose status is "IN", in any case, only shows the completed message; any other opens the
        // check-in form.
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedTrip=trips.get(position);
                if(selectedTrip.getTripStatus().equalsIgnoreCase("IN"))
                showMessage(AppUtils.getLocalizedString("TRIP_COMPLETED"));
                else
                showTripDialog(false,selectedTrip);
            }
        }));

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, swipe among them, which the trip callbacks test so they can drop
        // replies after the view is gone.
        unbinder.unbind();
    }

    /**
     * fabAddDate opens vehicle search for a result under code 100, and startTrip opens the
     * check-out form. cardSearch clears the vehicle filter, reloads page 1 and hides itself.
     */
    @OnClick({R.id.fabAddDate, R.id.startTrip, R.id.cardSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAddDate:
                Intent intent=new Intent(activity, SearchVehicleActivity.class);
                intent.putExtra("forResult",true);
                startActivityForResult(intent,100);
                break;
            case R.id.startTrip:
                showTripDialog(true, selectedTrip);
                break;
            case R.id.cardSearch:
                trips.clear();
                vehicleId = "";
                loadTrips("1", session.getString("xssecure_userid"));
                cardSearch.setVisibility(View.GONE);
                AppUtils.animateDownZero(activity, cardSearch);
                break;
        }
    }
}
