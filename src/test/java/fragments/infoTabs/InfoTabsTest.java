/*
 * Checks the all-assets daily report screen: its request date, its seven metric tabs and pages,
 * the ranked rows on a page, reloading for a date picked in the toolbar, and keeping the rows
 * across a rotation. The rows helper lays out the whole window, takes the pager's fragment for the
 * requested page, and binds each adapter item into a fresh holder. That way every row is read, not
 * only those on screen.
 */
package fragments.infoTabs;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.View;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The all-assets daily info: one tab a metric over every vehicle's day, and another day picked. */
public class InfoTabsTest extends BackendTestBase {

  /** The texts of one view of each row on a pager page. */
  private static List<String> rows(ViewPager pager, int page, int id) {
    // Lays out the whole window at 1080x1920 so that the pager and its pages have views.
    View root = pager.getRootView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    // instantiateItem returns the fragment the adapter holds for that page, creating it if needed.
    FragmentValues fragment =
        (FragmentValues) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, page);
    RecyclerView list = fragment.getView().findViewById(R.id.infoRecycleview);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // Creating and binding a holder for each item counts every row, whatever the list has
      // attached.
      RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
      list.getAdapter().bindViewHolder(holder, i);
      out.add(text(holder.itemView, id));
    }
    return out;
  }

  @Test
  public void eachTabRanksTheVehiclesThatRanYesterdayAndAPickedDayReloadsThem() {
    logIn();
    InfoTabsMain info = Robolectric.buildActivity(InfoTabsMain.class).setup().get();
    ViewPager pager = info.getViewPager();
    waitFor(() -> pager.getAdapter() != null);
    // The first request is for yesterday. %tF formats it as year-month-day with zero padding.
    Calendar day = Calendar.getInstance();
    day.add(Calendar.DAY_OF_MONTH, -1);
    assertEquals(String.format("%tF", day), server.lastForm("/ReportNew/getAllAssetsDailyReport").get("date"));
    assertEquals("7", server.lastForm("/ReportNew/getAllAssetsDailyReport").get("accountID"));
    // Each of the seven tabs has a matching pager page.
    assertEquals(7, info.getTabLayout().getTabCount());
    assertEquals(7, pager.getAdapter().getCount());
    // the expired vehicle did not run, so it has no row
    assertEquals(3, rows(pager, 0, R.id.tvAssetName).size());

    // After this tap the page shows DL01 on top, with 81 as the value of the first row.
    info.getTabLayout().getTabAt(1).select(); // distance, longest first
    assertEquals(1, pager.getCurrentItem());
    assertEquals(Arrays.asList("DL01 AB 1234", "DL02 CD 5678", "DL03 EF 9012"), rows(pager, 1, R.id.tvAssetName));
    assertEquals("81 TXT KM", rows(pager, 1, R.id.tvAssetValue).get(0));

    // Moves the day to two days ago for the picker.
    day.add(Calendar.DAY_OF_MONTH, -1);
    click(info.findViewById(R.id.toolbarDate));
    DatePickerDialog picker = (DatePickerDialog) shownDialog();
    picker.getDatePicker().updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    // The picked date is sent with no zero padding, and Calendar's zero-based month is raised by
    // one. The toolbar shows the same parts as day-month-year.
    String picked = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
    waitFor(() -> picked.equals(server.lastForm("/ReportNew/getAllAssetsDailyReport").get("date")));
    assertEquals(day.get(Calendar.DAY_OF_MONTH) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.YEAR),
        text(info.getWindow().getDecorView(), R.id.toolbarDate));
    // The new day's report reloads the page, again with the three vehicles that ran.
    waitFor(() -> pager.getAdapter() != null && rows(pager, 0, R.id.tvAssetName).size() == 3);
    assertEquals(View.VISIBLE, pager.getVisibility());
  }

  @Test
  public void theReportPagesKeepTheirRowsWhenTheScreenIsRotated() {
    logIn();
    ActivityController<InfoTabsMain> screen = Robolectric.buildActivity(InfoTabsMain.class).setup();
    waitFor(() -> screen.get().getViewPager().getAdapter() != null);
    screen.get().getTabLayout().getTabAt(1).select(); // distance, longest first
    List<String> shown = rows(screen.get().getViewPager(), 1, R.id.tvAssetName);
    assertEquals(3, shown.size());

    // the fragment manager re-creates the pages it kept
    screen.configurationChange(rotated(screen.get()));
    // After the configuration change the controller returns the new activity, so the pager is
    // looked up again.
    ViewPager pager = screen.get().getViewPager();
    waitFor(() -> pager.getAdapter() != null);
    // The selected page survives the rotation, as well as the rows on it.
    assertEquals(1, pager.getCurrentItem());
    assertEquals(shown, rows(pager, 1, R.id.tvAssetName));
  }

  /** The activity's configuration, turned to landscape. */
  private static Configuration rotated(InfoTabsMain activity) {
    // Copies the current configuration and changes only its orientation.
    Configuration turned = new Configuration(activity.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    return turned;
  }
}
