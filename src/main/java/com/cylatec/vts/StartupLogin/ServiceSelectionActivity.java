/*
 * Hosts the service chooser: a two-column grid of service cards from buildServiceList and a
 * horizontal banner slider. Banners arrive from GetAdService through an "ad_data" broadcast, after
 * which sliderRunnable advances the slider every five seconds using the shared handler and
 * sliderPosition. While no account id is stored, a button starts GetInfoService and the
 * "newinfobcast" broadcast reports its result; success recreates the activity so the cards are
 * rebuilt. Back opens an exit dialog that also offers logout, and onDestroy stops the receivers
 * and the slider loop.
 */
package com.cylatec.vts.StartupLogin;

import MYView.TView;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.AddDevice.GetAccountInfoService.GetInfoService;
import com.cylatec.vts.Adsplash.GetAdService;
import com.cylatec.vts.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.ProgressDialogHelper;

import model.Banner;

import java.util.ArrayList;
import java.util.List;

public class ServiceSelectionActivity extends AppCompatActivity {

    @BindView(R.id.my_recycler_view) RecyclerView myRecyclerView;
    @BindView(R.id.siderRecycleView) RecyclerView siderRecycleView;
    @BindView(R.id.txtParentName) TView txtParentName;
    @BindView(R.id.fabGetInfo) FloatingActionButton fabGetInfo;
    /**
     * Progress dialog shown while GetInfoService runs and dismissed by infoReceiver.
     */
    private ProgressDialogHelper infoFetcher;
    private Activity activity;
    PrefsManager prefs;
    /**
     * Created while the activity is constructed on the main thread, so sliderRunnable runs on the
     * UI thread.
     */
    Handler handler =  new Handler();

    /**
     * Exit finishes the activity, Cancel closes the dialog, and Logout opens a second confirmation
     * instead of logging out at once.
     */
    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Do you want to exit?");
        builder.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNeutralButton("Logout", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLogoutDialog();
            }
        });
        builder.show();
    }
    private void showLogoutDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(AppUtils.getLocalizedString("MENU_LOGOUT"));
        builder.setPositiveButton(AppUtils.getLocalizedString("MENU_LOGOUT"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtils.logout(activity);
            }
        });
        builder.setNegativeButton(AppUtils.getLocalizedString("TXT_CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The card order here fixes the positions ProfileChooserAdapter's click handler switches on,
     * so reordering or adding cards needs matching changes there; a user id that
     * AppUtils.isNonEmpty rejects gives 2 cards, otherwise 4.
     */
    private List<BannerItem> buildServiceList() {
        List<BannerItem> list = new ArrayList<BannerItem>();

        if (!AppUtils.isNonEmpty(prefs.getStringOrNa("xssecure_userid"))) {
            list.add(new BannerItem(AppUtils.getLocalizedString("TXT_CREATE_ACCOUNT"), AppUtils.getLocalizedString("TXT_SUB_CREATE_ACCOUNT"), R.color.white, R.drawable.ic_applogo));
            list.add(new BannerItem("Employee Tracker", AppUtils.getLocalizedString("SUB_OFFER_SERVICES"), R.color.a4, R.drawable.ic_navigation_a));
        } else {
            list.add(new BannerItem("School TMS", AppUtils.getLocalizedString("MANAGE_SCHOOL_TRANSPORT_MANAGEMENT"), R.color.a1, R.drawable.ic_bus_a));
            list.add(new BannerItem("Personal Fleets", AppUtils.getLocalizedString("SUB_PERSONAL_FLEET_MANAGEMENT"), R.color.a2, R.drawable.ic_car_a));
            list.add(new BannerItem("Taxi Services", AppUtils.getLocalizedString("SUB_TAXI_SERVICE_MANAGMENT"), R.color.a3, R.drawable.ic_taxi_a));
            list.add(new BannerItem("Employee Tracker", AppUtils.getLocalizedString("SUB_OFFER_SERVICES"), R.color.a4, R.drawable.ic_navigation_a));
        }

        return list;
    }

    /**
     * Null until the first ad broadcast; scrollSlider is reached only after that broadcast
     * supplied a non-null list.
     */
    private List<Banner> sliderItems;

    @OnClick(R.id.fabGetInfo)
    public void onClick() {
        // A tap while the service is still running is ignored, so only one fetch and one progress
        // dialog run at a time.
        if(!AppUtils.isServiceRunning(activity, GetInfoService.class)){
            infoFetcher.show();
            activity.startService(new Intent(activity, GetInfoService.class));
        }
    }


    /**
     * Index of the next slide; advanced inside the posted scroll and wrapped by scrollSlider.
     */
    private int sliderPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_selection);

        // Binding must come before any view field below is touched.
        ButterKnife.bind(this);
        final Activity activity = this;
        this.activity = this;
        this.prefs = PrefsManager.getInstance(activity);
        this.infoFetcher = ProgressDialogHelper.create(activity);
        final int version = Build.VERSION.SDK_INT;

        // Registered before GetAdService is started, and as not exported it only receives
        // broadcasts from this app.
        ContextCompat.registerReceiver(activity, adDataReceiver, new IntentFilter("ad_data"), ContextCompat.RECEIVER_NOT_EXPORTED);

        txtParentName.setText(prefs.getString("parentname"));
        Intent intentAdListing = new Intent(activity, GetAdService.class);
        intentAdListing.putExtra("isSliderAdflag", true);
        startService(intentAdListing);

        // Two columns give a 2 by 2 grid for four cards and a single row for two.
        myRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        myRecyclerView.setAdapter(new ProfileChooserAdapter(activity, buildServiceList()));

        String accountID = prefs.getString("accountID");

        if(!AppUtils.isNonEmpty(accountID)){
            fabGetInfo.setVisibility(View.VISIBLE);
            ContextCompat.registerReceiver(activity, infoReceiver, new IntentFilter("newinfobcast"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }else{
            fabGetInfo.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(adDataReceiver);
        handler.removeCallbacks(sliderRunnable);

        // infoReceiver is registered only when the account id was empty, so unregistering can
        // throw here, and the exception is caught and ignored.
        try{
            activity.unregisterReceiver(infoReceiver);
        }catch(Exception e){
            String msg = e.toString();
        }
    }


    /**
     * Scrolls once and re-posts itself with a 5000 ms delay, giving one slide every five seconds
     * until onDestroy removes it.
     */
    Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            scrollSlider();
            handler.postDelayed(sliderRunnable, 5000);
        }
    };


    BroadcastReceiver infoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            infoFetcher.dismiss();
            if(intent.getBooleanExtra("ISOK",false)){
                fabGetInfo.setVisibility(View.GONE);
                // Recreating runs onCreate again, so the card list and the button's visibility are
                // rebuilt from the current preferences.
                recreate();
            }else{
                AppUtils.showLocalizedMessage(activity, intent.getStringExtra("message"));
            }
        }
    };

    BroadcastReceiver adDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            sliderItems = intent.getParcelableArrayListExtra("data");

            if(sliderItems !=null) {

                txtParentName.setVisibility(View.GONE);
                // Each pass appends one item, so the size grows with i and the loop ends only at i
                // == 50: a non-empty list gains 50 entries repeating its order, e.g. 3 banners
                // become 53 (A B C A B C ...), and an empty list stays empty.
                for (int i = 0; i < sliderItems.size(); i++) {
                    if (i == 50) {
                        break;
                    } else
                        sliderItems.add(sliderItems.get(i));
                }

                siderRecycleView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                siderRecycleView.setAdapter(new ViewPagerAdapter(activity, sliderItems));

                // Starts the five-second loop and shows the first slide at once.
                handler.postDelayed(sliderRunnable, 5000);
                scrollSlider();
            }else{
                AppUtils.logError("Null");
            }
        }
    };

    @Override
    public void onBackPressed() {
       showExitDialog();
    }


    private void scrollSlider() {
        // Wraps to 0 when the position reaches the last index: with 53 slides the scroll goes from
        // 0 to 51, then back to 0.
        if (sliderPosition == sliderItems.size() - 1) {
            sliderPosition = 0;
        }
        // The scroll is posted to the view's queue and sliderPosition advances only when it runs,
        // so the wrap check above sees the value left by the previous run.
        siderRecycleView.post(() -> {

                siderRecycleView.scrollToPosition(sliderPosition);
                sliderPosition++;
        });
    }
}
