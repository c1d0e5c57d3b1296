/*
 * Runs the main screen: a navigation drawer and a bottom "more" grid lead either to fragments
 * swapped into containerView or to other activities, with labels, item visibility and the inbox
 * badge all driven by values read from PrefsManager. onCreate binds views with ButterKnife, calls
 * initViews, requests notices, picks the starting fragment from the stored currentTab and may
 * offer the first-run tour. onResume then refreshes menu titles, app-mode visibility and the
 * badge. Drawer taps are deferred through a Handler into MenuItemRunnable, while the more grid
 * depends on one shared list order across getMoreMenuTitles, setupMoreMenu and
 * onMoreMenuItemClick. Account switching chains a profile call and an account-list call before any
 * dialog appears, and the homeShown and moreMenuClosed flags decide what the back key does.
 */
package com.cylatec.vts;

import MYView.TView;

import AldeRia.NoticeForUserResponse;
import AldeRia.NoticesForUserHeader;

import app.common.PrefsManager;
import app.image.ImageLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.image.target.ImageTarget;
import app.image.transition.ImageTransition;
import app.inbox.InboxFragment;
import app.profile.UserProfileResponse;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;
import app.ui.styles.PolicyViewer;
import app.util.AppUtils;
import app.util.FlagStore;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dalvolia.UserTypeActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.vts.AddDevice.ScanBarCodeActivity;
import com.cylatec.vts.Attendance.AttendanceFramelayout;
import com.cylatec.vts.Complaints.ViewComplaintsActivity;
import com.cylatec.vts.FuelAssessment.AssessmentActivity;
import com.cylatec.vts.MyAccountPack.OfferSerivcesActivity;
import com.cylatec.vts.MyAccountPack.RecyclerItemClickListener;
import com.cylatec.vts.NotificationService.NotificationJobService;
import com.cylatec.vts.Reminders.ViewReminders.ViewRemindersActivity;
import com.cylatec.vts.XSSecureReports.LiveTracking.Areafence.ViewAreafences;
import com.cylatec.vts.ble.BluetoothLEService;
import com.cylatec.vts.ble.preferences.BleSettingsFragment;
import com.cylatec.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.cylatec.vts.manageAccounts.AccountListAdapter;
import com.cylatec.vts.manageAccounts.AccountsResponse;
import com.cylatec.vts.manageAccounts.LinkedAccountsActivity;
import com.google.android.material.navigation.NavigationView;

import beacon.devices.MyDevicesFragment;

import fragments.AboutUsFragment;
import fragments.AddAlerts.AlertsFragment;
import fragments.AllOnMap.TrackAllFragment;
import fragments.HomeVehicle.VehicleListFragment;
import fragments.SearchVehicle.SearchVehicleActivity;
import fragments.SettingsFragment;
import fragments.StatusFragment;
import fragments.assetinfo.AssetsFragment;
import fragments.assetinfo.validtill.AllAssetsActivity;
import fragments.infoTabs.InfoTabsMain;
import fragments.route_association.CreatedRouteActivity;
import fragments.tripmanager.TripManagerActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also serves as the BLE settings fragment's listener; its three callbacks bind
 * BluetoothLEService, unbind it and forward foreground changes to it.
 */
public class MainActivity extends BaseActivity implements BleSettingsFragment.OnPreferencesListener{

    /**
     * toString() of a Class keeps the "class " prefix, giving "class
     * com.cylatec.vts.MainActivity".
     */
    public static final String TAG = MainActivity.class.toString();

    private DrawerLayout drawerLayout;
   private NavigationView navigationView;
    /**
     * Assigned in initViews and used by showFragment, so no fragment can be shown before initViews
     * has run.
     */
    private FragmentManager fragmentManager;
    /**
     * Source of the localized labels, ids and flags read throughout; assigned in onCreate before
     * initViews, which reads it immediately.
     */
    PrefsManager preferences;
    /**
     * Holds the first-run tour flags that the tour dialog's start and skip buttons write.
     */
    private FlagStore tourPreferences;
    private AppCompatTextView badgeText;
  AppCompatTextView toolbarTitle;
    AppCompatActivity activityContext;
    /**
     * Stays null until serviceConnection receives a LocalBinder; onForegroundChanged dereferences
     * it without a check.
     */
    private BluetoothLEService bleService;
    @BindView(R.id.addBtn)
    AppCompatImageView addBtn;
    @BindView(R.id.btnMenu)
    AppCompatImageView btnMenu;
    @BindView(R.id.btnMic)
    public AppCompatImageView btnMic;
    private ImageView parentLogo;
      @BindView(R.id.cardMoreMenu)
    RelativeLayout cardMoreMenu;

    private TView appModeText;
    private AppCompatImageView inboxButton;
    /**
     * The builder is kept in a field so the tour's dismiss listener can retarget it for each
     * following step; tourSequence holds the guide currently on screen.
     */
    private GuideView tourSequence;
    private GuideView.Builder tourBuilder;
    LinearLayout switchAccountLayout;
    @BindView(R.id.home)
    TextView home;
    @BindView(R.id.moreMenuClose)
    AppCompatImageView moreMenuClose;
    @BindView(R.id.moreMenuRecycle)
    RecyclerView moreMenuRecycle;
    @BindView(R.id.moreMenuTitle)
    TextView moreMenuTitle;
    @BindView(R.id.searchBtn)
    AppCompatImageView searchBtn;
    @BindView(R.id.settings)
    ImageView settings;
    @BindView(R.id.viewMenu)
    View viewMenu;
    
    @BindView(R.id.viewfilter)
    View viewfilter;

    /**
     * Set to true by the header's switch-account row and to false by the manage-profiles drawer
     * item just before showAccountsDialog; the callback inside that method reads its own
     * parameter, not this field.
     */
    boolean manageProfilesRequested = false;
    /**
     * True while the dashboard is the intended screen; onBackPressed finishes the activity when it
     * is true and rebuilds the dashboard otherwise. Any drawer selection clears it, including
     * entries that only start another activity.
     */
    Boolean homeShown = true;

  /**
   * False only while the more-grid card is visible; onBackPressed closes the card before doing
   * anything else.
   */
  private boolean moreMenuClosed = true;

 /**
  * Opens the system chooser with a plain-text message: the app name, a fixed download phrase and a
  * store listing address built from this package's name.
  */
 final  void shareApp() {
      try {
          Intent shareIntent = new Intent(Intent.ACTION_SEND);
     shareIntent.setType("text/plain");
   
     String share = getResources().getString(R.string.app_name) + " Tracking Application" +
              " " + "Download here" + " " + "\n";
      shareIntent.putExtra(Intent.EXTRA_TEXT, share + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() + "&hl=en");
    // Any exception raised while building or starting the chooser is swallowed, so a failure shows
    // nothing to the user.
    startActivity(Intent.createChooser(shareIntent, "Choose one"));
      } catch (Exception e) {
      }
  }

  /**
   * Re-reads the drawer labels so changed stored strings appear on the next onResume; it first
   * rebuilds the more-grid adapter through setupMoreMenu so those labels follow the same values.
   */
  private void updateMenuTitles() {
      setupMoreMenu();
    Menu menu = navigationView.getMenu();
      menu.findItem(R.id.item_home).setTitle(preferences.getString("PAGE_DASHBOARD"));
      menu.findItem(R.id.item_livemap).setTitle(preferences.getString("PAGE_LIVE"));
      menu.findItem(R.id.item_status).setTitle(preferences.getString("PAGE_BLE"));
      // These two titles come from AppUtils helpers rather than straight from preferences.
      menu.findItem(R.id.item_extra_info).setTitle(AppUtils.getDisplayName("EXTRA_INFO"));
      menu.findItem(R.id.item_reminders).setTitle(AppUtils.getLocalizedString("REMINDERS"));
      menu.findItem(R.id.item_ble).setTitle(preferences.getString("PAGE_BLE"));
      menu.findItem(R.id.item_inbox).setTitle(preferences.getString("TXT_INBOX"));
      menu.findItem(R.id.item_about).setTitle(preferences.getString("PAGE_SUPPORTABOUTUS"));
      menu.findItem(R.id.item_complaints).setTitle(preferences.getString("PAGE_COMPLAINTS"));
      menu.findItem(R.id.item_areafence).setTitle(preferences.getString("TXT_AREAFENCE"));
      menu.findItem(R.id.item_settings).setTitle(preferences.getString("MENU_SETTINGS"));
      menu.findItem(R.id.item_status).setTitle(preferences.getString("TXT_STATUS"));
      menu.findItem(R.id.item_myAsset).setTitle(preferences.getString("TXT_MY_ASSETS"));
      menu.findItem(R.id.item_jobPlan).setTitle(preferences.getString("TXT_JOBPLAN"));
      menu.findItem(R.id.item_addRoute).setTitle(preferences.getString("TXT_ADD_ROUTE"));
    menu.findItem(R.id.item_tripManager).setTitle(preferences.getString("TXT_TRIP_MANAGER"));
      menu.findItem(R.id.item_order).setTitle(preferences.getString("TXT_ORDERS"));
      menu.findItem(R.id.item_setAlerts).setTitle(preferences.getString("PAGE_SET_ALERTS"));
      menu.findItem(R.id.item_help).setTitle(preferences.getString("MENU_SUPPORT"));
    menu.findItem(R.id.item_assessment).setTitle(preferences.getString("TXT_EXPENSEMANAGEMENT"));
      menu.findItem(R.id.item_attendance).setTitle(preferences.getString("TXT_ATTENDANCE"));
      menu.findItem(R.id.item_share).setTitle(preferences.getString("TXT_SHARE"));
      menu.findItem(R.id.group_myAccount).setTitle(preferences.getString("TXT_ACCOUNT"));
      menu.findItem(R.id.group_notifications).setTitle(preferences.getString("TXT_NOTIFICATIONS"));
      menu.findItem(R.id.group_more).setTitle(preferences.getString("TXT_MORE"));
    moreMenuTitle.setText(preferences.getString("TXT_MORE"));
  }

  /**
   * Returns an empty string when the package lookup fails, so the drawer footer then reads just
   * "version ".
   */
  private String getAppVersionName() {
    try {
      return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return "";
  }

  /**
   * Maps the stored app_mode to a header label and a set of visible drawer items. Only the values
   * 1, 2 and 3 are handled; any other value leaves the label and every item's visibility as they
   * were. Visibility persists between calls, so each case must set every item it cares about.
   */
  private void updateMenuByAppMode() {
    int value = preferences.getInt("app_mode");
    Menu menu = navigationView.getMenu();
    switch (value) {
      case 1:
        appModeText.setText("BASIC");
          appModeText.setTextColor(ContextCompat.getColor(activityContext, R.color.white));

          menu.findItem(R.id.item_livemap).setVisible(false);
          menu.findItem(R.id.item_status).setVisible(false);
          menu.findItem(R.id.item_ble).setVisible(false);

          menu.findItem(R.id.item_jobPlan).setVisible(false);
          menu.findItem(R.id.item_addRoute).setVisible(false);
          menu.findItem(R.id.item_tripManager).setVisible(false);
        menu.findItem(R.id.item_order).setVisible(false);
          menu.findItem(R.id.item_areafence).setVisible(false);
          menu.findItem(R.id.item_attendance).setVisible(false);
          menu.findItem(R.id.item_assessment).setVisible(false);
        break;
      case 2:
        appModeText.setText("Intermediate");
          appModeText.setTextColor(ContextCompat.getColor(activityContext, R.color.white));

          // Mode 2 never touches item_order or item_ble, so those two keep whatever visibility an
          // earlier call gave them.
          menu.findItem(R.id.item_livemap).setVisible(false);
          menu.findItem(R.id.item_status).setVisible(false);
          menu.findItem(R.id.item_jobPlan).setVisible(false);
          menu.findItem(R.id.item_addRoute).setVisible(false);
          menu.findItem(R.id.item_tripManager).setVisible(false);
          menu.findItem(R.id.item_areafence).setVisible(false);
          menu.findItem(R.id.item_attendance).setVisible(false);
          menu.findItem(R.id.item_assessment).setVisible(false);

        break;
      case 3:
        appModeText.setText("Advance");
          appModeText.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
          // Mode 3 shows the advanced entries but still keeps item_ble hidden.
          menu.findItem(R.id.item_livemap).setVisible(true);
          menu.findItem(R.id.item_status).setVisible(true);

          menu.findItem(R.id.item_ble).setVisible(false);
          menu.findItem(R.id.item_jobPlan).setVisible(true);
          menu.findItem(R.id.item_addRoute).setVisible(true);
          menu.findItem(R.id.item_tripManager).setVisible(true);
          menu.findItem(R.id.item_order).setVisible(true);
          menu.findItem(R.id.item_livemap).setVisible(true);
          menu.findItem(R.id.item_areafence).setVisible(true);
          menu.findItem(R.id.item_status).setVisible(true);
          menu.findItem(R.id.item_jobPlan).setVisible(true);
          menu.findItem(R.id.item_addRoute).setVisible(true);
        menu.findItem(R.id.item_tripManager).setVisible(true);
          menu.findItem(R.id.item_attendance).setVisible(true);
          menu.findItem(R.id.item_assessment).setVisible(true);

        break;
    }
  }

  /**
   * Must run after ButterKnife.bind and after preferences is assigned, because it reads bound
   * views such as moreMenuClose and searchBtn and stored strings. It also commits the dashboard
   * fragment as the first screen.
   */
  @SuppressLint("SetTextI18n")
  private void initViews() {
   drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
   Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      navigationView = (NavigationView) findViewById(R.id.navigationHlp);
    // Name, mode label, switch-account row and logo live inside the NavigationView's first header
    // view, so they are found there and not in the activity layout.
    View headerView = navigationView.getHeaderView(0);
    TextView parentName = (TextView) headerView.findViewById(R.id.parentname);
    appModeText = (TView) headerView.findViewById(R.id.txtAppMode);
    switchAccountLayout = headerView.findViewById(R.id.linearLayoutSwitchAccount);
      parentLogo = (ImageView)headerView. findViewById(R.id.parentlogo);
      TextView versionApp = (TextView) findViewById(R.id.versionApp);

    // Runs after parentLogo is looked up, because the image callback writes into it.
    loadLogo();

    parentName.setText(preferences.getString("UserID"));
    versionApp.setText("version " + getAppVersionName());

    // Tapping the mode label closes the drawer and opens UserTypeActivity; the new mode is applied
    // by updateMenuByAppMode when this activity resumes.
    appModeText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        drawerLayout.closeDrawer(Gravity.START);
        startActivity(new Intent(activityContext, UserTypeActivity.class));
      }
    });

    // The header row opens the account picker flow with manageProfilesRequested true, which leads
    // to the in-place accounts dialog rather than LinkedAccountsActivity.
    switchAccountLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        drawerLayout.closeDrawer(Gravity.START);
        manageProfilesRequested = true;
        showAccountsDialog(preferences.getString("xssecure_userid"), preferences.getString(
            "accountID"), manageProfilesRequested);

      }
    });

    // The user name is re-read each time the drawer is opened from the toolbar, so a changed
    // UserID shows without recreating the activity.
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        parentName.setText(preferences.getString("UserID"));
        drawerLayout.openDrawer(Gravity.START);
      }
    });

    // Commits the dashboard first; onCreate then commits its own starting fragment on top of this
    // one.
    fragmentManager = getSupportFragmentManager();

    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.containerView, new VehicleListFragment());
    fragmentTransaction.addToBackStack(null).commit();

    inboxButton = (AppCompatImageView) findViewById(R.id.alertmsgNew);
    badgeText = (AppCompatTextView) findViewById(R.id.badge_txt);
    toolbarTitle = (AppCompatTextView) findViewById(R.id.txt_tooltitle);

    // Opening the inbox clears the stored count and refreshes the badge in that order, so the
    // badge hides immediately.
    inboxButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        toolbarTitle.setText(preferences.getString("TXT_INBOX").toUpperCase());
        showFragment(new InboxFragment());
        preferences.saveInt("notification", 0);
        updateNotificationBadge();
      }
    });

    moreMenuClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hideMoreMenu();
      }
    });

    // Search opens its own activity with a slide-up transition in place of the default animation.
    searchBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppUtils.navigateTo(activityContext, SearchVehicleActivity.class,false);
          overridePendingTransition(R.anim.slide_in_up,
                  R.anim.slide_out_up);
      }
    });
  }

    /**
     * The order here is the contract for the more grid: position 0 is add route through position 7
     * share, matching the icon array in setupMoreMenu and the switch in onMoreMenuItemClick.
     * Adding or moving an entry means changing all three together.
     */
    private String[] getMoreMenuTitles(){

        List<String> titles = new ArrayList<>();
        titles.add(preferences.getString("TXT_ADD_ROUTE"));
        titles.add(preferences.getString("TXT_MY_ASSETS"));
        titles.add(preferences.getString("TXT_JOBPLAN"));
        titles.add(preferences.getString("TXT_TRIP_MANAGER"));
        titles.add(preferences.getString("TXT_ORDERS"));
        titles.add(preferences.getString("PAGE_SET_ALERTS"));
        titles.add(preferences.getString("MENU_SUPPORT"));
        titles.add(preferences.getString("TXT_SHARE"));

        return titles.toArray(new String[0]);
    }

  /**
   * Asks the REST service for notices for the stored parent and user ids and, on a success code of
   * 1001 with at least one notice, hands the list to NoticeAlert for display.
   */
  private void loadNotices() {
    GlobalApp.getRestService().getNotice(preferences.getString("PARENT_ID"), preferences.getString(
        "UserID"),new Callback<NoticesForUserHeader>() {
      @Override
      public void success(NoticesForUserHeader noticesForUserHeader, Response response) {

        if (noticesForUserHeader.getSuccess() == 1001) {

          List<NoticeForUserResponse> noticeForUserResponseList = noticesForUserHeader.getData();
          if (noticeForUserResponseList.size() > 0) {
                  new NoticeAlert().showNoticeAlert(activityContext, noticeForUserResponseList, preferences.getString("UserID"));

          }
        }
      }
      // Network failures are ignored, so the main screen loads without any notice.
      @Override
      public void failure(RetrofitError error) {

      }
    });

  }

  /**
   * Fetches the user's profile, then either builds the accounts dialog (manage flag true) or opens
   * LinkedAccountsActivity (flag false). Only response codes 2001 and 1001 are acted on; any other
   * code does nothing.
   */
  final void showAccountsDialog(String username, String accountId, boolean manageProfilesRequested) {
    GlobalApp.getRestService().getUserProfile(username, accountId, new Callback<UserProfileResponse>() {
      @Override
      public void success(final UserProfileResponse userProfileResponse, Response response) {
        if (manageProfilesRequested) {
          if (userProfileResponse.getCode() == 2001) {

            // On code 2001 an existing profileID is kept, and only an "NA" or empty value is
            // replaced by the server's id.
            if (preferences.getString("profileID").equalsIgnoreCase("NA") || preferences.getString("profileID").equalsIgnoreCase("")) {
              preferences.storeString("profileID", userProfileResponse.getData()
                  .getProfileId());
            }
            // The dialog is built here but not shown; loadAccountList shows it only once the
            // account list arrives with code 1001.
            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.setContentView(R.layout.dialog_list_accounts);
            // Only this 2001 branch stretches the dialog window to fill the screen; the 1001
            // branch keeps the default size.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            // With cancel and outside-touch dismissal disabled, the close button's handler is the
            // only dismissal path set up here.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerViewAccounts);
            recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
            Button mButtonCancel = (Button) dialog.findViewById(R.id.buttonClose);


            loadAccountList(dialog, recyclerView, preferences.getString("xssecure_userid"), preferences.getString("accountID"), preferences.getString("profileID"));

            mButtonCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (dialog.isShowing()) {
                  dialog.dismiss();
                }
              }
            });

          } else if (userProfileResponse.getCode() == 1001) {
            // On code 1001 the server's profile id always overwrites the stored one before the
            // account list is requested with it.
            String profileID = userProfileResponse.getData().getProfileId();
            preferences.storeString("profileID", profileID);

            final Dialog dialog = new Dialog(MainActivity.this);
            dialog.setContentView(R.layout.dialog_list_accounts);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerViewAccounts);
            recyclerView.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
            Button mButtonCancel = (Button) dialog.findViewById(R.id.buttonClose);

            loadAccountList(dialog, recyclerView, preferences.getString("xssecure_userid"), preferences.getString("accountID"), preferences.getString("profileID"));

            mButtonCancel.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (dialog.isShowing()) {
                  dialog.dismiss();
                }
              }
            });

          }

        } else {

          // Without the manage flag no dialog is built; code 2001 leaves profileID untouched,
          // while code 1001 stores it before navigating.
          if (userProfileResponse.getCode() == 2001) {
            AppUtils.navigateTo(activityContext, LinkedAccountsActivity.class,false);
          } else if (userProfileResponse.getCode() == 1001) {
            preferences.storeString("profileID", userProfileResponse.getData()
                .getProfileId());

            AppUtils.navigateTo(activityContext, LinkedAccountsActivity.class,false);

          }
        }
      }

      @Override
      public void failure(RetrofitError error) {
        // The Retrofit error message is shown as a short toast; nothing else is retried.
        Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

      }
    });
  }

  /**
   * Requests the accounts for the given user, account and profile ids and fills the dialog's list
   * only on success.
   */
  private void loadAccountList(Dialog dialog, RecyclerView recyclerView, String userId, String
      accountId, String profileId) {

    GlobalApp.getRestService().getProfileAccountList(userId, accountId, profileId, new Callback<AccountsResponse>() {
      @Override
      public void success(AccountsResponse accountsResponse, Response response) {
        // The combined test is true only for code 1001, so any other code leaves the dialog hidden
        // and the user sees nothing.
        if (accountsResponse.getCode() != 2001 && accountsResponse.getCode() == 1001) {
          dialog.show();

          // The adapter receives the dialog itself, together with the account data and the
          // activity.
          AccountListAdapter adapter = new AccountListAdapter(dialog, accountsResponse
              .getData(), activityContext, true);
          recyclerView.setAdapter(adapter);
        }
      }

      @Override
      public void failure(RetrofitError error) {
        Toast.makeText(MainActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();

      }
    });


  }

  // Package the menu click, but fire after the drawer starts to close
  private boolean onDrawerItemSelected(MenuItem menuItem) {
    drawerLayout.closeDrawers();
    // Cleared before the screen changes, so a later back press rebuilds the dashboard unless the
    // item chosen was item_home.
    homeShown = false;
    // A Handler created on the UI thread posts to the main looper, so MenuItemRunnable touches
    // views on the main thread.
    Handler mDrawerActionHandler = new Handler();
    mDrawerActionHandler.postDelayed(new MenuItemRunnable(menuItem), 200);
    // Returning false tells NavigationView not to mark the tapped item as selected.
    return false;
  }

  /**
   * Routes a tap on the more grid by position. For example, a tap on the third cell gives position
   * 2, whose title is TXT_JOBPLAN and whose icon is the job plan drawable, and opens
   * AdminJobListActivity. Positions outside 0 to 7 fall through the switch and do nothing.
   */
  private void onMoreMenuItemClick(View view, int position) {

    Intent appListIntent;

    switch (position) {
      case 0:
                  appListIntent = new Intent(activityContext, CreatedRouteActivity.class);
                  startActivity(appListIntent);
        break;
      case 1:
        AppUtils.navigateTo(this.activityContext, AssetsFragment.class,false);
        break;
      case 2:
        AppUtils.navigateTo(this.activityContext, AdminJobListActivity.class,false);
        break;
      case 3:
        AppUtils.navigateTo(this.activityContext, TripManagerActivity.class,false);
        break;
      case 4:
        AppUtils.navigateTo(this.activityContext, OfferSerivcesActivity.class,false);
        break;
      case 5:
        AppUtils.navigateTo(this.activityContext, AlertsFragment.class,false);
        break;

      case 6:
        AppUtils.navigateTo(this.activityContext, SupportActivity.class,false);
        break;

      case 7:
        shareApp();
        break;

    }

  }

  // Opens the screen for the selected drawer item
  private class MenuItemRunnable implements Runnable {

    /**
     * The item captured at tap time; its id selects the branch when run executes.
     */
    private final MenuItem menuItem;

    public MenuItemRunnable(MenuItem menuItem) {
      this.menuItem = menuItem;
    }

    /**
     * Fragment entries set the toolbar title first and then swap the container; activity entries
     * leave both the current fragment and title as they are.
     */
    @Override
    public void run() {
      Fragment fragment;
      Intent appListIntent;

      switch (menuItem.getItemId()) {
        case R.id.item_home:
          // The only drawer branch that sets homeShown back to true.
          homeShown = true;
          toolbarTitle.setText(preferences.getString("PAGE_DASHBOARD").toUpperCase());
          showFragment(new VehicleListFragment());
          break;

          case R.id.item_areafence:
              AppUtils.navigateTo(activityContext, ViewAreafences.class,false);
              break;

          case R.id.item_ble:
          toolbarTitle.setText(preferences.getString("PAGE_BLE").toUpperCase());
              showFragment(new MyDevicesFragment());

              break;

          case R.id.item_status:
          toolbarTitle.setText(preferences.getString("TXT_STATUS").toUpperCase());

              showFragment(new StatusFragment());
              break;

          case R.id.item_livemap:
          toolbarTitle.setText(preferences.getString("PAGE_LIVE").toUpperCase());

              showFragment(new TrackAllFragment());
              break;

          case R.id.item_extra_info:
          AppUtils.navigateTo(activityContext, InfoTabsMain.class,false);
            break;

          case R.id.item_reminders:
          AppUtils.navigateTo(activityContext, ViewRemindersActivity.class,false);
            break;
        case R.id.item_jobPlan:
          AppUtils.navigateTo(activityContext, AdminJobListActivity.class,false);

          break;

        case R.id.item_addRoute:
           appListIntent = new Intent(activityContext, CreatedRouteActivity.class);
          startActivity(appListIntent);
          break;

        case R.id.item_tripManager:
             AppUtils.navigateTo(activityContext, TripManagerActivity.class,false);
          break;

        case R.id.item_myAsset:
            AppUtils.navigateTo(activityContext, AllAssetsActivity.class,false);
          break;

        case R.id.item_order:
          AppUtils.navigateTo(activityContext, OfferSerivcesActivity.class,false);
          break;

        // Passing false routes to LinkedAccountsActivity after the profile call instead of showing
        // the accounts dialog.
        case R.id.item_manage_profiles:

          manageProfilesRequested = false;
          showAccountsDialog(preferences.getString("xssecure_userid"), preferences.getString
              ("accountID"), manageProfilesRequested);

          break;
        case R.id.item_setAlerts:
          AppUtils.navigateTo(activityContext, AlertsFragment.class,false);
          break;

        case R.id.item_help:
          AppUtils.navigateTo(activityContext, SupportActivity.class,false);
          break;
          case R.id.item_about:
             AppUtils.navigateTo(activityContext, AboutUsFragment.class,false);
        break;

        case R.id.item_complaints:
            AppUtils.navigateTo(activityContext, ViewComplaintsActivity.class,false);

        break;

        case R.id.item_inbox:
          toolbarTitle.setText(preferences.getString("TXT_INBOX").toUpperCase());

            fragment = new InboxFragment();
            showFragment(fragment);
          break;

 case R.id.item_assessment:
                 AppUtils.navigateTo(activityContext, AssessmentActivity.class,false);
                 break;

          case R.id.item_attendance:
              AppUtils.navigateTo(activityContext, AttendanceFramelayout.class,false);
              break;

          case R.id.item_share:
          shareApp();
              break;


          case R.id.item_settings:
          toolbarTitle.setText(preferences.getString("MENU_SETTINGS").toUpperCase());

          fragment = new SettingsFragment();
          showFragment(fragment);
              break;

          // Hands the stored privacy-policy address to PolicyViewer with this activity as its
          // context.
          case R.id.item_privacy_policy:
              PolicyViewer pv = new PolicyViewer();
          pv.open(MainActivity.this, preferences.getString("PRIVACY_POLICY_URL"));
        break;
      }
    }
  }

  /**
   * Replaces whatever sits in containerView and records the transaction on the back stack;
   * onBackPressed here does its own routing and does not call super.
   */
  final void showFragment(Fragment fragment) {
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(R.id.containerView, fragment);
    fragmentTransaction.addToBackStack(null).commit();
  }
  /**
   * Loads the logo from the stored logoPath with disk and memory caching both turned off, so every
   * call fetches the image again instead of reusing a cached copy.
   */
  private void loadLogo() {

    ImageLoader.with(this)
            .load(preferences.getString("logoPath"))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(new ImageTarget<Bitmap>() {
              @Override
              public void onResourceReady(Bitmap bitmap, ImageTransition<? super Bitmap> transition) {
                // The bitmap is applied only when the load completes, so the header keeps its
                // previous image until then.
                parentLogo.setImageBitmap(bitmap);
              }
            });

  }

  /**
   * Lays the eight entries out three per row, giving rows of 3, 3 and 2. Icon order must match
   * getMoreMenuTitles index for index, because the adapter receives the two arrays separately.
   */
  private void setupMoreMenu() {
    moreMenuRecycle.setLayoutManager(new GridLayoutManager(activityContext, 3));
    moreMenuRecycle.setAdapter(new MainActMoreMenu(activityContext, getMoreMenuTitles(), new int[]{
            R.drawable.vc_add_circle,
            R.drawable.vc_car_menu,
            R.drawable.vc_jobplan_meun,
            R.drawable.vc_tripmanager,
            R.drawable.vc_myorder_menu,
            R.drawable.vc_bellalert,
            R.drawable.vc_support_menu,
            R.drawable.vc_share_menu,
    }));

  }

    /**
     * Shows a non-cancellable legend dialog; only the gotit view dismisses it. The tour's last
     * step opens it.
     */
    public void showColourIndication() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.colour_indication);
        dialog.setCancelable(false);
        dialog.show();
        TView headingvehiclestatus_tView = dialog.findViewById(R.id.headingcolorstatus);
        TView gotit = dialog.findViewById(R.id.gotit);

        // The heading text is built from the app name resource plus a fixed English phrase.
        headingvehiclestatus_tView.setText("Colours meanings in " + getResources().getString(R.string.app_name));

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialog != null) {
                    dialog.dismiss();

                }
            }
        });
    }

    /**
     * Binding with BIND_AUTO_CREATE starts the service if needed; bleService is filled in
     * asynchronously by serviceConnection.
     */
    @Override
  public void onListeningStarted() {
    Intent intent = new Intent(this, BluetoothLEService.class);
    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void onListeningStopped() {
    // Android throws IllegalArgumentException when unbinding a connection that was never bound, so
    // this relies on onListeningStarted having run first.
    unbindService(serviceConnection);
  }

  @Override
  public void onForegroundChanged(boolean booleanValue) {
    // Needs the binding to have completed; before onServiceConnected runs, bleService is still
    // null.
    bleService.setForegroundEnabled(booleanValue);
  }

  private final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder service) {
      // Only a LocalBinder yields the service object; any other binder leaves bleService
      // unchanged.
      if (service instanceof BluetoothLEService.LocalBinder) {
        bleService = ((BluetoothLEService.LocalBinder) service).getService();
      }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
  };

  /**
   * Offers the first-run tour in a non-cancellable dialog. Start marks apptour done and begins the
   * guided steps; skip marks apptour and three other screen tour flags done without showing
   * anything.
   */
  public void showTourDialog() {

    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dialog_tour);
    dialog.setCancelable(false);
    dialog.show();
    TView headingTour = dialog.findViewById(R.id.headingtour);
      TView startTour = dialog.findViewById(R.id.starttour);
      TView skipTour = dialog.findViewById(R.id.skiptour);
      @SuppressLint("WrongViewCast") ImageView appLogoTour = dialog.findViewById(R.id.tourapplogo);


    startTour.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tutorial starts before the dialog closes; apptour is set either way so the offer is
        // not repeated.
        showMenuTutorial();
        tourPreferences.setFlag("apptour", true);
        dialog.dismiss();


      }
    });

    skipTour.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tourPreferences.setFlag("apptour", true);
        tourPreferences.setFlag("livetracking_activity", true);
        tourPreferences.setFlag("settings_fragment", true);
        tourPreferences.setFlag("iMOBILIZERAVAILABLE", true);
        dialog.dismiss();

      }
    });



  }



  /**
   * Plays the slide-down animation, hides the card and records it as closed so the back key no
   * longer targets it.
   */
  public void hideMoreMenu() {
        AppUtils.animateDownZero(activityContext, cardMoreMenu);
        cardMoreMenu.setVisibility(View.GONE);
    moreMenuClosed = true;
  }

  /**
   * Back press order: close an open more-grid card first; otherwise finish when the dashboard is
   * the current screen; otherwise return to the dashboard. So from the live map, one press shows
   * the dashboard and a second press finishes.
   */
  @Override
  public void onBackPressed() {
      if(moreMenuClosed) {
            if(homeShown) {
                finish();
            } else {
               showHomeFragment();
            }
      } else {
        hideMoreMenu();
      }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Binding must come before initViews, which reads ButterKnife fields.
    ButterKnife.bind(this);

    activityContext = this;
    // preferences and tourPreferences are assigned before any method that reads them is called.
    preferences = PrefsManager.getInstance(activityContext);
    tourPreferences = FlagStore.getInstance(activityContext);
    preferences.storeString("SR_VOUCHER_TYPE", "MODEXSSECURE");

    initViews();
    // Notice loading is asynchronous; its alert can appear after the starting fragment is shown.
    loadNotices();

    // The receiver is registered only when the isgcm flag is set, which is why onDestroy tolerates
    // IllegalArgumentException when unregistering it.
    if (preferences.getFlag("isgcm")) {
      activityContext.registerReceiver(notificationReceiver, new IntentFilter("alertmessage"), RECEIVER_EXPORTED);
    }

    navigationView.setNavigationItemSelectedListener(this::onDrawerItemSelected);
    // currentTab picks the first fragment: 1 live map, 2 status, 3 BLE devices; any other value,
    // including 0, gives the dashboard and sets homeShown.
    int currentTab = preferences.getInt("currentTab");

    switch (currentTab) {
      case 1:
        toolbarTitle.setText(preferences.getString("PAGE_LIVE").toUpperCase());
        showFragment(new TrackAllFragment());
        break;
      case 2:
        // Only the status case takes its title from a string resource instead of preferences.
        toolbarTitle.setText(getResources().getString(R.string.dashboard_status));
        showFragment(new StatusFragment());
        break;
      case 3:
        toolbarTitle.setText(preferences.getString("PAGE_BLE").toUpperCase());
        showFragment(new MyDevicesFragment());
        break;
      default:
        homeShown = true;
        toolbarTitle.setText(preferences.getString("PAGE_DASHBOARD").toUpperCase());
        showFragment(new VehicleListFragment());
        break;
    }

    // Grid taps are caught by a touch listener on the RecyclerView, which passes the tapped view
    // and adapter position to onMoreMenuItemClick.
    moreMenuRecycle.addOnItemTouchListener(new RecyclerItemClickListener(this, this::onMoreMenuItemClick));

    // Once either tour button has stored apptour as true, this check skips the dialog on later
    // launches.
    if (!tourPreferences.getBoolean("apptour")) {
      showTourDialog();
    }

    startService(new Intent(activityContext, NotificationJobService.class));

    addBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        AppUtils.navigateTo(activityContext, ScanBarCodeActivity.class,false);

      }
    });

    // The mic button opens VoiceCommand when is_voicetour is set and VoiceCommandTour otherwise.
    btnMic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        if (preferences.getBoolean("is_voicetour")) {
          AppUtils.navigateTo(activityContext, VoiceCommand.class,false);

        } else {
          AppUtils.navigateTo(activityContext, VoiceCommandTour.class,false);

        }
      }
    });
  }

  @SuppressLint("SetTextI18n")
  BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      updateNotificationBadge();
    }
  };

  /**
   * Clearing the receiver field after unregistering ensures a repeated call skips the block; the
   * catch covers the case where it was never registered.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    try {
      if (notificationReceiver != null) {
        unregisterReceiver(notificationReceiver);
        notificationReceiver = null;
      }
    } catch (IllegalArgumentException ignored) {
    }
    // Stops ChatHeadService whenever this activity is destroyed.
    stopService(new Intent(activityContext, ChatHeadService.class));
  }

  /**
   * Runs on every return to this screen, so stored changes to labels, app mode or notification
   * count show up without recreating the activity.
   */
  @Override
  protected void onResume() {
    super.onResume();
    updateNotificationBadge();
    updateMenuTitles();
    updateMenuByAppMode();
  }

  /**
   * Shows the stored notification count, for example 3 shows "3", and hides the badge for 0 or
   * less; INVISIBLE keeps its space in the toolbar layout.
   */
  @SuppressLint("DefaultLocale")
  void updateNotificationBadge() {
    int total = preferences.getIntValue("notification");
    if (total > 0) {
      badgeText.setVisibility(View.VISIBLE);
      badgeText.setText(String.valueOf(total));
    } else {
      badgeText.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * ButterKnife wires this to btnMenu during bind in onCreate.
   */
  @OnClick(R.id.btnMenu)
  public void onViewClicked() {
    showMoreMenu();
  }

  /**
   * Public entry points that switch the container and title in one call; showHomeFragment also
   * sets homeShown, which showLiveFragment does not.
   */
  public void showHomeFragment() {
      homeShown = true;
      toolbarTitle.setText(preferences.getString("PAGE_DASHBOARD").toUpperCase());
      showFragment(new VehicleListFragment());
  }

  public void showLiveFragment() {
      toolbarTitle.setText(preferences.getString("PAGE_LIVE").toUpperCase());
      showFragment(new TrackAllFragment());
  }

  /**
   * Makes the card visible before animating it in, then records it as open so the back key closes
   * it first.
   */
  public void showMoreMenu() {
    cardMoreMenu.setVisibility(View.VISIBLE);
        AppUtils.animateSlideUp(activityContext, cardMoreMenu);
    moreMenuClosed = false;
  }
  /**
   * Runs the guided tour as a chain of steps: menu, mic, add device, search, inbox, filter, then
   * the colour legend. Each dismissal moves the shared builder to the next target and rebuilds it.
   */
  private void showMenuTutorial() {
    tourBuilder = new GuideView.Builder(activityContext)
            .setTitle(AppUtils.getLocalizedString("VIEW_MENUS"))
            .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.center)
            .setDismissType(DismissType.outside)
            .setTargetView(viewMenu)
            .setGuideListener(new GuideListener() {
              @Override
              public void onDismiss(View view) {
                // The dismissed view's id decides the next step, so each step's target must be a
                // distinct view among the ids handled here.
                switch (view.getId()) {
                  case R.id.viewMenu:
                    tourBuilder.setTargetView(btnMic).build();
                    tourBuilder.setTitle("Voice Search");
                    break;
                    // The filter step is last: it opens the colour legend and returns before the
                    // rebuild, which ends the tour.
                    case R.id.viewfilter:
                    showColourIndication();
                    return;
                  case R.id.btnMic:
                    tourBuilder.setTargetView(addBtn).build();
                    tourBuilder.setTitle("Add Device");
                  break;

                  case R.id.addBtn:
                    tourBuilder.setTargetView(searchBtn).build();
                    tourBuilder.setTitle(AppUtils.getLocalizedString("APPLY_SEARCH"));
                    break;

                  case R.id.alertmsgNew:
                    tourBuilder.setTargetView(viewfilter).build();
                    tourBuilder.setTitle(AppUtils.getLocalizedString("APPLY_FILTER"));
                    break;

                  case R.id.searchBtn:
                    tourBuilder.setTargetView(inboxButton).build();
                    tourBuilder.setTitle(AppUtils.getLocalizedString("VIEW_NOTIFICATIONS"));
                    break;
                }
                // Built after the switch so the title set in each case is included in the guide
                // that is shown.
                tourSequence = tourBuilder.build();
                tourSequence.show();
              }
            });
    tourSequence = tourBuilder.build();
    tourSequence.show();
  }
}
