/*
 * Reorders the home vehicle list by a touch drag and checks that the new order survives a fresh
 * MainActivity. The test holds the first row past the long-press timeout so the drag starts, then
 * moves it down in small steps with the main looper advanced and the list laid out after each
 * step. Finally it releases the row, lets it settle, and reads the order from a newly built
 * activity, which must show the first two rows swapped.
 */
package fragments.HomeVehicle;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.MainActivity;
import com.cylatec.vts.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** Dragging a vehicle row on the home list to a new place, which the list keeps. */
public class VehicleReorderTest extends BackendTestBase {

  /**
   * Reads the name on each attached row in screen order, after a layout so that the children
   * exist.
   */
  private static List<String> shownNames(RecyclerView list) {
    layOut(list);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(text(list.getChildAt(i), R.id.txtAssetName).trim());
    }
    return names;
  }

  /**
   * Advances the main looper's clock by ms, running every task that becomes due.
   */
  private static void idle(long ms) {
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /**
   * Every event reuses the same down time so the list sees one continuous gesture, while the event
   * time is the current uptime.
   */
  private static void touch(RecyclerView list, long down, int action, float x, float y) {
    list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
  }

  @Test
  public void aRowHeldAndDraggedBelowTheNextKeepsItsNewPlaceWhenTheListReloads() {
    MainActivity home = homeWithVehicles();
    RecyclerView list = home.findViewById(R.id.recycleView);
    List<String> before = shownNames(list);

    View first = list.getChildAt(0);
    // These coordinates are the centre of the first row, relative to the list.
    float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
    long down = SystemClock.uptimeMillis();
    touch(list, down, MotionEvent.ACTION_DOWN, x, y);
    // Waits 100 ms past the long-press timeout, so the row is held long enough to be picked up.
    idle(ViewConfiguration.getLongPressTimeout() + 100); // held: the row's long press picks it up
    // Steps in quarter-row moves from the row's centre down to 1.5 rows lower: y, y+h/4, up to
    // y+1.5h, which is seven moves. This carries the row past the second row's midpoint. The
    // layout after each move lets the list see the shifted rows and swap them.
    for (float at = y; at <= y + 1.5f * first.getHeight(); at += first.getHeight() / 4f) {
      touch(list, down, MotionEvent.ACTION_MOVE, x, at);
      idle(20);
      layOut(list);
    }
    touch(list, down, MotionEvent.ACTION_UP, x, y + 1.5f * first.getHeight());
    idle(1000); // the row settles and is dropped

    // A new activity reads the order back from where the list stored it, so the assertion checks
    // the saved order and not just the views.
    MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertEquals(Arrays.asList(before.get(1), before.get(0), before.get(2), before.get(3)),
        shownNames(reopened.findViewById(R.id.recycleView)));
  }
}
