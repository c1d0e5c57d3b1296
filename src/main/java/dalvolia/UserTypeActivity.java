/*
 * Screen for choosing the app mode. onCreate builds three lists of localized feature labels and
 * passes them in order to ModePagerAdapter on a ViewPager. It also keeps a three-dot page
 * indicator in step with the selected page. The adapter indexes cards 0 to 2 in the order the
 * lists are added, and a confirmed choice stores that index plus one as the mode.
 */
package dalvolia;

import MYView.TView;

import app.common.PrefsManager;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class UserTypeActivity extends AppCompatActivity {
    @BindView(R.id.Tback)
    AppCompatImageView Tback;
    @BindView(R.id.Ttitle)
    TView Ttitle;
    @BindView(R.id.Tmenu1)
    AppCompatImageView Tmenu1;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.test)
    TextView test;
    private PrefsManager prefs;
    private Activity activity;

    /**
     * Labels for the card at index 2. The first row is the section heading with a trailing "+",
     * and one row per feature follows it.
     */
    private List<String> intermediateFeatures() {
        List<String> items = new ArrayList<>();
        items.add(AppUtils.getLocalizedString("INTERMEDIATE_FEATURES") + "+");

        items.add(AppUtils.getDisplayName("NearBy"));
        items.add(AppUtils.getDisplayName("TXT_AREAFENCE"));
        items.add(AppUtils.getLocalizedString("TXT_BLE"));
        items.add(AppUtils.getLocalizedString("JOB_PLANNING"));
        items.add(AppUtils.getLocalizedString("TXT_ADD_ROUTE"));
        items.add(AppUtils.getLocalizedString("TXT_TRIP_MANAGER"));
        items.add(AppUtils.getLocalizedString("MANAGE_DRIVER"));
        items.add(AppUtils.getLocalizedString("TXT_REPORT"));

        items.add(AppUtils.getLocalizedString("TXT_EXPENSE"));
        items.add(AppUtils.getLocalizedString("TXT_ATTENDANCE"));
        items.add(AppUtils.getLocalizedString("PAGE_MONTHLYREPORT"));
        return items;
    }

    /**
     * Labels for the card at index 0, which onCreate adds first; unlike the other two lists it has
     * no leading heading row.
     */
    private List<String> alertItems() {
        List<String> items = new ArrayList<>();
        items.add(AppUtils.getLocalizedString("PAGE_DASHBOARD"));
        items.add(AppUtils.getLocalizedString("TXT_ALERT"));
        items.add(AppUtils.getLocalizedString("REMINDERS"));
        items.add(AppUtils.getLocalizedString("PAGE_COMPLAINTS"));
        items.add(AppUtils.getLocalizedString("TXT_INBOX"));
        items.add(AppUtils.getLocalizedString("PAGE_TRACKINGROUTEPLAYBACK"));
        items.add(AppUtils.getLocalizedString("PAGE_DISTANCEREPORTS"));
        items.add(AppUtils.getLocalizedString("PAGE_DAILYREPORT"));
        return items;
    }

    /**
     * Labels for the card at index 1; like intermediateFeatures it starts with a heading row
     * ending in "+".
     */
    private List<String> basicFeatures() {
        List<String> items = new ArrayList<>();
        items.add(AppUtils.getLocalizedString("BASIC_FEATURES") + "+");
        items.add(AppUtils.getDisplayName("LIVE MAP"));
        items.add(AppUtils.getLocalizedString("TXT_ORDERS"));
        items.add(AppUtils.getLocalizedString("TXT_START_TRIP"));
        items.add(AppUtils.getDisplayName("Traffic"));
        items.add(AppUtils.getLocalizedString("TXT_ADDRESS"));
        items.add(AppUtils.getLocalizedString("MENU_ASSETS"));
        items.add(AppUtils.getLocalizedString("PAGE_TRIPREPORT"));
        items.add(AppUtils.getLocalizedString("TXT_OVERSPEED"));
        items.add(AppUtils.getLocalizedString("PAGE_DASHBOARD"));
        items.add(AppUtils.getLocalizedString("PAGE_SUMMARYREPORT"));
        return items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_type);
        // Binding must follow setContentView so the annotated views can be found in the inflated
        // layout; viewPager is used below.
        ButterKnife.bind(this);
        // activity must be set before the adapter is built, because the adapter keeps it for
        // inflating, colours, dialogs and finish().
        activity = this;
        prefs = PrefsManager.getInstance(UserTypeActivity.this);
        // The order of these adds fixes the page index of each list, and the adapter uses that
        // index for colour, heading and the stored mode value.
        List<List<String>> pages = new ArrayList<>();
        pages.add(alertItems());
        pages.add(basicFeatures());
        pages.add(intermediateFeatures());
        viewPager.setAdapter(new ModePagerAdapter(activity, pages));
        final PageIndicatorView indicator = findViewById(R.id.pageIndicatorView);
        indicator.setAnimationType(AnimationType.WORM);
        // Hard-coded to match the three pages added above, so a different page count needs this
        // changed too.
        indicator.setCount(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection moves the indicator; scroll progress and scroll state are
                // ignored.
                indicator.setSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @OnClick({R.id.Tback, R.id.test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tback:
                break;
            case R.id.test:
                break;
        }
    }
}
