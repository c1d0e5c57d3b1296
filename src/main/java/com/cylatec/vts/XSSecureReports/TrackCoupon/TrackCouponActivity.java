/*
 * Lists the coupons of one asset, filters them by mobile number as the user types, and opens
 * CreateCouponActivity for that asset. The asset comes from the intent's data bundle, and loadData
 * runs on every onResume, so returning from another screen fetches the list again. loadCoupons
 * keeps the full result in coupons, while filterCoupons gives the adapter a narrowed copy and
 * leaves coupons unchanged for the next query. One error card serves server errors, network
 * failures and empty search results, and each path sets the card's buttons itself.
 */
package com.cylatec.vts.XSSecureReports.TrackCoupon;

import MYView.TView;

import AldeRia.CouponDetailResponse;
import AldeRia.CouponHeader;

import app.asset.AssetInfo;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TrackCouponActivity extends AppCompatActivity {


    /**
     * Replaced by a new adapter on each successful load.
     */
    TrackCouponAdapter adapter;
    /**
     * Full list from the last successful load; filtering reads it but never changes it.
     */
    private List<CouponDetailResponse> coupons;
    private AppCompatActivity activity;
    private PrefsManager session;
    private AssetInfo assetInfo;
    private String accountId;
    private String userId;

    @BindView(R.id.cardProgressBar)
    CardView cardProgressBar;

    @BindView(R.id.errorLayout)
    CardView errorLayout;

    @BindView(R.id.errorMessage)
    TView errorMessage;

    @BindView(R.id.errorTryAgain)
    TView errorTryAgain;

    @BindView(R.id.errorExit)
    TView errorExit;

    @BindView(R.id.txtAssetName)
    TView txtAssetName;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.editTextSearch)
    EditText editTextSearch;

    @BindView(R.id.txtAssetDate)
    TView txtAssetDate;

    @BindView(R.id.txtAssetTimeRange)
    TView txtAssetTimeRange;

    @BindView(R.id.relativeLayoutSearch)
    RelativeLayout relativeLayoutSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_coupon);

        ButterKnife.bind(this);
        activity = this;
        session = PrefsManager.getInstance(activity);
        // Read once per activity instance and reused by every reload.
        accountId = session.getStringOrNa("accountID");
        userId = session.getStringOrNa("UserID");

        // filter coupons as the search text changes
        editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again from the full list, so deleting characters brings items
                // back.
                filterCoupons(s.toString());
            }
        });

        // filter coupons when the keyboard's search action is pressed
        editTextSearch.setOnEditorActionListener((v, actionId, event) -> handleSearchAction(v, actionId, event));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including the first one after onCreate, so a coupon created in
        // CreateCouponActivity shows up on return.
        loadData();
    }

    @OnClick({R.id.backImage, R.id.errorExit, R.id.errorTryAgain, R.id.fabCreateCoupon})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.errorExit:
            // The exit button on the error card and the back icon both close the screen.
            case R.id.backImage:
                finish();
                break;


            case R.id.errorTryAgain:
                loadData();
                break;


            case R.id.fabCreateCoupon:
                Intent i = new Intent(activity, CreateCouponActivity.class);
                // loadData sets assetInfo in onResume, before the button can be tapped;
                // CreateCouponActivity reads these two extras by the same keys.
                i.putExtra("DEVICEID", assetInfo.deviceID);
                i.putExtra("ASSETID", assetInfo.assetID);
                startActivity(i);
                break;
        }
    }


    /**
     * Relies on coupons and adapter from a successful load. Both the query and each mobile number
     * are lowercased before the contains test, so letter case never blocks a match.
     */
    private void filterCoupons(String query) {
        ArrayList<CouponDetailResponse> filteredCoupons = new ArrayList<>();

        for (CouponDetailResponse item : coupons) {
            // keep coupons whose mobile number contains the query, ignoring case
            if (item.getMobilenumber().toLowerCase().contains(query.toLowerCase())) {
                filteredCoupons.add(item);
            }
        }
        // No match reuses the error card as an empty-result notice and hides its retry and exit
        // buttons; they stay hidden until the failure path shows them again.
        if (filteredCoupons.isEmpty()) {
            recycleView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            AppUtils.animateSlideUp(activity, errorLayout);
            errorMessage.setText("No Data Found");
            errorTryAgain.setVisibility(View.GONE);
            errorExit.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.GONE);
            recycleView.setVisibility(View.VISIBLE);
            // Only the adapter's list is replaced; coupons keeps every item for the next query.
            adapter.setCoupons(filteredCoupons);
        }
    }


    /**
     * vehicleNumber is sent as given, and loadData always passes ALL. The error card is hidden
     * before the request, and the progress card stays up until either callback runs.
     */
    private void loadCoupons(String DeviceId, String vehicleNumber, final String assetId) {
        cardProgressBar.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        GlobalApp.getRestService().getAllCoupons(DeviceId, assetId, userId, accountId, vehicleNumber, new Callback<CouponHeader>() {
            @Override
            public void success(CouponHeader couponHeader, Response response) {
                cardProgressBar.setVisibility(View.GONE);
                if (couponHeader != null) {
                    // 1001 shows the search bar and the list, and a new adapter wraps the fresh
                    // data, replacing any filtered view.
                    if (couponHeader.getSuccess() == 1001) {
                        relativeLayoutSearch.setVisibility(View.VISIBLE);
                        recycleView.setVisibility(View.VISIBLE);
                        coupons = couponHeader.getData();
                        adapter = new TrackCouponAdapter(activity, coupons, assetId);
                        recycleView.setAdapter(adapter);
                    } else {
                        relativeLayoutSearch.setVisibility(View.GONE);
                        recycleView.setAdapter(null);
                        errorTryAgain.setVisibility(View.GONE);

                        showError(couponHeader.getMessage());

                    }
                } else {
                    // A null body gets the no-internet text and leaves the error buttons as they
                    // were.
                    relativeLayoutSearch.setVisibility(View.GONE);
                    showError(getResources().getString(R.string.there_is_no_internet));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                cardProgressBar.setVisibility(View.GONE);
                relativeLayoutSearch.setVisibility(View.GONE);
                // Only this path shows both retry and exit, so a network failure can be retried
                // from the card.
                errorTryAgain.setVisibility(View.VISIBLE);
                errorExit.setVisibility(View.VISIBLE);
                showError(getResources().getString(R.string.there_is_no_internet));
            }
        });
    }


    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            filterCoupons(v.getText().toString());
            // Returning true consumes the search action; other actions return false and keep their
            // default handling.
            return true;
        }
        return false;
    }


    /**
     * Only shows the card and its message; callers decide which buttons it carries.
     */
    private void showError(String error) {
        errorLayout.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activity, errorLayout);
        errorMessage.setText(error);
    }

    public void loadData() {
        // Expects the intent to carry a bundle under data that holds an AssetInfo under data; it
        // is read again on every resume.
        assetInfo = (AssetInfo) getIntent().getBundleExtra("data").getSerializable("data");

        txtAssetName.setText(AppUtils.getLocalizedString("PAGE_TRACKCOUPONS"));
        txtAssetTimeRange.setText(assetInfo.assetName);

        // A new layout manager is set on each reload.
        recycleView.setLayoutManager(new LinearLayoutManager(activity));

        // disable nested scrolling
        recycleView.setNestedScrollingEnabled(false);

        loadCoupons(assetInfo.deviceID, "ALL", assetInfo.assetID);

    }
}
