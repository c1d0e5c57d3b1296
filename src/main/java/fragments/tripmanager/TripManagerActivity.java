package fragments.tripmanager;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

import fragments.tripmanager.auto.AutoTripFragment;
import fragments.tripmanager.manual.ManualTripFragment;

import java.util.ArrayList;
import java.util.List;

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
    ButterKnife.bind(this);
    toolbar.setTitle(AppUtils.getDisplayName("TXT_TRIP_MANAGER"));
    toolbar.setNavigationIcon(R.drawable.ic_arrow_left);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The titles are given with the pages, so setupWithViewPager names the tabs in the same order.
    TripPagerAdapter adapter = new TripPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new AutoTripFragment(), AppUtils.getDisplayName("AUTO_TRIPS"));
    adapter.addFragment(new ManualTripFragment(), AppUtils.getDisplayName("MANUAL_TRIPS"));
    viewpager.setAdapter(adapter);
    tabs.setupWithViewPager(viewpager);
    tabs.setTabGravity(TabLayout.GRAVITY_FILL);
  }

  /**
   * Pages appear in addFragment order, each with its title.
   */
  class TripPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TripPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
      fragments.add(fragment);
      titles.add(title);
    }
  }
}
