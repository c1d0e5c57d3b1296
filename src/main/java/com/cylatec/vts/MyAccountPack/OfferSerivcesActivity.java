package com.cylatec.vts.MyAccountPack;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import app.adapters.TitledPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.AppUtils;

import com.cylatec.vts.MyAccountPack.MyPackage.GetPackageActivity;
import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;


/**
 * The user's orders as two pager tabs: tracker orders (GpsServicesFragment) and offered services
 * (OfferServicesFragment). The add button opens the packages of the shown tab for a new order.
 */
public class OfferSerivcesActivity extends AppCompatActivity {

    /**
     * Order types the server knows; each tab lists, renews and adds orders of its own type.
     */
    public static String trackerType = "TRACKER";
    public static String offeredType = "OFFERED";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_services);
        ButterKnife.bind(this);

        toolbar.setTitle(AppUtils.getDisplayName("TXT_ORDERS"));

        // The titles are given with the pages, so setupWithViewPager names the tabs in the same order.
        TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GpsServicesFragment(), AppUtils.getDisplayName(trackerType));
        adapter.addFragment(new OfferServicesFragment(), AppUtils.getDisplayName(offeredType));
        viewpager.setAdapter(adapter);
        tabs.setupWithViewPager(viewpager);
        tabs.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    @OnClick(R.id.addOrder)
    public void onViewClicked() {
        // A new order (not a renewal) of the type of the tab in view.
        Intent intent = new Intent(this, GetPackageActivity.class);
        intent.putExtra("isRenew", false);
        intent.putExtra("type", viewpager.getCurrentItem() == 0 ? trackerType : offeredType);
        startActivity(intent);
    }
}
