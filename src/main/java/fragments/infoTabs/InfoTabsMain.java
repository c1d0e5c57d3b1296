/*
 * Shows a daily report for all assets across seven tabs, for yesterday by default or for an
 * earlier date picked from the toolbar. onCreate starts loadReport for yesterday, then binds the
 * toolbar, the date picker, the tab layout and the view pager, and links tabs and pages in both
 * directions. Each load builds a new ReportPagerAdapter from the tab count and the returned rows.
 * When the response code is not "1001" or the call fails, the tabs and pager are hidden and the
 * no-data text is shown instead.
 */
package fragments.infoTabs;

import MYView.TView;

import AldeRia.AllVehiclesReportD;
import AldeRia.AllVehiclesReportH;

import app.common.DateUtils;
import app.common.PrefsManager;
import app.report.ReportPagerAdapter;
import styles.ViewIds;
import app.util.AppUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.vts.GlobalApp;
import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class InfoTabsMain extends AppCompatActivity {
    /**
     * Read in loadReport for the account and user IDs sent with each report request.
     */
    private PrefsManager session;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Map<Integer, View> cachedViews;

    public InfoTabsMain() {
        this.cachedViews = new LinkedHashMap<>();
    }

    public final TabLayout getTabLayout() {
        return this.tabLayout;
    }

    public final ViewPager getViewPager() {
        return this.viewPager;
    }

    public final void setTabLayout(TabLayout layout) {
        this.tabLayout = layout;
    }

    public final void setViewPager(ViewPager pager) {
        this.viewPager = pager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_info_tabs);
        final InfoTabsMain ac = this;
        this.session = PrefsManager.getInstance(this);
        String yest = DateUtils.getYesterdayDate();
        // The request starts before the tab layout is bound below. Retrofit delivers the callback
        // on the main thread, so it runs only after onCreate returns, when getTabLayout is no
        // longer null.
        this.loadReport(yest);
        ((TView) this.findCachedView(ViewIds.toolbarTitle)).setText(AppUtils.getDisplayName("EXTRA_INFO"));
        ((AppCompatImageView) this.findCachedView(ViewIds.toolbarBack)).setOnClickListener(it -> ac.finish());
        ((TView) this.findCachedView(ViewIds.toolbarDate)).setVisibility(View.VISIBLE);
        ((TView) this.findCachedView(ViewIds.toolbarDate)).setText(DateUtils.getYesterdayDashed());
        ((TView) this.findCachedView(ViewIds.toolbarDate)).setOnClickListener(it -> {
            Calendar c = Calendar.getInstance();
            // MONTH is 0-based. The picker opens on today.
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // The picked date has no zero padding: day 5 with month index 2 is shown as "5-3-"
            // followed by the year and requested as the year followed by "-3-5".
            DatePickerDialog dialog = new DatePickerDialog(ac, (picker, pickedYear, pickedMonth, pickedDay) -> {
                // Shown as day-month-year, requested as year-month-day
                ((TView) ac.findCachedView(ViewIds.toolbarDate)).setText(pickedDay + "-" + (pickedMonth + 1) + "-" + pickedYear);
                ac.loadReport(pickedYear + "-" + (pickedMonth + 1) + "-" + pickedDay);
            }, year, month, day);
            // Only dates up to yesterday can be picked
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 86400000);
            dialog.show();
        });
        // The tabs must be added before any report arrives, because loadReport sizes the pager
        // adapter from getTabCount.
        this.setTabLayout(this.findViewById(R.id.tabLayout));
        this.setViewPager(this.findViewById(R.id.viewPager));
        // GRAVITY_FILL spreads the tabs across the full width.
        this.getTabLayout().setTabGravity(TabLayout.GRAVITY_FILL);
        // The seven tabs are added in this order, and the pager adapter receives only their count,
        // so a tab's position matches the page of the same index.
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("START_TIME")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("DISTANCE_TRAVELLED")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("TXT_MAX_SPEED")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("IDLE_TIME")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("PARKED_TIME")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("MOVED_TIME")));
        this.getTabLayout().addTab(this.getTabLayout().newTab().setText(AppUtils.getDisplayName("STOPPED_TIME")));
        // Swiping the pager moves the selected tab, and the tab listener below moves the pager
        // when a tab is tapped, so the two stay in step either way.
        TabLayout.TabLayoutOnPageChangeListener pageListener = new TabLayout.TabLayoutOnPageChangeListener(this.getTabLayout());
        this.getViewPager().addOnPageChangeListener(pageListener);
        this.getTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ac.getViewPager().setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    private final void loadReport(String date) {
        ((ProgressBar) this.findCachedView(ViewIds.loadingProgress)).setVisibility(View.VISIBLE);
        // The last argument is passed as an empty string; the IDs come from the session, which
        // getStringOrNa reads by key.
        GlobalApp.getRestService().getAllAssetsDailyReport(date, this.session.getStringOrNa("accountID"), this.session.getStringOrNa("xssecure_userid"), "", new Callback<AllVehiclesReportH>() {
            @Override
            public void success(AllVehiclesReportH alderia, Response response) {
                ((ProgressBar) InfoTabsMain.this.findCachedView(ViewIds.loadingProgress)).setVisibility(View.GONE);
                View shownView;
                // The result code is compared as the string "1001", unlike the numeric codes in
                // other responses.
                if (alderia.getSuccess().equals("1001")) {
                    List<AllVehiclesReportD> data = alderia.getData();
                    FragmentManager fragmentManager = InfoTabsMain.this.getSupportFragmentManager();
                    // A new adapter is made on each load, so picking another date replaces every
                    // page with the rows for that date.
                    ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(fragmentManager, InfoTabsMain.this.getTabLayout().getTabCount(), data);
                    InfoTabsMain.this.getViewPager().setAdapter(pagerAdapter);
                    ((TextView) InfoTabsMain.this.findCachedView(ViewIds.noDataText)).setVisibility(View.GONE);
                    InfoTabsMain.this.getTabLayout().setVisibility(View.VISIBLE);
                    // shownView is made visible after the if, which also brings back a pager that
                    // an earlier failed load had hidden.
                    shownView = InfoTabsMain.this.getViewPager();
                } else {
                    InfoTabsMain.this.getTabLayout().setVisibility(View.GONE);
                    InfoTabsMain.this.getViewPager().setVisibility(View.GONE);
                    // The pager is hidden explicitly here because only the view picked in this
                    // branch is made visible afterwards.
                    shownView = (TextView) InfoTabsMain.this.findCachedView(ViewIds.noDataText);
                }
                shownView.setVisibility(View.VISIBLE);

            }

            @Override
            public void failure(RetrofitError error) {
                ((ProgressBar) InfoTabsMain.this.findCachedView(ViewIds.loadingProgress)).setVisibility(View.GONE);
                // A failed call looks the same to the user as a response with no data, since both
                // show only the no-data text.
                InfoTabsMain.this.getTabLayout().setVisibility(View.GONE);
                InfoTabsMain.this.getViewPager().setVisibility(View.GONE);
                ((TextView) InfoTabsMain.this.findCachedView(ViewIds.noDataText)).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Looks up each id in the layout once and keeps the view it finds; an id with no view returns
     * null and is searched for again on the next call.
     */
    public View findCachedView(int id) {
        View view = this.cachedViews.get(id);
        if (view == null) {
            View found = this.findViewById(id);
            if (found != null) {
                view = found;
                this.cachedViews.put(id, found);
            }
        }

        return view;
    }
}
