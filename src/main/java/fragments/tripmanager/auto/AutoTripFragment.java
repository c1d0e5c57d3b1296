/*
 * Shows a paged list of automatically recorded trips for the logged-in user, optionally filtered
 * to one vehicle chosen in SearchVehicleActivity. loadTrips asks the REST service for one page,
 * using the user id from prefs and the current vehicleId, and appends the results to the shared
 * trips list. showTrips then either feeds that list to a single TripSummaryAdapter or shows the
 * error card. A page-1 load empties the list, drops the adapter and bumps a generation counter, so
 * responses from an older load are ignored. onResume, a vehicle pick and the clear-filter card
 * each restart at page 1, and scrolling asks for further pages.
 */
package fragments.tripmanager.auto;

import MYView.TView;

import AldeRia.PdTripDetail;
import AldeRia.PhtripDetail;

import app.asset.AssetInfo;
import app.common.EndlessScrollListener;
import app.common.PrefsManager;
import app.common.ProgressDialogHelper;
import app.util.AppUtils;

import adapter.TripSummaryAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class AutoTripFragment extends Fragment {

    private PdTripDetail selectedTrip;
    Unbinder unbinder;

    @BindView(
            R.id.recycleView)
    RecyclerView
            recycleView;

    @BindView(
            R.id.swipe)
    SwipeRefreshLayout
            swipe;
    private TripSummaryAdapter adapter;

    @BindView(
            R.id.errorTitle)
    TView errorTitle;

    @BindView(
            R.id.errorMessage)
    TView errorMessage;

    @BindView(
            R.id.errorTryAgain)
    TView errorTryAgain;

    @BindView(
            R.id.errorExit)
    TView errorExit;

    @BindView(
            R.id.errorLayout)
    CardView errorLayout;
    /**
     * Shared with the adapter, so it is only cleared or appended in place and never reassigned;
     * changes reach the list through notifyDataSetChanged.
     */
    private List<PdTripDetail> trips = new ArrayList<>();

    @BindView(
            R.id.fabAddDate)
    FloatingActionButton
            fabAddDate;

    private ProgressDialogHelper helper;
    private PrefsManager prefs;
    private Activity activity;
    /**
     * Null until a vehicle is picked, the picked asset id after that, and an empty string once the
     * filter card is cleared; it is passed as-is to getTripDetail.
     */
    private String vehicleId;
    /**
     * Counts page-1 loads. Each request captures the current value, and its success callback drops
     * the response if the value has changed: a page 2 request sent under generation 3 is ignored
     * once a refresh has made it 4.
     */
    private int loadGeneration;
    @BindView(
            R.id.txtVehicleName)
    TView txtVehicleName;
    @BindView(
            R.id.cardSearch)
    CardView cardSearch;
    @BindView(
            R.id.startTrip)
    CardView
            startTrip;

    /**
     * pageIndex is a decimal string, and only "1", compared ignoring case, resets the list.
     */
    private void loadTrips(String pageIndex) {
        if (pageIndex.equalsIgnoreCase("1")) {
            // The old adapter is notified after the clear so it does not keep showing removed
            // rows; nulling it makes showTrips build a fresh one.
            trips.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            adapter = null;
            loadGeneration++;
        }
        final int generation = loadGeneration;
        swipe.setRefreshing(true);
        GlobalApp.getRestService().getTripDetail(prefs.getString("xssecure_userid"), vehicleId, "", "", "AUTO", pageIndex, new Callback<PhtripDetail>() {
            @Override
            public void success(PhtripDetail temporaryTripResponse, Response response) {
                // A null getView means the view was destroyed and its bound fields were cleared by
                // unbind, so touching swipe would fail.
                if (generation != loadGeneration || getView() == null) {
                    return;
                }
                swipe.setRefreshing(false);
                if (temporaryTripResponse != null) {
                    if (temporaryTripResponse.getSuccess() == 1001) {
                        // Only a 1001 response adds rows, but showTrips still runs, so a failed
                        // later page keeps the rows already shown.
                        trips.addAll(temporaryTripResponse.getData());
                    }
                    showTrips(temporaryTripResponse.getMessage());
                } else {
                    showTrips(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                try {
                    swipe.setRefreshing(false);
                    showTrips(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The message is shown only when no trips are loaded; otherwise it is discarded and the list
     * stays visible.
     */
    private void showTrips(String msg) {
        if (trips != null && trips.size() > 0) {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new TripSummaryAdapter(trips, activity);
                recycleView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            errorMessage.setText(msg);
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_trip_manager, viewGroup, false);
        // activity is set here and is used by prefs, the dialog helper, the layout manager and the
        // click handlers below.
        prefs = PrefsManager.getInstance(activity = getActivity());
        helper = ProgressDialogHelper.create(activity);
        unbinder = ButterKnife.bind(this, view);
        errorTryAgain.setVisibility(View.GONE);
        errorExit.setVisibility(View.GONE);
        // The try-again, exit and start-trip views come from the shared layout and are hidden here
        // because this fragment has no handlers for them.
        startTrip.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setNestedScrollingEnabled(false);
        EndlessScrollListener scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for the page after the one the scroll listener reports, as a string: a
                // reported page of 1 loads page "2".
                loadTrips(String.valueOf(page + 1));
            }
        };
        recycleView.addOnScrollListener(scrollListener);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
        recycleView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes trips directly, so it holds only while the adapter shows
                // that same list in order.
                selectedTrip = trips.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", selectedTrip);
                AppUtils.startActivityWithBundle(activity, SystemTripUpdate.class, bundle);

            }
        }));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 matches the startActivityForResult call for the vehicle picker; the
        // picked AssetInfo comes back under the extra "data".
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            cardSearch.setVisibility(View.VISIBLE);
            AssetInfo info = (AssetInfo) data.getSerializableExtra("data");
            txtVehicleName.setText(info.assetName);
            trips.clear();
            vehicleId = info.assetID;
            loadTrips("1");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // Every resume restarts the list from page 1 for the current vehicleId.
        trips.clear();
        loadTrips("1");
        super.onResume();
    }

    @OnClick({R.id.fabAddDate, R.id.cardSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fabAddDate:
                Intent i = new Intent(activity, SearchVehicleActivity.class);
                i.putExtra("forResult", true);
                startActivityForResult(i, 100);
                break;
            case R.id.cardSearch:
                // Clears the vehicle filter by sending an empty vehicle id, then hides the card
                // that showed the picked vehicle.
                trips.clear();
                vehicleId = "";
                loadTrips("1");
                cardSearch.setVisibility(View.GONE);
                AppUtils.animateDownZero(activity, cardSearch);
                break;
        }
    }
}
