/*
 * Builds a one-page tab screen on the shared job_tabs layout: ButterKnife binds the header, pager
 * and tabs, and the adapter gets a single FragmentClientDocument page titled by the TXT_DOCUMENT
 * display text.
 */
package com.cylatec.vts.Complaints;

import app.util.AppUtils;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import app.adapters.TitledPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.R;
import com.google.android.material.tabs.TabLayout;


/**
 * Shows the documents of a complaint as pager tabs; the client documents are the one tab.
 */
public class DocumentViewActivity extends AppCompatActivity {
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.job_tabs);
    // Must follow setContentView: the bound fields are looked up in that layout and stay null
    // before this call.
    ButterKnife.bind(this);
    imageArrowMyjobs.setImageResource(R.drawable.ic_arrow_left);

    TitledPagerAdapter adapter = new TitledPagerAdapter(getSupportFragmentManager());
    // The title goes in with the page, so the single tab gets its label from the adapter.
    adapter.addFragment(new FragmentClientDocument(), AppUtils.getDisplayName("TXT_DOCUMENT"));
    viewpagerMyjobs.setAdapter(adapter);
    // Runs after setAdapter because it builds the tabs from the adapter's pages.
    tabsMyjobs.setupWithViewPager(viewpagerMyjobs);
    tabsMyjobs.setTabGravity(TabLayout.GRAVITY_FILL);
  }

  /**
   * The arrow closes the screen.
   */
  @OnClick(R.id.image_arrow_myjobs)
  public void onClick() {
    finish();
  }
}
