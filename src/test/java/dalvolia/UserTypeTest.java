/*
 * Opens UserTypeActivity after logIn(), with the three page headings stored in preferences, moves
 * its three-page ViewPager to the second page, and presses that card's select button and then the
 * dialog's confirm button. It then checks that app_mode is 2, that a toast names Intermediate
 * Mode, and that the activity is finishing.
 */
package dalvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Choosing the app mode on UserTypeActivity, as MainActivity's drawer opens it. */
public class UserTypeTest extends BackendTestBase {

  @Test
  public void choosingTheSecondCardStoresItsModeAndCloses() {
    logIn();
    PrefsManager prefs = new PrefsManager(context());
    // the page headings, as the language the splash loads names them
    prefs.storeString("BASIC_FEATURES", "Basic features");
    prefs.storeString("INTERMEDIATE_FEATURES", "Intermediate features");
    prefs.storeString("ADVANCE_FEATURES", "Advance features");
    UserTypeActivity screen = Robolectric.buildActivity(UserTypeActivity.class,
        new Intent(context(), UserTypeActivity.class)).setup().get();
    ViewPager pager = screen.findViewById(R.id.viewPager);
    assertEquals(3, pager.getAdapter().getCount());
    // Passing false jumps straight to the page, so it is in place without running a scroll
    // animation.
    pager.setCurrentItem(1, false);
    View card = null;
    // Pager children are not in page order, so the card is found by its heading; if no heading
    // matches, card stays null and the click below fails.
    for (int i = 0; i < pager.getChildCount(); i++) {
      View page = pager.getChildAt(i);
      if (text(page, R.id.txtPlanHeading).equals("Intermediate features")) card = page;
    }
    click(card.findViewById(R.id.btnSelectPlan));
    View dialog = shownDialog().getWindow().getDecorView();
    click(dialog.findViewById(R.id.btnChooseVersion));

    // The card at pager index 1 is expected to store mode 2.
    assertEquals(2, prefs.getInt("app_mode"));
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Intermediate Mode"));
    assertTrue(screen.isFinishing());
  }
}
