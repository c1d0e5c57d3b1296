/*
 * Lists the account's orders with status "OFFERED" in a pull-to-refresh list. loadOffers runs on
 * every onResume and on each pull; it reads the account parameters from PrefsManager and passes
 * them to getOrders. Code 1001 fills a ServicesAdapter, code 2003 clears a stored flag, and any
 * other code or failure shows the error panel. The views are bound in onCreateView and released in
 * onDestroyView through the kept Unbinder.
 */
package com.cylatec.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.HMyGPSOfferService;

import app.common.PrefsManager;
import app.util.AppUtils;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OfferServicesFragment extends Fragment {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;
    @BindView(R.id.addVoucherCard)
    CardView addVoucherCard;

    private Activity activity;
    private PrefsManager prefs;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = getActivity();

        View rootView = inflater.inflate(R.layout.fragment_recycleview, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // The add button and voucher card in the shared layout are hidden on this list.
        addOrder.setVisibility(View.GONE);
        addVoucherCard.setVisibility(View.GONE);

        prefs = PrefsManager.getInstance(activity);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // Unlike the asset screen, a pull here reloads the offers.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadOffers();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null while the fragment itself may live on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Loads on every return to the foreground, so the list is fetched again after leaving and
        // reopening the screen.
        loadOffers();
        super.onResume();
    }

    private void loadOffers() {

        // The spinner is turned on at the start; the callbacks turn it off.
        swipe.setRefreshing(true);
        errorLayout.setVisibility(View.GONE);
        // The first two entries of the returned array are passed on, in order, as the first two
        // request arguments.
        String[] param = AppUtils.getAccountParams(PrefsManager.getInstance(activity));
        GlobalApp.getRestServiceSecondary().getOrders(param[0], param[1], "OFFERED", new Callback<HMyGPSOfferService>() {

            @Override
            public void success(HMyGPSOfferService pojo, Response response) {
                // The catch keeps a late response from crashing: if the view was destroyed first,
                // the bound fields are null and the calls on them throw.
                try {
                    swipe.setRefreshing(false);
                    if (pojo != null && response != null) {

                        int code = pojo.getCode();

                        // Code 1001 shows the list; for 2003 neither the list nor the error panel
                        // is changed, only the flag is cleared.
                        if (code == 1001) {

                            showServices(pojo.getData());

                        } else if (code == 2003) {

                            // Clear the stored phone-number flag
                            prefs.putBooleanFlag("isphoneN_um", false);

                        } else {

                            showError(pojo.getMessage());

                        }

                    } else {

                        showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void failure(RetrofitError error) {
                try {

                    // The error is shown before the spinner stops; both sit inside the same try,
                    // so a destroyed view skips both.
                    showError(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                    swipe.setRefreshing(false);

                } catch (Exception e) {

                }
            }
        });

    }

    private void showServices(List<DMyGpsOfferService> data) {
        // The static offeredType from OfferSerivcesActivity is passed so the adapter gets the type
        // of this list.
        recycleView.setAdapter(new ServicesAdapter(data, activity, OfferSerivcesActivity.offeredType));
    }

    private void showError(String string) {
        // The adapter is cleared so the error panel does not sit beside old rows.
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(string);
    }
}
