/*
 * Checks the attendance report screen against the in-process test server after a stored login. The
 * report activity is opened with no extras, and its daily list is checked once the answer arrives.
 * The test then switches to the monthly tab, picks a category and the current month, and taps a
 * present cell. The intent that tap starts is used to build the day-details activity, whose stops
 * are then checked. A second test picks another day on the date picker and expects the server's
 * no-data message. The private helpers give a list a fixed size so it creates rows, and search a
 * view tree for a table cell.
 */
package com.cylatec.vts.Attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import java.time.LocalDate;
import java.util.Calendar;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The attendance report from the drawer: the day's punches, the month table by category, and one date's stops. */
public class AttendanceReportTest extends BackendTestBase {

  @Test
  public void showsTodaysRowsAndTheStopsOfAPresentDay() {
    logIn();
    // the drawer opens it with no extras (AppUtils.navigateTo); the daily tab loads today
    AttendanceFramelayout report = Robolectric.buildActivity(AttendanceFramelayout.class,
        new Intent(context(), AttendanceFramelayout.class)).setup().get();
    RecyclerView daily = report.findViewById(R.id.rv);
    // The adapter is set only when the daily answer arrives, so waiting for it waits for the
    // network call.
    waitFor(() -> daily.getAdapter() != null);
    // The list creates no children until it is measured and laid out.
    View row = laidOut(daily).getChildAt(0);
    assertEquals("Neha Singh", text(row, R.id.studentnamee));
    assertEquals("Mayur Vihar", text(row, R.id.address));
    // Only the end of the text is checked, so any label before the time is allowed.
    assertTrue(text(row, R.id.valuepickup).endsWith("07:40 AM"));
    assertTrue(text(row, R.id.valuedrop).endsWith("02:10 PM"));

    // the month tab asks for a category first, then the month; today's cell of the student is present
    click(report.findViewById(R.id.layoutmonthly));
    waitFor(() -> shownDialog() instanceof androidx.appcompat.app.AlertDialog);
    ListView categories = shownDialog().findViewById(R.id.listviewcategoryy);
    // Position 1 of the category list; the next line checks that the spinner then shows "Student".
    categories.performItemClick(null, 1, 1);
    assertEquals("Student", text(report.getWindow().getDecorView(), R.id.sppinerCategory));
    // The picker's second child wraps a row with one view per month.
    ViewGroup months = (ViewGroup) ((ViewGroup) ((ViewGroup) report.findViewById(R.id.month_picker)).getChildAt(1)).getChildAt(0);
    // Calendar.MONTH is zero-based, so in March index 2 picks the third month view.
    click(months.getChildAt(Calendar.getInstance().get(Calendar.MONTH)));
    TextView[] present = new TextView[1];
    // The one-element array lets the lambda hand back the found cell; the wait covers the month
    // table's load.
    waitFor(() -> (present[0] = cell(report.findViewById(R.id.content_container), "P")) != null);
    click(present[0]);

    Intent details = nextStarted();
    assertEquals(LocalDate.now().toString(), details.getStringExtra("date"));
    AttenMonthDetails stops = Robolectric.buildActivity(AttenMonthDetails.class, details).setup().get();
    RecyclerView list = stops.findViewById(R.id.rv);
    waitFor(() -> list.getAdapter() != null);
    laidOut(list);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("Mayur Vihar", text(list.getChildAt(0), R.id.tvaddress));
    assertEquals("Sector 18, Noida", text(list.getChildAt(1), R.id.tvaddress));
    assertTrue(text(list.getChildAt(1), R.id.tvtime).endsWith("02:10 PM"));
  }

  @Test
  public void aDayWithoutPunchesShowsTheServersMessage() {
    logIn();
    AttendanceFramelayout report = Robolectric.buildActivity(AttendanceFramelayout.class,
        new Intent(context(), AttendanceFramelayout.class)).setup().get();
    RecyclerView daily = report.findViewById(R.id.rv);
    waitFor(() -> daily.getAdapter() != null);
    // yesterday, on the day row of the picker (today is the last but three of its days)
    ViewGroup picker = report.findViewById(R.id.datePicker);
    ViewGroup days = (ViewGroup) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
    // With 10 day views, today is the last but three at index 6, so index 10 - 5 = 5 is yesterday.
    click(days.getChildAt(days.getChildCount() - 5));
    // An answer without rows leaves the list with no adapter.
    waitFor(() -> daily.getAdapter() == null);
    assertEquals(View.VISIBLE, report.findViewById(R.id.nodatafound).getVisibility());
    assertEquals("No data found", text(report.getWindow().getDecorView(), R.id.nodatafound));
  }

  private static RecyclerView laidOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 5000);
    return list;
  }

  /** The first table cell showing this text, or null. */
  private static TextView cell(View v, String status) {
    // The cast assumes any view with the cell_tv id is a TextView.
    if (v.getId() == R.id.cell_tv && status.equals(((TextView) v).getText().toString())) return (TextView) v;
    if (v instanceof ViewGroup) {
      // Depth-first, in child order, so the first match in layout order is returned.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView found = cell(((ViewGroup) v).getChildAt(i), status);
        if (found != null) return found;
      }
    }
    return null;
  }
}
