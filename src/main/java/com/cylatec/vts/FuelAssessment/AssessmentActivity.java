package com.cylatec.vts.FuelAssessment;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Expense management: the fuel records and the expense records as two pager tabs. Each tab adds
 * its own records through AddfuelActivity or AddExpenseActivity.
 */
public class AssessmentActivity extends AppCompatActivity {

  TabLayout tabs;
  ViewPager viewpager;
  AppCompatImageView imageArrow;
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.job_tabs);
    tabs = findViewById(R.id.tabs_myjobs);
    viewpager = findViewById(R.id.viewpager_myjobs);
    imageArrow = findViewById(R.id.image_arrow_myjobs);
    toolbar = findViewById(R.id.toolbar_myjobs);
    toolbar.setTitle(AppUtils.getDisplayName("TXT_EXPENSEMANAGEMENT"));
    imageArrow.setImageResource(R.drawable.ic_arrow_left);
    imageArrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // The titles are given with the pages, so setupWithViewPager names the tabs in the same order.
    AssessmentPagerAdapter adapter = new AssessmentPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new FuelFragment(), AppUtils.getDisplayName("FUEL"));
    adapter.addFragment(new ExpenseFragment(), AppUtils.getDisplayName("EXPENSE"));
    viewpager.setAdapter(adapter);
    tabs.setupWithViewPager(viewpager);
    tabs.setTabGravity(TabLayout.GRAVITY_FILL);
  }

  /**
   * Pages appear in addFragment order, each with its title.
   */
  class AssessmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public AssessmentPagerAdapter(FragmentManager fragmentManager) {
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
