/*
 * Shows the current account's tracker service orders in a pull-to-refresh list. onCreateView binds
 * the views, hides the voucher card and add button, and hooks the refresh gesture to loadServices.
 * onResume calls loadServices too, so the list is fetched on every resume. The async request calls
 * back into showServices, which installs a new GpsAdapter, or into showError, which clears the
 * list and shows a message. The callbacks check swipe for null because onDestroyView unbinds the
 * views and a response can arrive afterwards.
 */
package com.cylatec.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.HMyGPSOfferService;

import app.common.PrefsManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.util.AppUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GpsServicesFragment extends Fragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    private Activity activity;
    private PrefsManager preferences;
    private Unbinder unbinder;

    /**
     * Hides any earlier error and shows the spinner before the request. The first two account
     * parameters and the fixed "TRACKER" category are sent with it.
     */
    private void loadServices() {

        errorLayout.setVisibility(View.GONE);
        swipe.setRefreshing(true);

        String[] apikeys = AppUtils.getAccountParams(PrefsManager.getInstance(activity));
        GlobalApp.getRestServiceSecondary().getOrders(apikeys[0], apikeys[1], "TRACKER", new Callback<HMyGPSOfferService>() {
            @Override
            public void success(HMyGPSOfferService hLoadService, Response response) {
                // After onDestroyView, unbind has set the view fields to null, so a late response
                // stops here instead of touching views.
                if (swipe == null) {
                    return;
                }
                swipe.setRefreshing(false);
                if (hLoadService != null && response != null) {
                    int code = hLoadService.getCode();
                    // 1001 shows the returned list. 2003 only clears the stored isphoneN_um flag
                    // and leaves the list and error views as they were. Any other code shows the
                    // server's message.
                    if (code == 1001) {
                        showServices(hLoadService.getData());
                    } else if (code == 2003) {
                        preferences.putBooleanFlag("isphoneN_um", false);
                    } else {
                        showError(hLoadService.getMessage());
                    }
                } else {
                    // A null body or response is reported the same way as a network failure.
                    showError("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (swipe == null) {
                    return;
                }
                showError("Internet connection error");
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Creates a new adapter for every successful load instead of updating an existing one, passing
     * the tracker type from OfferSerivcesActivity on to the renew action.
     */
    private void showServices(List<DMyGpsOfferService> services) {
        recycleView.setAdapter(
                new GpsAdapter(
                        services,
                        activity, OfferSerivcesActivity.trackerType)
        );
    }

    private void showError(String msg) {
        // Removing the adapter keeps an earlier list from showing alongside the error message.
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(msg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_recycleview, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The shared recycler layout carries voucher and add-order controls that this screen
        // hides.
        addVoucherCard.setVisibility(View.GONE);
        addOrder.setVisibility(View.GONE);

        preferences = PrefsManager.getInstance(activity);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadServices();
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, which the swipe checks in the callbacks rely on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Runs on the first display as well as on each return, since onResume follows
        // onCreateView.
        loadServices();
        super.onResume();
    }
}
