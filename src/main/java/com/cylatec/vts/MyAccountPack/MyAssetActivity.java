/*
 * Shows the assets attached to one order and lets the user attach another asset from the account's
 * unattached ones. The order arrives as the "pojo" intent extra, and each request reads its IDs,
 * limit and count from it. onResume calls loadAddedAssets, which fills the list or the error
 * panel. Tapping addAsset fetches the unassociated assets into a picker dialog, and a picked asset
 * goes through a confirmation dialog and a limit check to addAssetToOrder, which reloads the list
 * when the add succeeds. Every request shows the shared loader before the call and dismisses it
 * first thing in both callbacks.
 */
package com.cylatec.vts.MyAccountPack;

import AldeRia.DMyGpsOfferService;
import AldeRia.PdUnAsscAsset;
import AldeRia.PdgetAddedAsset;
import AldeRia.PhgetAddedAsset;
import AldeRia.PhunAsccAssest;
import AldeRia.PojoAddAssetGPs;

import app.common.ProgressDialogHelper;
import app.util.AppUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyAssetActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.Ttitle)
    AppCompatTextView Ttitle;
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.addAsset)
    CardView addAsset;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.errorLayout)
    LinearLayout errorLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.addOrder)
    FloatingActionButton addOrder;

    /**
     * Kept as a plain Activity so the anonymous callbacks and dialogs can use it as their context.
     */
    private Activity activity;
    /**
     * One progress dialog shared by all three requests; each callback dismisses it before touching
     * the views.
     */
    private ProgressDialogHelper loader;
    /**
     * The order this screen works on, set once in onCreate and read by every request and by the
     * limit check.
     */
    private DMyGpsOfferService offer;

    @OnClick({R.id.Tback, R.id.addAsset, R.id.addOrder})
    public void onClick(View view) {

        // Clicks on the bound views arrive here through the binding's listeners and are told apart
        // by view ID.
        switch (view.getId()) {

            case R.id.Tback:
                finish();
                break;

            case R.id.addAsset:
                // Opening the picker starts with a network fetch; the dialog appears only when the
                // fetch returns data.
                loadUnassociatedAssets();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycleasset);
        // Binding must come after setContentView, since the views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        activity = this;
        loader = ProgressDialogHelper.create(MyAssetActivity.this);
        // The floating button is bound but hidden for this whole screen.
        addOrder.setVisibility(View.GONE);
        // Must be read here, before onResume runs, because loadAddedAssets reads the order ID from
        // it at once.
        offer = getIntent().getParcelableExtra("pojo");
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        // The pull gesture stops the spinner straight away; the list is reloaded in onResume and
        // after a successful add instead.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume means the list is fetched again every time the screen comes back to
        // the foreground, not only on creation.
        loadAddedAssets();
    }

    private void loadAddedAssets() {

        // Hiding the old error first keeps a stale message from staying on screen while the new
        // request runs.
        errorLayout.setVisibility(View.GONE);
        loader.show();

        GlobalApp.getRestServiceSecondary().getaddedAsset(offer.getOrderID(), "", new Callback<PhgetAddedAsset>() {
            @Override
            public void success(PhgetAddedAsset phgetAddedAsset, Response response) {

                loader.dismiss();
                // A null body or null response is handled like a network failure and shows the
                // same connection message.
                if (phgetAddedAsset != null && response != null) {

                    // Only code 1001 fills the list; any other code shows the server's message,
                    // and showError also clears the list.
                    if (phgetAddedAsset.getCode() == 1001) {
                        showAddedAssets(phgetAddedAsset.getData());
                    } else {
                        showError(phgetAddedAsset.getMessage());

                    }

                } else {

                    showError("Internet connection error");

                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                showError("Internet connection error");
            }
        });
    }

    private void loadUnassociatedAssets() {

        errorLayout.setVisibility(View.GONE);
        loader.show();

        // The account ID, not the order ID, selects which unattached assets are offered.
        GlobalApp.getRestServiceSecondary().getunassociateAsset(offer.getAccountID(), new Callback<PhunAsccAssest>() {
            @Override
            public void success(PhunAsccAssest phunAsccAssest, Response response) {
                loader.dismiss();

                if (phunAsccAssest != null && response != null) {

                    if (phunAsccAssest.getCode() == 1001) {

                        showUnassociatedAssets(phunAsccAssest.getData());
                    } else {

                        // Errors from this fetch go to showLocalizedMessage rather than the error
                        // panel, so the list of added assets stays visible when the picker cannot
                        // load.
                        AppUtils.showLocalizedMessage(activity, phunAsccAssest.getMessage());

                    }

                } else {

                    AppUtils.showLocalizedMessage(activity, "Internet connection error");

                }


            }

            @Override
            public void failure(RetrofitError error) {

                loader.dismiss();
                AppUtils.showLocalizedMessage(activity, "Internet connection error");
            }
        });
    }

    private void showAddedAssets(List<PdgetAddedAsset> data) {
        // A new adapter is built on each load, so the list always matches the latest server data.
        recycleView.setAdapter(new AddedAssetAdapter(data, activity));
    }


    private void showUnassociatedAssets(final List<PdUnAsscAsset> data) {

        // The picker layout is inflated with no parent, since the dialog becomes its host through
        // setView.
        final View view = LayoutInflater.from(activity).inflate(R.layout.rcycljobruning, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcyclJobRuning);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new AssetCheckAdapter(data, activity));
        // The tapped position indexes the same list the AssetCheckAdapter was given, so row 2 maps
        // to data.get(2) and its asset ID.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PdUnAsscAsset pojo = data.get(position);
                confirmAddAsset(pojo.getAssetID(), "Do you want to add asset? Once added it was never removed");
                // The picker is closed after the confirmation dialog has been opened on top of it.
                dialog.cancel();
            }
        }));
        // The only button, labelled "Dismiss", sits in the positive slot and just closes the
        // picker.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Dismiss", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * The limit is checked when OK is pressed, not when the picker loads; both values are strings
     * parsed as integers, so with limit "5", a total of "4" passes (5 > 4) and the add goes ahead,
     * while a total of "5" shows the limit message.
     */
    private void confirmAddAsset(final String assetID, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only add while the order is still below its asset limit
                if (Integer.parseInt(offer.getAssetLimit()) > Integer.parseInt(offer.getTotalAssociatedAssets())) {
                    addAssetToOrder(assetID);
                } else {
                    showMessageDialog("Sorry! You exceed your asset limit.");
                }
                // Reached after either branch, so the confirmation closes whether or not the add
                // request was sent.
                dialog.cancel();
            }
        });
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    /**
     * A one-button notice used for the limit message; OK only closes it.
     */
    private void showMessageDialog(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message);
        builder.setPositiveButton(AppUtils.getLocalizedString("TXT_OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    private void addAssetToOrder(String assetID) {
        errorLayout.setVisibility(View.GONE);
        // The loader is shown again here, and loadAddedAssets shows it once more after a
        // successful add.
        loader.show();

        GlobalApp.getRestServiceSecondary().addAssetGPS(offer.getOrderID(), assetID, new Callback<PojoAddAssetGPs>() {
            @Override
            public void success(PojoAddAssetGPs pojoAddAssetGPs, Response response) {
                loader.dismiss();
                if (pojoAddAssetGPs != null && response != null) {

                    // On code 1001 a toast is shown and the list is fetched again so the new asset
                    // appears; other codes and failures go to the error panel.
                    if (pojoAddAssetGPs.getCode() == 1001) {
                        Toast.makeText(MyAssetActivity.this, "Added Successfully", Toast.LENGTH_SHORT).show();
                        loadAddedAssets();
                    } else {
                        showError(pojoAddAssetGPs.getMessage());
                    }

                } else {
                    showError("Internet connection error");
                }
            }

            @Override
            public void failure(RetrofitError error) {
                loader.dismiss();
                showError("Internet connection error");
            }
        });
    }

    /**
     * Clearing the adapter first keeps the error panel from appearing next to a stale list.
     */
    private void showError(String message) {
        recycleView.setAdapter(null);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(message);
    }
}
