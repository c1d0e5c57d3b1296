/*
 * Drives job creation through Robolectric: the admin job list opens CreateJob_Activity, whose
 * category, client and priority dialogs, address and job text are filled before submitting. The
 * test then checks the form the server got, the server's stored jobs, and the job list after it
 * fetches again. A second test submits with only job text and expects a refusal toast and no new
 * request. Each test starts from logIn() in the @Before hook, and pick with containsText selects a
 * dialog row by its visible text.
 */
package com.cylatec.vts.jobPlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.PrefsManager;
import com.cylatec.vts.BackendTestBase;
import com.cylatec.vts.R;
import com.cylatec.vts.jobPlan.Assignjob.AddressLayout;
import com.cylatec.vts.jobPlan.Assignjob.AdminJobListActivity;
import com.cylatec.vts.jobPlan.Assignjob.CreateJob_Activity;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Creating a job from the admin job list, for the seed account, against the stand-in. */
public class JobPlanTest extends BackendTestBase {

  /**
   * Runs before each test, so both flows start from the same logged-in account.
   */
  @Before
  public void loggedIn() {
    logIn();
  }

  /** Waits for the list dialog the click opens, then picks the row whose text is given. */
  private static void pick(View opener, int listId, String rowText) {
    // The dialog already showing before the click is kept so the wait below can tell a newly
    // opened dialog from a stale one; without it the wait could pass at once on the old dialog.
    Dialog before = ShadowDialog.getLatestDialog();
    click(opener);
    waitFor(() -> shownDialog() != null && shownDialog() != before);
    ListView rows = shownDialog().findViewById(listId);
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      // Rows are built by the adapter for each position rather than read from the ListView's
      // children, so rows never laid out on screen can still be matched.
      View row = rows.getAdapter().getView(i, null, rows);
      if (containsText(row, rowText)) {
        rows.performItemClick(row, i, i);
        // Idling the main looper lets the item-click handler and any dialog dismissal finish
        // before the caller touches the form again.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return;
      }
    }
    // Reached only when no row matched, so a renamed choice fails with the missing text in the
    // message.
    throw new AssertionError("no row " + rowText);
  }

  private static boolean containsText(View v, String s) {
    // Matching is exact on the whole text, so "High" does not match "Higher"; a non-matching
    // TextView ends the search in that branch.
    if (v instanceof TextView) return ((TextView) v).getText().toString().equals(s);
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) if (containsText(g.getChildAt(i), s)) return true;
    }
    return false;
  }

  @Test
  public void aCreatedJobReachesTheServerAndShowsInTheAdminList() {
    ActivityController<AdminJobListActivity> list = Robolectric.buildActivity(AdminJobListActivity.class).setup();
    View listRoot = list.get().getWindow().getDecorView();
    // The list counts as loaded once either the empty view or the recycler is visible, whichever
    // the first fetch produces.
    waitFor(() -> listRoot.findViewById(R.id.noData).getVisibility() == View.VISIBLE
        || listRoot.findViewById(R.id.recycle_viewJobList).getVisibility() == View.VISIBLE);
    click(list.get().findViewById(R.id.btn_add_jobList));
    Intent open = nextStarted();
    assertEquals(CreateJob_Activity.class.getName(), open.getComponent().getClassName());

    ActivityController<CreateJob_Activity> create = Robolectric.buildActivity(CreateJob_Activity.class, open).setup();
    CreateJob_Activity form = create.get();
    pick(form.findViewById(R.id.sppinerCategoryType), R.id.listviewcategoryy, "Customer");
    pick(form.findViewById(R.id.SppinerSelectClient), R.id.listviewcityy, "Sharma Traders");
    pick(form.findViewById(R.id.AddPriority), R.id.listviewType, "High");
    click(form.findViewById(R.id.Addaddress));
    assertEquals(AddressLayout.class.getName(), nextStarted().getComponent().getClassName());
    // what AddressLayout stores when the user confirms a spot
    PrefsManager prefs = new PrefsManager(context());
    // These keys are written before the pause and resume below, which is how the form is handed
    // the chosen address here.
    prefs.storeString("ALERTADDRESS", "12 Ring Road, New Delhi");
    prefs.storeString("ADDRESSLAT", "28.6139");
    prefs.storeString("ADDRESSLNG", "77.209");
    // Pausing and resuming mimics coming back from AddressLayout, so the form's resume path picks
    // up the stored address.
    create.pause().resume();
    ((TextView) form.findViewById(R.id.Addjob)).setText("Deliver invoices ");
    click(form.findViewById(R.id.btnAddJob));
    waitFor(form::isFinishing);

    Map<String, String> sent = server.lastForm("/jobPlan/createJob");
    assertEquals("7", sent.get("accountID"));
    // The job text was typed with a trailing space, and this assertion requires it to arrive
    // trimmed.
    assertEquals("Deliver invoices", sent.get("jobText"));
    assertEquals("31", sent.get("customerID"));
    // The "High" choice is expected to go out as priority 0.
    assertEquals("0", sent.get("priority"));
    assertEquals("12 Ring Road, New Delhi", sent.get("address"));
    assertEquals("28.6139", sent.get("sLatitude"));
    assertTrue(server.items("jobs").stream()
        .anyMatch(j -> j.get("jobDetails").getAsString().equals("Deliver invoices")));

    list.pause().resume(); // back on the list, which fetches again
    RecyclerView rows = list.get().findViewById(R.id.recycle_viewJobList);
    waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
    boolean shown = false;
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      // A holder is created and bound by hand for each position, so every row is checked, not only
      // those a layout pass would attach.
      RecyclerView.ViewHolder holder = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
      rows.getAdapter().bindViewHolder(holder, i);
      // startsWith allows extra text after the client name in the user-name field.
      shown |= text(holder.itemView, R.id.jobTittle).equals("Deliver invoices")
          && text(holder.itemView, R.id.userName).startsWith("Sharma Traders");
    }
    assertTrue(shown);
  }

  @Test
  public void aJobWithoutAClientIsRefusedBeforeAnythingIsSent() {
    // The last form is captured first; assertSame below proves that no later createJob request
    // replaced it.
    Map<String, String> before = server.lastForm("/jobPlan/createJob");
    // No category, client or priority is picked, so only the job text is set.
    CreateJob_Activity form = Robolectric.buildActivity(CreateJob_Activity.class).setup().get();
    ((TextView) form.findViewById(R.id.Addjob)).setText("Deliver invoices");
    click(form.findViewById(R.id.btnAddJob));

    assertEquals("Please Select all fields.", ShadowToast.getTextOfLatestToast());
    assertSame(before, server.lastForm("/jobPlan/createJob"));
  }
}
