/*
 * Drives the complaint and reminder screens under Robolectric as a logged-in user and checks what
 * the test server `server` recorded. Each test builds its activities directly and answers the
 * pickers in one of two ways: pickTheVan and pickTheAddress hand a result intent back through the
 * form's shadow, and pickDay sets and confirms the date dialog on screen. Each test then submits
 * and waits for the form to finish before reading `server.lastForm` or `server.items`. The last
 * test instead proves by object identity that nothing was sent.
 */
package com.cylatec.vts.Complaints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import app.asset.AssetInfo;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.Reminders.AddReminder.AddRemindersActivity;
import com.google.gson.JsonObject;
import java.util.Calendar;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Filing a complaint and adding a reminder, for the seed account, against the stand-in. */
public class ComplaintsAndRemindersTest extends BackendTestBase {

  /**
   * Runs before each test, so every form opens with a session already in place.
   */
  @Before
  public void loggedIn() {
    logIn();
  }

  /** The form's vehicle picker, answered with vehicle 101 as the search screen returns it. */
  private static void pickTheVan(AddComplaintsActvt form) {
    // The click starts the vehicle search for a result, and nextStarted() takes that intent so
    // receiveResult answers the same request the form made.
    click(form.findViewById(R.id.valueSelectAsset));
    AssetInfo van = new AssetInfo();
    // Vehicle id "101" is what the first test later expects as assetID in the sent form.
    van.assetID = "101";
    van.assetName = "DL01 AB 1234";
    // The asset goes back as the serializable "data" extra with RESULT_OK, and the form must
    // accept this shape for the vehicle to be filled.
    Shadows.shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("data", van));
  }

  /** The form's address picker, answered with a Ring Road address as the address screen returns it. */
  private static void pickTheAddress(AddComplaintsActvt form) {
    // Opens the address screen for a result, whose intent nextStarted() consumes below.
    click(form.findViewById(R.id.Addaddress));
    Bundle picked = new Bundle();
    // The name, latitude and longitude are stored as Serializable strings under ADDRESSNAME, SLAT
    // and SLNG, and the name is what the complaint later sends as "address".
    picked.putSerializable("ADDRESSNAME", "12 Ring Road, New Delhi");
    picked.putSerializable("SLAT", "28.6139");
    picked.putSerializable("SLNG", "77.209");
    // putExtras copies the bundle's entries into the result intent.
    Shadows.shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtras(picked));
  }

  /** The date dialog this view opens, set to the given day and confirmed. */
  private static void pickDay(View opener, Calendar day) {
    // The dialog must be opened first, because shownDialog() is read right after to reach its
    // DatePicker.
    click(opener);
    ((DatePicker) shownDialog().findViewById(R.id.datePicker)).updateDate(
        day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    // Confirming through selectDate is what hands the chosen day to the form.
    click(shownDialog().findViewById(R.id.selectDate));
  }

  @Test
  public void aFiledComplaintReachesTheServerAndShowsInTheList() {
    // setup() takes the list through create, start and resume, so its first fetch is under way,
    // and the wait lets any dialog it shows close before the add button is tapped.
    ActivityController<ViewComplaintsActivity> list = Robolectric.buildActivity(ViewComplaintsActivity.class).setup();
    waitFor(() -> shownDialog() == null);
    click(list.get().findViewById(R.id.Fab_AddComplaint));
    Intent open = nextStarted();
    assertEquals(AddComplaintsActvt.class.getName(), open.getComponent().getClassName());

    // The form is built from the intent the list started, so any extras the list added reach it.
    AddComplaintsActvt form = Robolectric.buildActivity(AddComplaintsActvt.class, open).setup().get();
    pickTheVan(form);
    pickTheAddress(form);
    ((TextView) form.findViewById(R.id.et_complaint)).setText("Engine light stays on");
    click(form.findViewById(R.id.btnaddComplaint));
    // Holds the test until the form closes itself after submitting.
    waitFor(form::isFinishing);

    // lastForm gives the fields of the latest request to this path as a map.
    Map<String, String> sent = server.lastForm("/Complaints/createComplaint");
    assertEquals("101", sent.get("assetID"));
    assertEquals("11", sent.get("createdBy"));
    assertEquals("12 Ring Road, New Delhi", sent.get("address"));
    // The complaint text is stored as the item's title in the clientComplaints collection.
    assertTrue(server.items("clientComplaints").stream()
        .anyMatch(c -> c.get("title").getAsString().equals("Engine light stays on")));

    // Pausing and resuming returns the test to the list, and its resume fetches the complaints
    // again.
    list.pause().resume(); // back on the list, which fetches again
    RecyclerView rows = list.get().findViewById(R.id.recycleView);
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    boolean shown = false;
    // Rows are bound by hand through the adapter instead of read from laid-out children, so every
    // item is checked, including ones a screen-sized layout would not create.
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
      rows.getAdapter().bindViewHolder(holder, i);
      // With `|=` a match at any position keeps shown true.
      shown |= text(holder.itemView, R.id.jobTittle).equals("Engine light stays on");
    }
    assertTrue(shown);
  }

  @Test
  public void aComplaintKeepsTheDatePickedInTheForm() {
    // Built without an intent, so the form opens on its own here.
    AddComplaintsActvt form = Robolectric.buildActivity(AddComplaintsActvt.class).setup().get();
    pickTheVan(form);
    Calendar later = Calendar.getInstance();
    // Five days ahead, so the stored date can only match if the picked day was kept and not
    // replaced by today.
    later.add(Calendar.DAY_OF_MONTH, 5);
    pickDay(form.findViewById(R.id.valueSelectDate), later);
    pickTheAddress(form);
    ((TextView) form.findViewById(R.id.et_complaint)).setText("Brakes squeal");
    click(form.findViewById(R.id.btnaddComplaint));
    waitFor(form::isFinishing);

    // findFirst().get() throws when no complaint has this title, which fails the test.
    JsonObject filed = server.items("clientComplaints").stream()
        .filter(c -> c.get("title").getAsString().equals("Brakes squeal")).findFirst().get();
    // The format renders the same Calendar as zero-padded year-month-day, with the zero-based
    // month index shifted, so index 2 comes out as 03.
    assertEquals(String.format("%1$tY-%1$tm-%1$td", later), filed.get("date").getAsString());
  }

  @Test
  public void aOneTimeReminderIsSavedOnTheServer() {
    AddRemindersActivity screen = Robolectric.buildActivity(AddRemindersActivity.class).setup().get();
    // The type opens a dialog whose category list fills after it shows, hence the two waits.
    click(screen.findViewById(R.id.valueRemtype));
    waitFor(() -> shownDialog() != null);
    RecyclerView categories = shownDialog().findViewById(R.id.categories_rv);
    waitFor(() -> categories.getChildCount() > 0);
    // Picking row 0 fills the description with "Vehicle service" and is sent as reminder_cat "1".
    tapRow(categories, 0); // Service
    assertEquals("Vehicle service", text(screen.getWindow().getDecorView(), R.id.etDesc));
    // a repeating reminder's mode goes from interval back to time, then the type goes back to once
    click(screen.findViewById(R.id.tv_Multiple));
    click(screen.findViewById(R.id.setIntervalRButton));
    click(screen.findViewById(R.id.setTimeRButton));
    // Going back to time mode must hide the interval fields.
    assertEquals(View.GONE, screen.findViewById(R.id.intervalLayout).getVisibility());
    // Once is chosen last, so repeat_type is sent as ONETIME despite the detour through the
    // repeating type.
    click(screen.findViewById(R.id.tv_Once));

    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    pickDay(screen.findViewById(R.id.remDate), tomorrow);
    // The time dialog uses the same selectDate id for its confirm button.
    click(screen.findViewById(R.id.remTime));
    TimePicker time = shownDialog().findViewById(R.id.timePickerID);
    // 10 and 30 here are sent as "10:30:00", with seconds added.
    time.setHour(10);
    time.setMinute(30);
    click(shownDialog().findViewById(R.id.selectDate));

    click(screen.findViewById(R.id.addreminder));
    waitFor(screen::isFinishing);

    Map<String, String> sent = server.lastForm("/reminder/addReminder");
    assertEquals("11", sent.get("userID"));
    assertEquals("1", sent.get("reminder_cat"));
    assertEquals("ONETIME", sent.get("repeat_type"));
    assertEquals(String.format("%1$tY-%1$tm-%1$td", tomorrow), sent.get("reminder_date"));
    assertEquals("10:30:00", sent.get("reminder_time"));
    assertTrue(server.items("reminders").stream()
        .anyMatch(r -> r.get("reminder").getAsString().equals("Vehicle service")));
  }

  @Test
  public void aComplaintWithoutTextIsRefusedBeforeAnythingIsSent() {
    // The earlier map is kept so that assertSame can later prove, by identity, that no new
    // createComplaint request was recorded.
    Map<String, String> before = server.lastForm("/Complaints/createComplaint");
    AddComplaintsActvt form = Robolectric.buildActivity(AddComplaintsActvt.class).setup().get();
    pickTheVan(form);
    // Submitted with a vehicle but with no text or address, so the text check must refuse it
    // before any request is made.
    click(form.findViewById(R.id.btnaddComplaint));

    assertEquals("Enter valid complaint text", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/Complaints/createComplaint"));
  }
}
