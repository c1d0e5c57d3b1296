/*
 * Builds a screen with a toolbar, a tab strip and a pager. onCreate binds the views, sets the
 * toolbar title and back arrow, fills a TitledPagerAdapter with the auto and manual trip
 * fragments, and links the tabs to the pager.
 */
package fragments.tripmanager;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import app.adapters.TitledPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

import fragments.tripmanager.auto.AutoTripFragment;
import fragments.tripmanager.manual.ManualTripFragment;


/**
 * Trip manager: the system (auto) trips and the manual trips as two pager tabs.
 */
public class TripManagerActivity extends AppCompatActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.tabs)
  TabLayout tabs;

  @BindView(R.id.viewpager)
  ViewPager viewpager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_trip_manager);
    // Must come after setContentView, because binding looks the views up in the layout that has
    // just been set.
    ButterKnife.bind(this);
    toolbar.setTitle(AppUtils.getDisplayName("TXT_TRIP_MANAGER"));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The back arrow only finishes this activity.
        finish();
      }
    });

    // The titles are given with the pages, so setupWithViewPager names the tabs in the same order.
    TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new AutoTripFragment(), AppUtils.getDisplayName("AUTO_TRIPS"));
    adapter.addFragment(new ManualTripFragment(), AppUtils.getDisplayName("MANUAL_TRIPS"));
    viewpager.setAdapter(adapter);
    tabs.setupWithViewPager(viewpager);
    // Asks the tabs to spread across the strip's full width.
    tabs.setTabGravity(TabLayout.GRAVITY_FILL);
  }
}
