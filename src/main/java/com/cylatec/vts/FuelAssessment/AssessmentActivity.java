package com.cylatec.vts.FuelAssessment;

import app.util.AppUtils;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import app.adapters.TitledPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;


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
    TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new FuelFragment(), AppUtils.getDisplayName("FUEL"));
    adapter.addFragment(new ExpenseFragment(), AppUtils.getDisplayName("EXPENSE"));
    viewpager.setAdapter(adapter);
    tabs.setupWithViewPager(viewpager);
    tabs.setTabGravity(TabLayout.GRAVITY_FILL);
  }
}
