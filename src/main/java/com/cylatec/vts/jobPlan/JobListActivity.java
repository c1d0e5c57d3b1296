/*
 * Shows running, upcoming and completed jobs as three fragments in a tabbed pager, but only after
 * both location permissions are granted. If they are missing they are requested, and a denial
 * finishes the activity. Once permission is held, a delayed task builds the pager and puts either
 * the running or the upcoming list first, according to the saved "isrun" flag. Tab labels are then
 * set by position so they match that order. A broadcast receiver, registered in onCreate and
 * removed in onDestroy, can switch the visible page by index.
 */
package com.cylatec.vts.jobPlan;

import app.common.PrefsManager;
import app.util.AppUtils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class JobListActivity extends AppCompatActivity {
  @BindView(R.id.tabs_myjobs)
  TabLayout tabsMyjobs;

  @BindView(R.id.viewpager_myjobs)
  ViewPager viewpagerMyjobs;

  @BindView(R.id.image_arrow_myjobs)
  AppCompatImageView imageArrowMyjobs;

  @BindView(R.id.myorder_header)
  RelativeLayout myorderHeader;

  @BindView(R.id.toolbar_myjobs)
  Toolbar toolbarMyjobs;

  private PrefsManager session;
  private AppCompatActivity activity;

  /**
   * Returns true only when both fine and coarse location are granted; one of them alone is not
   * enough.
   */
  private boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Labels the tabs by position in the order used by setupRunningFirstPager. The adapter's
   * getPageTitle returns no title, so these labels are the only text the tabs show. The adapter
   * must hold at least three pages, or getTabAt returns null.
   */
  private void setRunningTabTitles() {
    tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
    tabsMyjobs.getTabAt(0).setText(AppUtils.getLocalizedString("TXT_RUNNING"));
    tabsMyjobs.getTabAt(1).setText(AppUtils.getLocalizedString("TXT_UPCOMING"));
    tabsMyjobs.getTabAt(2).setText(AppUtils.getLocalizedString("TXT_COMPLETED"));
  }

  /**
   * Same as above, but for the order built by setupUpcomingFirstPager, with upcoming at index 0.
   */
  private void setUpcomingTabTitles() {
    tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
    tabsMyjobs.getTabAt(0).setText(AppUtils.getLocalizedString("TXT_UPCOMING"));
    tabsMyjobs.getTabAt(1).setText(AppUtils.getLocalizedString("TXT_RUNNING"));
    tabsMyjobs.getTabAt(2).setText(AppUtils.getLocalizedString("TXT_COMPLETED"));
  }

  private void setupUpcomingFirstPager() {
    JobPagerAdapter adapter = new JobPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new JobUpcmngFragmnt(), "");
    adapter.addFragment(new JobRuningFragment(), "");
    adapter.addFragment(new JobCmpleteFragmnt(), "");
    viewpagerMyjobs.setAdapter(adapter);
  }

  /**
   * Runs the pager setup on this thread's looper after 100 ms. The adapter is chosen and set
   * before the labels, because linking the tabs to the pager rebuilds the tab list from the
   * adapter.
   */
  private void setupTabsDelayed() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        tabsMyjobs.setupWithViewPager(viewpagerMyjobs);

        // When "isrun" is true the pages are ordered running, upcoming, completed; otherwise
        // upcoming, running, completed.
        if (session.getFlag("isrun")) {
          setupRunningFirstPager();
          setRunningTabTitles();
        } else {
          setupUpcomingFirstPager();
          setUpcomingTabTitles();
        }

        // One white color state list is applied to every tab text state.
        tabsMyjobs.setTabTextColors(getResources().getColorStateList(R.color.white));
        tabsMyjobs.setTabGravity(TabLayout.GRAVITY_FILL);
      }
    }, 100);
  }

  private void setupRunningFirstPager() {
    JobPagerAdapter adapter = new JobPagerAdapter(getSupportFragmentManager());
    adapter.addFragment(new JobRuningFragment(), "");
    adapter.addFragment(new JobUpcmngFragmnt(), "");
    adapter.addFragment(new JobCmpleteFragmnt(), "");
    viewpagerMyjobs.setAdapter(adapter);
  }

  /**
   * Request code 100 must match the check in onRequestPermissionsResult.
   */
  private void requestLocationPermission() {
    ActivityCompat.requestPermissions(activity,
            new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            },
            100);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.job_tabs);
    ButterKnife.bind(this);
    // On API 33 and later the receiver is registered with the exported flag, so other apps sending
    // this action can also reach it.
    if(Build.VERSION.SDK_INT >= 33){
      registerReceiver(settabReceiver , new IntentFilter("com.toxy.LOAD_URL"),  RECEIVER_EXPORTED);
    }else{
      registerReceiver(settabReceiver , new IntentFilter("com.toxy.LOAD_URL"));
    }
    // Must be assigned before hasLocationPermission, which checks permissions against this field.
    activity=this;
    session=new PrefsManager(activity);
    if (!hasLocationPermission()) {
      requestLocationPermission();
    } else {
      setupTabsDelayed();
    }
  }

  /**
   * Reads the "settab" extra as a page index. For example, settab=2 shows the third page, and an
   * intent without the extra yields -1 and is ignored.
   */
  BroadcastReceiver settabReceiver=new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      int tab=intent.getIntExtra("settab",-1);
      if(tab!=-1)
        viewpagerMyjobs.setCurrentItem(tab);
    }
  };

  @Override
  protected void onDestroy() {
    super.onDestroy();
   // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
   unregisterReceiver(settabReceiver);
  }

  @Override
  public void onBackPressed() {
    // Back shows the navigation dialog instead of closing the activity.
    AppUtils.showNavigationDialog(activity);
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 100) {
      // Reads the results in the order they were requested, fine then coarse. Both must be granted
      // to build the pager, and any denial closes the activity.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
              && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        Toast.makeText(activity, "Permission granted", Toast.LENGTH_SHORT).show();
        setupTabsDelayed();
      } else {
        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
        finish();
      }
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /**
   * Both views route here, but only the arrow acts; a header click does nothing.
   */
  @OnClick({ R.id.image_arrow_myjobs, R.id.myorder_header })
  public void onClick(View v) {
    if (v.getId() == R.id.image_arrow_myjobs )
      AppUtils.showNavigationDialog(this);
  }

  /**
   * Page order is the order of addFragment calls. Titles are stored but never read, since
   * getPageTitle defers to the base class.
   */
  class JobPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public JobPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public int getCount() {
      return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return super.getPageTitle(position);
    }

    @Override
    public Fragment getItem(int position) {
      return fragments.get(position);
    }

    public void addFragment(Fragment fragment, String key) {
      fragments.add(fragment);
      titles.add(String.valueOf(key));
    }
  }
}
