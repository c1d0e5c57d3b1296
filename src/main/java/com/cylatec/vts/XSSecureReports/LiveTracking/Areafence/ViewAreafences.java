/*
 * Lists the account's area fences and lets the user start adding a new one. onCreate binds the
 * views, reads the session preferences and installs the scroll and pull-to-refresh listeners.
 * loadAreafences is called from onResume and from each pull-to-refresh. It either installs an
 * AdapterViewAreafence or clears the list and shows a message in tvnoareafence. The add button
 * opens SearchVehicleActivity for a result, and a picked asset is forwarded to AreafencePolyline.
 * Because onResume reloads, the list is fetched again whenever the screen returns to the
 * foreground, including after AreafencePolyline closes.
 */
package com.cylatec.vts.XSSecureReports.LiveTracking.Areafence;

import MYView.TView;

import app.asset.AssetInfo;
import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fragments.SearchVehicle.SearchVehicleActivity;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import app.model.AreafenceData;

import model.AreafenceResponse;

public class ViewAreafences extends AppCompatActivity {
    @BindView(R.id.areafencerv)
    RecyclerView rvareafence;
    @BindView(R.id.btnAddAreafence)
    FloatingActionButton btnAddAreafence;

    @BindView(R.id.tvnoareafence)
    TView tvnoareafence;

    @BindView(R.id.Ttitle)
    TView Ttitle;

    @BindView(R.id.swipeAreafence)
    SwipeRefreshLayout swipeView;


    private PrefsManager session;
    private Activity activity;
    private static int firstVisiblePosition = 0;
    /**
     * Read from the "data" extra in onCreate, so it is null when the starting intent carries none.
     */
    public AssetInfo areafenceData;


    private void showTitle() {
        Ttitle.setText(AppUtils.getLocalizedString("TXT_AREAFENCE"));
    }


    public void loadAreafences() {
        // The spinner is turned on before the request, and each success and failure branch below
        // turns it off again.
        swipeView.setRefreshing(true);
        // Sends "CLIENT", the account ID stored in preferences and two empty strings, so session
        // must already be set by onCreate before this runs.
        GlobalApp.getRestService().getAreafence("CLIENT", session.getString("accountID"), "", "", new Callback<AreafenceResponse>() {
            @Override
            public void success(AreafenceResponse areafenceResponse, Response response) {
                swipeView.setRefreshing(false);
                // Only code 1001 counts as success; any other code shows the server's message and
                // empties the list.
                if (areafenceResponse.getCode() == 1001) {
                    tvnoareafence.setVisibility(View.GONE);
                    List<AreafenceData> AreafenceList = areafenceResponse.getData();
                    // A success with zero fences still shows the server's message, so the empty
                    // state reads as the server words it.
                    if (AreafenceList.size() > 0) {
                        tvnoareafence.setVisibility(View.GONE);
                        rvareafence.setAdapter(new AdapterViewAreafence(activity, AreafenceList,ViewAreafences.this));
                    } else {
                        tvnoareafence.setVisibility(View.VISIBLE);
                        tvnoareafence.setText(areafenceResponse.getMessage());
                        // Removing the adapter drops rows left over from an earlier load, so stale
                        // fences are not shown next to the message.
                        rvareafence.setAdapter(null);
                    }

                } else {
                    tvnoareafence.setVisibility(View.VISIBLE);
                    tvnoareafence.setText(areafenceResponse.getMessage());
                    rvareafence.setAdapter(null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Network or conversion failures replace the list with a localized
                // connection-error text.
                swipeView.setRefreshing(false);
                tvnoareafence.setVisibility(View.VISIBLE);
                tvnoareafence.setText(AppUtils.getLocalizedString("TXT_INTERNET_CONNECTION_ERROR"));
                rvareafence.setAdapter(null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the one used when the add button starts SearchVehicleActivity.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The chosen asset arrives as a Serializable "data" extra and is passed on under
                // the same key.
                AssetInfo assetInfo = (AssetInfo) data.getSerializableExtra("data");
                Intent intent = new Intent(activity, AreafencePolyline.class);
                intent.putExtra("data", assetInfo);
                activity.startActivity(intent);
            }
        }
    }


    /**
     * One handler serves both the back arrow and the add button; the binding class attaches it to
     * both ids.
     */
    @OnClick({R.id.Tback,R.id.btnAddAreafence})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.Tback) {
            finish();
        } else if (id == R.id.btnAddAreafence) {
            Intent intent = new Intent(activity, SearchVehicleActivity.class);
            // The "forResult" flag is an extra read by SearchVehicleActivity, and the result comes
            // back through onActivityResult.
            intent.putExtra("forResult", true);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewarefence);
        // Must run before any bound view field is touched, since the fields stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        activity = this;
        session = PrefsManager.getInstance(this);
        areafenceData = (AssetInfo) this.getIntent().getSerializableExtra("data");
        rvareafence.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();
        rvareafence.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = firstVisiblePosition;
                // Scrolling down (dy > 0) hides the add button, and scrolling up or a zero delta
                // shows it again. This keeps the button from covering rows while the user reads
                // down the list.
                btnAddAreafence.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
                firstVisiblePosition = scrollY;
            }
        });
        showTitle();

        // A pull gesture simply reruns the same load, which also manages the refresh spinner.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAreafences();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAreafences();
    }
}
